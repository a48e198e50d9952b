/*
 * Sets a TextView's text straight from a nullable string; null leaves the view showing nothing.
 */
package app.databinding

import android.widget.TextView

/**
 * The "textValue" binding adapter the generated bindings call: shows [value] as the view's text
 * as given (callers pass their own "NA"/placeholder when the value is missing).
 */
fun TextView.setTextValue(value: String?) {
    text = value
}
