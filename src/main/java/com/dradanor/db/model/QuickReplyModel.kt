/*
 * Stores a quick reply as a Realm object that can also be sent through an Android Parcel.
 * writeToParcel writes id and then name, and CREATOR.createFromParcel reads them back in the same
 * order into a new instance.
 */
package com.dradanor.db.model

import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class QuickReplyModel : RealmObject, Parcelable {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var id: Int = 0

    /**
     * Starts empty but can become null, since a null name is written and read back as null.
     */
    var name: String? = ""

    public override fun toString(): kotlin.String {
        return "QuickReplyModel(_id=${_id}, id=${id}, name='${name}')"
    }

    public constructor() : super() {
    }

    companion object CREATOR : android.os.Parcelable.Creator<QuickReplyModel> {
        // The primary key is not parcelled; a read object keeps its freshly generated _id.
        public override fun createFromParcel(parcel: android.os.Parcel): QuickReplyModel {
            val model = QuickReplyModel()
            // Must read in the same order as writeToParcel: the int first, then the string.
            model.id = parcel.readInt()
            model.name = parcel.readString()
            return model
        }

        public override fun newArray(size: kotlin.Int): kotlin.Array<QuickReplyModel?> {
            return arrayOfNulls(size)
        }
    }

    public override fun describeContents(): kotlin.Int {
        return 0
    }

    public override fun writeToParcel(parcel: android.os.Parcel, flags: kotlin.Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }
}
