package com.solretix.challenge;

import android.widget.CompoundButton;

/**
 * Adds no members and only names a checked-change listener type.
 */
public interface CheckedChangeListener2 extends CompoundButton.OnCheckedChangeListener {}
