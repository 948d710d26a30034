// Stand-in: Play services' ApiException under an invented name; extends it.
package api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ApiFailure extends ApiException {
    public ApiFailure(Status status) {
        super(status);
    }
}
