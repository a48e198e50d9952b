/*
 * Builds a centred vertical layout in code with the passed message and an OK button that finishes
 * the activity.
 */
package com.ixsator.rewards.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsator.rewards.BaseActivity

/**
 * Confirmation after a feedback or help request was submitted: shows the text passed under "mess"
 * ("screen" names the screen it came from) with an OK that closes it. No layout ships for it, so
 * the views are built here.
 */
class FeedBackConfirmationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing message shows an empty text rather than failing.
        val message = intent.getStringExtra("mess") ?: ""
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        root.addView(TextView(this).apply {
            text = message
            gravity = Gravity.CENTER
        })
        root.addView(Button(this).apply {
            text = "OK"
            // Only finishes this screen; no result is set.
            setOnClickListener { finish() }
        })
        setContentView(root)
    }
}
