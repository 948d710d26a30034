// Stand-in (Compose is not rebuilt here): runtime StructuralEqualityPolicy; a = structuralEqualityPolicy().
package n0;

public final class t3 {
    public static final t3 a = new t3();
}
