package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava's Schedulers (served), under the other name the shrunk app gives it. */
object WorkerSchedulers {
    @JvmField
    val IO: Scheduler = Schedulers.io()
}
