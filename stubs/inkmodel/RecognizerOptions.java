// Stand-in for ML Kit's DigitalInkRecognizerOptions.
package inkmodel;

public final class RecognizerOptions {
    public final RecognitionModel model;

    public RecognizerOptions(RecognitionModel model) {
        this.model = model;
    }
}
