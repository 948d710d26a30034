/*
 * Holds a fixed resource name, checked to be non-empty at construction, and an atomic counter
 * starting at zero that callers share to track pending work.
 */
package checkout.testing;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class CheckoutIdlingResource {
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    public final String resourceName;

    public CheckoutIdlingResource() {
        String resourceName = "CheckoutIdlingResource";
        if (TextUtils.isEmpty(resourceName)) {
            throw new IllegalArgumentException("resourceName cannot be empty or null!");
        }
        this.resourceName = resourceName;
    }
}
