// Stand-in for datatransport's ClientMetrics builder (shrunk e1.j_2).
package e1;

public final class j_2 {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }
}
