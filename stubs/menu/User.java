// Stand-in: AppCompat's MenuBuilder under an invented name; extends it.
package menu;

import android.content.Context;

public class User extends androidx.appcompat.view.menu.MenuBuilder {
    public User(Context context) {
        super(context);
    }
}
