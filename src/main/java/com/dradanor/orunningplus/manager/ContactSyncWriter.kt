/*
 * Runs inside a Realm write transaction and, depending on type, either replaces the stored
 * emergency record or rebuilds the stored contact list. The three ObjectRef holders are shared
 * with the caller, and the contact path overwrites them with the matched stored values so the
 * caller can read them after the write. Type 0 returns the managed IceModel copy, and any other
 * type returns Unit.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.utils.LogUtils
import converter.StringConverter
import data.RealmHolder
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref

/**
 * 同步紧急联系人数据
 */
internal class ContactSyncWriter(
    private val name: Ref.ObjectRef<Any?>,
    private val phone: Ref.ObjectRef<Any?>,
    private val bindSynced: Ref.ObjectRef<Any?>,
    private val type: Int,
) : (MutableRealm) -> Any? {
    override fun invoke(p1: MutableRealm): Any? {
        when (type) {
            // 将IceModel插入数据库
            0 -> {
                // Deleting every stored IceModel first leaves exactly one after the copy below.
                p1.delete(p1.query<IceModel>().find())

                val model = IceModel()
                // 此分支中 name 持有要填写的 IceModel
                (name.element as IceModel).name = phone.element as String
                (name.element as IceModel).phone = bindSynced.element as String
                // In this branch phone.element supplies the name string and bindSynced.element
                // supplies the phone string.
                return p1.copyToRealm(name.element as IceModel)
            }
            // 将ContactModel插入数据库
            else -> {
                // Only the first contact whose name and phone both equal the holder values is
                // used; with no match the rewrite below is skipped entirely.
                val contact: ContactModel? =
                    p1.query<ContactModel>("contactName == $0 AND contactPhone == $1"
                        , name.element, phone.element
                    ).first().find()
                contact?.let {
                    name.element = StringConverter.convert(it.contactName)
                    phone.element = StringConverter.convert(it.contactPhone)
                    bindSynced.element = StringConverter.convert(it.contactExtra)
                    // The matched contact is rebuilt as an unmanaged object that carries
                    // currentPhone and is placed first, so distinctBy keeps it over its own stored
                    // copy.
                    val mustBeFirstData = ContactModel().apply {
                        contactName = this@ContactSyncWriter.name.element as String
                        contactPhone = phone.element as String
                        contactExtra = if (bindSynced.element == null) "" else bindSynced.element as String
                        currentPhone = phone.element as String
                    }
                    val allData =
                        p1.query<ContactModel>().find().toMutableList()
                    val realmList = mutableListOf(mustBeFirstData).apply {
                        this.addAll(allData.map {
                            ContactModel().apply {
                                contactName = it.contactName
                                contactPhone = it.contactPhone
                                contactExtra = it.contactExtra
                                currentPhone = ""
                            }
                        })
                    }
                    // distinctBy keeps the first row for each phone. For example, stored A(111)
                    // and B(222) with B matched gives [B*, A, B], which reduces to [B*, A], so B
                    // moves to the front.
                    val distinctList = realmList.distinctBy { it.contactPhone }.toMutableList()
                    val saveList = mutableListOf<ContactModel>().apply {
                        this.addAll(distinctList)
                    }
                    LogUtils.log("输出distinctList￥￥$distinctList")
                    allData.clear()
                    allData.addAll(saveList)
                    // Every managed row is dropped only after its values were copied into new
                    // objects, and then the rebuilt list is inserted in order.
                    p1.delete(p1.query<ContactModel>().find())
                    allData.forEach {
                        p1.copyToRealm(it)
                    }
                }
                LogUtils.log("获取本地紧急联系人号码响应  " + phone.element + "  " + name.element)
            }
        }
        return Unit
    }
}
