// Stand-in for datatransport's dagger Provider type (the same get()).
package providers;

public interface InstanceProvider extends di.InstanceProvider {
}
