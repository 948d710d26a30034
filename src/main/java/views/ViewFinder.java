/*
 * Searches the view tree below a root for an id, trying each direct child's subtree in order and
 * returning the first match. A root that is not a ViewGroup has no children to search, so it gives
 * null.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view by id among a root's children (the root itself is not matched), or null. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also matches the child itself, and an earlier child's subtree is
            // searched in full before the next child.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
