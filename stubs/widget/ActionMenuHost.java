// Stand-in: AppCompat's ActionMenuPresenter under an invented name: its root menu, the open submenu's id and its callback.
package widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class ActionMenuHost {
    public MenuBuilder rootMenu;
    public int openSubMenuId;
    public MenuPresenter.Callback callback;
}
