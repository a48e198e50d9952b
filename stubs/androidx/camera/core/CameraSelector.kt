package androidx.camera.core

/** Stand-in for CameraX's CameraSelector, which no registry serves here: only the members this app's code calls. */
class CameraSelector(val lensFacing: Int) {
    /** Builds a selector for one lens direction. */
    class Builder {
        /**
         * Back by default; CameraX's Builder sets no lens filter.
         */
        private var lensFacing = LENS_FACING_BACK

        fun requireLensFacing(lensFacing: Int): Builder {
            this.lensFacing = lensFacing
            return this
        }

        fun build(): CameraSelector = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
    }
}
