// View binding for layout/activity_stripe_payment.xml, written as the view-binding generator writes it (no generator runs in this build).
package gr.zallatro.anapnoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gr.zallatro.anapnoi.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Holds the four text views of the payment layout, each found once by bind; instances come only
 * from inflate or bind, because the constructor is private.
 */
public final class ActivityStripePaymentBinding {
  /**
   * The layout's top view; bind casts the given view to LinearLayout, so the layout must have a
   * LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stripePacketPrice;

  @NonNull
  public final TextView stripePurchasePacketCredits;

  @NonNull
  public final TextView stripePurchasePacketDuration;

  @NonNull
  public final TextView stripePurchasePacketTitle;

  private ActivityStripePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stripePacketPrice,
      @NonNull TextView stripePurchasePacketCredits,
      @NonNull TextView stripePurchasePacketDuration,
      @NonNull TextView stripePurchasePacketTitle) {
    this.rootView = rootView;
    this.stripePacketPrice = stripePacketPrice;
    this.stripePurchasePacketCredits = stripePurchasePacketCredits;
    this.stripePurchasePacketDuration = stripePurchasePacketDuration;
    this.stripePurchasePacketTitle = stripePurchasePacketTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStripePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: the parent only supplies the root's layout parameters,
    // and the view is added by hand below, so bind always gets the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_stripe_payment, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStripePaymentBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup that finds nothing leaves the block early and falls through to the throw; the
    // return runs only when all four views are found.
    missingId: {
      id = R.id.stripe_packet_price;
      TextView stripePacketPrice = rootView.findViewById(id);
      if (stripePacketPrice == null) {
        break missingId;
      }

      id = R.id.stripe_purchase_packet_credits;
      TextView stripePurchasePacketCredits = rootView.findViewById(id);
      if (stripePurchasePacketCredits == null) {
        break missingId;
      }

      id = R.id.stripe_purchase_packet_duration;
      TextView stripePurchasePacketDuration = rootView.findViewById(id);
      if (stripePurchasePacketDuration == null) {
        break missingId;
      }

      id = R.id.stripe_purchase_packet_title;
      TextView stripePurchasePacketTitle = rootView.findViewById(id);
      if (stripePurchasePacketTitle == null) {
        break missingId;
      }

      return new ActivityStripePaymentBinding((LinearLayout) rootView, stripePacketPrice,
          stripePurchasePacketCredits,
          stripePurchasePacketDuration,
          stripePurchasePacketTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing title view is reported
    // with the entry stripe_purchase_packet_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
