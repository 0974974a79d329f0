// Stand-in for a shrunk datatransport query selector (U2.a_2).
package U2;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
