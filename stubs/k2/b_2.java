// Stand-in (Compose is not rebuilt here): ui-unit Density, pixels per dp.
package k2;

public interface b_2 {
    float getDensity();
}
