// Stand-in for datatransport's SynchronizationGuard.CriticalSection (shrunk Y0.b).
package Y0;

public interface b {
    Object b();
}
