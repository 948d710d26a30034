// Stand-in: AppCompat's ActionMenuPresenter under an invented name: its root menu, the open submenu's id and its callback.
package widget;

import menu.MenuCloseCallback;
import androidx.appcompat.view.menu.MenuBuilder;

public final class ActionMenuHost {
    public MenuBuilder rootMenu;
    public int openSubMenuId;
    public MenuCloseCallback callback;
}
