// Stand-in: Play services' binder proxy under an invented name: t the remote binder, H its interface descriptor.
package service;

import android.os.IBinder;

public final class ServiceProxy {
    public final IBinder t;
    public final String H;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.t = remote;
        this.H = descriptor;
    }
}
