// Stand-in for datatransport's Clock: a() the time in milliseconds.
package clock;

public interface Clock {
    long a();
}
