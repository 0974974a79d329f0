// Stand-in for the shrunk params holder E1.A_2 (acknowledge / query-purchases params; also a recognized text).
package E1;

public final class A_2 {
    public final int kind;
    public String h;

    public A_2(int kind) {
        this.kind = kind;
    }

    public A_2(int kind, String value) {
        this.kind = kind;
        this.h = value;
    }

    public A_2(A_2 builder) {
        this.kind = builder.kind;
        this.h = builder.h;
    }
}
