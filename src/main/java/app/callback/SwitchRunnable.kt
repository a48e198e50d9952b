/*
 * Dispatches one of several deferred lifecycle and UI actions by kind, casting obj to the type
 * that branch expects, so callers must pair kind and object correctly. Branch 0 marks a shared
 * resource as closing under its lock. Branch 1 recreates an activity, trying a reflective relaunch
 * below API 28 before falling back to recreate(). The other branches poll, refresh progress,
 * update a session, finish a quiz screen, or chain opening the camera onto a future.
 */
package app.callback

import android.app.Activity
import android.os.Build
import com.facebook.login.DeviceAuthDialog
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.ixsator.rewards.activity.QuizReviewActivityJimnyBadge
import com.ixsator.rewards.activity.markI2AResultsSeen
import com.ixsator.rewards.fragment.assist.executor
import com.ixsator.rewards.fragment.assist.resultFuture
import com.ixsator.rewards.fragment.assist.AssistCameraFragment
import session.SessionManager
import source.ItemSource
import java.util.Collections

class SwitchRunnable(
	val kind: Int, val obj: Any?
) : Runnable {
	override fun run() {
		when (kind) {
			0 -> {
				val sharedResource = obj as SharedResource

				// Closing is set and the owner is notified under the lock. Close happens here only
				// when useCount is zero; with any users left, the resource stays open.
				synchronized(sharedResource.lock) {
					sharedResource.closing = true
					sharedResource.owner.onClosing()
					if (sharedResource.useCount == 0) {
						sharedResource.close()
					}
				}
				return
			}

			1 -> {
				val activity = obj as Activity
				// An activity that is already finishing is left alone.
				if (!activity.isFinishing) {
					val sdkInt = Build.VERSION.SDK_INT
					// Falls back to a plain recreate() when the reflective relaunch is unavailable or fails.
					val recreated = run relaunch@{
						if (sdkInt >= 28) {
							activity.recreate()
						} else {
							// APIs 26 and 27 need the reflective relaunch method. Other older
							// levels need at least one of the other two reflective handles, or the
							// block returns false.
							val usesRelaunchMethod = sdkInt == 26 || sdkInt == 27
							val relaunchMethod = androidx.core.app.i.f
							if (usesRelaunchMethod && relaunchMethod == null ||
								androidx.core.app.i.e == null && androidx.core.app.i.d == null
							) {
								return@relaunch false
							}
							try {
								// A missing key or receiver yields false, which leads to the plain
								// recreate() below.
								val key = androidx.core.app.i.c.get(activity) ?: return@relaunch false
								val receiver = androidx.core.app.i.b.get(activity) ?: return@relaunch false
								val application = activity.application
								val callbacks = androidx.core.app.i.a_2(activity)
								// Callbacks are registered before relaunching. The follow-up task
								// is posted in finally, so it is queued even if the invocation
								// throws.
								application.registerActivityLifecycleCallbacks(callbacks)
								val handler = androidx.core.app.i.g
								handler.post(androidx.core.app.f(callbacks, key))
								try {
									if (usesRelaunchMethod) {
										// Arguments are passed positionally, so their count and
										// order must match the reflected method's signature.
										relaunchMethod.invoke(receiver, key, null, null, 0, false, null, null, false, false)
									} else {
										activity.recreate()
									}
								} finally {
									handler.post(androidx.core.app.g_2(application, callbacks))
								}
							} catch (th: Throwable) {
								return@relaunch false
							}
						}
						true
					}
					if (!recreated) {
						activity.recreate()
					}
				}
				return
			}

			2 -> {
				obj as ItemSource
				Collections.emptyList<Any>()
				// This path always fails.
				throw NullPointerException()
			}

			3 -> {
				obj as DeviceAuthDialog
				obj.poll()
			}

			4 -> {
				obj as StyledPlayerControlView
				obj.updateProgress()
				return
			}

			5 -> {
				obj as com.google.android.exoplayer2.ui.m_2
				obj.k.start()
				obj.e(obj.t, 2000L)
				return
			}

			6 -> {
				obj as SessionManager
				obj.update(false)
				return
			}

			7 -> {
				obj as QuizReviewActivityJimnyBadge
				// Results are marked as seen before the screen finishes.
				obj.quizRepository.markI2AResultsSeen()
				obj.finish()
				return
			}

			else -> {
				val fragment = obj as AssistCameraFragment
				val result = fragment.resultFuture.value

				// openCamera runs on the fragment's executor once the future completes, not on the
				// thread that ran this task.
				result.addListener(Runnable { fragment.openCamera() }, fragment.executor.value)
				return
			}
		}
	}
}
