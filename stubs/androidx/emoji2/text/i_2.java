// Stand-in for emoji2's MetadataRepoLoader (shrunk i_2).
package androidx.emoji2.text;

import internal.LoaderCallback;

public interface i_2 {
    void a(LoaderCallback callback);
}
