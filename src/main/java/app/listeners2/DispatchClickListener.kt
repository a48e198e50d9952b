/*
 * Routes clicks from several screens through one View.OnClickListener. The constructor's kind
 * picks a branch of onClick, and owner and extra are cast to the two objects that branch expects.
 * Branches 0 to 6 cover road-support towing selection, dealer navigation in the maps app,
 * cancel-reason selection, service-history details, OTP resend, demand-repair launch from booking
 * and badge claims, and any other kind runs the refer-a-friend submit. Each branch reads state
 * from its objects, then updates views, starts an activity with extras and a request code, or
 * validates a form, logs analytics and sends a request through RxJava.
 */
package app.listeners2

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.databinding.AddCarOtpBottomSheetBinding
import app.databinding.BookServiceBinding
import app.databinding.EditFormBinding
import app.databinding.OnRoadSupportBinding
import app.dispatch2.CallbackDispatcher
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.popup.CustomMessageDialog
import app.rewards.callbacks.CallbackAdapter
import app.rewards.callbacks.ConsumerDispatch
import app.rewards.callbacks.DismissFlagHandler
import app.rewards.callbacks.ErrorReportHandler
import app.rewards.callbacks.IndexedConsumer
import app.rewards.callbacks.ReferFriendResponseHandler
import app.rewards.callbacks.LoadingStartHandler
import app.rewards.callbacks.SwitchConsumer
import addcar.OtpDialogFragment
import adapter.CancelReasonViewHolder
import adapter.DealerLocatorAdapter
import adapter.ServiceHistoryAdapter
import com.treasuredata.android.TreasureData
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.DemandRepairActivity
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.activity.ServicePaymentDetailsActivity
import com.ixsator.rewards.activity.VideoPlayerActivity
import com.ixsator.rewards.activity.WebViewActivity
import com.ixsator.rewards.data_model.CancelReasonModel
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.ReferFriendRequest
import com.ixsator.rewards.data_model.ServiceHistory
import com.ixsator.rewards.fragment.booking.BookServiceFragment
import com.ixsator.rewards.fragment.booking.cityCode
import com.ixsator.rewards.fragment.enroll.BadgeDetailsFragment
import com.ixsator.rewards.fragment.enroll.ReferFriendFragment
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Shared click listener; [kind] selects which screen's click handling runs,
 * with [owner] and [extra] holding that handler's captured objects.
 */
class DispatchClickListener(
  @JvmField val kind: Int,
  @JvmField val owner: Any?,
  @JvmField val extra: Any?,
) : View.OnClickListener {

  /**
   * The casts in each branch assume the caller paired kind with the matching owner and extra
   * types. A mismatched pairing throws ClassCastException on the first click rather than at
   * construction.
   */
  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        // Kind 0 toggles the towing option. When isAccidental is already true it only resets card
        // colours and hides the towing details. Otherwise it selects towing and sets the activity
        // flags.
        val activity = owner as OnRoadSupportActivity
        val binding = extra as OnRoadSupportBinding

        AnalyticsTracker.trackEvent(
          "MSIL Rewards-Require Towing",
          "MSIL Rewards-Require Towing",
          "Select"
        )

        // isAccidental acts as the "towing selected" flag here. A second tap on an already
        // selected card takes this branch and undoes the selection.
        if (activity.isAccidental) {
          activity.resetCardColors()
            binding.towingDetailsView.visibility = View.GONE
        } else {
          // Clearing the form before the towing view is shown keeps values from the breakdown or
          // accident form out of it.
          activity.clearForm()
          binding.accidentDetailsView.visibility = View.GONE
          binding.towingDetailsView.visibility = View.VISIBLE
          // The mobile field is pre-filled from the login LiveData's current value. If login data
          // has not loaded yet, it is set to null.
          val mobile = activity.roadSupportViewModel.loginData.value?.MOBILE
            binding.mobileView.setText(mobile)
            // Both other cards are reset to the default colour so that only the towing card shows
            // the selected colour.
            binding.cardBreakdown.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.road_support_default))
            binding.cardAccident.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.road_support_default))
            binding.cardTowing.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.road_support_selected))
          if (binding.towingDetailsView.visibility == View.GONE) {
            binding.accidentDetailsView.visibility = View.GONE
            binding.towingDetailsView.visibility = View.VISIBLE
          }
          // These flags are set last, after the views are updated. Location acceptance and the
          // towing request both restart as false for the new selection.
          activity.isAccidental = true
          activity.isLocationAccepted = false
          activity.isTowingRequested = false
        }
      }

      1 -> {
        // Kind 1 opens turn-by-turn directions to the dealer. For example, latitude 28.6 and
        // longitude 77.2 give the destination parameter daddr=28.6,77.2.
        val model = owner as DealerLocatorModel
        val adapter = extra as DealerLocatorAdapter
        val uri = Uri.parse("http://maps.google.com/maps?daddr=${model.lATITUDE},${model.lONGITUDE}")
        val mapIntent = Intent(Intent.ACTION_VIEW, uri).apply {
          // setPackage limits the intent to the maps app. Without the package, Android could offer
          // any app that views the URI.
          setPackage("com.google.android.apps.maps")
        }
        // If the maps app is absent, startActivity throws and the exception is swallowed, so the
        // click does nothing. A null adapter activity also does nothing.
        try {
          adapter.activity?.startActivity(mapIntent)
        } catch (ignored: Exception) {
        }
      }

      2 -> {
        val holder = owner as CancelReasonViewHolder
        val model = extra as CancelReasonModel
        // The chosen reason is passed to the holder's callback. If no callback is set, the click
        // is a no-op.
        holder.onReasonClick?.invoke(model)
      }

      3 -> {
        // Kind 3 opens payment details for one service-history entry. The adapter's historyMode
        // travels under the "pos" key.
        val adapter = owner as ServiceHistoryAdapter
        val context = adapter.activity
        val intent = Intent(context, ServicePaymentDetailsActivity::class.java)
        intent.putExtra("ServiceHistory", extra as ServiceHistory)
        intent.putExtra("pos", adapter.historyMode)
        context.startActivity(intent)
      }

      4 -> {
        val binding = owner as AddCarOtpBottomSheetBinding
        val dialog = extra as OtpDialogFragment
        // Resend only runs while the label reads exactly "Resend". The comparison is
        // case-sensitive, so taps during any other label text are ignored.
        if (binding.textResend.text.toString().contentEquals("Resend")) {
          // retryCount goes up before the SMS is sent, so the dialog sees the new count for this
          // resend.
          dialog.retryCount++
          binding.pinView.setText("")
          // While the timer is still running, the stored token is reused as the OTP. Once it has
          // stopped, a fresh OTP is generated.
          dialog.otp =
            if (dialog.timerRunning) dialog.otpService.getStoredToken().toString() else AppUtils.generateOtp()
          dialog.sendOtpSms(1)
          // A null selected number is logged as an empty phone value rather than being skipped.
          val phone = dialog.selectedNumber ?: ""
          val map =
            linkedMapOf(Pair("Phone Number", phone))
          (dialog.applicationContext).logItemEventWithProperties(
            "ResendOtpButtonClick",
            "ResendOtpButton_Click",
            "OTP Screen",
            map
          )
        }
      }

      5 -> {
        val fragment = owner as BookServiceFragment
        val binding = extra as BookServiceBinding
        // If the fragment is detached, the click returns without launching anything.
        val activity = fragment.activity ?: return
        val intent = Intent(activity, DemandRepairActivity::class.java)
        val vm = fragment.getBookingViewModel()
        val dealer = vm.selectedDealer
        intent.putExtra("for_cd", dealer?.fOR_CD)
        val vehicle = vm.vehicleDetails
        intent.putExtra("vin", vehicle?.vin)
        // The dealer's channel takes priority. The vehicle's channel is used only when no dealer
        // is selected or the dealer has no channel.
        val channel = dealer?.cHANNEL ?: vehicle?.channel
        intent.putExtra("channel", channel)
        intent.putExtra("city", fragment.cityCode)
        intent.putExtra("city_name", fragment.getCityName())
        intent.putExtra("kmRun", fragment.getKmRun())
        intent.putExtra("vehicle_model", vehicle?.p_Model)
        // The variant and model codes fall back to empty strings, whereas the other vehicle extras
        // may be null.
        intent.putExtra("var_cd", vehicle?.p_Var_cd ?: "")
        intent.putExtra("vehicle_model_cd", vehicle?.p_Model_cd ?: "")
        intent.putExtra("selected", vm.isSelected)
        intent.putExtra("serviceType", binding.serviceTypeText.text.toString())
        intent.putExtra("fuelType", vehicle?.p_FUEL_TYPE)
        intent.putExtra("fuelTypeCode", vehicle?.p_FUEL_TYPE_CODE)
        intent.putExtra("pms", true)
        intent.putExtra("summary", true)
        intent.putExtra("book", true)
        // Request code 3: the repairs picked there come back to the booking under "demand".
        activity.startActivityFromFragment(fragment, intent, 3)
      }

      6 -> {
        val fragment = owner as BadgeDetailsFragment
        val dialog = extra as CustomMessageDialog
        val badge = fragment.badgeDetails
        badge?.badge_availed.equals("No")
        // claimed is false only when badge_availed equals "NO" in any case, such as "no" or "No".
        // A null badge or null field counts as claimed.
        val claimed = !badge?.badge_availed.equals("NO", true)
        // Badge ids are compared case-sensitively, so "swif" falls through to the generic claim
        // event.
        if (badge?.U_Id.equals("SWIF", false)) {
          AnalyticsTracker.trackEvent(
            "MSIL Rewards - Badge Details - Swift Badge",
            "<CTA> i.e., Claim",
            "Click"
          )
        } else if (badge?.U_Id.equals("JIMNY", false)) {
          AnalyticsTracker.trackEvent(
            "MSIL Rewards - Badge Details - Jimny Badge",
            "<CTA> i.e., Claim",
            "Click"
          )
        } else if (badge?.U_Id.equals("TURBO", false)) {
          AnalyticsTracker.trackEvent(
            "MSIL Rewards - Badge Details - Fronx Turbo Badge",
            "<CTA> i.e., Claim",
            "Click"
          )
        } else if (badge?.U_Id.equals("HYBRI", false)) {
          AnalyticsTracker.trackEvent(
            "MSIL Rewards - Badge Details - Strong Hybrid Badge",
            "<CTA> i.e., Claim Now",
            "Click"
          )
        } else {
          AnalyticsTracker.trackEvent(
            "Badge Details:Claim button",
            "Badge Details:Claim button",
            "Select"
          )
        }
        // Only a type containing "Video" with that exact casing counts as a video badge. A null
        // badge or null type opens the web view instead.
        val isVideo = badge?.type?.let { it.contains("Video", false) } ?: false
        if (isVideo) {
          // For these three ids, an unclaimed badge shows the dialog instead of playing. Claimed
          // badges open the player with request code 12.
          if (badge?.U_Id.equals("JIMNY", false)
            || badge?.U_Id.equals("HYBRI", false)
            || badge?.U_Id.equals("EVITA", false)
          ) {
            if (claimed) {
              val activity = fragment.activity
              if (activity != null) {
                val intent = Intent(activity, VideoPlayerActivity::class.java)
                intent.putExtra("badges_args", badge)
                intent.putExtra("ud_id", badge?.U_Id ?: "")
                intent.putExtra("video_url", badge?.video ?: "")
                intent.putExtra("is_claimed", claimed)
                activity.startActivityFromFragment(fragment, intent, 12)
              }
            } else {
              dialog.show()
            }
          } else {
            // activity, intent and requestCode are vals that each branch assigns exactly once.
            // SWIF uses request code 13, TURBO uses 14 and every other video badge uses 10, so the
            // result can tell which badge played.
            val activity: FragmentActivity
            val intent: Intent
            val requestCode: Int
              if (badge?.U_Id.equals("SWIF", false)) {
                // ?: return leaves onClick without starting anything when the fragment has no
                // activity.
                activity = fragment.activity ?: return
                intent = Intent(activity, VideoPlayerActivity::class.java)
                intent.putExtra("video_url", badge?.video ?: "")
                intent.putExtra("ud_id", badge?.U_Id ?: "")
                intent.putExtra("is_claimed", claimed)
                intent.putExtra("badge_point", badge?.points)
              requestCode = 13
            } else if (badge?.U_Id.equals("TURBO", false)) {
              activity = fragment.activity ?: return
              intent = Intent(activity, VideoPlayerActivity::class.java)
                intent.putExtra("video_url", badge?.video ?: "")
                intent.putExtra("ud_id", badge?.U_Id ?: "")
                intent.putExtra("is_claimed", claimed)
                intent.putExtra("badge_point", badge?.points)
              requestCode = 14
            } else {
              activity = fragment.activity ?: return
              intent = Intent(activity, VideoPlayerActivity::class.java)
                intent.putExtra("video_url", badge?.video ?: "")
                intent.putExtra("ud_id", badge?.U_Id ?: "")
                intent.putExtra("is_claimed", claimed)
                intent.putExtra("badge_point", badge?.points)
              requestCode = 10
            }
            activity.startActivityFromFragment(fragment, intent, requestCode)
          }
        } else {
          val activity = fragment.activity
          if (activity != null) {
            // Non-video badges open their follow link in the web view with request code 11. A null
            // link is passed as an empty URL.
            val intent = Intent(activity, WebViewActivity::class.java)
              intent.putExtra("url", badge?.follow_Link ?: "")
              intent.putExtra("title", "Tier Details")
            activity.startActivityFromFragment(fragment, intent, 11)
          }
        }
      }

      else -> {
        // Any kind other than 0 to 6 lands here, so these casts fail unless owner is an
        // EditFormBinding and extra is a ReferFriendFragment.
        val binding = owner as EditFormBinding
        val fragment = extra as ReferFriendFragment
        val emailView = binding.editSecond
        val mobileView = binding.editThird
        val colorView = binding.editFirst
        val cityView = binding.editFourth
        // Checks run in order and stop at the first failure with a toast. emailView must be
        // non-empty, then mobileView must be non-empty, then colorView must pass email validation,
        // then cityView must pass mobile validation.
        if (!AppUtils.isNotEmpty("${emailView.text}")) {
          // If the fragment has no context, the toast is skipped and the click returns silently.
          val context = fragment.context ?: return
          AppUtils.showToast(context, "Please enter Customer\u2019s first name")
        } else if (!AppUtils.isNotEmpty("${mobileView.text}")) {
          val context = fragment.context ?: return
          AppUtils.showToast(context, "Please enter Customer\u2019s Last name")
        } else if (!AppUtils.isValidEmail("${colorView.text}")) {
          val context = fragment.context ?: return
          AppUtils.showToast(context, "Please enter valid Email ID")
        } else if (!AppUtils.isValidMobile("${cityView.text}")) {
          val context = fragment.context ?: return
          AppUtils.showToast(context, "Please enter a valid mobile number")
        } else {
          val carModel = fragment.referModelData
          // A car selection only counts once its model code is non-null, even if referModelData
          // itself exists.
          if (carModel?.model_Code == null) {
            val context = fragment.context ?: return
            AppUtils.showToast(context, "Please select car")
          } else {
            val vm = fragment.getViewModel()
            if (vm.dealerLocator == null) {
              val context = fragment.context ?: return
              AppUtils.showToast(context, "Please select dealer")
            } else {
              // The arguments are positional, so their order must match ReferFriendRequest's
              // constructor. The timestamp is the current epoch milliseconds as a string, for
              // example "1700000000000".
              val request = ReferFriendRequest(
                "${vm.dealerLocator?.mUL_DEALER_CD}",
                vm.dealerLocator?.fOR_CD ?: "",
                "03",
                "ACC",
                vm.customerProvider.invoke()?.card_no ?: "",
                vm.loginModel?.CUST_NAME ?: "",
                vm.loginModel?.MOBILE ?: "",
                "CRMAP",
                "REF",
                "MR",
                "${emailView.text}",
                "${cityView.text}",
                "${colorView.text}",
                fragment.referModelData?.model_Code ?: "",
                "",
                "",
                "${System.currentTimeMillis()}",
                "T",
                "E",
                "",
                "${mobileView.text}"
              )
              val tracker = AnalyticsTracker
              val firstName = "${emailView.text}"
              val lastName = "${mobileView.text}"
              val email = "${colorView.text}"
              val mobile = "${cityView.text}"
              val modelCode = fragment.referModelData?.model_Code ?: ""
              val dealerName = vm.dealerLocator?.dEALER_NAME ?: ""
              // Properties start from the common tracker parameters and then add each form value
              // in several forms: encrypted, plain and, for email and mobile, a SHA-256 hex
              // digest.
              val properties = tracker.buildCommonParams()
              properties["first_name"] = AppUtils.encryptString(firstName)
              properties["last_name"] = AppUtils.encryptString(lastName)
              properties["first_name_plain"] = firstName
              properties["last_name_plain"] = lastName
              properties["email"] = AppUtils.sha256Hex(email)
              properties["email_plain"] = email
              properties["email_enc"] = AppUtils.encryptString(email)
              properties["mobile"] = AppUtils.sha256Hex(mobile)
              properties["mobile_plain"] = mobile
              properties["mobile_enc"] = AppUtils.encryptString(mobile)
              properties["model"] = modelCode
              properties["dealer"] = dealerName
              properties["dealer_change"] = ""
              // The event is queued under the given database and table names, and uploadEvents
              // then asks the SDK to send the queued events.
              TreasureData.sharedInstance().addEvent("msil_src_prd", "crm_mobile_refer", properties)
              TreasureData.sharedInstance().uploadEvents()
              val handler = ReferFriendFragment.EnquiryResultHandler(fragment)
              // The network call runs on the IO scheduler and its callbacks are delivered on the
              // main thread. Loading starts on subscribe, the flag is dismissed on error, and
              // separate handlers process the response and report errors.
              val disposable = vm.loyaltyRequest
                .referFriend(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(IndexedConsumer(27, LoadingStartHandler(vm)))
                .doOnError(SwitchConsumer(26, DismissFlagHandler(vm)))
                .doOnComplete(CallbackDispatcher(20, vm))
                .subscribe(
                  ConsumerDispatch(25, ReferFriendResponseHandler(vm, null, handler)),
                  CallbackAdapter(1, ErrorReportHandler(vm, null))
                )
              // The subscription is added to vm.disposables instead of being dropped, so the view
              // model keeps a handle to the in-flight request.
              vm.disposables.add(disposable)
            }
          }
        }
      }
    }
  }
}
