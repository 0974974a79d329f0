// Stand-in for datatransport's EventStoreConfig (shrunk X0.a_2): d the event time-to-live in ms.
package X0;

public final class a_2 {
    public final long d;

    public a_2(long eventCleanUpAge) {
        this.d = eventCleanUpAge;
    }
}
