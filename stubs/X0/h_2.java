// Stand-in for datatransport's SQLiteEventStore.Function (shrunk X0.h_2).
package X0;

public interface h_2 {
    Object apply(Object input);
}
