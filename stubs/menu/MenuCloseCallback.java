// Stand-in: AppCompat's MenuPresenter.Callback under an invented name.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCloseCallback {
    void onMenuModeChange(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onMenuPrepared(MenuBuilder subMenu);
}
