// Stand-in for OkHttp's RealCall.
package http;

public final class HttpCall {
    public final HttpClient client;
    public final HttpRequest request;
    public final boolean forWebSocket;
    /**
     * A bare Object, not OkHttp's EventListener.
     */
    public final Object eventListener = new Object();

    public HttpCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
    }
}
