// Stand-in: R8 name of kotlin.NotImplementedError (final in kotlin-stdlib, so not extended): the error kotlin.TODO throws.
package com.google.android.gms.internal.ads;

public final class x21 extends Error {
    public x21(String message) {
        super(message);
    }

    /** NotImplementedError(message) with the defaults mask of its Kotlin constructor */
    public x21(String message, int defaults) {
        super(message);
    }
}
