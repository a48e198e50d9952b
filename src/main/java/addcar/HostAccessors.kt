package addcar

import app.assist.AssistTalkSheet
import app.listeners.AppPreferences

/*
 * Names this package's click dispatchers use for members their host screens expose under other
 * names.
 */

/** The session preferences of the assist sheet ([AssistTalkSheet.sessionManager]). */
internal val AssistTalkSheet.sessionManagerLazy: Lazy<AppPreferences>
    get() = lazyOf(sessionManager)

/** The assistant (Xane) auth key kept in the session ([AppPreferences.xaneAuth]). */
internal val AppPreferences.authKey: String?
    get() = xaneAuth
