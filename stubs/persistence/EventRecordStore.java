// Stand-in for datatransport's EventStore type.
package persistence;

public class EventRecordStore {
}
