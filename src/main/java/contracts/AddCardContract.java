/*
 * Turns a UserProfile into a view intent for the card page and maps the returned result code to a
 * Boolean.
 */
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import gr.zallatro.anapnoi.R;
import model.UserProfile;

/**
 * Adding a card for the user: the studio's card page opens with the user's token, and an OK
 * result means a card was added.
 */
public final class AddCardContract extends ActivityResultContract<UserProfile, Boolean> {
    @Override
    public Intent createIntent(Context context, UserProfile user) {
        // The host comes from the domain string resource, and Uri.encode escapes the token so that
        // reserved characters in it cannot split the query.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.domain) + "/users/cards/add?token=" + Uri.encode(user.token)));
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // Only RESULT_OK gives true; a cancel or any other code gives false, and the returned
        // intent is not read.
        return resultCode == Activity.RESULT_OK;
    }
}
