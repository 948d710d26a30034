// Stand-in (Compose is not rebuilt here): foundation lazy-list semantic state over its list state (a).
package z;

public class e_2 {
    public final ListState a;

    public e_2(ListState state) {
        this.a = state;
    }

    /** LazyListState: c = canScrollForward, f = firstVisibleItemScrollOffset, a = the scroll position (g = first visible item index). */
    public abstract static class ListState {
        public Position a;

        public abstract boolean c();

        public abstract int f();
    }

    public interface Position {
        int g();
    }
}
