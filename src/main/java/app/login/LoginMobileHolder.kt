package app.login

import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/**
 * The views of fragment_login_mobile that [LoginMobileFragment] looks up by id in onCreateView
 * (a hand-made view binding): the card root, the submit button (btnLoginFragment), the mobile
 * input (editLoginFragment), the FAQ tag (tagFaq) and the terms text (tagLoginFragmentTerms).
 */
class LoginMobileHolder(
    val root: CardView,
    val buttonSubmit: MaterialButton,
    val inputField: AppCompatEditText,
    val tagFaq: TextView,
    val textHint: TextView
)
