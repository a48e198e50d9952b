/*
 * Keeps the app's local state in four SharedPreferences files (CRM, CRM_PROFILE, CRM_ECID and
 * CRM_VIDEO_TUTORIAL) and exposes it as typed properties, getters and setters. Objects are stored
 * as Gson JSON under fixed keys and parsed back with the TypeToken types declared at the top.
 * LOGIN_MODEL, ALL_SVOC_LOGIN_DETAILS, AWS_CREDENTIALS and ioclLoyaltySpend are read back through
 * the shared cipher; the other JSON keys are read as plain text. Setters route their writes
 * through editPreferences, which stages edits on one editor and applies them, and getters re-read
 * and re-parse on every access. The class also owns an IO coroutine scope and can restart the app
 * on the dashboard or sign-in screen.
 */
package app.listeners

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import com.ixsator.rewards.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import crypto.CipherHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsator.rewards.data_model.AwsCredentialsResponse.AwsCredentialsBody
import com.ixsator.rewards.data_model.CustomerVehicleDetailResponse
import com.ixsator.rewards.data_model.EmergencyContacts
import com.ixsator.rewards.data_model.IoclMinimumSpentResponse
import com.ixsator.rewards.data_model.IoclWithOutConcentResponce
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.LoyaltyCust
import com.ixsator.rewards.data_model.LoyaltyResult
import com.ixsator.rewards.data_model.MOSReferenceIDModel
import com.ixsator.rewards.data_model.OwnerManualData
import com.ixsator.rewards.data_model.PreEnrollmentResult
import com.ixsator.rewards.data_model.ResultClaimedPoints
import com.ixsator.rewards.data_model.ResultY
import com.ixsator.rewards.data_model.TransactionResult
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.data_model.VehicleModel
import com.ixsator.rewards.view_model.NcrCityResponseModel
import java.lang.reflect.Type
import java.security.SecureRandom
import javax.crypto.spec.IvParameterSpec

/**
 * Needs the Application for its preference files, its string resources and starting activities
 * from outside an Activity.
 */
class AppPreferences(private val application: Application) {

    /**
     * Generic types are captured through anonymous TypeToken subclasses because List<X> is erased
     * at run time; without them Gson would build lists of generic maps instead of the model types.
     * Each is built once per instance and shared by the matching getter and setter.
     */
    val emergencyContactsListType: Type = object : TypeToken<List<EmergencyContacts?>?>() {}.getType()
    val vehicleDetailsListType: Type = object : TypeToken<List<VehicleDetailsResultModel?>?>() {}.getType()
    val stringListType: Type = object : TypeToken<List<String?>?>() {}.getType()
    val resultYListType: Type = object : TypeToken<List<ResultY?>?>() {}.getType()
    val vehicleModelListType: Type = object : TypeToken<List<VehicleModel?>?>() {}.getType()
    val ncrCityResponseType: Type = object : TypeToken<NcrCityResponseModel?>() {}.getType()
    val loginModelListType: Type = object : TypeToken<List<LoginModel?>?>() {}.getType()
    val loginModelType: Type = object : TypeToken<LoginModel?>() {}.getType()
    val transactionResultType: Type = object : TypeToken<TransactionResult?>() {}.getType()
    val ioclWithOutConcentResponceType: Type = object : TypeToken<IoclWithOutConcentResponce?>() {}.getType()
    val ioclMinimumSpentType: Type = object : TypeToken<IoclMinimumSpentResponse?>() {}.getType()
    val loyaltyCustType: Type = object : TypeToken<LoyaltyCust?>() {}.getType()
    val customerVehicleDetailType: Type = object : TypeToken<CustomerVehicleDetailResponse?>() {}.getType()
    val loyaltyResultType: Type = object : TypeToken<LoyaltyResult?>() {}.getType()
    val claimedPointsType: Type = object : TypeToken<ResultClaimedPoints?>() {}.getType()
    val preEnrollmentResultType: Type = object : TypeToken<PreEnrollmentResult?>() {}.getType()
    val mosReferenceIdType: Type = object : TypeToken<MOSReferenceIDModel?>() {}.getType()
    val awsCredentialsBodyType: Type = object : TypeToken<AwsCredentialsBody?>() {}.getType()
    val ownerManualDataType: Type = object : TypeToken<OwnerManualData?>() {}.getType()
    /**
     * getSharedPreferences returns the same instance for a file name within a process, so other
     * code that opens "CRM" sees these writes at once.
     */
    val crmPreferences: SharedPreferences = application.getSharedPreferences("CRM", MODE_PRIVATE)
    val videoTutorialPreferences: SharedPreferences = application.getSharedPreferences("CRM_VIDEO_TUTORIAL",
        MODE_PRIVATE)

    // Decrypts the values stored encrypted in the CRM preferences
    val cipher: CipherHelper = CipherHelper(CipherHelper.Builder().apply {
        // Every encrypt and decrypt in this class goes through this one helper, so changing any
        // setting here means values already stored under the encrypted keys can no longer be
        // decrypted to the JSON they were written from.
        iv = ByteArray(16)
        password = "Key"
        salt = "Salt"
        keySize = 128
        keyAlgorithm = "AES"
        charset = "UTF8"
        iterationCount = 1
        digestAlgorithm = "SHA1"
        ivOffset = 0
        transformation = "AES/CBC/PKCS5Padding"
        secretKeyFactoryAlgorithm = "PBKDF2WithHmacSHA1"
        random = SecureRandom.getInstance("SHA1PRNG")
        ivSpec = IvParameterSpec(iv)
    })

    /**
     * Separate file from CRM, so clearing one file's editor, as PreferencesClearer does, leaves
     * the other file's entries in place.
     */
    val profilePreferences: SharedPreferences = application.getSharedPreferences("CRM_PROFILE", MODE_PRIVATE)
    val ecidPreferences: SharedPreferences = application.getSharedPreferences("CRM_ECID", MODE_PRIVATE)

    /**
     * These strings are the names on disk; changing one leaves data already stored under the old
     * name unread.
     */
    val contactsKey: String = "CONTACT"
    val ncrCityKey: String = "ALL_NCR_CITY"
    val allCarsKey: String = "ALL_CARS"
    val mapCarsKey: String = "MAP_CARS"
    val homeBannerFlagKey: String = "HOME_BANNER_FLAG"
    val sConnectFlagKey: String = "S_CONNECT_FLAG"
    val svocLoginDetailsKey: String = "ALL_SVOC_LOGIN_DETAILS"
    val loginModelKey: String = "LOGIN_MODEL"
    val otpKey: String = "KEY_OTP"
    val enteredNumberKey: String = "KEY_ENTERED_NUMBER"
    val awsCredentialsKey: String = "AWS_CREDENTIALS"
    val bookingIdKey: String = "BOOKING_ID"
    val ratingPopupDateKey: String = "RATYE_US_POPUP_DATE"
    val dashboardPopupDateKey: String = "DASH_BOARD_POPUP_DATE"
    val updateCheckupDateKey: String = "UPDATE_CHECKUP_DATE"
    val profilePicKey: String = "PROFILE_PIC"
    val userNumberKey: String = "USER_NUMBER"

    val notificationCountKey: String = "notification_count"
    val appOpenCountKey: String = "key_app_open_count"
    /** How many times the dashboard's assist tooltip has been shown, kept in [preferences]. */
    val assistCountKey: String = "key_assist_tooltip_count"

    /** The preferences the dashboard's counters are kept in (the CRM preferences). */
    val preferences: SharedPreferences get() = crmPreferences

    val feedbackDoneKey: String = "FEEDBACK_DONE"
    val todayFeedbackStatusKey: String = "TODAY_FEEDBACK_STATUS"

    val loyaltyCustomerDetailsKey: String = "LOYALTY_CUSTOMER_DETAILS"
    val customerVehicleDetailKey: String = "CUSTOMER_VEHICLE_DETAIL"
    val loyaltyDetailsKey: String = "LOYALTY_DETAILS"
    val loyaltyClaimedPointsKey: String = "LOYALTY_CLAIMED_BADGES_POINT_DETAILS"
    val mosReferenceIdKey: String = "MOS_REFERENCE_ID"

    val firstRunKey: String = "isFirstRun"

    val videoTutorialKey: String = "video_tutorial"
    val cdpPreFlagKey: String = "CDP_PRE_FLAG"
    val helpScreenPreFlagKey: String = "HELP_SCREEN_PRE_FLAG"
    val deviceRootStatusKey: String = "DEVICE_ROOT_STATUS"
    val cityNameKey: String = "CITY_NAME"
    val fcmTokenKey: String = "fcm_token"
    val disclaimerNeededKey: String = "DISCLAIMER_NEED"

    val ioclLoyaltySpendKey: String = "ioclLoyaltySpend" //encrypted IoclMinimumSpentResponse is stored in this key

    val jimnyQuizClaimedKey: String = "isJimnyQuizClaimed"
    val swiftClaimedKey: String = "isSwiftClaimed"
    val turboClaimedKey: String = "isTurboClaimed"
    val sessionExpiredKey: String = "isSessionExpired"

    val minSpendCongratsResetKey: String = "MIN_SPEND_LOYALTY_CONGRATULATION_POPUP_RESET"
    val lastSpendAmountKey: String = "last_spend_amount"

    val congPopupShownKey: String = "IS_CONG_POPUP_SHOWN"

    val xaneAuthKey: String = "xane_auth_key"

    val ecidKey: String = "ecid"

    /**
     * Reads the CRM_ECID file; gives "" rather than null when no ecid is stored.
     */
    val ecid: String?
        get() = ecidPreferences.getString(ecidKey, "")

    /**
     * Parses the plain JSON under ALL_CARS on every access, so each read yields a new list and
     * changes to it are not saved. A missing key, or JSON that parses to something other than a
     * list (the text "null" gives null), yields a new empty ArrayList; malformed JSON is not
     * caught, so Gson's exception reaches the caller.
     */
    val vehicleModels: MutableList<VehicleModel>
        get() {
            val json = crmPreferences.getString(allCarsKey, null)
            val type = vehicleModelListType
            return if (json != null) {
                val gson = Gson()
                val models = gson.fromJson<Any>(json, type)
                if (models is MutableList<*>) {
                    // The cast is unchecked; the element type comes from vehicleModelListType.
                    models as MutableList<VehicleModel>
                } else java.util.ArrayList<VehicleModel>()
            } else java.util.ArrayList<VehicleModel>()
        }

    /**
     * Same flow as vehicleModels for a single object: null for a missing key or when the parsed
     * value is not an NcrCityResponseModel, e.g. the stored text "null".
     */
    val ncrCityResponse: NcrCityResponseModel?
        get() {
            val json = crmPreferences.getString(ncrCityKey, null)
            val type = ncrCityResponseType
            if (json != null) {
                val gson = Gson()
                val model = gson.fromJson<Any?>(json, type)
                if (model is NcrCityResponseModel) {
                    return model
                }
                return null
            }
            return null
        }

    val loginModels: MutableList<LoginModel>
        get() {
            // Decrypts before parsing; a null from decrypt yields an empty list, as does decrypted
            // JSON that is not a list.
            val encryptedString = crmPreferences.getString(svocLoginDetailsKey, null)
            val json = cipher.decrypt(encryptedString)
            return if (json != null) {
                val type = loginModelListType
                val gson = Gson()
                val models = gson.fromJson<Any>(json, type)
                if (models is MutableList<*>) {
                    models as MutableList<LoginModel>
                } else java.util.ArrayList<LoginModel>()
            } else java.util.ArrayList<LoginModel>()
        }

    val awsCredentials: AwsCredentialsBody?
        get() {
            // Same encrypted flow for one object: null when decrypt gives null or the JSON does
            // not parse to an AwsCredentialsBody.
            val json = crmPreferences.getString(awsCredentialsKey, "")
            val jsonString = cipher.decrypt(json)
            return if (jsonString != null) {
                val type = awsCredentialsBodyType
                val gson = Gson()
                val body = gson.fromJson<Any?>(jsonString, type)
                if (body is AwsCredentialsBody) {
                    body
                } else null
            } else {
                null
            }
        }

    /**
     * Writes to the profile file, not CRM; passing null removes the key, so cityName reads null
     * again.
     */
    fun setCityName(cityName: String?) {
        editPreferences(profilePreferences) { s ->
            s.putString(cityNameKey, cityName)
        }
    }

    val cityName: String?
        get() = profilePreferences.getString(cityNameKey, null)

    /** Whether location permission was granted, under the key the profile selection reads. */
    fun setLocationPermission(granted: Boolean) {
        // The key is a literal here, not one of the key fields, so any reader must spell it the
        // same way.
        editPreferences(crmPreferences) { s ->
            s.putBoolean("LOCATION_PERMISSION_ON_PROFILE_SELECTION", granted)
        }
    }

    /** Stores [model] as the login model, encrypted like [putLoginModel]; null clears the login. */
    fun saveLoginModel(model: LoginModel?) {
        // Gson turns a null model into the text "null", which is encrypted and stored; loginModel
        // then decrypts it, parses it to null and returns null, though the key itself stays.
        editPreferences(crmPreferences) { s ->
            s.putString(loginModelKey, cipher.encrypt(Gson().toJson(model, loginModelType)))
        }
    }

    fun setBookingId(bookingId: String?) {
        // A null id removes the key, as Editor.putString does with null.
        editPreferences(crmPreferences) { s ->
            s.putString(bookingIdKey, bookingId)
        }
    }

    /**
     * Never null: "" when no date was stored.
     */
    val dashboardPopupDate: String
        get() = crmPreferences.getString(dashboardPopupDateKey, null) ?: ""

    fun setDashboardPopupDate(date: String) {
        // Stores the text as given; dashboardPopupDate returns it unchanged, so the date format is
        // whatever callers write.
        editPreferences(crmPreferences) { s ->
            s.putString(dashboardPopupDateKey, date)
        }
    }

    /**
     * Reads back what saveIoclMinimumSpentJson writes: decrypts, then parses; null when decrypt
     * gives null or the JSON is not an IoclMinimumSpentResponse.
     */
    val ioclMinimumSpent: IoclMinimumSpentResponse?
        get() {
            val jsonString = crmPreferences.getString(ioclLoyaltySpendKey, "")
            val json = cipher.decrypt(jsonString)
            return if (json != null) {
                val type = ioclMinimumSpentType
                val gson = Gson()
                val ioclResponse = gson.fromJson<Any?>(json, type)
                if (ioclResponse is IoclMinimumSpentResponse) {
                    ioclResponse
                } else null
            } else {
                null
            }
        }

    /**
     * Reads what saveLoginModel or putLoginModel writes; both encrypt, so any other writer of
     * LOGIN_MODEL must encrypt with this cipher too.
     */
    val loginModel: LoginModel?
        get() {
            val json = crmPreferences.getString(loginModelKey, "")
            val loginJson = cipher.decrypt(json)
            return if (loginJson != null) {
                val type = loginModelType
                val gson = Gson()
                val model = gson.fromJson<Any?>(loginJson, type)
                if (model is LoginModel) {
                    model
                } else null
            } else {
                null
            }
        }

    /**
     * Plain JSON, parsed on each access; null when the key is missing or the value is not a
     * ResultClaimedPoints.
     */
    val claimedPoints: ResultClaimedPoints?
        get() {
            val json = crmPreferences.getString(loyaltyClaimedPointsKey, null)
            val type = claimedPointsType
            if (json != null) {
                val gson = Gson()
                val model = gson.fromJson<Any?>(json, type)
                if (model is ResultClaimedPoints) {
                    return model
                }
                return null
            }
            return null
        }

    /**
     * Round-trips with setLoyaltyCustomer; null when missing, when "null" was stored, or when the
     * parsed value is not a LoyaltyCust.
     */
    val loyaltyCustomer: LoyaltyCust?
        get() {
            val json = crmPreferences.getString(loyaltyCustomerDetailsKey, null)
            val type = loyaltyCustType
            if (json != null) {
                val gson = Gson()
                val model = gson.fromJson<Any?>(json, type)
                if (model is LoyaltyCust) {
                    return model
                }
                return null
            }
            return null
        }

    /**
     * Round-trips with saveLoyaltyResult; same null rules as loyaltyCustomer.
     */
    val loyaltyResult: LoyaltyResult?
        get() {
            val json = crmPreferences.getString(loyaltyDetailsKey, null)
            val type = loyaltyResultType
            if (json != null) {
                val gson = Gson()
                val model = gson.fromJson<Any?>(json, type)
                if (model is LoyaltyResult) {
                    return model
                }
                return null
            }
            return null
        }

    /**
     * Plain JSON under MOS_REFERENCE_ID; null when missing or not a MOSReferenceIDModel.
     */
    val mosReferenceId: MOSReferenceIDModel?
        get() {
            val json = crmPreferences.getString(mosReferenceIdKey, null)
            val type = mosReferenceIdType
            if (json != null) {
                val gson = Gson()
                val model = gson.fromJson<Any?>(json, type)
                if (model is MOSReferenceIDModel) {
                    return model
                }
                return null
            }
            return null
        }

    /**
     * Round-trips with setVehicleDetailsList; a list read here and then changed must be passed
     * back to that setter to persist.
     */
    val vehicleDetailsList: MutableList<VehicleDetailsResultModel>
        get() {
            val json = crmPreferences.getString(mapCarsKey, null)
            val type = vehicleDetailsListType
            return if (json != null) {
                val gson = Gson()
                val models = gson.fromJson<Any>(json, type)
                if (models is MutableList<*>) {
                    models as MutableList<VehicleDetailsResultModel>
                } else java.util.ArrayList<VehicleDetailsResultModel>()
            } else java.util.ArrayList<VehicleDetailsResultModel>()
        }

    /**
     * A null customer is stored as "null", which loyaltyCustomer reads back as null.
     */
    fun setLoyaltyCustomer(loyaltyCustomer: LoyaltyCust?) {
        editPreferences(crmPreferences) { s ->
            s.putString(loyaltyCustomerDetailsKey,
                Gson().toJson(loyaltyCustomer, loyaltyCustType))
        }
    }

    /**
     * Same list rules as vehicleModels; the element type allows null entries, so callers must
     * handle nulls inside the list.
     */
    val emergencyContacts: MutableList<EmergencyContacts?>
        get() {
            val json = crmPreferences.getString(contactsKey, null)
            val type = emergencyContactsListType
            return if (json != null) {
                val gson = Gson()
                val models = gson.fromJson<Any?>(json, type)
                if (models is MutableList<*>) {
                    models as MutableList<EmergencyContacts?>
                } else ArrayList<EmergencyContacts?>()
            } else ArrayList<EmergencyContacts?>()
        }

    /**
     * Never null: "" when no date was stored.
     */
    val ratingPopupDate: String
        get() = crmPreferences.getString(ratingPopupDateKey, null) ?: ""

    fun setVehicleDetailsList(vehicleDetailsList: List<VehicleDetailsResultModel>?) {
        // A null list stores "null" and an empty list stores "[]"; vehicleDetailsList reads both
        // back as an empty list.
        editPreferences(crmPreferences) { s ->
            s.putString(mapCarsKey,
                Gson().toJson(vehicleDetailsList, vehicleDetailsListType))
        }
    }

    fun setLoggedIn(loggedIn: Boolean) {
        // Writes the flag that isLogin turns into Yes or No text; the literal key must match the
        // one isLogin reads.
        editPreferences(crmPreferences) { s ->
            s.putBoolean("isLogin", loggedIn)
        }
    }

    /**
     * "" rather than null when no token was stored.
     */
    val xaneAuth: String?
        get() = crmPreferences.getString(xaneAuthKey, "")

    /**
     * Quiz and badge-video flags live in the profile file, where the quiz handlers write them.
     */
    fun isJimnyQuizClaimed(): Boolean = profilePreferences.getBoolean(jimnyQuizClaimedKey, false)

    fun setJimnyQuizClaimed(claimed: Boolean) {
        // Profile file, read back by isJimnyQuizClaimed; false until first set.
        editPreferences(profilePreferences) { s ->
            s.putBoolean(jimnyQuizClaimedKey, claimed)
        }
    }

    fun isSessionExpired(): Boolean = profilePreferences.getBoolean(sessionExpiredKey, false)

    fun setSessionExpiryBool(expired: Boolean) {
        // Written here and read by isSessionExpired, both in the profile file; false until first
        // set.
        editPreferences(profilePreferences) { s ->
            s.putBoolean(sessionExpiredKey, expired)
        }
    }

    /** Set when the SWIF badge video has played (result code 13 on the badge screen). */
    fun getDashboardPopupBoolean(): Boolean = profilePreferences.getBoolean(swiftClaimedKey, false)

    fun setDashboardPopupBoolean(value: Boolean) {
        // Writes swiftClaimedKey, the flag getDashboardPopupBoolean reads; it has nothing to do
        // with dashboardPopupDate in the CRM file.
        editPreferences(profilePreferences) { s ->
            s.putBoolean(swiftClaimedKey, value)
        }
    }

    /** Set when the TURBO badge video has played (result code 14 on the badge screen). */
    fun getInvestorPopupBoolean(): Boolean = profilePreferences.getBoolean(turboClaimedKey, false)

    fun setInvestorPopupBoolean(value: Boolean) {
        // Writes turboClaimedKey, the flag getInvestorPopupBoolean reads.
        editPreferences(profilePreferences) { s ->
            s.putBoolean(turboClaimedKey, value)
        }
    }

    /** The points the last claimed quiz awarded; written under "quiz_award_point". */
    fun getJimnyQuizResultPoint(): Int = crmPreferences.getInt("quiz_award_point", 0)

    /**
     * 0 until setCounts has run; the literal key must match the one setCounts writes.
     */
    fun getRightAnswer(): Int = crmPreferences.getInt("quiz_right_answer_count", 0)

    fun getWrongAnswer(): Int = crmPreferences.getInt("quiz_wrong_answer_count", 0)

    /** Stores the right and wrong answer counts of the quiz just taken. */
    fun setCounts(rightAnswerCount: Int, wrongAnswerCount: Int) {
        // Both counts are staged on one editor and applied together, so readers see either both
        // old or both new values.
        editPreferences(crmPreferences) { s ->
            s.putInt("quiz_right_answer_count", rightAnswerCount)
            s.putInt("quiz_wrong_answer_count", wrongAnswerCount)
        }
    }

    /** Whether the tutorial video has started playing, in the video tutorial file. */
    fun setVideoStarted(started: Boolean) {
        // Goes to the video tutorial file, apart from the CRM and profile data.
        editPreferences(videoTutorialPreferences) { s ->
            s.putBoolean(videoTutorialKey, started)
        }
    }

    /** Plain JSON under LOYALTY_DETAILS, read back by [loyaltyResult]. */
    fun saveLoyaltyResult(result: LoyaltyResult?) {
        // A null result stores "null", which loyaltyResult reads back as null.
        editPreferences(crmPreferences) { s ->
            s.putString(loyaltyDetailsKey, Gson().toJson(result, loyaltyResultType))
        }
    }

    /** Records that the user accepted the CDP consent. */
    fun saveConsent() {
        // This class has no call that sets the flag back to false.
        editPreferences(crmPreferences) { s ->
            s.putBoolean(cdpPreFlagKey, true)
        }
    }

    /** Plain JSON under ALL_NCR_CITY, read back by [ncrCityResponse]. */
    fun SharedPreferences.Editor.putNcrCity(model: NcrCityResponseModel) {
        // These member extensions can only be called with this AppPreferences in scope, and they
        // only stage the change: the caller's editor must still be applied, e.g. inside an
        // editPreferences block.
        putString(ncrCityKey, Gson().toJson(model, ncrCityResponseType))
    }

    /** The OTP last sent, under KEY_OTP. */
    fun SharedPreferences.Editor.putOtp(otp: String) {
        // Stored plain; OtpSaver writes the same key and OtpClearer sets it to "".
        putString(otpKey, otp)
    }

    /** Encrypted JSON under LOGIN_MODEL, read back (decrypted) by [loginModel]. */
    fun SharedPreferences.Editor.putLoginModel(model: LoginModel) {
        // Same encrypted form as saveLoginModel, so loginModel reads either writer's value.
        putString(loginModelKey, cipher.encrypt(Gson().toJson(model, loginModelType)))
    }

    /** Encrypted JSON under ioclLoyaltySpend, read back (decrypted) by [ioclMinimumSpent]. */
    fun saveIoclMinimumSpentJson(response: IoclMinimumSpentResponse) {
        editPreferences(crmPreferences) { s ->
            s.putString(ioclLoyaltySpendKey, cipher.encrypt(Gson().toJson(response, ioclMinimumSpentType)))
        }
    }

    /** The mobile number of the user last signed in on this device, under USER_NUMBER. */
    fun getLastMobile(): String? = crmPreferences.getString(userNumberKey, null)

    fun setLastMobile(mobile: String) {
        // Overwrites the previous number; getLastMobile returns null until the first call.
        editPreferences(crmPreferences) { s ->
            s.putString(userNumberKey, mobile)
        }
    }

    /**
     * The signed-in user's own data kept on the device, i.e. the profile picture path in the
     * profile file; the dashboard clears it ("") when another user signs in.
     */
    fun setUserData(value: String?) {
        // Null removes PROFILE_PIC from the profile file, while "" keeps the key with an empty
        // value.
        editPreferences(profilePreferences) { s ->
            s.putString(profilePicKey, value)
        }
    }

    /** The S-Assist (Xane) session token, "" when none was saved; same value as [xaneAuth]. */
    fun getAssistToken(): String? = crmPreferences.getString(xaneAuthKey, "")

    /** The SVOC accounts saved on the device, as [loginModels]. */
    fun getUserAccounts(): MutableList<LoginModel> = loginModels

    /** The latest FCM token, under fcm_token in the CRM preferences (read by the analytics). */
    fun putFcmToken(token: String) {
        editPreferences(crmPreferences) { s ->
            s.putString(fcmTokenKey, token)
        }
    }

    /** The stored session data, i.e. the saved login model (see [loginModel]). */
    fun getStoredValue(): LoginModel? = loginModel

    /** The loyalty details saved under LOYALTY_DETAILS, as [loyaltyResult]; null when none. */
    fun getLoyaltyDetails(): LoyaltyResult? = loyaltyResult

    /** Replaces the cached session data (the saved login model); null clears it. */
    fun setCachedData(model: LoginModel?) {
        // Delegates to saveLoginModel, so the same encryption and null handling apply.
        saveLoginModel(model)
    }

    /** Runs background work of the app's session, such as clearing its data. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Applies the edits that [block] makes to [preferences]. */
    fun editPreferences(preferences: SharedPreferences, block: (SharedPreferences.Editor) -> Unit) {
        // Edits made by block are staged on this one editor and saved by a single apply, which
        // updates memory at once and writes to disk in the background; if block throws, apply is
        // not reached and the staged edits are dropped.
        val editor = preferences.edit()
        block(editor)
        editor.apply()
    }

    /** The R.string.Yes or R.string.No text for the flag that setLoggedIn stores. */
    val isLogin: String
        get() = application.getString(if (crmPreferences.getBoolean("isLogin", false)) R.string.Yes else R.string.No)

    /**
     * Null until something stores the key; this class has no setter for it.
     */
    val isLanguageSelected: String?
        get() = crmPreferences.getString("isLanguageSelected", null)

    /** Opens the dashboard as a new task. */
    fun moveToHome() {
        // The activity is named by a string, so a renamed or moved class shows up only at run
        // time, when startActivity cannot find it.
        start("com.ixsator.rewards.activity.CarDashBoardActivity")
    }

    /**
     * Opens the sign-in and user selection screen as a new task; the screen reads no selection, so
     * [selection] (1 for a signed-in user) only tells the callers' cases apart.
     */
    fun moveToLanguage(selection: Int = 0) {
        start("com.ixsator.rewards.activity.LoginSelectionActivity")
    }

    private fun start(activity: String) {
        // Starting from the Application context needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK finishes
        // the existing task's activities first, so Back does not return to them.
        application.startActivity(Intent().setClassName(application, activity)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
