// View binding for layout/fragment_my_reservations.xml, written as the view-binding generator writes it (no generator runs in this build).
package gr.zallatro.anapnoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import gr.zallatro.anapnoi.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds the reservations layout's pager and tab strip; bind fills the fields once, and they never
 * change afterwards.
 */
public final class FragmentMyReservationsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 myreservationsContainer;

  /**
   * CourseReservationsFragment links this strip to the pager through a TabLayoutMediator.
   */
  @NonNull
  public final TabLayout myreservationsTablayout;

  private FragmentMyReservationsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 myreservationsContainer,
      @NonNull TabLayout myreservationsTablayout) {
    this.rootView = rootView;
    this.myreservationsContainer = myreservationsContainer;
    this.myreservationsTablayout = myreservationsTablayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters without adding the view; the
    // view is added next, and only when asked.
    View root = inflater.inflate(R.layout.fragment_my_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReservationsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the message after the block names whichever view failed; the
    // pager is looked up first, so a layout missing both views reports myreservations_container.
    int id;
    missingId: {
      id = R.id.myreservations_container;
      ViewPager2 myreservationsContainer = rootView.findViewById(id);
      if (myreservationsContainer == null) {
        break missingId;
      }

      id = R.id.myreservations_tablayout;
      TabLayout myreservationsTablayout = rootView.findViewById(id);
      if (myreservationsTablayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails with a ClassCastException
      // instead of the missing-view error.
      return new FragmentMyReservationsBinding((LinearLayout) rootView, myreservationsContainer,
          myreservationsTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
