// Stand-in: Mobile Ads flag store under an invented name (ads are a plain stand-in): each flag reads as its default.
package adsclient;

import com.google.android.gms.internal.ads.cg_2;

public final class AdFlags {
    public static final AdFlags instance = new AdFlags();

    public final Store store = new Store();

    public static final class Store {
        public Object get(cg_2 flag) {
            return flag.m();
        }
    }
}
