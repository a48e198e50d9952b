/*
 * Wraps one Kotlin function so it works as both an RxJava Consumer and a LiveData Observer. Each
 * value it receives is passed on unchanged.
 */
package app.rewards.callbacks

import androidx.lifecycle.Observer
import com.ixsator.rewards.activity.NotificationActivity
import com.ixsator.rewards.fragment.SideNavigationFragment
import io.reactivex.functions.Consumer

class SwitchingConsumer<T> (private val switchingCase: Int, private val callback: (T) -> Unit) :
    Consumer<T>, Observer<T> {
    override fun accept(t: T) {
        callback.invoke(t)
    }

    override fun onChanged(t: T) {

        // The static value is only read; the observed value is what gets forwarded
        when (switchingCase) {
            0 -> {
                NotificationActivity.DEFAULT_VALUE
                callback.invoke(t)
            }
            else -> {
                SideNavigationFragment.defaultPosition
                callback.invoke(t)
            }
        }
    }
}
