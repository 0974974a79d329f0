/*
 * Routes a click by its kind: kind 0 starts handwriting recognition on the owning ink view, and
 * any other kind passes the clicked view to the owner's onControlClicked.
 */
package quizview;

import ink.InkRecognitionState;

import android.view.View;

public final class ControlClickListener implements View.OnClickListener {

    public final int kind;
    public final InkAnswerView owner;

    public ControlClickListener(InkAnswerView inkAnswerView, int kind) {
        this.kind = kind;
        this.owner = inkAnswerView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InkAnswerView inkAnswerView = this.owner;
                if (inkAnswerView.listener != null) {
                    // Only the clear control is made unclickable while recognition runs.
                    inkAnswerView.setEnableClick(false);
                    InkRecognitionState inkRecognitionState = inkAnswerView.inkRecognizer;
                    String text = inkRecognitionState.recognizedText.toString();
                    System.out.println("tvDone " + text);
                    // checkAnswer scores only while this flag is true, so it is raised here before
                    // recognize() starts, and checkAnswer clears it after scoring once.
                    inkAnswerView.recognitionPending = true;
                    inkRecognitionState.recognize();
                }
                return;
            default:
                this.owner.onControlClicked(view);
                return;
        }
    }
}
