// Stand-in for ML Kit's ink RecognitionResult (shrunk K2.d_2): candidates, best first.
package K2;

import java.util.List;

public final class d_2 {
    public final List a;

    public d_2(List candidates) {
        this.a = candidates;
    }
}
