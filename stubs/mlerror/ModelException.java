// Stand-in for ML Kit's MlKitException.
package mlerror;

public class ModelException extends Exception {
    public ModelException(String message) {
        super(message);
    }
}
