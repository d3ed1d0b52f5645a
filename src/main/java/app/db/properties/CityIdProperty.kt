/*
 * Wraps NewWeatherDataModel.cityId as a mutable property reference whose get reads the Int field
 * and whose set assigns it, shared through INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

//cityId
class CityIdProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as NewWeatherDataModel).cityId
    }

    /**
     * A Long outside the Int range wraps, e.g. 2147483648L becomes -2147483648.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NewWeatherDataModel).cityId = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = CityIdProperty(NewWeatherDataModel::class.java, "cityId", "getCityId()I")
    }
}
