// Stand-in (Compose is not rebuilt here): runtime SnapshotStateList, a list holding its items.
package w0;

/**
 * A plain list; Compose's SnapshotStateList records reads and writes for recomposition.
 */
public final class v_2 extends java.util.ArrayList<Object> {}
