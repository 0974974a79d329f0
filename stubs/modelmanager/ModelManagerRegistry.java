// Stand-in for ML Kit's RemoteModelManager: model class -> provider of its downloader.
package modelmanager;

import java.util.HashMap;

import inkmodel.RecognitionModel;
import mlprovider.LazyProvider;
import remotemodel.RemoteModelDownloader;

public final class ModelManagerRegistry {
    private static final ModelManagerRegistry instance = new ModelManagerRegistry();
    public final HashMap managers = new HashMap();

    private ModelManagerRegistry() {
        managers.put(RecognitionModel.class, new LazyProvider(RemoteModelDownloader::new));
    }

    public static ModelManagerRegistry getInstance() {
        return instance;
    }
}
