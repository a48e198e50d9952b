/*
 * Builds the login screen and connects its view model to the UI. onCreate inflates the layout and
 * makes it the content view. It then adds the login fragment through StartLoginFragmentAction.
 * Loading changes from the view model show or hide a progress dialog. Progress changes open a
 * consent dialog whose callback is bound to this activity.
 */
package com.ixsator.rewards.activity

import android.app.ProgressDialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.rewards.callbacks.LoginViewModel
import com.google.gson.reflect.TypeToken
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.R
import com.salesforce.marketingcloud.notifications.NotificationMessage
import app.databinding.ImageBaseBinding
import rewards.listener.DispatchingClickListener
import app.listeners.AppPreferences
import app.listeners.AppUtils
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.popup.CdpConsentDialogFragment

class LoginSelectionActivity : BaseActivity() {

    private var binding : ImageBaseBinding? = null
    /**
     * Lazy, so the dialog is only built the first time the loading callback needs it, after the
     * activity exists.
     */
    private val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(this) }
    val viewModel: LoginViewModel by viewModel()
    private val sessionManager by lazy { getKoin().get<AppPreferences>() }

    companion object {
        const val NO_SELECTION = 0

        init {
            // The type is resolved when the class loads; the result is not kept.
            object : TypeToken<NotificationMessage>() {}.type
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and without attaching, so its root can become the
        // whole content view on the next line.
        binding = DataBindingUtil.inflate<ImageBaseBinding>(layoutInflater, R.layout.activity_login_selection, null, false)
        setContentView(binding?.root)
        // Must follow setContentView, because the transaction adds into container_login, which has
        // to be in the current layout.
        AppUtils.inTransaction(supportFragmentManager, StartLoginFragmentAction)
        // true shows the dialog and false dismisses it, so each call switches the dialog's state.
        viewModel.onLoadingChanged = {if(it) progressDialog.show() else progressDialog.dismiss()}
        viewModel.onProgressChanged = {
            val cdpConsentDialogFragment = CdpConsentDialogFragment()
            cdpConsentDialogFragment.callback = LoginSelectionCheckAction(this)
            AppUtils.showDialogSafely(supportFragmentManager, cdpConsentDialogFragment, "dialog")
        }
        binding?.imageView?.setOnClickListener(DispatchingClickListener(5, this))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
