/*
 * Menu provider shared by two fragments, chosen by kind. Kind 0 treats the fragment as a
 * CoursesFragment and any other value as a UserNoteFragment, so a mismatched pair fails at the
 * cast with ClassCastException. For courses, onCreateMenu inflates the class menu and hides items
 * by editing state and user permissions. onMenuItemSelected then handles viewing reservations,
 * editing, cancelling and deleting the selected class. For notes, the options menu is inflated
 * only for a permitted user with a loaded note, and its delete item starts a background task.
 */
package app.ui.action;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;
import gr.zallatro.rtpulse.ui.users.notes.UserNoteFragment;

import app.ui.UiUpdateTask;
import ui.reservation.ConfirmDialog;
import ui.reservation.ReservationLoader;

public final class FragmentMenuHandler implements MenuProvider {
    public final Fragment fragment;
    public final int kind;

    public FragmentMenuHandler(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        if (kind == 0) {
            // the class menu is inflated
            menuInflater.inflate(R.menu.class_menu, menu);
            CoursesFragment coursesFragment = (CoursesFragment) fragment;
            // When not editing, the loop starts at index 1, so only the first menu item stays
            // visible.
            if (!coursesFragment.isEditing) {
                // hides every item but the first
                for (int j = 1; j < menu.size(); j++) {
                    menu.getItem(j).setVisible(false);
                }

            } else {
                // Each item after the first is tested against four ids, and item 0 is never hidden
                // in this branch. The permission checks read selectedClass.owner.id whenever the
                // user lacks the all-classes right but has the own right, so selectedClass must be
                // set while editing. View reservations stays visible only for users who may view
                // all reservations, or who may view their own and own the selected class.
                for (int j = 1; j < menu.size(); j++) {
                    //Based on the roles selected the menu is modified so that
                    // only the authorised options are displayed
                    if (menu.getItem(j).getItemId() == R.id.view_reservations &&
                            !coursesFragment.user.canViewAllReservations && (!coursesFragment.user.canViewOwnReservations
                            || coursesFragment.user.canViewOwnReservations && coursesFragment.selectedClass.owner.id !=
                            coursesFragment.user.id))
                        menu.getItem(j).setVisible(false);

                    // If the current user is not authorised, the edit class option are not displayed
                    if (menu.getItem(j).getItemId() == R.id.edit_class &&
                            !coursesFragment.user.canEditAllClasses && (!coursesFragment.user.canEditOwnClasses ||
                            (coursesFragment.user.canEditOwnClasses && coursesFragment.selectedClass.owner.id !=
                                    coursesFragment.user.id))) {
                        // Edit stays visible only if the user may edit all classes, or may edit
                        // their own and owns the selected class. For example, canEditOwnClasses
                        // true with a different owner id hides it.
                        menu.getItem(j).setVisible(false);
                    }
                    // If the current user is not authorised, the cancel class option are not displayed
                    if (menu.getItem(j).getItemId() == R.id.cancel_class &&
                            !coursesFragment.user.canEditAllClasses && (!coursesFragment.user.canEditOwnClasses ||
                            (coursesFragment.user.canEditOwnClasses && coursesFragment.selectedClass.owner.id !=
                                    coursesFragment.user.id))) {
                        // Cancel uses exactly the same permission rule as edit.
                        menu.getItem(j).setVisible(false);
                    }
                    // If the current user is not authorised, the delete class option are not displayed
                    if (menu.getItem(j).getItemId() == R.id.delete_class &&
                            !coursesFragment.user.canEditAllClasses && (!coursesFragment.user.canEditOwnClasses ||
                            (coursesFragment.user.canEditOwnClasses && coursesFragment.selectedClass.owner.id !=
                                    coursesFragment.user.id))) {
                        // Delete uses the same rule too, so the three edit-type conditions must be
                        // changed together.
                        menu.getItem(j).setVisible(false);
                    }
                }
            }
        } else {
            UserNoteFragment noteFragment = (UserNoteFragment) fragment;
            // Unless the user is logged in, has canEditNotes and has a loaded note, nothing is
            // inflated and the note screen shows no options.
            if (noteFragment.loggedUser != null && noteFragment.loggedUser.canEditNotes && noteFragment.userNote != null)
                menuInflater.inflate(R.menu.main_options, menu);
        }

    }
    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        if (kind == 0) {
            CoursesFragment coursesFragment = (CoursesFragment) fragment;
            // With no selected class, every item is reported as unhandled.
            if (coursesFragment.selectedClass != null) {
                if (item.getItemId() == R.id.view_reservations) {
                    Bundle bundle = new Bundle();
                    // The settings, user and selected class go under the keys settings, user and
                    // class.
                    bundle.putParcelable("settings", coursesFragment.settings);
                    bundle.putParcelable("user", coursesFragment.user);
                    bundle.putParcelable("class", coursesFragment.selectedClass);
                    // Launch reservations fragment
                    coursesFragment.navController.navigate(
                            R.id.action_nav_calendar_to_nav_reservation_list_fragment,
                            bundle, null);
                } else if (item.getItemId() == R.id.edit_class) {
                    // Launch class edit view
                    coursesFragment.navigateToEdit(1);
                } else if (item.getItemId() == R.id.cancel_class) {
                    // Set class for cancellation
                    coursesFragment.selectedClass.active = false;
                    // The class is marked inactive and its cancelledState is copied into status
                    // before the loader is started with 1.
                    coursesFragment.selectedClass.status = coursesFragment.selectedClass.cancelledState;

                    new ReservationLoader(coursesFragment, 1).execute(null);
                    // The list refresh and the selectedIndex reset to -1 happen right after
                    // execute is called, without waiting for the loader to finish.
                    coursesFragment.adapter.notifyDataSetChanged();
                    coursesFragment.selectedIndex = -1;
                } else if (item.getItemId() == R.id.delete_class) {
                    // Launch confirmation dialog
                    coursesFragment.confirmDialog = new ConfirmDialog(coursesFragment);
                    coursesFragment.confirmDialog.setType(2);
                    // The delete-class string and the class name are joined with no separator
                    // added.
                    coursesFragment.confirmDialog.message = coursesFragment.getString(
                            R.string.delete_class_message) + coursesFragment.selectedClass.name;
                    coursesFragment.confirmDialog.show(
                            coursesFragment.requireActivity().getSupportFragmentManager(),
                            "popup");
                } else {
                    // Unknown ids return false so that the item can be handled elsewhere.
                    return false;
                }
                return true;
            }
            return false;
        } else {
            if (item.getItemId() == R.id.delete_menu_item) {
                UserNoteFragment noteFragment = (UserNoteFragment) fragment;
                // The loading layout is shown before UiUpdateTask is started with the note
                // fragment.
                noteFragment.loadingLayout.setVisibility(View.VISIBLE);
                new UiUpdateTask(1, 7, noteFragment).execute(null);
                return true;
            } else return false;
        }

    }
    @Override
    public void onPrepareMenu(Menu menu) {

    }

    @Override
    public void onMenuClosed(Menu menu) {

    }
}
