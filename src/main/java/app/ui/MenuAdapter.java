/*
 * Draws navigation drawer rows from a fixed array of DrawerMenuItem, each with an icon and a
 * title, and highlights the selected row. selectItem finds an item by key, stores its index and
 * asks the list to redraw. getView then paints that row with the rt_pulse_color resource and
 * leaves others transparent. Each call inflates a new row, so no styling carries over from another
 * row.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import drawer.DrawerMenuItem;
import icons.TextIconDrawable;

import gr.zallatro.anapnoi.R;

public final class MenuAdapter extends ArrayAdapter<DrawerMenuItem> {

    public final Context context;
    public final DrawerMenuItem[] menuItems;
    public final int itemLayout;
    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first item is
     * highlighted until it changes; -1 highlights none.
     */
    public int selectedIndex;

    public MenuAdapter(Context context, DrawerMenuItem[] menuItems) {
        super(context, R.layout.menuitem, menuItems);
        this.context = context;
        this.menuItems = menuItems;
        this.itemLayout = R.layout.menuitem;
    }

    /**
     * key must not be null. When nothing matches, the selection stays as it is and no
     * refresh happens.
     */
    public final void selectItem(String key){
        // Linear scan; with duplicate keys the first match wins.
        for(int i = 0; i < menuItems.length; i++){
            if(key.equals(menuItems[i].key)) {
                selectedIndex = i;
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // context must be an Activity for this cast to succeed.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View rowView = inflater.inflate(itemLayout, parent, false);
        ImageView imageView = rowView.findViewById(R.id.imageMenuIcon);
        TextView textView = rowView.findViewById(R.id.textMenuName);
        final DrawerMenuItem menuItem = menuItems[position];

        final int nightModeFlags = getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // An iconRes of -1 means the item has no resource icon, and its text icon is drawn
        // instead. Resource icons are tinted white in night mode. With neither, the inflated image
        // is left unchanged.
        if(menuItem.iconRes != -1){
            imageView.setImageResource(menuItem.iconRes);
            if(nightModeFlags == Configuration.UI_MODE_NIGHT_YES) imageView.setColorFilter(Color.parseColor("#FFFFFF"));
        }
        else if(menuItem.icon != null){
            TextIconDrawable iconDrawable = menuItem.icon;
            // 18sp converted to pixels: 36 at density 2 with the default font scale. The drawable
            // belongs to the menu item and is reused on each bind, so bounds are recomputed only
            // when the size actually changed.
            float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, iconDrawable.resources.getDisplayMetrics());
            if(textSize != iconDrawable.paint.getTextSize()) {
                iconDrawable.paint.setTextSize(textSize);
                iconDrawable.updateBounds();
            }
            // Grey tint applied directly to the icon's paint for its current state
            iconDrawable.colorStateList = ColorStateList.valueOf(Color.parseColor("#acacac"));
            // The colour for the drawable's current state is copied to its paint, and written only
            // when it differs.
            int colorForState = iconDrawable.colorStateList.getColorForState(iconDrawable.getState(), -1);
            if(iconDrawable.paint.getColor() != colorForState) {
                iconDrawable.paint.setColor(colorForState);
            }
            RelativeLayout.LayoutParams imaParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Margin values are in pixels, not dp.
            imaParams.setMargins(5, 10, 0, 0);
            imageView.setLayoutParams(imaParams);
            imageView.setImageDrawable(iconDrawable);
        }
        textView.setText(menuItem.title);
        if(selectedIndex != -1 && selectedIndex == position) rowView.setBackgroundResource(R.color.rt_pulse_color);
        else rowView.setBackgroundColor(Color.TRANSPARENT);
        return rowView;
    }
}
