// Stand-in for ML Kit's DigitalInkRecognitionModelIdentifier.
package inkmodel;

import java.util.Locale;

import mlerror.ModelException;

public final class ModelIdentifier {
    public final String tag;

    private ModelIdentifier(String tag) {
        this.tag = tag;
    }

    // Throws for a missing or malformed BCP 47 tag.
    public static ModelIdentifier fromTag(String languageTag) throws ModelException {
        if (languageTag == null || Locale.forLanguageTag(languageTag).getLanguage().isEmpty()) {
            throw new ModelException("Malformed language tag: " + languageTag);
        }
        return new ModelIdentifier(languageTag);
    }
}
