package app.ads;

import java.util.ArrayList;

public interface LanguageListCallback {

    /**
     * When called from LanguageLoader, localizedName (the topic's name in the user's language) is
     * set only in mode 2.
     */
    void onLanguagesLoaded(ArrayList languages, String localizedName);
}
