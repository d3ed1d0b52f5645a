/*
 * Runs one of five kinds of background job on its own thread, chosen by `taskType`, with `payload`
 * cast to the type that job needs. Type 0 drains a log writer until it stops, type 1 pings a fixed
 * HTTP endpoint with query parameters, and type 2 starts camera autofocus after a short delay.
 * Type 3 delivers queued sync messages to listeners, and any other value loads adapter device
 * info. A wrong `payload` type for the chosen job throws `ClassCastException` as soon as `run`
 * casts it.
 */
package task

import adapter.BaseAdapterXG
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import com.dradanor.orunningplus.function.camera.CameraActivity
import focus.AutoFocusListener
import sync.SyncLock
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class BackgroundTask(val payload: Any?, val taskType:Int):Thread() {

    companion object {

        private const val TAG = "LogWriteManager"
    }

    override fun run() {

        when(taskType){
            0 -> {
                val manager = payload as LogWriteManager
                // Opening under the shared class lock means two writers never open at the same
                // moment.
                synchronized(LogWriteManager.lock) {
                    manager.writer.open(manager.priority, manager.tag, manager.message , manager.category)
                }
                // The loop ends when `running` turns false or on the first exception or error of
                // any kind. Every such case breaks out, so the shutdown steps below always run.
                while (manager.running) {
                    try {
                        LogWriteManager.printNext(manager, manager)
                    } catch (e: InterruptedException) {
                        Log.i(TAG, "PrintWoker InterruptedException")
                        break
                    } catch (e: Exception) {
                        Log.i(TAG, "PrintWoker IllegalMonitorStateException")
                        break
                    } catch (e: Error) {
                        Log.i(TAG, "PrintWoker Error")
                        break
                    }
                }
                Log.i(TAG, "PrintWoker end.")

                val writer = manager.writer
                // After the loop, a closing "PrintWoker end." entry is written through the writer
                // before it is closed, so the log file records the shutdown.
                if (writer != null) {
                    val entry = LogEntry()
                    entry.level = "I"
                    entry.tag = "LogWriteManager"
                    entry.message = "PrintWoker end."
                    entry.category = "log"
                    writer.write(entry)
                    manager.writer.close()
                }
                manager.running = false
            }
            1 -> {

                var uriBuilder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon()
                // Each map entry becomes one query parameter, appended in the map's iteration
                // order.
                for (param in payload as HashMap<String, String>) {
                    uriBuilder.appendQueryParameter(param.key, param.value)
                }
                var pingUrl = uriBuilder.build().toString()
                try {
                    val url = URL(pingUrl)
                    val conn = url.openConnection() as HttpURLConnection
                    try {
                        // Reading `responseCode` sends the request, as a GET by default. Any 2xx
                        // code returns quietly, and the `finally` still disconnects on that early
                        // return.
                        val success = conn.responseCode
                        if (success in 200..299) {
                            return
                        } else {
                            // The capacity only presizes the builder for the fixed text plus the
                            // URL; a longer message still grows the builder.
                            val capacity = 65 + pingUrl.length
                            Log.w("HttpUrlPinger", (StringBuilder(capacity).append("Received non-success response code ").append(success).append(" from pinging URL: ").append(pingUrl)).toString())
                        }

                    } finally {
                        conn.disconnect()
                    }
                } catch (e: IndexOutOfBoundsException) {
                    val message = e.message
                    val capacity = 32 + pingUrl.length
                    val totalCapacity = capacity + message.toString().length
                    Log.w("HttpUrlPinger", (StringBuilder(totalCapacity).append("Error while parsing ping URL: ").append(pingUrl).append(". ").append(message)).toString(), e)
                } catch (e: IOException) {
                    val message = e.message
                    val capacity = 27 + pingUrl.length
                    val totalCapacity = capacity + message.toString().length
                    Log.w("HttpUrlPinger", (StringBuilder(totalCapacity).append("Error while pinging URL: ").append(pingUrl).append(". ").append(message)).toString(), e)
                } catch (e: RuntimeException) {
                    val message = e.message
                    val capacity = 27 + pingUrl.length
                    val totalCapacity = capacity + message.toString().length
                    Log.w("HttpUrlPinger", (StringBuilder(totalCapacity).append("Error while pinging URL: ").append(pingUrl).append(". ").append(message)).toString(), e)
                }

            }

            2 -> {

                try {
                    // The 100 ms pause comes before autofocus starts. If interrupted, the trace is
                    // printed and autofocus runs anyway.
                    Thread.sleep(100L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                var cameraActivity= payload as CameraActivity
                // When the camera is null, nothing happens.
                cameraActivity.camera?.autoFocus(AutoFocusListener(cameraActivity))
            }
            3 -> {
                var syncLock = payload as SyncLock
                // Polls rather than blocks: with an empty queue it sleeps 1 ms and checks again,
                // so work stops within about a millisecond once `active` turns false.
                while(syncLock.active){
                    if(syncLock.pending.isEmpty()){
                        SystemClock.sleep(1L)
                    }else{
                        do{
                            if(!syncLock.active || syncLock.pending.isEmpty())
                                break

                            // `continue` in a `do`/`while(true)` goes back to the top, so a null
                            // poll just retries the active and empty checks.
                            val message = syncLock.pending.poll() ?: continue

                            // Holding the listeners' lock for the whole loop means other code that
                            // locks the same list waits until every listener has handled this
                            // message.
                            synchronized(syncLock.listeners)
                            {
                                for(listener in syncLock.listeners)
                                    listener.onMessage(message)
                            }
                        }while (true)
                    }
                }
            }
            else -> {
                // `Thread.run` with no `Runnable` does nothing, so the real work is the
                // device-info load below, run after the thread is renamed.
                super.run()
                name ="AdapterXGBase-DeviceInfoThread"

                var baseAdapterXG =payload as BaseAdapterXG

                baseAdapterXG.loadDeviceInfo()

            }
        }

    }

}
