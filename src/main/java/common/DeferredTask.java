package common;

import quizview.InkAnswerView;

/**
 * Work posted to run later. Kind 3: after the handwriting card was resized, lay the quiz view out
 * again so the drawing canvas takes the new size.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            InkAnswerView view = (InkAnswerView) target;
            view.drawingView.requestLayout();
            view.requestLayout();
        }
    }
}
