/*
 * Lists the app's own settings as rows. Each row's click starts the matching screen through
 * startTo, and nothing is read or stored here, so the choices themselves live in those screens.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsApplicationBinding
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.function.display.DisplayThemeActivity
import com.dradanor.orunningplus.function.language.LanguageSetActivity
import com.dradanor.orunningplus.function.settings.TimeFormatActivity
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.function.unit.UnitSetActivity

/** The app's own settings: units, language, time format, theme and display, each on its own screen. */
class ApplicationSettingsActivity : BaseActivity<ActivitySettingsApplicationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_settings_application

    override fun initView() {
        setTitle(R.string.app_settings_title)
        // Rows are looked up by id on the binding's root rather than through binding fields. Each
        // id must exist in activity_settings_application, or findViewById returns null and the
        // setOnClickListener call throws.
        mBind.root.findViewById<View>(R.id.item_unit).setOnClickListener { startTo(UnitSetActivity::class.java) }
        mBind.root.findViewById<View>(R.id.item_language).setOnClickListener { startTo(LanguageSetActivity::class.java) }
        mBind.root.findViewById<View>(R.id.item_time_format).setOnClickListener { startTo(TimeFormatActivity::class.java) }
        mBind.root.findViewById<View>(R.id.item_theme).setOnClickListener { startTo(DisplaySetThemeActivity::class.java) }
        mBind.root.findViewById<View>(R.id.item_display).setOnClickListener { startTo(DisplaySetActivity::class.java) }
        mBind.root.findViewById<View>(R.id.item_display_theme).setOnClickListener { startTo(DisplayThemeActivity::class.java) }
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    /**
     * Row clicks go through the lambdas set in initView, so this override has nothing to route.
     */
    override fun onClick(v: View) {
    }
}
