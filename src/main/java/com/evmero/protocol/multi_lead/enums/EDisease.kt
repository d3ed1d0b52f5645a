/*
 * Maps the numeric arrhythmia codes of the multi-lead protocol to enum constants with Chinese
 * descriptions, and resolves them back by code or by exact description text.
 */
package com.evmero.protocol.multi_lead.enums

/**
 * Codes run from 1 to 27 with no gaps, and every value and description is distinct, so each lookup
 * below returns at most one constant.
 */
enum class EDisease(val value: Int, val description: String) {

    AtrialPrematureBeat(1, "房性早搏"),
    PrematureContractions(2, "房室节期前收缩"),
    VentricularPrematureBeatType1(3, "1型室性早搏"),
    VentricularPrematureBeatType2(4, "2型室性早搏"),
    EarlyVentricularPrematureBeatType1(5, "早期1型室性早搏"),
    EarlyVentricularPrematureBeatType2(6, "早期2型室性早搏"),
    RonTType1(7, "RonT1型室性早搏"),
    RonTType2(8, "RonT2型室性早搏"),
    MultifocalVentricularPrematureBeat(9, "多源性室性早搏"),
    AtrialFibrillationCoarse(10, "房颤粗"),
    AtrialFibrillationFine(11, "房颤细"),
    AtrialFlutter(12, "房扑"),
    AtrialTachycardia(13, "房性心动过速"),
    ParoxysmalSupraventricularTachycardia(14, "阵发性心动过速"),
    SupraventricularTachycardia(15, "室上性心动过速"),
    SinusArrhythmia(16, "窦性心律失常"),
    MissedBeat(17, "漏博"),
    JunctionalRhythm(18, "结性心率"),
    Bigeminy(19, "二联律"),
    Trigeminy(20, "三联律"),
    VentricularFibrillation(21, "心室颤动"),
    Asystole(22, "停博"),
    FirstDegreeAVBlock(23, "I 度传导阻滞"),
    SecondDegreeAVBlock(24, "II 度传导阻滞"),
    ThirdDegreeAVBlock(25, "III 度传导阻滞"),
    RightBundleBranchBlock(26, "右束支传导阻滞"),
    LeftBundleBranchBlock(27, "左束支传导阻滞");

    companion object {
        /**
         * Built once when the companion loads, so a lookup by code is a single map read rather
         * than a scan.
         */
        private val valueMap = values().associateBy { it.value }

        /**
         * Returns null for any code outside 1..27, for example 0 or 28.
         */
        fun fromValue(value: Int): EDisease? {
            return valueMap[value]
        }

        /**
         * Scans the constants in order and compares strings exactly, so a description with extra
         * spaces or different characters gives null.
         */
        fun fromDescription(description: String): EDisease? {
            for (e in values()) {
                if (e.description == description)
                    return e
            }
            return null
        }

    }

}
