// Stand-in: R8-merged static facade; R is kotlin-stdlib's enumEntries(entries), which builds the bundled EnumEntriesList;
// Y and h0 are CollectionsKt firstOrNull and listOf, Z and T the kotlinx flow operators filterNotNull and distinctUntilChanged.
package il;

import app.util.enums.EnumEntriesList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class l_2 {
    private l_2() {
    }

    public static EnumEntriesList R(Enum[] entries) {
        return new EnumEntriesList(entries);
    }

    public static Object Y(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> h0(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> Flow<T> Z(Flow<? extends T> flow) {
        return FlowKt.filterNotNull((Flow<T>) flow);
    }

    public static <T> Flow<T> T(Flow<? extends T> flow) {
        return FlowKt.distinctUntilChanged((Flow<T>) flow);
    }
}
