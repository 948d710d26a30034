// Stand-in: the popup menu (AppCompat's PopupMenu) under its obfuscated name: K its item-click listener.
package com.google.android.gms.internal.ads;

import widget.PopupItemListener;

public class ll0 {
    public PopupItemListener K;
}
