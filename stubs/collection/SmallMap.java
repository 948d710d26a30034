// Stand-in: androidx.collection's ArrayMap under an invented name; extends it.
package collection;

public final class SmallMap extends androidx.collection.ArrayMap<Object, Object> {
    public SmallMap(int capacity) {
        super(capacity);
    }
}
