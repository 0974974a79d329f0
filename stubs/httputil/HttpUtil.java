// Stand-in for OkHttp's Util constants.
package httputil;

public final class HttpUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
