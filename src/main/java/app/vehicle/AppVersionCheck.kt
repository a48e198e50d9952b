/*
 * Decides whether rowFourLayout on the dashboard is shown by comparing the android_version stored
 * in the AWS credentials with the app version passed in. When no credentials are stored, nothing
 * changes. Otherwise the row is shown only when the stored version is strictly newer, and hidden
 * when it is equal or older.
 */
package app.vehicle

import android.view.View
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class AppVersionCheck(
    private val fragment: DashBoardFragment,
    private val appVersion: String
) : () -> Unit {
    override fun invoke() {
        fragment.appPreferences().awsCredentials?.let { awsCredential ->
            try {
                // Versions compare part by part as integers; a null version or a
                // non-numeric string raises and is swallowed, leaving the row unchanged.
                if (compareVersions(awsCredential.android_version!!, appVersion) > 0) {
                    fragment.binding?.rowFourLayout?.visibility = View.VISIBLE
                } else {
                    fragment.binding?.rowFourLayout?.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Finds the first differing part and returns its comparison, padding the shorter version with
     * zeros. For example, "2.10" against "2.9" compares 10 with 9 and is positive, while "1.2"
     * against "1.2.0" gives 0.
     */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.trim().toInt() }
        val y = b.split(".").map { it.trim().toInt() }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }
}
