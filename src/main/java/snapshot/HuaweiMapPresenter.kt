package snapshot

import com.huawei.hms.maps.HuaweiMap

/** The Huawei map screen's side of a share: the map it shows. */
class HuaweiMapPresenter(val map: HuaweiMap?)
