/*
 * Small top-level helpers: extension functions that forward to the object returned by g1_2.g(),
 * string concatenation with an int, an unmodifiable map snapshot, and a Bundle key check that sets
 * the class loader first.
 */
@file:JvmName("f1_2")

package androidx.camera.core.impl

import android.os.Bundle
import cameraconfig.ConfigCallback
import java.util.Collections
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

fun g1_2.containsOption(option: b_2): Boolean = g().h(option)

fun g1_2.registerListener(listener: ConfigCallback) {
    g().n(listener)
}

fun concatWithInt(
    capacity: Int,
    text: String,
    value: Int
) = StringBuilder(capacity).append(text).append(value).toString()

fun concatWithIntSuffix(
    prefix: String,
    value: Int,
    suffix: String
) = StringBuilder(prefix).append(value).append(suffix).toString()

/**
 * The copy is taken at call time, so later changes to the receiver do not show through, and the
 * result rejects modification.
 */
fun HashMap<*, *>.unmodifiableCopy(): Map<Any?, Any?> {
    return Collections.unmodifiableMap(HashMap<Any?, Any?>(this))
}

fun Bundle?.bundleHasKey(
    paramName: String,
    kls: Class<*>,
    key: String
): Boolean {
    // A null bundle is reported under the caller's parameter name.
    Intrinsics.checkNotNullParameter(this, paramName)
    // checkNotNullParameter has already thrown a NullPointerException on null, so this !! cannot
    // fail.
    val bundle = this!!
    // The class loader must be set before containsKey, because that call unparcels the bundle, and
    // custom Parcelable values need the caller's class loader.
    bundle.classLoader = kls.classLoader
    return bundle.containsKey(key)
}
