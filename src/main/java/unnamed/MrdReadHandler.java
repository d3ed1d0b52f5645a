/*
 * Decodes 20-byte frames read from the device into an MrdReadRequest, routing on the first byte as
 * a command id. read returns an empty request for a null frame or one of the wrong length.
 * Otherwise it converts the bytes to unsigned ints and passes both forms to parseFrame. parseFrame
 * either fills the request inline for simple commands or hands it to static MrdReadParser
 * routines. Command 15, and command 82 with subtype 2, go to the instance parser built in the
 * constructor. A parse exception is printed, and the request is returned with whatever was set
 * before it.
 */
package unnamed;

import com.manridy.sdk_mrd2019.bean.read.AdvertisementBean;
import com.manridy.sdk_mrd2019.bean.read.BpCalibrationBean;
import com.manridy.sdk_mrd2019.bean.read.SetSportTargetBean;
import com.manridy.sdk_mrd2019.bean.read.UnitBean;
import com.manridy.sdk_mrd2019.bean.read.VitalsOverrideParam;
import com.manridy.sdk_mrd2019.bean.send.MrdHeartBloodAlert;
import com.manridy.sdk_mrd2019.read.MrdReadCallback;
import com.manridy.sdk_mrd2019.read.MrdReadEnum;
import com.manridy.sdk_mrd2019.read.MrdReadRequest;
import com.manridy.sdk_mrd2019.utils.BitUtil;

import java.util.ArrayList;

public final class MrdReadHandler extends MrdReadCallback {
    /**
     * The only parser reached through an instance, used for command 15 and for command 82 subtype
     * 2. It starts enabled with nine empty record lists.
     */
    public final MrdReadParser dataStore;

    public MrdReadHandler() {
        MrdReadParser parser = new MrdReadParser();
        parser.enabled = true;
        parser.firstRecords = new ArrayList();
        parser.secondRecords = new ArrayList();
        parser.thirdRecords = new ArrayList();
        parser.fourthRecords = new ArrayList();
        parser.fifthRecords = new ArrayList();
        parser.sixthRecords = new ArrayList();
        parser.seventhRecords = new ArrayList();
        parser.eighthRecords = new ArrayList();
        parser.ninthRecords = new ArrayList();
        this.dataStore = parser;
    }

    @Override
    public final MrdReadRequest read(byte[] frame) {
        BitUtil.toHexString(frame);
        MrdReadRequest request = new MrdReadRequest();
        // An invalid frame gives a request with nothing set, so callers get an object back, never
        // null.
        if (frame == null) {
            return request;
        } else if (frame.length != 20) {
            return request;
        } else {
            // values mirrors frame with unsigned entries; every case reads values except 82, which
            // reads its subtype from frame.
            int[] values = new int[frame.length];

            // Masking with 255 turns signed bytes into 0..255. For example, byte -4 becomes 252,
            // which is how command 252 can match.
            for(int index = 0; index < values.length; ++index) {
                values[index] = frame[index] & 255;
            }

            // Any exception thrown while parsing is printed and swallowed, so a partly filled
            // request is still returned.
            try {
                this.parseFrame(frame, values, request);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return request;
        }
    }

    // values holds the frame bytes as unsigned ints; values[0] is the command id.
    public final synchronized void parseFrame(byte[] frame, int[] values, MrdReadRequest request) {
        // parseFrame is synchronized on this handler, so concurrent reads parse one frame at a
        // time, which serialises access to dataStore's record lists.
        switch(values[0]) {
            // Each delegating case passes the unsigned array and the request to a parser, which
            // fills in the request.
            case 0:
                MrdReadParser.parseCommand0(values, request);
                break;
            case 1:
                MrdReadParser.parseCommand1(values, request);
                break;
            case 3:
                MrdReadParser.parseCommand3(values, request);
                break;
            case 5:
                MrdReadParser.parseCommand5(values, request);
                break;
            case 6:
                MrdReadParser.parseCommand6(values, request);
                break;
            case 7: {
                // Hex dump of the frame; the result is not used.
                if (values.length != 0) {
                    new StringBuilder(values.length);
                    int length = values.length;
                    for (int index = 0; index < length; index++) {
                        String.format("%02X ", Integer.valueOf(values[index]));
                    }
                }
                request.setMrdReadEnum(MrdReadEnum.SportTarget);
                SetSportTargetBean bean = new SetSportTargetBean();
                // In this branch values[0] is 7, so success is set true.
                bean.setSuccess(values[0] == 7);
                MrdReadParser.setBean(bean, request);
                break;
            }
            case 8:
                MrdReadParser.parseCommand8(values, request);
                break;
            case 9:
                // The flag is false for the direct command and true when the same parser is
                // reached through command 252. Commands 16 and 25 follow the same pairing.
                MrdReadParser.parseCommand9(values, request, false);
                break;
            case 10:
                MrdReadParser.parseCommand10(values, request);
                break;
            case 12:
                MrdReadParser.parseCommand12(values, request);
                break;
            case 13:
                MrdReadParser.parseCommand13(values, request);
                break;
            case 15:
                this.dataStore.parseCommand15(values, request);
                break;
            case 16:
                MrdReadParser.parseCommand16(values, request, false);
                break;
            case 17:
                MrdReadParser.parseCommand17(values, request);
                break;
            case 18:
                MrdReadParser.parseCommand18(values, request);
                break;
            case 20:
                MrdReadParser.parseCommand20(values, request);
                break;
            case 21: {
                // A wrist byte of 1 maps to true; any other value maps to false.
                int wrist = values[1];
                request.setStatus(1);
                request.setMrdReadEnum(MrdReadEnum.Wrist);
                request.setJson(MrdReadParser.toJson(new String[]{"wrist"}, new Boolean[]{wrist == 1}));
                break;
            }
            case 22:
                MrdReadParser.parseCommand22(values, request);
                break;
            case 23: {
                request.setMrdReadEnum(MrdReadEnum.SettingUnit);
                UnitBean bean = new UnitBean();
                // Unit and temperature unit come from bytes 2 and 3. Byte 1 is not read, and
                // status is not set in this case.
                bean.setUnit(values[2]);
                bean.setTempUnit(values[3]);
                MrdReadParser.setBean(bean, request);
                break;
            }
            case 24: {
                // The hour selection is byte 2, stored under the key "HourSelect".
                int hourSelect = values[2];
                request.setStatus(1);
                request.setMrdReadEnum(MrdReadEnum.HourSelect);
                request.setJson(MrdReadParser.toJson(new String[]{"HourSelect"}, new Integer[]{hourSelect}));
                break;
            }
            case 25:
                MrdReadParser.parseCommand25(values, request, false);
                break;
            case 26:
                MrdReadParser.parseCommand26(values, request);
                break;
            case 27:
                MrdReadParser.parseCommand27(values, request);
                break;
            case 34:
                MrdReadParser.parseCommand34(values, request);
                break;
            case 35:
                MrdReadParser.parseCommand35(values, request);
                break;
            case 38:
                request.setStatus(1);
                request.setMrdReadEnum(MrdReadEnum.LightTime);
                // isRead is true only when byte 1 is 1, and time is byte 2 as is.
                request.setJson(MrdReadParser.toJson(new String[]{"isRead", "time"},
                        new Object[]{values[1] == 1, values[2]}));
                break;
            // Command ids 41 and 84 share one parser.
            case 41:
            case 84:
                MrdReadParser.parseCommand41(values, request);
                break;
            case 46:
                MrdReadParser.parseCommand46(values, request);
                break;
            case 48: {
                int flags = values[1];
                // Bits 0 and 1 of byte 1 become the two switches: flags 3 sets both, and flags 2
                // sets only the second. Bytes 2 and 3 pass through as the remaining two values.
                MrdHeartBloodAlert alert = new MrdHeartBloodAlert((flags & 1) == 1, (flags & 2) == 2, values[2], values[3]);
                request.setStatus(1);
                request.setMrdReadEnum(MrdReadEnum.HeartBloodAlert);
                MrdReadParser.setBean(alert, request);
                break;
            }
            case 52:
                request.setStatus(1);
                request.setMrdReadEnum(MrdReadEnum.language);
                // The language value is byte 2; byte 1 is not read.
                request.setJson(MrdReadParser.toJson(new String[]{"language"}, new Object[]{values[2]}));
                break;
            case 53:
                MrdReadParser.parseCommand53(values, request);
                break;
            case 54:
                MrdReadParser.parseCommand54(values, request);
                break;
            case 56: {
                request.setMrdReadEnum(MrdReadEnum.Bp_Calibration);
                request.setStatus(1);
                BpCalibrationBean bean = new BpCalibrationBean();
                // Bytes 2 and 3 become hp and lp, and enable is true only when byte 4 is 1.
                bean.setHp(values[2]);
                bean.setLp(values[3]);
                bean.setEnable(values[4] == 1);
                MrdReadParser.setBean(bean, request);
                break;
            }
            case 60:
                MrdReadParser.parseCommand60(values, request);
                break;
            case 64:
                MrdReadParser.parseCommand64(values, request);
                break;
            case 65: {
                boolean onOff = values[2] == 1;
                // Bytes 3 and 4 form a big-endian 16-bit time. For example, 0x01 and 0x2C give 1 *
                // 256 + 44 = 300.
                int time = values[3] * 256 + values[4];
                request.setStatus(1);
                request.setMrdReadEnum(MrdReadEnum.TimingTempTest);
                request.setJson(MrdReadParser.toJson(new String[]{"OnOff", "time"}, new Object[]{onOff, time}));
                break;
            }
            case 66:
                MrdReadParser.parseCommand66(values, request);
                break;
            case 69:
                MrdReadParser.parseCommand69(values, request);
                break;
            case 70:
                MrdReadParser.parseCommand70(values, request);
                break;
            case 80:
                MrdReadParser.parseCommand80(values, request);
                break;
            case 81: {
                // Byte 1 selects the subtype. Subtypes 3 and 4 decode the same fields as commands
                // 23 and 24, because payload[0] is values[2] and payload[1] is values[3]. A
                // subtype above 4 leaves the request unset.
                int subType = values[1];
                if (subType == 0) {
                    MrdReadParser.parseCommand81Type0(values, request);
                } else if (subType == 1) {
                    MrdReadParser.parseCommand81Type1(values, request);
                } else if (subType == 2) {
                    MrdReadParser.parseCommand81Type2(values, request);
                } else if (subType == 3) {
                    request.setMrdReadEnum(MrdReadEnum.SettingUnit);
                    int[] payload = new int[17];
                    // Copying 17 entries from index 2 reads up to index 18, which stays inside the
                    // 20-entry array.
                    System.arraycopy(values, 2, payload, 0, 17);
                    UnitBean bean = new UnitBean();
                    bean.setUnit(payload[0]);
                    bean.setTempUnit(payload[1]);
                    MrdReadParser.setBean(bean, request);
                } else if (subType == 4) {
                    int[] payload = new int[17];
                    System.arraycopy(values, 2, payload, 0, 17);
                    request.setMrdReadEnum(MrdReadEnum.HourSelect);
                    request.setStatus(1);
                    request.setJson(MrdReadParser.toJson(new String[]{"HourSelect"}, new Integer[]{payload[0]}));
                }
                break;
            }
            case 82: {
                // Unlike commands 81 and 96, the subtype here is byte 2 of the raw frame. For the
                // small values 1 and 2, the signed byte compares the same as its unsigned form.
                byte subType = frame[2];
                if (subType == 1) {
                    MrdReadParser.parseCommand82Type1(values, request);
                } else if (subType == 2) {
                    this.dataStore.parseCommand82Type2(values, request);
                }
                break;
            }
            case 85:
                MrdReadParser.parseCommand85(values, request);
                break;
            case 87:
                MrdReadParser.parseCommand87(values, request);
                break;
            case 93:
                MrdReadParser.parseCommand93(values, request);
                break;
            case 96: {
                int subType = values[1];
                // Subtypes 2, 4 and 6 delegate, while 8 decodes byte 2 inline as the override
                // value. Any other subtype leaves the request unset.
                if (subType == 2) {
                    MrdReadParser.parseCommand96Type2(values, request);
                } else if (subType == 4) {
                    MrdReadParser.parseCommand96Type4(values, request);
                } else if (subType == 6) {
                    MrdReadParser.parseCommand96Type6(values, request);
                } else if (subType == 8) {
                    request.setMrdReadEnum(MrdReadEnum.Vitals_Override);
                    request.setStatus(1);
                    VitalsOverrideParam param = new VitalsOverrideParam();
                    param.setVitalsOverride(values[2]);
                    MrdReadParser.setBean(param, request);
                }
                break;
            }
            case 97: {
                request.setMrdReadEnum(MrdReadEnum.advertisement);
                AdvertisementBean bean = new AdvertisementBean();
                // inquire is true only when byte 1 is 2.
                bean.setInquire(values[1] == 2);
                // The interval is big-endian from bytes 2 and 3. For example, 0x03 and 0x20 give
                // (3 << 8) + 32 = 800. The power level is byte 4.
                bean.setInterval((values[2] << 8) + values[3]);
                bean.setPower_level(values[4]);
                MrdReadParser.setBean(bean, request);
                break;
            }
            case 252:
                // Byte 1 of command 252 holds a subcommand. Subcommands 9, 16 and 25 reuse the
                // direct parsers with the flag set true, and 60 reuses the direct parser as is.
                // Subcommand 8 reports a phone action, but only when byte 2 is 3.
                int subCommand = values[1];
                switch(subCommand) {
                    case 8:
                        if (values[2] == 3) {
                            // Byte 3 picks the action: 0 means hang up, 1 answer and 2 mute. Any
                            // other value leaves the request unset.
                            int phoneAction = values[3];
                            if (phoneAction != 0) {
                                if (phoneAction != 1) {
                                    if (phoneAction == 2) {
                                        request.setMrdReadEnum(MrdReadEnum.MutePhone);
                                        request.setStatus(1);
                                    }
                                } else {
                                    request.setMrdReadEnum(MrdReadEnum.AnswerPhone);
                                    request.setStatus(1);
                                }
                            } else {
                                request.setMrdReadEnum(MrdReadEnum.HangUpPhone);
                                request.setStatus(1);
                            }
                        }
                        break;
                    case 9:
                        MrdReadParser.parseCommand9(values, request, true);
                        break;
                    case 16:
                        MrdReadParser.parseCommand16(values, request, true);
                        break;
                    case 25:
                        MrdReadParser.parseCommand25(values, request, true);
                        break;
                    case 60:
                        // This last inner case has no break, but it ends the inner switch anyway,
                        // so the effect is the same.
                        MrdReadParser.parseCommand60(values, request);
                }
                break;
            // An unrecognised command id returns the request as it was created, with nothing set.
            default:
                break;
        }

    }
}
