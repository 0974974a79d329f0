package common;

import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerImpl;

import inkmodel.RecognitionModel;
import modelmanager.ModelManagerRegistry;

/**
 * The handwriting model of InkRecognitionState: the selected model, the recognizer built for it
 * (InkAnswerView selects both) and the registry its download goes through.
 */
public final class ModelManager {
    public RecognitionModel model;
    public DigitalInkRecognizerImpl recognizer;
    public final ModelManagerRegistry remoteModelManager = ModelManagerRegistry.getInstance();
}
