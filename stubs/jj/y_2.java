// Stand-in: obfuscated name of kotlin.Unit as the files type it (jj.y_2 unit = jj.y_2.a): the one Unit value.
package jj;

public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
