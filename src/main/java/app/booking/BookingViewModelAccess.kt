package app.booking

import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.view_model.BookingViewModel

/** Supplies the signed-in user's login model (the view model's tokenCallback), as the address sheet reads it. */
val BookingViewModel.tokenProvider: () -> LoginModel? get() = tokenCallback
