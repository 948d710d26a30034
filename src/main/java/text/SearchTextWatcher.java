/*
 * Keeps the member dialog's clear button in step with its search field, visible while the field
 * holds text and gone once it is empty.
 */
package text;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ui.reservation.ReservationDialog;

/**
 * The member dialog's search field (kind 8): the clear button shows while there is text to clear.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final ReservationDialog dialog;

    public SearchTextWatcher(int kind, ReservationDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check runs on every change, so deleting the last character, which leaves a length of
        // 0, hides the button at once.
        dialog.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
