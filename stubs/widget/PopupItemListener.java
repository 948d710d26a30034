// Stand-in: AppCompat's PopupMenu.OnMenuItemClickListener under an invented name.
package widget;

public interface PopupItemListener {
}
