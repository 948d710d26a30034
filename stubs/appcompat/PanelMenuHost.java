// Stand-in: AppCompat's ToolbarActionBar under an invented name: its toolbar and the window callback it reports panels to.
package appcompat;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class PanelMenuHost {
    public final ToolbarHost toolbarHost;
    public final Window.Callback windowCallback;

    /**
     * Takes no title and sets nothing on the toolbar, while AppCompat's ToolbarActionBar also sets
     * the window title and a menu-item click listener on it.
     */
    public PanelMenuHost(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbarHost = new ToolbarHost(toolbar);
        this.windowCallback = windowCallback;
    }

    public static final class ToolbarHost {
        public final Toolbar toolbar;

        public ToolbarHost(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
