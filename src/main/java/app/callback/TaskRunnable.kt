/*
 * Runs one of several jobs as a Runnable: type chooses the job, and target is cast to the class
 * that job needs, so a target of the wrong class makes run throw. Types 1 and 3 are long-lived
 * consumer loops. Type 1 runs queued operations one at a time and waits on a semaphore for each to
 * finish. Type 3 reads raw byte frames, matches acknowledgements, reassembles packets and
 * publishes the parsed events. Type 6 finishes BLE connection setup and type 7 tears a connection
 * down. The other types reset fields, hide a view, time out a waiter or build a highlight guide on
 * the settings screen. Both loops re-check their running flag, so clearing it and interrupting the
 * thread ends them.
 */
package app.callback

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.util.Log
import android.view.View
import app.ble2.DeviceConfig
import app.ble2.GattCallback
import app.ble2.GattUuids
import `as`.ResettableState
import bitmap.BleLog2
import bitmap.DateUtils
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.databinding.ActivityCameraBinding
import com.dradanor.orunningplus.databinding.FragmentSettingsBinding
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.function.ecg.EcgReportActivity
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.manager.OpusDecodeHolder
import guide.GuideCallback
import guide.HighlightGuide
import guidestep.GuideStepHolder
import guidestep.GuideTipHolder
import highlight.HighlightStyle
import java.util.LinkedList
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import app.dispatch5.Logger as LogHolder
import app.dispatch5.LogTree
import operation.OperationQueue
import operation.QueueEntry
import packet.AckDecoder
import packet.EventItem
import packet.EventPacket
import packet.ProtocolEvent
import protocol.ProtocolQueue
import sync.QueueSemaphore
import v2.ModeWaiter
import v4.DelayedAction

// One shared Runnable; [type] selects the job that is run on [target].
class TaskRunnable(val target: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // Touches a view, so it has to run on the main thread.
            0 -> {
                ((target as CameraActivity).mBind as ActivityCameraBinding).tipView.visibility =
                    View.INVISIBLE
            }
            1 -> {
                // Single consumer: it takes the head entry in the priority queue's order and
                // blocks until that operation releases its semaphore before taking the next, so
                // operations never overlap.
                val operationQueue = target as OperationQueue
                while (operationQueue.running) {
                    try {
                        val entry =
                            (operationQueue.fifoQueue.queue as PriorityBlockingQueue<*>).take() as QueueEntry
                        val operation = entry.operation
                        val startTime = System.currentTimeMillis()
                        val tree = LogHolder.tree
                        tree.tag("Fc#Operation")
                        LogTree.debug(operation.javaClass.simpleName, System.identityHashCode(operation))
                        tree.tag("Fc#Operation")
                        LogTree.info(operation.javaClass.simpleName, System.identityHashCode(operation))
                        // Each entry gets a fresh semaphore with its lock and released flag set
                        // before entry.run receives it; awaitRelease then blocks until the
                        // operation releases it.
                        val semaphore = QueueSemaphore()
                        semaphore.lock = Any()
                        semaphore.released = AtomicBoolean(false)
                        entry.run(semaphore, operationQueue.scheduler)
                        semaphore.awaitRelease()
                        // The logged duration spans run through release; for example, a start at
                        // 1000 ms and a release at 1250 ms logs 250.
                        val endTime = System.currentTimeMillis()
                        tree.tag("Fc#Operation")
                        LogTree.debug(
                            operation.javaClass.simpleName,
                            System.identityHashCode(operation),
                            endTime - startTime
                        )
                    } catch (e: InterruptedException) {
                        // An interrupt alone does not end the loop: running is re-read under the
                        // queue's monitor, and the loop only breaks once it is false.
                        val running = synchronized(operationQueue) { operationQueue.running }
                        if (running) {
                            LogHolder.tree.tag("Fc#OperationQueue")
                            LogTree.verbose()
                            continue
                        }
                        break
                    }
                }
                synchronized(operationQueue) {
                    // fail every operation that is still waiting in the queue
                    while (!(operationQueue.fifoQueue.queue as PriorityBlockingQueue<*>).isEmpty()) {
                        // The null check covers poll returning nothing if the queue is emptied
                        // between isEmpty and poll; each remaining entry's emitter gets
                        // disconnectionException, so no caller is left waiting on it.
                        val unfinishedOperation =
                            (operationQueue.fifoQueue.queue as PriorityBlockingQueue<*>).poll() as QueueEntry?
                        if (unfinishedOperation != null) {
                            unfinishedOperation.emitter.b(operationQueue.disconnectionException)
                        }
                    }
                }
                // Final log after the queue has been drained and every remaining entry has been
                // failed.
                LogHolder.tree.tag("Fc#OperationQueue")
                LogTree.debug(*operationQueue.logArgs)
            }
            2 -> {
                // Nulls both fields, so the state holds nothing until they are set again.
                val state = target as ResettableState
                state.first = null
                state.second = null
            }

            3 -> {
                // Each frame is either an acknowledgement, which wakes a sender waiting on
                // ackCondition, or a data fragment, which is appended to packetBuffer until a
                // packet can be taken and parsed.
                val protocolQueue = target as ProtocolQueue
                while (protocolQueue.running) {
                    var isProcessed = false
                    try {
                        // isReceiving is read under the lock because the same buffer is changed
                        // under this lock further down; the value decides whether the wait below
                        // has a time limit.
                        protocolQueue.lock.lock()
                        isProcessed = protocolQueue.packetBuffer.isReceiving
                    } finally {
                        protocolQueue.lock.unlock()
                    }

                    var protocolEvent: ByteArray? = null
                    var interrupted = false
                    try {
                        // When no packet is in progress, wait with no limit for the first frame;
                        // mid-packet, wait at most 10000 ms for the next fragment.
                        if (!isProcessed) {
                            protocolEvent = protocolQueue.incoming.take() as ByteArray?
                        } else {
                            protocolEvent =
                                (protocolQueue.incoming.poll(10000L, TimeUnit.MILLISECONDS) as ByteArray?)
                        }
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                    if (interrupted) {
                        LogHolder.tree.tag("Fc#ProtocolQueue")
                        LogTree.verbose()
                    } else if (isProcessed && protocolEvent == null) {
                        // nothing arrived within the timeout
                        LogHolder.tree.tag("Fc#ProtocolQueue")
                        // On a mid-packet timeout the partial packet is dropped by clearing
                        // isReceiving, then acknowledge is called with true and the current
                        // sequence, the same call made when append returns 2.
                        LogTree.warn()
                        try {
                            protocolQueue.lock.lock()
                            protocolQueue.packetBuffer.isReceiving = false
                        } finally {
                            protocolQueue.lock.unlock()
                        }
                        protocolQueue.acknowledge(true, protocolQueue.packetBuffer.sequence)
                        continue
                    }

                    // After an interrupt the frame is still null, so the loop goes back to
                    // re-check running; empty frames are skipped without taking the lock.
                    if (protocolEvent == null || protocolEvent.size == 0) {
                        continue
                    }

                    // The lock is held for decoding, ACK matching and every buffer change, and
                    // ackCondition.signalAll is called while it is held.
                    protocolQueue.lock.lock()

                    try {
                        // A frame that decodes as an ACK is never appended to the buffer; its
                        // continue still passes through the finally that unlocks.
                        val ack = AckDecoder.decode(protocolEvent)
                        if (ack != null) {
                            if (protocolQueue.awaitingAck) {
                                // Only an ACK whose b equals pendingAckId wakes the waiters, and
                                // ackFailed is set to the opposite of a. A mismatched ACK, or one
                                // arriving while no ACK is awaited, is only logged.
                                if (protocolQueue.pendingAckId.get() == ack.b) {
                                    protocolQueue.ackFailed = !ack.a
                                    protocolQueue.ackCondition.signalAll()
                                } else {
                                    LogHolder.tree.tag("Fc#ProtocolQueue")
                                    LogTree.warn(
                                        protocolQueue.pendingAckId.get(),
                                        ack.b
                                    )
                                }
                            } else {
                                LogHolder.tree.tag("Fc#ProtocolQueue")
                                LogTree.warn()
                            }
                            continue
                        }

                        // After append, 1 leads to taking a packet, 2 leads to acknowledge with
                        // true, and any other value waits for more fragments.
                        when (protocolQueue.packetBuffer.append(protocolEvent)) {
                            1 -> {
                                val beat = protocolQueue.packetBuffer.takePacket()
                                // The acknowledgement for a taken packet goes out before parsing,
                                // so it is sent even when the packet is empty or parses to
                                // nothing.
                                protocolQueue.acknowledge(
                                    false,
                                    protocolQueue.packetBuffer.sequence
                                )
                                if (beat != null && beat.isNotEmpty()) {
                                    val events =
                                        EventPacket.parse(beat)
                                    if (events != null) {
                                        // Each item becomes its own ProtocolEvent carrying the
                                        // packet's command, emitted in list order.
                                        for (event in events.items as ArrayList<EventItem>) {
                                            protocolQueue.events.onNext(
                                                ProtocolEvent(
                                                    events.command,
                                                    event.key,
                                                    event.value
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            2 -> protocolQueue.acknowledge(
                                true,
                                protocolQueue.packetBuffer.sequence
                            )
                        }
                    } catch (e: Exception) {
                        // A decode or buffer error only logs and the loop goes on; the finally
                        // still releases the lock.
                        LogHolder.tree.tag("Fc#ProtocolQueue")
                        LogTree.error()
                    } finally {
                        protocolQueue.lock.unlock()
                    }

                }
                // Logged once the loop has exited because running turned false.
                LogHolder.tree.tag("Fc#ProtocolQueue")
                LogTree.debug(*protocolQueue.logArgs)
            }
            4 -> {
                // Timeout guard: after 8000 ms, a waiter that has not finished is marked finished
                // with a null result, and every thread waiting on its lock is woken. An interrupt
                // only cuts the sleep short, so the timeout then fires early.
                val modeWaiter: ModeWaiter = target as ModeWaiter
                try {
                    Thread.sleep(8000)
                } catch (ignored: InterruptedException) { }
                if (!modeWaiter.finished) {
                    // result and finished are set before notifyAll, so woken threads find the null
                    // result; if the waiter already finished, nothing is changed.
                    modeWaiter.result = null
                    modeWaiter.finished = true
                    synchronized(modeWaiter.lock) {
                        (modeWaiter.lock as java.lang.Object).notifyAll()
                    }

                }
            }
            5 -> {
                (target as DelayedAction).perform()
            }
            6 -> {
                // Post-connection setup: enable notifications on the RX characteristic, cancel the
                // connect timeout, then report connect state 2.
                val deviceConfig3: DeviceConfig = target as DeviceConfig
                try {
                    val mBluetoothGatt: BluetoothGatt? = deviceConfig3.bluetoothGatt
                    // A missing gatt, service or characteristic only skips notification setup; the
                    // timeout removal and the state report below still run.
                    if (mBluetoothGatt == null) {
                        Log.d( "[BLEBluetooth]","Bluetooth device not connected. mBluetoothGatt = null")
                    } else {
                        val service: BluetoothGattService? =
                            mBluetoothGatt.getService(GattUuids.serviceUuid)
                        if (service == null) {
                            DeviceConfig.logMessage(">>>enableRXNotification  Rx service not found!<<<<<<<<<")
                            // A missing service and a missing characteristic both report error
                            // code 1004.
                            deviceConfig3.reportError(1004)
                        } else {
                            val characteristic: BluetoothGattCharacteristic? =
                                service.getCharacteristic(GattUuids.characteristicUuid)
                            if (characteristic == null) {
                                DeviceConfig.logMessage(">>>>enableRXNotification  Tx characteristic not found!<<<<<<<<")
                                deviceConfig3.reportError(1004)
                            } else if ((characteristic.properties and 16) != 0) {
                                // Enabling notification locally is not enough on its own; the
                                // descriptor must also be written with ENABLE_NOTIFICATION_VALUE.
                                mBluetoothGatt.setCharacteristicNotification(characteristic, true)
                                val descriptor: BluetoothGattDescriptor =
                                    characteristic.getDescriptor(DeviceConfig.descriptorUuid)
                                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                                // Only the start of the write is logged; on Android its completion
                                // arrives later through the GATT callback.
                                val result = mBluetoothGatt.writeDescriptor(descriptor)
                                BleLog2.log("writeDescriptor -> $result")
                            }
                        }
                    }
                } catch (e: Exception) {
                    BleLog2.logException(e)
                }
                // The pending connect-timeout runnable is removed from the handler and cleared, so
                // it cannot fire after setup has run.
                val runnable5 = deviceConfig3.timeoutRunnable
                if (runnable5 != null) {
                    deviceConfig3.handler.removeCallbacks(runnable5)
                    deviceConfig3.timeoutRunnable = null
                }
                BleLog2.log("sendCallbackConnectDeivce  " + (deviceConfig3.listeners == null))
                if (deviceConfig3.listeners != null && !deviceConfig3.listeners.isEmpty()) {
                    val listSize = deviceConfig3.listeners.size
                    for (i2 in 0 until listSize) {
                        deviceConfig3.listeners[i2] as OpusDecodeHolder
                    }
                }
                // Type 3 is BluetoothDevice.DEVICE_TYPE_DUAL. With dual mode enabled, state 2 is
                // reported only when a bonded device has the same address, once per matching
                // bonded entry; otherwise autoNotify decides.
                if (deviceConfig3.dualModeEnabled &&
                    deviceConfig3.device !=null &&
                    deviceConfig3.device.type == 3
                ) {
                    BleLog2.log("是双模蓝牙")
                    val bondedDevice: Set<BluetoothDevice> =
                        deviceConfig3.bluetoothAdapter.bondedDevices
                    val iterator: Iterator<*> = bondedDevice.iterator()
                    while (iterator.hasNext()) {
                        val device = iterator.next() as BluetoothDevice
                        if (device.address == deviceConfig3.device.address) {
                            BleLog2.log("是双模蓝牙 已配对")
                            deviceConfig3.notifyConnectState(2)
                        }
                    }
                } else if (deviceConfig3.autoNotify) {
                    deviceConfig3.notifyConnectState(2)
                }
                // Reset on every pass, whether or not notification setup succeeded.
                DateUtils.retryCount = 0
            }
            7 -> {

                // Teardown of the callback's owner: refresh the device cache, close, drop pending
                // commands, drop the adapter and connect callback, and only then report connect
                // state 3.
                var deviceConfig: DeviceConfig = (target as GattCallback).owner
                BleLog2.log("refreshDeviceCache result: " + deviceConfig.refreshDeviceCache())
                deviceConfig.close()
                val commandQueue = deviceConfig.commandQueue
                if (commandQueue != null) {
                    (commandQueue.pending as LinkedList<*>).clear()
                }
                if (deviceConfig.bluetoothAdapter != null) {
                    deviceConfig.bluetoothAdapter = null
                }
                if (deviceConfig.connectCallback != null) {
                    deviceConfig.connectCallback = null
                }
                deviceConfig.setConnectState(3)
            }
            8 -> {
                (target as EcgReportActivity).isBusy = false
            }
            else -> {
                // Any type other than 0 to 8 builds a three-step highlight guide on the settings
                // fragment and shows it.
                val rl_smartWatch_novel = ViewIds.rl_smartWatch_novel
                val info_known_my_smart_watch = LayoutIds.info_known_my_smart_watch
                val settingsFragment = target as SettingsFragment
                val unBindStep = Ref.ObjectRef<HighlightGuide>()
                // The Ref holders are shared with the message holders below, so those holders see
                // any later change to these values. bindStep starts at 1, and unBindStep2 is 2, or
                // 3 when the new-feature view is visible.
                val bindStep = Ref.IntRef()
                bindStep.element = 1
                val unBindStep2 = Ref.IntRef()
                unBindStep2.element = 2
                if ((settingsFragment.mBind as FragmentSettingsBinding).newFeatureView.visibility == View.VISIBLE) {
                    unBindStep2.element = 3
                }
                val highlightGuide = HighlightGuide(settingsFragment.requireActivity())
                // Both flags are set on the guide before any step is added or the guide is shown.
                highlightGuide.cancelable = false
                highlightGuide.outsideTouchable = true
                // The three steps reuse one layout and differ in the target view and in
                // HighlightStyle 2, the default, and 3.
                highlightGuide.addStep(
                    rl_smartWatch_novel, info_known_my_smart_watch,
                    HighlightStyle(2), GuideCallback()
                )
                highlightGuide.addStep(
                    ViewIds.rl_settings_conn_novel,
                    info_known_my_smart_watch,
                    HighlightStyle(), GuideCallback()
                )
                highlightGuide.addStep(
                    ViewIds.rl_todayquote_novel,
                    info_known_my_smart_watch,
                    HighlightStyle(3), GuideCallback()
                )
                // Messages 64 and 67 are obtained from the guide's handler with holders built on
                // the same Refs. unBindStep is still empty at this point and only receives the
                // guide on the line after, which the holders see through the shared reference.
                highlightGuide.nextMessage =
                    highlightGuide.handler.obtainMessage(
                        64,
                        GuideStepHolder(bindStep, unBindStep2, unBindStep)
                    )
                highlightGuide.dismissMessage =
                    highlightGuide.handler.obtainMessage(
                        67, GuideTipHolder(bindStep, unBindStep2, unBindStep)
                    )
                unBindStep.element = highlightGuide
                // Shown only after the steps, both messages and the guide reference are in place.
                highlightGuide.show()
            }

        }
    }



}
