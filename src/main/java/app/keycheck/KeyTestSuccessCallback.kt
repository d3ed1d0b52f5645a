/*
 * Turns a key-test response into a toast and a stored value: type "0" stores the tested key with
 * "TEST_KEY_VALUE", and any other type stores an empty string there.
 */
package app.keycheck

import com.dradanor.orunningplus.bean.TestKeyBean
import com.dradanor.orunningplus.function.key.KeyCheckActivity
import com.dradanor.orunningplus.utils.PreferenceUtils2
import io.reactivex.rxjava3.functions.Consumer
import res.StringRes

class KeyTestSuccessCallback(private val activity: KeyCheckActivity, private val key: String) :
    Consumer<TestKeyBean> {
    override fun accept(t: TestKeyBean) {
        // A response with null data returns early, with no toast and the stored value left
        // unchanged.
        val testKeyInfo = t.data ?: return
        if (testKeyInfo.type == "0") {
            activity.showToast(StringRes.key_test_success)
            PreferenceUtils2.save(key, "TEST_KEY_VALUE")
        } else {
            activity.showToast(StringRes.key_test_faile)
            PreferenceUtils2.save("", "TEST_KEY_VALUE")
        }
    }

}
