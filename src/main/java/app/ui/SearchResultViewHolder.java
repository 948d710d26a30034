/*
 * Holds one user search result row and reports taps on the whole row to the adapter's listener as
 * the row's position.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.zallatro.anapnoi.R;

import search.UserSearchController;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView userImage;
    public final TextView fullNameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final UserListAdapter adapter;

    public SearchResultViewHolder(UserListAdapter adapter, View root) {
        super(root);

        this.adapter = adapter;

        userImage = root.findViewById(R.id.search_result_user_image);
        fullNameText = root.findViewById(R.id.search_result_user_full_name);
        emailText = root.findViewById(R.id.search_result_user_email);
        phoneText = root.findViewById(R.id.search_result_user_phone);

        root.setOnClickListener(this);
    }

    /**
     * getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is no
     * longer bound, for example during a removal, so the listener can receive -1. The listener
     * must be a UserSearchController, or the cast throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((UserSearchController) this.adapter.listener).onUserSelected(getAbsoluteAdapterPosition());
    }
}
