package app.glucose

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.utils.AppUtils2

/** Texts of the sport cards on the home page. */
object CardTextHelper {

    /** Shows the workout's calories in the given view, with the decimals the pattern shows. */
    @JvmStatic
    fun setCalories(model: SportModel, pattern: String, helper: BaseViewHolder, viewId: Int) {
        helper.setText(viewId, AppUtils2.formatFloat(model.calorie, pattern))
    }
}
