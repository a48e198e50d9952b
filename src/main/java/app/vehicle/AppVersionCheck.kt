package app.vehicle

import android.view.View
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class AppVersionCheck(
    private val fragment: DashBoardFragment,
    private val appVersion: String
) : () -> Unit {
    /**
     * Shows the update row when the stored Android version is greater than the running app
     * version.
     */
    override fun invoke() {
        fragment.appPreferences().awsCredentials?.let { awsCredential ->
            try {
                // Versions compare as floats, so "1.10" equals "1.1"; a null version or a
                // non-numeric string raises and is swallowed, leaving the row unchanged.
                if (awsCredential.android_version?.toFloat()!! > appVersion.toFloat()) {
                    fragment.binding?.rowFourLayout?.visibility = View.VISIBLE
                } else {
                    fragment.binding?.rowFourLayout?.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
