package adapter

import com.ixsator.rewards.retrofit.BookServiceRequest
import com.ixsator.rewards.view_model.BookingViewModel

/*
 * Getter-style accessors the adapters' click listeners call on the view models of their host
 * screens, for properties those view models expose directly.
 */

/** The booking service requests ([BookingViewModel.bookService]). */
internal fun BookingViewModel.getBookService(): BookServiceRequest = bookService

/** The city's display name ([com.ixsator.rewards.data_model.CityModel.Name]). */
internal val com.ixsator.rewards.data_model.CityModel.name: String? get() = Name

/** Whether the badge was availed ([com.ixsator.rewards.data_model.BadgesDetails.Badge_availed]). */
internal val com.ixsator.rewards.data_model.BadgesDetails.badge_availed: String? get() = Badge_availed

/** The badge's points ([com.ixsator.rewards.data_model.BadgesDetails.Points]). */
internal val com.ixsator.rewards.data_model.BadgesDetails.points: String? get() = Points

/** The badge click callback ([BadgesAdapter2.onBadgeClick]), as BadgeClickListener calls it. */
internal val BadgesAdapter2.onBadgeClicked: ((com.ixsator.rewards.data_model.BadgesDetails) -> Unit)? get() = onBadgeClick

/** The signed-in user's login model ([app.rewards.callbacks.VehicleViewModel.loginModel]). */
internal val app.rewards.callbacks.VehicleViewModel.value: com.ixsator.rewards.data_model.LoginModel? get() = loginModel

/** The vehicle's sales channel ("EXC" or "NRM") ([com.ixsator.rewards.data_model.VehicleDetailsResultModel.channel]). */
internal fun com.ixsator.rewards.data_model.VehicleDetailsResultModel.getChannel(): String? = channel

/** The request code of the call-permission request ([com.ixsator.rewards.activity.ServiceHistoryActivity.permissionRequestCode]). */
internal val com.ixsator.rewards.activity.ServiceHistoryActivity.callPermissionRequestCode: Int get() = permissionRequestCode
