/*
 * Maps the lead codes 1 to 6 to enum constants and resolves them by code through a prebuilt map or
 * by exact description text.
 */
package com.evmero.protocol.multi_lead.enums

// I ： 1
// II ： 2
// III ： 3
// AVR ： 4
// AVL ： 5
// AVF ： 6

enum class ELeadFlag(val value: Int, val description: String) {
    I(1, "I导联"),
    II(2, "II导联"),
    III(3, "III导联"),
    AVR(4, "AVR导联"),
    AVL(5, "AVL导联"),
    AVF(6, "AVF导联"),
    ;

    companion object {
        private val valueMap = values().associateBy { it.value }

        /**
         * Returns null for any code outside 1..6.
         */
        fun fromValue(value: Int): ELeadFlag? {
            return valueMap[value]
        }

        fun fromDescription(description: String): ELeadFlag? {
            for (e in values()) {
                if (e.description == description)
                    return e
            }
            return null
        }
    }
}
