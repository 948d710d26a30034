// Stand-in: R8 name of kotlin.collections.EmptyMap (internal to kotlin-stdlib): the shared empty, read-only map.
package adapters;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class UserListAdapter extends AbstractMap {
    public static final UserListAdapter map = new UserListAdapter();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
