// Stand-in for emoji2's MetadataRepoLoaderCallback failure role.
package util;

public interface MetadataCallback extends internal.LoaderCallback {
    void onFailed(Throwable error);
}
