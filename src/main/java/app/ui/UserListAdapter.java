/*
 * Binds a list of users into RecyclerView rows inflated from user_list_item, each held by a
 * SearchResultViewHolder that receives this adapter. The controller passed in is kept as the
 * RowClickListener. Binding shows name, email and phone, and starts an ImageLoader task for the
 * user's photo.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import gr.zallatro.anapnoi.R;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import search.UserSearchController;
import images.ImageLoader;
import listeners.RowClickListener;
import model.UserProfile;

public final class UserListAdapter extends RecyclerView.Adapter<SearchResultViewHolder> {
    public final Context context;
    public final ArrayList<UserProfile> users;
    public final RowClickListener listener;

    public UserListAdapter(Context context, ArrayList<UserProfile> users, UserSearchController listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        UserProfile item = this.users.get(position);
        String imgName = item.photo;
        // Clears the recycled image before loading, so an earlier user's photo does not stay
        // visible.
        holder.userImage.setImageDrawable(null);
        if (imgName != null && !imgName.equals("")) {
            try {
                // The URL is the domain string resource followed by /images/members/, the user id,
                // a slash and the photo name.
                new ImageLoader(holder.userImage).execute(this.context.getResources().getString(R.string.domain) + "/images/members/" + item.id + "/" + imgName);

            } catch (RejectedExecutionException ree) {
                holder.userImage.setBackgroundResource(R.drawable.ic_user_photo);
            }
        } else {
            holder.userImage.setBackgroundResource(R.drawable.ic_user_photo);
        }
        String fullName = item.firstName + " " + item.lastName;
        holder.fullNameText.setText(fullName);
        holder.emailText.setText(item.email);
        // A null phone shows the unknown string, while an empty phone is shown as it is.
        holder.phoneText.setText(item.phone == null ? context.getString(R.string.unknown) : item.phone);
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_list_item, parent, false);
        return new SearchResultViewHolder(this, v);
    }

}
