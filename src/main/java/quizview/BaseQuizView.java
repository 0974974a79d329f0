/*
 * Holds what every quiz view shares: the practice fragment that receives results, the expected
 * answer and the learner's last input.
 */
package quizview;

import app.lesson.PracticeFragment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseQuizView extends ConstraintLayout {

    public final PracticeFragment listener;
    public String answer;
    public String lastInput;

    public BaseQuizView(FragmentActivity context, PracticeFragment listener) {
        super(context);
        this.listener = listener;
    }
}
