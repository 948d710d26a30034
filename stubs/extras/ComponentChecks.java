// Stand-in: Stripe's requireApplication and dagger.internal.Preconditions.checkBuilderRequirement (hands on to Dagger).
package extras;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.internal.Preconditions;

public final class ComponentChecks {
    private ComponentChecks() {
    }

    public static Application applicationFrom(CreationExtras extras) {
        return jg.w_2.S(extras);
    }

    public static <T> void requireSet(Class<T> requirement, T value) {
        Preconditions.checkBuilderRequirement(value, requirement);
    }
}
