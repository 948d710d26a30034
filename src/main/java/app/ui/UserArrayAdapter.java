/*
 * Backs a filterable list of user rows. The full list goes to ArrayAdapter and to users, while
 * count, items and ids come only from filteredUsers. filteredUsers starts empty, so the adapter
 * reports no rows until something fills it. getFilter returns the UserFilter built around this
 * adapter. getView reuses row views through a UserRowHolder tag and loads each user's photo with
 * Picasso.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.squareup.picasso.Picasso;

import gr.zallatro.anapnoi.R;

import java.util.ArrayList;

import filters.UserFilter;
import model.UserProfile;

public final class UserArrayAdapter extends ArrayAdapter<UserProfile> {

    public final ArrayList<UserProfile> users;
    public final Context context;
    public final int layoutResId;
    public final ArrayList<UserProfile> filteredUsers;
    public final UserFilter filter;


    public UserArrayAdapter(Context context, ArrayList<UserProfile> usersArrayList) {
        super(context, R.layout.user_row, usersArrayList);
        this.filter = new UserFilter(this);
        this.filteredUsers = new ArrayList<>();
        this.users = usersArrayList;
        this.context = context;
        this.layoutResId = R.layout.user_row;
    }

    @Override
    public int getCount() {
        return this.filteredUsers.size();
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public UserProfile getItem(int position) {
        return this.filteredUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the user's id as the row id, widened to long.
        return this.filteredUsers.get(position).id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Context ctx = this.context;
        try {
            UserRowHolder viewHolder;
            // On the first use of a row view, inflates user_row and caches its child views in the
            // tag, so later binds skip findViewById.
            if (convertView == null) {
                viewHolder = new UserRowHolder();

                // Requires the context to be an Activity. Otherwise the cast throws, and the catch
                // below returns convertView as it stands.
                final Activity activity = (Activity) ctx;
                final LayoutInflater layoutInflater = activity.getLayoutInflater();
                convertView = layoutInflater.inflate(this.layoutResId, parent, false);


                viewHolder.nameView = convertView.findViewById(R.id.userlistname);
                viewHolder.imageView = convertView.findViewById(R.id.userlistimg);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (UserRowHolder) convertView.getTag();
            }
            final UserProfile user = this.filteredUsers.get(position);
            // Clears the previous image first, because a recycled row still shows the last user's
            // photo.
            viewHolder.imageView.setImageDrawable(null);
            String pictureURI = null;
            final String picture = user.photo;
            if (picture != null && !picture.isEmpty()) {
                // Example: user id 42 with photo a.jpg gives the domain string followed by
                // /images/members/42/a.jpg. Without a photo, the URI stays null.
                pictureURI = ctx.getResources().getString(R.string.domain) + "/images/members/" + user.id + "/" + picture;
            }
            viewHolder.imageView.setImageDrawable(null);
            viewHolder.imageView.setImageBitmap(null);
            // Sets the default user icon as the background behind whatever Picasso loads.
            viewHolder.imageView.setBackgroundResource(R.drawable.ic_user_photo);
            Picasso.get().load(pictureURI).noFade().into(viewHolder.imageView, null);
            viewHolder.nameView.setText(user.firstName + " " + user.lastName + " - " + user.email);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }
}
