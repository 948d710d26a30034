// Stand-in (Compose is not rebuilt here): animation-core Transition: its target state (c) in a snapshot state; c() = the segment it runs.
package u;

public class s1_2 {
    public final n0.s1_2 c;

    public final Object initialState;

    public s1_2(Object initialState) {
        this.initialState = initialState;
        this.c = new n0.s1_2(initialState);
    }

    /** getSegment: from the state the transition started in (its first target) to the target now */
    public Segment c() {
        return new Segment(initialState, c.getValue());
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
