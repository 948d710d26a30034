// Stand-in: Play services' AppSetIdClient under an invented name.
package appsetapi;

import tasks.TaskResult;

public interface AppSetIdSource {
    TaskResult getAppSetIdInfo();
}
