// Stand-in for datatransport's EventStore role (shrunk X0.d_2).
package X0;

public interface d_2 {
}
