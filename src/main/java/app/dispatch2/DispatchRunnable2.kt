package app.dispatch2

import kotlin.jvm.internal.AppLogger

/**
 * Removes [mSender] from the receiver's pending sessions, releases it and adds
 * [mSenderResult] as a listener on the result of that release.
 */
internal class DispatchRunnable2(
    private val mReceiver: CameraInternalSession,
    private val mSender: ClickableBadgeAdapter,
    private val mSenderResult: ClaimItemClickListener,
) : Runnable {

    override fun run() {
        // The sender leaves the pending set before its release starts; the listener then runs on
        // the default executor.
        mReceiver.pendingSessions.remove(mSender)

        mReceiver.releaseSession(mSender).addListener(
            mSenderResult,
            AppLogger.defaultExecutor()
        )
    }
}
