// Stand-in: R8-merged static facade of dagger.internal.Preconditions; each member hands on to it.
package jg;

import dagger.internal.Preconditions;

public final class w_2 {
    public static <T> T G(T provided) {
        return Preconditions.checkNotNullFromProvides(provided);
    }
}
