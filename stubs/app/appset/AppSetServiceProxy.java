// Stand-in: Play services' binder proxy of the app-set service: the remote binder calls go to.
package app.appset;

import android.os.IBinder;

public final class AppSetServiceProxy {
    public final IBinder remote;

    public AppSetServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
