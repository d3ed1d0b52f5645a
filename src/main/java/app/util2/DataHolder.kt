/*
 * Holds state for a dozen unrelated behaviours, and the integer kind picks which one applies,
 * while the four untyped slots first to fourth are read as different types in each role. Each
 * constructor fills the slots for one role, and only the methods written for that role may then be
 * called, or their casts fail. The roles are Bluetooth bond watching, Realm object streams,
 * collecting annotation arguments, Winternitz-style hash chains, MAC parameter checks, streaming
 * AES-GCM segment decryption and a three-byte record parser. For the hash chains, setSeeds must
 * run before chain or generateKeys, and for decryption, initialize must run before decrypt.
 */
package app.util2

import addressing.AddressBuilder
import addressing.AddressContext
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.IntentFilter
import annotations.AnnotationModel
import bonding.DeviceTask
import bytes.FileBytes
import cancellation.RunnableCancellable
import app.multi.MultiTaskHolder
import com.google.android.gms.internal.measurement.z3_2
import com.google.crypto.tink.internal.t_2
import com.pritezo.wearkit.base.utils.`BondProfileHelper$receiver$1`
import constants.AnnotationConstant
import constants.ArrayConstant
import constants.ClassConstant
import constants.ClassLiteral
import constants.ClassLiteralValue
import constants.EnumConstant
import conversion.Converter
import conversions.DeviceConfig
import descriptors.TypedParameter
import digests.DigestEngine
import elements.ClassModel
import elements.SourceElements
import app.handler.MultiHandler
import hashing.HashFunction
import hashparams.Params
import io.reactivex.rxjava3.core.Scheduler
import io.realm.DynamicRealmObject
import io.realm.RealmObject
import io.realm.j0_2
import io.realm.o0_2
import io.realm.y_2
import java.io.Serializable
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import listutil.ListUtils
import lookup.ParameterLookup
import names.ClassIdentifier
import names.Name
import app.dispatch5.Dispatcher
import profiles.ProfileListener
import realmrx.ObjectChangeListener
import realmrx.RealmFlowFactory
import realmrx.RefCounter
import app.delegate.DelegateSource
import reflection.TypeResolver
import schedulers.SchedulerHolder
import streaming.CryptoEngines
import streaming.SegmentDecrypter
import streaming.StreamingParams
import streams.EmitterSubscriber
import uischeduler.UiSchedulers
import visitors.ArgumentVisitor
import visitors.ArrayVisitor
import visitors.MemberSignature

class DataHolder : ArgumentVisitor, ArrayVisitor, EmitterSubscriber, SegmentDecrypter {

    // Selects which of the behaviours below this instance carries.
    var kind = 0
    /**
     * First slot: the Params for hashing, the collected list for kind 4, the visitor delegate for
     * kind 3, the MemberSignature for kind 2, the AES key after initialize, the key size for
     * build, or the value of the last type-5 record.
     */
    var first: Any? = null

    /**
     * Second slot: the HashFunction for hashing, the Cipher after initialize, the last buffer
     * given to parseRecords, the tag size for build, the loader for kind 4, or the Realm
     * configuration for streams.
     */
    var second: Any? = null

    /**
     * Third slot: the secret seed, the seven-byte nonce prefix after initialize, the byte list
     * built by parseRecords, the hash type for build, the Name for kind 4, or the parent holder
     * for kind 3.
     */
    var third: Any? = null

    /**
     * Fourth slot: the public seed, the StreamingParams for kind 12, the DelegateSource from
     * parseRecords, the variant for build, the MultiTaskHolder for kind 2, or the RealmFlowFactory
     * for streams.
     */
    var fourth: Any? = null

    /**
     * Sets only the kind and leaves all four slots null, so the caller must fill the slots that
     * role reads before calling into it.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Kind 15: keeps the context, the adapter and a tag string, then registers a receiver for
     * bond, pairing and ACL connection broadcasts.
     */
    constructor( context: Application,
                 bluetoothAdapter: BluetoothAdapter?) {
        this.kind = 15

        this.first = context
        this.second = bluetoothAdapter
        this.third = "Fc#".plus("BondProfileHelper")

        val bondReceiver = `BondProfileHelper$receiver$1`(this)
        val connectListener = ProfileListener(this, 2)

        val bondFilter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
            addAction("android.bluetooth.device.action.PAIRING_CANCEL")
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
        }

        context.registerReceiver(bondReceiver, bondFilter)

        // The headset profile proxy is requested only when an adapter is present; with a null
        // adapter only the broadcast receiver is active.
        bluetoothAdapter?.getProfileProxy(context, connectListener, BluetoothProfile.HEADSET)
    }

    /**
     * Lets a caller fill all four slots for any kind, for example key size, tag size, hash type
     * and variant before calling build.
     */
    constructor(
        first: Serializable?,
        second: Serializable?,
        third: Any?,
        fourth: Any?,
        kind: Int,
    ) {
        this.kind = kind

        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fills only first; the other three slots are cleared explicitly.
     */
    constructor(
        first: Any?,
        kind: Int,
    ) {
        this.kind = kind

        this.second = null
        this.third = null
        this.fourth = null
        this.first = first
    }

    /**
     * Kind 5: both seed slots start as zero-filled arrays of digest size, so chain and
     * generateKeys would run on zero seeds until setSeeds replaces them.
     */
    constructor(
        params: Params?,
    ) {
        this.kind = 5
        if (params == null) {
            throw NullPointerException("params == null")
        }

        this.first = params
        val digest = params.digest as DigestEngine
        val digestSize = params.digestSize
        second = HashFunction(digestSize, digest)
        third = ByteArray(digestSize)
        fourth = ByteArray(digestSize)
    }

    /**
     * Realm stream role: subscribe reads first as the Realm whose closed state is checked, second
     * as its configuration, third as the observed object and fourth as the factory that gives ref
     * counting and the frozen flag.
     */
    constructor(
        first: RealmFlowFactory,
        callback: io.realm.e,
        obj: j0_2,
        transform: o0_2,
        kind: Int,
    ) {
        this.kind = kind

        this.fourth = first
        this.first = callback
        this.second = obj
        this.third = transform
    }

    /**
     * Kind 2: third and fourth both point at the same MultiTaskHolder, and second is the list
     * filled while visiting; finish publishes it under the signature in first.
     */
    constructor(
        first: MultiTaskHolder,
        multiHandler: MemberSignature,
    ) {
        kind = 2

        this.fourth = first
        this.kind = 2
        this.third = first
        this.first = multiHandler
        this.second = ArrayList<Any?>()
    }


    /**
     * Kind 4: an array-argument collector, where addItem, addEntry and addObject append to the
     * list in first and finish turns it into one argument named by third.
     */
    constructor(
        first: t_2,
        retry: Name?,
        interceptorExecutor: z3_2,
    ) {
        this.kind = 4

        this.second = first
        this.third = retry
        this.fourth = interceptorExecutor
        this.first = ArrayList<Any?>()
    }

    /**
     * Kind 3: one nested annotation, where the visit methods forward to the delegate in first and
     * finish adds the single built annotation to the parent's list in third.
     */
    constructor(
        first: z3_2,
        data: DataHolder,
        readData: ArrayList<*>,
    ) {
        this.kind = 3

        this.second = first
        this.third = data
        this.fourth = readData
        this.first = first
    }

    /**
     * Kind 12: only the StreamingParams are set here; key, cipher and nonce prefix are filled by
     * initialize.
     */
    constructor(first: StreamingParams) {
        this.kind = 12

        this.fourth = first
    }

    /**
     * Kind 13: keeps the converter's class as a one-element list, the type resolved from it, the
     * output builder and a MultiHandler wrapping the converter.
     */
    constructor(
        first: Converter,
        builder: StringBuilder,
    ) {
        this.kind = 13
        val type = first.javaClass
        this.fourth = Arrays.asList<Type>(type)
        this.third = TypeResolver.resolve(type, true)
        this.second = builder
        this.first = MultiHandler(first)
    }


    /**
     * Emits the current Realm object once and registers a change listener for later updates; kind
     * 9 handles typed objects and every other kind handles DynamicRealmObject.
     */
    override fun subscribe(emitter: io.reactivex.FlowableEmitter<Any>) {
        when (kind) {

            9 -> {
                // When the Realm is already closed nothing is emitted and the emitter is neither
                // completed nor given a cancellable.
                if(!(first as y_2).isClosed) {
                    val realm = y_2.t(
                        second as j0_2
                    )
                    val frozenParent = fourth as RealmFlowFactory

                    val provider = frozenParent.objectRefs.get() as RefCounter
                    val target = third as o0_2

                    // The object is counted in the factory's ref counter before the listener is
                    // attached.
                    provider.acquire(target)

                    val listener = ObjectChangeListener(this, emitter, 0)

                    RealmObject.addChangeListener(target, listener)

                    val disposable = com.blankj.utilcode.util.o_2(13,
                        this, realm, listener, false
                    )

                    // Cancelling the subscription runs the disposable built from this holder, the
                    // Realm instance and the listener.
                    emitter.setCancellable(RunnableCancellable(disposable))
                    // The first emission is a frozen copy when the factory's returnFrozen is set,
                    // and the live object otherwise.
                    emitter.onNext(if(frozenParent.returnFrozen) {
                        RealmObject.freeze(target)
                    }else {
                        target
                    })
                }
            }

            else ->{
                // Same sequence as the kind 9 branch, but for a dynamic Realm and a
                // DynamicRealmObject target.
                if(!(first as io.realm.h).isClosed) {
                    val realm = io.realm.h.k(
                        second as j0_2
                    )

                    val frozenParent = fourth as RealmFlowFactory
                    val provider = frozenParent.objectRefs.get() as RefCounter
                    val target = third as DynamicRealmObject

                    provider.acquire(target)

                    val pipe = ObjectChangeListener(this, emitter, 1)
                    RealmObject.addChangeListener(target, pipe)

                    val disposable = com.blankj.utilcode.util.o_2(15, this, realm, pipe, false)

                    emitter.setCancellable(RunnableCancellable(disposable))
                    emitter.onNext(if(frozenParent.returnFrozen) {
                        RealmObject.freeze(target)
                    }else {
                        target
                    })
                }
            }
        }
    }



    /**
     * Used on a kind 4 collector: it starts a nested annotation through the loader in second and
     * returns a kind 3 holder whose parent is this one, so the finished annotation ends up in this
     * holder's list.
     */
    override fun addAnnotation(classId: ClassIdentifier?): ArgumentVisitor {
        val result = ArrayList<Any?>()
        val loader = second as t_2
        val source = SourceElements.DEFAULT
        val nested = loader.K(classId, source, result)

        return DataHolder(
                nested,
                this,
                result
        )
    }

    /**
     * Publishes what was collected, and the branch depends on kind: 2 stores a signature's list, 3
     * adds a nested annotation to its parent, and any other kind is treated as a kind 4 array
     * argument.
     */
    override fun finish() {
        when (kind) {

            2 -> {
                val collected = second as ArrayList<Any?>
                // An empty list is not stored, so a signature with no collected items gets no map
                // entry.
                if (collected.isNotEmpty()) {
                    val multiHandler2 = third as MultiTaskHolder
                    @Suppress("UNCHECKED_CAST")
                    (multiHandler2.entries as HashMap<Any?, Any?>).put(first as MemberSignature, collected)
                }
            }

            3 -> {
                val retry = second as z3_2
                retry.j()
                @Suppress("UNCHECKED_CAST")
                ((third as DataHolder).first as ArrayList<Any?>).add(
                    AnnotationConstant((fourth as ArrayList<*>).single() as AnnotationModel)
                )
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val data = first as ArrayList<Any?>
                val retry2 = fourth as z3_2
                val name = third as Name?
                if (name != null) {
                    // If the annotation class declares a parameter with this name, the list is
                    // stored as an ArrayConstant typed by that parameter.
                    val v0 = ParameterLookup.find(name, retry2.e_2 as ClassModel)
                    if (v0 != null) {
                        @Suppress("UNCHECKED_CAST")
                        val arguments = retry2.c as HashMap<Any?, Any?>
                        val list = ListUtils.toList(data)
                        val type = (v0 as TypedParameter).type
                        arguments.put(name, ArrayConstant(list, type))
                    } else if ((retry2.d as t_2).I(retry2.f_2 as ClassIdentifier) && name.asString() == "value") {
                        val elements = ArrayList<AnnotationConstant>()
                        for (element in data) {
                            if (element is AnnotationConstant) {
                                elements.add(element)
                            }
                        }
                        @Suppress("UNCHECKED_CAST")
                        val mutableConstant = retry2.g as MutableCollection<AnnotationModel>
                        for (element2 in elements) {
                            mutableConstant.add(element2.value as AnnotationModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * These visit methods serve kind 3 holders, whose first slot is the delegate that receives
     * each call unchanged.
     */
    override fun visitArray(
        name: Name?): ArrayVisitor = (first as z3_2).n(name)

    override fun visitNested(classId: ClassIdentifier?, name:
         Name?): ArgumentVisitor =
         (first as z3_2).o(classId, name)

    override fun visitEnum(
        name: Name?,
        classId: ClassIdentifier?,
        entryName: Name?,
    ) {
        val interceptorExecutor = first as z3_2
        interceptorExecutor.k(name, classId, entryName)
    }

    override fun visitPrimitive(name: Name?, value: Any?) {

        val interceptorExecutor = first as z3_2
        interceptorExecutor.l(name, value)
    }

    override fun visitAnnotation(name: Name?, literal: ClassLiteral?) {
        val interceptorExecutor = first as z3_2
        interceptorExecutor.m(name, literal)
    }

    /**
     * The four add methods serve kind 4 holders and append one constant per array element to the
     * list in first.
     */
    override fun addItem(literal: ClassLiteral?) {
        @Suppress("UNCHECKED_CAST")
        val list = (first as ArrayList<Any?>)
        list.add(ClassConstant(ClassLiteralValue(literal)))
    }

    override fun addEntry(classId: ClassIdentifier?, name: Name?) {
        @Suppress("UNCHECKED_CAST")
        (first as ArrayList<Any?>).add(EnumConstant(classId, name))
    }

    override fun addObject(
        value: Any?,
    ) {
        @Suppress("UNCHECKED_CAST")
        (first as ArrayList<Any?>).add(t_2.v(second as t_2, third as Name?,
                value))
    }


    /**
     * Builds a Completable that waits three seconds on the timer scheduler, then runs a DeviceTask
     * for the device with this holder, and wraps the chain before returning it.
     */
    fun waitForBond(device: BluetoothDevice): io.reactivex.rxjava3.internal.operators.completable.c_2 {
        val unit = TimeUnit.SECONDS
        val scheduler = SchedulerHolder.timerScheduler
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        val timer = io.reactivex.rxjava3.core.Completable.timer(3L, unit, scheduler)
        val mainScheduler: Scheduler = UiSchedulers.main()
        val observed: io.reactivex.rxjava3.core.c_2 =
            io.reactivex.rxjava3.internal.operators.completable.k_2(timer, mainScheduler, 2)
        val bondTask = DeviceTask(4, device, this)
        val chained = observed.d(io.reactivex.rxjava3.core.Completable.fromRunnable(bondTask))
        return io.reactivex.rxjava3.internal.operators.completable.c_2(chained, 7)
    }



    // Each record is three bytes: a type byte followed by a two-byte value.
    fun parseRecords(
        data: ByteArray?,
    ) {
        if(Arrays.equals(second as ByteArray?, data)) {
            return
        }

        // Each new buffer clears the previous results and starts a fresh DelegateSource, even when
        // the buffer is null.
        second = data
        first = null
        third = null

        fourth = DelegateSource(1)
        if (data != null) {
            // Only whole records are read: for a seven-byte buffer the loop runs for two records
            // and the last byte is ignored.
            for (index in 0 until data.size / 3) {
                val offset = index * 3
                // The type byte is masked to 0..255 so bytes above 127 do not become negative.
                val type = data[offset].toInt() and 255
                val value = FileBytes.readInt(data, offset + 1, 2, true)
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            when (type) {
                                5 -> {
                                    // A type-5 record puts its two-byte value in first, so a later
                                    // type-5 record replaces an earlier one.
                                    first = value
                                }
                                else -> {
                                    when (type) {
                                        // Types 6 to 10, together with 2, 3, 4 and any type above
                                        // 27, are skipped.
                                        6, 7, 8, 9, 10 -> {}
                                        else -> {
                                            if (11 <= type && type < 27) {
                                                // Type 11 starts a new byte list, and types 12 to 26
                                                // append to the current one. For example, the
                                                // records 11,A,B then 12,C,D give the list A,B,C,D,
                                                // while a type-12 record before any type 11 is
                                                // dropped because third is still null.
                                                val list = if (type == 11) {
                                                    val arrayList = ArrayList<Byte>()
                                                    third = arrayList
                                                    arrayList
                                                } else {
                                                    @Suppress("UNCHECKED_CAST")
                                                    (third as ArrayList<Byte>?)
                                                }
                                                if (list != null) {
                                                    // The two value bytes are stored raw in buffer
                                                    // order, not as the decoded value.
                                                    list.add(data[offset + 1])
                                                    list.add(data[offset + 2])
                                                }
                                            } else if (type == 27) {
                                                // A type-27 record sets the value on the
                                                // DelegateSource made above.
                                                val source = fourth as DelegateSource?
                                                source?.value = value
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the seeds made by the Params constructor. The secret seed goes to third and is used
     * by generateKeys, and the public seed goes to fourth and is used by chain. Both must be
     * exactly digestSize bytes long.
     */
    fun setSeeds(
        secretKeySeed: ByteArray,
        publicSeed: ByteArray?  ) {
        val params = first as Params

        if (secretKeySeed.size != params.digestSize) {
            throw IllegalArgumentException("size of secretKeySeed needs to be equal to size of digest")
        }
        if (publicSeed == null) {
            throw NullPointerException("publicSeed == null")
        }

        if (publicSeed.size != params.digestSize) {
            throw IllegalArgumentException("size of publicSeed needs to be equal to size of digest")
        }
        third = secretKeySeed
        fourth = publicSeed
    }

    fun createSubList(index: Int, classId: ClassIdentifier?, serialFormat: sources.ElementSource?): z3_2 {
        val multiHandler = first as MemberSignature
        val multiHandler2 = MemberSignature(multiHandler.signature + "@" + index)
        val multiHandler3 = fourth as MultiTaskHolder

        @Suppress("UNCHECKED_CAST")
        val entries = multiHandler3.entries as HashMap<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        var multiHandler4 = entries.get(multiHandler2) as MutableList<Any?>?
        if(multiHandler4 == null) {
            multiHandler4 = ArrayList<Any?>()

            entries.put(multiHandler2, multiHandler4)
        }
        return (multiHandler3.loader as t_2).L(classId, serialFormat, multiHandler4)
    }


    @Throws(GeneralSecurityException::class)
    fun build(): MacSettings {
        val keySizeBytes = first as Int? ?: throw GeneralSecurityException("key size is not set")
        val tagSizeBytes = second as Int? ?: throw GeneralSecurityException("tag size is not set")
        val hashType = third as MacOption? ?: throw GeneralSecurityException("hash type is not set")
        val variant = fourth as MacOption? ?: throw GeneralSecurityException("variant is not set")

        if (keySizeBytes < 16) {
            throw InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", keySizeBytes))
        }


        if (tagSizeBytes < 10) {
            throw GeneralSecurityException(
                String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSizeBytes)
            )
        }

        if (hashType == MacOption.SHA1) {
            if (tagSizeBytes > 20) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSizeBytes)
                )
            }
        } else if (hashType == MacOption.SHA224) {
            if (tagSizeBytes > 28) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSizeBytes
                    )
                )
            }
        } else if (hashType == MacOption.SHA256) {
            if (tagSizeBytes > 32) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSizeBytes)
                )
            }
        } else if (hashType == MacOption.SHA384) {
            if (tagSizeBytes > 48) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSizeBytes)
                )
            }
        } else if (hashType == MacOption.SHA512) {
            if (tagSizeBytes > 64) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSizeBytes)
                )
            }
        } else {
            // Any hash type other than the five checked above is rejected.
            throw GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512")
        }

        return MacSettings(keySizeBytes, tagSizeBytes, variant, hashType)
    }

    /**
     * Applies steps chain iterations to startHash by recursion, where each step runs the result of
     * the previous step through the masked hash. The chain position always starts at hash address
     * 0 and ignores addr's hashAddress. For example, steps = 3 hashes at addresses 0, 1 and 2, and
     * with w = 16 at most 15 steps are allowed.
     */
    fun chain(startHash: ByteArray, steps: Int, addr: AddressContext): ByteArray {
        val params = first as Params
        val digestSize = params.digestSize

        if (startHash.size != digestSize) {
            throw IllegalArgumentException(android.support.v4.media.e.h(digestSize, "startHash needs to be ", "bytes"))
        }

        addr.toByteArray()

        if (steps > params.winternitzParameter - 1) {
            throw IllegalArgumentException("max chain length must not be greater than w")
        }

        // Zero steps is the base case and returns the input array itself, not a copy.
        if (steps == 0) {
            return startHash
        }


        val result = chain(
            startHash,
            steps - 1,
            addr
        )

        // The key for this step comes from the public seed and an address that differs from addr
        // only in hashAddress, set to steps - 1, and keyAndMask, set to 0.
        var builder = AddressBuilder(1).apply {
            layerAddress = addr.layerAddress
            treeAddress = addr.treeAddress
            otsAddress = addr.otsAddress
            chainAddress = addr.chainAddress
            hashAddress = steps - 1
            keyAndMask = 0
        }

        var nextAddr = AddressContext(builder)
        val key_1 = second as HashFunction

        val foo1 = key_1.prf(
            fourth as ByteArray,
            nextAddr.toByteArray()
        )

        // The mask uses the same address but with keyAndMask set to 1, so key and mask never share
        // a PRF input.
        builder = AddressBuilder(1).apply {
            layerAddress = nextAddr.layerAddress
            treeAddress = nextAddr.treeAddress
            otsAddress = nextAddr.otsAddress
            chainAddress = nextAddr.chainAddress
            hashAddress = nextAddr.hashAddress
            keyAndMask = 1
        }

        nextAddr = AddressContext(builder)
        val foo2 = key_1.prf((fourth as ByteArray), nextAddr.toByteArray())

        val bytemask = ByteArray(digestSize)
        // XORs the mask into the previous result byte by byte before the keyed hash.
        for (i in 0 until digestSize) {
            bytemask[i] = (result[i].toInt() xor foo2[i].toInt()).toByte()
        }

        if (foo1.size != key_1.digestSize) {
            throw IllegalArgumentException("wrong key length")
        }
        if (digestSize != key_1.digestSize) {
            throw IllegalArgumentException("wrong in length")
        }

        return key_1.hash(
            0,
            foo1,
            bytemask
        )
    }

    /**
     * Builds one public-key element per chain index. Each chain's start value comes from the
     * secret seed and the index encoded by DeviceConfig.intToBytes. The chain then runs w - 1
     * steps with chainAddress set to the index. The len elements and the Params are returned in a
     * Dispatcher.
     */
    fun generateKeys(addr: AddressContext): Dispatcher {
        val params = first as Params

        val publicKey = arrayOfNulls<ByteArray>(params.len)
        for (index in 0 until params.len) {
            val builder = AddressBuilder(1).apply {
                layerAddress = addr.layerAddress
                treeAddress = addr.treeAddress
                otsAddress = addr.otsAddress
                chainAddress = index
                hashAddress = addr.hashAddress
                keyAndMask = addr.keyAndMask
            }

            val otsHashAddr = AddressContext(builder)
            if (index < 0 || index >= params.len) {
                throw IllegalArgumentException("index out of bounds")
            }
            publicKey[index] = chain((second as HashFunction).prf(
                third as ByteArray,
                DeviceConfig.intToBytes(32, index)
            ), params.winternitzParameter - 1, otsHashAddr)
        }

        return Dispatcher(params, publicKey)
    }

    /**
     * Derives a value from seed with the PRF, keyed only by addr's layer, tree and OTS address;
     * the chain, hash and keyAndMask fields keep the builder's defaults, so addresses that differ
     * only there give the same output.
     */
    fun prf(
        seed: ByteArray,
        addr: AddressContext,
    ): ByteArray {

        val builder = AddressBuilder(1).apply {
            layerAddress = addr.layerAddress
            treeAddress = addr.treeAddress
            otsAddress = addr.otsAddress
        }

        val prfAddr = AddressContext(builder).toByteArray()
        val key_1 = second as HashFunction
        return key_1.prf(
            seed,
            prfAddr
        )
    }

    /**
     * Reads the stream header and sets up key and cipher for later decrypt calls; synchronized
     * because it replaces the shared key, cipher and nonce slots.
     */
    @Synchronized
    @Throws(
        GeneralSecurityException::class
    )
    override fun initialize(header: ByteBuffer, associatedData: ByteArray?) {
        if (header.remaining() != (fourth as StreamingParams).headerLength()) {
            throw InvalidAlgorithmParameterException("Invalid header length")
        }
        // Beyond the total size, the header's first byte must equal the header length.
        if (header.get().toInt() != (fourth as StreamingParams).headerLength()) {
            throw GeneralSecurityException("Invalid ciphertext")
        }
        third = ByteArray(7)
        // After that byte come a salt of key size and a seven-byte nonce prefix, so a 16-byte key
        // reads 24 bytes in all.
        val salt = ByteArray((fourth as StreamingParams).keySizeInBytes)
        header.get(salt)
        header.get(third as ByteArray)
        val header2 = fourth as StreamingParams
        val keyMaterial = header2.keyMaterial
        val keySizeBytes = header2.keySizeInBytes
        // The AES key is derived by HKDF from the stream's key material, the header salt and
        // associatedData, with the length set by the key size.
        val asBytes = com.google.crypto.tink.subtle.Hkdf.computeHkdf(header2.hkdfAlgorithm, keyMaterial, salt, associatedData, keySizeBytes)
        first = SecretKeySpec(asBytes, "AES")
        second = CryptoEngines.cipher.provider.getInstance("AES/GCM/NoPadding") as Cipher
    }

    /**
     * Decrypts one segment with AES-GCM. Its parameters come from the nonce prefix, the segment
     * number and the last-segment flag, so each segment uses different parameters. Synchronized
     * because all segments share one Cipher, which is re-initialized on every call.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    override fun decrypt(ciphertext: ByteBuffer, segmentNumber: Int, lastSegment: Boolean, output: ByteBuffer) {
        val params: GCMParameterSpec = StreamingParams.paramsForSegment(third as ByteArray, segmentNumber, lastSegment)
        (second as Cipher).init(Cipher.DECRYPT_MODE, first as SecretKeySpec, params)
        (second as Cipher).doFinal(ciphertext, output)
    }


    /**
     * Kind 11 describes itself by the sizes of its four arrays, and every other kind uses the
     * default Object text.
     */
    override fun toString(): String {
        return when(this.kind) {
            11 -> androidx.constraintlayout.core.a_2.p(
                StringBuilder("StreamMap with indices of ")
                    .append((first as IntArray).size).append(" folders, offsets of ").append((second as LongArray).size)
                    .append(" packed streams, first files of ").append((third as IntArray).size)
                    .append(" folders and folder indices for "), (fourth as IntArray).size, " files"
            )
            else -> {
                super.toString()
            }
        }
    }

}
