// Stand-in for OkHttp's HttpUrl (host only).
package http;

public final class HttpUrl {
    public final String host;

    public HttpUrl(String host) {
        this.host = host;
    }
}
