/*
 * A Runnable that does one job, chosen by kind, on the target object; a kind outside 0 to 3 always
 * runs target as a DeferredTask. Kind 2 syncs FirebaseMessaging's proxy retention setting: on API
 * 29 and above it sends a one-way request only when the stored value is missing or differs, and it
 * then calls g() whenever k() is true.
 */
package androidx.camera.core.impl

import android.os.Build
import android.os.Bundle
import android.view.View
import cameraimpl.CameraInternalSession
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.a0_2
import com.google.firebase.messaging.b0_2
import com.google.firebase.messaging.z_2
import com.ixsator.rewards.activity.VideoTutorialActivity
import messagingrpc.MessengerConnection
import messagingrpc.OneWayRequest
import messagingrpc.RpcClient
import pendingwork.DeferredTask
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.concurrent.Executor

class v_2(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val cameraCaptureSessionImpl = target as w_2.b_2 as CameraInternalSession.StateCallback
                // The session is only opened while it is still pending, so a late run after some
                // other state change does nothing.
                if (cameraCaptureSessionImpl.session.state == CameraInternalSession.State.PENDING_OPEN) {
                    cameraCaptureSessionImpl.session.tryOpen(false)
                }
            }
            1 -> {
                val exoplayerControlView = target as com.google.android.exoplayer2.ui.m_2
                exoplayerControlView.i(2)
            }
            2 -> {
                val firebaseMessagingg = target as FirebaseMessaging
                val context = firebaseMessagingg.c
                z_2.a(context)
                // k() supplies the retention value sent here and is read again below to decide
                // whether g() runs.
                val retention = firebaseMessagingg.k()
                if (Build.VERSION.SDK_INT >= 29) {
                    val preferences = b0_2.a(context)
                    // Only send an update when the stored retention setting differs.
                    if (!(preferences.contains("proxy_retention")
                                && preferences.getBoolean("proxy_retention", false) == retention)
                    ) {
                        val rpc: RpcClient = firebaseMessagingg.d.c
                        val task: Task<Void?>
                        // Below this version threshold nothing is sent; the task fails at once
                        // with SERVICE_NOT_AVAILABLE, and the a0_2 listener is still attached.
                        if (rpc.metadata.versionCode() >= 241100000) {
                            val bundle = Bundle()
                            bundle.putBoolean("proxy_retention", retention)
                            val connection = MessengerConnection.getInstance(rpc.context)
                            // The increment happens under the connection's lock, so concurrent
                            // senders get distinct ids; the value before the increment is used.
                            val requestId = synchronized(connection) {
                                connection.nextRequestId++
                            }
                            task = connection.send(OneWayRequest(requestId, 4, bundle))
                        } else {
                            task = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))
                        }
                        // Executor(Runnable::run) runs the listener directly on the thread that
                        // completes the task.
                        task.addListener(
                            Executor(Runnable::run),
                            a0_2(
                                context, retention
                            )
                        )
                    }
                }
                if (firebaseMessagingg.k()) {
                    firebaseMessagingg.g()
                }
            }
            3 -> {
                val videoTutorialActivity = target as VideoTutorialActivity
                // Makes the player card visible.
                videoTutorialActivity.binding.playerCard.visibility = View.VISIBLE
            }
            else -> {
                val task = target as DeferredTask
                // Reached for any kind other than 0 to 3, including negative values.
                task.execute()
            }
        }
    }
}
