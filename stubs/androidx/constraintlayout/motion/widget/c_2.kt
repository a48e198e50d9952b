package androidx.constraintlayout.motion.widget

/** Stand-in for ConstraintLayout's ViewTransition tag settings (as the shrunk app names them), which the served ConstraintLayout keeps private: only the members this app's code calls. */
class c_2 {
    /** Tag id set on the views when the transition runs, or -1. */
    @JvmField var p: Int = -1
    /** Tag id cleared on the views when the transition runs, or -1. */
    @JvmField var q: Int = -1
}
