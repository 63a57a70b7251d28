package unnamed

/**
 * One settings file of assets/feature_toggles (Gson model, read by SettingsLoader): the boolean
 * preferences it sets.
 */
class InitialSettings(val entries: List<SettingEntry>)
