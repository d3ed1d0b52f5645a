package settings

import app.delegate.DelegateSource
import flags.FeatureFlagData

/**
 * The crash reporter's settings as read from their JSON: when they expire, the session settings,
 * the feature flags and the on-demand upload rate and back-off.
 */
class AppSettings(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionSettings: DelegateSource,
    @JvmField val featureFlagData: FeatureFlagData,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int,
)
