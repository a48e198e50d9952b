package appevents

/** The Facebook SDK's AccessTokenAppIdPair, which the app keeps as app.identity.AccessTokenKey; the shrunk code names it AppTokenKey here. */
typealias AppTokenKey = app.identity.AccessTokenKey
