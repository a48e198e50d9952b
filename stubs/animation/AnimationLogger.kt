package animation

import com.airbnb.lottie.utils.Logger

/** Lottie's Logger (served), under the name the shrunk app gives it. */
object AnimationLogger {
    @JvmStatic
    fun warning(message: String, error: Throwable?) = Logger.warning(message, error)
}
