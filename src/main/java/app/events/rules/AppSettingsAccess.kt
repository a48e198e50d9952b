package app.events.rules

import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager

/** The app's names for facebook-core's fetched settings, as [RestrictiveParamRules] calls them. */
fun FetchedAppSettingsManager.getAppSettings(applicationId: String?, forceRequery: Boolean): FetchedAppSettings? =
    if (applicationId == null) null else FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery)

/** The event rules JSON of the settings (the restrictive data setting). */
val FetchedAppSettings.eventRulesJson: String?
    get() = restrictiveDataSetting
