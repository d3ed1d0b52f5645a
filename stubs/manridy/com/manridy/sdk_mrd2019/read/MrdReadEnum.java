// Stand-in for the watch SDK com.manridy.sdk_mrd2019, no registry serves it (com.manridy.sdk_mrd2019.read.MrdReadEnum).
package com.manridy.sdk_mrd2019.read;

/** What a frame read from the watch holds. */
public enum MrdReadEnum {
    Default, SportTarget, Wrist, SettingUnit, HourSelect, LightTime, HeartBloodAlert, language,
    Bp_Calibration, TimingTempTest, Vitals_Override, advertisement, MutePhone, AnswerPhone, HangUpPhone
}
