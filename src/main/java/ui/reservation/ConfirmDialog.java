/*
 * Shows a yes/no confirmation and, on OK, calls back into the host fragment, which must implement
 * RemovalListener or ReserveAction to match the type and mode that were set. message,
 * chargeCredit, type and mode are read in onCreateDialog, so they must be set before the dialog is
 * created.
 */
package ui.reservation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import gr.zallatro.anapnoi.R;
import reservation.RemovalListener;

/**
 * Asks the user to confirm message. OK tells the host: type 2 removes the selected class
 * (RemovalListener), mode 1 cancels the selected member's booking, anything else books or
 * withdraws the class shown (ReserveAction). flags[0] is the dialog's check box: delete the
 * repeats too (type 2), or give the credit back when the cancel would charge it (mode 1).
 */
public final class ConfirmDialog extends DialogFragment {
    public final Fragment host;
    public String message;
    public boolean chargeCredit;
    /**
     * The flag starts false, stays false when no check box is shown and otherwise follows the box.
     */
    public final boolean[] flags = new boolean[1];
    public int type;
    public int mode;

    public ConfirmDialog(Fragment host) {
        this.host = host;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity()).setMessage(message);
        // The box always appears for a removal, and for a cancel only when chargeCredit is set.
        // For example, type 0 with mode 1 and chargeCredit false shows no box.
        if (type == 2 || (mode == 1 && chargeCredit)) {
            CheckBox box = new CheckBox(requireContext());
            box.setText(type == 2 ? R.string.delete_repeats : R.string.return_credit);
            box.setOnCheckedChangeListener((button, checked) -> flags[0] = checked);
            builder.setView(box);
        }
        builder.setPositiveButton(R.string.ok_button, (dialog, which) -> {
            // type is checked before mode, so type 2 removes even when mode is 1. Each cast throws
            // ClassCastException if the host lacks the matching interface.
            if (type == 2)
                ((RemovalListener) host).onRemoved();
            else if (mode == 1)
                ((ReserveAction) host).cancelSelected();
            else
                ((ReserveAction) host).reserve();
        });
        // With a null listener, cancel just closes the dialog and nothing reaches the host.
        builder.setNegativeButton(R.string.cancel_button, null);
        return builder.create();
    }
}
