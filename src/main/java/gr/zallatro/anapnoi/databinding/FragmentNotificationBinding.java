// View binding for layout/fragment_notification.xml, written as the view-binding generator writes it (no generator runs in this build).
package gr.zallatro.anapnoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.AdView;
import gr.zallatro.anapnoi.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds the single-notification layout: a title, a message and an ad view, each looked up once
 * under a LinearLayout root.
 */
public final class FragmentNotificationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationViewMessage;

  @NonNull
  public final TextView notificationViewTitle;

  /**
   * The AdView is required just like the text fields; a layout without view_notification_ads makes
   * bind throw.
   */
  @NonNull
  public final AdView viewNotificationAds;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationViewMessage,
      @NonNull TextView notificationViewTitle,
      @NonNull AdView viewNotificationAds) {
    this.rootView = rootView;
    this.notificationViewMessage = notificationViewMessage;
    this.notificationViewTitle = notificationViewTitle;
    this.viewNotificationAds = viewNotificationAds;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; the throw below reads it to name the first view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in the order message, title, ads, and stop at the first miss.
      id = R.id.notification_view_message;
      TextView notificationViewMessage = rootView.findViewById(id);
      if (notificationViewMessage == null) {
        break missingId;
      }

      id = R.id.notification_view_title;
      TextView notificationViewTitle = rootView.findViewById(id);
      if (notificationViewTitle == null) {
        break missingId;
      }

      id = R.id.view_notification_ads;
      AdView viewNotificationAds = rootView.findViewById(id);
      if (viewNotificationAds == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to LinearLayout, so a root
      // of any other type fails here.
      return new FragmentNotificationBinding((LinearLayout) rootView, notificationViewMessage,
          notificationViewTitle,
          viewNotificationAds);
    }
    // The error is a NullPointerException carrying the resource name; if only the title is absent,
    // the name ends in id/notification_view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
