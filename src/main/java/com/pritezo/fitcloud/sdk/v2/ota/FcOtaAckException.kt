package com.pritezo.fitcloud.sdk.v2.ota

import com.pritezo.fitcloud.sdk.exception.FcException

import ms.OtaAck

/**
 *  Ota exception with [ack] info.
 */
class FcOtaAckException(@JvmField val ack: OtaAck) : FcException()
