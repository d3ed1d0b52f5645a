/*
 * One class plays several unrelated roles, chosen by the constructor that builds it: an
 * interceptor-chain link, a wrapped HTTP connection, a type-parameter lookup, one side of a
 * two-result equality check, a native Realm set, and an OkHttp callback for a weather request.
 * Each constructor fills index and the slots first to fourth, and most methods cast those slots
 * back to the types their own constructor stored. The set methods convert elements through the
 * converter slot and call the Realm C API on the pointer slot. The weather callback parses by
 * format type and saves the sync time after a successful parse.
 */
package app.weather

import com.dradanor.db.model.NewWeatherDataModel
import time.TimeUtils as ClockUtil
import com.dradanor.orunningplus.utils.DateFormats as DateUtil
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.LogUtils as LogUtil
import com.dradanor.orunningplus.utils.SpUtils as PrefsUtil
import io.realm.kotlin.internal.CompositeConverter

import declarations.OwnerDeclaration
import descriptors.TypeParameter as TypeParameterDecl

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import httpbody.ConnectionBody

import httpchain.ChainRequest

import io.ktor.http.r0_2
import io.reactivex.rxjava3.core.h0_2
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.SetOperator

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

import javamodel.JavaTypeParam

import javaresolve.ResolverContext

import lambdas.IndexedLambda

import lazytypes.LazyTypeParameterDecl

import io.realm.kotlin.internal.Mediator

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import ownermodel.TypeParamOwner

import io.realm.kotlin.UpdatePolicy

import setops.SetHelpers

import collection.AutoCheckCoroutine as ValueCollection

import typeresolve.ResolverComponents
import typeresolve.TypeParameterLookup

import weather.WeatherRepository as WeatherParser

// The slots below are shared: each constructor gives them its own meaning.
class WeatherRequest : Callback, h0_2<Any?>, SetOperator, TypeParameterLookup {
    /**
     * Depending on the constructor, this holds the interceptor position, the HTTP status code, the
     * type-parameter index offset, the result cell, the weather format type or a counter bumped by
     * remove.
     */
    @JvmField
    var index: Int = 0
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(
        client: com.huawei.location.lite.common.http.b,
        request: ChainRequest,
        interceptors: ArrayList<*>,
        index: Int,
        callback: com.huawei.location.lite.common.http.d
    ) {
        // Each link holds the same client, interceptor list and callback; only the request and
        // index differ between links.
        this.first = client
        fourth = request
        third = interceptors
        this.index = index
        this.second = callback
    }

    @Throws(IOException::class)
    constructor(connection: HttpURLConnection) {
        // names and values are parallel lists where entry i of each forms one header line, so a
        // header with three values adds three pairs under the same name.
        val names = ArrayList<String>()
        val values = ArrayList<String>()
        third = names
        fourth = values
        first = connection
        val responseCode = connection.responseCode
        // HttpURLConnection reports -1 when the response is not valid HTTP; that case is stored as
        // 0.
        index = if (responseCode == -1) 0 else responseCode
        second = connection.responseMessage
        for ((key, headerValues) in connection.headerFields.entries) {
            // The null key carries the status line rather than a header, so it is skipped, as are
            // null values.
            if (key != null) {
                for (s in headerValues) {
                    if (s != null) {
                        names.add(key)
                        values.add(s)
                    }
                }
            }
        }
    }

    constructor(
        context: ResolverContext,
        containingDeclaration: OwnerDeclaration?,
        typeParameterOwner: TypeParamOwner,
        indexOffset: Int
    ) {
        first = context
        second = containingDeclaration
        index = indexOffset
        val typeParameters: Iterable<*> = typeParameterOwner.typeParameters
        // Maps each type parameter to its position in declaration order, so T, U gives {T=0, U=1};
        // a parameter seen twice keeps its later position.
        val map: MutableMap<Any?, Int> = LinkedHashMap()
        var i = 0
        for (o in typeParameters) {
            map[o] = i
            i++
        }
        third = map
        // Built once per instance from the resolver storage; lookup queries it before falling back
        // to the parent lookup.
        fourth = ((first as ResolverContext).components as ResolverComponents).storage.createMemoized(IndexedLambda(this, 17))
    }

    constructor(
        index: Int,
        disposables: CompositeDisposable,
        values: Array<Any?>,
        downstream: h0_2<Any?>?,
        counter: AtomicInteger
    ) {
        // index picks which cell of values this observer fills when its result arrives.
        this.index = index
        first = disposables
        second = values
        third = downstream
        fourth = counter
    }

    constructor(
        mediator: Mediator,
        realmReference: RealmReference,
        converter: CompositeConverter?,
        pointer: LongPointerWrapper<*>?
    ) {
        first = mediator
        second = realmReference
        third = converter
        fourth = pointer
    }

    constructor(
        onFailed: Function0<*>,
        type: Int,
        parser: WeatherParser?,
        weatherDataModel: NewWeatherDataModel?,
        onResult: Function1<*, *>
    ) {
        first = onFailed
        index = type
        second = parser
        third = weatherDataModel
        fourth = onResult
    }

    override fun a(): NativePointer<*> {
        return fourth as LongPointerWrapper<*>
    }

    /**
     * Builds another set that keeps this mediator and converter but uses the given reference and
     * native set.
     */
    override fun b(realmReference: RealmReference, wrapper: LongPointerWrapper<*>): SetOperator {
        val converter = third as CompositeConverter
        return WeatherRequest(first as Mediator, realmReference, converter, wrapper)
    }

    override fun c(): RealmReference {
        return second as RealmReference
    }

    override fun clear() {
        SetHelpers.clear(this)
    }

    /**
     * Converts element to a native value and asks realm_set_find for it, with one-element arrays
     * receiving the index and found flag, then returns that flag.
     */
    override fun contains(element: Any?): Boolean {
        val allocator = r0_2(2)
        val converter = third as CompositeConverter
        val value = converter.toRealmValue(allocator, converter.fromPublic(element))
        val pointer = fourth as LongPointerWrapper<*>
        val foundIndex = LongArray(1)
        val found = BooleanArray(1)
        val ptr = pointer.ptr
        val ignored = io.realm.kotlin.internal.interop.e0_2.a
        realmcJNI.realm_set_find(ptr, value.a, value, foundIndex, found)
        val result = found[0]
        // Runs only after the found flag is copied out, since the native value was created with
        // this allocator.
        allocator.r()
        return result
    }

    override fun e(count: Int) {
        this.index = count
    }

    override fun f(): Int {
        return index
    }

    /**
     * Reads the element at position into a fresh realm_value_t and converts it back to the public
     * type, the reverse of the conversion contains uses.
     */
    override fun get(position: Int): Any? {
        val pointer = fourth as LongPointerWrapper<*>
        val value = realm_value_t()
        val ptr = pointer.ptr
        val ignored = io.realm.kotlin.internal.interop.e0_2.a
        realmcJNI.realm_set_get(ptr, position.toLong(), value.a, value)
        val converter = third as CompositeConverter
        return converter.toPublic(converter.fromRealmValue(value))
    }

    /**
     * Asks the memoized function first; if it yields null, the resolver context's parent lookup
     * answers, so parameters not declared by this owner are resolved further out.
     */
    override fun lookup(javaTypeParameter: JavaTypeParam): TypeParameterDecl? {
        val resolved: TypeParameterDecl? =
            (fourth as io.realm.kotlin.internal.MemoizedFunctionToNullable).invoke(javaTypeParameter) as LazyTypeParameterDecl?
        return resolved ?: ((first as ResolverContext).parentLookup as TypeParameterLookup).lookup(javaTypeParameter)
    }

    /**
     * Inserts one converted element and returns the native inserted flag; updatePolicy and cache
     * are not read here.
     */
    override fun l(element: Any?, updatePolicy: UpdatePolicy, cache: MutableMap<Any?, Any?>): Boolean {
        val allocator = r0_2(2)
        val converter = third as CompositeConverter
        val value = converter.toRealmValue(allocator, converter.fromPublic(element))
        val pointer = fourth as LongPointerWrapper<*>
        val insertedIndex = LongArray(1)
        val inserted = BooleanArray(1)
        val ptr = pointer.ptr
        val ignored = io.realm.kotlin.internal.interop.e0_2.a
        realmcJNI.realm_set_insert(ptr, value.a, value, insertedIndex, inserted)
        val result = inserted[0]
        allocator.r()
        return result
    }

    // Falls back to the error stream when the connection reports a failure.
    fun openStream(): ConnectionBody? {
        val connection = first as HttpURLConnection
        val inputStream: InputStream? = try {
            connection.inputStream
        } catch (e: IOException) {
            connection.errorStream
        }
        // Null only when both the normal and the error stream are null.
        return if (inputStream == null) null else ConnectionBody(this, inputStream)
    }

    override fun onError(e: Throwable) {
        // getAndSet(-1) ends the pair. Only an error that arrives while 0 or 1 results are in
        // disposes the set and reaches downstream. Later errors, or an error after both results,
        // go to RxJavaPlugins.onError.
        val previous = (fourth as AtomicInteger).getAndSet(-1)
        if (previous != 0 && previous != 1) {
            RxJavaPlugins.onError(e)
        } else {
            (first as CompositeDisposable).dispose()
            (third as h0_2<Any?>).onError(e)
        }
    }

    /**
     * On a transport failure, logs the exception and calls the onFailed callback held in first.
     */
    override fun onFailure(call: Call, e: IOException) {
        val tag = LogConfig.tag
        LogUtil.error("请求未来天气失败：$e")
        (first as Function0<*>).invoke()
    }

    /**
     * A null body ends the call without invoking either callback.
     */
    override fun onResponse(call: Call, response: Response) {
        val body = response.body
        if (body != null) {
            val onFailed = first as Function0<*>
            // run yields the exception to report; a successful parse leaves onResponse through the
            // non-local return and skips the failure log.
            val failure: Exception = run {
                val text: String
                try {
                    val tag = LogConfig.tag
                    LogUtil.info("请求未来天气成功！！")
                    // string() reads the whole body; if it throws, that exception is reported
                    // without any parsing.
                    text = body.string()
                } catch (e: Exception) {
                    return@run e
                }
                val onResult = fourth as Function1<*, *>
                val type = this.index
                val parser = second as WeatherParser?
                val weatherDataModel = third as NewWeatherDataModel?
                try {
                    // Types 1 and 2 choose the parser; any other type parses nothing yet still
                    // records the sync time below.
                    if (type != 1) {
                        if (type == 2) {
                            WeatherParser.parseSecondFormat(parser, text, weatherDataModel, onResult, onFailed)
                        }
                    } else {
                        WeatherParser.parseFirstFormat(parser, text, weatherDataModel, onResult, onFailed)
                    }
                    val format = DateUtil.dateFormat
                    val now = ClockUtil.now()
                    val store = PrefsUtil.store
                    // Reached only when the parser returned without throwing, so the stored time
                    // marks the last successful parse.
                    PrefsUtil.putLong(now, "FUTURE_WEATHER_SYNC_TIME")
                    return
                } catch (e: Exception) {
                    e
                }
            }
            val tag = LogConfig.tag
            // Read and parse failures are both logged and then reported through onFailed.
            LogUtil.error("请求未来天气解析失败：$failure")
            onFailed.invoke()
        }
    }

    /**
     * Collects each upstream subscription so onError can dispose them together.
     */
    override fun onSubscribe(d: Disposable) {
        (first as CompositeDisposable).add(d)
    }

    // Both sources report here; once the second result arrives they are compared.
    override fun onSuccess(value: Any?) {
        val values = second as Array<Any?>
        // If onError has already set the counter to -1, two successes take it to 0 and then 1,
        // never 2, so no comparison is emitted after an error.
        values[index] = value
        if ((fourth as AtomicInteger).incrementAndGet() == 2) {
            // Objects.equals treats two null results as equal.
            val equal = Objects.equals(values[0], values[1])
            (third as h0_2<Any?>).onSuccess(equal)
        }
    }

    /**
     * This and the other bulk operations hand the work to SetHelpers with this set as the target.
     */
    override fun r(values: ValueCollection, updatePolicy: UpdatePolicy, cache: MutableMap<Any?, Any?>): Boolean {
        return SetHelpers.mergeAll(this, values, updatePolicy, cache)
    }

    /**
     * Erases the converted element and returns whether the native erase removed one.
     */
    override fun remove(element: Any?): Boolean {
        val allocator = r0_2(2)
        val converter = third as CompositeConverter
        val value = converter.toRealmValue(allocator, converter.fromPublic(element))
        val pointer = fourth as LongPointerWrapper<*>
        val erased = BooleanArray(1)
        val ptr = pointer.ptr
        val ignored = io.realm.kotlin.internal.interop.e0_2.a
        realmcJNI.realm_set_erase(ptr, value.a, value, erased)
        val result = erased[0]
        allocator.r()
        // Bumps index through e and f whether or not an element was erased.
        e(f() + 1)
        return result
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        return SetHelpers.removeAll(this, elements)
    }

    override fun s(element: Any?, updatePolicy: UpdatePolicy, cache: MutableMap<Any?, Any?>): Boolean {
        return SetHelpers.insertOne(this, element, updatePolicy, cache)
    }

    // Hands the request to the interceptor at the current position.
    @Throws(IOException::class)
    fun proceed(request: ChainRequest): ChainResponse {
        // With three interceptors, the link at index 0 runs interceptor 0 and passes it a link at
        // index 1, while a link at index 3 throws AssertionError.
        val size = (third as ArrayList<*>).size
        val position = this.index
        if (position >= size) {
            throw AssertionError()
        }
        val callback = second as com.huawei.location.lite.common.http.d
        val client = first as com.huawei.location.lite.common.http.b
        val interceptors = third as ArrayList<*>
        // The interceptor receives next, whose index is one higher, so calling proceed on it
        // continues down the list.
        val next = WeatherRequest(client, request, interceptors, position + 1, callback)
        val response = (interceptors[position] as ChainInterceptor).intercept(next)
        // A null response from an interceptor becomes an exception carrying error code 10307.
        if (response == null) {
            throw com.huawei.location.lite.common.http.exception.d(
                com.huawei.location.lite.common.http.exception.ErrorCode.valueOf(10307)
            )
        }
        return response
    }

    override fun x(values: ValueCollection, updatePolicy: UpdatePolicy, cache: MutableMap<Any?, Any?>): Boolean {
        return SetHelpers.insertAll(this, values, updatePolicy, cache)
    }
}
