/*
 * Runs every command sent to a Bluetooth LE watch through one shared queue and turns the watch's
 * replies into HashMap results for callbacks and listeners. Callers enqueue through sendCommand or
 * sendExtCommand. pushQueue starts sendFrontFrame, which writes the head frame through writePacket
 * and makes that frame's callback the current dataCallback. The reply handlers report through
 * dataCallback and then call popQueue, which removes the head and sends the next frame;
 * handleSensorData instead streams live readings to realtimeListener. gattWriteFinished gates both
 * sending and popping, connectState limits which commands may leave, and the block fields carry a
 * chunked transfer forward through sendTransferBlock on each acknowledgement.
 */
package watch.comm;

import app.iot.JieliWatchManager;
import app.multi.BluetoothConnectionManager;
import app.multi.MultiTaskHolder;
import app.util.BleUtils;
import app.utils.MathUtils;
import ble.RcspConstants;
import callbacks.AuthCallback;
import connection.ConnectStateListener;
import callbacks.EventCallback;
import callbacks.RealtimeListener;
import common.TimeUtils;
import dispatch.QueueTask;
import ecg.EcgStats;
import com.dradanor.orunningplus.function.dialSelect.DialItem;

import android.content.Context;
import android.os.Handler;
import android.support.v4.media.e;

import com.bumptech.glide.c_2;
import com.dradanor.orunningplus.function.main.HtmlDownloadCallback;
import com.yucheng.ycbtsdk.core.AIData;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * One process-wide instance. sendFrontFrame, popQueue and pushQueue lock on the instance. The
 * reply handlers, resetQueue and writePacket do not lock, yet they read and change the same queue
 * and flags.
 */
public final class BleCommandQueue {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built instance
     * to another thread.
     */
    public static volatile BleCommandQueue instance;
    /**
     * Set true when the head frame is written and false when popQueue removes it. pushQueue starts
     * a send only while this is false, so a new frame waits behind the one in flight.
     */
    public boolean queueSending;
    /**
     * Overwritten with the head frame's callback on every sendFrontFrame. Frames queued with a
     * null callback, such as the setup commands sent from setConnectState and handleRealtimeData,
     * leave it null. The handlers take a null value as the signal to continue the link setup
     * instead of reporting.
     */
    public AuthCallback dataCallback;
    /** Told the detail records of a data sync, as dataCallback is told its summary. */
    public AuthCallback detailCallback;
    public HtmlDownloadCallback watchManager;

    public int retryCount;
    public byte[] pendingData;

    public Context context;
    public Handler handler;
    public ConnectStateListener connectStateListener;
    public RealtimeListener realtimeListener;
    public EventCallback eventListener;
    public ArrayList connectStateListeners;
    public ArrayList commandQueue;
    public ArrayList deviceLogs;

    /**
     * Starts at 3. Reaching 6 or 10 empties the queue. sendFrontFrame sends any command in state
     * 10, only a fixed set of commands in state 9, and otherwise only command 43690 while
     * authenticating.
     */
    public int connectState;
    /**
     * writePacket clears it before every write. While it is false, sendFrontFrame sends nothing
     * and popQueue only marks the head as popPending. Apart from the constructor, resetQueue is
     * the only method in this class that sets it back to true.
     */
    public boolean gattWriteFinished;
    public int writeFlag;

    /**
     * Collects a multi-packet list reply for data types 532 and 538. handleRealtimeData types 20
     * and 26 fill in the count and deliver the result, and handleSensorData types 11 and 12 append
     * the entries to itemList.
     */
    public final HashMap infoMap;
    public final ArrayList itemList;

    /**
     * Set by sendCommand when a stop request arrives while a 2304 transfer is at the head.
     * sendTransferBlock consumes it and writes the stop packet in place of the next data.
     */
    public boolean stopPending;
    /**
     * When set, the next sensor packet first completes the head frame with a null result and pops
     * it, and only then is parsed as usual.
     */
    public boolean finishPending;
    /**
     * Cleared on states 6 and 10. While it is true, popQueue does not send the next frame, and
     * pushQueue sends at once only group 11 frames, which it also lets into the queue only in this
     * mode.
     */
    public boolean realtimeTestActive;
    /**
     * While true, pushQueue accepts only commands 43690 and 52428. setConnectState then starts
     * authentication at state 9 in place of sending the clock.
     */
    public boolean authenticating;

    /**
     * Blocks still to send in a chunked transfer. sendTransferBlock counts it down once per
     * finished block and stops sending data at zero.
     */
    public int blockCount;
    /**
     * Index of the next packet within the current block. It goes back to 0 once the block header
     * has been sent.
     */
    public int blockIndex;
    /**
     * Bytes per block: 4096 by default, and 1024 when a type 1 OTA reply arrives while the chip
     * scheme is 0.
     */
    public int blockSize;
    /**
     * Transfer offset at which the current block began. The block header's length is
     * transferOffset minus this value.
     */
    public int blockStart;
    /**
     * Cancelled by stopScan. The delayed tasks below are told apart only by the index each is
     * built with.
     */
    public final DelayedTask scanTimeoutTask;
    public final DelayedTask retryTask;
    public boolean transferActive;
    /**
     * Bytes of the transfer sent so far. It grows by each packet's size, and the block header
     * reads it back.
     */
    public int transferOffset;
    public int ecgTestCounter;
    /**
     * Reposted 2500 ms ahead each time pushQueue accepts a group 11 frame, with ecgTestCounter
     * reset to 0 at the same moment.
     */
    public final DelayedTask ecgTestTask;

    public int frontSendCount;

    public BleCommandQueue() {
        // Starts at 3, which is at or below the threshold that makes setConnectState report 1 to
        // connectStateListener.
        this.connectState = 3;
        // Starts true, so the first frame pushed can be written at once.
        this.gattWriteFinished = true;
        this.retryCount = 0;
        this.infoMap = new HashMap();
        this.itemList = new ArrayList();
        // The screens queue commands and listen to the link from the app's start, before a watch
        // is linked.
        this.commandQueue = new ArrayList();
        this.connectStateListeners = new ArrayList();
        this.deviceLogs = new ArrayList();
        this.stopPending = false;
        this.finishPending = false;
        this.authenticating = false;
        this.scanTimeoutTask = new DelayedTask(this, 0);
        this.retryTask = new DelayedTask(this, 1);
        this.ecgTestCounter = 0;
        this.ecgTestTask = new DelayedTask(this, 2);
        this.frontSendCount = 0;
        new DelayedTask(this, 3);
        // Default block size, used until a type 1 OTA reply picks 1024 or 4096 from the chip
        // scheme.
        this.blockSize = 4096;
        this.transferOffset = 0;
        this.blockCount = 0;
        this.blockStart = 0;
        this.blockIndex = 0;
        this.transferActive = false;
    }

    public static BleCommandQueue getInstance() {
        // The unlocked null check keeps later calls from taking the lock. The check inside the
        // lock stops two threads from each building an instance.
        if (instance == null) {
            synchronized (BleCommandQueue.class) {
                if (instance == null) {
                    instance = new BleCommandQueue();
                }
            }
        }
        return instance;
    }

    public final void setConnectState(int state) {
        String str = "connectState==" + state;
        c_2.g(str);
        // Both states clear the realtime test flag and empty the queue before any listener hears
        // of the change, so nothing queued for the old link is sent on the new one.
        if (state == 6 || state == 10) {
            this.realtimeTestActive = false;
            resetQueue();
        }
        this.connectState = state;
        try {
            // State 10 also clears the shared connected flag in RcspConstants.
            if (state == 10) {
                RcspConstants.getInstance().connected = false;
            }
            // Every registered listener gets the raw state number. The single connectStateListener
            // below gets only 0 or 1. Any listener exception is caught here, so state 9's
            // follow-up below still runs.
            Iterator iterator = this.connectStateListeners.iterator();
            while (iterator.hasNext()) {
                ((ConnectStateListener) iterator.next()).onStateChanged(this.connectState);
            }
            // connectStateListener hears 0 for state 10 and 1 for any state at or below 3. For
            // other states it hears nothing.
            if (this.connectState == 10 && this.connectStateListener != null) {
                this.connectStateListener.onStateChanged(0);
            }
            if (this.connectState <= 3 && this.connectStateListener != null) {
                this.connectStateListener.onStateChanged(1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // State 9 opens the link setup. With authenticating set, the Jieli manager starts
        // authentication. Otherwise the phone's clock goes out as command 256 with a null
        // callback, so its reply drives the next setup step.
        if (this.connectState == 9) {
            if (this.authenticating) {
                JieliWatchManager.getInstance().init(this.context);
                c_2.g("onDescriptorWrite  开始认证 ");
                JieliWatchManager.getInstance().startAuth(new QueueTask(this, 22));
            } else {
                Calendar calendar = Calendar.getInstance();
                // Calendar fields: 1 is the year, 2 is the zero-based month (hence +1), 5 is the
                // day of the month and 7 is the day of the week. Later, 11, 12 and 13 give the
                // hour of the day, the minute and the second.
                int year = calendar.get(1);
                int month = calendar.get(2) + 1;
                int day = calendar.get(5);
                int weekDay = calendar.get(7);
                // Sunday is sent as 6, Monday as 0
                if (weekDay == 1) {
                    weekDay = 6;
                } else {
                    weekDay -= 2;
                }
                // Payload is 8 bytes: the year low byte first, then the month, day, hour, minute,
                // second and weekday, one byte each.
                sendCommand(256, null, new byte[]{
                        (byte) (year & 255),
                        (byte) ((year >> 8) & 255),
                        (byte) month,
                        (byte) day,
                        (byte) calendar.get(11),
                        (byte) calendar.get(12),
                        (byte) calendar.get(13),
                        (byte) weekDay});
            }
        }
    }

    /**
     * Gives a parsed reply to the head frame's callback. A null callback is skipped, and a
     * callback that throws is logged without stopping the caller.
     */
    public final void notifyDataCallback(HashMap params, int status) {
        try {
            if (this.dataCallback != null) {
                this.dataCallback.onResponse(params, status);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes at most one chunk of the head frame and leaves the frame at the head; popQueue
     * removes it once a reply arrives. Does nothing on an empty queue or while the last write is
     * still outstanding.
     */
    public final void sendFrontFrame() {
        synchronized (this) {
            c_2.g("frontQueue " + this.gattWriteFinished);
            if (this.commandQueue.size() > 0) {
                // Resets a counter that nothing else in this class reads.
                this.frontSendCount = 0;
                CommandFrame frame = (CommandFrame) this.commandQueue.get(0);
                // The callback is switched before the write check, so a reply still reaching the
                // handlers is reported to the new head's callback.
                this.dataCallback = frame.callback;
                if (this.gattWriteFinished) {
                    byte[] fullData = frame.data;
                    int remainingLength = fullData.length - frame.offset;
                    final int MAX_TRANSFER_SIZE = 100000; // 约100KB
                    byte[] chunk;
                    // A frame longer than 100000 bytes goes out over several calls, with
                    // frame.offset keeping the place. For 250000 bytes the calls send 100000,
                    // 100000 and 50000 bytes, and a fourth call gets no chunk.
                    if (remainingLength > MAX_TRANSFER_SIZE) {
                        chunk = new byte[MAX_TRANSFER_SIZE];
                        System.arraycopy(fullData, frame.offset, chunk, 0, MAX_TRANSFER_SIZE);
                        frame.offset += MAX_TRANSFER_SIZE;
                    } else if (fullData.length > frame.offset) {
                        chunk = new byte[remainingLength];
                        System.arraycopy(fullData, frame.offset, chunk, 0, remainingLength);
                        frame.offset += remainingLength;
                    } else if (fullData.length == 0 && frame.offset == 0) {
                        chunk = new byte[0];
                        frame.offset = 1;
                    } else {
                        chunk = null;
                    }
                    if (chunk != null) {
                        // The frame is sent when the state is 10, when the state is 9 and the
                        // command is 256, 512, 513, 539 or 43690, or when authenticating and the
                        // command is 43690. Any other frame is dropped.
                        if ((this.connectState != 10 && (this.connectState != 9 || (frame.command != 256 && frame.command != 513 && frame.command != 539 && frame.command != 512 && frame.command != 43690)))
                                && (!this.authenticating || frame.command != 43690)) {
                            // not allowed in the current state: drop it
                            popQueue();
                        } else {
                            this.queueSending = true;
                            // These three commands skip writePacket framing and the 100000-byte
                            // chunking; the whole payload goes to writeRaw.
                            if (frame.command == 43690 || frame.command == 48059 || frame.command == 52428) {
                                RcspConstants.getInstance().writeRaw(frame.data);
                            } else {
                                // Only group 1 frames, which sendCommand builds, arm retryTask.
                                // Removing the old posting first keeps just one pending, due 2500
                                // ms after the latest send.
                                if (frame.group == 1) {
                                    this.handler.removeCallbacks(this.retryTask);
                                    this.handler.postDelayed(this.retryTask, 2500);
                                }
                                writePacket(frame.command, chunk);
                            }
                        }
                    } else {
                        c_2.g("tWillSendFrame == null");
                    }
                } else {
                    c_2.g("frontQueue isGattWriteCallBackFinish == " + this.gattWriteFinished);
                }
            }
        }
    }

    /**
     * Reports whether any frame behind the head has a priority above 1. Index 0 is skipped because
     * it is the frame in flight, so an empty or one-frame queue gives false.
     */
    public final boolean hasBlockingFrame() {
        boolean blocking = true;
        int index = 1;
        while (true) {
            if (index >= this.commandQueue.size()) {
                blocking = false;
                break;
            }
            if (((CommandFrame) this.commandQueue.get(index)).priority > 1) {
                break;
            }
            index++;
        }
        c_2.g("是否需要停止当前 " + blocking);
        return blocking;
    }

    /**
     * Wraps one ECG-derived value for realtimeListener. Type 3 goes out as data type 1777 and type
     * 4 as 1776; any other type is ignored.
     */
    public final void reportRealtimeValue(float value, int type) {
        HashMap params = new HashMap();
        params.put("code", 0);
        params.put("data", value);
        if (type != 3) {
            if (type == 4) {
                try {
                    params.put("dataType", 1776);
                    if (this.realtimeListener != null) {
                        this.realtimeListener.onRealtimeData(params, 1776);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            try {
                params.put("dataType", 1777);
                if (this.realtimeListener != null) {
                    c_2.g("RR值 " + this.realtimeListener + " " + params);
                    this.realtimeListener.onRealtimeData(params, 1777);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Called on each acknowledgement of a chunked transfer. Each call sends one data packet or,
     * after the last packet of a block, the block header, and moves the block fields on.
     */
    public final void sendTransferBlock() {
        // A pending stop request wins over the data. The stop packet goes out once and the flag is
        // cleared, so the next call resumes normal handling.
        if (this.stopPending) {
            this.stopPending = false;
            writePacket(2304, new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0});
            return;
        }
        if (this.blockCount > 0) {
            // Each packet carries the MTU minus 9 bytes. With an MTU of 200 that is 191 bytes.
            int calculatedSize = RcspConstants.mtu - 9;
            int blockLength = this.blockSize;
            if (this.blockCount == 1) {
                blockLength = 0 - this.blockStart;
            }
            // Packets per block round up. A 4096-byte block with 191-byte packets is 4096 / 191 =
            // 21 remainder 85, so 22 packets.
            int remainder = blockLength % calculatedSize;
            int packetCount = blockLength / calculatedSize + (remainder == 0 ? 0 : 1);
            if (this.blockIndex < packetCount) {
                // Only the last packet of a block is short: with the numbers above, the 22nd
                // packet carries the remaining 85 bytes.
                if (this.blockIndex == packetCount - 1 && remainder != 0) {
                    calculatedSize = remainder;
                }
                byte[] data = new byte[calculatedSize];
                System.arraycopy(null, this.transferOffset, data, 0, calculatedSize);
                this.transferOffset += calculatedSize;
                if (!this.stopPending) {
                    // A 2304 transfer at the head sends its data as 2305, and any other transfer
                    // as 32258. The headers below follow the same split: 2306 or 32259.
                    writePacket(((CommandFrame) this.commandQueue.get(0)).command == 2304 ? 2305 : 32258, data);
                    this.blockIndex++;
                    if (this.dataCallback != null) {
                        HashMap params = new HashMap();
                        params.put("code", 0);
                        params.put("progress", this.transferOffset * 100.0f / 0);
                        params.put("dataType", 39168);
                        this.dataCallback.onResponse(params, 0);
                    }
                }
            } else {
                // All packets of the block are sent, so this call sends the block header in place
                // of data and restarts the packet index for the next block.
                this.blockIndex = 0;
                int length = this.transferOffset - this.blockStart;
                byte[] data = new byte[length];
                System.arraycopy(null, this.blockStart, data, 0, length);
                int checksum = MathUtils.checksum(length, data);
                int countHigh = packetCount >> 8;
                // Header layout: 4-byte block length, 2-byte packet count and 2-byte checksum,
                // each low byte first. A 4096-byte block of 22 packets starts with bytes 0, 16, 0,
                // 0, 22, 0.
                byte[] blockHeader = {
                        (byte) length,
                        (byte) (length >> 8),
                        (byte) (length >> 16),
                        (byte) (length >> 24),
                        (byte) packetCount,
                        (byte) countHigh,
                        (byte) checksum,
                        (byte) (checksum >> 8)};
                System.out.println(e.y("chong----", "--", length, packetCount, "--").append(checksum).append("--")
                        .append(countHigh).toString());
                if (!this.stopPending) {
                    writePacket(((CommandFrame) this.commandQueue.get(0)).command == 2304 ? 2306 : 32259, blockHeader);
                    // The next block starts where this one ended. Once blockCount reaches 0, the
                    // next call takes the branch below.
                    this.blockStart = this.transferOffset;
                    this.blockCount--;
                }
            }
        } else if (((CommandFrame) this.commandQueue.get(0)).command == 2304) {
            writePacket(2304, new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0});
        }
    }

    /**
     * Handles replies to commands 1 and 117 only; any other command returns without popping the
     * queue.
     */
    public final void handleResponse(int command, byte[] data) {
        if (command != 1) {
            if (command != 117) {
                return;
            }
            try {
                // For 117 the parsed map must hold the Integer keys the code unboxes below. A
                // missing key or a parse failure lands in the catch, which empties the whole
                // queue.
                HashMap response = ResponseParser.parsePackageResponse(data);
                int code = (Integer) response.get("code");
                int opcode = (Integer) response.get("opcode");
                response.remove("opcode");
                // Opcode 1 reports progress. Count, state, package number and total are removed
                // before the map is delivered, so the callback sees only the remaining keys.
                if (opcode == 1) {
                    int count = (Integer) response.get("count");
                    int state = (Integer) response.get("state");
                    ((Integer) response.get("packageNum")).intValue();
                    ((Integer) response.get("total")).intValue();
                    response.remove("count");
                    response.remove("state");
                    response.remove("packageNum");
                    response.remove("total");
                    // States 1 and 2 force code 1 and finish the command. With any other state, a
                    // nonzero count returns at once, keeping the frame at the head for the next
                    // progress reply; a count of 0 finishes it.
                    if (state != 1 && state != 2) {
                        if (count != 0) {
                            return;
                        }
                    } else {
                        response.put("code", 1);
                    }
                } else if (opcode != 3) {
                    // Opcode 2 is forwarded to realtimeListener as data type 3445 and does not
                    // pop, so the pending command keeps waiting.
                    if (opcode == 2) {
                        if (this.realtimeListener != null) {
                            this.realtimeListener.onRealtimeData(response, 3445);
                        }
                        return;
                    }
                    if (opcode == 128) {
                        try {
                            if (code == 0) {
                                // Opcode 128 is acknowledged to the watch as command 3445: on code
                                // 0 with the bytes 128, the reply's type and 0; on any other code
                                // with the single byte 4. The reply is then delivered and popped.
                                ByteBuffer buffer = ByteBuffer.allocate(3);
                                int responseType = (Integer) response.get("type");
                                buffer.put((byte) opcode);
                                buffer.put((byte) responseType);
                                buffer.put((byte) 0);
                                writePacket(3445, buffer.array());
                            } else {
                                writePacket(3445, new byte[]{(byte) 4});
                            }
                            notifyDataCallback(response, code);
                            popQueue();
                        } catch (Exception ex) {
                            resetQueue();
                            ex.printStackTrace();
                        }
                        return;
                    }
                }
                // Opcode 3 and any opcode not handled above arrive here, delivered with their code
                // and popped.
                notifyDataCallback(response, code);
                popQueue();
            } catch (Exception ex) {
                resetQueue();
                ex.printStackTrace();
            }
            return;
        }
        try {
            // The finally block pops the head even when parsing or the callback throws, so a bad
            // reply to command 1 cannot stall the queue.
            HashMap response = ResponseParser.parseCodeResponse(data);
            notifyDataCallback(response, (Integer) response.get("code"));
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            popQueue();
        }
    }

    /**
     * Handles replies for the 2304 transfer family. Types 2 and 3 through 5 report to
     * dataCallback; unknown types return without popping, as do type 2 replies.
     */
    public final void handleDataPacket(int type, byte[] data) {
        HashMap dialInfo = null;
        if (type == 0) {
            if (data.length >= 2 && data[0] == 1 && data[1] == 0) {
                byte[] header = ((CommandFrame) this.commandQueue.get(0)).data;
                int startBlock;
                if (header.length <= 9 || (startBlock = (header[9] & 255) + ((header[10] & 255) << 8)) == 255) {
                    startBlock = 0;
                }
                this.blockIndex = 0;
                this.transferOffset = startBlock * this.blockSize;
                this.blockStart = this.transferOffset;
                throw new NullPointerException();
            }
            // Any other type 0 reply is reported raw, with data type 2304. The status is the
            // second byte if there is one, otherwise 1.
            HashMap result = new HashMap();
            result.put("code", 0);
            result.put("data", data);
            result.put("dataType", 2304);
            if (this.dataCallback != null) {
                if (data.length > 1) {
                    this.dataCallback.onResponse(result, data[1]);
                } else {
                    this.dataCallback.onResponse(result, 1);
                }
            }
        } else if (type == 2) {
            // A type 2 reply starting with 0 acknowledges the last packet and sends the next
            // through sendTransferBlock. Any other reply is reported with status 1 and left at the
            // head.
            if (data.length >= 1 && data[0] == 0) {
                sendTransferBlock();
                return;
            }
            HashMap result = new HashMap();
            result.put("code", 0);
            result.put("data", data);
            result.put("dataType", 2304);
            if (this.dataCallback != null) {
                this.dataCallback.onResponse(result, 1);
            }
            return;
        } else if (type == 3) {
            // Fewer than 3 bytes leaves dialInfo null, and the callback then gets null with status
            // 1.
            if (data.length >= 3) {
                // The first byte is the watch's dial count, lowered by one when the
                // isHasCustomDial flag is stored. A byte of 5 with that flag gives maxDials 4.
                int maxDials = (data[0] & 255) - (BluetoothConnectionManager.getBoolean("isHasCustomDial") ? 1 : 0);
                int currDials = data[1] & 255;
                ArrayList dials = new ArrayList();
                ArrayList customDials = new ArrayList();
                // each dial entry takes 9 bytes
                for (int offset = 2; offset + 9 <= data.length; offset += 9) {
                    byte entryType = data[offset];
                    int byte1 = data[offset + 1] & 255;
                    int byte2 = data[offset + 2] & 255;
                    int byte3 = data[offset + 3] & 255;
                    DialItem dial = new DialItem(3);
                    byte byte4 = data[offset + 4];
                    byte byte5 = data[offset + 5];
                    byte byte6 = data[offset + 6];
                    byte byte7 = data[offset + 7];
                    byte byte8 = data[offset + 8];
                    // An entry whose bytes 1 and 2 are 255 and whose byte 3 is 127 is counted as a
                    // custom dial; every other entry goes to the normal list.
                    if (byte3 == 127 && byte1 == 255 && byte2 == 255) {
                        customDials.add(dial);
                    } else {
                        dials.add(dial);
                    }
                }
                dialInfo = new HashMap();
                TimeUtils.putPair(0, dialInfo, "code", 2307, "dataType");
                TimeUtils.putPair(maxDials, dialInfo, "maxDials", currDials, "currDials");
                dialInfo.put("dials", dials);
                dialInfo.put("customDials", customDials);
            }
            if (this.dataCallback != null) {
                this.dataCallback.onResponse(dialInfo, dialInfo == null ? 1 : 0);
            }
        } else if (type == 4) {
            HashMap result = new HashMap();
            result.put("code", 0);
            result.put("data", data);
            result.put("dataType", 2308);
            if (this.dataCallback != null) {
                this.dataCallback.onResponse(result, data.length > 0 ? data[0] : 1);
            }
        } else if (type == 5) {
            HashMap result = new HashMap();
            result.put("code", 0);
            result.put("data", data);
            result.put("dataType", 2309);
            if (this.dataCallback != null) {
                this.dataCallback.onResponse(result, data.length > 0 ? data[0] : 1);
            }
        } else {
            return;
        }
        popQueue();
    }

    /**
     * Routes replies by type to a parser and to dataCallback, then pops. Types 0, 1 and 27 also
     * continue the setup chain when no callback is waiting. Several types return early to keep the
     * frame at the head while more packets come.
     */
    public final void handleRealtimeData(int type, int length, byte[] data) {
        switch (type) {
            case 0:
                // Type 0 is parsed as data type 512. With no callback and the state at 9, chip
                // scheme 3 starts Jieli authentication; any other scheme completes the link by
                // moving to state 10.
                try {
                    HashMap result = ResponseParser.parseDataType512(data);
                    if (this.dataCallback != null) {
                        this.dataCallback.onResponse(result, 0);
                    } else if (this.connectState == 9) {
                        if (BleUtils.getChipScheme() == 3) {
                            JieliWatchManager.getInstance().startAuth(new QueueTask(this, 26));
                        } else {
                            setConnectState(10);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 1:
                // All stored feature flags are cleared before parsing, so a flag left from an
                // earlier watch never survives a new function list.
                TimeUtils.clearKeys("isHasStepCount", "isHasSleep", "isHasRealData", "isHasFirmwareUpdate", "isHasHeartRate");
                TimeUtils.clearKeys("isHasInformation", "isHasManyLanguage", "isHasBlood", "isHasHeartAlarm",
                        "isHasBloodAlarm");
                TimeUtils.clearKeys("isHasEcgRealUpload", "isHasEcgHistoryUpload", "isHasBloodOxygen", "isHasRespiratoryRate",
                        "isHasHrv");
                TimeUtils.clearKeys("isHasMoreSport", "alarmCount", "isHasCustom", "isHasMeeting", "isHasParty");
                TimeUtils.clearKeys("isHasAppoint", "isHasTakePills", "isHasTakeExercise", "isHasTakeSleep", "isHasGetUp");
                TimeUtils.clearKeys("isHasCallPhone", "isHasMessage", "isHasEmail", "isHasQQ", "isHasWeChat");
                TimeUtils.clearKeys("isHasSina", "isHasFaceBook", "isHasTwitter", "isHasWhatsAPP", "isHasMessenger");
                TimeUtils.clearKeys("isHasInstagram", "isHasLinkedIn", "isHasLine", "isHasSnapChat", "isHasSkype");
                TimeUtils.clearKeys("isHasOtherMessenger", "isHasLongSitting", "isHasAntiLost", "isHasFindPhone",
                        "isHasFindDevice");
                TimeUtils.clearKeys("isHasFactorySetting", "isHasBloodLevel", "isHasNotiToggle", "isHasLiftBright",
                        "isHasSkinColor");
                TimeUtils.clearKeys("isHasWeChatSport", "isHasSearchAround", "isHasTodayWeather", "isHasTomorrowWeather",
                        "isHasECGDiagnosis");
                TimeUtils.clearKeys("isHasPhoneSupport", "isHasEncryption", "isHasTempAlarm", "isHasTempAxillaryTest",
                        "isHasCVRR");
                TimeUtils.clearKeys("isHasBloodPressureCalibration", "isHasECGRightElectrode", "isHasTheme", "isHasMusic",
                        "isHasTemp");
                TimeUtils.clearKeys("isHasInaccurateECG", "isHasContacts", "isHasDial", "isHasFemalePhysiologicalCycle",
                        "isHasShakeTakePhoto");
                TimeUtils.clearKeys("isHasManualTakePhoto", "isHasSetInfo", "isHasTempCalibration",
                        "isHasRealtimeMonitoringMode", "isHasIndoorWalking");
                TimeUtils.clearKeys("isHasOutdoorWalking", "isHasIndoorRuning", "isHasOutdoorRuning", "isHasPingPong",
                        "isHasFootBall");
                TimeUtils.clearKeys("isHasMountainClimbing", "isHasRunning", "isHasFitness", "isHasRiding",
                        "isHasRopeSkipping");
                TimeUtils.clearKeys("isHasBasketball", "isHasSwimming", "isHasWalking", "isHasBadminton", "isHasOnFoot");
                TimeUtils.clearKeys("isHasYoga", "isHasWeightTraining", "isHasJumping", "isHasSitUps", "isHasRowingMachine");
                TimeUtils.clearKeys("isHasStepper", "isHasIndoorRiding", "isHasRealExerciseData", "isHasTestHeart",
                        "isHasTestBlood");
                TimeUtils.clearKeys("isHasTestSpo2", "isHasTestTemp", "isHasTestRespirationRate", "isHasKindsInformationPush",
                        "isHasCustomDial");
                TimeUtils.clearKeys("isHasInflated", "isHasSos", "isHasBloodOxygenAlarm", "isHasUploadInflateBlood",
                        "isHasViberNotify");
                TimeUtils.clearKeys("isHasOtherNotify", "isFlipDialImage", "watchScreenBrightness", "isHasVibrationIntensity",
                        "isHasSetScreenTime");
                TimeUtils.clearKeys("isHasWatchScreenBrightness", "isHasBloodSugar", "isHasPauseExercise",
                        "isHasDrinkWaterReminder", "isHasBusinessCard");
                TimeUtils.clearKeys("isHasUricAcidMeasurement", "isHasVolleyball", "isHasKayak", "isHasRollerSkating",
                        "isHasTennis");
                TimeUtils.clearKeys("isHasGolf", "isHasEllipticalMachine", "isHasDance", "isHasRockClimbing", "isHasAerobics");
                TimeUtils.clearKeys("isHasOtherSports", "isHasBloodKetoneMeasurement", "isHasALiIOT", "isHasCreateBond",
                        "isHasRespiratoryRateAlarm");
                BleUtils.clearKey("isHasImpreciseBloodFat");
                BleUtils.clearKey("isHasPhysiotherapy");
                // A list shorter than 14 bytes is not parsed, which leaves every flag cleared.
                if (data.length >= 14) {
                    ResponseParser.parseFunctionList(data);
                }
                if (this.dataCallback != null) {
                    this.dataCallback.onResponse(null, 0);
                } else if (this.connectState == 9) {
                    sendCommand(539, null, new byte[0]);
                }
                break;
            case 3: {
                // The last byte is dropped from the name. An empty reply gives 0 here instead of
                // -1, so the copy below does not throw.
                int nameLength = Math.max(data.length - 1, 0);
                byte[] nameBytes = new byte[nameLength];
                System.arraycopy(data, 0, nameBytes, 0, nameLength);
                String deviceName = new String(nameBytes);
                c_2.g("DeviceName:".concat(deviceName));
                // The name is also stored as the deviceType preference before being reported as
                // data type 515.
                BleUtils.putPref(deviceName, "deviceType");
                HashMap nameInfo = new HashMap();
                TimeUtils.putPair(0, nameInfo, "code", 515, "dataType");
                nameInfo.put("data", deviceName);
                try {
                    if (this.dataCallback != null) {
                        this.dataCallback.onResponse(nameInfo, 0);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 7:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType519(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 8:
                // The declared length is capped at the bytes actually present. Byte 0 then tells
                // which kind of log packet this is.
                if (length > data.length) {
                    length = data.length;
                }
                if (length > 1) {
                    int logType = data[0] & 255;
                    if (logType == 1) {
                        // Type 1 opens a log transfer: bytes 1 and 2 give the line count, low byte
                        // first, and the collected lines are cleared. The frame stays at the head.
                        c_2.g("设备日志条数 " + ((data[1] & 255) + (length > 2 ? (data[2] & 255) << 8 : 0)));
                        this.deviceLogs.clear();
                        return;
                    }
                    // Type 0 means the watch has no log feature. The callback gets data type 520
                    // with function version 97, and the frame is popped.
                    if (logType == 0) {
                        c_2.g("不支持设备日志功能");
                        if (this.dataCallback != null) {
                            try {
                                HashMap params = new HashMap();
                                params.put("code", 0);
                                params.put("dataType", 520);
                                params.put("functionVersion", 97);
                                this.dataCallback.onResponse(params, 0);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        break;
                    }
                    // Types 2 and 255 carry one UTF-8 line after byte 0. The packet 2, 'o', 'k'
                    // adds "ok". Any other type is ignored without popping.
                    if (logType != 2 && logType != 255) {
                        return;
                    }
                    byte[] logBytes = new byte[length - 1];
                    System.arraycopy(data, 1, logBytes, 0, length - 1);
                    String logText = null;
                    try {
                        logText = new String(logBytes, "UTF-8");
                    } catch (Exception ignored) {
                    }
                    c_2.g("日志内容: " + logText);
                    this.deviceLogs.add(logText);
                    // Type 255 is the final line: the whole collected list is delivered as data
                    // type 520 and the frame is popped.
                    if (logType == 255) {
                        HashMap logInfo = new HashMap();
                        TimeUtils.putPair(0, logInfo, "code", 520, "dataType");
                        logInfo.put("data", this.deviceLogs);
                        logInfo.put("one_data", logText);
                        logInfo.put("functionVersion", 97);
                        if (this.dataCallback != null) {
                            try {
                                this.dataCallback.onResponse(logInfo, 0);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        break;
                    }
                    // Type 2 is a middle line. Only that line is reported, and the frame stays at
                    // the head for the rest.
                    if (logType == 2) {
                        HashMap params = new HashMap();
                        params.put("code", 0);
                        params.put("one_data", logText);
                        if (this.dataCallback != null) {
                            try {
                                this.dataCallback.onResponse(params, 0);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    return;
                }
                // A packet of at most one byte gives the same no-logs reply as type 0.
                c_2.g("不支持设备日志功能");
                if (this.dataCallback != null) {
                    try {
                        HashMap params = new HashMap();
                        params.put("code", 0);
                        params.put("dataType", 520);
                        params.put("functionVersion", 97);
                        this.dataCallback.onResponse(params, 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 9:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType521(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 10:
                if (this.dataCallback != null) {
                    try {
                        HashMap params = new HashMap();
                        params.put("code", 0);
                        params.put("ecgLocation", data.length > 0 ? data[0] & 255 : 0);
                        params.put("dataType", 522);
                        this.dataCallback.onResponse(params, 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 11:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType523(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 12:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType524(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 13:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType525(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 14:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType526(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 15:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType527(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 16:
                if (this.dataCallback != null) {
                    try {
                        HashMap params = new HashMap();
                        if (data.length >= 1) {
                            try {
                                params.put("data", new String(data, "utf-8"));
                            } catch (Exception innerEx) {
                                innerEx.printStackTrace();
                            }
                        }
                        params.put("dataType", 528);
                        this.dataCallback.onResponse(params, 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 17:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType529(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 18:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType530(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 19:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType531(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 20:
                // A 2-byte packet opens a schedule list: both accumulators are cleared and the
                // count is stored low byte first, so 5, 1 gives 5 + 256 = 261. No pop, since
                // entries follow through handleSensorData type 11.
                if (data.length == 2) {
                    this.itemList.clear();
                    this.infoMap.clear();
                    this.infoMap.put("totalScheduleInfoValue", (data[0] & 255) + ((data[1] & 255) << 8));
                    this.infoMap.put("dataType", 532);
                    return;
                }
                // A 1-byte packet closes the list and delivers infoMap with the collected entries.
                // Any other length is reported as failure with status 1. The frame pops in both
                // cases.
                if (data.length == 1) {
                    if (this.dataCallback != null) {
                        try {
                            this.infoMap.put("data", this.itemList);
                            this.dataCallback.onResponse(this.infoMap, 0);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } else if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(null, 1);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 21:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType533(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 22:
                if (this.dataCallback != null) {
                    try {
                        HashMap params = new HashMap();
                        if (data.length >= 1) {
                            params.put("currentSystemWorkingMode", data[0] & 255);
                        }
                        params.put("dataType", 534);
                        this.dataCallback.onResponse(params, 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 23:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType535(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 24:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType536(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 25:
                if (this.dataCallback != null) {
                    try {
                        HashMap params = new HashMap();
                        if (data.length >= 1) {
                            params.put("statusOfManualMode", data[0] & 255);
                        }
                        params.put("dataType", 537);
                        this.dataCallback.onResponse(params, 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 26:
                // Same protocol as type 20, but for event reminders (data type 538), whose entries
                // come from handleSensorData type 12.
                if (data.length == 2) {
                    this.itemList.clear();
                    this.infoMap.clear();
                    this.infoMap.put("totalEventReminderInfoValue", (data[0] & 255) + ((data[1] & 255) << 8));
                    this.infoMap.put("dataType", 538);
                    return;
                }
                if (data.length == 1) {
                    if (this.dataCallback != null) {
                        try {
                            this.infoMap.put("data", this.itemList);
                            this.dataCallback.onResponse(this.infoMap, 0);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } else if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(null, 1);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 27: {
                HashMap params = new HashMap();
                int scheme;
                // Scheme values of 240 and above, and an empty reply, are stored as scheme 0. A
                // scheme of 3 reached while the state is 9 also sets up the Jieli manager ahead of
                // authentication.
                if (data.length >= 1 && (scheme = data[0] & 255) < 240) {
                    params.put("chipScheme", scheme);
                    BleUtils.setChipScheme(data[0] & 255);
                    if (BleCommandQueue.getInstance().connectState == 9 && (data[0] & 255) == 3) {
                        JieliWatchManager.getInstance().init(RcspConstants.getInstance().context);
                    }
                } else {
                    params.put("chipScheme", 0);
                    BleUtils.setChipScheme(0);
                }
                params.put("dataType", 539);
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(params, 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (this.connectState == 9) {
                    sendCommand(512, null, new byte[]{(byte) 71, (byte) 67});
                }
                break;
            }
            case 31:
                if (this.dataCallback != null) {
                    try {
                        HashMap params = new HashMap();
                        if (data.length >= 1) {
                            params.put("deviceRemindInfo", data[0] & 255);
                        }
                        params.put("dataType", 543);
                        this.dataCallback.onResponse(params, 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 32:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType544(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 33:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType545(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 34:
                if (this.dataCallback != null) {
                    try {
                        HashMap params = new HashMap();
                        params.put("state", data.length >= 1 ? data[0] & 255 : 0);
                        params.put("dataType", 546);
                        this.dataCallback.onResponse(params, 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 35:
                if (this.dataCallback != null) {
                    try {
                        this.dataCallback.onResponse(ResponseParser.parseDataType547(data), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            // Unknown types return without popping, so the pending frame still waits for its
            // reply.
            default:
                return;
        }
        popQueue();
    }

    /**
     * Handles OTA replies. Types 0 and 1 and finished type 3 replies report and pop; a type 3
     * acknowledgement mid-transfer only sends the next packet; other types are ignored.
     */
    public final void handleOtaData(int type, byte[] data) {
        if (type != 0) {
            if (type != 1) {
                if (type != 3) {
                    return;
                }
                // While blocks remain, an acknowledgement of 0 moves the transfer on without
                // popping. Any other reply is reported as data type 32259 with its first byte as
                // data.
                if (this.blockCount > 0 && data.length > 0 && data[0] == 0) {
                    sendTransferBlock();
                    return;
                }
                if (this.dataCallback != null) {
                    try {
                        byte status = data[0];
                        HashMap hashMap = new HashMap();
                        hashMap.put("code", Integer.valueOf(0));
                        hashMap.put("dataType", 32259);
                        hashMap.put("data", Integer.valueOf(status));
                        this.dataCallback.onResponse(hashMap, 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                if (data.length > 0 && data[0] == 0) {
                    try {
                        CommandFrame frame = (CommandFrame) this.commandQueue.get(0);
                        // The OTA block size depends on the chip scheme: 1024 bytes for scheme 0,
                        // 4096 for any other.
                        if (BleUtils.getChipScheme() == 0) {
                            this.blockSize = 1024;
                        } else {
                            this.blockSize = 4096;
                        }
                        this.blockIndex = 0;
                        byte[] header = frame.data;
                        // The resume offset is read from bytes 12 to 15 of the queued OTA header,
                        // low byte first. Bytes 0, 16, 0, 0 give 4096.
                        this.transferOffset = (header[12] & 255) + ((header[13] & 255) << 8)
                                + ((header[14] & 255) << 16) + ((header[15] & 255) << 24);
                        this.blockStart = this.transferOffset;
                        throw new NullPointerException();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                }
                try {
                    // Otherwise the first reply byte is reported as data type 32257. An empty
                    // reply throws on data[0]; the catch logs it and the frame still pops below.
                    if (this.dataCallback != null) {
                        byte status = data[0];
                        HashMap hashMap = new HashMap();
                        hashMap.put("code", Integer.valueOf(0));
                        hashMap.put("dataType", 32257);
                        hashMap.put("data", Integer.valueOf(status));
                        this.dataCallback.onResponse(hashMap, 0);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (this.dataCallback != null) {
            try {
                HashMap result = ResponseParser.parseDataType32256(data);
                this.dataCallback.onResponse(result, 0);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        popQueue();
    }

    /**
     * Parses live sensor packets for realtimeListener. Types 11 and 12 instead add entries to
     * itemList for the list replies in handleRealtimeData. This method never pops, except when
     * finishPending is set.
     */
    public final void handleSensorData(int type, byte[] data) {
        // Finishing the pending frame first means the queue moves on even though this packet is
        // itself a live reading.
        if (this.finishPending) {
            this.finishPending = false;
            if (this.dataCallback != null) {
                try {
                    this.dataCallback.onResponse(null, 0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            popQueue();
        }
        if (type != 1550) {
            HashMap params;
            switch (type) {
                case 0:
                    if (this.realtimeListener != null && data.length >= 6) {
                        // Steps, distance and calories are each 2 bytes, low byte first: bytes 16,
                        // 39 give 10000 steps.
                        int step = (data[0] & 255) + ((data[1] & 255) << 8);
                        int distance = (data[2] & 255) + ((data[3] & 255) << 8);
                        int calorie = (data[4] & 255) + ((data[5] & 255) << 8);
                        c_2.g(e.y("实时步数 ", " Dis ", step, distance, " Cal ").append(calorie).toString());
                        params = new HashMap();
                        params.put("code", 0);
                        TimeUtils.putPair(1536, params, "dataType", step, "sportStep");
                        TimeUtils.putPair(calorie, params, "sportCalorie", distance, "sportDistance");
                        try {
                            this.realtimeListener.onRealtimeData(params, 1536);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                case 1:
                    if (this.realtimeListener != null && data.length >= 1) {
                        int heartValue = data[0] & 255;
                        params = new HashMap();
                        params.put("code", 0);
                        TimeUtils.putPair(1537, params, "dataType", heartValue, "heartValue");
                        try {
                            this.realtimeListener.onRealtimeData(params, 1537);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                case 2:
                    if (this.realtimeListener != null && data.length >= 1) {
                        int oxygenValue = data[0] & 255;
                        params = new HashMap();
                        params.put("code", 0);
                        TimeUtils.putPair(1538, params, "dataType", oxygenValue, "bloodOxygenValue");
                        try {
                            this.realtimeListener.onRealtimeData(params, 1538);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                case 3:
                    if (this.realtimeListener != null) {
                        HashMap bloodInfo;
                        // Fewer than 3 bytes sends null to the listener. Otherwise byte 0 is
                        // systolic, 1 diastolic and 2 heart rate, in that order.
                        if (data.length < 3) {
                            bloodInfo = null;
                        } else {
                            int sbp = data[0] & 255;
                            int dbp = data[1] & 255;
                            int heart = data[2] & 255;
                            c_2.g(e.y("实时血压 DBP ", " SBP ", dbp, sbp, " Heart ").append(heart).toString());
                            bloodInfo = new HashMap();
                            bloodInfo.put("code", 0);
                            TimeUtils.putPair(1539, bloodInfo, "dataType", heart, "heartValue");
                            TimeUtils.putPair(dbp, bloodInfo, "bloodDBP", sbp, "bloodSBP");
                            int index;
                            // The optional fields depend on the packet length. At 5 bytes byte 3
                            // is HRV and byte 4 oxygen. A 6-byte packet adds nothing more, and at
                            // 7 or more bytes, bytes 5 and 6 are the two temperature parts.
                            if (data.length > 3) {
                                bloodInfo.put("hrv", data[3] & 255);
                                index = 4;
                            } else {
                                index = 3;
                            }
                            if (data.length > 4) {
                                bloodInfo.put("bloodOxygen", data[index] & 255);
                                index++;
                            }
                            if (data.length > 6) {
                                TimeUtils.putPair(data[index] & 255, bloodInfo, "tempInteger", data[index + 1] & 255, "tempFloat");
                            }
                        }
                        try {
                            this.realtimeListener.onRealtimeData(bloodInfo, 1539);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                case 4:
                    if (this.realtimeListener != null) {
                        params = new HashMap();
                        params.put("code", 0);
                        params.put("dataType", 1540);
                        params.put("data", data);
                        try {
                            this.realtimeListener.onRealtimeData(params, 1540);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                case 5:
                    if (this.realtimeListener != null) {
                        params = new HashMap();
                        params.put("code", 0);
                        params.put("dataType", 1541);
                        // The raw ECG bytes are decoded into samples. The samples feed the RR and
                        // HRV values and a clamped, windowed trace for the listener, with
                        // statistics kept in EcgStats across packets.
                        MultiTaskHolder holder = MultiTaskHolder.getInstance();
                        int length = data.length;
                        byte[] samples = new byte[length];
                        System.arraycopy(data, 0, samples, 0, data.length);
                        ArrayList values = new ArrayList();
                        int offset = 0;
                        // each sample is a signed 24-bit little-endian value
                        while (true) {
                            int highIndex = offset + 2;
                            // Decoding stops once fewer than three bytes remain. A 10-byte packet
                            // yields at most three samples, and its last byte is not used.
                            if (highIndex >= length) {
                                break;
                            }
                            byte low = samples[offset];
                            int mid = samples[offset + 1] & 255;
                            byte high = samples[highIndex];
                            // Bytes 255, 255, 255 give 0xFFFFFF, and the set sign bit extends it
                            // to -1. Bytes 0, 0, 1 give 65536.
                            int raw = (low & 255) + (mid << 8) + ((high & 255) << 16);
                            if ((high & 0x80) != 0) {
                                raw |= 0xff000000;
                            }
                            EcgStats.rawValues.add(Integer.valueOf(raw));
                            int value = AIData.a().makeValue(raw);
                            int limit = EcgStats.limit;
                            // Samples are clamped to plus or minus EcgStats.limit both here and in
                            // the output loop below.
                            if (value > limit) {
                                value = limit;
                            }
                            int negativeLimit = -limit;
                            if (value < negativeLimit) {
                                value = negativeLimit;
                            }
                            offset = androidx.fragment.app.a_2.e(value, values, offset, 3);
                            float rri = AIData.a().getRri();
                            float hrv = AIData.a().getHrv();
                            // A zero rri adds nothing. A nonzero one that passes the comparison
                            // with the last stored rri adds a heart rate of 60000 / rri (800 gives
                            // 75), stores the rri and reports both rri and hrv.
                            if (rri != 0.0f) {
                                ArrayList rriList = (ArrayList) holder.getRriList();
                                if (rriList.size() != 0
                                        && rri == ((Float) androidx.constraintlayout.core.a_2.e(1, rriList)).floatValue()) {
                                    continue;
                                }
                                ((ArrayList) holder.getHeartRateList()).add(Integer.valueOf((int) (60000.0F / rri)));
                                rriList.add(Float.valueOf(rri));
                                getInstance().reportRealtimeValue(rri, 3);
                                getInstance().reportRealtimeValue(hrv, 4);
                            }
                        }
                        ArrayList output = new ArrayList();
                        int size = values.size();
                        for (int index = 0; index < size; index++) {
                            int value = (Integer) values.get(index);
                            int limit = EcgStats.limit;
                            if (value > limit) {
                                value = limit;
                            }
                            int negativeLimit = -limit;
                            if (value < negativeLimit) {
                                value = negativeLimit;
                            }
                            ArrayList window = EcgStats.window;
                            // Until the shared window holds windowSize entries, each sample is
                            // replaced by 0, both in the window and in the output. This mutes the
                            // start of a measurement, and only later samples count towards min and
                            // max.
                            if (window.size() < EcgStats.windowSize) {
                                window.add(0);
                                output.add(0);
                            } else {
                                window.add(Integer.valueOf(value));
                                output.add(Integer.valueOf(value));
                                if (value > EcgStats.max) {
                                    EcgStats.max = value;
                                }
                                if (value < EcgStats.min) {
                                    EcgStats.min = value;
                                }
                            }
                            // Every 400 samples the spread max - min is kept if positive. Then min
                            // goes to +limit and max to -limit, so the next sample sets both.
                            if (++EcgStats.count % 400 == 0) {
                                int range = EcgStats.max - EcgStats.min;
                                if (range > 0) {
                                    EcgStats.ranges.add(Integer.valueOf(range));
                                }
                                EcgStats.min = EcgStats.limit;
                                EcgStats.max = -EcgStats.min;
                            }
                        }
                        params.put("data", output);
                        try {
                            this.realtimeListener.onRealtimeData(params, 1541);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                case 6:
                    if (this.realtimeListener != null) {
                        params = new HashMap();
                        params.put("code", 0);
                        params.put("dataType", 1542);
                        try {
                            this.realtimeListener.onRealtimeData(params, 1542);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                case 7:
                    if (this.realtimeListener != null && data.length >= 1) {
                        int respiratoryRate = data[0] & 255;
                        params = new HashMap();
                        params.put("code", 0);
                        TimeUtils.putPair(1543, params, "dataType", respiratoryRate, "respiratoryRateValue");
                        try {
                            this.realtimeListener.onRealtimeData(params, 1543);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                case 8:
                    if (this.realtimeListener != null) {
                        params = new HashMap();
                        params.put("code", 0);
                        params.put("dataType", 1544);
                        try {
                            this.realtimeListener.onRealtimeData(params, 1544);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                case 9:
                    if (this.realtimeListener != null) {
                        params = new HashMap();
                        params.put("code", 0);
                        params.put("dataType", 1545);
                        try {
                            this.realtimeListener.onRealtimeData(params, 1545);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                case 10:
                    if (this.realtimeListener != null) {
                        HashMap summary;
                        // A summary needs at least 20 bytes, else the listener gets null. Step
                        // count is 3 bytes, ppi 4 bytes, distance and calories 2 bytes each, all
                        // low byte first; the other fields take one byte each.
                        if (data.length < 20) {
                            summary = null;
                        } else {
                            int step = (data[0] & 255) + ((data[1] & 255) << 8) + ((data[2] & 255) << 16);
                            int dis = (data[3] & 255) + ((data[4] & 255) << 8);
                            int kcal = (data[5] & 255) + ((data[6] & 255) << 8);
                            int heartRate = data[7] & 255;
                            int sbp = data[8] & 255;
                            int dbp = data[9] & 255;
                            int bloodOxygen = data[10] & 255;
                            int respirationRate = data[11] & 255;
                            int tempInteger = data[12] & 255;
                            int tempFloat = data[13] & 255;
                            int wearingState = data[14] & 255;
                            int electricity = data[15] & 255;
                            int ppi = (data[16] & 255) + ((data[17] & 255) << 8) + ((data[18] & 255) << 16)
                                    + ((data[19] & 255) << 24);
                            summary = new HashMap();
                            summary.put("code", 0);
                            TimeUtils.putPair(1546, summary, "dataType", step, "step");
                            TimeUtils.putPair(dis, summary, "dis", kcal, "kcal");
                            TimeUtils.putPair(heartRate, summary, "heartRate", sbp, "SBP");
                            TimeUtils.putPair(dbp, summary, "DBP", bloodOxygen, "bloodOxygen");
                            TimeUtils.putPair(respirationRate, summary, "respirationRate", tempInteger, "tempInteger");
                            TimeUtils.putPair(tempFloat, summary, "tempFloat", wearingState, "wearingState");
                            TimeUtils.putPair(electricity, summary, "electricity", ppi, "ppi");
                        }
                        try {
                            this.realtimeListener.onRealtimeData(summary, 1546);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                case 11:
                    // Schedule entries need at least 9 bytes and a waiting callback. They are only
                    // added to itemList; the closing type 20 packet delivers them.
                    if (data.length >= 9 && this.dataCallback != null) {
                        HashMap schedule = new HashMap();
                        schedule.put("code", 0);
                        schedule.put("dataType", 1547);
                        if (data.length >= 9) {
                            schedule.put("scheduleIndex", data[0] & 255);
                            schedule.put("scheduleEnable", data[1] & 255);
                            schedule.put("incidentIndex", data[2] & 255);
                            schedule.put("incidentEnable", data[3] & 255);
                            // seconds since 2000-01-01 converted to local epoch milliseconds
                            schedule.put("incidentTime",
                                    ((data[4] & 255) + ((data[5] & 255) << 8) + ((data[6] & 255) << 16)
                                            + ((data[7] & 255) << 24) + 946684800) * 1000L
                                            - TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                            schedule.put("incidentID", data[8] & 255);
                            if (data.length > 9) {
                                byte[] nameBytes = new byte[data.length - 9];
                                System.arraycopy(data, 9, nameBytes, 0, data.length - 9);
                                try {
                                    schedule.put("incidentName", new String(nameBytes, "utf-8"));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                schedule.put("incidentName", "");
                            }
                        }
                        this.itemList.add(schedule);
                    }
                    break;
                case 12:
                    // Reminder entries need at least 6 bytes to be kept, but their fields are
                    // filled only from 7 bytes up. A 6-byte entry therefore holds just its code
                    // and data type.
                    if (data.length >= 6 && this.dataCallback != null) {
                        HashMap reminder = new HashMap();
                        reminder.put("code", 0);
                        reminder.put("dataType", 1548);
                        if (data.length >= 7) {
                            reminder.put("eventReminderIndex", data[0] & 255);
                            reminder.put("eventReminderSwitch", data[1] & 255);
                            reminder.put("eventReminderType", data[2] & 255);
                            reminder.put("eventReminderHour", data[3] & 255);
                            reminder.put("eventReminderMin", data[4] & 255);
                            reminder.put("eventReminderRepeat", data[5] & 255);
                            reminder.put("eventReminderInterval", data[6] & 255);
                            // A name is read only for reminder type 1 with bytes after the
                            // seventh. Every other reminder gets an empty name.
                            if ((data[2] & 255) == 1 && data.length > 7) {
                                byte[] nameBytes = new byte[data.length - 7];
                                System.arraycopy(data, 7, nameBytes, 0, data.length - 7);
                                try {
                                    reminder.put("incidentName", new String(nameBytes, "utf-8"));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                reminder.put("incidentName", "");
                            }
                        }
                        this.itemList.add(reminder);
                    }
                    break;
                case 13:
                    if (this.realtimeListener != null) {
                        HashMap info = ResponseParser.parseDataType544(data);
                        try {
                            this.realtimeListener.onRealtimeData(info, 1549);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if (this.realtimeListener != null) {
            HashMap pressureInfo = new HashMap();
            ArrayList entries = new ArrayList();
            if (data.length >= 4) {
                int count = data.length / 4;
                int offset = 0;
                for (int index = 0; index < count; index++) {
                    HashMap entry = new HashMap();
                    entry.put("pressureValue", (data[offset] & 255) + ((data[offset + 1] & 255) << 8));
                    int highIndex = offset + 3;
                    int low = data[offset + 2] & 255;
                    offset += 4;
                    com.valbelia.bluetooth.conn.ConnHelper.putSum(low, (data[highIndex] & 255) << 8, entry, "signalValue");
                    entries.add(entry);
                }
            }
            pressureInfo.put("data", entries);
            pressureInfo.put("dataType", 1550);
            try {
                this.realtimeListener.onRealtimeData(pressureInfo, 1550);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Ends the head command once its reply has arrived. The head is removed only when the last
     * write has completed. Otherwise it is flagged popPending and stays in place.
     */
    public final void popQueue() {
        synchronized (this) {
            if (this.commandQueue.size() > 0) {
                String str = "popQueue Gatt写回调 " + this.gattWriteFinished;
                c_2.g(str);
                if (this.gattWriteFinished) {
                    this.commandQueue.remove(0);
                    this.queueSending = false;
                    str = "排序前 " + this.commandQueue;
                    c_2.g(str);
                    // The remaining frames are re-sorted by the CommandFrame ordering, so the next
                    // frame sent is the first in that order, not always the oldest.
                    Collections.sort(this.commandQueue);
                    c_2.g("排序后 " + this.commandQueue);
                    str = "popQueue 队列剩余大小 " + this.commandQueue.size() + " " + this.commandQueue + " 实时测试 " + this.realtimeTestActive + " mQueueSendState " + this.queueSending;
                    c_2.g(str);
                    // During a realtime test the queue is left idle after a pop. Only a group 11
                    // push sends again.
                    if (!this.realtimeTestActive) {
                        sendFrontFrame();
                    }
                } else {
                    ((CommandFrame) this.commandQueue.get(0)).popPending = true;
                }
            }
        }
    }

    /**
     * Adds a frame and sends it when the link is idle. While authenticating, all other frames are
     * silently dropped.
     */
    public final void pushQueue(CommandFrame frame) {
        String str;
        synchronized (this) {
            if (this.authenticating && frame.command != 43690 && frame.command != 52428) {
                return;
            }
            str = "pushQueue isRecvRealEcging " + frame.group + " " + this.realtimeTestActive + " " + this.commandQueue.size();
            c_2.g(str);
            // A group 11 frame outside a realtime test is not queued; instead it purges every
            // queued group 10 frame.
            if (frame.group != 11 || this.realtimeTestActive) {
                this.commandQueue.add(frame);
                str = "pushQueue 队列剩余大小 " + this.commandQueue.size() + " " + this.commandQueue + " 实时测试 " + this.realtimeTestActive + " mQueueSendState " + this.queueSending;
                c_2.g(str);
                // A group 11 frame in a realtime test is sorted in and sent at once, even while
                // another frame is in flight. ecgTestTask is then re-armed for 2500 ms.
                if (frame.group == 11) {
                    c_2.g("pushQueue CMD.Group.Group_EndEcgTest");
                    c_2.g("排序前 " + this.commandQueue);
                    Collections.sort(this.commandQueue);
                    c_2.g("排序后 " + this.commandQueue);
                    sendFrontFrame();
                    this.ecgTestCounter = 0;
                    this.handler.removeCallbacks(this.ecgTestTask);
                    this.handler.postDelayed(this.ecgTestTask, 2500);
                } else if (!this.queueSending && !this.realtimeTestActive) {
                    sendFrontFrame();
                }
            } else {
                Iterator it = this.commandQueue.iterator();
                while (it.hasNext()) {
                    CommandFrame queued = (CommandFrame) it.next();
                    if (queued.group == 10) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Drops every queued frame and marks the link as idle, so the next pushQueue sends at once.
     * The popQueue call finds the queue empty and does nothing.
     */
    public final void resetQueue() {
        this.queueSending = false;
        this.gattWriteFinished = true;
        if (this.commandQueue == null) {
            this.commandQueue = new ArrayList();
        }
        this.commandQueue.clear();
        popQueue();
    }

    public final void writePacket(int command, byte[] payload) {
        // frame layout: command (2 bytes, big-endian), total length (2 bytes), payload, checksum (2 bytes)
        int length = payload.length;
        // A 3-byte payload makes a 9-byte packet: command in bytes 0 and 1, length 9 in bytes 2
        // and 3 as 9, 0, payload in bytes 4 to 6, checksum in bytes 7 and 8.
        byte[] packet = new byte[(length + 6)];
        packet[0] = (byte) ((command >> 8) & 255);
        packet[1] = (byte) (command & 255);
        packet[2] = (byte) ((length + 6) & 255);
        packet[3] = (byte) (((length + 6) >> 8) & 255);
        System.arraycopy(payload, 0, packet, 4, length);
        // MathUtils.checksum is given length + 4, the count of header and payload bytes, and its
        // result is stored low byte first.
        int checksum = MathUtils.checksum(length + 4, packet);
        packet[length + 4] = (byte) (checksum & 255);
        packet[length + 5] = (byte) ((checksum >> 8) & 255);
        // Cleared before the write, so sendFrontFrame and popQueue hold off until the write
        // completes.
        this.gattWriteFinished = false;
        // Transfer data packets go to the data characteristic: 2305 always, and 32258 for any chip
        // scheme other than 0. Everything else goes to the command characteristic. Each write
        // starts with a retry count of 0.
        if (command == 2305 || (BleUtils.getChipScheme() != 0 && command == 32258)) {
            RcspConstants rcspInstance = RcspConstants.getInstance();
            rcspInstance.writeRetryCount = 0;
            rcspInstance.write(rcspInstance.dataCharacteristic, packet);
            return;
        }
        RcspConstants rcspInstance2 = RcspConstants.getInstance();
        rcspInstance2.writeRetryCount = 0;
        rcspInstance2.write(rcspInstance2.commandCharacteristic, packet);
    }

    /**
     * Lets the caller choose the group and level, which steer the group 10 and 11 handling in
     * pushQueue and the queue order.
     */
    public final void sendExtCommand(int command, int group, byte[] data, int level, AuthCallback callback) {
        CommandFrame frame = new CommandFrame(level, callback, data);
        frame.group = group;
        frame.command = command;
        pushQueue(frame);
    }

    /**
     * Queues a command as group 1 with level 2, which makes sendFrontFrame arm retryTask. Two
     * command patterns are handled without queuing a frame.
     */
    public final void sendCommand(int command, AuthCallback callback, byte[] data) {
        CommandFrame frame = new CommandFrame(2, callback, data);
        frame.command = command;
        frame.group = 1;
        // Command 2304 whose payload starts with 0 is a stop request. Any other command, including
        // 2304 with an empty payload, is queued.
        if (command != 2304 || data.length <= 0 || data[0] != 0) {
            // Only one 32257 frame is kept: if one is already queued, the new call just replaces
            // dataCallback with its callback and queues nothing.
            if (command == 32257) {
                Iterator it = this.commandQueue.iterator();
                while (it.hasNext()) {
                    if (((CommandFrame) it.next()).command == 32257) {
                        this.dataCallback = callback;
                        return;
                    }
                }
            }
            pushQueue(frame);
        } else if (this.commandQueue.size() <= 0 || ((CommandFrame) this.commandQueue.get(0)).command != 2304) {
            Iterator it2 = this.commandQueue.iterator();
            while (it2.hasNext()) {
                CommandFrame queued = (CommandFrame) it2.next();
                if (queued.command == 2304) {
                    it2.remove();
                }
            }
        } else {
            // If the transfer is at the head, it is stopped at its next acknowledgement:
            // sendTransferBlock sends the stop packet in place of data.
            this.stopPending = true;
        }
    }

    /**
     * The timeout task is cancelled even when no scan is running. The LE scan is stopped only when
     * the shared flag shows a scan, and the flag is cleared first.
     */
    public final void stopScan() {
        if (this.handler != null) {
            this.handler.removeCallbacks(this.scanTimeoutTask);
        }
        RcspConstants rcspInstance = RcspConstants.getInstance();
        if (rcspInstance.scanning) {
            rcspInstance.scanning = false;
            rcspInstance.bluetoothAdapter.stopLeScan(rcspInstance.leScanCallback);
        }
    }
}
