// Stand-in for ML Kit's ink RecognitionCandidate: the text in a.
package com.google.mlkit.vision.digitalink;

public final class RecognitionCandidate {
    public final String a;

    public RecognitionCandidate(String text) {
        this.a = text;
    }
}
