// Stand-in (Compose is not rebuilt here): ui's MotionDurationScale as the platform keeps it: a = its scale factor state (e = set).
package androidx.compose.ui.platform;

public final class b2_2 {
    public final ScaleFactor a = new ScaleFactor();

    public static final class ScaleFactor {
        public float value = 1f;

        public void e(float value) {
            this.value = value;
        }
    }
}
