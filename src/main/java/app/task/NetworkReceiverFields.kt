package app.task

import com.blankj.utilcode.util.NetworkUtils

/*
 * The served utilcode keeps its network receiver's type and listeners private (mType, mListeners).
 * The receiver's runnable reads them under their shrunk names: a, the type's place in
 * NetworkUtils.NetworkType counted from 1 (0 before the first change), and b, the listeners.
 */

private fun receiverField(name: String) =
    NetworkUtils.NetworkChangedReceiver::class.java.getDeclaredField(name).apply { isAccessible = true }

internal var NetworkUtils.NetworkChangedReceiver.a: Int
    get() = (receiverField("mType").get(this) as NetworkUtils.NetworkType?)?.let { it.ordinal + 1 } ?: 0
    set(value) {
        receiverField("mType").set(this, NetworkUtils.NetworkType.values()[value - 1])
    }

@Suppress("UNCHECKED_CAST")
internal val NetworkUtils.NetworkChangedReceiver.b: MutableSet<NetworkUtils.OnNetworkStatusChangedListener>
    get() = receiverField("mListeners").get(this) as MutableSet<NetworkUtils.OnNetworkStatusChangedListener>
