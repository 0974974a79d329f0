// Stand-in for the profile installer's diagnostics callback (androidx.profileinstaller is not served here).
package app.profile;

import java.io.Serializable;

public interface ProfileCallback {
    void onResultCode(int resultCode, Serializable extra);

    void onDiagnosticCompressed();
}
