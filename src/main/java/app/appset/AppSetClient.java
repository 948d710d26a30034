/*
 * Declares the AppSet API descriptor once, in a static initializer, and a client over it that
 * answers getAppSetIdInfo. A request first asks ServicesAvailability about the context with the
 * value 212800000. Any nonzero result returns an already-failed task that carries an ApiException
 * with status 17, and no remote call is made. Otherwise the client builds a call that requires the
 * APP_SET_ID feature, uses a TaskHolder wrapping this client as its body, and runs it through the
 * base class execute.
 */
package app.appset;

import android.content.Context;

import api.ApiClientBase;
import api.ApiSettings;
import api.NoApiOptions;

import appsetapi.AppSetFeatures;
import appsetapi.AppSetIdSource;

import availability.ServicesAvailability;

import clients.ClientFactory;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import keys.ApiKeyToken;

import remote.CallBuilder;

import support.ApiDescriptor;

public final class AppSetClient extends ApiClientBase implements AppSetIdSource {

    public static final ApiDescriptor API;

    public final Context context;
    public final ServicesAvailability availability;

    static {
        ApiKeyToken clientKey = new ApiKeyToken(18);
        ClientFactory clientFactory = new ClientFactory(1);
        // API is shared by every instance and handed to the superclass constructor.
        API = new ApiDescriptor("AppSet.API", clientFactory, clientKey);
    }

    public AppSetClient(Context context, ServicesAvailability availability) {
        super(context, API, NoApiOptions.INSTANCE, ApiSettings.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task<Object> getAppSetIdInfo() {
        int status = availability.checkAvailability(context, 212800000);
        if (status != 0) {
            return Tasks.forException(new ApiException(new Status(17, null)));
        }
        CallBuilder builder = new CallBuilder();
        builder.features = new Feature[]{AppSetFeatures.APP_SET_ID};
        // The body is a TaskHolder around this client; its accept method builds and sends the
        // IAppSetService request.
        builder.call = new TaskHolder(this);
        builder.autoResolve = false;
        builder.methodKey = 27601;
        return execute(0, builder.build());
    }
}
