/*
 * Exposes the FaqLinksMessage "_id" property as a mutable property reference. get and set cast the
 * receiver to FaqLinksMessage and read or write its BsonObjectId through getObjectId and
 * setObjectId, and ID holds the one shared instance.
 */
package com.dradanor.db.model

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

class FaqLinksMessageIdRef(c: Class<*>?, s: String?, s1: String?) : MutablePropertyReference1Impl(c, s, s1, 0) {
    override fun set(o: Any?, o1: Any?) {
        (o as AppNotificationModel.FaqLinksMessage).setObjectId(o1 as BsonObjectId)
    }

    override fun get(o: Any?): Any? {
        return (o as AppNotificationModel.FaqLinksMessage).getObjectId()
    }

    companion object{
        @JvmField
        val ID: FaqLinksMessageIdRef = FaqLinksMessageIdRef(
            AppNotificationModel.FaqLinksMessage::class.java,
            "_id",
            "get_id()Lorg/mongodb/kbson/BsonObjectId;"
        )
    }
}
