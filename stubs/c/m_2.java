// Stand-in: activity-result ActivityResultLauncher under its obfuscated name; a = launch(input, options), handed on to the served launcher.
package c;

public final class m_2 {
    public final androidx.activity.result.ActivityResultLauncher<Object> launcher;

    public m_2(androidx.activity.result.ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public void a(Object input, Object options) {
        launcher.launch(input, (androidx.core.app.ActivityOptionsCompat) options);
    }
}
