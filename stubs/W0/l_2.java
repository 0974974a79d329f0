// Stand-in for datatransport's Uploader (shrunk W0.l_2): i the event store.
package W0;

public final class l_2 {
    public final Object i;

    public l_2(Object eventStore) {
        this.i = eventStore;
    }
}
