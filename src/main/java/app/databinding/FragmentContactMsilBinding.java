/*
 * Inflates the contact layout and collects its views into final fields for plain view binding,
 * with no data binding involved. inflate looks up every required child by ID in a fixed order, and
 * the first one that is missing ends the chain with a NullPointerException naming that ID. Some
 * views are only checked for presence and are not kept. The three-argument inflate builds the
 * binding detached and adds the root to the parent only when attachToRoot is true. getRoot hands
 * back the inflated ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactMsilBinding {
    /**
     * The inflated layout root, returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final ImageButton backButton;
    public final CardView cardArea;
    public final CardView cardCallAssistance;
    public final CardView cardEmail;
    public final ImageView imageCallGeneral;
    public final ImageView imageCallNo1;
    public final ImageView imageCallNo2;
    public final RecyclerView recyclerViewEmail;
    public final AppCompatSpinner spinnerContactMsil;
    public final TextView textArea;
    public final TextView textCallGeneral;
    public final TextView textCallNo1;
    public final TextView textCallNo2;
    /**
     * The two toll-free rows. The general number row is looked up in inflate but is not kept.
     */
    public final ConstraintLayout tollFreeNumberLayout1;
    public final ConstraintLayout tollFreeNumberLayout2;

    /**
     * Takes the views in the same order as the fields. The new-expression in inflate must keep
     * this order, because several parameters share a type and a swapped pair would still compile.
     */
    public FragmentContactMsilBinding(ConstraintLayout constraintLayout, ImageButton imageButton, CardView cardView, CardView cardView2, CardView cardView3, ImageView imageView, ImageView imageView2,ImageView imageView3, RecyclerView recyclerView, AppCompatSpinner appCompatSpinner, TextView textView, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.backButton = imageButton;
        this.cardArea = cardView;
        this.cardCallAssistance = cardView2;
        this.cardEmail = cardView3;
        this.imageCallGeneral = imageView;
        this.imageCallNo1 = imageView2;
        this.imageCallNo2 = imageView3;
        this.recyclerViewEmail = recyclerView;
        this.spinnerContactMsil = appCompatSpinner;
        this.textArea = textView;
        this.textCallGeneral = textView2;
        this.textCallNo1 = textView3;
        this.textCallNo2 = textView4;
        this.tollFreeNumberLayout1 = constraintLayout2;
        this.tollFreeNumberLayout2 = constraintLayout3;
    }

    /** The generated three-argument form: inflates unattached, then adds the root when asked. */
    public static FragmentContactMsilBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The lookups run on the still-detached tree, and the root is added only after every
        // required view has been found.
        FragmentContactMsilBinding binding = inflate(layoutInflater, viewGroup);
        if (attachToRoot) {
            // viewGroup must be non-null in this branch. addView attaches the root once, after the
            // parent's existing children.
            viewGroup.addView(binding.getRoot());
        }
        return binding;
    }

    public static FragmentContactMsilBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing viewGroup with attach set to false lets it supply layout parameters for the root
        // without adding the view. A null viewGroup is allowed here.
        View inflate = layoutInflater.inflate(R.layout.fragment_contact_msil, viewGroup, false);
        // i always holds the ID currently being looked up, so a failed lookup leaves the missing
        // ID in i for the exception message.
        int i = R.id.back;
        // findChildViewById returns null when no view has the ID. Each null test then falls
        // through to the throw at the end.
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.back);
        if (imageButton != null) {
            i = R.id.card_area;
            // Each kept view stays in a local until the constructor call, which happens only after
            // every lookup has passed.
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.card_area);
            if (cardView != null) {
                i = R.id.card_call_assistance;
                // This card becomes cardCallAssistance, and cardView3 below becomes cardEmail.
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.card_call_assistance);
                if (cardView2 != null) {
                    i = R.id.card_call_general;
                    // Checked for presence only; this card is not passed to the constructor.
                    if ((CardView) ViewBindings.findChildViewById(inflate, R.id.card_call_general) != null) {
                        i = R.id.card_email;
                        CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.card_email);
                        if (cardView3 != null) {
                            i = R.id.card_sinner;
                            // Another presence-only check, like the general number row next and
                            // the labels and logo further down.
                            if ((CardView) ViewBindings.findChildViewById(inflate, R.id.card_sinner) != null) {
                                i = R.id.generalFreeNumberlayout;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.generalFreeNumberlayout) != null) {
                                    i = R.id.image_call_general;
                                    // The three call icons, the general one and the two numbered
                                    // ones, become imageCallGeneral, imageCallNo1 and
                                    // imageCallNo2.
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_call_general);
                                    if (imageView != null) {
                                        i = R.id.image_call_no1;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_call_no1);
                                        if (imageView2 != null) {
                                            i = R.id.image_call_no2;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_call_no2);
                                            if (imageView3 != null) {
                                                i = R.id.label_area;
                                                // From here through the logo, six labels and one
                                                // image must exist but are not stored.
                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.label_area) != null) {
                                                    i = R.id.label_call_assistance;
                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.label_call_assistance) != null) {
                                                        i = R.id.label_call_general;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.label_call_general) != null) {
                                                            i = R.id.label_contact_msil;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.label_contact_msil) != null) {
                                                                i = R.id.label_email;
                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.label_email) != null) {
                                                                    i = R.id.label_region;
                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.label_region) != null) {
                                                                        i = R.id.logo_msil;
                                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.logo_msil) != null) {
                                                                            i = R.id.recyclerViewEmail;
                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewEmail);
                                                                            if (recyclerView != null) {
                                                                                i = R.id.spinner_contact_msil;
                                                                                // If a view has this ID but a different type, the
                                                                                // cast fails with ClassCastException instead of the
                                                                                // missing-view exception.
                                                                                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.spinner_contact_msil);
                                                                                if (appCompatSpinner != null) {
                                                                                    i = R.id.text_area;
                                                                                    // The four text views map in order to textArea,
                                                                                    // textCallGeneral, textCallNo1 and textCallNo2.
                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_area);
                                                                                    if (textView != null) {
                                                                                        i = R.id.text_call_general;
                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_call_general);
                                                                                        if (textView2 != null) {
                                                                                            i = R.id.text_call_no1;
                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_call_no1);
                                                                                            if (textView3 != null) {
                                                                                                i = R.id.text_call_no2;
                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_call_no2);
                                                                                                if (textView4 != null) {
                                                                                                    i = R.id.tollFreeNumberLayout1;
                                                                                                    // These are the last two lookups; if both succeed,
                                                                                                    // every required ID has been found.
                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.tollFreeNumberLayout1);
                                                                                                    if (constraintLayout != null) {
                                                                                                        i = R.id.tollFreeNumberLayout2;
                                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.tollFreeNumberLayout2);
                                                                                                        if (constraintLayout2 != null) {
                                                                                                            // The root is cast to ConstraintLayout, so a layout
                                                                                                            // whose root has another type throws
                                                                                                            // ClassCastException here.
                                                                                                            return new FragmentContactMsilBinding((ConstraintLayout) inflate, imageButton, cardView, cardView2, cardView3, imageView, imageView2, imageView3,  recyclerView, appCompatSpinner, textView, textView2,textView3, textView4, constraintLayout, constraintLayout2);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, so later IDs are never tried. getResourceName turns i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the same ConstraintLayout that was given as the first constructor argument.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
