package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava's Schedulers (served), under the name the shrunk app gives it here. */
object BackgroundSchedulers {
    @JvmField
    val io: Scheduler = Schedulers.io()
}
