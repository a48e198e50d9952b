package app.callback

/** Stand-in for CameraX's result holder a future transform hands back (as the app's code names it), which no registry serves here: only the members this app's code calls. */
class ResultHolder
