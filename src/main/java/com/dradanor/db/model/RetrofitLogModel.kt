package com.dradanor.db.model

import io.realm.kotlin.types.annotations.PrimaryKey

class RetrofitLogModel : vw.i {
    @PrimaryKey
    var _id: t30.d0_2 = t30.d0_2.a()

    var mac: String = ""

     var date:Long=0

    var request: String? = ""

    var content: String? = ""


    /**
     * Request and content are nullable; the template prints null as "null".
     */
    override fun toString(): String = "RetrofitLogModel(_id=$_id, mac='$mac', date=$date, request=$request, content=$content)"
}
