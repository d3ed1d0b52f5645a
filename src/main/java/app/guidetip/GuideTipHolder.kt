package app.guidetip

import kotlin.jvm.internal.Ref

/**
 * What the guide's tip message (67) carries: the step shown now, the last step and the guide,
 * all as shared refs so the handler sees their values when the message runs.
 */
class GuideTipHolder(
    @JvmField val step: Ref.IntRef,
    @JvmField val lastStep: Ref.IntRef,
    @JvmField val guideRef: Ref.ObjectRef<*>,
)
