/** Stand-in for an R8-named CameraX value handed between camera steps, which no registry serves here: the app's code only passes it on. */
package androidx.camera.core.impl

class n_2
