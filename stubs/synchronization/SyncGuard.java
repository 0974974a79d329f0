// Stand-in for datatransport's SynchronizationGuard type.
package synchronization;

public interface SyncGuard {
}
