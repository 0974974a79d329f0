// Stand-in for ML Kit's provider of the native ink recognizer.
package inkclient;

import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerJni;

import inkmodel.RecognitionModel;

public final class JniProvider {
    public Object create(RecognitionModel model) {
        return new DigitalInkRecognizerJni(model);
    }
}
