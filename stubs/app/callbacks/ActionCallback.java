// Stand-in for the callback told when the form of DialogLauncher is dismissed (the consent SDK is not served here).
package app.callbacks;

public final class ActionCallback implements Runnable {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
