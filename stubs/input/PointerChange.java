// Stand-in (Compose is not rebuilt here): ui PointerInputChange, as the settle step reads it: when it happened.
package input;

public final class PointerChange {
    public final long uptimeMillis;

    public PointerChange(long uptimeMillis) {
        this.uptimeMillis = uptimeMillis;
    }
}
