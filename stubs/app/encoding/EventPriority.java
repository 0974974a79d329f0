// Stand-in for datatransport's Priority.
package app.encoding;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
