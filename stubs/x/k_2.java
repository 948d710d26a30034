// Stand-in (Compose is not rebuilt here): foundation's Interaction.
package x;

public interface k_2 {}
