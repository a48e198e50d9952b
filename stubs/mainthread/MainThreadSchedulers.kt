package mainthread

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** RxAndroid's AndroidSchedulers (served), under the other name the shrunk app gives it. */
object MainThreadSchedulers {
    @JvmStatic
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
