/*
 * Stores a Realm-persisted record keyed by a generated BsonObjectId, holding a mac string, an
 * integer hrv, a history flag, a long time and a week number; equality goes by the Realm object
 * identity.
 */
package com.dradanor.db.model

import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId
import realmidentity.objectIdentifier
import realmstate.isManagedObject
import realmstate.isValidObject

// Realm model; the Realm compiler plugin generates the managed accessors, companion and schema.
class HrvModel : RealmObject
{
      // Each new instance gets a fresh BsonObjectId.
      @PrimaryKey
      public var _id: BsonObjectId = BsonObjectId()

      public var mac = ""

      public var hrv = 0

      public var isHistory = false

      public var time = 0L

      public var week = 0

    override fun equals(other: Any?): Boolean
    {
          if (this === other) return true
          // The exact-class check rejects null, subclasses and other types before the cast below.
          if (other == null || javaClass != other.javaClass) return false
          other as BaseRealmObject
          // Only valid objects in the same managed state are compared by identity
          if (isValidObject(other) && isManagedObject(this) == isManagedObject(other)) {
              return objectIdentifier(this) == objectIdentifier(other)
          }
          // A mismatch returns false even when every field value is equal, for example an invalid
          // other, or one managed and one unmanaged copy.
          return false
    }

    override fun hashCode(): Int
    {
           return m1_2.e(this)
    }

    override fun toString(): String
    {
           return "HrvModel(_id=$_id, mac='$mac', hrv=$hrv, isHistory=$isHistory, time=$time, week=$week)"
    }
}
