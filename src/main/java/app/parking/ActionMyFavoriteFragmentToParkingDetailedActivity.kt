/*
 * Describes one navigation action that carries a position, an optional parking record, three
 * optional strings and a favorites flag, and packs them into a Bundle under fixed keys whenever
 * its arguments are read.
 */
package app.parking

import android.os.Bundle
import android.os.Parcelable

import com.ixsator.rewards.R.id as ViewIds
import com.ixsator.rewards.data_model.Parking

import java.io.Serializable

import androidx.navigation.NavDirections

data class ActionMyFavoriteFragmentToParkingDetailedActivity(
  val pos: Int = 0,
  val parking: Parking? = null,
  val updateDateTime: String? = null,
  val opentime: String? = null,
  val closetime: String? = null,
  val isFavoriteFragment: Boolean = false
) : NavDirections {
  override val actionId: Int get() = ViewIds.action_myFavoriteFragment_to_parkingDetailedActivity

  /**
   * Each read builds a fresh Bundle, so changes made to a returned Bundle are not kept.
   */
  override val arguments: Bundle get() = Bundle().apply {
    putInt("pos", this@ActionMyFavoriteFragmentToParkingDetailedActivity.pos)
    // The parking value is stored as Parcelable when Parking implements Parcelable, and otherwise
    // as Serializable; if it is neither, the key is left out.
    if (Parcelable::class.java.isAssignableFrom(Parking::class.java)) {
      putParcelable("parking", this@ActionMyFavoriteFragmentToParkingDetailedActivity.parking as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Parking::class.java)) {
      putSerializable("parking", this@ActionMyFavoriteFragmentToParkingDetailedActivity.parking as Serializable?)
    }
    putString("updateDateTime", this@ActionMyFavoriteFragmentToParkingDetailedActivity.updateDateTime)
    putString("opentime", this@ActionMyFavoriteFragmentToParkingDetailedActivity.opentime)
    putString("closetime", this@ActionMyFavoriteFragmentToParkingDetailedActivity.closetime)
    putBoolean("isFavoriteFragment", this@ActionMyFavoriteFragmentToParkingDetailedActivity.isFavoriteFragment)
  }
}
