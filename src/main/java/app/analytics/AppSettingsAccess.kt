package app.analytics

import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager

/** The app's names for facebook-core's fetched settings, as [DeprecatedEventFilter] calls them. */
fun FetchedAppSettingsManager.querySettings(applicationId: String?, forceRequery: Boolean): FetchedAppSettings? =
    if (applicationId == null) null else FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery)

/** The deprecation rules JSON of the settings (facebook-core keeps them with the restrictive data setting). */
val FetchedAppSettings.deprecationSetting: String?
    get() = restrictiveDataSetting
