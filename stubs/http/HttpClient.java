// Stand-in for OkHttpClient (its dispatcher only).
package http;

import ads.bridge.TaskHolder;

public final class HttpClient {
    public final TaskHolder dispatcher = new TaskHolder(9);
}
