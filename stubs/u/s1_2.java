// Stand-in (Compose is not rebuilt here): animation-core Transition: its target state (c) in a snapshot state; b() = the current state, c() = the segment it runs.
package u;

public class s1_2 {
    public final n0.s1_2 c;

    public s1_2(Object initialState) {
        this.c = new n0.s1_2(initialState);
    }

    /** getCurrentState: with no frames to run, a transition is always settled at its target */
    public Object b() {
        return c.getValue();
    }

    /** getSegment: from the current state to the target */
    public Segment c() {
        // Both ends are always equal here, unlike Compose, where they differ while a transition
        // runs.
        return new Segment(b(), c.getValue());
    }

    public static final class Segment {
        public final Object initialState;
        public final Object targetState;

        public Segment(Object initialState, Object targetState) {
            this.initialState = initialState;
            this.targetState = targetState;
        }

        /** targetState */
        public Object c() {
            return targetState;
        }
    }
}
