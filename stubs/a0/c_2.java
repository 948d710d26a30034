// Stand-in (Compose is not rebuilt here): lazy-layout DefaultLazyKey(index), the key of an item that has none.
package a0;

public final class c_2 {
    public final int index;

    public c_2(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
