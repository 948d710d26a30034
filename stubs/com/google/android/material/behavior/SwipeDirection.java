// Stand-in: reads SwipeDismissBehavior's package-private swipe direction (Material has no getter for it).
package com.google.android.material.behavior;

public final class SwipeDirection {
    public static int of(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
