// Stand-in for ML Kit's DigitalInkRecognizer factory: the native-recognizer provider and the executor.
package inkclient;

import java.util.concurrent.Executor;

import mlcommon.ExecutorHolder;
import mlprovider.LazyProvider;

public final class RecognizerFactory {
    public final JniProvider jniProvider = new JniProvider();
    public final ExecutorHolder executors = new ExecutorHolder(new LazyProvider(() -> (Executor) Runnable::run));
}
