// Stand-in: Stripe's GooglePayLauncherViewModel.Factory (Google Pay is billing, not rebuilt): holds the launcher's args and
// builds no view model.
package df;

import androidx.lifecycle.ViewModelProvider;

public final class r_2 implements ViewModelProvider.Factory {
    public final Object args;

    public r_2(Object args) {
        this.args = args;
    }
}
