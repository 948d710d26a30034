/*
 * ViewModel holding one untyped MutableLiveData, created with it and never replaced.
 */
package app.ui.action;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CalendarViewModel extends ViewModel {
    public final MutableLiveData liveData = new MutableLiveData();

}
