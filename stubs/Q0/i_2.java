// Stand-in for datatransport's TransportContext (shrunk Q0.i_2).
package Q0;

public final class i_2 {
    public final String backendName;

    public i_2(String backendName) {
        this.backendName = backendName;
    }
}
