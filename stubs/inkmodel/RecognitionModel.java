// Stand-in for ML Kit's DigitalInkRecognitionModel.
package inkmodel;

public final class RecognitionModel {
    public final ModelIdentifier identifier;

    public RecognitionModel(ModelIdentifier identifier) {
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecognitionModel && ((RecognitionModel) other).identifier.tag.equals(identifier.tag);
    }

    @Override
    public int hashCode() {
        return identifier.tag.hashCode();
    }
}
