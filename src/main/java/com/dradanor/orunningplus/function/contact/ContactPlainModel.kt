/*
 * An immutable copy of a contact's six text fields, used when rewriting stored contacts.
 */
package com.dradanor.orunningplus.function.contact

data class ContactPlainModel(
    val contactPhoto: String, val contactPhone: String,
    val contactName: String, val lastName: String,
    val firstName: String, val reserve: String,
)
