package localization

/** The app's language and country, under the name MainActivity uses. */
typealias LocaleUtils = locale.LocaleProvider
