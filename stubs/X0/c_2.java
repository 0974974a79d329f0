// Stand-in for datatransport's ClientHealthMetricsStore role (shrunk X0.c_2).
package X0;

public interface c_2 {
}
