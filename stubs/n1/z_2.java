// Stand-in (Compose is not rebuilt here): ui's PointerInputChange on plain state: pointer id, position, pressed, consumed.
package n1;

public final class z_2 {
    public final long id;
    public final float x;
    public final float y;
    public final boolean pressed;
    public boolean consumed;

    public z_2(long id, float x, float y, boolean pressed) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.pressed = pressed;
    }
}
