/*
 * Wraps the data binding generated for fragment_badges_enquire_now and exposes its views under two
 * sets of names. inflate creates an EnquireNowBinding through DataBindingUtil and wraps it. Every
 * property is a getter into impl, so nothing is cached and each read returns whichever view impl
 * holds. setLoginModel forwards to impl, which keeps the binding state.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.LoginModel

/**
 * The views of fragment_badges_enquire_now under the names the enquire-now screen gives them.
 * The name, mobile and e-mail inputs keep the generated binding's names (otpInput, passwordInput,
 * mobileInput), which the click handlers of the form read.
 * The layout's generated binding is [EnquireNowBinding] ([impl]), whose fields carry the login
 * form's names: the name input is its otpInput, the mobile input its passwordInput, the e-mail
 * input its mobileInput, state and city its referralInput and confirmInput, buyer type and car
 * model its emailInput and nameInput, and so on. The login form's other names are passed through
 * unchanged for the click handlers that use them.
 */
class FragmentBadgesEnquireNowBinding(val impl: EnquireNowBinding) {
    val root: View get() = impl.root

    /**
     * Returns impl.logoImage, the same ImageView that logoImage below returns.
     */
    val backButton: ImageView get() = impl.logoImage
    /** The e-mail field, under the generated binding's name (as ClickDispatcher reads it). */
    val mobileInput: TextInputEditText get() = impl.mobileInput
    /** The buyer-type field, under the generated binding's name (BuyerTypeMenuListener). */
    val emailInput: TextInputEditText get() = impl.emailInput
    /** The car-model field, under the generated binding's name. */
    val nameInput: TextInputEditText get() = impl.nameInput
    /**
     * verifyMobileButton is impl.errorText and verifyEmailButton is impl.linkText, so both are
     * TextViews. Writing through either name changes the same view.
     */
    val verifyMobileButton: TextView get() = impl.errorText
    val verifyEmailButton: TextView get() = impl.linkText
    val stateSelector: TextInputEditText get() = impl.referralInput
    val citySelector: TextInputEditText get() = impl.confirmInput
    /**
     * buyerTypeInput and emailInput both return impl.emailInput, just as carModelInput and
     * nameInput both return impl.nameInput.
     */
    val buyerTypeInput: TextInputEditText get() = impl.emailInput
    val carModelInput: TextInputEditText get() = impl.nameInput
    /**
     * The three dealer texts are titleText, footerText and subtitleText in that order; dealerName
     * is footerText, not titleText.
     */
    val dealerSelector: TextView get() = impl.titleText
    val dealerName: TextView get() = impl.footerText
    val dealerAddress: TextView get() = impl.subtitleText
    val consentCheckbox: AppCompatCheckBox get() = impl.rememberCheckBox
    val submitButton: MaterialButton get() = impl.loginButton

    /** The login form's names of the same views. */
    val logoImage: ImageView get() = impl.logoImage
    val loginButton: MaterialButton get() = impl.loginButton
    val rememberCheckBox: AppCompatCheckBox get() = impl.rememberCheckBox
    /**
     * Has no screen name in the first group; the mobile field is passwordInput, just below.
     */
    val passwordLayout: TextInputLayout get() = impl.passwordLayout
    val passwordInput: TextInputEditText get() = impl.passwordInput
    val otpInput: TextInputEditText get() = impl.otpInput
    val confirmInput: TextInputEditText get() = impl.confirmInput
    val referralInput: TextInputEditText get() = impl.referralInput
    val titleText: TextView get() = impl.titleText
    val subtitleText: TextView get() = impl.subtitleText
    val footerText: TextView get() = impl.footerText
    val linkText: TextView get() = impl.linkText
    val errorText: TextView get() = impl.errorText

    /**
     * Forwards to impl, so the model is held by the generated binding; a null model is passed on
     * as is.
     */
    fun setLoginModel(loginModel: LoginModel?) = impl.setLoginModel(loginModel)

    /**
     * DataBindingUtil.inflate attaches to the parent itself when asked, so unlike the view-binding
     * inflaters there is no separate addView.
     */
    companion object {
        /** Inflates fragment_badges_enquire_now through data binding. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentBadgesEnquireNowBinding =
            FragmentBadgesEnquireNowBinding(
                DataBindingUtil.inflate<EnquireNowBinding>(inflater, R.layout.fragment_badges_enquire_now, parent, attachToParent)
            )
    }
}
