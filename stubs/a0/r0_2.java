// Stand-in (Compose is not rebuilt here): lazy-layout NearestRangeKeyIndexMap: the keys (c) of the items from index d on.
package a0;

public final class r0_2 {
    public final Object[] c;
    public final int d;

    public r0_2(int firstIndex, int count) {
        this.c = new Object[count];
        this.d = firstIndex;
    }
}
