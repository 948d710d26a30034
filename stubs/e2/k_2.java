// Stand-in (Compose is not rebuilt here): ui-text ImeAction, boxed.
package e2;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
