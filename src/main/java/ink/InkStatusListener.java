package ink;

/** Told whenever the status of InkRecognitionState changes. */
public interface InkStatusListener {
    void checkAnswer();
}
