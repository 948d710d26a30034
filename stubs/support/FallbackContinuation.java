// Stand-in: Play services' app-set continuation: a failed service call is answered with the locally stored id.
package support;

import app.appset.AppSetIdProvider;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class FallbackContinuation implements Continuation<Object, Object> {
    private final AppSetIdProvider provider;

    public FallbackContinuation(AppSetIdProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object then(Task<Object> task) throws Exception {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (!(task.getException() instanceof ApiException)) {
            throw task.getException();
        }
        return provider.cache.getLocalId();
    }
}
