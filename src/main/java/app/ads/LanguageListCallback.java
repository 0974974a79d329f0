package app.ads;

import java.util.ArrayList;

public interface LanguageListCallback {

    /**
     * When called from LanguageLoader, reverseLanguage is set only in mode 2.
     */
    void onLanguagesLoaded(ArrayList languages, String reverseLanguage);
}
