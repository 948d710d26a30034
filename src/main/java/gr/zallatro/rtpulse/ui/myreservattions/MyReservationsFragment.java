/*
 * Shows the user's reservations as swipeable pages under a tab strip, with a
 * ReservationsPagerAdapter supplying the pages and a TabLayoutMediator keeping tabs and pages in
 * step. Settings, user and company come from the fragment arguments when the view is created. Once
 * the view exists, the fragment observes the activity-wide CalendarViewModel.
 */
package gr.zallatro.rtpulse.ui.myreservattions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import listeners.UserObserver;

import gr.zallatro.anapnoi.databinding.FragmentMyReservationsBinding;

import app.reservations.ReservationsPagerAdapter;
import app.ui.action.CalendarViewModel;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;

import listeners.ScreenCallbacks;

import model.CompanyInfo;
import model.AppSettings;
import model.UserProfile;

public class MyReservationsFragment extends Fragment {

    public AppSettings settings;
    public CompanyInfo company;
    public UserProfile user;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        //Binding
        FragmentMyReservationsBinding binding = FragmentMyReservationsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        ViewPager2 viewPager2 = binding.myreservationsContainer;
        ReservationsPagerAdapter reservationsPagerAdapter = new ReservationsPagerAdapter(this, this, 1);
        TabLayout tabLayout = binding.myreservationsTablayout;
        viewPager2.setAdapter(reservationsPagerAdapter);

        // attach() links tab taps and page swipes both ways and builds one tab per adapter page
        // through the given callbacks.
        new TabLayoutMediator(tabLayout, viewPager2, new ScreenCallbacks(20, this)).attach();


        // Get arguments
        settings = getArguments().getParcelable("settings");
        user = getArguments().getParcelable("user");
        company = getArguments().getParcelable("company");

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so every fragment of that activity that asks for
        // CalendarViewModel gets the same instance and sees the same data.
        CalendarViewModel calendarViewModel = new ViewModelProvider(requireActivity()).get(CalendarViewModel.class);
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed rather
        // than piling up when the view is rebuilt.
        calendarViewModel.liveData.observe(getViewLifecycleOwner(), new UserObserver(19, this));
    }
}
