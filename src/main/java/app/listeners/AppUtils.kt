/*
 * Shared helpers live in one stateless object; the only mutable state is the mobile number that
 * the OTP screen keeps. They cover date, time and rupee formatting, text and input checks, intents
 * that open other screens, view and keyboard handling, dialogs, preferences and location. Some
 * helpers build on others: formatTimeSlot uses formatRoundedTime, the address builders and several
 * formatters use isNotEmpty as the common emptiness test, and the short functions at the end
 * forward to the main versions. Each date helper builds a new SimpleDateFormat on every call, so
 * no formatter is shared between threads.
 */
package app.listeners

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.format.DateUtils
import android.util.Base64
import android.util.Patterns
import android.util.Range
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.textfield.TextInputEditText
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.PdfViewActivity
import com.ixsator.rewards.activity.WebViewActivity
import com.ixsator.rewards.activity.WebViewMsgaActivity
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.MOSStatusData

import com.treasuredata.android.TreasureData
import app.clicklisteners.ClickRouter
import app.dispatch2.DelayedTask
import app.dispatch2.UiTask

import java.lang.Integer.parseInt
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.math.abs
import androidx.core.content.ContextCompat

object AppUtils {
    /**
     * The mobile number the OTP screen is verifying.
     */
    @JvmStatic
    var mobileNumber: String? = null

    /**
     * Sets the four slide animations (enter, exit, pop-enter, pop-exit) before the caller's steps
     * run, so every transaction made here animates the same way. The caller's lambda must return
     * the transaction so that commit can be chained. commit throws IllegalStateException if it
     * runs after the activity has saved its state.
     */
    fun inTransaction(manager: FragmentManager, func: FragmentTransaction.() -> FragmentTransaction) {
        val transaction = manager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right
        )
        transaction.func().commit()
    }

    /**
     * Returns 1 when the "dd MMM yyyy" string falls on the device's current day and 0 otherwise.
     * Text that does not parse makes it throw.
     */
    fun isToday(toString: String): Int {
        return if (DateUtils.isToday(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).parse(toString).time)) 1 else 0
    }

    /**
     * getDimension gives a float pixel value and toInt truncates it, so 10.7px becomes 10 rather
     * than being rounded.
     */
    fun getDimensionPx(context: Context, id: Int): Int {
        return context.resources.getDimension(id).toInt()
    }

    /**
     * An Int is read as a string resource id. Any other value is cast to String, so another type
     * throws ClassCastException. The application context keeps the toast from holding on to an
     * activity.
     */
    fun showToast(context: Context, msg: Any) {
        Toast.makeText(
            context.applicationContext, if (msg is Int) context.getString(msg) else msg as String, Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Returns the per-device ANDROID_ID value from secure settings.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context?): String {
        return Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Every run of letters becomes a capitalised word, e.g. "hELLO wORLD" becomes "Hello World".
     * Digits and punctuation stay as they are, so "2ND" becomes "2Nd". A null input is returned
     * unchanged.
     */
    fun capitalizeWords(text: String?): String? {
        if (text == null) return text
        val sb = StringBuffer()
        val matcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(text)
        while (matcher.find()) {
            matcher.appendReplacement(
                sb,
                matcher.group(1).uppercase(Locale.getDefault()) + matcher.group(2).lowercase(Locale.getDefault())
            )
        }
        return matcher.appendTail(sb).toString()
    }

    /**
     * The input is trimmed and lower-cased first, so values that differ only in case or outer
     * whitespace give the same ciphertext. The key and IV are fixed, so the same input always
     * gives the same output. Base64.DEFAULT wraps lines, so the result can contain newlines.
     */
    fun encryptString(base: String): String {

        val SECRET_KEY = "AES_KEY_16_BYTES"
        val IV = "IV_16_BYTES_HERE"

        val secretKeySpec = SecretKeySpec(SECRET_KEY.toByteArray(StandardCharsets.UTF_8), "AES")
        val ivParameterSpec = IvParameterSpec(IV.toByteArray(StandardCharsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        var encodedVal = ""
        base.trim { it <= ' ' }.lowercase(Locale.getDefault()).also {
            cipher.init(
                Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec
            )
            val encrypted = cipher.doFinal(it.toByteArray(StandardCharsets.UTF_8))
            encodedVal = Base64.encodeToString(encrypted, Base64.DEFAULT)
        }
        return encodedVal
    }

    /**
     * When the label starts with a digit, the first word is only lower-cased, so "2ND FLOOR"
     * becomes "2nd Floor" and not "2Nd Floor" as capitalizeWords alone would give. Every other
     * label goes straight to capitalizeWords. An empty label throws NoSuchElementException.
     */
    fun normalizeLabel(label: String): String? {
        if (label.isEmpty()) throw NoSuchElementException("Char sequence is empty.")

        return if (label[0].isDigit()) {
            var sb = StringBuilder()
            try {
                label.split(" ").forEachIndexed { index, word ->
                    sb.append(
                        if (index == 0) word.lowercase(Locale.getDefault())
                        else capitalizeWords(word)
                    ).append(" ")
                }
                sb.toString().trim()
            } catch (e: Exception) {
                e.printStackTrace()
                capitalizeWords(label)
            }
        } else capitalizeWords(label)
    }

    /**
     * Formats with the en-IN currency format and keeps only the part before the decimal point. For
     * example, 150000 is grouped as 1,50,000.00 behind the currency sign and comes back as
     * 1,50,000. The paise are cut off rather than rounded, so 99.99 gives 99. Blank text or the
     * text "null" gives "-", and other non-numeric text throws NumberFormatException.
     */
    fun formatRupeesWhole(priceInt: String): String {
        return if (isNotEmpty(priceInt)) {
            val priceNew = priceInt.toDouble()
            val formatter = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
            val formattedPrice = formatter.format(priceNew)
            val a = formattedPrice.split(".")
            a[0]
        } else "-"
    }

    /**
     * Same as formatRupeesWhole but keeps the two decimal places.
     */
    fun formatCurrency(priceInt: String): String {
        return if (isNotEmpty(priceInt)) {
            val priceNew = priceInt.toDouble()
            val formatter = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
            return formatter.format(priceNew)
        } else "-"
    }

    // Rounds the current minute up to the next quarter hour before formatting
    fun formatRoundedTime(format: String): String {
        val second_quarter = Range.create(1, 10)
        val third_quarter = Range.create(11, 15)
        val exact_half_hour = Range.create(16, 20)
        val third_quarter2 = Range.create(21, 30)
        val four_quarter = Range.create(31, 40)
        val four_quarter2 = Range.create(41, 45)
        val next_day = Range.create(46, 50)
        val next_day2 = Range.create(51, 60)

        // Minute 0 is left alone. Minutes 1–15 become 15, 16–30 become 30, 31–45 become 45, and
        // 46–59 are set to 60, which the lenient Calendar turns into the next hour at :00. For
        // example, 10:47 becomes 11:00, and 23:50 moves on to midnight of the next day.
        val curTime = Calendar.getInstance()
        val minutes = curTime.get(Calendar.MINUTE)

        if (next_day2.contains(minutes) || next_day.contains(minutes)) {
            curTime.set(Calendar.MINUTE, 60)
        } else if (third_quarter.contains(minutes) || second_quarter.contains(minutes)) {
            curTime.set(Calendar.MINUTE, 15)
        } else if (third_quarter2.contains(minutes) || exact_half_hour.contains(minutes)) {
            curTime.set(Calendar.MINUTE, 30)
        } else if (four_quarter2.contains(minutes) || four_quarter.contains(minutes)) {
            curTime.set(Calendar.MINUTE, 45)
        }

        return SimpleDateFormat(format, Locale.getDefault()).format(curTime.time).uppercase(Locale.getDefault())
    }

    /**
     * The result is upper-cased, so month names such as "Mar" come out as "MAR".
     */
    fun getTodayFormatted(formate:String): String {
        val date = Date()

        val dateFormat = SimpleDateFormat(formate, Locale.getDefault())

        val formattedDate = dateFormat.format(date).uppercase(Locale.getDefault())

        return formattedDate
    }

    /**
     * Works out a two-hour slot end from the rounded current time. For example, 14:07 rounds to
     * 14:15, the end hour is 16, and the label is "04:15 PM", placed after the rounded "dd MMM"
     * date and " - " (", " when triggered is "parkingList"). Start hours of 22 and 23 wrap to 0
     * and 1 and switch to the next day's date, e.g. 22:30 gives "<next day> - 12:30 AM". Any
     * exception gives null.
     */
    fun formatTimeSlot(triggered: String): String? {
        try {
            val currentTime24 = formatRoundedTime("dd-MMM HH:mm:ss")
            val timeParts =
                currentTime24.split(" ")[1].split(":")

            var endHour = when (parseInt(timeParts[0])) {
                0 -> 2
                22 -> 0
                23 -> 1
                else -> 2 + parseInt(timeParts[0])
            }

            val sb = StringBuilder()

            // An end hour of exactly 12 (start hour 10) goes to the last branch and reads "12:mm
            // PM". Later hours are shifted by 12 and zero-padded, e.g. 16 becomes "04".
            if (endHour < 12) {
                if (endHour <= 9) sb.append(0)
                sb.append(endHour).append(":").append(timeParts[1]).append("  AM")
            } else if (endHour > 12) {
                endHour -= 12
                if (endHour <= 9) sb.append(0)
                sb.append(endHour).append(":").append(timeParts[1]).append(" PM")
            } else sb.append(endHour).append(":").append(timeParts[1]).append(" PM")


            return if (parseInt(timeParts[0]) >= 22) {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                val newDate = calendar.time

                "${SimpleDateFormat("dd MMM", Locale.getDefault()).format(newDate).uppercase(Locale.getDefault())} - ${if (endHour == 0) "12" else "0$endHour"}:${timeParts[1]} AM"

            } else {
                val delimiter = if (triggered == "parkingList") ", " else " - "
                StringBuilder().apply {
                    append(formatRoundedTime("dd MMM")).append(delimiter)

                    if (parseInt(timeParts[0]) == 0) {
                        append("0").append(endHour).append(":").append(timeParts[1]).append(" AM")
                    } else append(sb.toString())
                }.toString()
            }

        } catch (e: Exception) {
            println("")
        }
        return null
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; no call is placed. If no
     * activity can take the intent, the exception is ignored.
     */
    fun dialPhone(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /** Opens [url] in the device's browser; nothing happens without a context or a browser. */
    fun openLocalBrowser(context: Context?, url: String) {
        try {
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
        }
    }

    /**
     * Parses, adds two hours and formats with the same pattern. If the pattern has no date, the
     * day rollover is lost, e.g. "10:30 PM" with "hh:mm a" gives "12:30 AM". A parse error gives
     * null.
     */
    fun addTwoHours(timeSlot: String, format: String): String? {
        val timeFormat = SimpleDateFormat(format)
        try {
            val time = timeFormat.parse(timeSlot)

            val calendar = Calendar.getInstance()
            calendar.time = time

            calendar.add(Calendar.HOUR, 2)

            return timeFormat.format(calendar.time)
        } catch (e: ParseException) {
            println("")
        }
        return null
    }

    /**
     * The pattern has no fraction digits, so decimals are rounded with DecimalFormat's default
     * half-even rule: 2.5 gives 2 and 3.5 gives 4. Non-numeric text throws NumberFormatException.
     */
    fun formatIndianNumber(s: String): String {
        val amountInLakhs = s.toDouble()
        val format = DecimalFormat("##,##,##0")
        return format.format(amountInLakhs)
    }

    /**
     * Opens the fixed accessories page in WebViewMsgaActivity. The URL and title are passed under
     * the extras "url" and "title".
     */
    fun openWebViewMsga(activity: FragmentActivity, title: String?) {
        activity.startActivity(Intent(
            activity, WebViewMsgaActivity::class.java
        ).putExtra("url", "https://www.carbrand.example/genuine-accessories?utm_source=exampleapp&utm_medium=app&utm_campaign=test").putExtra(
            "title", title
        ))
    }

    /** Shows [message] in a long Snackbar over the activity's content view. */
    fun showSnackBar(activity: Activity?, message: String) {
        val root = activity?.findViewById<View>(android.R.id.content) ?: return
        com.google.android.material.snackbar.Snackbar.make(root, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show()
    }

    /**
     * Passes url and title as extras under the keys "url" and "title".
     */
    fun openWebView(activity: FragmentActivity, url: String, title: String?) {
        activity.startActivity(Intent(
            activity, WebViewActivity::class.java
        ).putExtra("url", url).putExtra(
            "title", title
        ))
    }

    /**
     * Same extras as openWebView, but opens PdfViewActivity.
     */
    fun openPdf(activity: FragmentActivity, url: String, title: String?) {
        activity.startActivity(Intent(
            activity, PdfViewActivity::class.java
        ).putExtra("url", url).putExtra(
            "title", title
        ))
    }

    /**
     * The flag-taking overload exists from API 24 (N). Because the check is strictly greater than
     * N, API 24 itself still uses the one-argument form.
     */
    fun fromHtmlCompat(html: String): Spanned =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(html)

    /**
     * Same letter-run capitalisation as capitalizeWords, for input that cannot be null.
     */
    fun toTitleCase(text: String): String {
        val sb = StringBuffer()
        val matcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(text)
        while (matcher.find()) {
            matcher.appendReplacement(
                sb,
                matcher.group(1).uppercase(Locale.getDefault()) + matcher.group(2).lowercase(Locale.getDefault())
            )
        }
        return matcher.appendTail(sb).toString()
    }

    /**
     * Null entries are skipped, so views that may not be inflated can be passed directly. context
     * is not read.
     */
    fun hideViews(context: Context, vararg views: View?) {
        for (v in views)
            v?.visibility = View.GONE
    }

    fun showViews(context: Context, vararg views: View?) {
        for (v in views)
            v?.visibility = View.VISIBLE
    }

    /**
     * Each view gets its own ClickRouter wrapping the same listener.
     */
    fun setClickListeners(vararg views: View, listener: (View) -> Unit) {
        views.forEach {
            it.setOnClickListener(ClickRouter(2, listener))
        }
    }

    /** Array form of [setClickListeners]: the same [listener] handles a tap on any of [views]. */
    @JvmName("setClickListenersOf")
    fun setClickListeners(views: Array<View>, listener: (View) -> Unit) {
        setClickListeners(*views, listener = listener)
    }

    /**
     * Handler() with no arguments binds to the calling thread's Looper, so this must be called
     * from a thread that has one, normally the main thread.
     */
    fun runDelayed(delay: Long, action: () -> Unit) {
        Handler().postDelayed(UiTask(9, action), delay)
    }

    /**
     * Opens the system app-details page for this package, where the user can grant permissions
     * that were denied.
     */
    fun openAppSettings(activity: FragmentActivity) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    /**
     * An extra value of 0 counts as absent, so a destination id of 0 can never be passed through
     * this extra.
     */
    fun getDestinationExtra(activity: Activity): Int? {
        val dest = activity.intent.getIntExtra("dest", 0)
        return if (dest != 0) dest else null
    }

    /**
     * HOUR_OF_DAY is always 0–23, so the else branch is never taken.
     */
    fun getGreeting(): String {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return when (hour) {
            in 0..11 -> "Good Morning,"
            in 12..15 -> "Good Afternoon,"
            in 16..23 -> "Good Evening,"
            else -> "Good Morning,"
        }
    }

    /**
     * Not cancelable, so the caller must dismiss it. It is returned unshown.
     */
    fun getProgressDialog(context: Context): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.setCancelable(false)
        dialog.setMessage("Please Wait...")
        return dialog
    }

    /**
     * Same as getProgressDialog with the text "Loading...".
     */
    fun getLoadingDialog(context: Context): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.setCancelable(false)
        dialog.setMessage("Loading...")
        return dialog
    }

    /**
     * Formats the current time in UTC, in the same "dd-MMM-yyyy HH:mm" pattern that daysBetween
     * parses.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCurrentDateTime(): String {
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val cal = Calendar.getInstance()
        return dateFormat.format(cal.time)
    }

    /**
     * SHOW_FORCED toggles the soft input, so calling this while the keyboard is open hides it.
     */
    fun showKeyboard(activity: FragmentActivity?) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /** Hides the soft keyboard from the activity's focused view, if any. */
    fun hideKeyboard(activity: FragmentActivity?) {
        val focused = activity?.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /**
     * Uses the field's own window token, so it works even when the field does not have focus.
     */
    fun hideKeyboard(view: TextInputEditText) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The input is a zone-less ISO-style timestamp, parsed with Locale.US. Empty input or a parse
     * failure leaves "-".
     */
    fun formatDate(date: String, formate: String): String {
        var formattedDate = "-"
        if (isNotEmpty(date))
            try {
                val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                formattedDate = SimpleDateFormat(formate, Locale.getDefault()).format(originalFormat.parse(date)?.time)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        return formattedDate
    }

    /**
     * Unlike formatDate, a malformed timestamp throws ParseException here instead of giving "-".
     */
    fun formatDisplayDate(dateString: String): String {
        if (isNotEmpty(dateString)) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val parsedDate = inputFormat.parse(dateString)
            return outputFormat.format(parsedDate!!)
        }
        return "-"
    }

    /**
     * The output has no space after the comma, e.g. "dd MMM yyyy,hh:mm a". Null or empty input
     * gives "NA", and bad text throws.
     */
    @Throws(Exception::class)
    fun formatDateTime(date: String?): String {
        if (!date.isNullOrEmpty()) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM yyyy,hh:mm a", Locale.getDefault())
            val parsedDate = inputFormat.parse(date)
            return outputFormat.format(parsedDate!!)
        }
        return "NA"
    }

    /**
     * Converts from the caller's pattern to "yyyy-MM-dd HH:mm". Null or empty input gives "NA".
     */
    @Throws(Exception::class)
    fun normalizeDate(date: String?, formateFrom: String): String {
        if (!date.isNullOrEmpty()) {
            val inputFormat = SimpleDateFormat(formateFrom, Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val parsedDate = inputFormat.parse(date)
            return outputFormat.format(parsedDate!!)
        }
        return "NA"
    }

    /**
     * Four digits, each drawn on its own from SecureRandom. Leading zeros are kept, e.g. "0472",
     * so treat the value as text, not a number.
     */
    fun generateOtp(): String {
        val length = 4
        val charset = "0123456789"
        val random = SecureRandom()
        val res = CharArray(length) {
            charset[random.nextInt(charset.length)]
        }
        return String(res)
    }

    /**
     * Returns null when neither fine nor coarse location is granted. Otherwise it returns the
     * first provider in allProviders order that has a cached fix; that fix need not be the newest,
     * and no new fix is requested.
     */
    fun getLastKnownLocation(context: CRMApplication?): Location? {
        val mLocationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }
        for (provider in mLocationManager.allProviders) {
            val mLocation = mLocationManager.getLastKnownLocation(provider) ?: continue
            return mLocation
        }
        return null
    }

    /**
     * Keeps address lines, city and state only when isNotEmpty accepts them, and the pin only when
     * it is non-zero. The kept parts are joined with ", ", e.g. A, empty, B and pin 0 give "A, B".
     * All parts empty gives "-".
     */
    fun getOfficeAddress(data: LoginModel?): String {

        val builder = StringBuilder()

        val addressList = listOf(
            if (isNotEmpty(data?.OFF_ADDR1_SALE)) data?.OFF_ADDR1_SALE else "",
            if (isNotEmpty(data?.OFF_ADDR2_SALE)) data?.OFF_ADDR2_SALE else "",
            if (isNotEmpty(data?.OFF_ADDR3_SALE)) data?.OFF_ADDR3_SALE else "",
            if (isNotEmpty(data?.OFF_CITY_DESC_SALE)) data?.OFF_CITY_DESC_SALE else "",
            if (isNotEmpty(data?.OFF_STATE_DESC_SALE)) data?.OFF_STATE_DESC_SALE else "",
            if (data?.OFF_PIN_SALE == 0 || data?.OFF_PIN_SALE == null) "" else data.OFF_PIN_SALE
        )

        addressList.forEachIndexed { index, it ->
            if (it.toString().isNotEmpty()) {
                if (index > 0) builder.append(", ")
                builder.append(it)
            }
        }

        if (builder.isNotEmpty())
            if (builder[0].toString() == ",") builder.replace(0, 1, "")


        if (builder.isEmpty()) return "-"

        return builder.toString()

    }

    /**
     * Same joining rules as getOfficeAddress, applied to the residence fields.
     */
    fun getResidenceAddress(data: LoginModel?): String {

        val builder = StringBuilder()

        val addressList = listOf(
            if (isNotEmpty(data?.RES_ADDR1_SALE)) data?.RES_ADDR1_SALE else "",
            if (isNotEmpty(data?.RES_ADDR2_SALE)) data?.RES_ADDR2_SALE else "",
            if (isNotEmpty(data?.RES_ADDR3_SALE)) data?.RES_ADDR3_SALE else "",
            if (isNotEmpty(data?.RES_CITY_DESC_SALE)) data?.RES_CITY_DESC_SALE else "",
            if (isNotEmpty(data?.RES_STATE_DESC_SALE)) data?.RES_STATE_DESC_SALE else "",
            if (data?.RES_PIN_SALE == 0 || data?.RES_PIN_SALE == null) "" else data.RES_PIN_SALE
        )

        addressList.forEachIndexed { index, it ->
            if (it.toString().isNotEmpty()) {
                if (index > 0) builder.append(", ")
                builder.append(it)
            }
        }

        if (builder.isNotEmpty())
            if (builder[0].toString() == ",") builder.replace(0, 1, "")


        if (builder.isEmpty()) return "-"

        return builder.toString()

    }

    /**
     * Reports true while the active network is connected or still connecting, so a link that is
     * coming up counts as available.
     */
    @SuppressLint("MissingPermission")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            val activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isConnectedOrConnecting()
            }
        }
        return false
    }

    /**
     * Accepts exactly ten digits starting with 6–9. "9876543210" passes, while "5876543210" and
     * "+919876543210" fail.
     */
    fun isValidMobile(mobile: String): Boolean {
        val p = Pattern.compile("^[6-9]\\d{9}$")
        val m = p.matcher(mobile)
        return m.find() && m.group() == mobile
    }

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


    /**
     * Null, whitespace-only and the literal text "null" (after trimming) all count as empty, so
     * string fields that came from a null serialised as text read as missing.
     */
    fun isNotEmpty(data: String?): Boolean {
        return !(data == null
                || data.trim() == "null"
                || data.trim() == "")
    }

    /**
     * Every whitespace character is replaced with '@' before the check, and '@' is outside [a-z0-9
     * ]. So any space makes the text invalid: "abc123" passes, "abc 123" fails, and "" fails.
     */
    fun isValidText(s: String): Boolean {
        val replacedString = Pattern.compile("\\s").matcher(s).replaceAll("@")
        println("After replacement: $replacedString")
        val m = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE).matcher(replacedString)
        return !(s.isEmpty() || m.find())
    }

    /**
     * Switches the Treasure Data shared instance on or off for adding the advertising identifier
     * to events under the column "td_maid".
     */
    fun setTdMaidEnabled(bool: Boolean) {
        if (bool) {
            TreasureData.sharedInstance().enableAutoAppendAdvertisingIdentifier("td_maid")
        } else {
            TreasureData.sharedInstance().disableAutoAppendAdvertisingIdentifier()
        }
    }

    /**
     * Returns "" when the package info cannot be found.
     */
    fun getAppVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Trims and lower-cases the input, then returns the SHA-256 digest as 64 lower-case hex
     * characters. padStart keeps one-digit bytes two wide, e.g. 0x0a becomes "0a". If hashing
     * fails, the normalised input is returned instead.
     */
    fun sha256Hex(base: String): String {
        val s = try { base.trim { it <= ' ' }.lowercase(Locale.getDefault()) } catch (e: Exception) { return base }
        return try {
            val digest = MessageDigest.getInstance("SHA-256").digest(s.toByteArray(StandardCharsets.UTF_8))
            buildString { digest.forEach { append(Integer.toHexString(it.toInt() and 0xff).padStart(2, '0')) } }
        } catch (e: Exception) { s }
    }

    /**
     * Both times are cut back to midnight, so 10:00 on one day to 09:00 two days later gives 2.
     * Rounding the difference absorbs 23- or 25-hour days at daylight-saving changes. The result
     * is negative when end comes before start, and 0 for blank or unparsable input.
     */
    fun daysBetween(start: String, end: String): Long {
        try {
            if (!start.isBlank() && !end.isBlank()) {
                val startDate = SimpleDateFormat(
                    "dd-MMM-yyyy HH:mm",
                    Locale.getDefault()
                ).parse(start)

                val endDate = SimpleDateFormat(
                    "dd-MMM-yyyy HH:mm",
                    Locale.getDefault()
                ).parse(end)

                val startCal = Calendar.getInstance()

                startCal.timeInMillis = startDate.time

                startCal[Calendar.HOUR_OF_DAY] = 0

                startCal[Calendar.MINUTE] = 0

                startCal[Calendar.SECOND] = 0

                startCal[Calendar.MILLISECOND] = 0


                val endCal = Calendar.getInstance()

                endCal.timeInMillis = endDate.time

                endCal[Calendar.HOUR_OF_DAY] = 0

                endCal[Calendar.MINUTE] = 0

                endCal[Calendar.SECOND] = 0

                endCal[Calendar.MILLISECOND] = 0

                return Math.round((endCal.timeInMillis - startCal.timeInMillis).toDouble() / TimeUnit.DAYS.toMillis(1))
            }
        } catch (e: Exception) {
            e.stackTrace
        }

        return 0
    }

    /**
     * The difference is absolute, so a date three days in the future also gives 3. toDays
     * truncates any part day. Blank input gives 0, and unparsable text throws.
     */
    @Throws(Exception::class, ParseException::class)
    fun daysSinceDate(dateString: String): Long {
        if (dateString.isBlank()) return 0
        val serviceDate = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.getDefault()
        ).parse(dateString)

        val serviceCal = Calendar.getInstance()

        serviceCal.timeInMillis = serviceDate.time

        serviceCal[Calendar.HOUR_OF_DAY] = 0
        serviceCal[Calendar.MINUTE] = 0
        serviceCal[Calendar.SECOND] = 0
        serviceCal[Calendar.MILLISECOND] = 0


        val todayCal = Calendar.getInstance()

        todayCal[Calendar.HOUR_OF_DAY] = 0
        todayCal[Calendar.MINUTE] = 0
        todayCal[Calendar.SECOND] = 0
        todayCal[Calendar.MILLISECOND] = 0

        val diff = todayCal.timeInMillis - serviceCal.timeInMillis

        return TimeUnit.MILLISECONDS.toDays(abs(diff))
    }

    /**
     * Only the listed terminal statuses count as closed; any other value, including one this list
     * does not know, counts as open.
     */
    fun isStatusOpen(it: MOSStatusData): Boolean {
        return when (it.status) {
            "cancel" -> false
            "towing_required" -> false
            "resolved" -> false
            "cancelled" -> false
            "resolved_on_call" -> false
            "can't_rectify" -> false
            "towing_is_required" -> false
            else -> true
        }
    }

    /** Applies the edits that [operation] makes to [preferences]. */
    @JvmName("editPreferencesWith")
    fun editPreferences(preferences: SharedPreferences, operation: (SharedPreferences.Editor) -> Unit) {
        val editor = preferences.edit()
        operation(editor)
        editor.apply()
    }

    /**
     * Receiver-style form: the lambda runs with the editor as this, then apply is called.
     */
    inline fun SharedPreferences.editPreferences(operation: SharedPreferences.Editor.() -> Unit) {
        with(this.edit()) {
            operation()
            apply()
        }
    }

    /**
     * Uses the fixed tag "dialog", so a later lookup by that tag finds whichever dialog was shown
     * last.
     */
    fun showDialog(fManager: FragmentManager, myDialog: DialogFragment) {
        showDialogSafely(fManager, myDialog, "dialog")
    }

    /**
     * show throws IllegalStateException once the FragmentManager has saved its state, e.g. after
     * onStop. That case returns null instead of crashing, and the dialog is not shown.
     */
    fun showDialogSafely(
        fManager: FragmentManager,
        myDialog: DialogFragment,
        tag: String
    ): DialogFragment? {
        return try {
            myDialog.show(fManager, tag)
            myDialog
        } catch (e: IllegalStateException) {
            null
        }
    }

    /**
     * The layout res must contain imageView6 and textView18, or findViewById returns null and the
     * calls below throw. Back and outside taps do nothing; only tapping the image closes it. The
     * dialog is returned unshown.
     */
    fun showMessageDialog(res: Int, context: Context, msg: String, type: String): Dialog {

        val myDialog = Dialog(context)
        myDialog.setCancelable(false)
        myDialog.setContentView(res)

        myDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        //------To Remove Outer Space------
        val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)

        // A 120px transparent inset on every side keeps the dialog away from the screen edges
        // while its width matches the parent.
        val insetDrawable =
            InsetDrawable(backgroundDrawable, 120)

        myDialog.window!!.setBackgroundDrawable(insetDrawable)


        val imageView = myDialog.findViewById<ImageView>(R.id.imageView6)
        val tvMessage = myDialog.findViewById<TextView>(R.id.textView18)

        // Only "error" and "success" change the text colour; any other type keeps the layout's
        // colour.
        if (type == "error") tvMessage.setTextColor(Color.parseColor("#ff0000")) else if (type == "success") tvMessage.setTextColor(
            Color.parseColor("#2E3494")
        )

        tvMessage.text = msg
        imageView.setOnClickListener { myDialog.dismiss() }
        return myDialog
    }

    /**
     * Runs DelayedTask(2) on the calling thread's Looper after 2000 ms, with the same Looper need
     * as runDelayed.
     */
    fun scheduleDelayedTask() {
        Handler().postDelayed(DelayedTask(2), 2000)
    }

    /**
     * With only hours and minutes, the parse falls on the epoch's first day in the default time
     * zone. So "0930" gives 34,200,000 in UTC, shifted by the zone offset elsewhere. A failure
     * gives 0, the same value as "0000" in UTC.
     */
    fun parseTimeMillis(input: String): Long {
        try {
            val formatter = SimpleDateFormat("HHmm", Locale.getDefault())
            val date = formatter.parse(input)
            return date.time
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * detm is zero-based as Calendar expects (0 is January). Hours, minutes and seconds keep the
     * current time.
     */
    @Throws(Exception::class)
    fun formatDateFromParts(dety: Int, detm: Int, detd: Int, formatter: String): String {
        val date = Calendar.getInstance()
        date.set(dety, detm, detd)

        val formattedDate = SimpleDateFormat(formatter, Locale.getDefault())

        return formattedDate.format(date.timeInMillis)
    }

    /**
     * A null millis is treated as the epoch start.
     */
    fun formatMillis(formatter: String, millis: Long?): String {
        val date = Calendar.getInstance()
        date.timeInMillis = millis ?: 0

        val formattedDate = SimpleDateFormat(formatter, Locale.getDefault())
        return formattedDate.format(date.timeInMillis)
    }

    /**
     * Parses with Locale.US so English month names in the source always parse, then formats in the
     * device locale. Empty input or a failure gives "-".
     */
    fun reformatDate(date: String, fromFormat: String, toFormat: String): String {
        var formattedDate = "-"
        if (isNotEmpty(date))
            try {
                val originalFormat = SimpleDateFormat(fromFormat, Locale.US)

                formattedDate = SimpleDateFormat(toFormat, Locale.getDefault()).format(originalFormat.parse(date)?.time)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        return formattedDate
    }

    /** Hides [views] (GONE); the receiver form the address sheet calls. */
    @JvmName("hideViewsOf")
    fun Context.hideViews(vararg views: View?) = hideViews(this, *views)

    /** Shows [views] (VISIBLE); the receiver form the address sheet calls. */
    @JvmName("showViewsOf")
    fun Context.showViews(vararg views: View?) = showViews(this, *views)

    /** True when [s] holds at least one character. */
    fun isNotNullOrEmpty(s: String?): Boolean = !s.isNullOrEmpty()

    /** True when [s] holds a value (not null, blank or the text "null"). */
    fun hasValue(s: String?): Boolean = isNotEmpty(s)

    /** Parses an "HHmm" time into millis (see [parseTimeMillis]). */
    fun parseTime(input: String): Long = parseTimeMillis(input)

    /** Formats [millis] with [formatter] (see [formatMillis]). */
    fun formatDate(formatter: String, millis: Long): String = formatMillis(formatter, millis)

    /** Shows [message] as a toast. */
    fun showMessage(context: Context, message: String) = showToast(context, message)

    /** Opens the genuine accessories page in the in-app browser under [title]. */
    fun openAccessories(activity: FragmentActivity, title: String?) = openWebViewMsga(activity, title)

    /** Dials the customer help line. */
    fun callHelpLine(application: CRMApplication, context: Context) = dialPhone(context, "1800-000-0000")

    /** Dials [phone] (see [dialPhone]). */
    fun callPhoneNumber(context: Context, phone: String) = dialPhone(context, phone)

    /** Shows [view] as the chosen option (selected state). */
    fun markSelected(context: Context, view: View?) {
        view?.isSelected = true
    }

    /** Shows [view] as not chosen (selected state cleared). */
    fun markUnselected(context: Context, view: View?) {
        view?.isSelected = false
    }

    /**
     * The greeting line of the loyalty dashboard ([getGreeting]), as its data binding
     * (LoyaltyDashboardBinding) reads it.
     */
    @JvmStatic
    fun getDisplayText(): String = getGreeting()
}
