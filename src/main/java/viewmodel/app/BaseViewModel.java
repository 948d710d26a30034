/*
 * Abstract ViewModel base with no state or behaviour of its own.
 */
package viewmodel.app;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
