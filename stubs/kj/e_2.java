// Stand-in: kotlin.collections.AbstractList under its obfuscated name (getSize renamed f); extends the stdlib class.
package kj;

public abstract class e_2 extends kotlin.collections.AbstractList {
    public abstract int f();

    @Override
    public final int getSize() {
        return f();
    }
}
