package app.ui.action;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.s1_2;

public final class CalendarViewModel extends s1_2 {
    /**
     * Created once with the view model and never replaced, because the field is final.
     */
    public final s0_2 liveData = new s0_2();

}
