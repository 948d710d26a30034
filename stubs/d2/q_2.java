// Stand-in (Compose is not rebuilt here): ui-text FontFamily.Resolver.
package d2;

public interface q_2 {}
