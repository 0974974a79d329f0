// Stand-in for the javax.inject Provider used by datatransport's generated graph.
package di;

public interface InstanceProvider {
    Object get();
}
