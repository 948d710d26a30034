/*
 * Carries a row's position, list kind and target to the shared menu handler. Each click builds an
 * ll0, stores this listener in its K and hands it to a TypedDelegate of kind 0. The result of
 * onMenuItemSelected is returned, so it decides whether the click counts as handled.
 */
package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.internal.ads.ll0;

import app.version.TypedDelegate;

/**
 * The menu of one row of a class's member list: kind 1 the attendance list, otherwise the waiting
 * list. The menu's work is done by TypedDelegate.onMenuItemSelected.
 */
public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int position;
    public final int kind;
    public final Object target;

    public MenuItemClickListener(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ll0 popup = new ll0();
        popup.K = this;
        return new TypedDelegate(0, popup).onMenuItemSelected(null, item);
    }
}
