package adapter;

/** Told which tile was tapped: its index in the adapter and its text. */
public interface AnswerListener {
    void onItemSelected(int originalIndex, String text);
}
