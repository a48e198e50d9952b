package app.databinding

import android.widget.TextView
import com.ixsator.rewards.R

/**
 * The enrollment form's dealer and vehicle fields (fragment_enrollment) under the names
 * app.callback.CategoryMenuListener's enroll-vehicle branch sets; looked up on the bound root.
 */
val LoginFormBinding.dealerName: TextView get() = root.findViewById(R.id.tvDealerName)

/** The dealer's address line. */
val LoginFormBinding.dealerDetails: TextView get() = root.findViewById(R.id.tvDealerAddress)

/** The dealer's city. */
val LoginFormBinding.dealerCity: TextView get() = root.findViewById(R.id.tvDealerCity)

/** The chosen vehicle's registration number. */
val LoginFormBinding.vehicleNumber: TextView get() = root.findViewById(R.id.vehicleEditText)
