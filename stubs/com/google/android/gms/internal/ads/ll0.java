// Stand-in: two classes R8 merged under one obfuscated name: the popup menu (AppCompat's PopupMenu), K its item-click
// listener; and Stripe's Google Pay launcher component builder (a context, t logging flag, H key and J account
// suppliers, K product usage, L launcher config).
package com.google.android.gms.internal.ads;

public class ll0 {
    public Object a;
    public Object t;
    public Object H;
    public Object J;
    public Object K;
    public Object L;

    public ll0() {
    }

    public ll0(int kind, int unused) {
    }
}
