/*
 * Routes callbacks from many listener interfaces to one target object, choosing behaviour from the
 * integer kind fixed at construction. Each interface method reads kind on its own: onChanged uses
 * 0, 1, 2 and a default, onActivityResult uses 8 and a default, run uses 12 to 19 and a default,
 * and then uses 6 and a default. onError, attachCompleter, d, e and getDatabase ignore kind. The
 * target is stored untyped and cast inside each branch, so a kind paired with a target of another
 * type fails with ClassCastException only when the callback fires.
 */
package androidx.camera.view

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import android.database.sqlite.SQLiteOpenHelper
import com.facebook.login.LoginClientCallbacks as LoginClient
import com.ixsator.rewards.HelpFragment
import com.ixsator.rewards.activity.PdfViewActivity
import com.ixsator.rewards.activity.ServiceAdvisorListingActivity
import adapter.PolicyAdapter2 as InsuranceDetailAdapter
import adapter.ServiceAdvisorAdapter
import adapter.TabsPagerAdapter
import com.ixsator.rewards.data_model.InsuranceDetails
import com.ixsator.rewards.data_model.LoyaltyResult
import com.ixsator.rewards.data_model.PolicyDetailsModel
import com.ixsator.rewards.data_model.ResponseWrapper
import com.ixsator.rewards.fragment.enroll.BadgeListFragment
import com.ixsator.rewards.fragment.profile.EditProfileFragment
import com.willy.ratingbar.BaseRatingBar
import enroll.BadgePageChangeListener
import app.rewards.enroll.BadgesFragment
import app.rewards.enroll.OffersTabFragment
import f8.h0_2
import com.ixsator.rewards.fragment.insurance_dashboard.myPolicies.PolicyDetailsFragment as InsuranceDetailsFragment
import java.io.IOException
import app.listeners2.AdvisorSearchListener
import app.listeners2.ServiceAdvisorSelectHandler
import app.popup.AlertDialogFragment2
import app.listeners.AppUtils
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.DealerParkingViewModel
import app.rewards.callbacks.EmergencyContactsViewModel
import app.rewards.callbacks.InsuranceViewModel
import app.rewards.callbacks.LoyaltyViewModel
import app.rewards.callbacks.RoadSupportViewModel
import app.rewards.callbacks.ServiceBookingViewModel
import app.rewards.callbacks.ServiceViewModel
import app.rewards.callbacks.VehicleViewModel
import io.reactivex.functions.Action

/**
 * Dispatches each callback to the target object selected by [kind].
 */
class CallbackDispatcher(val kind: Int, val target: Any?) :
    androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>, LoginClient.c_2,
    f8.e_2.b_2<h0_2.a_2>, i8.g_2.a_2<i8.g_2>, com.google.android.gms.tasks.Continuation<Any?, Any?>,
    androidx.activity.result.ActivityResultCallback<Any?>, m7.b_2, BaseRatingBar.a_2, Action, Observer<Any?> {


    /**
     * Runs on every value the observed source delivers; the default branch receives every kind
     * other than 0, 1 and 2.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val callback = target as ServiceAdvisorListingActivity
                val data = value as MutableList<com.ixsator.rewards.data_model.ServiceAdvisorModel>
                // The search listener and adapter are installed only while binding is non-null,
                // and each new list builds a fresh adapter instead of updating the old one.
                callback.binding?.run {
                    /**
                     * Filter the advisor list from the search box
                     */
                    val mSearchListener = AdvisorSearchListener(this, callback)
                    svSearchAdvisor.setOnQueryTextListener(mSearchListener)

                    /**
                     * Bind adapter to recyclerview
                     */
                    rvAdvisorList.run {
                        layoutManager = LinearLayoutManager(context)
                        adapter = ServiceAdvisorAdapter(
                            data,
                            ServiceAdvisorSelectHandler(callback)
                        )
                    }
                }


            }

            // Kind 1 treats the target as a plain function and hands it the raw value with no
            // cast.
            1 -> (target as (Any?) -> Unit).invoke(value)
            2 -> {
                val callback = target as BadgeListFragment
                // The cast only checks the type: the loyalty result is not read, and a value of
                // another type throws ClassCastException here.
                value as LoyaltyResult
                callback.run {
                    binding?.let { badgeBinding ->
                        val tl_badges = badgeBinding.tabLayout
                        val vp_badges = badgeBinding.viewPager
                        tl_badges.setupWithViewPager(vp_badges)
                        val adapter = TabsPagerAdapter(childFragmentManager)
                        // Tab order follows the addTab calls, so page 0 is Badges and page 1 is
                        // Offers.
                        adapter.addTab(BadgesFragment(), "Badges")
                        adapter.addTab(OffersTabFragment(), "Offers")
                        vp_badges.adapter = adapter
                        vp_badges.addOnPageChangeListener(BadgePageChangeListener(badgeBinding, callback))
                    }
                }
            }

            else -> {
                val callback = target as InsuranceDetailsFragment
                val data = value as ResponseWrapper<InsuranceDetails>
                callback.run {
                    // Only Success and Error are handled; any other wrapper subtype leaves the
                    // screen as it is.
                    if (data is ResponseWrapper.Success) {
                        binding?.run {
                            recyclerView.setNestedScrollingEnabled(true)
                            val vm2 = viewModel
                            // A Success carrying null data throws NullPointerException at this
                            // assertion.
                            val details = data.data!!
                            vm2.run {
                                val customerInfo = details.customer
                                val customerModel = PolicyDetailsModel("Customer", customerInfo)
                                val policyInfo = details.policy
                                val policyModel = PolicyDetailsModel("Policy", policyInfo)
                                // The list holds customer first and policy second, so
                                // toggleExpanded(0) opens the customer section on first show.
                                recyclerView.adapter =
                                    InsuranceDetailAdapter(arrayListOf(customerModel, policyModel))
                                (recyclerView.adapter as InsuranceDetailAdapter)
                                    .toggleExpanded(0)
                            }

                        }
                    } else if (data is ResponseWrapper.Error) {
                        binding?.run {
                            // On error the title and subtitle are shown and the list is hidden;
                            // both calls are skipped when the fragment has no context.
                            context?.let { AppUtils.showViews(it, titleView, subtitleView) }
                            context?.let { AppUtils.hideViews(it, recyclerView) }
                        }
                    }
                }


            }
        }
    }


    /**
     * Reports the failure in order: a toast, then false to the status listener, then a back press
     * that leaves the screen.
     */
    override fun onError(e: Throwable) {
        (target as PdfViewActivity).run {
            AppUtils.showToast(this, "Unable to load, Please try again ")
            viewModel.statusListener?.invoke(false)
            this.onBackPressedDispatcher.onBackPressed()
        }
    }


    /**
     * Keeps the completer in the target's j holder so the future resolves when something later
     * completes it; the returned string only labels the future for debugging.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any {
        val textureViewImpl = target as s_2
        textureViewImpl.j.set(completer)
        return "textureViewImpl_waitForNextFrame"
    }

    override fun d(buffer: i8.g_2) {
        val decoder = target as k9.c_2
        val outputBuffer = buffer as k9.j_2

        // Every read and write of f, h and c here happens under the lock on b, and notify is legal
        // only while that monitor is held.
        synchronized(decoder.b) {
            outputBuffer.clear()
            // Stores the cleared buffer at slot h and then advances h; with h at 2 the buffer
            // lands in f[2] and h becomes 3.
            decoder.f[decoder.h++] = outputBuffer
            // Wake the decode thread when input is waiting and an output buffer is free
            if (!decoder.c.isEmpty() && decoder.h > 0) {
                (decoder.b as java.lang.Object).notify()
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // The result is cast to Boolean; kind 8 opens the camera when it is true, and the
            // default branch opens the gallery when it is true.
            8 -> {
                (target as HelpFragment).run {
                    val isPermissionGranted = result as Boolean
                    when (isPermissionGranted) {
                        true -> {
                            launchCamera()
                        }
                        else -> {
                            val dialog = AlertDialogFragment2.newInstance(
                                "Camera access is absolutely \nnecessary to use this feature.",
                                "Camera",
                                false
                            )
                            // onOkCallback lives on the companion and is shared by all dialogs, so
                            // it is assigned before showing to make OK dismiss this particular
                            // dialog.
                            AlertDialogFragment2.onOkCallback = { dialog.dismiss() }
                            AppUtils.showDialogSafely(supportFragmentManager, dialog, "dialog")
                        }
                    }

                }

            }
            else -> (target as EditProfileFragment).run {
                val granted = result as Boolean
                when (granted) {
                    true -> {
                        openGallery()
                    }
                    else -> {
                        showPermissionMessage("Storage access is necessary to select pictures from the gallery.")
                    }
                }
            }
        }
    }

    /**
     * Ignores kind: passes the target's d through f8.p_2.b_2.a and hands the result to the
     * listener's V.
     */
    override fun e(listener: h0_2.a_2) {
        listener.V(f8.p_2.b_2.a((target as f8.p_2.b_2).d))
    }

    override fun run() {

        // Each kind sends false to one view model's nullable callback, so a model with no listener
        // set is skipped silently; kind 16 calls InsuranceViewModel.loadingListener(false), and
        // any kind outside 12 to 19 reaches ServiceViewModel.onResult.
        when (kind) {
            12 -> {
                (target as DashboardViewModel).run {
                    onLoadingChanged?.invoke(false)
                }
            }
            13 -> {
                (target as DealerParkingViewModel).run {
                    loadingCallback?.invoke(false)
                }
            }
            14 -> {
                (target as ServiceBookingViewModel).run {
                    onLoadingChanged?.invoke(false)
                }
            }
            15 -> {
                (target as EmergencyContactsViewModel).run {
                    onLoadingChanged?.invoke(false)
                }
            }
            16 -> {
                (target as InsuranceViewModel).run {
                    loadingListener?.invoke(false)
                }
            }
            17 -> {
                (target as LoyaltyViewModel).run {
                    onLoadingChanged?.invoke(false)
                }
            }
            18 -> {
                (target as RoadSupportViewModel).run {
                    loadingCallback?.invoke(false)
                }
            }
            19 -> {
                (target as VehicleViewModel).run {
                    loadingListener?.invoke(false)
                }
            }
            else -> {
                (target as ServiceViewModel).run {
                    onResult?.invoke(false)
                }
            }
        }
    }

    fun getDatabase(): Any {
        // writableDatabase opens or creates the database on first use and throws SQLiteException
        // if it cannot be opened for writing.
        return (target as SQLiteOpenHelper).writableDatabase
    }


    @Throws(IOException::class)
    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        when (kind) {
            6 -> {
                // Kind 6 copies a finished task into the completion source; a failed task with no
                // exception, such as a cancelled one, leaves the source untouched.
                val callback = target as com.google.android.gms.tasks.TaskCompletionSource<Any?>
                if (task.isSuccessful) {
                    callback.setResult(task.result)
                } else if (task.exception != null) {
                    callback.setException(task.exception!!)
                }
                return null

            }

            else -> {
                // getResult rethrows an IOException from a failed task unchanged; other failures
                // surface as RuntimeExecutionException.
                val bundledResponse = task.getResult(IOException::class.java) as Bundle?
                if (bundledResponse == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Keys are tried in order: registration_id, then unregistered, then error; a
                // bundle with only unregistered set returns that value as the result.
                var registrationId = bundledResponse.getString("registration_id")
                if (registrationId == null) {
                    registrationId = bundledResponse.getString("unregistered")
                    if (registrationId == null) {
                        val err = bundledResponse.getString("error")
                        // A bundle with error "RST" throws INSTANCE_ID_RESET, one with error "X"
                        // throws IOException("X"), and one with none of the three keys is logged
                        // and throws SERVICE_NOT_AVAILABLE.
                        if ("RST" == err) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (err != null) {
                            throw IOException(err)
                        }
                        Log.w(
                            "FirebaseMessaging",
                            "Unexpected response: $bundledResponse",
                            Throwable()
                        )
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return registrationId

            }
        }
    }
}
