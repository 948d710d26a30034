// Stand-in: Play services' binder stub base of the app-set id callback.
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CallbackBinder extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
