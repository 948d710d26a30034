// Stand-in: Play services' AppSetIdClient under an invented name.
package appsetapi;

import com.google.android.gms.tasks.Task;

public interface AppSetIdSource {
    Task<Object> getAppSetIdInfo();
}
