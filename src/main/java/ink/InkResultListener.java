package ink;

/** Told when a recognition has finished and recognizedText holds its text (empty if none). */
public interface InkResultListener {
    void checkAnswer();
}
