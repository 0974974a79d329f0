// Stand-in for the Mobile Ads SDK's AdRequest.Builder (its options live in MultiPurposeListener's default kind).
package ui;

import android.os.Bundle;

import app.lesson.MultiPurposeListener;

public final class ExtrasBuilder {
    public final MultiPurposeListener options;

    public ExtrasBuilder(int kind) {
        this.options = new MultiPurposeListener(kind);
    }

    /** Adds extras for the AdMob adapter. */
    public void addExtras(Bundle extras) {
        options.putAdExtras(extras);
    }
}
