/*
 * Formats library versions as space-separated name/version tokens. The set given at construction
 * is joined once. describe then appends whatever the source delegate's shared set holds at call
 * time.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final String libraryNames;
    public final TypedDelegate source;

    public LibraryVersionSet(Set set, TypedDelegate only) {
        this.libraryNames = joinLibraryVersions(set);
        this.source = only;
    }

    /**
     * Tokens follow the set's iteration order, with single spaces between them; for example, {a/1,
     * b/2} gives a/1 b/2, and an empty set gives an empty string.
     */
    public static String joinLibraryVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        TypedDelegate typedDelegate = this.source;
        Set unmodifiableSet;
        // The source's payload must be a Set; it is locked only while it is wrapped, and the view
        // stays live rather than being copied.
        synchronized (((Set) typedDelegate.payload)) {
            unmodifiableSet = Collections.unmodifiableSet((Set) typedDelegate.payload);
        }
        // With no extra entries, the fixed string comes back alone, so no trailing space is added.
        if (unmodifiableSet.isEmpty()) {
            return this.libraryNames;
        }
        return this.libraryNames + ' ' + joinLibraryVersions(typedDelegate.getUnmodifiableSet());
    }
}
