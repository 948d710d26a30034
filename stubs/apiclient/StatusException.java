// Stand-in: Play services' ApiException under an invented name; extends it.
package apiclient;

import com.google.android.gms.common.api.Status;

public final class StatusException extends com.google.android.gms.common.api.ApiException {
    public StatusException(Status status) {
        super(status);
    }
}
