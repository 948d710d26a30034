// Stand-in (Compose is not rebuilt here): ui PointerInputChange: when it happened, where the pointer is and was (packed offsets), whether it is consumed.
package input;

public final class PointerChange {
    public final long uptimeMillis;
    public final long position;
    public final long previousPosition;
    public boolean consumed;

    public PointerChange(long uptimeMillis) {
        this(uptimeMillis, 0L, 0L);
    }

    public PointerChange(long uptimeMillis, long position, long previousPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.previousPosition = previousPosition;
    }

    public void consume() {
        consumed = true;
    }
}
