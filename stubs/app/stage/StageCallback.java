// Stand-in for an AndroidX progress callback (AndroidX is not served here).
package app.stage;

public interface StageCallback {
    void onStageChanged(int value);

    void onProgressChanged(int value);
}
