package com.dradanor.orunningplus.bean

/** The server's answer to a test-key check: data.type "0" means the key is valid. */
class TestKeyBean {
    var status: Int? = null
    var msg: String? = null
    var data: TestKeyInfo? = null

    class TestKeyInfo {
        var type: String? = null
    }

    override fun toString(): String = "TestKeyBean(status=$status, msg=$msg, data=$data)"
}
