// Stand-in: the OffsetMapping of a one-character "+" prefix (kept under the package name the files use).
package com.google.android.gms.internal.ads;

public final class r_2 implements e2.p_2 {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int j(int offset) {
        return Math.max(offset - 1, 0);
    }

    @Override
    public int k(int offset) {
        return offset + 1;
    }
}
