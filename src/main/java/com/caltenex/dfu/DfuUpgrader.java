package com.caltenex.dfu;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.caltenex.ble.R;
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.caltenex.ble.sifli.dfu.CurrentSendFile;
import com.caltenex.ble.sifli.dfu.DFUImagePath;
import com.caltenex.ble.sifli.dfu.DFUState;
import com.caltenex.ble.sifli.dfu.FileProcess;
import com.caltenex.ble.sifli.dfu.OTAFile;
import com.caltenex.ble.sifli.dfu.OTAImageComparator;
import com.caltenex.ble.sifli.dfu.Utils;
import com.caltenex.ble.util.BleLog;
import com.caltenex.utils.ByteUtils;
import com.caltenex.utils.ContextHolder;
import com.caltenex.uuid.BleUuid;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Firmware upgrade over a BLE serial characteristic (SiFli DFU protocol).
 */
public class DfuUpgrader {

    /**
     * State number set by startUpgrade. onDescriptorWrite treats it as "not initialised yet" and
     * runs prepareFirmware, and a disconnect while images are being sent (state 3) drops back to
     * it.
     */
    public static final int STATE_READY = 1;
    public static final int STATE_BUSY = 2;

    /**
     * Every response result field is compared against this value, and any other value is reported
     * as error 23, except in the resume reply, which ignores failures without reporting them.
     */
    private static final int RESULT_SUCCESS = 0;
    /**
     * retryConnect schedules at most this many reconnect attempts; on the next disconnect after
     * that it reports an error. Only startUpgrade sets the counter back to zero.
     */
    private static final int MAX_RECONNECT_TIMES = 3;
    /**
     * Shared delay for the reconnect attempt, the follow-up tasks after commands 12 and 13, and
     * the second task posted after an MTU change.
     */
    private static final int DELAY_TIMEOUT_MS = 3000;
    /**
     * Boot mode value from the init or resume replies. When bootMode equals it, sendNextChunk does
     * not start sending images right after init-complete, and sending starts only when a later
     * descriptor write is seen while the state is still 11.
     */
    private static final int BOOT_NORMAL = 1;
    private static final int PHY_LE_1M_2M = 3; // BluetoothDevice.PHY_LE_1M_MASK | BluetoothDevice.PHY_LE_2M_MASK
    /**
     * Default idle limit in timer ticks, which are seconds. It is also the floor for
     * setMaxWaitTime.
     */
    private static final int DEFAULT_WAIT_TIME_S = 120;
    /**
     * Delay before the task posted on connect, and before the first task posted after an MTU
     * change.
     */
    private static final int DELAY_1S_MS = 1000;

    /**
     * Number of reconnect attempts already scheduled; retryConnect raises it before each attempt.
     */
    private int reconnectTimes = 0;
    /**
     * Created with the upgrader itself; the callback keeps only a weak reference, so it does not
     * keep this object alive.
     */
    private GattCallback gattCallback = new GattCallback(this);
    private boolean isUpgrading = false;
    private Context context;
    private CRPBleFirmwareUpgradeListener listener;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Set by connectGatt on every connection attempt. disconnect closes it, and all writes go
     * through it.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * The serial characteristic found by findSerialCharacteristic. Writes go to it, and
     * GattCallback handles write and change events only when their UUID matches it.
     */
    private BluetoothGattCharacteristic gattCharacteristic;

    /**
     * Images loaded and sorted by loadOtaFiles. The init file (image ID -1) is included here, and
     * the image loop skips it.
     */
    private ArrayList<OTAFile> otaFileList;
    ArrayList<DFUImagePath> imagePaths;
    /**
     * Message currently being split into writes. sentLen counts the bytes already placed into
     * writes, and sentLen == sendLen means the whole message has been handed to
     * writeCharacteristic.
     */
    private byte[] sendBuffer;
    private int sendLen;
    /**
     * Holds the total number of 548-byte data packets over all images except the init file, not a
     * byte count. reportProgress divides by it.
     */
    int totalBytes;
    private int sentLen = 0;
    OTAFile currentFile;
    /**
     * State numbers used here: 1 ready, 11 after init-complete, 3 while images are sent, 4
     * finished. 11 and 3 steer onDescriptorWrite and sendNextChunk, and 4 stops reconnects.
     */
    DFUState dfuState = new DFUState();
    /**
     * Splits currentFile's data into 548-byte pieces and gives the packet count and size for the
     * start command.
     */
    CurrentSendFile currentSendFile;
    /**
     * GATT callbacks arrive on a binder thread; the delayed steps they trigger run on the main
     * thread through this handler.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private String deviceAddress;

    /**
     * Boot mode from the init reply (command 1 or 33) or the resume reply (command 4).
     */
    private int bootMode = 0;
    /**
     * imageSkipFlag and waitEndMode come from an 8-byte image-start reply. A skip flag of 1 ends
     * the image without data, waitEndMode 0 posts a follow-up task after command 12, and
     * waitEndMode 2 makes a successful command-13 reply send command 13 back.
     */
    private int imageSkipFlag;
    private int imageId;
    private int resumeFlag;
    private int replyFreq;
    private int imageCount;
    private int waitEndMode = 0;
    /**
     * Passed to startUpgrade: 1 selects the version 1 init commands (14 and 2), and any other
     * value selects version 2 (32 and 34).
     */
    private int firmwareMode;
    private int restartFlag;

    /**
     * Packet type byte of the last received fragment. handleResponse acts only on type 1.
     */
    private int packetType;
    /**
     * Reassembly state for incoming fragmented messages. parseSerialPacket resets it on a single
     * or first fragment and fills it with middle and last ones.
     */
    int receiveExpectedLen;
    int receivedLen;
    byte[] receiveBuffer;

    /**
     * Index of the next image in otaFileList.
     */
    int imageIndex = 0;
    /**
     * Index of the current data packet within the current image.
     */
    int sentPacketCount = 0;
    /**
     * Maximum bytes per characteristic write, derived from the MTU.
     */
    private int mtuPayloadSize;

    /**
     * True while the current image has more data packets to chain from write callbacks. It is
     * cleared before the last packet, in sendImageEnd, in prepareFirmware and in
     * resumeImageSending.
     */
    boolean hasMoreData = false;
    //Has the MTU been requested.
    boolean mtuRequested = false;
    /**
     * Accessor for GattCallback. It returns the field as it stands, which is null until a
     * characteristic has been found.
     */
    public static BluetoothGattCharacteristic getGattCharacteristic(DfuUpgrader dfuUpgrader) {
        return dfuUpgrader.gattCharacteristic;
    }


    /**
     * Longest transfer time without returning, the unit is second.
     */
    private int maxWaitTime = DEFAULT_WAIT_TIME_S;

    /**
     * Seconds elapsed since the last BLE activity.
     */
    private int waitTime = 0;
    /**
     * timer
     */
    private Timer timer = new Timer();

    /**
     * Number of data packets in images ahead of the current one, added to sentPacketCount so that
     * progress runs across all images.
     */
    int imageOffsetBytes;
    /**
     * Index, time and count from the last packet-loss notice (command 35); the index and time
     * suppress a repeat of the same index within 2 seconds.
     */
    private int lostCheckIndex;
    private long lastCheckTime;
    private int lostPacketCount;

    /**
     * Only stores the context; nothing connects until startUpgrade.
     */
    public DfuUpgrader(Context context) {
        this.context = context;
    }

    /**
     * These static wrappers let code outside the instance, such as GattCallback, reach the private
     * methods. Each one forwards directly with no added checks.
     */
    public static void resetTimeout(DfuUpgrader dfuUpgrader) {
        dfuUpgrader.resetWaitTime();
    }

    public static void updateMtu(DfuUpgrader dfuUpgrader, int mtu) {
        dfuUpgrader.updateMTUAndRequest(mtu);
    }

    public static void notifyError(DfuUpgrader dfuUpgrader, int error, String message) {
        dfuUpgrader.reportError(error, message);
    }

    public static void findCharacteristic(DfuUpgrader dfuUpgrader, BluetoothGatt gatt) {
        dfuUpgrader.findSerialCharacteristic(gatt);
    }

    public static void receive(DfuUpgrader dfuUpgrader, byte[] value) {
        dfuUpgrader.handleResponse(value);
    }

    public static void reconnect(DfuUpgrader dfuUpgrader) {
        dfuUpgrader.retryConnect();
    }


    public static void checkTimeout(DfuUpgrader dfuUpgrader) {
        dfuUpgrader.checkTransferTimeout();

    }

    public static void prepare(DfuUpgrader dfuUpgrader) {
        dfuUpgrader.prepareFirmware();
    }

    public static void resume(DfuUpgrader dfuUpgrader) {
        dfuUpgrader.resumeImageSending();

    }

    public static void sendNext(DfuUpgrader dfuUpgrader) {
        dfuUpgrader.sendNextChunk();
    }

    public static void connect(DfuUpgrader dfuUpgrader) {
        dfuUpgrader.connectDevice();
    }

    public static void finishDelayed(DfuUpgrader dfuUpgrader) {
        dfuUpgrader.finishUpgradeDelayed();
    }

    public static void finishTask(DfuUpgrader dfuUpgrader) {
        dfuUpgrader.finishUpgradeTask();
    }

    /**
     * Send the next chunk of the pending serial message, or continue with the next step once it has been sent.
     */
    private void sendNextChunk() {
        // Runs after each write callback on the characteristic. It first finishes the pending
        // message, then moves to whatever step comes next.
        if (sentLen < sendLen) {
            // A continuation write has a 2-byte header, so it carries mtuPayloadSize - 2 bytes.
            // Example with 244 and a 600-byte message: the first write carries 240, a middle write
            // carries 242 (360 remain, more than 242), and the last carries the remaining 118.
            if (sendLen - sentLen > mtuPayloadSize - 2) {
                //middle package
                byte[] send = new byte[mtuPayloadSize];
                send[0] = 1;
                send[1] = 2;
                System.arraycopy(sendBuffer, sentLen, send, 2, mtuPayloadSize - 2);
                sentLen += mtuPayloadSize - 2;
                writeCharacteristic(send);
            } else {
                //last package
                int packetSize = sendLen - sentLen;
                byte[] send = new byte[packetSize + 2];
                send[0] = 1;
                send[1] = 3;
                System.arraycopy(sendBuffer, sentLen, send, 2, packetSize);
                sentLen = sendLen;
                writeCharacteristic(send);
            }
        } else if (dfuState.getState() == 11 && bootMode != BOOT_NORMAL) {
            resumeImageSending();
        } else if (hasMoreData) {
            sentPacketCount += 1;
            BleLog.d("onCharacteristicWrite countCurrent: " + sentPacketCount);
            sendImageDataPacket(sentPacketCount);
        }
    }


    /**
     * Reconnect after a delay, up to MAX_RECONNECT_TIMES times.
     */
    private void retryConnect() {
        BleLog.e("delayConnectDevice addrss: "+deviceAddress);
        String errorMsg;
        // Without an address there is nothing to reconnect to, so it reports error 23 straight
        // away.
        if (TextUtils.isEmpty(deviceAddress)) {
            errorMsg = "address is null!";
        } else if (reconnectTimes < MAX_RECONNECT_TIMES) {
            reconnectTimes += 1;
            // Posts the code-1 CheckDialog task after 3 seconds. The counter is raised first, so
            // the fourth disconnect reaches the else branch.
            handler.postDelayed(new CheckDialog(this, 1), DELAY_TIMEOUT_MS);
            return;
        } else {
            errorMsg = "reconnect times exceeded!";
        }
        reportError(23, errorMsg);
    }

    /**
     * Set maximum wait time. In seconds, the default is 120 seconds.
     *
     * @param maxWaitTime Unit: second. Values not above 120 are ignored.
     */
    public void setMaxWaitTime(int maxWaitTime) {
        // Only values strictly above 120 are kept; the limit can be raised but never lowered below
        // the default.
        if (DEFAULT_WAIT_TIME_S < maxWaitTime) {
            this.maxWaitTime = maxWaitTime;
        }
    }


    /**
     * Disconnect.
     */
    public void disconnect() {
        // Disconnects and closes the current GATT client if there is one. The timer is cancelled
        // either way, so the idle check stops until startTimer runs again.
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
        }
        cancelTimer();
    }

    /**
     * Derives the payload size of one write from the negotiated MTU.
     */
    private void updateMTUAndRequest(int mtu) {
        // Payload is the MTU minus the 3-byte ATT header, kept between 20 and 244. Examples: 247
        // gives 244, 185 gives 182, 23 gives 20, 512 is capped to 244, and 10 gives 20.
        if (mtu > 247) {
           mtuPayloadSize = 244;
        } else {
            if (mtu < 23) {
               mtuPayloadSize = 20;
            } else {
                mtuPayloadSize = mtu - 3;
            }
        }
    }


    /**
     * write data to characteristic.
     *
     * @param value data value.
     */
    private void writeCharacteristic(byte[] value) {
        // Write attempts before the characteristic is found, or after the GATT client is gone, end
        // the upgrade with error 23.
        if (gattCharacteristic == null || bluetoothGatt == null) {
            BleLog.e("gattCharacteristic or bluetoothGatt is null!");
            reportError(23, "gattCharacteristic or bluetoothGatt is null!");
            return;
        }
        gattCharacteristic.setValue(value);
        // Writes go without response. The send chain depends on onCharacteristicWrite firing for
        // each write so that sendNextChunk can continue.
        gattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        bluetoothGatt.writeCharacteristic(gattCharacteristic);

    }

    /**
     * Load the image files from the given paths.
     */
    private ArrayList<OTAFile> loadOtaFiles(ArrayList<DFUImagePath> imagePaths) {
        //Returns null when no image could be loaded.
        ArrayList<OTAFile> otaFileList = FileProcess.getImageFile(imagePaths, context, 0);
        // Either case makes prepareFirmware report error 17.
        if (otaFileList == null || otaFileList.isEmpty()) {
            return null;
        }
        //Sort package types.
        Collections.sort(otaFileList, new OTAImageComparator());
        return otaFileList;
    }

    /**
     * Get the total number of fragments of the entire file.
     */
    private int getTotalPacketCount(ArrayList<OTAFile> fileList, int maxData) {
        // Ceiling division per image. Example with maxData 548: an 1100-byte image gives 2 full
        // packets plus a 4-byte remainder, so 3 packets.
        int packetSum = 0;
        for (OTAFile otaFile : fileList) {
            //Image ID -1 marks the init file, skip it
            if(otaFile.getImageID() == -1) {
                continue;
            }
            //Will record how many bytes remain after several byte packages are sent.
            int remaining = otaFile.getFileLength() % maxData;
            //Number of byte packets sent.
            packetSum += otaFile.getFileLength() / maxData;
            // There are remaining data, and the total packets need to be added.
            if (remaining != 0) {
                packetSum += 1;
            }
        }
        BleLog.d("all file len " + packetSum);

        return packetSum;
    }

    /**
     * Get the number of packets of the image before the image ID, excluding the current image.
     */
    private int getPacketCountBeforeImage(ArrayList<OTAFile> fileList, int imageId, int maxData) {
        // Walks the list in its sorted order and stops at the first file whose ID is at least
        // imageId. Example: with files ID 0 (1100 bytes) and ID 1, imageId 1 gives 3, and imageId
        // 0 gives 0.
        int packetSum = 0;
        for (OTAFile otaFile : fileList) {
            //Image ID -1 marks the init file, skip it
            if(otaFile.getImageID() == -1) {
                continue;
            }
            //Stop counting the current image ID and beyond
            if (otaFile.getImageID() >= imageId) {
                break;
            }
            //Will record how many bytes remain after sending the byte package
            int remaining = otaFile.getFileLength() % maxData;
            packetSum += otaFile.getFileLength() / maxData;
            //There are remaining data, and the total packets need to be added.
            if (remaining != 0) {
                packetSum += 1;
            }
        }

        return packetSum;
    }

    /**
     * Refresh gatt.
     */
    public void refreshGatt(BluetoothGatt gatt) {
        try {
            @SuppressWarnings("JavaReflectionMemberAccess")
            Method localMethod = gatt.getClass().getMethod("refresh");
            boolean bool = (boolean) localMethod.invoke(gatt, new Object[0]);
            BleLog.d("Refreshing result: " + bool);
        } catch (Exception localException) {
            BleLog.e("An exception occurred while refreshing device");
            localException.printStackTrace();
        }

    }

    /**
     * Find the file with the given image ID, or null.
     */
    private OTAFile findOtaFile(ArrayList<OTAFile> otaFileList, int imageId) {
        // Returns the first match in list order.
        for (OTAFile otaFile : otaFileList) {
            if (otaFile.getImageID() == imageId) {
                return otaFile;
            }
        }

        return null;
    }


    /**
     * Send an image start package (command 6).
     *
     * @param len        total file length
     * @param countTotal total package number
     * @param imageId    image ID
     */
    private void sendStartCommand(int len, int countTotal, int imageId) {
        BleLog.d("send dfu start id " + imageId + ", count " + countTotal + ", len " + len);
        BleLog.d("IMG ID: " + imageId);
        // 4 header bytes plus 10 parameter bytes, so the length field written below is 10.
        final int sendLen = 14;
        byte[] value = new byte[sendLen];

        //Byte 0-1: command
        Utils.addShortToByteArray(6, value, 0);
        //Byte 2-3: parameter length
        Utils.addShortToByteArray(sendLen - 4, value, 2);
        //Byte 4-7: total data len
        Utils.addIntToByteArray(len, value, 4);
        //Byte 8-11: total packets
        Utils.addIntToByteArray(countTotal, value, 8);
        //Byte 12: 0 for none encryption
        value[12] = 0;
        //Byte 13: image ID
        value[13] = (byte) imageId;
        // Goes out through the same serial framing as every other command, and the device answers
        // with command 7.
        sendSerialPacket(value);
    }

    /**
     * Parse a received serial packet and return the message once it is complete, otherwise null.
     */
    private byte[] parseSerialPacket(byte[] readFromPort) {
        // Incoming fragments use the same framing as sendSerialPacket: byte 0 is the packet type,
        // byte 1 is 0 for a whole message, 1 for the first fragment (with a 2-byte total length at
        // byte 2), 2 for a middle one and 3 for the last.
        if (readFromPort == null || readFromPort.length < 2) {
            BleLog.e("serial packet too short");
            return null;
        }
        packetType = readFromPort[0];
        byte subType = readFromPort[1];
        // Only single and first fragments carry the 4-byte header with the length.
        if ((subType == 0 || subType == 1) && readFromPort.length < 4) {
            BleLog.e("serial packet too short");
            return null;
        }
        if (subType == 0) {
            receiveExpectedLen = Utils.getUnsignedShortFromByteArray(readFromPort, 2);
            // A single fragment shorter than its declared length is rejected, and bytes past the
            // declared length are ignored.
            if (receiveExpectedLen > readFromPort.length - 4) {
                BleLog.e("length error, available: " + (readFromPort.length - 4) + ", expect: " + receiveExpectedLen);
                return null;
            }
            receiveBuffer = new byte[receiveExpectedLen];
            System.arraycopy(readFromPort, 4, receiveBuffer, 0, receiveExpectedLen);
            return receiveBuffer;
        } else if (subType == 1) {
            // A first fragment always starts a new message and drops any unfinished one.
            receivedLen = 0;
            receiveExpectedLen = Utils.getUnsignedShortFromByteArray(readFromPort, 2);
            BleLog.d("receiveDataLen " + receiveExpectedLen);
            // A first fragment holding more bytes than the declared total is rejected, and the
            // buffer is dropped.
            if (readFromPort.length - 4 > receiveExpectedLen) {
                BleLog.e("length error, first: " + (readFromPort.length - 4) + ", expect: " + receiveExpectedLen);
                receiveBuffer = null;
                return null;
            }
            receiveBuffer = new byte[receiveExpectedLen];
            System.arraycopy(readFromPort, 4, receiveBuffer, 0, readFromPort.length - 4);
            receivedLen += readFromPort.length - 4;
        } else if ((subType == 2 || subType == 3)
                && (receiveBuffer == null || readFromPort.length - 2 > receiveBuffer.length - receivedLen)) {
            BleLog.e("length error, received: " + receivedLen + ", expect: " + receiveExpectedLen);
            receiveBuffer = null;
            return null;
        } else if (subType == 2) {
            System.arraycopy(readFromPort, 2, receiveBuffer, receivedLen, readFromPort.length - 2);
            receivedLen += readFromPort.length - 2;
        } else if (subType == 3) {
            System.arraycopy(readFromPort, 2, receiveBuffer, receivedLen, readFromPort.length - 2);
            receivedLen += readFromPort.length - 2;
            // The last fragment returns the message only when the byte count matches exactly.
            // Example: total 300 and fragments of 100, 100 and 100 completes; a final count of 290
            // returns null.
            if (receivedLen != receiveExpectedLen) {
                BleLog.e("length error, final: " + receivedLen + ", expect: " + receiveExpectedLen);
                return null;
            } else {
                BleLog.d("receive finish");
                return receiveBuffer;
            }
        }

        // Reached by middle fragments, by unknown subtypes and by rejected input; in each case no
        // complete message is ready.
        return null;
    }

    /**
     * Whether there are images left in otaFileList that have not been sent.
     */
    private boolean hasUnsentImage() {
        // sendNextImage has already advanced imageIndex past currentFile, so this tells whether
        // any entry follows the current image.
        BleLog.d("hasUnsentImage otaFileList size : " + otaFileList.size() + ", imageIndex: " + imageIndex);
        return imageIndex < otaFileList.size();
    }


    /**
     * Send an image data package (command 10).
     *
     * @param imageId      image ID
     * @param countCurrent current packet number
     * @param data         data
     */
    private void sendDataPacket(int imageId, int countCurrent, byte[] data) {
        //Byte 0-1: command.
        //Byte 2-3: parameter length.
        //Byte 4-5: IMG ID.
        //Byte 6-7: current file seq no.
        //Byte 8-9: length of segment.
        //Byte 10+: segment data.
        byte[] value = new byte[data.length + 10];
        // 10 header bytes plus the data; the length field counts the 6 parameter header bytes plus
        // the data. Example: 548 data bytes make a 558-byte message with parameter length 554.
        Utils.addShortToByteArray(10, value, 0);
        Utils.addShortToByteArray(data.length + 6, value, 2);
        Utils.addShortToByteArray(imageId, value, 4);
        Utils.addShortToByteArray(countCurrent, value, 6);
        Utils.addShortToByteArray(data.length, value, 8);
        System.arraycopy(data, 0, value, 10, data.length);
        sendSerialPacket(value);
    }

    private void reportError(int error, String message) {
        // Notifies the listener, then disconnects and stops the timer. dfuState is left as it is.
        if (listener != null) {
            listener.onError(error, message);
        }
        disconnect();
    }

    /**
     * Send a serial message, split into packets that fit the MTU.
     * <p>
     * A message that fits in one write is sent with type 0. Otherwise the first packet has type 1,
     * the middle ones type 2 and the last one type 3; the rest is sent from sendNextChunk.
     *
     * @param send data.
     */
    private void sendSerialPacket(byte[] send) {
        // The 2-byte length field limits the message; larger messages are only logged and never
        // sent, so the flow stalls until the idle timeout fires.
        if (send.length + 4 > 0xffff) {
            BleLog.e("serial length over");
            return;
        }
        // Replaces any message still being split, so callers must wait until the previous one is
        // fully written. mtuPayloadSize must already have been set by onMtuChanged.
        sendBuffer = send;
        sendLen = send.length;
        BleLog.d("sendToSerial: " + ByteUtils.bytesToString(send));
        BleLog.d("sendToSerial writeSerialBytesLen: " + sendLen);

        // Fits in one write with its 4-byte header. Example with mtuPayloadSize 244: a 240-byte
        // message goes as type 0, and a 241-byte message is split.
        if (send.length + 4 <= mtuPayloadSize) {
            byte[] value = new byte[send.length + 4];
            value[0] = 1;
            value[1] = 0;
            value = Utils.addShortToByteArray(sendLen, value, 2);
            System.arraycopy(sendBuffer, 0, value, 4, sendLen);
            // Marks the message as fully handed over, so the next write callback moves to the next
            // step instead of sending more fragments.
            sentLen = sendLen;
            writeCharacteristic(value);
        } else {
            // The first fragment fills the whole write, carrying mtuPayloadSize - 4 bytes after
            // its header; sendNextChunk sends the rest.
            byte[] value = new byte[mtuPayloadSize];
            value[0] = 1;
            value[1] = 1;
            value = Utils.addShortToByteArray(sendLen, value, 2);
            System.arraycopy(sendBuffer, 0, value, 4, mtuPayloadSize - 4);
            sentLen = mtuPayloadSize - 4;
            writeCharacteristic(value);
        }

    }

    /**
     * Cancel timer.
     */
    private void cancelTimer() {
        // A cancelled Timer cannot schedule again, so it is dropped and startTimer makes a new
        // one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Send image data packets.
     */
    private void sendImageDataPacket(int countCurrent) {
        // Once countCurrent reaches the packet count, the image is closed with command 8, and the
        // more flag tells whether images follow.
        if (currentSendFile.getTotalCount() <= countCurrent) {
            BleLog.d("sendDfuImageData complete ");
            sendImageEnd(currentFile.getImageID(), hasUnsentImage());
        } else {
            // Before the last packet hasMoreData is cleared, so its write callback does not chain
            // another packet; the device's command-11 reply for it advances the count instead.
            if (countCurrent + 1 == currentSendFile.getTotalCount()) {
                BleLog.d("last packet " + (FileProcess.getFileSize(currentFile.getFilePath()) - (countCurrent * 548)));
                hasMoreData = false;
            } else {
                hasMoreData = true;
            }
            BleLog.d("sendDfuImageData index: " + countCurrent);
            // Sequence numbers on the wire start at 1, one above the zero-based chunk index.
            sendDataPacket(currentFile.getImageID(), countCurrent + 1, currentSendFile.getData(countCurrent));
            reportProgress();
        }

    }

    /**
     * Serial port response data processing.
     */
    private void handleResponse(byte[] readFromPort) {
        // A reply message starts with a 2-byte command and a 2-byte parameter length. Only
        // complete type-1 messages of at least 4 bytes are handled.
        byte[] responseSerial = parseSerialPacket(readFromPort);
        if (responseSerial == null || packetType != 1 || responseSerial.length < 4) {
            return;
        }
        int command = Utils.getUnsignedShortFromByteArray(responseSerial, 0);
        int lenResponseParam = Utils.getUnsignedShortFromByteArray(responseSerial, 2);
        switch (command) {
            // Image start reply. On success the wait mode and skip flag are read only when the
            // message is exactly 8 bytes; with any other length nothing further is sent.
            case 7: {
                if (responseSerial.length < 6) {
                    return;
                }
                int result = Utils.getUnsignedShortFromByteArray(responseSerial, 4);
                BleLog.d("SIFLI_DFU_IMAGE_SEND_START_RESPONSE " + result);
                BleLog.d("image start rsp " + result);

                if (result == RESULT_SUCCESS) {
                    if (responseSerial.length == 8) {
                        waitEndMode = responseSerial[6];
                        BleLog.d("wait end mode " + waitEndMode);
                        imageSkipFlag = responseSerial[7];
                        BleLog.e("image skip " + imageSkipFlag);
                        // Skip flag 1 means the device does not want this image, so its end
                        // command is sent without any data.
                        if (imageSkipFlag == 1) {
                            BleLog.d("skip " + currentFile.getImageID());
                            boolean more = hasUnsentImage();
                            sendImageEnd(currentFile.getImageID(), more);
                        } else {
                            // Sends the first packet (sequence 1). hasMoreData then makes the
                            // write callbacks send the rest.
                            sentPacketCount = 0;
                            sendImageDataPacket(sentPacketCount);
                        }
                    }
                } else {
                    reportError(23, "image start error, code is " + result);
                }
                return;
            }
            // Image end reply, with a one-byte result at byte 4. Success moves to the next image,
            // or to command 12 when none are left.
            case 9: {
                if (responseSerial.length < 5) {
                    return;
                }
                int result = responseSerial[4];
                BleLog.d("DFU_IMAGE_END_RESPONSE " + result);
                BleLog.d("image end rsp " + result);
                if (result == RESULT_SUCCESS) {
                    sendNextImage();
                } else {
                    reportError(23, "image end error, code is " + result);
                }
                return;
            }
            // Data packet acknowledgement. A failure code ends the upgrade whichever packet it
            // answers.
            case 11: {
                if (responseSerial.length < 6) {
                    return;
                }
                int result = Utils.getUnsignedShortFromByteArray(responseSerial, 4);
                BleLog.d("DFU_IMAGE_PACKET_DATA_RESPONSE " + result);
                if (result == RESULT_SUCCESS) {
                    // The write callbacks send the packets up to the last one, so only the
                    // acknowledgement that comes once the last packet is wholly written advances
                    // the index: sendImageDataPacket then sends command 8.
                    if (sentLen == sendLen && sentPacketCount + 1 == currentSendFile.getTotalCount()) {
                        sentPacketCount++;
                        sendImageDataPacket(sentPacketCount);
                    }
                } else {
                    reportError(23, "image data error, code is " + result);
                }
                return;
            }
            // Version 1 init reply: result at bytes 4-5 and boot mode at byte 6. Success sends
            // init-complete with state 11.
            case 1: {
                BleLog.d("receiveBytes init response len " + responseSerial.length);
                if (responseSerial.length < 7) {
                    return;
                }
                int result = Utils.getUnsignedShortFromByteArray(responseSerial, 4);
                BleLog.d("image init response " + result);
                if (result == RESULT_SUCCESS) {
                    byte boot = responseSerial[6];
                    BleLog.d("receiveBytes init response, result: " + result + ", boot: " + boot);
                    bootMode = boot;
                    sendInitCompleteV1();
                } else {
                    reportError(23, "init error, code is " + result);
                }
                return;
            }
            // Version 2 extended init reply, at least 16 bytes. Single bytes are read as signed
            // Java bytes, and the image count is a 4-byte int at byte 8.
            case 33: {
                BleLog.d("bytes length " + responseSerial.length);
                if (responseSerial.length < 16) {
                    return;
                }
                int result = Utils.getUnsignedShortFromByteArray(responseSerial, 4);
                BleLog.d("dfu init rsp ext result " + result);
                if (result == RESULT_SUCCESS) {
                    resumeFlag = responseSerial[6];
                    restartFlag = responseSerial[7];
                    imageCount = Utils.getIntFromByteArray(responseSerial, 8);
                    imageId = responseSerial[12];
                    replyFreq = responseSerial[13];
                    bootMode = responseSerial[14];
                    int dfuVersion = responseSerial[15];

                    BleLog.d("remote dfu version " + dfuVersion);
                    BleLog.d("dfu init rsp ext resume " + resumeFlag + ", restart " + restartFlag);
                    BleLog.d("dfu init rsp ext count " + imageCount + ", id " + imageId + ", rsp " + replyFreq + ", boot " + bootMode);
                    BleLog.d("init rsp ext " + result);
                    BleLog.d("dfu init rsp ext resume " + resumeFlag + ", restart " + restartFlag);
                    BleLog.d("dfu init rsp ext count " + imageCount + ", id " + imageId + ", rsp " + replyFreq + ", boot " + bootMode);

                    // Leads to state 11, after which sendNextChunk or onDescriptorWrite starts
                    // image sending.
                    sendInitCompleteV2();
                } else {
                    reportError(23, "init error, code is " + result);
                }
                return;
            }
            // Resume reply. It only records the boot mode, restart flag, count, ID and reply
            // frequency, and sends nothing itself. A short message or a failure result is silently
            // ignored.
            case 4: {
                BleLog.d("receiveBytes resume response");
                if (responseSerial.length < 8
                        || Utils.getUnsignedShortFromByteArray(responseSerial, 4) != RESULT_SUCCESS) {
                    return;
                }
                bootMode = responseSerial[6];
                restartFlag = responseSerial[7];
                BleLog.d("resume message len " + lenResponseParam);
                // The layout depends on the parameter length: 8 carries a 2-byte image count and
                // ID, 12 carries a 4-byte count, ID and reply frequency. Any other length is
                // ignored.
                if (lenResponseParam == 8 && responseSerial.length >= 11) {
                    imageCount = Utils.getUnsignedShortFromByteArray(responseSerial, 8);
                    imageId = responseSerial[10];
                    BleLog.d("resume rsp, img id " + imageId + ", img num " + imageCount);
                } else if (lenResponseParam == 12 && responseSerial.length >= 14) {
                    imageCount = Utils.getIntFromByteArray(responseSerial, 8);
                    imageId = responseSerial[12];
                    replyFreq = responseSerial[13];

                    BleLog.d("resume rsp, img id " + imageId + ", img num " + replyFreq + ",reply freq " + replyFreq);

                } else {
                    BleLog.d("fail to resume due to get bytes errorCode");
                    return;
                }

                BleLog.d("resume rsp: boot " + bootMode + ", resume restart " + restartFlag);
                return;
            }
            // A success with waitEndMode 2 is answered with command 13 and reboot mode 0, and that
            // command posts its own follow-up task. In any other mode the upgrade finishes here.
            case 13: {//Transmission end notification
                if (responseSerial.length < 5) {
                    return;
                }
                int result = responseSerial[4];
                BleLog.d("DFU_END " + result);
                if (result == RESULT_SUCCESS) {
                    if (waitEndMode == 2) {
                        sendEndCommand(0);
                        return;
                    }
                    finishUpgrade();
                } else {
                    reportError(23, "dfu end error, code is " + result);
                }
                return;
            }
            // Packet loss notice: a 2-byte lost count at byte 6 and a 4-byte index at byte 8. The
            // link is dropped, and since the state is not 4 the disconnect callback reconnects.
            case 35: {
                if (responseSerial.length < 12) {
                    return;
                }
                int checkType = responseSerial[4];
                lostPacketCount = Utils.getUnsignedShortFromByteArray(responseSerial, 6);
                //Packet loss notification
                if (lostCheckIndex == Utils.getIntFromByteArray(responseSerial, 8)) {
                    // Example: index 500 at time 0 is acted on, index 500 again 1.5 s later is
                    // ignored, and again 2.5 s later it is acted on.
                    if (System.currentTimeMillis() - lastCheckTime < 2000) {
                        //Same index again within 2 seconds, ignored
                        BleLog.e("repeat message, ignore");
                        return;
                    }
                }
                lostCheckIndex = Utils.getIntFromByteArray(responseSerial, 8);
                lastCheckTime = System.currentTimeMillis();
                BleLog.e("lost check at index " + lostCheckIndex);
                bluetoothGatt.disconnect();
                return;
            }
            // Abort notice: the result is only logged, and the upgrade is neither stopped nor
            // reported.
            case 37: {
                if (responseSerial.length < 6) {
                    return;
                }
                int result = Utils.getUnsignedShortFromByteArray(responseSerial, 4);
                BleLog.d("dfu abort with " + result);
                BleLog.d("dfu abort " + result);
                return;
            }
            default:
                break;
        }
    }

    /**
     * establish a GATT connection.
     */
    private void connectDevice() {
        // Reuses the address stored by startUpgrade.
        connectGatt(deviceAddress);
    }

    /**
     * before connections.
     */
    private boolean initBluetooth() {
        // Returns false without touching the listener, so startUpgrade can return false before any
        // callback has been set.
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            BleLog.e("Unable to initialize BluetoothManager.");
            return false;
        }

        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            BleLog.e("Unable to obtain a BluetoothAdapter.");
            return false;
        }

        return true;
    }

    /**
     * Connect to the device at the given address over LE.
     */
    private void connectGatt(String address) {
        // Needs an enabled adapter; otherwise error 23 is reported and no connection is attempted.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            BleLog.d("bluetoothAdapter is null or disable");
            reportError(23, "Bluetooth disable!");
            return;
        }
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        boolean autoConnect = false;
        BleLog.d("gatt = device.connectGatt(autoConnect = false, TRANSPORT_LE, preferredPhy = LE_1M|LE_2M)");
        // Direct LE connection without auto-connect, preferring 1M or 2M PHY; this overload of
        // connectGatt needs API 26.
        bluetoothGatt = device.connectGatt(context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE, PHY_LE_1M_2M);
        if (bluetoothGatt == null) {
            reportError(23, "bluetoothGatt is null!");
        }
    }

    /**
     * Start the upgrade, and if it is successful, call back onUpgradeCompleted.
     */
    public boolean startUpgrade(String address, ArrayList<DFUImagePath> imagePaths, int firmwareMode, CRPBleFirmwareUpgradeListener listener) {
        // Bad parameters or a missing adapter return false without any listener call. True only
        // means a connection attempt was started; completion is reported through
        // onUpgradeCompleted or onError.
        if (TextUtils.isEmpty(address) || imagePaths == null || imagePaths.isEmpty() || listener == null) {
            BleLog.e("parameter error!");
            return false;
        } else {
            if (!initBluetooth()) {
                return false;
            }
            this.listener = listener;
            this.deviceAddress = address;
            this.firmwareMode = firmwareMode;
            this.imagePaths = imagePaths;
            reconnectTimes = 0;
            // Starting in state 1 makes the first descriptor write call prepareFirmware.
            dfuState.setState(STATE_READY);
            startTimer();
            connectGatt(address);
            return true;
        }
    }

    /**
     * initial upgrade.
     */
    private void prepareFirmware() {
        // Runs from onDescriptorWrite in state 1, so loading happens after every fresh start or
        // after a reconnect that dropped back to state 1.
        otaFileList = loadOtaFiles(imagePaths);
        if (otaFileList == null) {
            BleLog.e("otaFileList is null!");
            reportError(17, "Firmware is null!");
            return;
        }
        //1. First get the total number of packets needed to upgrade this time.
        totalBytes = getTotalPacketCount(otaFileList, 548);
        BleLog.d("countAll: " + totalBytes);
        // Keeps the write callback of the init message from chaining data packets.
        hasMoreData = false;
        if (firmwareMode == 1) {
            //Protocol version 1, otherwise version 2
            sendInitV1();
        } else {
            sendInitV2();
        }
    }

    /**
     * Prepare to send the image to be sent.
     */
    private void sendNextImage() {
        // Moves to the next entry, or sends command 12 when none are left.
        BleLog.d("sendNextDFUImage");
        if (!hasUnsentImage()) {
            BleLog.d("sendNextDFUImage otaFileList is null!");
            sendTransmissionEndWait();
            return;
        }
        // imageIndex is advanced before sending, so a later hasUnsentImage() reports only images
        // after this one.
        currentFile = otaFileList.get(imageIndex);
        imageIndex += 1;

        imageOffsetBytes = getPacketCountBeforeImage(otaFileList, currentFile.getImageID(), 548);
        // The init file is skipped by recursing to the following entry.
        if(currentFile.getImageID() == -1) {
            sendNextImage();
        } else {
            // The start command carries this image's byte size and packet count; the device
            // answers with command 7.
            currentSendFile = new CurrentSendFile(currentFile.getFileData(), 548, currentFile.getFileName());
            sendStartCommand(currentSendFile.getTotalSize(), currentSendFile.getTotalCount(), currentFile.getImageID());
        }
    }

    /**
     * reset timer.
     */
    private synchronized void resetWaitTime() {
        // Synchronized because the timer thread increments waitTime while GATT callbacks reset it.
        waitTime = 0;
    }

    /**
     * termination of timeout judgment.
     */
    private synchronized void checkTransferTimeout() {
        // Runs once per second on the Timer thread. With the default limit of 120, ticks 1 to 120
        // raise waitTime from 0 to 120, and tick 121 reports the timeout, about 121 seconds after
        // the last activity.
        BleLog.d("waitTime: " + waitTime);
        if (waitTime < maxWaitTime) {
            waitTime += 1;
        } else {
            BleLog.d("trans time out!");
            // reportError cancels this same timer from inside its task, which ends the periodic
            // checks.
            reportError(23, ContextHolder.getContext().getString(R.string.trans_timeout_msg));
        }
    }

    /**
     * send version 1 protocol initialization complete instructions (command 2).
     */
    private void sendInitCompleteV1() {
        // Command 2 with one parameter byte set to 1.
        BleLog.d("sendDfuImageInitCompleteOfV1");
        int paramlen = 1;
        byte[] value = new byte[paramlen + 4];
        Utils.addShortToByteArray(2, value, 0);
        Utils.addShortToByteArray(paramlen, value, 2);
        value[4] = (byte) 1;
        // Set before sending, so the write callback of this message already sees state 11 in
        // sendNextChunk.
        dfuState.setState(11);
        sendSerialPacket(value);

    }

    /**
     * send version 2 protocol initialization complete instructions (command 34).
     */
    private void sendInitCompleteV2() {
        // Command 34 with one parameter byte set to 0. Like version 1 it sets state 11 before the
        // write so sendNextChunk can react.
        BleLog.d("sendDfuImageInitCompleteOfV2");
        int paramlen = 1;
        byte[] value = new byte[paramlen + 4];
        Utils.addShortToByteArray(34, value, 0);
        Utils.addShortToByteArray(paramlen, value, 2);
        value[4] = (byte) 0;
        dfuState.setState(11);
        sendSerialPacket(value);
    }

    /**
     * Send version 1 init command (command 14).
     */
    private void sendInitV1() {
        //The init file has image ID -1
        OTAFile initFile = findOtaFile(otaFileList, -1);
        // Without an init file the upgrade cannot begin, so error 17 is reported.
        if (initFile == null) {
            reportError(17, "Firmware is null!");
            return;
        }
        // The whole init file is the parameter block, and its length goes in the length field, so
        // an init file above 65531 bytes fails the size check in sendSerialPacket.
        byte[] initData = initFile.getFileData();
        final int cmdLen = 4;
        BleLog.d("sendDfuImageInitOfV1 " + initData.length + ", mode 3");
        byte[] value = new byte[cmdLen + initData.length];

        Utils.addShortToByteArray(14, value, 0);
        Utils.addShortToByteArray(initData.length, value, 2);
        System.arraycopy(initData, 0, value, cmdLen, initData.length);
        sendSerialPacket(value);
    }

    /**
     * Send version 2 init command (command 32).
     */
    private void sendInitV2() {
        //The init file has image ID -1
        OTAFile initFile = findOtaFile(otaFileList, -1);
        // Same check as version 1; error 17 is reported when no init file is found.
        if (initFile == null) {
            reportError(17, "Firmware is null!");
            return;
        }
        byte[] initData = initFile.getFileData();
        final int cmdLen = 4;
        BleLog.d("sendDfuImageInitOfV2 " + initData.length);
        byte[] value = new byte[cmdLen + initData.length];

        // Same layout as command 14, differing only in the command number; the device answers with
        // command 33.
        Utils.addShortToByteArray(32, value, 0);
        Utils.addShortToByteArray(initData.length, value, 2);
        System.arraycopy(initData, 0, value, cmdLen, initData.length);
        sendSerialPacket(value);
    }

    /**
     * send image end packet (command 8).
     *
     * @param imageId image ID
     * @param hasMore whether there are other image types that need to be sent.
     */
    private void sendImageEnd(int imageId, boolean hasMore) {
        // Clearing hasMoreData keeps this message's write callback from sending another data
        // packet.
        BleLog.d("sendDfuImageEnd");
        hasMoreData = false;
        //Byte 0-1: command.
        //Byte 2-3: parameter length.
        //Byte 4: IMG ID.
        //Byte 5: 1 if more images follow, else 0.
        int len = 2;
        byte[] value = new byte[len + 4];
        Utils.addShortToByteArray(8, value, 0);
        Utils.addShortToByteArray(len, value, 2);
        value[4] = (byte) imageId;
        value[5] = (byte) (hasMore ? 1 : 0);
        BleLog.d("sendDfuImageEnd, id " + imageId + ",more image: " + hasMore);
        sendSerialPacket(value);
    }

    /**
     * send end command (command 13).
     *
     * @param rebootMode reboot mode sent to the device.
     */
    private void sendEndCommand(int rebootMode) {
        // Command 13 with a one-byte reboot mode.
        BleLog.d("sendDfuEndCommand " + rebootMode);
        int len = 1;
        byte[] value = new byte[len + 4];
        Utils.addShortToByteArray(13, value, 0);
        Utils.addShortToByteArray(len, value, 2);
        value[4] = (byte) rebootMode;
        sendSerialPacket(value);
        // Posts the code-0 CheckDialog task 3 seconds after the command is queued.
        handler.postDelayed(new CheckDialog(this, 0), DELAY_TIMEOUT_MS);
    }

    /**
     * Command 36 with a 2-byte result parameter.
     */
    private void sendLinkLoseResponse(int res) {
        BleLog.d("sendDfuLinkLoseResponse");
        int len = 2;
        byte[] value = new byte[len + 4];
        Utils.addShortToByteArray(36, value, 0);
        Utils.addShortToByteArray(len, value, 2);
        Utils.addShortToByteArray(res, value, 4);
        sendSerialPacket(value);
    }

    /**
     * Tell the device that all images are sent (command 12).
     */
    private void sendTransmissionEndWait() {
        // Command 12 with one parameter byte set to 0, sent after the last image.
        BleLog.d("sendDfuImageTransmissionEndWait: " + waitEndMode);
        int len = 1;
        byte[] value = new byte[len + 4];
        Utils.addShortToByteArray(12, value, 0);
        Utils.addShortToByteArray(len, value, 2);
        value[4] = 0;
        sendSerialPacket(value);
        // In mode 0 the code-2 CheckDialog task is posted after 3 seconds; in other modes the next
        // step waits for the device's command-13 reply.
        if (waitEndMode == 0) {
            handler.postDelayed(new CheckDialog(this, 2), DELAY_TIMEOUT_MS);
        }

    }

    /**
     * Start sending the images from the first one.
     */
    private void resumeImageSending() {
        // State 3 keeps sendNextChunk from re-entering this method and makes a disconnect fall
        // back to state 1.
        dfuState.setState(3);
        // Starts from the first entry, so every image is offered again. The device can skip ones
        // it already has through the skip flag in its start reply.
        imageIndex = 0;
        hasMoreData = false;
        sendNextImage();
    }

    /**
     * finish upgrade.
     */
    private void finishUpgradeTask() {
        finishUpgrade();
    }

    /**
     * finish upgrade.
     */
    private void finishUpgradeDelayed() {
        finishUpgrade();
    }

    /**
     * finish upgrade.
     */
    private void finishUpgrade() {
        // State 4 keeps a later disconnect from triggering a reconnect.
        dfuState.setState(4);
        if (listener != null) {
            listener.onUpgradeCompleted();
        }
        cancelTimer();
    }

    /**
     * Enable notifications on the characteristic by writing its config descriptor.
     */
    private boolean enableNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Returns true only when notifications were enabled locally and the config descriptor
        // write was queued. A missing descriptor gives false, which the caller reports as error
        // 23.
        boolean status = false;
        if ((gatt != null) && (characteristic != null) &&
                ((characteristic.getProperties() | BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0)) {
            if (gatt.setCharacteristicNotification(characteristic, true)) {
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleUuid.CLIENT_CHARACTERISTIC_CONFIG);
                if (descriptor != null) {
                    byte[] val = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
                    descriptor.setValue(val);
                    status = gatt.writeDescriptor(descriptor);
                }
            }
        }

        return status;
    }

    /**
     * set service and characteristic and set notification.
     */
    private void findSerialCharacteristic(BluetoothGatt gatt) {
        // Searches every service for the serial characteristic by UUID string and then enables
        // notifications. The flow continues in onDescriptorWrite.
        if (gatt == null) {
            reportError(23, "onServicesDiscovered gatt is null!");
            return;
        }
        List<BluetoothGattService> gattServices = gatt.getServices();
        if (gattServices == null || gattServices.isEmpty()) {
            reportError(23, "BluetoothGattService is null!");
            return;
        }

        // A match ends the scan of its own service's list. Later services are still visited, but
        // once a characteristic is stored each stops at its first non-matching entry.
        for (BluetoothGattService gattService : gattServices) {
            List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
            for (BluetoothGattCharacteristic characteristic : gattCharacteristics) {
                BleLog.e("characteristic uuid: " + characteristic.getUuid().toString());
                if (characteristic.getUuid().toString().equals("00000000-0000-0200-6473-5f696c666973")) {
                    BleLog.d("find serial trans UUID" + characteristic.getProperties());
                    gattCharacteristic = characteristic;
                    break;
                } else {
                    if (this.gattCharacteristic != null) {
                        break;
                    }
                }
            }

        }

        // The message mentions the service although the characteristic is missing; either way
        // error 23 ends the upgrade.
        if (gattCharacteristic == null) {
            BleLog.e("gattCharacteristic is null");
            reportError(23, "BluetoothGattService is null!");
            return;
        }

        boolean success = enableNotification(gatt, gattCharacteristic);
        if (!success) {
            reportError(23, "writeDescriptor error!");
        }
    }

    /**
     * start timer.
     */
    public void startTimer() {
        // Public and callable more than once; each call adds another one-second task to the same
        // timer.
        if (timer == null) {
            timer = new Timer();
        }
        // Reset the first time to count 0
        resetWaitTime();
        // Check once per second, starting after one second
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                DfuUpgrader.checkTimeout(DfuUpgrader.this);
            }
        }, 1000, 1000);
    }

    /**
     * report current progress.
     */
    private void reportProgress() {
        if (listener != null) {

            // Example: totalBytes 10, imageOffsetBytes 3 and sentPacketCount 2 give (5 * 100) / 10
            // = 50 percent. The result is clamped to the range 0 to 100, and the second argument
            // is always 1.0.
            int percent = ((sentPacketCount + imageOffsetBytes) * 100) / totalBytes;
            if (percent < 0) {
                percent = 0;
            }
            listener.onUpgradeProgressChanged(percent > 100 ? 100 : percent, 1.0F);
        }
    }


    /**
     * Platform callback for the GATT client. It looks up the upgrader through a weak reference and
     * hands each event to it; in most handlers a collected upgrader makes it close the connection
     * and return.
     */
    public static class GattCallback extends BluetoothGattCallback {

        private WeakReference<DfuUpgrader> upgraderRef;

        public GattCallback(DfuUpgrader upgrader) {
            upgraderRef = new WeakReference<>(upgrader);
        }

        /**
         * discoverServices and requestMtuTask are public entry points for code outside this class;
         * they forward to the private helpers below.
         */
        public static void discoverServices(BluetoothGatt gatt, DfuUpgrader upgrader) {
            discoverServicesOrFail(gatt, upgrader);
        }

        public static void requestMtuTask(BluetoothGatt gatt, DfuUpgrader upgrader) {
            requestMtu(upgrader, gatt);
        }

        /**
         * From API 33 the platform delivers the value here. onValue still reads it from the
         * characteristic rather than from the value array.
         */
        @Override
        public void onCharacteristicChanged(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic, @NonNull byte[] value) {
            super.onCharacteristicChanged(gatt, characteristic, value);
            onValue(characteristic);
        }

        /** A value changed on the DFU characteristic is the watch's answer to the upgrader. */
        private void onValue(BluetoothGattCharacteristic characteristic) {
            BleLog.i("onCharacteristicChanged: " + ByteUtils.bytesToString(characteristic.getValue()));
            DfuUpgrader upgrader = upgraderRef.get();
            if (upgrader == null) {
                return;
            }
            // Only notifications from the stored serial characteristic are parsed, and each one
            // also resets the idle timer.
            if (characteristic.getUuid().equals(DfuUpgrader.getGattCharacteristic(upgrader).getUuid())) {
                DfuUpgrader.receive(upgrader, characteristic.getValue());
                DfuUpgrader.resetTimeout(upgrader);
            }
        }

        /**
         * The three-argument override calls super, whose platform implementation forwards to this
         * method. The SDK check therefore keeps each notification from being handled twice on API
         * 33 and above.
         */
        @SuppressWarnings("deprecation")
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // From API 33 the three-argument callback above handles the value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return;
            }
            onValue(characteristic);
        }

        /**
         * The write status is not checked; every write callback on the serial characteristic
         * advances the send chain and resets the idle timer.
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            BleLog.i("onCharacteristicWrite: " + ByteUtils.bytesToString(characteristic.getValue()));
            DfuUpgrader upgrader = upgraderRef.get();
            if (upgrader == null) {
                return;
            }
            if (characteristic.getUuid().equals(DfuUpgrader.getGattCharacteristic(upgrader).getUuid())) {
                // The descriptor's values are only logged and do not affect the flow.
                BluetoothGattDescriptor bluetoothGattDescriptor = DfuUpgrader.getGattCharacteristic(upgrader).getDescriptor(BleUuid.CLIENT_CHARACTERISTIC_CONFIG);
                int contents = bluetoothGattDescriptor.describeContents();
                int permissions = bluetoothGattDescriptor.getPermissions();
                BleLog.i("onCharacteristicWrite describeContents: " + contents);
                BleLog.i("onCharacteristicWrite permissions: " + permissions);
                DfuUpgrader.sendNext(upgrader);
                DfuUpgrader.resetTimeout(upgrader);
            }
        }

        /**
         * Every connection change resets the idle timer. A disconnect reconnects unless the
         * upgrade has finished.
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            BleLog.d("onConnectionStateChange status " + status + ", new state " + newState);
            DfuUpgrader upgrader = upgraderRef.get();
            if (upgrader == null) {
                gatt.close();
                return;
            }
            DfuUpgrader.resetTimeout(upgrader);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Posts DelayedDfuTask with code 2 one second after the connection is made.
                upgrader.handler.postDelayed(new DelayedDfuTask(upgrader, gatt, 2), DELAY_1S_MS);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.close();
                int state = upgrader.dfuState.getState();
                if(state != 4) {
                    DfuUpgrader.reconnect(upgrader);
                }
                // A link lost while images were being sent goes back to state 1, so the next
                // descriptor write reruns prepareFirmware. State 11 is kept, so it resumes image
                // sending instead.
                if (state == 3) {
                    upgrader.dfuState.setState(STATE_READY);
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            BleLog.i("onDescriptorWrite: " + descriptor.getCharacteristic().getUuid().toString());
            DfuUpgrader upgrader = this.upgraderRef.get();
            if (upgrader == null) {
                gatt.close();
                return;
            }
            upgrader.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int state = upgrader.dfuState.getState();
                    BleLog.d("dfuState: " + state);
                    if (state == 1) {
                        DfuUpgrader.prepare(upgrader);
                    } else if (state == 11) {
                        DfuUpgrader.resume(upgrader);
                    }
                }
            }, 2000);
        }

        /**
         * Tasks are posted only after this class asked for an MTU. The flag is never cleared here,
         * so later MTU changes post them again.
         */
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            BleLog.i("onMtuChanged: " + mtu);
            DfuUpgrader upgrader = upgraderRef.get();
            if (upgrader == null) {
                gatt.close();
                return;
            }
            if (upgrader.mtuRequested) {
                upgrader.handler.postDelayed(new DelayedDfuTask(upgrader, gatt, 0), DELAY_1S_MS);
                upgrader.handler.postDelayed(new DelayedDfuTask(gatt, upgrader), DELAY_TIMEOUT_MS);
            }
            // The payload size is updated right away, before either posted task runs one or three
            // seconds later.
            DfuUpgrader.updateMtu(upgrader, mtu);
        }

        /**
         * The discovery status is not checked; the service list itself is checked in
         * findSerialCharacteristic.
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            BleLog.d("onServicesDiscovered: " + status);
            DfuUpgrader upgrader = upgraderRef.get();
            if (upgrader == null) {
                return;
            }
            DfuUpgrader.findCharacteristic(upgrader, gatt);
        }

        /**
         * Fails with error 23 when there is no GATT client or discovery could not be started.
         */
        private static void discoverServicesOrFail(BluetoothGatt gatt, DfuUpgrader upgrader) {
            if (gatt == null || !gatt.discoverServices()) {
                BleLog.d("gatt: " + gatt);
                DfuUpgrader.notifyError(upgrader, 23, "discoverServices error!");
            }
        }

        /**
         * Only calls refreshGatt on the upgrader.
         */
        public static void refreshGattAndRetry(BluetoothGatt gatt, DfuUpgrader upgrader) {
            refreshGattTask(upgrader, gatt);
        }

        private static void refreshGattTask(DfuUpgrader upgrader, BluetoothGatt gatt) {
            upgrader.refreshGatt(gatt);
        }

        /**
         * The flag is set before the request so that onMtuChanged treats the reply as its own. If
         * 247 is granted, the payload size becomes 244.
         */
        private static void requestMtu(DfuUpgrader upgrader, BluetoothGatt gatt) {
            upgrader.mtuRequested = true;
            gatt.requestMtu(247);
        }

    }

}
