// Stand-in for the Mobile Ads SDK's shared client state.
package adruntime;

public final class SharedState {
}
