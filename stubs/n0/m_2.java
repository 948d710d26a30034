// Stand-in (Compose is not rebuilt here): obfuscated name of the Compose runtime's Composer interface.
package n0;

public interface m_2 {}
