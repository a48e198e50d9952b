package com.ixsator.rewards

import androidx.appcompat.app.AppCompatActivity

/** The app's activities share this base. */
open class BaseActivity : AppCompatActivity()
