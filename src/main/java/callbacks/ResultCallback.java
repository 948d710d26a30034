/*
 * Receives the Boolean produced by the add-card contract. When it is true, opens the card-added
 * destination through the fragment's NavController with the fragment's user and settings.
 */
package callbacks;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.cards.MyCardsFragment;

/**
 * The end of adding a card (kind 1): an added card leads to the confirmation screen.
 */
public final class ResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final MyCardsFragment fragment;

    public ResultCallback(int kind, MyCardsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean added) {
        // Boolean.TRUE.equals treats a null result like false, so nothing happens when no result
        // arrives.
        if (Boolean.TRUE.equals(added)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("user", fragment.user);
            bundle.putParcelable("settings", fragment.settings);
            fragment.navController.navigate(R.id.nav_card_added, bundle, null);
        }
    }
}
