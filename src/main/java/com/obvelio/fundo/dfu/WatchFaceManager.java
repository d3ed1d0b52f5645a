/*
 * Runs a multi-image firmware update over one control characteristic. prepareFiles loads init data
 * and up to five image slots from an archive or a single stream. performDfu tunes the link,
 * enables notifications and sizes the packet-receipt interval. It then either resumes a transfer
 * from a position stored in the intent, or runs the init/resume handshake in tryEnterDfuMode,
 * which may reboot the device and restart the service. resumeTransfer sends each present image as
 * a start command, body packets and an end command. Every command passes through sendOpCode, which
 * splits it into frames for writePacket and turns the reply into a typed response.
 */
package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.SystemClock;

import archive.ArchiveInputStream;

import com.obvelio.fundo.dfu.internal.exception.DeviceDisconnectedException;
import com.obvelio.fundo.dfu.internal.exception.DfuAbortedException;
import com.obvelio.fundo.dfu.internal.exception.DfuWriteException;
import com.obvelio.fundo.dfu.internal.exception.IspAddressException;
import com.valbelia.bluetooth.utils.StreamUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

/**
 * Uses gatt, service, progress, packetBuffer, lock and the request flags that writePacket waits
 * on; none of these are declared in this class.
 */
final public class WatchFaceManager extends BaseDfuImpl
{
	final public static UUID DFU_SERVICE_UUID = UUID.fromString("00000000-0000-0000-6473-5f696c666973");
	final public static UUID DFU_CONTROL_UUID = UUID.fromString("00000000-0000-0200-6473-5f696c666973");

	/**
	 * performDfu and sendOpCode write through this characteristic, so it must be non-null before
	 * performDfu runs.
	 */
	public BluetoothGattCharacteristic controlCharacteristic;
	/**
	 * When true, performDfu skips both the PHY request and the connection-priority request with
	 * its 500 ms wait.
	 */
	public boolean connectionTuned;

	/**
	 * initData is sent as the parameters of the init, resume and force-init commands; the five
	 * image fields are the slots that getImageData maps from ids 0 to 4, and a null slot is
	 * skipped.
	 */
	public byte[] initData;
	public byte[] image0Data;
	public byte[] image1Data;
	public byte[] image2Data;
	public byte[] image3Data;
	public byte[] image4Data;
	/**
	 * Holds the lengths of the present images in slot order, so progress.currentPart indexes it
	 * when a progress part is closed.
	 */
	final public ArrayList<Integer> imageSizes = new ArrayList<>();
	/**
	 * The default of 5 is replaced in performDfu before any transfer; it is also sent as the prn
	 * byte of each start command.
	 */
	public int packetReceiptInterval = 5;

	final public DfuStateHelper notifier = new DfuStateHelper(this, 5);

	public WatchFaceManager(DfuBaseService service) {
		super(service);
	}

	@Override
	final public DfuCallback getNotifier() {
		return notifier;
	}

	@Override
	final public boolean prepareFiles(
			Intent intent,
			BluetoothGatt gatt,
			int dfuImage,
			InputStream initInputStream,
			InputStream imageInputStream) throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException {

		// Runs before either branch; the non-archive branch then reads initFile, imageSource and
		// progress.imageSizeInBytes.
		super.prepareFiles(intent, gatt, dfuImage, initInputStream, imageInputStream);

		// An archive supplies every part at once, with a fallback source tried for the init data
		// and for image 0.
		if (initInputStream instanceof ArchiveInputStream)
		{
			ArchiveInputStream devFile = (ArchiveInputStream)initInputStream;
			initData = devFile.initBytes;
			if (initData == null)
				initData = devFile.fallbackInitBytes;

			if (initData == null)
				throw new DfuWriteException("Error while reading init file. Did you set the init file?", 4107);

			image0Data = devFile.image0Bytes;
			if (image0Data == null)
				image0Data = devFile.fallbackImage0Bytes;
			image1Data = devFile.image1Bytes;
			image2Data = devFile.image2Bytes;
			image3Data = devFile.image3Bytes;
			image4Data = devFile.image4Bytes;

			// Example: with only slots 0 and 2 present, at 1000 and 500 bytes, imageSizes becomes
			// [1000, 500] and progress.init receives (1000, 1, 2).
			int totalImageCount = 0;
			if (image0Data != null) { totalImageCount++; imageSizes.add(image0Data.length); }
			if (image1Data != null) { totalImageCount++; imageSizes.add(image1Data.length); }
			if (image2Data != null) { totalImageCount++; imageSizes.add(image2Data.length); }
			if (image3Data != null) { totalImageCount++; imageSizes.add(image3Data.length); }
			if (image4Data != null) { totalImageCount++; imageSizes.add(image4Data.length); }

			// At least one image must be present here; with none, get(0) throws
			// IndexOutOfBoundsException, which is not caught.
			int firstImageSize = imageSizes.get(0);
			progress.init(firstImageSize, 1, totalImageCount);
		}
		else
		{

			if (initFile == null)
				throw new DfuWriteException("Error while reading init file. Did you set the init file?", 4107);

			// Each set flag copies imageSource into its own slot, and slot 0 accepts either of two
			// flags. Any failure is logged and rethrown as DfuWriteException 4098.
			try {
				if ((dfuImage & 0x00040000) != 0 || (dfuImage & 0x000000004) != 0)
					image0Data = StreamUtils.toByteArray(imageSource);

				if ((dfuImage & 0x00080000) != 0)
					image1Data = StreamUtils.toByteArray(imageSource);

				if ((dfuImage & 0x00020000) != 0)
					image2Data = StreamUtils.toByteArray(imageSource);

				if ((dfuImage & 0x00100000) != 0)
					image3Data = StreamUtils.toByteArray(imageSource);

				if ((dfuImage & 0x00200000) != 0)
					image4Data = StreamUtils.toByteArray(imageSource);
			} catch (final Throwable e) {
				logError("Error while reading file: " + e);
				throw new DfuWriteException("Error while reading file. Did you set the file?", 4098);
			}

			// A single stream gives one image, so its size comes from progress and progress is set
			// up with one part.
			imageSizes.add(progress.imageSizeInBytes);

			int firstImageSize = imageSizes.get(0);
			progress.init(firstImageSize, 1, 1);
		}

		return true;
	}

	/**
	 * Sends opcode 3 with the init data and waits 2500 ms. A timeout becomes error 7939, which
	 * tryEnterDfuMode takes as a cue to fall back to force init; an IndexOutOfBoundsException
	 * becomes 4104. Any reply that is not a ResumeResponse raises IspAddressException tagged with
	 * opcode 3.
	 */
	public final ResumeResponse sendResumeParams(byte[] initData)
			throws DeviceDisconnectedException, DfuWriteException,
				IspAddressException, DfuAbortedException
	{
		log("Resume DFU parameters...");

		DfuResponse response;
		try{
			response = sendOpCode(3, initData, 2500, false);
		}catch(TimeoutException ex){
			String message = "Timeout while sending resume DFU parameters";
			log(message);
			service.sendLogBroadcast(10, message);
			throw new DfuWriteException("Unable to send resume DFU parameters", 7939);
		} catch (IndexOutOfBoundsException e) {
			String message = "Error while sending resume DFU parameters";
			log(message);
			service.sendLogBroadcast(10, message);
			throw new DfuWriteException("Unable to send resume DFU parameters", 4104);
		}

		if (!(response instanceof ResumeResponse))
			throw new IspAddressException(response.data, 3);

		ResumeResponse resumeResponse = (ResumeResponse)response;
		log("Resume DFU parameters response result="+resumeResponse.result+
				"("+resumeResponse.getResultName()+"), reboot="+resumeResponse.reboot
				+", restartFromFirst=" + resumeResponse.restartFromFirst
				+", imageId=" + resumeResponse.imageId
				+", bodyIdx=" + resumeResponse.bodyIdx);

		return resumeResponse;
	}

	/**
	 * Transfers every present image, starting at the image id and body index held in the intent.
	 * It then sends end-DFU, waits for the device to drop and restart, refreshes the cache and
	 * closes the connection. Throws on any start or end command that does not return result 0.
	 */
	public final void resumeTransfer(BluetoothGatt gatt, Intent intent) throws DeviceDisconnectedException, DfuWriteException, IspAddressException, DfuAbortedException
	{
		// A missing or negative image id becomes 0 and a negative body index becomes packet 1.
		// Otherwise the stored value is the last body index, so sending resumes at the next
		// packet: a stored 7 restarts at packet 8, and 0 restarts at packet 1.
		int imageId = intent.getIntExtra("EXTRA_SiFli_DFU_RESUME_IMAGE_ID", -1);
		int bodyIdx = intent.getIntExtra("EXTRA_SiFli_DFU_RESUME_BODY_IDX", -1);
		if (imageId < 0) imageId = 0;
		if (bodyIdx < 0) bodyIdx = 1;
		else bodyIdx++;

		// Advance the progress over the images before the resumed one
		for (int i = 0; i < imageId; i++) {

			byte[] imageData = getImageData(i);
			if (imageData != null)
			{
				// Each present image before the resumed one closes one progress part, sized from
				// imageSizes in the same order that prepareFiles filled it.
				int imageSize = imageSizes.get(progress.currentPart);
				progress.setPart(imageSize, progress.currentPart + 1);
			}
		}

		if (bodyIdx > 1) {
			// Counts the packets already received as sent. Example: a body index of 8 marks 7 ×
			// 548 = 3836 bytes.
			int skipBytes = (bodyIdx - 1) * 548;
			progress.setBytesSent(skipBytes);
		}

		// Walks slots up to 4. Skipping an absent slot resets the body index to 1, so only the
		// first image sent can resume partway.
		while (imageId <= 4) {

			byte[] imageData = getImageData(imageId);
			if (imageData == null)
			{
				imageId++;
				bodyIdx = 1;
				continue;
			}

			boolean fullDfu;
			// fullDfu becomes true as soon as any later slot holds data. It is sent as
			// HasNextImage and also decides whether a progress part is closed.
			for (int i = imageId+1; ; i++) {
				if (i > 4) {
					fullDfu = false; break;
				}

				if (getImageData(i) != null) {
					fullDfu = true; break;
				}
			}

			final String startConnectMessage = "Transmitting image... (imageId=" + imageId + ", length="+imageData.length + ", beginBodyIdx="+bodyIdx+")";
			log(startConnectMessage);
			log("Start transmit image parameters: imageId=" + imageId + ", length="+imageData.length+" ...");

			GenericResponse genericResponse;

			// startTransmit
			{
				int imageSize = imageData.length;

				int mtu = 548;
				int prn = packetReceiptInterval;
				int timeout = 180000;

				// The start payload is 10 bytes: the image size as 4 LE bytes, the packet count as
				// 4 LE bytes, then prn and imageId. Example: a 1100-byte image gives
				// (1100+547)/548 = 3 packets, so the payload begins 4C 04 00 00 03 00 00 00.
				byte[] buffer = new byte[6+4];

				// Write Image Header Data

				// index 0~3, imageSize
				buffer[0] = (byte)imageSize;
				buffer[1] = (byte)(imageSize>>>8);
				buffer[2] = (byte)(imageSize>>>16);
				buffer[3] = (byte)(imageSize>>>24);

				// index 4~7, packet count
				int packet = (imageSize+mtu-1)/mtu;
				buffer[4] = (byte)packet;
				buffer[5] = (byte)(packet>>>8);
				buffer[6] = (byte)(packet>>>16);
				buffer[7] = (byte)(packet>>>24);

				// index 8: prn
				buffer[8] = (byte)prn;

				// index 9, imageId
				buffer[9] = (byte)imageId;

				byte[] start_image_data = buffer;

				DfuResponse response;
				try {
					// Opcode 6 waits up to 180000 ms. The reply must be an ImageStartResponse with
					// result 0; any other result fails with 0x1fff.
					response = sendOpCode(6, start_image_data, timeout, false);
				}catch (TimeoutException ex){
					log("Timeout while sending start transmit parameters");
					service.sendLogBroadcast(10, "Timeout while sending start transmit parameters");
					throw new DfuWriteException("Unable to send start transmit parameters", 7939);
				} catch (IndexOutOfBoundsException ex) {
					log("Error while sending start transmit parameters");
					service.sendLogBroadcast(10, "Error while sending start transmit parameters");
					throw new DfuWriteException("Unable to send start transmit parameters", 4104);
				}

				if (!(response instanceof ImageStartResponse))
					throw new IspAddressException(response.data, 6);

				genericResponse = (ImageStartResponse)response;
				log("Start transmit image parameters complete, response result="+genericResponse.result+"("+genericResponse.getResultName()+")");
				if (genericResponse.result != 0)
					throw new DfuWriteException("Unable transmit image ("+genericResponse.getResultName()+")", 0x1fff);
			}

			// writeImagePacket
			{
				// Each body packet carries up to 548 data bytes behind a 6-byte header. Example:
				// 1100 bytes go as packets 1 and 2 at offsets 0 and 548, then packet 3 with 4
				// bytes at offset 1096 in a 10-byte buffer.
				int mtu = 548;
				int packetCount = (imageData.length + mtu - 1)/mtu;
				int fullPacketSize = mtu+6;
				// The buffer is reused, and each pass overwrites its header and data. Only the
				// final packet can be short, so the smaller buffer is never reused for a full
				// packet.
				byte[] packet_image_data = new byte[fullPacketSize];
				for (int packetIndex = bodyIdx; packetIndex <= packetCount; packetIndex++) {

					int byteLength = (packetIndex-1) * mtu;
					int packetSize = Math.min(mtu, imageData.length - byteLength);
					if (packetSize < mtu)
						packet_image_data = new byte[packetSize+6];

					// Write Image Body Packet Header  Data

					// index 0~1, image id
					packet_image_data[0] = (byte)imageId;
					packet_image_data[1] = (byte)(imageId>>>8);

					// index 2~3, body index
					packet_image_data[2] = (byte)packetIndex;
					packet_image_data[3] = (byte)(packetIndex>>>8);

					// index 4~5, data length
					packet_image_data[4] = (byte)packetSize;
					packet_image_data[5] = (byte)(packetSize>>>8);

					// Write Image Body Packet Data
					System.arraycopy(imageData, byteLength, packet_image_data, 5 + 1, packetSize);


					// Example: with a PRN of 5 and 12 packets, packets 5, 10 and 12 wait up to
					// 5000 ms. The rest use a zero wait, for which sendImagePacket returns null.
					long timeout;
					try {
						// only every PRN-th packet and the last one wait for a response
						if (packetIndex % packetReceiptInterval == 0 || packetIndex == packetCount)
							timeout = 5000;
						else
							timeout = 0;

						// Only waiting packets can throw TimeoutException here. The catch below
						// swallows it, and the loop moves on to the next packet.
						ImageBodyResponse response = sendImagePacket(packetCount, packetIndex, timeout, packet_image_data);

						// Sets the running total for this image, not an increment. This keeps the
						// figure correct after a resume skip.
						progress.setBytesSent(byteLength+packetSize);

						// An acknowledged success more than ten packets past the starting index
						// resets the DFU-attempt extra to 0.
						if (timeout > 0 && response != null && response.result == 0 && packetIndex > bodyIdx+10)
							intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_DFU_ATTEMPT", 0);

					}catch (TimeoutException ex){
						// a missing packet response does not stop the transfer
					}
				}
			}

			// endTransmit
			byte[] end_image_data = new byte[]{
					(byte)imageId,          // ImageId
					(byte) (fullDfu?1:0),   // HasNextImage
			};

			DfuResponse response;
			log("Sending end transmit image parameters: imageId=" + imageId + ", hasNextImage=" + fullDfu+"");
			try {
				// Opcode 8 sends the image id and the HasNextImage flag. It is retried once after
				// a timeout or index error, and a second failure becomes 7939 or 4104.
				response = sendOpCode(8, end_image_data, 5000, false);
			}catch (TimeoutException | IndexOutOfBoundsException ex){
				log("Sending end transmit parameters failure: " + ex);
				try {
					response = sendOpCode(8, end_image_data, 5000, false);
				}catch (TimeoutException e){
					String message = "Timeout while sending end transmit parameters";
					log(message);
					service.sendLogBroadcast(10, message);
					throw new DfuWriteException("Unable to send end transmit parameters", 7939);
				} catch (IndexOutOfBoundsException e) {
					String message = "Error while sending end transmit parameters";
					log(message);
					service.sendLogBroadcast(10, message);
					throw new DfuWriteException("Unable to send end transmit parameters", 4104);
				}
			}
			// The end reply must be an EndTransmitResponse with result 0 before the next slot is
			// tried.
			if (!(response instanceof EndTransmitResponse))
				throw new IspAddressException(response.data, 8);
			genericResponse = (EndTransmitResponse)response;
			log("Send end transmit image parameters, response result="+genericResponse.result+"("+genericResponse.getResultName()+")");
			if (genericResponse.result != 0)
				throw new DfuWriteException("Unable transmit image ("+genericResponse.getResultName()+")", 0x1fff);

			log("Transmit image (imageId=" + imageId + ", length="+imageData.length+") complete");

			// A part is closed only when another image follows, so the last image stays as the
			// final progress part.
			if (fullDfu) {
				int imageSize = imageSizes.get(progress.currentPart);
				progress.setPart(imageSize, progress.currentPart + 1);
			}

			// The next image always starts from packet 1.
			imageId++;
			bodyIdx = 1;
		}

		// EndDfu
		log("Sending end DFU...");

		try {
			// Opcode 12 is sent with a zero wait and waitResponse true. sendOpCode throws
			// TimeoutException after sending whenever the wait is zero, so the catch is the normal
			// path.
			sendOpCode(12, new byte[]{0}, 0, true);
		}catch (TimeoutException ex){
			// no response is expected
		}

		log("Send end DFU complete");

		log("All image uploaded, Restarting device...");
		service.sendLogBroadcast(15,"All image uploaded, Restarting device...");

		progress.timeoutMillis = 60000;
		progress.setProgress(-9, false);

		// Taken before the disconnect wait, so the device-ready delay below includes time spent
		// waiting for the disconnect.
		long startTime = SystemClock.elapsedRealtime();

		// Wait until the device disconnects; disconnect it ourselves after 10 seconds
		if (service.waitForDisconnect(SystemClock.elapsedRealtime() + 10*1000)) // 10 sec
		{
			// A true result from waitForDisconnect is logged as the 10 s deadline passing. The
			// link is then dropped locally, and waitUntilDisconnected blocks until it is down.
			log("Wait device disconnect timeout (" + 10000 + "ms), force gatt.disconnect()");
			gatt.disconnect();

			service.waitUntilDisconnected();
		}
		log("Disconnected by the remote device");

		{
			// Ensures at least 10 s pass from startTime. Example: a disconnect after 3200 ms leads
			// to a further 6800 ms wait, and 10 s or more leads to none.
			long passed = SystemClock.elapsedRealtime() - startTime;
			long WAIT_DEV_READY_DELAY = 10*1000;
			if (passed < WAIT_DEV_READY_DELAY) {
				passed = WAIT_DEV_READY_DELAY - passed; // remaining
				log("Waiting " + passed + "ms for device ready...");
				service.waitFor(passed);
			}
		}

		// The keep-bond extra defaults to false, and the cache refresh flag is its negation.
		boolean keepBond = intent.getBooleanExtra("com.obvelio.fundo.dfu.extra.EXTRA_KEEP_BOND", false);

		// Refresh the services cache unless the bond is kept
		service.refreshDeviceCache(this.gatt, !keepBond);

		service.close(this.gatt);

		// A fixed 1400 ms pause follows the close before progress reports -6.
		service.waitFor(1400);

		progress.setProgress(-6, false);
	}

	/**
	 * Maps ids 0 to 4 to their slots, which may be null. Any other id, including the -1 a resume
	 * reply can carry, gives null.
	 */
	public final byte[] getImageData(int imageId)
	{
		switch (imageId) {
			case 0:
				return image0Data;
			case 1:
				return image1Data;
			case 2:
				return image2Data;
			case 3:
				return image3Data;
			case 4:
				return image4Data;
			default:
				return null;
		}
	}

	/**
	 * Requests an MTU if one is given, tunes PHY and priority once, and enables notifications. It
	 * derives the PRN from packetBuffer, then runs either the resume transfer or the enter-mode
	 * handshake. IspAddressException from either path ends the connection with 4104 and is not
	 * rethrown.
	 */
	@Override
	final public void performDfu(Intent intent) throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException {

		logDebug("performDfu");

		progress.setProgress(-2, false);

		BluetoothGatt gatt = this.gatt;

		// Obtain the required MTU
		if (intent.hasExtra("com.obvelio.fundo.dfu.extra.EXTRA_MTU"))
		{
			// Caps the MTU at 247; for example, 512 becomes 247.
			int mtu = intent.getIntExtra("com.obvelio.fundo.dfu.extra.EXTRA_MTU", 247);
			if (mtu > 247) mtu = 247;

			log("Requesting MTU = "+mtu);
			requestMtu(mtu);
		}

		if (!connectionTuned) {
			final String setPreferredPhy = "gatt.setPreferredPhy(PHY_LE_2M_MASK, PHY_LE_2M_MASK, PHY_OPTION_NO_PREFERRED)";
			log(setPreferredPhy);
			service.sendLogBroadcast(0, setPreferredPhy);
			gatt.setPreferredPhy(BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_OPTION_NO_PREFERRED);
		}

		if (!connectionTuned) {
			final String requestConnectionPriority = "gatt.requestConnectionPriority(CONNECTION_PRIORITY_HIGH)";
			log(requestConnectionPriority);
			service.sendLogBroadcast(0, requestConnectionPriority);
			gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);

			service.waitFor(500);
		}

		// Notifications are enabled before any opcode is sent.
		final BluetoothGattCharacteristic controlCharacteristic = this.controlCharacteristic;

		// enable notification on characteristic
		enableNotifications(1, controlCharacteristic);

		logDebug("Characteristic " + controlCharacteristic.getUuid() + " Notifications enabled");
		service.sendLogBroadcast(10, "Characteristic " + controlCharacteristic.getUuid() + " Notifications enabled");

		{
			// The PRN is 1220 divided by the packet buffer length, clamped to 1..10. Example: a
			// 244-byte buffer gives 5 (logged as MTU 247), and a 20-byte buffer gives 61, clamped
			// to 10.
			int packetCount = 1220 / packetBuffer.length;
			packetReceiptInterval = packetCount;
			if (packetCount < 1) packetReceiptInterval = 1;
			else if (packetCount > 10) packetReceiptInterval = 10;

			log("MTU: "+(packetBuffer.length+3)+", PRNs (Packet Receipt Notification): "+packetReceiptInterval);
		}

		// tryEnterDfuMode writes the body-index extra on both of its paths, so a restarted service
		// takes the direct branch. A false return means no reboot is needed, and the transfer runs
		// on this connection.
		boolean resumeTransfer = intent.hasExtra("EXTRA_SiFli_DFU_RESUME_BODY_IDX");
		try {
			if (resumeTransfer) {
				resumeTransfer(gatt, intent);
			} else {
				if (!tryEnterDfuMode(gatt, intent))
					resumeTransfer(gatt, intent);
			}
		}
		catch (IspAddressException ex)
		{
			logWarn(ex.getMessage());
			service.sendLogBroadcast(20, ex.getMessage());
			service.terminateConnection(gatt, 4104);
		}
	}

	/**
	 * Sends opcode 0 with the init data and waits 2500 ms. Timeouts map to 7939 and index errors
	 * to 4104, and a non-InitResponse reply raises IspAddressException tagged with opcode 0.
	 */
	public final InitResponse sendInitParams(byte[] initData)
			throws DeviceDisconnectedException, DfuWriteException,
				IspAddressException, DfuAbortedException
	{
		log("Init DFU parameters...");

		DfuResponse response;
		try{
			response = sendOpCode(0, initData, 2500, false);
		}catch(TimeoutException ex){
			String message = "Timeout while sending init DFU parameters";
			log(message);
			service.sendLogBroadcast(10, message);
			throw new DfuWriteException("Unable to send init DFU parameters", 7939);
		} catch (IndexOutOfBoundsException e) {
			String message = "Error while sending init DFU parameters";
			log(message);
			service.sendLogBroadcast(10, message);
			throw new DfuWriteException("Unable to send init DFU parameters", 4104);
		}

		if (!(response instanceof InitResponse))
			throw new IspAddressException(response.data, 0);

		InitResponse initResponse = (InitResponse)response;
		log("Init DFU parameters response result=" + initResponse.result+"("+initResponse.getResultName()+"), reboot="+initResponse.reboot);

		return initResponse;
	}

	/**
	 * Runs init, then resume if needed, then force init if needed, and confirms the result with a
	 * completion opcode. Returns false to keep transferring on this link. Returns true after
	 * starting a fresh service when the device reboots, with the resume position and attempt count
	 * stored in the intent.
	 */
	public final boolean tryEnterDfuMode(BluetoothGatt gatt, Intent intent) throws DeviceDisconnectedException, DfuWriteException, IspAddressException, DfuAbortedException {

		// The attempt count grows with each restart below, and a third attempt stops with 0x1f00.
		int attempt = intent.getIntExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", 0);

		if (attempt >= 3) {
			logError("Enter DFU mode failure");
			service.sendLogBroadcast(15, "Enter DFU mode failure");
			throw new DfuWriteException("Unable enter DFU mode", 0x1f00);
		}

		InitResponse genericResponse = null;

		progress.setProgress(-3, false);
		{
			DfuResponse response;
			byte[] initData = this.initData;

			try {
				// Init result 10 leads to a resume query, whose reply then replaces the init
				// response.
				genericResponse = sendInitParams(initData);
				if (genericResponse.result == 10) {
					log("Init DFU response ongoing, then resume");
					ResumeResponse resumeResponse = sendResumeParams(initData);
					genericResponse = resumeResponse;
					if (genericResponse.result == 0) {
						// restartFromFirst clears the position. Otherwise the stored position must
						// fit the data here: a 1100-byte image has (1100+547)/548 = 3 packets, so
						// a body index of 4 sets result -1 and forces init.
						if (resumeResponse.restartFromFirst == 1) {
							resumeResponse.imageId = -1;
							resumeResponse.bodyIdx = -1;
						} else {
							byte[] imageData = getImageData(resumeResponse.imageId);
							if (imageData == null) {
								logError("Resume image not exists, will force init.");
								genericResponse.result = -1;
							} else if ((imageData.length + 547) / 548 < resumeResponse.bodyIdx) {
								logError("Resume image body index not valid, will force init.");
								genericResponse.result = -1;
							}
						}
					}
				}
			} catch (DfuWriteException ex) {

				// a timeout falls back to the force init below
				if (ex.getErrorNumber() != 7939)
					throw ex;

			}

			// After a swallowed timeout, genericResponse is null if init timed out. If only the
			// resume timed out, it still holds the init reply with result 10. Both cases lead to
			// force init.
			if (genericResponse != null) {
				// These results stop at once, before any force init is tried.
				switch (genericResponse.result) {
					case 7:
					case 8:
					case 9:
						throw new DfuWriteException("Unable enter DFU mode ("+genericResponse.getResultName()+")", 4098);

					case 3:
					case 5:
					case 6:
					case 11:
						throw new DfuWriteException("Unable enter DFU mode ("+genericResponse.getResultName()+")", 0x1fff);
				}
			}

			// Opcode 14 resends the same init data. This runs when there is no reply, when init
			// returned 10, or when resume returned nonzero, including the -1 set above.
			if (genericResponse == null || genericResponse.result != 0) {
				log("Force init DFU parameters...");
				try {
					response = sendOpCode(14, initData, 2500, false);
				} catch (TimeoutException ex) {
					String message = "Timeout while sending force init DFU parameters";
					log(message);
					service.sendLogBroadcast(10, message);
					throw new DfuWriteException("Unable to send force init DFU parameters", 7939);
				} catch (IndexOutOfBoundsException e) {
					String message = "Error while sending force init DFU parameters";
					log(message);
					service.sendLogBroadcast(10, message);
					throw new DfuWriteException("Unable to send force init DFU parameters", 4104);
				}

				if (!(response instanceof InitResponse))
					throw new IspAddressException(response.data, 14);

				genericResponse = (InitResponse) response;
				log("Force init DFU parameters response result=" + genericResponse.result + "(" + genericResponse.getResultName() + "), reboot=" + genericResponse.reboot);
			}

			// Any nonzero result now fails: 7, 8 and 9 give 4098, and every other code gives
			// 0x1fff.
			if (genericResponse.result != 0) {

				switch (genericResponse.result) {
					case 7:
					case 8:
					case 9:
						throw new DfuWriteException("Unable enter DFU mode ("+genericResponse.getResultName()+")", 4098);
					default:
						throw new DfuWriteException("Unable enter DFU mode ("+genericResponse.getResultName()+")", 0x1fff);
				}
			}

			// needReboot is passed as waitResponse to the completion opcode and decides whether
			// the service restarts.
			boolean needReboot = genericResponse.reboot == 1;
			if (genericResponse instanceof ResumeResponse){
				ResumeResponse resumeResponse = (ResumeResponse)genericResponse;

				byte result = (byte)genericResponse.result;

				// Any nonzero result has already thrown, so this completion byte is always 1.
				byte[] resumeOk = new byte[]{(byte)(result == 0 ? 1:0)};

				log("Sending resume DFU complete...");
				try {
					// Opcode 5 uses a zero wait, so the TimeoutException that follows is expected.
					sendOpCode(5, resumeOk, 0, needReboot);
				}catch (TimeoutException ex){
					// no response is expected
				}
				log("Resume DFU complete sent");

				// restartFromFirst overrides the position with 0 and 0, which resumeTransfer reads
				// as image 0, packet 1.
				intent.putExtra("EXTRA_SiFli_DFU_RESUME_IMAGE_ID", resumeResponse.imageId);
				intent.putExtra("EXTRA_SiFli_DFU_RESUME_BODY_IDX", resumeResponse.bodyIdx);

				if (resumeResponse.restartFromFirst == 1) {
					intent.putExtra("EXTRA_SiFli_DFU_RESUME_IMAGE_ID", 0);
					intent.putExtra("EXTRA_SiFli_DFU_RESUME_BODY_IDX", 0);
				}

			}else {

				byte result = (byte)genericResponse.result;

				byte[] initOk = new byte[]{(byte) (result == 0 ? 1 : 0)};

				log("Sending init DFU complete...");
				try {
					sendOpCode(2, initOk, 0, needReboot);
				} catch (TimeoutException ex) {
					// no response is expected
				}
				log("Init DFU complete sent");

				// -1 and -1 mean image 0 from packet 1, and also make the resume extra present for
				// the direct branch in performDfu.
				intent.putExtra("EXTRA_SiFli_DFU_RESUME_IMAGE_ID", -1);
				intent.putExtra("EXTRA_SiFli_DFU_RESUME_BODY_IDX", -1);
			}

			// Without a reboot, the caller transfers on this connection.
			if (!needReboot)
				return false;
		}

		log("Wait disconnect or 10000ms...");
		service.sendLogBroadcast(5, "Wait disconnect or 10000ms...");

		// A true result is logged as the 10 s deadline passing, after which the link is dropped
		// locally.
		if (service.waitForDisconnect(SystemClock.elapsedRealtime() + 10*1000)) // 10 sec
		{
			log("Wait disconnect timeout (" + 10000 + "ms), disconnecting the remote device...");
			service.sendLogBroadcast(5, "Wait disconnect timeout, disconnecting the remote device...");
			gatt.disconnect();

			service.waitUntilDisconnected();
			log("Disconnected by the remote device");
			service.sendLogBroadcast(1, "Disconnected by the remote device");
		}

		service.close(gatt);

		// Restart the service to continue with the transfer
		intent.putExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", attempt+1);
		// Both device-address extras get the current device's address, so the restarted service
		// targets the same device.
		final String address = gatt.getDevice().getAddress();
		intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_APP_DEVICE_ADDRESS", address);
		intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_ISP_DEVICE_ADDRESS", address);

		log("Restarting service that will upload application");
		service.sendLogBroadcast(1, "Restarting service that will upload application");
		// The new intent takes the extras, component and package from the current one, and its
		// DFU-attempt extra is reset to 0.
		Intent restartIntent = new Intent();
		restartIntent.fillIn(intent, Intent.FILL_IN_COMPONENT | Intent.FILL_IN_PACKAGE);
		restartIntent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_DFU_ATTEMPT", 0);
		service.startService(restartIntent);

		return true;
	}

	/**
	 * Writes one frame without a GATT response and blocks until it is marked complete, the link
	 * drops or an error is set. The wait also continues while paused is true. Disconnect
	 * and error are raised only when writeResponseOk is false after the wait; it starts equal to
	 * waitResponse.
	 */
	public final void writePacket(BluetoothGattCharacteristic characteristic, byte[] packet, boolean waitResponse) throws DeviceDisconnectedException, DfuWriteException, DfuAbortedException {

		// Abort is checked before any state is reset or data written.
		if (aborted)
			throw new DfuAbortedException();

		// Reset the state of the previous request
		receivedData = null;
		// Clears the previous request's result so that the wait below only sees completion,
		// disconnect or error from this write.
		error = 0;
		requestCompleted = false;
		writeResponseOk = waitResponse;

		// Write without response
		characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
		// Set the value of the characteristic
		characteristic.setValue(packet);

		// Send the data in the Control Point characteristic
		logVerbose("Sending packet (Value = " + toHex(packet) + ")");
		service.sendLogBroadcast(1, "Writing to characteristic " + characteristic.getUuid());
		service.sendLogBroadcast(0,"gatt.writeCharacteristic(" + characteristic.getUuid() + ")");
		// Completion is seen only through the flags that the wait loop reads under lock.
		gatt.writeCharacteristic(characteristic);

		// We have to wait for confirmation
		try {
			synchronized (lock) {
				// The condition is rechecked after every wake-up. An interrupt is logged, and
				// control falls through to the error checks.
				while ((!requestCompleted && connected && error == 0) || paused)
					lock.wait();
			}
		} catch (final InterruptedException e) {
			logException("Sleeping interrupted", e);
		}

		// Check for errors
		if (!writeResponseOk && !connected)
			throw new DeviceDisconnectedException("Unable to write packet: device disconnected");
		if (!writeResponseOk && error != 0)
			throw new DfuWriteException("Unable to write packet", error);

	}

	/**
	 * Frames an opcode and its parameters into one or more writes and sends them through
	 * writePacket. When the wait is positive, it reads one reply and maps it by the code in bytes
	 * 4..5 to a response type. A zero wait ends with TimeoutException once everything is sent.
	 */
	public final GenericResponse sendOpCode(int opc, byte[] paramBuffer, long maxReponseWaitTime, boolean waitResponse)
			throws DeviceDisconnectedException, DfuWriteException, IspAddressException, DfuAbortedException, TimeoutException {

		/*
			 frame:   |1|frame type|length (LE)|payload...
			 payload: |opcode|0|param length (LE)|params...
		 */

		final int paramLength = paramBuffer == null ? 0 : paramBuffer.length;
		final String startSendingMessage = String.format(Locale.ENGLISH, "Sending OpCode 0x%04x (paramLen=%d)", opc, paramLength);

		log(startSendingMessage);
		service.sendLogBroadcast(5, startSendingMessage);

		BluetoothGattCharacteristic characteristic = controlCharacteristic;

		byte[] bodyBuffer = new byte[4];
		bodyBuffer[0] = (byte)opc;
		bodyBuffer[1] = 0;
		bodyBuffer[2] = (byte)paramLength;
		bodyBuffer[3] = (byte)(paramLength>>>8);

		int paramBufferLength = paramLength+bodyBuffer.length;
		int skipLength = 0;

		int bufferLengthMax = packetBuffer.length;
		{
			// The first frame is 4 frame-header bytes, the 4-byte payload header and the
			// parameters. It gets an exact-sized buffer when smaller than packetBuffer, and
			// otherwise uses packetBuffer itself.
			int frameLength = paramLength + 8;
			byte[] localBuffer = packetBuffer;
			if (frameLength < localBuffer.length)
				localBuffer = new byte[frameLength];

			// frame type: 0-single, 1-first, 2-middle, 3-last
			byte startFrame = (byte) ((frameLength <= bufferLengthMax) ? 0 : 1);
			// sdu_len is the payload length, the parameters plus 4, written LE in bytes 2 and 3.
			short sdu_len = (short) paramBufferLength;

			localBuffer[0] = (byte) 1;
			localBuffer[1] = (byte) startFrame;

			localBuffer[2] = (byte) sdu_len;
			localBuffer[3] = (byte) (sdu_len >>> 8);

			// Example: with a 20-byte packetBuffer and 10 params, frameLength is 18, so one type-0
			// frame of 18 bytes carries sdu_len 14, the header and all params.
			int headLength = Math.min(bodyBuffer.length, localBuffer.length - 4);
			System.arraycopy(bodyBuffer, skipLength, localBuffer, 4, headLength);

			skipLength += headLength;

			// Example: with 30 params and a 20-byte buffer, the type-1 first frame holds the 4
			// header bytes and 12 params, leaving 18 bytes for later frames.
			if (paramBuffer != null && 4 + skipLength < localBuffer.length) {
				headLength = Math.min(paramLength, localBuffer.length - (4 + skipLength));
				System.arraycopy(paramBuffer, 0, localBuffer, 4 + skipLength, headLength);

				skipLength += headLength;
			}

			writePacket(characteristic, localBuffer, waitResponse);
		}

		// Later frames have a 2-byte header and carry up to packetBuffer.length - 2 bytes.
		// Continuing the example, the remaining 18 bytes fit one type-3 frame in packetBuffer.
		while (skipLength < paramBufferLength){

			int maxPacketPayload = bufferLengthMax-2;
			int leftDataSize = paramBufferLength - skipLength;
			int packetParamLength = Math.min(maxPacketPayload, leftDataSize);
			byte[] localBuffer = packetBuffer;
			if (packetParamLength+2 < localBuffer.length)
				localBuffer = new byte[packetParamLength+2];

			// frame type: 2-middle, 3-last
			byte endFrame = (byte) (leftDataSize <= packetParamLength ? 3:2);

			localBuffer[0] = (byte) 1;
			localBuffer[1] = (byte) endFrame;

			int headLength = 0;
			int bodyLength = packetParamLength;

			// The payload header spills into a later frame only when packetBuffer is shorter than
			// 8 bytes.
			if (skipLength < bodyBuffer.length)
			{
				headLength = Math.min(bodyBuffer.length-skipLength, packetParamLength);
				System.arraycopy(bodyBuffer, skipLength, localBuffer, 2, headLength);

				skipLength += headLength;
				bodyLength -= headLength;
			}

			if (bodyLength != 0) {
				// skipLength counts payload-header bytes, so subtracting 4 gives the offset into
				// paramBuffer.
				System.arraycopy(paramBuffer, skipLength-bodyBuffer.length, localBuffer, 2+headLength, bodyLength);
				skipLength += bodyLength;
			}

			writePacket(characteristic, localBuffer, waitResponse);
		}

		{
			final String sentMessage = String.format(Locale.ENGLISH, "OpCode 0x%04x (paramLen=%d) sent", opc, paramLength);

			log(sentMessage);
			service.sendLogBroadcast(5, sentMessage);
		}

		// a wait time of zero means that no response is expected
		if (maxReponseWaitTime <= 0){

			// Callers catch this TimeoutException as the result of a send that expects no reply.
			final String message = String.format(Locale.ENGLISH, "OpCode 0x%04x no need response", opc);
			log(message);
			service.sendLogBroadcast(5, message);

			throw new TimeoutException("Timeout while execute "+opc);
		}

		final String waitMessage = String.format(Locale.ENGLISH, "Waiting OpCode 0x%04x response...", opc);
		log(waitMessage);
		service.sendLogBroadcast(5, waitMessage);

		// The deadline passed in is absolute, measured on elapsedRealtime.
		byte[] responseBuffer = getResponseBytes(SystemClock.elapsedRealtime()+maxReponseWaitTime);

		final String messageHex = String.format(Locale.ENGLISH, "Got OpCode 0x%04x response: "+toHex(responseBuffer), opc);

		log(messageHex);
		service.sendLogBroadcast(5, messageHex);

		// checking response
		int what=(responseBuffer[0]&0xff);
		// Only byte 0 equal to 1 with byte 1 equal to 0 is parsed further. Example: bytes 4 and 5
		// of 04 00 give code 4, which yields a ResumeResponse.
		int succeed=(responseBuffer[1]&0xff);

		DfuResponse dfuResponse;
		if (what == 1 && succeed == 0){

			int result = ((responseBuffer[5]&0xff)<<8) | (responseBuffer[4]&0xff);
			switch (result){
				case 1: dfuResponse = new InitResponse(responseBuffer); break;
				case 4:{
					ResumeResponse resume = new ResumeResponse(responseBuffer);

					resume.restartFromFirst = -1;
					resume.bodyIdx = -1;
					resume.imageId = -1;

					// Each optional resume field stays -1 when the reply is too short. A 13-byte
					// reply sets restartFromFirst and bodyIdx but leaves imageId at -1.
					if (responseBuffer.length > 11)
						resume.restartFromFirst = (responseBuffer[11]&0xff);
					if (responseBuffer.length > 13)
						resume.bodyIdx = ((responseBuffer[13]&0xff)<<8) | (responseBuffer[12]&0xff);
					if (responseBuffer.length > 14)
						resume.imageId = (responseBuffer[14]&0xff);

					dfuResponse = resume;
				}break;
				case 7: dfuResponse = new ImageStartResponse(responseBuffer);  break;
				case 9: dfuResponse = new EndTransmitResponse(responseBuffer); break;
				case 11: dfuResponse = new ImageBodyResponse(responseBuffer); break;
				default: dfuResponse = new GenericResponse(responseBuffer); break;
			}


		}else
			dfuResponse = new DfuResponse(responseBuffer);

		// Only the plain DfuResponse built in the else branch fails this test, and it raises
		// IspAddressException tagged with the opcode.
		if (!(dfuResponse instanceof GenericResponse))
			throw new IspAddressException(responseBuffer, opc);

		return (GenericResponse) dfuResponse;
	}


	/**
	 * Sends one body packet as opcode 10. A timeout is rethrown only when a wait was requested,
	 * and with a zero wait it returns null. A reply that is not an ImageBodyResponse raises
	 * IspAddressException tagged with opcode 10.
	 */
	public final ImageBodyResponse sendImagePacket(int packetCount, int packetIndex, long maxResponseWaitTime, byte[] buffer)
																		throws DeviceDisconnectedException,
                                                                                DfuWriteException,
                                                                                IspAddressException,
                                                                                DfuAbortedException, TimeoutException {

		final String startSendMessage = "Transmitting image body packet "+packetIndex+"/"+packetCount+" ...";
		log(startSendMessage);

		DfuResponse response;
		try {
			response = sendOpCode(10, buffer, maxResponseWaitTime, false);
		}catch(TimeoutException ex){

			if (maxResponseWaitTime != 0) {
				final String message = "Transmitting image body packet "+packetIndex+"/"+packetCount+" wait response ("+maxResponseWaitTime+"ms) timeout";
				logError(message);
				throw ex;
			}

			// no response was expected for this packet
			return null;
		}

		if (!(response instanceof ImageBodyResponse))
			throw new IspAddressException(response.data, 10);

		ImageBodyResponse ret = (ImageBodyResponse)response;
		log("Transmit image body packet "+packetIndex+" response result="+ret.result+"("+ret.getResultName()+")");

		return ret;
	}

}
