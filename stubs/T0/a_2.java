// Stand-in for datatransport's ClientMetrics (shrunk T0.a_2): dropped-event counts by log source.
package T0;

import java.util.Map;

public final class a_2 {
    public final Map a;

    public a_2(Map droppedByLogSource) {
        this.a = droppedByLogSource;
    }
}
