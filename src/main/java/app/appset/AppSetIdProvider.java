/*
 * Serves App Set ID requests through an AppSetClient, then passes the client's task to a
 * FallbackContinuation on TaskRunners.DEFAULT. Because of this, the returned task's result comes
 * from that continuation whether the client call succeeds or fails. Construction also creates the
 * process-wide ConfigCache on first use, under a lock on ConfigCache.class, built from the
 * application context.
 */
package app.appset;

import android.content.Context;

import appsetapi.AppSetIdSource;

import availability.ServicesAvailability;

import com.google.android.gms.tasks.Task;

import support.FallbackContinuation;

import tasks.TaskRunners;

public final class AppSetIdProvider implements AppSetIdSource {

    public final AppSetClient client;
    public final ConfigCache cache;

    public AppSetIdProvider(Context context) {
        ServicesAvailability availability = ServicesAvailability.INSTANCE;
        this.client = new AppSetClient(context, availability);
        // The class lock ensures concurrent constructors share one ConfigCache; later contexts
        // never replace it.
        synchronized (ConfigCache.class) {
            if (ConfigCache.instance == null) {
                ConfigCache.instance = new ConfigCache(context.getApplicationContext());
            }
            this.cache = ConfigCache.instance;
        }
    }

    @Override
    public final Task<Object> getAppSetIdInfo() {
        Task<Object> task = this.client.getAppSetIdInfo();
        FallbackContinuation continuation = new FallbackContinuation(this);
        return task.continueWith(TaskRunners.DEFAULT, continuation);
    }
}
