// Stand-in (Compose is not rebuilt here): runtime PersistentCompositionLocalMap, the locals provided at a point.
package n0;

public class x1_2 extends java.util.HashMap<r3_2, Object> {}
