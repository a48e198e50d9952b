/*
 * Packs several unrelated deferred tasks into one Runnable. The constructor's kind picks a branch,
 * and obj and obj2 are cast to the types that branch expects, so a caller must pair each kind with
 * matching arguments or run() throws ClassCastException. Branch 1 stores an app event and then
 * either flushes or schedules a flush. Branch 2 sends a tree request only when its hash changed.
 * Branch 3 copies a seek table's timing into a loading period and notifies that period's listener.
 * The remaining branches pass the arguments on to another object.
 */
package app.callback

import android.content.Intent
import com.facebook.AccessToken
import rewards.listener.AppConstants
import app.identity.AccessTokenKey
import events.AppEventLogger
import events.AppEventRecord
import events.EventsConfig
import events.EventsSettings
import events.FlushReason
import hashing.TreeHasher
import loading.LoadingPeriod
import loading.PeriodListener
import safety.CrashGuard
import seeking.SeekTable
import app.clicklisteners.HashUtils
import java.util.concurrent.TimeUnit

class ArgRunnable(
	val kind: Int, val obj: Any?, val obj2: Any?
) : Runnable {
	override fun run() {
		when (kind) {
			0 -> {
				val listener = obj as Listener
				val camera = obj2 as androidx.camera.core.impl.q0_2.a_2
				camera.a(listener)
				return
			}

			1 -> {
				val log = obj as AccessTokenKey
				val log2 = obj2 as AppEventRecord

				// While CrashGuard reports the logger class as disabled, the event is dropped, and
				// any throwable is passed to CrashGuard instead of propagating.
				if (!CrashGuard.isDisabled(AppEventLogger::class.java)) {
					try {
						val collection = AppEventLogger.eventCollection
						// Adds under the shared collection's lock. If storeFor returns null, the
						// event is not stored.
						synchronized(collection) { collection.storeFor(log)?.add(log2) }
						// Flushes at once when the count is above the threshold, unless flushing
						// is explicit-only. Otherwise it schedules one flush 15 seconds out, and
						// the null check keeps a second one from being queued while one is
						// pending.
						if (EventsSettings.Flush.behavior() != EventsConfig.FlushBehavior.EXPLICIT_ONLY &&
							AppEventLogger.eventCollection.eventCount() > AppEventLogger.eventThreshold
						) {
							AppEventLogger.flush(FlushReason.EVENT_THRESHOLD)
						} else if (AppEventLogger.scheduledFlush == null) {
							AppEventLogger.scheduledFlush = AppEventLogger.executor.schedule(
								AppEventLogger.flushRunnable,
								15L,
								TimeUnit.SECONDS
							)
						}
					} catch (th: Throwable) {
						CrashGuard.handleThrowable(AppEventLogger::class.java, th)
					}
				}
			}

			2 -> {
				val s = obj as String
				val treeHasher = obj2 as TreeHasher

				if (!CrashGuard.isDisabled(TreeHasher::class.java)) {
					try {
						val hash: String? = HashUtils.hash("MD5", s.toByteArray(Charsets.UTF_8))
						val token = AccessToken.getCurrentAccessToken()
						// Sends when hashing gave null or the MD5 differs from lastHash, so an
						// unchanged string is not resent.
						if (hash == null || hash != treeHasher.lastHash) {
							treeHasher.send(TreeHasher.Requests.build(s, token, AppConstants.getApplicationId()), hash)
						}
					} catch (th2: Throwable) {
						CrashGuard.handleThrowable(TreeHasher::class.java, th2)
					}
				}
			}

			3 -> {
				val mediaPeriodHolder = obj as LoadingPeriod
				val timeline = obj2 as SeekTable

				// -9223372036854775807L marks an unset time.
				mediaPeriodHolder.seekTable =
					if (mediaPeriodHolder.headers == null) timeline else SeekTable.NotSeekable(-9223372036854775807L)
				mediaPeriodHolder.durationUs = timeline.durationUs()
				// Unbounded only when the content length is -1 and the duration is unset. For
				// example, length -1 with a known duration stays bounded and gets load type 1.
				mediaPeriodHolder.unbounded =
					mediaPeriodHolder.contentLength == -1L && timeline.durationUs() == -9223372036854775807L
				mediaPeriodHolder.loadType = if (mediaPeriodHolder.unbounded) 7 else 1
				(mediaPeriodHolder.listener as PeriodListener).onInfoChanged(
					mediaPeriodHolder.durationUs, timeline.isSeekable(),
					mediaPeriodHolder.unbounded
				)
				// tryPrepare runs only for a period not yet prepared, and only after the listener
				// has seen the new info.
				if (!mediaPeriodHolder.prepared) {
					mediaPeriodHolder.tryPrepare()
				}
				return
			}

			else -> {
				val router = obj as com.google.firebase.messaging.n_2
				val intent = obj2 as Intent

				router.a(intent)
				return
			}
		}
	}
}
