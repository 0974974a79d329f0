// Stand-in for emoji2's metadata loader callback type (EmojiCompat.MetadataRepoLoaderCallback).
package internal;

public interface LoaderCallback {
}
