// Stand-in for ML Kit's ExecutorSelector: provider gives the recognizer's executor.
package mlcommon;

import mlprovider.LazyProvider;

public final class ExecutorHolder {
    public final LazyProvider provider;

    public ExecutorHolder(LazyProvider provider) {
        this.provider = provider;
    }
}
