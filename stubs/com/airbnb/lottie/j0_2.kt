package com.airbnb.lottie

/** Lottie's LottieTask (served), under the shrunk name the app's code gives it. */
typealias j0_2 = LottieTask<Any?>

/** Lottie's LottieListener (served), under the shrunk name the app's code gives it. */
typealias f0_2<T> = LottieListener<T>
