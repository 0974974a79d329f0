// Stand-in for ML Kit's MlKitContext component lookup; it knows the ink recognizer factory.
package mlcommon;

import inkclient.RecognizerFactory;

public final class ComponentRegistry {
    private static final ComponentRegistry instance = new ComponentRegistry();
    private final RecognizerFactory recognizerFactory = new RecognizerFactory();

    public static ComponentRegistry getInstance() {
        return instance;
    }

    public Object get(Class type) {
        return type == RecognizerFactory.class ? recognizerFactory : null;
    }
}
