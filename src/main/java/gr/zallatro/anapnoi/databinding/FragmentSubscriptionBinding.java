// View binding for layout/fragment_subscription.xml, written as the view-binding generator writes it (no generator runs in this build).
package gr.zallatro.anapnoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.ads.AdView;
import gr.zallatro.anapnoi.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds the subscription screen's eleven required views under a FrameLayout root; unlike the other
 * bindings in this package, bind casts the root to FrameLayout.
 */
public final class FragmentSubscriptionBinding {
  /**
   * The top view of the layout; a layout whose root is not a FrameLayout fails at the cast in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView creditsRem;

  @NonNull
  public final TextView noReservationsForPacket;

  /**
   * Required like the text views; bind throws if packet_ad is absent.
   */
  @NonNull
  public final AdView packetAd;

  @NonNull
  public final LinearLayout packetClassesLayout;

  @NonNull
  public final TextView packetDuration;

  @NonNull
  public final TextView packetExp;

  @NonNull
  public final TextView packetFromDate;

  @NonNull
  public final TextView packetPacketName;

  @NonNull
  public final TextView purchDate;

  @NonNull
  public final RelativeLayout subscriptionLoadingLayout;

  /**
   * A platform Switch; a view of any other type under this id fails with a ClassCastException in
   * bind rather than the missing-view error.
   */
  @NonNull
  public final Switch switchCancelSubscription;

  /**
   * Private, so instances come only from bind, which passes every view after checking it for null.
   */
  private FragmentSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView creditsRem,
      @NonNull TextView noReservationsForPacket,
      @NonNull AdView packetAd,
      @NonNull LinearLayout packetClassesLayout,
      @NonNull TextView packetDuration,
      @NonNull TextView packetExp,
      @NonNull TextView packetFromDate,
      @NonNull TextView packetPacketName,
      @NonNull TextView purchDate,
      @NonNull RelativeLayout subscriptionLoadingLayout,
      @NonNull Switch switchCancelSubscription) {
    this.rootView = rootView;
    this.creditsRem = creditsRem;
    this.noReservationsForPacket = noReservationsForPacket;
    this.packetAd = packetAd;
    this.packetClassesLayout = packetClassesLayout;
    this.packetDuration = packetDuration;
    this.packetExp = packetExp;
    this.packetFromDate = packetFromDate;
    this.packetPacketName = packetPacketName;
    this.purchDate = purchDate;
    this.subscriptionLoadingLayout = subscriptionLoadingLayout;
    this.switchCancelSubscription = switchCancelSubscription;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying layout parameters; attaching, if asked for,
    // follows on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root, not the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // The id of the current lookup; the throw after the block reads it.
    int id;
    // Eleven lookups in the order of the fields; each miss breaks out at once, so later views are
    // never searched for. If purch_date is missing, for example, the first eight lookups succeed
    // and the error names purch_date.
    missingId: {
      id = R.id.credits_rem;
      TextView creditsRem = rootView.findViewById(id);
      if (creditsRem == null) {
        break missingId;
      }

      id = R.id.no_reservations_for_packet;
      TextView noReservationsForPacket = rootView.findViewById(id);
      if (noReservationsForPacket == null) {
        break missingId;
      }

      id = R.id.packet_ad;
      AdView packetAd = rootView.findViewById(id);
      if (packetAd == null) {
        break missingId;
      }

      id = R.id.packet_classes_layout;
      LinearLayout packetClassesLayout = rootView.findViewById(id);
      if (packetClassesLayout == null) {
        break missingId;
      }

      id = R.id.packet_duration;
      TextView packetDuration = rootView.findViewById(id);
      if (packetDuration == null) {
        break missingId;
      }

      id = R.id.packet_exp;
      TextView packetExp = rootView.findViewById(id);
      if (packetExp == null) {
        break missingId;
      }

      id = R.id.packet_from_date;
      TextView packetFromDate = rootView.findViewById(id);
      if (packetFromDate == null) {
        break missingId;
      }

      id = R.id.packet_packet_name;
      TextView packetPacketName = rootView.findViewById(id);
      if (packetPacketName == null) {
        break missingId;
      }

      id = R.id.purch_date;
      TextView purchDate = rootView.findViewById(id);
      if (purchDate == null) {
        break missingId;
      }

      id = R.id.subscription_loading_layout;
      RelativeLayout subscriptionLoadingLayout = rootView.findViewById(id);
      if (subscriptionLoadingLayout == null) {
        break missingId;
      }

      id = R.id.switch_cancel_subscription;
      Switch switchCancelSubscription = rootView.findViewById(id);
      if (switchCancelSubscription == null) {
        break missingId;
      }

      // Reached only with every view found; the views are passed in the constructor's parameter
      // order.
      return new FragmentSubscriptionBinding((FrameLayout) rootView, creditsRem,
          noReservationsForPacket,
          packetAd,
          packetClassesLayout,
          packetDuration,
          packetExp,
          packetFromDate,
          packetPacketName,
          purchDate,
          subscriptionLoadingLayout,
          switchCancelSubscription);
    }
    // The name comes from the view's Resources, ending in id/switch_cancel_subscription when only
    // the switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message is the fixed text followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
