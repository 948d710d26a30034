/*
 * Gives the challenge package its own name for Android's checked-change callback, adding no
 * members.
 */
package com.solretix.challenge;

import android.widget.CompoundButton;

public interface CheckedListener extends CompoundButton.OnCheckedChangeListener {}
