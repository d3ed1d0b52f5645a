/*
 * Drives a two-stage Bluetooth LE firmware update for devices that expose either an ISP command
 * pair or a set of four OTA characteristics. startTransfer records the size of each firmware part
 * for progress reporting. performDfu then enables notifications on the RX characteristics that
 * discoverCharacteristics found and picks a path from them. On the ISP path, enterIspMode asks for
 * the device's ISP address, switches the device into ISP mode, closes the link and restarts the
 * service with that address; on the OTA path, transferFirmware starts a FirmwareWriteThread and
 * waits on the shared lock until the thread reports a result code. Both paths rely on the base
 * class's lock, connection and error flags, and resetTarget ends the update when the link is up
 * and an OTA command characteristic exists.
 */
package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import common.DataPair;
import firmware.FirmwareStream;
import ota.OtaTransfer;
import packet.PacketBuffers;
import scanner.DeviceScanner;
import transport.BleTransport;
import app.utils.RealmUtils;

import com.obvelio.fundo.dfu.internal.exception.DeviceDisconnectedException;
import com.obvelio.fundo.dfu.internal.exception.DfuAbortedException;
import com.obvelio.fundo.dfu.internal.exception.DfuWriteException;
import com.obvelio.fundo.dfu.internal.exception.IspAddressException;
import com.valbelia.bluetooth.le.scanner.ScanResult;
import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.StreamUtils;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeoutException;

/**
 * Holds the discovered characteristics, the transfer objects that are built once, and the byte
 * counters that tie the write thread to the waiting caller; every wait also depends on lock,
 * connected, errorCode, aborted and paused from the base class.
 */
public final class MicroDfuImpl extends BaseDfuImpl {
	/** Application part characteristics */
	public static final UUID otaCmdTxUuid  = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
	/**
	 * The OTA UUIDs use the standard Bluetooth base UUID form with 16-bit values;
	 * discoverCharacteristics matches each one with equals.
	 */
	public static final UUID otaDataTxUuid = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
	public static final UUID otaCmdRxUuid  = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb");
	public static final UUID otaDataRxUuid = UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb");

	/** ISP part characteristics */
	public static final UUID ispCmdTxUuid = UUID.fromString("6e40ff02-b5a3-f393-e0a9-e50e24dcca9e");
	/**
	 * The ISP pair alone is enough for discoverCharacteristics to report success, and performDfu
	 * prefers it over the OTA set.
	 */
	public static final UUID ispCmdRxUuid = UUID.fromString("6e40ff03-b5a3-f393-e0a9-e50e24dcca9e");
	/** Command that is used to inquire ISP address. */
	public static final byte[] inquireIspAddressCommand = new byte[] { 0x63, 0x00, 0x00, 0x00 };
	/** Command that is used to set the device into ISP mode. */
	public static final byte[] entryIspCommand = new byte[] { 0x64, 0x00, 0x00, 0x00 };
	/**
	 * resetTarget writes this on the OTA command TX characteristic; performDfu calls resetTarget
	 * in its finally block, and transferFirmware calls it before it reports its result.
	 */
	public static final byte[] resetTargetCommand = new byte[] { 0x00, 0x00, 0x00, 0x00 };

	/**
	 * One helper is created per instance, and getCallback hands out that same helper.
	 */
	public final DfuStateHelper callback = new DfuStateHelper(this, 4);
	/**
	 * Each field stays null until discoverCharacteristics finds its UUID; performDfu and
	 * resetTarget branch on which ones are non-null.
	 */
	public BluetoothGattCharacteristic otaDataTxCharacteristic = null, otaDataRxCharacteristic = null;
	public BluetoothGattCharacteristic otaCmdTxCharacteristic = null, otaCmdRxCharacteristic = null;
	public BluetoothGattCharacteristic ispCmdTxCharacteristic = null, ispCmdRxCharacteristic = null;

	/**
	 * Created by the first call to transferFirmware and reused after that; it runs on a handler
	 * thread that all instances share.
	 */
	public MicroDfuHandler handler;
	/**
	 * Built once by transferFirmware; writeAllChunks stops it when a write fails.
	 */
	public OtaTransfer otaTransfer;
	/**
	 * Holds the first failure in writeAllChunks, or the error derived from the write thread's
	 * result code; transferFirmware clears it before starting the thread and throws it after the
	 * reset.
	 */
	public Exception error;
	/**
	 * transferFirmware compares these two counters: a zero result with unequal counters keeps it
	 * waiting, and unequal counters after the wait fail the update.
	 */
	public int bytesWritten;
	public int bytesQueued;
	/**
	 * Per-part sizes gathered in startTransfer; the first entry seeds the progress values.
	 */
	public final ArrayList<Integer> chunkSizes = new ArrayList<>();

	public MicroDfuImpl(DfuBaseService service) {
		super(service);
	}
	
	@Override
	public final DfuCallback getCallback() {
		return callback;
	}

	/**
	 * Counts the parts to send and records their sizes for progress. For a FirmwareStream, each
	 * present part is handled in this order: images, image data, init data, reserve data. Its
	 * length goes, together with chunkSizes and the running count, to a helper whose return value
	 * becomes the new count. Any other stream is treated as one part of progress.imageSizeInBytes.
	 * Always returns true.
	 */
	@Override
	public final boolean startTransfer(Intent intent, BluetoothGatt gatt, int intentFlags, InputStream inStream, InputStream inFileDateStream) throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException {
		super.startTransfer(intent, gatt, intentFlags, inStream, inFileDateStream);

		int packetsCount = 0;
		if (inStream instanceof FirmwareStream) {
			final FirmwareStream firmware = (FirmwareStream) inStream;
			if (firmware.images != null) {
				for (DataPair app : firmware.images) {
					packetsCount = androidx.fragment.app.a_2.e(((byte[]) app.second).length, chunkSizes, packetsCount, 1);
				}
			}
			if (firmware.imageData != null) {
				packetsCount = androidx.fragment.app.a_2.e(firmware.imageData.length, chunkSizes, packetsCount, 1);
			}
			if (firmware.initData != null) {
				packetsCount = androidx.fragment.app.a_2.e(firmware.initData.length, chunkSizes, packetsCount, 1);
			}
			if (firmware.reserveData != null) {
				packetsCount = androidx.fragment.app.a_2.e(firmware.reserveData.length, chunkSizes, packetsCount, 1);
			}
		} else {
			chunkSizes.add(progress.imageSizeInBytes);
			// With a plain stream the list gets exactly one entry, so the progress init below uses
			// that size as part 1 of 1.
			packetsCount = 1;
		}
		// (Re)Initialize the progress values
		progress.init(chunkSizes.get(0), 1, packetsCount);
		return true;
	}

	/**
	 * Runs the whole update for one connection. Notifications on the RX characteristics are
	 * enabled first so that command replies can arrive. If neither the ISP pair nor the full OTA
	 * set is present, no command is sent. A failed ISP address lookup ends the connection instead
	 * of propagating. The three DFU exceptions pass through unchanged; any other Exception becomes
	 * a DfuWriteException with code 4105, and any other Throwable one with code 8191.
	 */
	@Override
	public final void performDfu(final Intent intent) {
		try {
			final BluetoothGatt gatt = this.gatt;
			// Enable notifications
			try {
				progress.setProgress(-2, false);
				if (ispCmdRxCharacteristic != null) {
					setNotification(1, ispCmdRxCharacteristic);
					logDebug("ISP_CMD RX Characteristic " + ispCmdRxCharacteristic.getUuid() + " Notifications enabled");
					service.sendLogBroadcast(1, "ISP_CMD RX Characteristic " + ispCmdRxCharacteristic.getUuid() + " Notifications enabled");
				}
				if (otaCmdRxCharacteristic != null) {
					setNotification(1, otaCmdRxCharacteristic);
					logDebug("CMD RX Characteristic " + otaCmdRxCharacteristic.getUuid() + " Notifications enabled");
					service.sendLogBroadcast(1, "CMD RX Characteristic " + otaCmdRxCharacteristic.getUuid() + " Notifications enabled");
				}
				if (otaDataRxCharacteristic != null) {
					setNotification(1, otaDataRxCharacteristic);
					logDebug("DATA RX Characteristic " + otaDataRxCharacteristic.getUuid() + " Indications enabled");
					service.sendLogBroadcast(1, "DATA RX Characteristic " + otaDataRxCharacteristic.getUuid()  + " Indications enabled");
				}
				// The ISP pair is checked first, so a device that exposes both sets takes the ISP
				// path.
				if (ispCmdTxCharacteristic != null && ispCmdRxCharacteristic != null) {
					enterIspMode(gatt, intent);
				} else if (otaCmdTxCharacteristic != null && otaCmdRxCharacteristic != null && otaDataTxCharacteristic != null && otaDataRxCharacteristic != null) {
					transferFirmware(intent);
				}
			} catch (final IspAddressException g1) {
				logError(g1.getMessage());
				service.sendLogBroadcast(1, g1.getMessage());
				// The IspAddressException is handled here rather than rethrown, so performDfu
				// returns normally after asking the service to terminate the connection.
				service.terminateConnection(gatt, 0x1008);
			} catch (final DfuWriteException b1) {
				// error occurred
				throw b1;
			} catch (final DeviceDisconnectedException a_) {
				// error occurred
				throw a_;
			} catch (final DfuAbortedException h1) {
				// error occurred
				throw h1;
			} catch (Exception e2) {
				// error occurred
				throw new DfuWriteException(e2.getMessage(), 4105);
			} catch (Throwable e) {
				throw new DfuWriteException(e.getMessage(), 8191);
			} finally {
				// The reset runs on success and failure alike; a failure inside it is only logged,
				// so it cannot replace an exception already in flight.
				try {
					resetTarget();
				} catch (final Throwable e3) {
					logException("Send reset target command " + e3, e3);
					service.sendLogBroadcast(15, "Send reset target command " + e3);
				}
			}
		} catch (Throwable undeclared) {
			// performDfu declares no checked exceptions, so rethrow passes the original throwable
			// on without wrapping it.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Writes length bytes of value, starting at offset, as one no-response write. It then blocks
	 * on lock until a response flag, a disconnect or an error code ends the wait. If the session
	 * is aborted, has an error or is terminated, nothing is written; only the aborted case throws
	 * there, and the error and connection checks at the end still apply. An interrupted wait is
	 * logged and falls through to those checks.
	 */
	public final void writeChunk(final BluetoothGattCharacteristic characteristic, final byte[] value, final int offset, final int length) throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException {
		checkAborted();
		// Check the connection status
		if (!aborted && errorCode == 0 && !terminated) {
			// Reset the flags before start writing
			lastResponse = null;
			// Clearing these flags before the write lets the wait below tell this write's reply
			// apart from an earlier one.
			responseReceived = false;
			errorCode = 0;

			final byte[] chunk;
			// For example, a 50-byte value with offset 40 and length 10 gets a new 10-byte array
			// holding bytes 40 to 49; a request for the full range reuses the array as is.
			if (offset == 0 && value.length == length) {
				chunk = value;
			} else {
				chunk = new byte[length];
				System.arraycopy(value, offset, chunk, 0, length);
			}
			// Set the value together with write type to make all in one operation
			characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
			characteristic.setValue(chunk);
			logVerbose("Writing to characteristic " + characteristic.getUuid() + ", value 0x" + BaseDfuImpl.toHex(chunk));
			service.sendLogBroadcast(1, "Writing to characteristic " + characteristic.getUuid() + ", value 0x" + BaseDfuImpl.toHex(chunk));

			logVerbose("gatt.writeCharacteristic(" + characteristic.getUuid() + ")");
			service.sendLogBroadcast(1, "gatt.writeCharacteristic(" + characteristic.getUuid() + ")");
			gatt.writeCharacteristic(characteristic);

			try {
				synchronized (lock) {
					// && binds tighter than ||, so paused alone keeps the loop waiting even after
					// a reply has arrived.
					while ((!responseReceived && connected && errorCode == 0) || paused) {
						lock.wait();
					}
				}
			} catch (final InterruptedException e) {
				logException("Sleeping interrupted", e);
			}
		} else {
			logWarning("Upload terminated");
			service.sendLogBroadcast(1, "Upload terminated");
			if (aborted)
				throw new DfuAbortedException();
		}

		// The error messages print the whole value, not just the chunk that was written.
		if (errorCode != 0) {
			throw new DfuWriteException("Unable to write 0x" + BaseDfuImpl.toHex(value), errorCode);
		}
		if (!connected) {
			throw new DeviceDisconnectedException("Unable to write 0x" + BaseDfuImpl.toHex(value) +": device disconnected");
		}
	}

	/**
	 * Walks every characteristic of every service and assigns the field for each known UUID; if a
	 * UUID appears in more than one service, the last one seen wins. Returns true when the ISP
	 * pair or all four OTA characteristics are set, which are the same conditions performDfu uses
	 * to pick its path.
	 */
	public final boolean discoverCharacteristics(final BluetoothGatt gatt, final Intent intent) {
		final List<BluetoothGattService> services = gatt.getServices();
		// A null or empty service list skips the scan, so the result then depends only on fields
		// that are already set.
		if (services != null && !services.isEmpty()) {
			for (final BluetoothGattService gattService : services) {
				final List<BluetoothGattCharacteristic> characteristics = gattService.getCharacteristics();
				if (characteristics != null && !characteristics.isEmpty()) {
					for (final BluetoothGattCharacteristic characteristic : characteristics) {
						final UUID uuid = characteristic.getUuid();
						if (uuid.equals(otaDataTxUuid)) {
							otaDataTxCharacteristic = characteristic;
							logDebug("found OTA Data TX Characteristic: " + uuid);
							service.sendLogBroadcast(1, "found OTA Data TX Characteristic: " + uuid);
						} else if (uuid.equals(otaDataRxUuid)) {
							otaDataRxCharacteristic = characteristic;
							logDebug("found OTA Data RX Characteristic: " + uuid);
							service.sendLogBroadcast(1, "found OTA Data RX Characteristic: " + uuid);
						} else if (uuid.equals(otaCmdTxUuid)) {
							otaCmdTxCharacteristic = characteristic;
							logDebug("found OTA CMD TX Characteristic: " + uuid);
							service.sendLogBroadcast(1, "found OTA CMD TX Characteristic: " + uuid);
						} else if (uuid.equals(otaCmdRxUuid)) {
							otaCmdRxCharacteristic = characteristic;
							logDebug("found OTA CMD RX Characteristic: " + uuid);
							service.sendLogBroadcast(1, "found OTA CMD RX Characteristic: " + uuid);
						} else if (uuid.equals(ispCmdTxUuid)) {
							ispCmdTxCharacteristic = characteristic;
							logDebug("found OTA ISP_CMD TX Characteristic: " + uuid);
							service.sendLogBroadcast(1, "found OTA ISP_CMD TX Characteristic: " + uuid);
						} else if (uuid.equals(ispCmdRxUuid)) {
							ispCmdRxCharacteristic = characteristic;
							logDebug("found OTA ISP_CMD RX Characteristic: " + uuid);
							service.sendLogBroadcast(1, "found OTA ISP_CMD RX Characteristic: " + uuid);
						}
					}
				}
			}
		}

		if (ispCmdTxCharacteristic != null && ispCmdRxCharacteristic != null) {
			return true;
		} else if (otaCmdTxCharacteristic != null && otaCmdRxCharacteristic != null && otaDataTxCharacteristic != null && otaDataRxCharacteristic != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Maximum number of bytes written per packet
	 */
	private static final int PAYLOAD_SIZE = 20;
	/**
	 * Sends the first chunks bytes of data in slices of PAYLOAD_SIZE through writeChunk; for
	 * example, 45 bytes go out as 20 at offset 0, 20 at offset 20 and 5 at offset 40. The first
	 * aborted, write or disconnect exception is stored in error and stops the loop. Nothing is
	 * thrown to the caller; instead, a set error stops the OTA transfer, clears its running,
	 * sending and receiving flags and sets RealmUtils.enabled.
	 */
	public final void writeAllChunks(final BluetoothGattCharacteristic characteristic, final byte[] data, final int chunks) {
		int remaining;
		for (int offset = 0; offset < chunks; offset += PAYLOAD_SIZE) {
			try {
				remaining = Math.min(chunks - offset, PAYLOAD_SIZE);
				writeChunk(characteristic, data, offset, remaining);
			} catch (DfuAbortedException e) {
				error = e;
				break;
			} catch (DfuWriteException e) {
				error = e;
				break;
			} catch (DeviceDisconnectedException e) {
				error = e;
				break;
			}
		}

		// This is checked after the loop; transferFirmware resets error before it starts the write
		// thread.
		if (error != null) {
			OtaTransfer _otaTransfer = otaTransfer;
			// otaTransfer is built by transferFirmware, so this step relies on that method having
			// run first.
			_otaTransfer.stop();
			_otaTransfer.running = false;
			_otaTransfer.sending = false;
			_otaTransfer.receiving = false;
			RealmUtils.enabled = true;
		}
	}

	/**
	 * Switches the device from its application into ISP mode and hands the update to a restarted
	 * service. It asks for the ISP address and stores it in progress, writes the entry command,
	 * then waits for a disconnect or forces one and closes gatt. It then records the attempt count
	 * and both addresses in the intent and starts the service again with a copy of it. The attempt
	 * counter carried in the intent allows passes with counts 0 to 2; a count of 3 or more fails
	 * before anything is sent.
	 */
	public final void enterIspMode(final BluetoothGatt gatt, final Intent intent) throws DeviceDisconnectedException, DfuWriteException, IspAddressException, DfuAbortedException {
		// Get the current ISP device address and update it in the DfuProgress and notify user about the device address change
		int enableDfuModelAttempt = intent.getIntExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", 0);
		if (enableDfuModelAttempt >= 3) {
			logWarning("Enter DFU mode failure");
			throw com.arialyy.aria.core.download.a_2.d(service, 15, "Enter DFU mode failure", "Unable enter DFU mode", 7936);
		}
		final String appDeviceAddress = gatt.getDevice().getAddress();
		String isDeviceAddress = null;
		// Each timeout may be retried once
		int sendRetries = 1;
		// The two retry counters are separate. Each starts at 1; the first timeout of its kind
		// drops it to 0 and retries, and the second drops it to -1 and fails, so each step gets
		// two tries.
		int readRetries = 1;

		while (true) {
			final byte[] inquireIspAddressCommand = MicroDfuImpl.inquireIspAddressCommand;
			logInfo("Sending inquire ISP address command, value 0x" + BaseDfuImpl.toHex(inquireIspAddressCommand));
			service.sendLogBroadcast(1, "Sending inquire ISP address command, value 0x" + BaseDfuImpl.toHex(inquireIspAddressCommand));
			// Both waits use a deadline 1500 ms ahead on the elapsed-realtime clock, which keeps
			// counting through sleep and is not affected by wall-clock changes.
			final long waitUntil = SystemClock.elapsedRealtime() + 1500L;
			try {
				sendCommand(ispCmdTxCharacteristic, inquireIspAddressCommand, waitUntil);
			} catch (TimeoutException e1) {
				if (--sendRetries < 0) {
					logWarning("Sending inquire ISP address response timeout");
					throw com.arialyy.aria.core.download.a_2.d(service, 15, "Sending inquire ISP address response timeout", "Sending ISP address timeout", 7939);
				}
				logInfo("Sending inquire ISP address response timeout, retry");
				service.sendLogBroadcast(1, "Sending inquire ISP address response timeout, retry");
				continue;
			}
			logInfo("inquire ISP address command sent, value 0x" + BaseDfuImpl.toHex(inquireIspAddressCommand));
			service.sendLogBroadcast(1, "inquire ISP address command sent, value 0x" + BaseDfuImpl.toHex(inquireIspAddressCommand));

			final byte[] response;
			final long responseTimeout = SystemClock.elapsedRealtime() + 1500;
			try {
				response = readResponse(responseTimeout);
			} catch (TimeoutException e) {
				if (--readRetries < 0) {
					logWarning("Waiting inquire ISP address response timeout");
					throw com.arialyy.aria.core.download.a_2.d(service, 15, "Waiting inquire ISP address response timeout", "inquire ISP address timeout", 7939);
				}
				logInfo("Waiting inquire ISP address response timeout, retry");
				service.sendLogBroadcast(1, "Waiting inquire ISP address response timeout, retry");
				// continue restarts the loop from the top, so a read timeout also sends the
				// inquiry command again.
				continue;
			}

			// Fewer than six bytes cannot hold an address, so the reply is rejected with an
			// IspAddressException, which performDfu catches.
			if (response.length < 6) {
				throw new IspAddressException(response, inquireIspAddressCommand);
			}

			// A reply longer than six bytes has one leading byte skipped. The six address bytes
			// are printed last first: a 7-byte reply prints bytes 6, 5, 4, 3, 2, 1, and a 6-byte
			// reply prints bytes 5 down to 0.
			final int offset = response.length > 6 ? 1 : 0;
			isDeviceAddress = String.format(Locale.US, "%02X:%02X:%02X:%02X:%02X:%02X",
					response[6-1 + offset], response[5-1 + offset], response[4-1 + offset],	response[3-1 + offset], response[2-1 + offset], response[1-1 + offset]);
			logInfo("Got ISP address = " + isDeviceAddress);
			service.sendLogBroadcast(1, "Got ISP address = " + isDeviceAddress);
			progress.ispDeviceAddress = isDeviceAddress;
			progress.setProgress(-8, false);
			break;
		}

		progress.setProgress(-3, false);
		final byte[] entryIspCommand = MicroDfuImpl.entryIspCommand;
		logInfo("Sending ENTRY ISP command, value 0x" + BaseDfuImpl.toHex(entryIspCommand));
		service.sendLogBroadcast(1, "Sending ENTRY ISP command, value 0x" + BaseDfuImpl.toHex(entryIspCommand));
		writeCommand(ispCmdTxCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE, entryIspCommand, true);
		logInfo("ENTRY ISP command sent, value 0x" + BaseDfuImpl.toHex(entryIspCommand));
		service.sendLogBroadcast(1, "ENTRY ISP command sent, value 0x" + BaseDfuImpl.toHex(entryIspCommand));
		logInfo("DFU ISP mode entered");

		// Disconnect from the device. Wait for the remote device to disconnect.
		// If that doesn't happen (the device may remain connected) proceed after timeout.
		logInfo("Wait disconnect or 1500ms...");
		service.sendLogBroadcast(5, "Wait disconnect or 1500ms...");
		// A true result means the remote side did not drop the link within 1500 ms, so the app
		// disconnects itself and waits for the disconnect to complete.
		if (service.disconnectTimedOut(SystemClock.elapsedRealtime() + 1500L)) {
			logInfo("Wait disconnect timeout (1500ms), disconnecting the remote device...");
			service.sendLogBroadcast(5, "Wait disconnect timeout, disconnecting the remote device...");

			gatt.disconnect();
			service.waitUntilDisconnected();
			logInfo("Disconnected by the remote device");
			service.sendLogBroadcast(1, "Disconnected by the remote device");

		}

		// gatt is closed on both branches before the service restarts for the ISP device.
		service.close(gatt);

		// Store current device states
		intent.putExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", enableDfuModelAttempt + 1);
		// The attempt count stored here is what the check at the top of this method reads on the
		// next pass, so each ISP entry moves the count one step closer to the limit of 3.
		intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_APP_DEVICE_ADDRESS", appDeviceAddress);
		intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_ISP_DEVICE_ADDRESS", isDeviceAddress);

		logInfo("Restarting service that will upload application");
		service.sendLogBroadcast(1, "Restarting service that will upload application");

		final Intent newService = new Intent();
		// Copies the updated intent, including the extras just stored, into the new one; the two
		// flags also copy its component and package, so startService targets the same service.
		newService.fillIn(intent, Intent.FILL_IN_COMPONENT | Intent.FILL_IN_PACKAGE);

		// Let's look for the ISP mode device.
		String expectedDeviceAddress = null;
		logInfo("Scanning for the DFU ISP mode device...");
		service.sendLogBroadcast(1, "Scanning for the DFU ISP mode device...");
		DeviceScanner sn = new DeviceScanner();
		// The scan is given both the application address and the ISP address; a null result leaves
		// expectedDeviceAddress null.
		ScanResult result = sn.findDevice(appDeviceAddress, isDeviceAddress);
		if (result != null) {
			expectedDeviceAddress = result.getDevice().getAddress();
		}
		logInfo("Scanning for the DFU ISP mode device finished with: " + expectedDeviceAddress);
		service.sendLogBroadcast(1, "Scanning for the DFU ISP mode device finished with: " + expectedDeviceAddress);
		// when the ISP device is not found, let's try the isp address
		if (expectedDeviceAddress != null) {
			logInfo("DFU ISP mode device found with address " + expectedDeviceAddress);
			service.sendLogBroadcast(1, "DFU ISP mode device found with address " + expectedDeviceAddress);
		} else {
			logInfo("DFU ISP mode device not found. Trying directly " + isDeviceAddress + " ...");
			service.sendLogBroadcast(1, "DFU ISP mode device not found. Trying directly " + isDeviceAddress + " ...");
		}

		// Only a found device overrides EXTRA_DEVICE_ADDRESS; otherwise the value copied from the
		// original intent stays.
		if (expectedDeviceAddress != null) {
			newService.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_DEVICE_ADDRESS", expectedDeviceAddress);
		}
		service.startService(newService);
	}

	/**
	 * Runs the OTA path. It builds the shared handler and transfer objects once, selects the data
	 * to send, starts a FirmwareWriteThread and waits on lock for the thread's result code in
	 * rtnValue. Abort, disconnect and a write error code are each checked and thrown before the
	 * result code is looked at. The result is then mapped to an error, and the target is reset.
	 * The method waits for the disconnect before throwing that error or a byte-count mismatch. On
	 * success it refreshes the device cache, closes gatt and pauses 1400 ms before setting the
	 * final progress state.
	 */
	public final void transferFirmware(Intent intent) {
		try {
			if (handler == null) {
				// The null check is repeated under the class lock, so concurrent instances create
				// the static handler thread only once and all share its looper.
				synchronized (MicroDfuHandler.class) {
					if (MicroDfuHandler.handlerThread == null) {
						Log.v("OnMicroDfuImpl", "Creating new handler thread");
						(MicroDfuHandler.handlerThread = new HandlerThread("OnMicroDfuImpl.HandlerOther")).start();
					}
				}
				Looper looper = MicroDfuHandler.handlerThread.getLooper();
				MicroDfuHandler newHandler = new MicroDfuHandler(looper);
				// A weak reference keeps the long-lived handler thread from holding this instance
				// reachable.
				newHandler.implReference = new WeakReference<>(this);
				handler = newHandler;
			}

			if (otaTransfer == null) {
				service.getApplicationContext();
				MicroDfuHandler transferHandler = handler;
				OtaTransfer transfer = new OtaTransfer();
				transfer.buffer = new byte[32];
				transfer.params = new byte[]{2, 0, 8, 0, 6, 0, 6, 0, 0, 0, -56, 0};
				transfer.handler = transferHandler;
				transfer.receiving = false;
				transfer.running = false;
				transfer.sending = false;
				byte[] filler = new byte[128];
				for (int i = 0; i < 128; i++) {
					filler[i] = -1;
				}
				BleTransport transport = new BleTransport();
				// responseSemaphore starts with no permits, so a waiter blocks until a release;
				// sendSemaphore starts with one permit, so the first sender passes straight
				// through.
				transport.responseSemaphore = new Semaphore(0);
				transport.sendSemaphore = new Semaphore(1);
				transport.queue = new LinkedBlockingQueue<>();
				transport.tag = "TransOverBle";
				transport.handler = transferHandler;
				transfer.transport = transport;
				PacketBuffers buffers = new PacketBuffers(12, false);
				buffers.sendBuffer = new byte[1500];
				buffers.receiveBuffer = new byte[1500];
				transfer.packetBuffers = buffers;
				otaTransfer = transfer;
			}

			DataPair[] images;
			byte[] imageData;
			byte[] initData;
			byte[] dataReserveData;

			InputStream inputStream = stream;
			if (inputStream instanceof FirmwareStream) {
				FirmwareStream firmwareStream = (FirmwareStream) inputStream;
				images = firmwareStream.images;
				imageData = firmwareStream.imageData;
				initData = firmwareStream.initData;
				dataReserveData = firmwareStream.reserveData;
			} else {
				// A plain stream is read whole and treated as a single part; flags decide which
				// part it fills.
				byte[] data = StreamUtils.readBytes(inputStream);
				int start = flags;
				images = null;
				// 0x10000 is tested before 0x20000, so data with both bits set is sent as init
				// data, and data with neither bit set is sent as image data.
				if ((start & 0x10000) != 0) {
					imageData = null;
					dataReserveData = null;
					initData = data;
				} else if ((start & 0x20000) != 0) {
					imageData = null;
					initData = null;
					dataReserveData = data;
				} else {
					initData = null;
					dataReserveData = null;
					imageData = data;
				}
			}

			// The counters and error are reset before the thread starts because the wait and the
			// checks after it compare against them.
			bytesQueued = 0;
			bytesWritten = 0;
			error = null;

			// Send the Firmware and Data Reserve
			final Integer[] rtnValue = new Integer[1];
			// rtnValue is a one-slot holder that the write thread fills with its result code; null
			// means no result has arrived yet.
			FirmwareWriteThread firmwareWriteThread = new FirmwareWriteThread(this, images, imageData, initData, dataReserveData, rtnValue);
			new Thread(firmwareWriteThread).start();

			try {
				synchronized (lock) {
					// Waits while no result has arrived, or while a zero result still has
					// bytesWritten behind bytesQueued, as long as the link is up, no error code is
					// set and the update is not aborted. paused alone also keeps it waiting,
					// because || applies after the && chain.
					while ((rtnValue[0] == null || (rtnValue[0] == 0 && bytesWritten != bytesQueued)) && connected && errorCode == 0 && !aborted || paused) {
						lock.wait();
					}
				}
			} catch (InterruptedException e) {
				logException("Sleeping interrupted", e);
			}

			// These checks come before the result code, so an abort or disconnect is reported even
			// if the thread has finished.
			if (aborted) {
				throw new DfuAbortedException();
			} else if (!connected) {
				throw new DeviceDisconnectedException("Unable to write firmware: device disconnected");
			} else if (errorCode != 0) {
				throw new DfuWriteException("Unable to write write firmware", errorCode);
			}

			if (rtnValue[0] != null) {
				// Result codes reported by the firmware write thread
				switch (rtnValue[0]) {
					// Zero means success; each listed negative code maps to its own message and
					// error code, and any other value becomes a DfuWriteException with code 8191.
					case 0:
						logInfo("OTA has been successful!");
						service.sendLogBroadcast(1, "OTA has been successful!");
						error = null;
						break;
					case -1404:
						logError("User Addr error!");
						error = com.arialyy.aria.core.download.a_2.d(service, 1, "User Addr error!", "User Addr error", 7942);
						break;
					case -1402:
						logError("Send load binary file error!");
						error = com.arialyy.aria.core.download.a_2.d(service, 1, "Send load binary file error!", "Send load binary file error", 4098);
						break;
					case -1201:
						logError("OTA is not response!");
						error = com.arialyy.aria.core.download.a_2.d(service, 1, "OTA is not response!", "OTA is not response", 7939);
						break;
					case -1403:
						logError("Error sending upgrade package format!");
						error = com.arialyy.aria.core.download.a_2.d(service, 1, "Error sending upgrade package format!", "Error sending upgrade package format", 7941);
						break;
					case -1203:
						logError("Too large a file to send!");
						error = com.arialyy.aria.core.download.a_2.d(service, 1, "Too large a file to send!", "Too large a file to send", 7940);
						break;
					case -1202:
						logError("Send parameter error!");
						error = com.arialyy.aria.core.download.a_2.d(service, 1, "Send parameter error!", "Send parameter error", 7938);
						break;
					default:
						logError("unknown error: " + rtnValue[0]);
						service.sendLogBroadcast(1, "unknown error: " + rtnValue[0]);
						error = new DfuWriteException(android.support.v4.media.e.g(rtnValue[0], "unknown error: "), 8191);
						break;
				}
			}

			// The reset and the disconnect wait happen before any error is thrown, so the reset
			// command is attempted for failed results as well.
			resetTarget();
			service.waitUntilDisconnected();
			service.sendLogBroadcast(5, "Disconnected by the remote device");
			if (error != null) {
				throw error;
			}
			// Even with a zero result, any gap between queued and written bytes fails the update
			// with code 4104.
			if (bytesQueued != bytesWritten) {
				throw new DfuWriteException("Unable to write write firmware", 4104);
			}

			// When EXTRA_KEEP_BOND is false or absent, refreshDeviceCache receives true; keeping
			// the bond passes false.
			boolean disableResumeParam = intent.getBooleanExtra("com.obvelio.fundo.dfu.extra.EXTRA_KEEP_BOND", false);
			service.refreshDeviceCache(gatt, !disableResumeParam);
			service.close(gatt);
			service.waitFor(1400L);
			progress.setProgress(-6, false);
		} catch (Throwable undeclared) {
			// As in performDfu, checked exceptions leave through rethrow unchanged.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Sends the reset command on the OTA command TX characteristic. It does nothing when the link
	 * is down or that characteristic was not found, as on a device that exposes only the ISP pair.
	 */
	public final void resetTarget() throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException {
		if (!connected || otaCmdTxCharacteristic == null) {
			return;
		}

		progress.setProgress(-5, false);

		final byte[] resetTargetCommand = MicroDfuImpl.resetTargetCommand;
		logInfo("Sending reset target command, value 0x" + BaseDfuImpl.toHex(resetTargetCommand));
		service.sendLogBroadcast(1, "Sending reset target command, value 0x" + BaseDfuImpl.toHex(resetTargetCommand));
		writeCommand(otaCmdTxCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE, resetTargetCommand, true);
		logInfo("Reset target command sent, value 0x" + BaseDfuImpl.toHex(resetTargetCommand));
		service.sendLogBroadcast(1, "reset target command sent, value 0x" + BaseDfuImpl.toHex(resetTargetCommand));
		logInfo("Reset target command sent");
	}

	/** Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as is. At call
		// sites T is inferred as an unchecked type, and the RuntimeException return type lets
		// callers write throw rethrow(...) so the compiler sees that path end.
		throw (T) thrown;
	}
}
