package com.ixsator.rewards.activity

import android.app.Application
import app.rewards.callbacks.ServiceViewModel

/** The application the service view model was created with (its network check context). */
val ServiceViewModel.app: Application
    get() = context
