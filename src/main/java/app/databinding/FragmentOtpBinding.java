/*
 * Binds the sign-in OTP screen in two ways. The nine views every copy of the layout must have are
 * looked up once in bind and stored as final fields, while three views the layout may lack are
 * looked up anew on each getter call. inflate inflates detached, attaches if asked and then calls
 * bind, so both paths end in the same checks. A missing required view aborts binding with a
 * NullPointerException naming it; a missing optional one only makes its getter return null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixsator.rewards.R;

/**
 * View-binding holder of fragment_otp, the sign-in OTP screen (LoginOtpFragment): the OTP prompt
 * and terms, the OTP field and submit button, the resend countdown (tvResendBlue) and resend link
 * (tvResendBlack), "get OTP via call", "change mobile number" and the FAQ link.
 */
public final class FragmentOtpBinding {

    /**
     * Also the starting point of the optional-view lookups in the getters below.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOtp;

    @NonNull
    public final TextView tvOtpTerms;

    @NonNull
    public final EditText etOTP;

    @NonNull
    public final Button btnOtpFragment;

    @NonNull
    public final TextView tvResendBlue;

    @NonNull
    public final TextView tvResendBlack;

    @NonNull
    public final TextView tvOtpViaCall;

    @NonNull
    public final TextView tvChangeMobileNo;

    @NonNull
    public final TextView tvFaq;

    /**
     * Takes views already found and checks nothing itself; bind is the path that verifies every
     * view exists.
     */
    public FragmentOtpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOtp, @NonNull TextView tvOtpTerms, @NonNull EditText etOTP, @NonNull Button btnOtpFragment, @NonNull TextView tvResendBlue, @NonNull TextView tvResendBlack, @NonNull TextView tvOtpViaCall, @NonNull TextView tvChangeMobileNo, @NonNull TextView tvFaq) {
        this.rootView = rootView;
        this.tvOtp = tvOtp;
        this.tvOtpTerms = tvOtpTerms;
        this.etOTP = etOTP;
        this.btnOtpFragment = btnOtpFragment;
        this.tvResendBlue = tvResendBlue;
        this.tvResendBlack = tvResendBlack;
        this.tvOtpViaCall = tvOtpViaCall;
        this.tvChangeMobileNo = tvChangeMobileNo;
        this.tvFaq = tvFaq;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The spinner shown while an OTP request runs (progressView), if the layout has it. */
    @Nullable
    public View getProgressView() {
        // Searched on every call rather than cached, so it reflects the current tree; callers must
        // handle null when the layout has no such view.
        return rootView.findViewById(R.id.progressView);
    }

    /** The OTP entry views as one group (contentView), if the layout has it. */
    @Nullable
    public View getContentView() {
        // Same lookup as getProgressView; a null result means the layout has no contentView.
        return rootView.findViewById(R.id.contentView);
    }

    /** The retry prompt shown after a failed request (retryView), if the layout has it. */
    @Nullable
    public View getRetryView() {
        // Also looked up each time, and returns null rather than throwing, unlike the views
        // checked in bind.
        return rootView.findViewById(R.id.retryView);
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's own root reaches bind; the add, if asked for, happens
        // next.
        View root = inflater.inflate(R.layout.fragment_otp, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtpBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the throw below names the first missing view.
        int id;
        // Lookups run in a fixed order and stop at the first miss. Example: with tvResendBlack
        // absent, the first five are found, id stays at R.id.tvResendBlack, and tvOtpViaCall,
        // tvChangeMobileNo and tvFaq are never searched.
        missingId: {
            id = R.id.tvOtp;
            TextView tvOtp = ViewBindings.findChildViewById(rootView, id);
            if (tvOtp == null) {
                break missingId;
            }
            id = R.id.tvOtpTerms;
            TextView tvOtpTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpTerms == null) {
                break missingId;
            }
            id = R.id.etOTP;
            EditText etOTP = ViewBindings.findChildViewById(rootView, id);
            if (etOTP == null) {
                break missingId;
            }
            id = R.id.btnOtpFragment;
            Button btnOtpFragment = ViewBindings.findChildViewById(rootView, id);
            if (btnOtpFragment == null) {
                break missingId;
            }
            id = R.id.tvResendBlue;
            TextView tvResendBlue = ViewBindings.findChildViewById(rootView, id);
            if (tvResendBlue == null) {
                break missingId;
            }
            id = R.id.tvResendBlack;
            TextView tvResendBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvResendBlack == null) {
                break missingId;
            }
            id = R.id.tvOtpViaCall;
            TextView tvOtpViaCall = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpViaCall == null) {
                break missingId;
            }
            id = R.id.tvChangeMobileNo;
            TextView tvChangeMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeMobileNo == null) {
                break missingId;
            }
            id = R.id.tvFaq;
            TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvFaq == null) {
                break missingId;
            }
            // Reached only when all nine views were found; the root must be a ConstraintLayout or
            // the cast throws.
            return new FragmentOtpBinding((ConstraintLayout) rootView, tvOtp, tvOtpTerms, etOTP, btnOtpFragment, tvResendBlue, tvResendBlack, tvOtpViaCall, tvChangeMobileNo, tvFaq);
        }
        // Builds the message from the resource name of the id left by the failed step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
