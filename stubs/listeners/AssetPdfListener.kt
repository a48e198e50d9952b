/** Stand-in for AndroidPdfViewer's error listener of an asset document (an R8-merged listener lambda), which no registry serves here: only the members this app's code calls. */
package listeners

/** Built with the lambda's [kind] and its owner [target]; the stand-in PDF view never calls it back. */
class AssetPdfListener(val kind: Int, val target: Any?)
