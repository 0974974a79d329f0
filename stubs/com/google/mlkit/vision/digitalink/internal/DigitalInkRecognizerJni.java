// Stand-in for ML Kit's native ink recognizer; there is no native model here.
package com.google.mlkit.vision.digitalink.internal;

import inkmodel.RecognitionModel;

public final class DigitalInkRecognizerJni {
    public final RecognitionModel model;

    public DigitalInkRecognizerJni(RecognitionModel model) {
        this.model = model;
    }
}
