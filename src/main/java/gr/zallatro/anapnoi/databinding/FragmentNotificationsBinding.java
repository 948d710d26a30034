// View binding for layout/fragment_notifications.xml, written as the view-binding generator writes it (no generator runs in this build).
package gr.zallatro.anapnoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;
import gr.zallatro.anapnoi.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds the notifications screen: a list, a no-notifications text, a loading layout, an inner
 * layout and an ad view, all under a LinearLayout root, each found once by bind.
 */
public final class FragmentNotificationsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noNotifications;

  /**
   * Found by its own id like the other views, apart from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout notificationsLayout;

  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final RelativeLayout notificationsLoadingLayout;

  @NonNull
  public final AdView viewNotificationsAds;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noNotifications,
      @NonNull LinearLayout notificationsLayout,
      @NonNull RecyclerView notificationsList,
      @NonNull RelativeLayout notificationsLoadingLayout,
      @NonNull AdView viewNotificationsAds) {
    this.rootView = rootView;
    this.noNotifications = noNotifications;
    this.notificationsLayout = notificationsLayout;
    this.notificationsList = notificationsList;
    this.notificationsLoadingLayout = notificationsLoadingLayout;
    this.viewNotificationsAds = viewNotificationsAds;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; the view is added to
    // it below, and only if asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is handed the inflated root and never the parent, whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The last id tried; after a failed lookup it is the one reported.
    int id;
    // Five lookups in a fixed order, each leaving the block on a miss, so only the first absent
    // view is reported even when several are absent.
    missingId: {
      id = R.id.no_notifications;
      TextView noNotifications = rootView.findViewById(id);
      if (noNotifications == null) {
        break missingId;
      }

      id = R.id.notifications_layout;
      LinearLayout notificationsLayout = rootView.findViewById(id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = R.id.notifications_list;
      RecyclerView notificationsList = rootView.findViewById(id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.notifications_loading_layout;
      RelativeLayout notificationsLoadingLayout = rootView.findViewById(id);
      if (notificationsLoadingLayout == null) {
        break missingId;
      }

      id = R.id.view_notifications_ads;
      AdView viewNotificationsAds = rootView.findViewById(id);
      if (viewNotificationsAds == null) {
        break missingId;
      }

      // All five views were found; the cast requires the layout's top view to be a LinearLayout.
      return new FragmentNotificationsBinding((LinearLayout) rootView, noNotifications,
          notificationsLayout,
          notificationsList,
          notificationsLoadingLayout,
          viewNotificationsAds);
    }
    // getResourceName turns the int id back into its name; a layout lacking notifications_list
    // reports its id/notifications_list name once the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
