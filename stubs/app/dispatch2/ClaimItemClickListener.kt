package app.dispatch2

/** Stand-in for CameraX's session-release listener (as the app's shrunk code names it here), which no registry serves here: a plain Runnable run once the release finishes. */
typealias ClaimItemClickListener = Runnable
