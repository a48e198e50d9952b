// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places), which no registry here serves.
package com.google.android.libraries.places.widget.model;

/** How the autocomplete screen is shown. */
public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
