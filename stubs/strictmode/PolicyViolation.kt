package strictmode

/** AndroidX Fragment's strict-mode Violation under the name the app's code gives it. */
typealias PolicyViolation = androidx.fragment.app.strictmode.Violation
