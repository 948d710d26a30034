/*
 * Click listener for the reserve screen, with one instance per action code. Code 0 asks to confirm
 * a reservation, 1 goes back, 2 opens the exercises screen, 3 opens the class's stored link, and
 * any other code shows a reservation dialog. Each branch reads its data from the fragment at click
 * time.
 */
package app.ui.action;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.calendar.ReserveFragment;

import java.util.concurrent.ExecutorService;

import ui.reservation.ConfirmDialog;
import ui.reservation.ReservationDialog;

public final class ReserveClickListener implements View.OnClickListener {

    public final int action;
    public final ReserveFragment fragment;
    public ReserveClickListener(ReserveFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }
    @Override
    public void onClick(View view) {
        switch (action){
            case 0:
                // A task counts as running only when reserveTask and its executor both exist and
                // the executor is neither shut down nor terminated. The casts require the executor
                // to be an ExecutorService.
                boolean noTaskRunning = fragment.reserveTask == null ||
                        fragment.reserveTask.executor == null
                        || ((ExecutorService) fragment.reserveTask.executor).isTerminated()
                        || ((ExecutorService)
                        fragment.reserveTask.executor).isShutdown();
                // While a task is running the click is ignored, so repeated taps do not open a
                // second confirmation.
                if (noTaskRunning) {
                    ConfirmDialog dialog =
                            new ConfirmDialog(fragment);
                    // The button label and the class name are joined with no separator added.
                    dialog.message = fragment.reserveButtonLabel
                            + fragment.className;
                    dialog.show(fragment.requireActivity()
                            .getSupportFragmentManager(), "popup");
                }
                break;
            case 1:
                // go back
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                navigateToNext();
                break;
            case 3:
                openUrl();
                break;
            default:
                displayConfirmation();
        }

    }

    private void navigateToNext() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", fragment.user);
        bundle.putParcelable("settings", fragment.settings);
        // The bundle uses the same keys as the courses menu: user, settings and class.
        bundle.putParcelable("class", fragment.gymClass);
        // Launch the exercises fragment
        fragment.navController.navigate(
                R.id.action_nav_reserve_to_nav_course_exercises, bundle, null);
    }

    private void openUrl() {
        // Open exercise url
        Uri uri = Uri.parse(fragment.gymClass.zoomInfo
                .url);
        // Uri.parse throws on a null url, and startActivity throws ActivityNotFoundException if no
        // app can handle the link.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
    private void displayConfirmation(){
        ReservationDialog dialog = new ReservationDialog();
        // The class and the logged-in member are set on the dialog's fields before show is called.
        dialog.classDetails = fragment.gymClass;
        dialog.loggedInMember = fragment.user;
        dialog.show(fragment.requireActivity().getSupportFragmentManager(),
                "dialog");

    }
}
