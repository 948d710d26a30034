// Stand-in (Compose is not rebuilt here): ui's AndroidViewHolder as its update runner uses it: J = an update block is
// set, S = the snapshot observer, T = the commit callback, update = the view's update block.
package l2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class j_2 {
    public boolean J;
    public final Observer S = new Observer();
    public Function1<Object, ?> T;
    public Function0<?> update;

    /** SnapshotStateObserver: c = observeReads(scope, onValueChangedForScope, block); no snapshots here, the block just runs. */
    public static final class Observer {
        public void c(Object scope, Function1<Object, ?> onValueChanged, Function0<?> block) {
            // onValueChanged never fires, so a change to a state the block read won't rerun it as
            // it would in Compose.
            block.invoke();
        }
    }
}
