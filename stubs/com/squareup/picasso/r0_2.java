// Stand-in: R8 name of Picasso's Utils: the shared key builder of the main thread.
package com.squareup.picasso;

public final class r0_2 {
    public static final StringBuilder a = new StringBuilder();
}
