// Stand-in: AppCompat's MenuPresenter.Callback under an invented name.
package menu;

public interface MenuCloseCallback {
    void onMenuModeChange(User menu, boolean allMenusAreClosing);

    boolean onMenuPrepared(User subMenu);
}
