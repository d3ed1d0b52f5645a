/*
 * Static helpers for reading Android system properties by reflection, turning hex strings into
 * bytes, splitting a Calendar into seven numbers, blocking on HMF tasks, holding the application
 * Context and bounding point arrays. The only shared state is appContext, which initAppContext
 * fills once. Both await helpers refuse the main thread and block on a latch listener until the
 * task reports success or failure, so callers must run them on a worker thread. The abstract
 * instance part routes toString to describe().
 */
package common.util

import android.content.Context
import android.graphics.RectF
import android.os.Looper
import freemarker.ext.beans.TaskResults
import com.huawei.hmf.tasks.Task
import id.TaskExecutors
import com.dradanor.orunningplus.utils.Logger
import app.deferred.a_2
import r00.w0_2
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

abstract class CommonUtils {

    /**
     * Fixed at 7 and never reassigned, so the when in toString always takes the describe() branch.
     */
    @JvmField
    val typeId: Int = 7

    abstract fun describe(): String

    override fun toString(): String {
        return when (typeId) {
            7 -> describe()
            else -> super.toString()
        }
    }

    companion object {

        @JvmStatic
        fun a_2.wrapIfNotNullable(): a_2 {
            return if (descriptor.b()) this else w0_2(this)
        }

        @Throws(Exception::class)
        @JvmStatic
        fun getSystemProperty(paramTypes: Array<Class<*>>, params: Array<Any?>): Any? {
            // SystemProperties is a hidden Android class, so it is reached by name, and a
            // ClassNotFoundException here escapes to the caller.
            val cls = Class.forName("android.os.SystemProperties")
            // The receiver is null because the target get method is static.
            val instance: Any? = null
            // The length check runs after the class is loaded. That step
            // propagates its exceptions, while lookup and invoke failures are logged and return
            // null.
            if (paramTypes.size != params.size) {
                throw Exception("paramsType len:${paramTypes.size} should equal params.len:${params.size}")
            }

            try {
                // paramTypes picks the get overload, for example one String for the key alone or
                // two Strings for key plus default, and params must match it position by position.
                val method = cls.getMethod("get", *paramTypes)
                return try {
                    method.invoke(instance, *params)
                } catch (e: IllegalAccessException) {
                    Logger.log("ReflectUtil", "IllegalAccessException${e.message}")
                    null
                } catch (e: IllegalArgumentException) {
                    Logger.log("ReflectUtil", "IllegalArgumentException${e.message}")
                    null
                } catch (e: InvocationTargetException) {
                    Logger.log("ReflectUtil", "InvocationTargetException${e.message}")
                    null
                }
            } catch (e: NoSuchMethodException) {
                Logger.log("ReflectUtil", "NoSuchMethodException${e.message}")
                return null
            }
        }

        @JvmStatic
        fun hexStringToBytes(hexString: String, force: Boolean): ByteArray {
            // An odd-length input is padded to even length: with force a leading zero turns "abc"
            // into "0abc", decoded as 0x0A 0xBC; without it a trailing zero gives "abc0", decoded
            // as 0xAB 0xC0.
            var s = hexString
            var length = 0
            if (hexString.length % 2 != 0) {
                s = if (force) {
                    "0$hexString"
                } else {
                    "${hexString}0"
                }
            }
            length = s.length

            val buffer = ByteArray(length)
            // Each output byte consumes two characters, and an empty input yields an empty array.
            val result = ByteArray(if (length >= 2) length / 2 else length)
            val bytes = s.toByteArray()
            var i = 0
            while (i < s.length / 2) {
                // Nibble from ASCII: digits subtract 48, lowercase letters subtract 87 so 'a' is
                // 10, and anything else subtracts 55 so 'A' (65) is 10.
                var k = bytes[i * 2].toInt()
                var l = when {
                    k in 48..57 -> k - 48
                    k in 97..122 -> k - 87
                    else -> k - 55
                }
                k = bytes[i * 2 + 1].toInt()
                k = when {
                    k in 48..57 -> k - 48
                    k in 97..122 -> k - 87
                    else -> k - 55
                }
                // High nibble shifted left four bits plus low nibble, e.g. 'b','c' gives 11*16+12
                // = 188, stored as the signed byte -68.
                result[i] = ((l shl 4) + k).toByte()
                i++
            }
            return result
        }

        @JvmStatic
        fun getDateParts(calendar: Calendar?): IntArray {
            var dataToSend = calendar
            // A null calendar means the current time in the default zone.
            if (dataToSend == null) {
                dataToSend = Calendar.getInstance()
            }
            val parts = IntArray(7)
            parts[0] = dataToSend.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so January is stored as 1.
            parts[1] = dataToSend.get(Calendar.MONTH) + 1
            parts[2] = dataToSend.get(Calendar.DAY_OF_MONTH)
            parts[3] = dataToSend.get(Calendar.HOUR_OF_DAY)
            parts[4] = dataToSend.get(Calendar.MINUTE)
            parts[5] = dataToSend.get(Calendar.SECOND)
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this stores 0 for Sunday
            // through 6 for Saturday.
            parts[6] = dataToSend.get(Calendar.DAY_OF_WEEK) - 1
            return parts
        }

        @JvmStatic
        fun awaitTask(task: Task): Any? {
            // Waiting on the main looper's thread would freeze the UI, so the call is rejected
            // before anything else happens.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw IllegalStateException("await must not be called on the UI thread")
            }
            val taskImpl = task as jd.c_2
            val complete: Boolean
            // b is read while holding a's monitor; when it is true the result is taken at once,
            // otherwise the method blocks until a listener fires.
            synchronized(taskImpl.a) { complete = taskImpl.b }
            val result: Any?
            if (complete) {
                result = TaskResults.resultOrThrow(task)
            } else {
                // One listener is registered for both success and failure, so either outcome
                // releases the latch; the success callback runs on the immediate executor.
                val latchListener = i1.AwaitLatchListener(9)
                taskImpl.addOnSuccessListener(TaskExecutors.instance.immediate, latchListener)
                taskImpl.addOnFailureListener(latchListener)
                (latchListener.latch as CountDownLatch).await()
                result = TaskResults.resultOrThrow(task)
            }
            return result
        }

        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        @JvmStatic
        fun awaitTaskWithTimeout(task: Task, timeout: Long, unit: TimeUnit): Any? {

            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw IllegalStateException("await must not be called on the UI thread")
            }
            val taskImpl = task as jd.c_2
            val isComplete: Boolean
            synchronized(taskImpl.a) { isComplete = taskImpl.b }
            if (!isComplete) {
                val latchListener = i1.AwaitLatchListener(9)
                taskImpl.addOnSuccessListener(TaskExecutors.instance.immediate, latchListener)
                taskImpl.addOnFailureListener(latchListener)
                // await returns false when the timeout passes before the latch opens, which
                // becomes a TimeoutException; an interrupt during the wait propagates as
                // InterruptedException.
                if (!(latchListener.latch as CountDownLatch).await(timeout, unit)) {
                    throw TimeoutException("Timed out waiting for Task")
                }
            }
            return TaskResults.resultOrThrow(task)
        }

        @JvmField
        var appContext: Context? = null

        @JvmStatic
        fun initAppContext(context: Context?) {
            // Null input is ignored, and only the first call that finds appContext null sets it.
            // The application context is stored rather than the one passed in, so an Activity is
            // not held for the process lifetime.
            if (context != null) {
                if (appContext == null) {
                    appContext = context.applicationContext
                }
            }
        }

        @JvmStatic
        fun computeBounds(points: FloatArray): RectF {
            // Points are interleaved x,y pairs, and a trailing unpaired value is skipped because
            // the loop starts at index 1 and steps by 2.
            var f = Float.POSITIVE_INFINITY
            val rectF = RectF(f, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
            for (i in 1 until points.size step 2) {
                // Each coordinate is rounded to one decimal before comparison, so the pairs (1.26,
                // 2.0) and (0.5, 3.04) give left 0.5, top 2.0, right 1.3, bottom 3.0.
                f = Math.round(points[i - 1] * 10.0f) / 10.0f
                val round = Math.round(points[i] * 10.0f) / 10.0f
                rectF.left = Math.min(f, rectF.left)
                rectF.top = Math.min(round, rectF.top)
                rectF.right = Math.max(f, rectF.right)
                rectF.bottom = Math.max(round, rectF.bottom)
            }
            // With no pairs the rectangle keeps its infinite start values, and sort() swaps them
            // into left -inf, top -inf, right +inf, bottom +inf.
            rectF.sort()
            return rectF
        }
    }
}
