// Stand-in (Compose is not rebuilt here): Composer.Companion; a = Composer.Empty, the "nothing remembered" marker.
package n0;

public final class l_2 {
    private l_2() {}

    public static final Object a = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
}
