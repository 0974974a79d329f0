// Stand-in for OkHttp's Request (url only).
package http;

public final class HttpRequest {
    public final HttpUrl url;

    public HttpRequest(HttpUrl url) {
        this.url = url;
    }
}
