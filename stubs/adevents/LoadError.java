// Stand-in for the Mobile Ads SDK's LoadAdError.
package adevents;

public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Code 3: the request was fine but no ad was available. */
    public static LoadError noFill() {
        return new LoadError(3, "No fill");
    }
}
