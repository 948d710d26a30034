// Stand-in (Compose is not rebuilt here): material CheckboxColors.
package h0;

public interface g1_2 {}
