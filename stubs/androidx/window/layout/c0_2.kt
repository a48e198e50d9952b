/** Stand-in for androidx.window's WindowLayoutInfo, which no registry serves here: only the members this app's code calls. */
package androidx.window.layout

open class c0_2(val displayFeatures: List<Any?> = emptyList())
