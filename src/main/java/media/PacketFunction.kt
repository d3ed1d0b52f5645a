/*
 * Packs many unrelated protocol and reactive-stream steps into one ApiFunction, whose behaviour is
 * chosen by an integer opcode. Each branch casts the call argument and the two constructor values
 * to types that fit only that opcode, so a mismatched pairing throws ClassCastException. The
 * branches build a music playback command, handle an authorization reply, set up large-data
 * reception, wrap a request with retries, parse a firmware image, timestamp a value, start an
 * upgrade task, and run a feature query. The feature-query branch builds another instance with
 * opcode 7 as its success mapper, so opcodes 8 and 7 work as a pair.
 */
package media

import android.bluetooth.BluetoothDevice

import kotlin.jvm.internal.Ref

import com.dradanor.orunningplus.function.main.startSport.SportTaskRunnable
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.exception.FcAuthException
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.exception.FcUnSupportFeatureException

import actions.NavigationListener

import io.reactivex.internal.observers.AppChecks
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import java.io.File
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.TimeUnit

import kotlin.math.ceil

import operation.AuthOperation
import operation.BluetoothDialogListener

import firmware.FirmwareDialogListener

import functions.ApiFunction

import ability.DeviceAbility
import ability.ErrorFallback
import ability.MusicAbility
import ability.ResponseMappers

import bluetooth.DeviceConnectHelper
import callback.FeatureCallback
import connector.DeviceConnector
import connector.PacketMappers
import filedata.FileData
import app.dispatch5.CrashLogger
import logging.LogStub
import protocol.Packet
import rawdata.SeparateRawData
import result.ResultBuilder
import retry.RetryFunction
import retry.RetryableRequest
import schedule.DefaultSchedulers
import io.reactivex.rxjava3.schedulers.Timed
import transfer.Transfers
import upgrade.UpgradeManager
import upgrade.UpgradeTask
import util.ByteUtils

/**
 * The types of primary and secondary depend on the opcode, and api is whatever value the caller
 * passes to apply.
 */
class PacketFunction(val opcode: Int, val primary: Any, val secondary: Any) : ApiFunction {

    /**
     * Every branch assigns result exactly once, and the else branch serves every opcode outside
     * 0..8, not only one value.
     */
    override fun apply(api: Any): Any? {
        var result: Any? = null
        when (opcode) {
            0 -> {
                CrashLogger.instance.tag("Fc#Music")
                // In this branch primary is the playback state and secondary is a Ref whose
                // element is the MusicAbility that owns the connector.
                val state = primary as PlaybackState
                state.toString()
                LogStub.info()
                val ability = (secondary as Ref.ObjectRef<*>).element as MusicAbility
                // Payload: play state, position (4 bytes), speed x100 (2 bytes)
                val stateByte = state.playState.toByte()
                val positionBytes = ByteUtils.intToBytes(state.position.toInt())
                // Speed is scaled by 100 and truncated, so 1.5 becomes 150 and is sent high byte
                // first as 0x00, 0x96; only the low 16 bits are sent.
                val speed = (state.speed * 100).toInt()
                // Position is narrowed to Int before conversion, and its four bytes keep the order
                // in which intToBytes returns them.
                val payload = byteArrayOf(
                    stateByte,
                    positionBytes[0],
                    positionBytes[1],
                    positionBytes[2],
                    positionBytes[3],
                    ((speed shr 8) and 0xff).toByte(),
                    (speed and 0xff).toByte()
                )
                val packet = Packet(2, (-109).toByte(), payload)
                result = Transfers.sendCommand(ability.connector, packet)
            }
            1 -> {
                val packet = api as Packet
                val payload = packet.payload
                // A missing or empty payload cannot carry a status byte, so it is reported as a
                // format error before anything else is read.
                if (payload == null || payload.size < 1) {
                    throw FcFormatException(packet)
                }
                val code = payload[0].toInt()
                // Any nonzero status fails: 2, 3 and 5 pass through as the reason, and every other
                // code, including negative signed bytes, becomes -1.
                if (code != 0) {
                    val reason = when (code) {
                        2 -> 2
                        3 -> 3
                        5 -> 5
                        else -> -1
                    }
                    throw FcAuthException(reason.toByte())
                }
                // Only after a zero status is the operation marked authorized and its auth state
                // rebuilt from the connector's config.
                val operation = primary as AuthOperation
                operation.authorized = true
                operation.authState = operation.buildAuthState((secondary as DeviceConnector).config)
                CrashLogger.instance.tag("Fc#AuthOperation")
                LogStub.info(operation.authState)
                result = Unit
            }
            2 -> {
                val packet = api as Packet
                val operation = primary as BluetoothDialogListener
                operation.receiving = true
                val payload = packet.payload
                // Reads the expected byte count from the first four payload bytes, and falls back
                // to 512 when fewer than four are present.
                val size = if (payload != null && payload.size >= 4) ByteUtils.bytesToInt(payload, 0, 4, true) else 512
                // Preallocates one slot per 20-byte chunk, rounded up: 512 bytes gives ceil(25.6)
                // = 26. The list itself starts empty.
                operation.chunks = ArrayList(ceil(size / 20.0f).toInt())
                val connector = secondary as DeviceConnector
                connector.receivingLargeData = true
                // Merges normal protocol packets with parsed large-data packets and delivers both
                // on the receive-callback scheduler, with errors delayed until queued items have
                // been delivered.
                val observable = connector.receiveProtocolRawSubject
                    .mergeWith(connector.largeDataObservable.flatMap(PacketMappers.parseRaw))
                    .observeOn(connector.receiveCallbackScheduler, true)
                // The stream fails if 5 seconds pass without an item, counted from subscription
                // for the first item and from the previous item after that.
                result = observable.timeout(5L, TimeUnit.SECONDS)
            }
            3 -> {
                // The base request is resubscribed according to a RetryFunction built from the
                // Single in secondary and the argument 1.
                val base = (primary as RetryableRequest).request()
                result = base.retryWhen(RetryFunction(secondary as Single<*>, 1))
            }
            4 -> {
                val image = (primary as FirmwareDialogListener).image
                if (image != null) {
                    val file = secondary as FileData
                    // The flag is set before parsing starts, so any later call takes this branch
                    // even if parsing below threw.
                    if (image.loaded) {
                        result = io.reactivex.rxjava3.internal.operators.completable.d.a
                    } else {
                        image.loaded = true
                        // Throws if the file has no bytes, and the header copy below needs at
                        // least 1024 bytes; the body is everything after them and may be empty.
                        val data = file.bytes!!
                        // The first 1024 bytes are the header, the rest is the body
                        val header = ByteArray(1024)
                        System.arraycopy(data, 0, header, 0, 1024)
                        image.header = header
                        // Little-endian size at offset 12
                        val sizeBytes = ByteArray(4)
                        System.arraycopy(data, 12, sizeBytes, 0, 4)
                        // Each byte is masked to 0..255 before it is shifted, so the bytes 00 10
                        // 00 00 give 0x1000 = 4096.
                        val b0 = sizeBytes[0].toInt() and 0xff
                        val b1 = (sizeBytes[1].toInt() and 0xff) shl 8
                        val b2 = (sizeBytes[2].toInt() and 0xff) shl 16
                        image.size = ((sizeBytes[3].toInt() and 0xff) shl 24) or (b0 or b1 or b2)
                        // Little-endian checksum at offset 16
                        val checksumBytes = ByteArray(2)
                        System.arraycopy(data, 16, checksumBytes, 0, 2)
                        // The helper's sign extension fills only bits above 15, which toShort
                        // discards, so 0x34, 0x92 gives 0x9234.
                        val high = sizeBytesHigh(checksumBytes)
                        image.checksum = ((checksumBytes[0].toInt() and 0xff) or high).toShort()
                        val bodyLength = data.size - 1024
                        val body = ByteArray(bodyLength)
                        System.arraycopy(data, 1024, body, 0, bodyLength)
                        image.body = body
                        // The parsed image and the value 21 go to NavigationListener, which runs
                        // as the action of a Completable paired with the background scheduler.
                        val action = NavigationListener(image, 21)
                        val source = io.reactivex.rxjava3.core.Completable.fromAction(action)
                        val scheduler = DefaultSchedulers.background
                        // Fails at once with a named message if the background scheduler is unset.
                        Objects.requireNonNull(scheduler, "scheduler is null")
                        result = io.reactivex.rxjava3.internal.operators.completable.k_2(source, scheduler, 0)
                    }
                } else {
                    // With no image to parse, the caller receives an error Completable carrying a
                    // disconnect exception instead of a result.
                    val error = BleDisconnectedException()
                    result = io.reactivex.rxjava3.core.Completable.error(error)
                }
            }
            5 -> {
                val unit = primary as TimeUnit
                val time = (secondary as Scheduler).now(unit)
                // Pairs the incoming value with the scheduler's current time, read in the given
                // unit, for example milliseconds.
                result = Timed(api, time, unit)
            }
            6 -> {
                val device = api as BluetoothDevice
                (primary as UpgradeManager).state.setRunning(true)
                // The upgrade manager is marked running before the task for this file and device
                // is created.
                result = UpgradeTask(secondary as File, device)
            }
            7 -> {
                val data = api as SeparateRawData
                // Runs as the success mapper of opcode 8, where api is the output of
                // featureMapper, so that output must be SeparateRawData for the cast to hold.
                result = ResultBuilder.build(primary as Packet, data.content, secondary as FeatureCallback)
            }
            8 -> {
                val packet = api as Packet
                val ability = primary as DeviceAbility
                val obsPackets: Single<Any> =
                    if (AppChecks.lacksFeature(ability.info.features, 290))
                        Single.error<Any>(FcUnSupportFeatureException())
                    else {
                        val packet2 = Packet(2, 0x7d, null)
                        val packet3 = Packet(2, 0x7e, null)
                        Transfers.singleResponse(ability.connector, packet2, packet3)
                            .map<Any>(ResponseMappers.featureMapper)
                    }

                val callback = secondary as FeatureCallback
                // Success is mapped through a nested opcode-7 instance, while any error, including
                // the unsupported-feature one, goes to ErrorFallback to produce a replacement
                // value.
                result = obsPackets.map(PacketFunction(7, packet, callback))
                    .onErrorReturn(ErrorFallback(packet, callback))
            }
            else -> {
                // In this branch api is a policy number, and policy 2 skips all of the work below.
                val policy = api as Number
                if (policy.toInt() == 2) result = io.reactivex.rxjava3.internal.operators.completable.d.a
                else {
                    val device = secondary as BluetoothDevice
                    // Any other policy first runs SportTaskRunnable for the device, then continues
                    // with the helper's isConfigured result for the same device.
                    result =
                        io.reactivex.rxjava3.core.Completable.fromRunnable(
                            SportTaskRunnable(
                                device,
                                8
                            )
                        ).andThen(
                            (primary as DeviceConnectHelper).isConfigured(
                                device
                            )
                        )
                }
            }
        }
        return result
    }

    // High byte of a little-endian short, sign-extended before the shift
    private fun sizeBytesHigh(bytes: ByteArray): Int = bytes[1].toInt() shl 8
}
