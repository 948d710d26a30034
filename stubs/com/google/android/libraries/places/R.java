// Stand-in: the Places SDK's resources: its two "powered by Google" marks, placeholders among the app's drawables.
package com.google.android.libraries.places;

public final class R {
    public static final class drawable {
        public static final int places_powered_by_google_dark = gr.zallatro.anapnoi.R.drawable.places_powered_by_google_dark;
        public static final int places_powered_by_google_light = gr.zallatro.anapnoi.R.drawable.places_powered_by_google_light;
    }
}
