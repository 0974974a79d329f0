// Stand-in for androidx.lifecycle.Lifecycle (AndroidX is not served here): a state holder that its owner moves.
package androidx.lifecycle;

public class Lifecycle {

    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    public State state = State.INITIALIZED;

    public State getCurrentState() {
        return state;
    }

    public boolean isAtLeast(State min) {
        return state.compareTo(min) >= 0;
    }
}
