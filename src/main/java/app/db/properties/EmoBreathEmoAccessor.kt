/*
 * Wraps EmoBreathModel's getEmo and setEmo as one mutable property reference, emo, held in
 * INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.EmoBreathModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//emo
class EmoBreathEmoAccessor(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    /**
     * The receiver must be an EmoBreathModel, or the cast throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as EmoBreathModel).getEmo()
    }

    /**
     * Only an Int reaches setEmo.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EmoBreathModel).setEmo(value as Int)
    }

    companion object {
        @JvmField
        val INSTANCE = EmoBreathEmoAccessor(EmoBreathModel::class.java, "emo", "getEmo()I")
    }
}
