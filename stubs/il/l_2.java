// Stand-in: R8-merged static facade; R is kotlin-stdlib's enumEntries(entries), which builds the bundled EnumEntriesList.
package il;

import app.util.enums.EnumEntriesList;

public final class l_2 {
    private l_2() {
    }

    public static EnumEntriesList R(Enum[] entries) {
        return new EnumEntriesList(entries);
    }
}
