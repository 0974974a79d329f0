// Stand-in for androidx.core ContentInfoCompat.Builder role (shrunk M.c_2).
package M;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void j(Uri linkUri);

    void i(Bundle extras);

    f_2 b();
}
