/*
 * Gives the Kotlin-style getter names the click dispatchers use to the upper-case data-model
 * properties. Each extension reads or writes the model's own property directly, so nothing is
 * copied or cached. A dispatcher sees the value the model holds at the moment of the read.
 * Nullability follows the model's type.
 */
package app.listeners2

import com.ixsator.rewards.data_model.BadgesDetails
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.MIDealerModel
import com.ixsator.rewards.data_model.ReferFriendModelData

/*
 * The data-model fields the click dispatchers of this package read through getter-style names
 * (getINS_MGR_EMAIL() and the like), each mapped onto the model's property.
 */

internal val MIDealerModel.ins_MGR_EMAIL: String get() = INS_MGR_EMAIL
internal val MIDealerModel.location_NAME: String get() = LOCATION_NAME

internal val DealerLocatorModel.dealer_NAME: String? get() = DEALER_NAME
/**
 * Same value as dealer_NAME under a second casing; both names read DEALER_NAME, so either can be
 * used.
 */
internal val DealerLocatorModel.dEALER_NAME: String? get() = DEALER_NAME
internal val DealerLocatorModel.dealer_MAP_CD: Int? get() = DEALER_MAP_CD
internal val DealerLocatorModel.loc_CD: String? get() = LOC_CD
internal val DealerLocatorModel.lATITUDE: String? get() = LATITUDE
internal val DealerLocatorModel.lONGITUDE: String? get() = LONGITUDE
internal val DealerLocatorModel.mUL_DEALER_CD: Int? get() = MUL_DEALER_CD
internal val DealerLocatorModel.fOR_CD: String? get() = FOR_CD
internal val DealerLocatorModel.cHANNEL: String? get() = CHANNEL

internal val LoginModel.mobile: String? get() = MOBILE
/**
 * Non-null Int, unlike the nullable dealer codes above, so callers get a number without a null
 * check.
 */
internal val LoginModel.svoC_ID: Int get() = SVOC_ID

internal val BadgesDetails.badge_availed: String? get() = Badge_availed
internal val BadgesDetails.type: String? get() = Type
internal val BadgesDetails.video: String? get() = Video
internal val BadgesDetails.points: String? get() = Points
internal val BadgesDetails.follow_Link: String? get() = Follow_Link

internal val ReferFriendModelData.model_Code: String get() = Model_Code

internal val com.ixsator.rewards.data_model.VehicleDetailsResultModel.sACPA_FLAG: String? get() = SACPA_FLAG

/** The e-mail verified flag (setEmilVerified in the model's Java form). */
internal var com.ixsator.rewards.data_model.EmailVerifyModel.emilVerified: Boolean
    get() = isEmilVerified
    set(value) { isEmilVerified = value }

/**
 * Both directions go straight to the model's field, so a dispatcher that sets it changes the model
 * instance it was given.
 */
internal var com.ixsator.rewards.data_model.EmailVerifyModel.emailEditTextEnable: Boolean
    get() = isEmailEditTextEnable
    set(value) { isEmailEditTextEnable = value }

/**
 * city returns the model's CITYNAME value as is.
 */
internal val com.ixsator.rewards.data_model.MIStateModel.city: String get() = CITYNAME
