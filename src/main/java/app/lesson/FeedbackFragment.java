/*
 * Drives the answer-feedback panel of a lesson screen. bindViews looks up the panel, icon, buttons
 * and texts, and the other methods use those fields without null checks, so it must run first.
 * showResult colours everything green or red from one boolean, picks the message and reveals the
 * panel through setPanelVisible. setButtonEnabled separately switches the check button between its
 * active and grey look.
 */
package app.lesson;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.NotificationScheduler;

import com.landelor.leanlanguagenew.R;

import java.util.Random;

public class FeedbackFragment extends BaseFragment {


    public LinearLayout feedbackLayout;
    public ImageView iconView;
    public TextView actionButton,continueButton,resultText,hintText;

    public int answerState = 0;

    /**
     * Must run before showResult, setPanelVisible or setButtonEnabled, which dereference these
     * fields directly.
     */
    public final void bindViews(View view) {
        feedbackLayout = view.findViewById(R.id.linearLayout);
        iconView = view.findViewById(R.id.imageView16);
        actionButton = view.findViewById(R.id.btnCheck);
        continueButton = view.findViewById(R.id.btnCorrect);
        resultText = view.findViewById(R.id.txtResult);
        hintText = view.findViewById(R.id.txtTextView);
        // The hint text is forced to white whatever the layout sets.
        hintText.setTextColor(Color.WHITE);
    }


    public final void showResult(boolean isCorrect) {
        // The icon's background must be a GradientDrawable or this cast throws ClassCastException.
        GradientDrawable background = (GradientDrawable) iconView.getBackground();
        background.setColor(NotificationScheduler.getColor(k(), isCorrect ? R.color.green_result : R.color.red_result));
        feedbackLayout.setBackgroundColor(NotificationScheduler.getColor(k(), isCorrect ? R.color.layout_true : R.color.layout_false));
        continueButton.setTextColor(NotificationScheduler.getColor(k(), isCorrect ? R.color.text_true : R.color.layout_false));
        continueButton.setBackgroundResource(isCorrect ? R.drawable.btn_check_true : R.drawable.btn_check_false);
        resultText.setTextColor(NotificationScheduler.getColor(k(), isCorrect ? R.color.green_result : R.color.red_result));
        String[] feedbackMessages = new String[]{"Well Done!", "Nice Job!", "Excellent!", "Fantastic!", "Amazing!", "Awesome!", "Splendid!", "Unbelievable!", "Wonderful!"};

        // nextInt(9) yields 0 to 8, one index per message; for example 3 selects "Fantastic!". A
        // wrong answer always shows "You are wrong!".
        int randomIndex = new Random().nextInt(9);
        String resultMessage = isCorrect ? feedbackMessages[randomIndex] : "You are wrong!";
        resultText.setText(resultMessage);
        continueButton.setText(isCorrect ? "Continue" : "Try Again");
        // The panel is revealed only after all colours and texts are set.
        setPanelVisible(true);
    }

    public final void setPanelVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden panel takes no layout space; actionButton is not
        // part of the panel and keeps its own visibility.
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        feedbackLayout.setVisibility(visibility);
        iconView.setVisibility(visibility);
        continueButton.setVisibility(visibility);
        resultText.setVisibility(visibility);
        hintText.setVisibility(visibility);
    }

    public final void setButtonEnabled(boolean isEnabled) {
        // Enabled pairs navbar_bg with white text, disabled pairs navbar_bg_grey with grey text.
        int drawableRes = isEnabled ? R.drawable.navbar_bg : R.drawable.navbar_bg_grey;
        int color = isEnabled ? R.color.white : R.color.grey;

        actionButton.setEnabled(isEnabled);
        actionButton.setTextColor(NotificationScheduler.getColor(k(), color));
        actionButton.setBackgroundResource(drawableRes);
    }


}
