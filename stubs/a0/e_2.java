// Stand-in (Compose is not rebuilt here): lazy-layout IntervalList.Interval(startIndex a, size b, content c).
package a0;

public final class e_2 {
    public final int a;
    public final int b;
    public final Object c;

    public e_2(int startIndex, int size, Object content) {
        this.a = startIndex;
        this.b = size;
        this.c = content;
    }
}
