package app.callback2

/** Stand-in for a crash-report SDK's queued report, which no registry serves here: the app's code only passes it on. */
class UploadReport
