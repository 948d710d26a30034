// Stand-in: Stripe's card scan screen (the camera card scanner is not rebuilt).
package com.stripe.android.ui.core.cardscan;

public class CardScanActivity extends android.app.Activity {}
