// Stand-in for ML Kit's ink model downloader: a download completes at once and the model counts as downloaded.
package remotemodel;

import java.util.HashSet;

import inkmodel.RecognitionModel;
import modelmanager.DownloadOptions;
import tasks.PendingTask;

public final class RemoteModelDownloader {
    private final HashSet<RecognitionModel> downloaded = new HashSet<>();

    public PendingTask download(RecognitionModel model, DownloadOptions options) {
        synchronized (downloaded) {
            downloaded.add(model);
        }
        PendingTask task = new PendingTask();
        task.succeed(null);
        return task;
    }

    public PendingTask isModelDownloaded(RecognitionModel model) {
        PendingTask task = new PendingTask();
        synchronized (downloaded) {
            task.succeed(downloaded.contains(model));
        }
        return task;
    }
}
