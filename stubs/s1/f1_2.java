// Stand-in (Compose is not rebuilt here): ui NodeCoordinator; v0 = draw(canvas).
package s1;

public interface f1_2 extends t0_2 {
    void v0(d1.o_2 canvas);
}
