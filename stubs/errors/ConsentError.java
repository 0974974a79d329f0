// Stand-in for the consent SDK's FormError (User Messaging Platform).
package errors;

public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
