/*
 * Parses one device reply per run, with type choosing the parser: 0 for a track, 1 for sport data,
 * any other value for world clock names. Track and sport replies arrive over several runs, so
 * their partial results live on the shared DeviceDataParser (trackMap, trackReceived, sportData,
 * nextFlag, parseIndex) and are forwarded only when complete. World clock names go into the list
 * handed in and are forwarded at once. Each result goes to cb.forwardCommand with a first byte of
 * the reply and the stored command.
 */
package app.device;

import bitmap.BleLog2;
import bitmap.ByteUtils;

import com.dradanor.orunningplus.manager.UnbindTimeoutTask;

import java.util.ArrayList;
import java.util.HashMap;

import model.PointGroupBean;
import model.TrackInfo;

/**
 * 在 TaskPool 线程上解析较长的设备应答, 再经 cb.forwardCommand 转发:
 * 世界时钟名称 (COMMAND_MAIN_SET 19), 本地轨迹数据 (-95 / 4), 运动数据 (type 1).
 */
public final class CallbackTask implements Runnable {
    private final int type;
    private final DeviceDataParser parser;
    private final byte[] data;
    private final ArrayList list;
    private final UnbindTimeoutTask cb;
    private final byte command;

    /**
     * Builds a name task: type is always 2 and parser is null, so run takes the default branch and
     * the names go into list.
     */
    public CallbackTask(byte[] data, ArrayList list, UnbindTimeoutTask cb, byte command) {
        this.type = 2;
        this.parser = null;
        this.data = data;
        this.list = list;
        this.cb = cb;
        this.command = command;
    }

    /**
     * Builds a track or sport task on a shared parser, and list stays null.
     */
    public CallbackTask(DeviceDataParser parser, byte[] data, UnbindTimeoutTask cb, byte command, int type) {
        this.type = type;
        this.parser = parser;
        this.data = data;
        this.list = null;
        this.cb = cb;
        this.command = command;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                parseTrack();
                return;
            case 1:
                parseSport();
                return;
            default:
                parseWorldClockNames();
        }
    }

    /**
     * 轨迹文件分两条应答返回: 轨迹 (TrackInfo) 与兴趣点 (PointGroupBean), 两者都收到后一起转发.
     * 两条应答如何区分, 解析器里没有写明; 这里按其它应答的习惯, 把 data[5] 当作子类型 (0 为轨迹).
     */
    private void parseTrack() {
        // Without data[5] the reply cannot be sorted, so it is dropped and neither flag changes.
        if (this.data.length < 6) {
            return;
        }
        DeviceDataParser parser = this.parser;
        if (this.data[5] == 0) {
            TrackInfo trackInfo = DeviceDataParser.parseTrackInfo(parser, this.data);
            if (trackInfo != null) {
                parser.trackMap.put("trackBean", trackInfo);
            }
            // The flag is set even when parsing gave null, so a failed part still counts and the
            // track is forwarded without it.
            parser.trackReceived[0] = true;
        } else {
            PointGroupBean pointGroupBean = DeviceDataParser.parsePointGroup(parser, this.data);
            if (pointGroupBean != null) {
                parser.trackMap.put("pointBean", pointGroupBean);
            }
            parser.trackReceived[1] = true;
        }
        BleLog2.debug("\u89e3\u6790\u8f68\u8ff9\u6570\u636e " + (int) this.data[5] + "---" + parser.trackMap);
        if (parser.trackReceived[0] && parser.trackReceived[1]) {
            HashMap map = parser.trackMap;
            // A new map and new flags are put in place before forwarding, so the next track file
            // starts empty while cb.forwardCommand gets the completed map.
            parser.trackMap = new HashMap<>();
            parser.trackReceived = new boolean[2];
            this.cb.forwardCommand(this.data[0], this.command, map);
        }
    }

    /**
     * 运动数据可能分多包返回: 先拼到 sportData, 最后一包 (nextFlag == 0) 到达后解析运动详情并转发.
     */
    private void parseSport() {
        DeviceDataParser parser = this.parser;
        DeviceDataParser.appendSportData(parser, this.data);
        // A nonzero nextFlag means more packets follow, so this run only appends.
        if (parser.nextFlag != 0) {
            return;
        }
        byte[] sport;
        // Taking and clearing the buffer together under sportDataLock leaves null for the next
        // record.
        synchronized (parser.sportDataLock) {
            sport = parser.sportData;
            parser.sportData = null;
        }
        if (sport == null || sport.length < 6) {
            return;
        }
        HashMap map = parser.sportDetailMap = new HashMap<>();
        // parseSportDetail 从 parseIndex + 1 读起, 第一个字节 (version) 在 data[5]
        parser.parseIndex = 4;
        // A truncated record runs past the end of the array; it is logged and nothing is
        // forwarded.
        try {
            parser.parseSportDetail(sport);
        } catch (ArrayIndexOutOfBoundsException e) {
            BleLog2.error("\u8fd0\u52a8\u6570\u636e\u89e3\u6790\u5f02\u5e38 " + e + " length=" + sport.length);
            return;
        }
        BleLog2.debug("\u8fd0\u52a8\u6570\u636e\u89e3\u6790\u7ed3\u679c " + map);
        this.cb.forwardCommand(sport[0], this.command, map);
    }

    /**
     * 世界时钟名称: 字节布局解析器里没有给出, 按本地轨迹名称应答 (-95 / 2) 的写法解析:
     * data[5] 为个数, 随后每个名称为 [长度][名称字节], 名称用 ByteUtils.toText 转换.
     */
    private void parseWorldClockNames() {
        byte[] data = this.data;
        if (data.length < 6) {
            // A reply that is too short still forwards the list, unchanged.
            this.cb.forwardCommand(data[0], this.command, this.list);
            return;
        }
        // The count is masked to 0 to 255, so a byte of -1 counts 255 names.
        int count = data[5] & 0xff;
        int position = 6;
        for (int i = 0; i < count && position < data.length; i++) {
            int nameLength = data[position] & 0xff;
            int nameStart = position + 1;
            // With 10 bytes, position 6 and nameLength 5, the name would end at 12, past the data,
            // so the loop stops and the names read so far are still forwarded.
            if (nameStart + nameLength > data.length) {
                BleLog2.debug("worldClockName \u6570\u7ec4\u62f7\u8d1d\u8d8a\u754c: position=" + position
                        + ", nameLength=" + nameLength + ", data.length=" + data.length);
                break;
            }
            byte[] nameBytes = new byte[nameLength];
            System.arraycopy(data, nameStart, nameBytes, 0, nameLength);
            this.list.add(ByteUtils.toText(nameBytes));
            // For example, a 3-byte name at position 6 moves position to 10.
            position = nameStart + nameLength;
        }
        BleLog2.debug("\u8f93\u51faworldClockName=" + this.list);
        this.cb.forwardCommand(data[0], this.command, this.list);
    }
}
