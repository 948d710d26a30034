package viewmodel.app;

import androidx.lifecycle.s1_2;

public abstract class BaseViewModel extends s1_2 {
}
