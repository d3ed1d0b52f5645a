package app.guide.listener

import kotlin.jvm.internal.Ref
import tooltip.HighlightGuide

/**
 * The guide's "next" message (64): moves to the next step, and after the last step removes the
 * guide.
 */
class TipRunnable(
    @JvmField val step: Ref.IntRef,
    @JvmField val lastStep: Ref.IntRef,
    @JvmField val guideRef: Ref.ObjectRef<*>,
) : Runnable {
    override fun run() {
        if (step.element < lastStep.element) {
            step.element++
        } else {
            (guideRef.element as HighlightGuide?)?.remove()
        }
    }
}
