/** Stand-in for AndroidPdfViewer's page-change listener of a streamed document (an R8-merged listener lambda), which no registry serves here: only the members this app's code calls. */
package androidx.camera.view

/** Built with the lambda's [kind] and its owner [target]; the stand-in PDF view never calls it back. */
class p_2(val kind: Int, val target: Any?)
