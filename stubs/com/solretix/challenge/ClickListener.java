// Stand-in: click listener type of the 3-D Secure SDK (not served).
package com.solretix.challenge;

import android.view.View;

public interface ClickListener extends View.OnClickListener {
}
