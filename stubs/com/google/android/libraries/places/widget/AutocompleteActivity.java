// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places), which no registry here serves.
package com.google.android.libraries.places.widget;

import android.app.Activity;

/**
 * The place search screen. Its result is RESULT_OK with the picked place (see
 * Autocomplete.getPlaceFromIntent), RESULT_CANCELED, or RESULT_ERROR with a status.
 */
public class AutocompleteActivity extends Activity {
    /**
     * The activity is empty here, with no search screen, so it never sets a result itself.
     */
    public static final int RESULT_ERROR = 2;
}
