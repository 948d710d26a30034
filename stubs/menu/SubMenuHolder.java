// Stand-in: AppCompat's SubMenuBuilder under an invented name: a menu of one item, whose id is item.itemId.
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class SubMenuHolder extends MenuBuilder {
    public final Item item;

    public SubMenuHolder(Context context, Item item) {
        super(context);
        this.item = item;
    }

    public static final class Item {
        public final int itemId;

        public Item(int itemId) {
            this.itemId = itemId;
        }
    }
}
