// Stand-in for emoji2's FontRequestEmojiCompatConfig (shrunk f_2): b its metadata loader.
package androidx.emoji2.text;

public final class f_2 {
    public final Object b;

    public f_2(Object loader) {
        this.b = loader;
    }
}
