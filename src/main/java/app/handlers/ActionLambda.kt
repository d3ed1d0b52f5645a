/*
 * Routes one-argument callbacks for several screens through a single Function1, where mode picks
 * the action and target is the object that action works on. The actions cover world clock
 * selection, home and settings banner setup, quick reply deletion with device sync, app update
 * results, opening sport details, and building serializer descriptor entries or index-based
 * strings. Branches cast target, and most also cast value, to the types they expect. A mode must
 * therefore be paired with a matching target and argument, or a cast throws. The extra
 * three-argument invoke lets list item clicks reuse the same dispatch with the clicked item.
 */
package app.handlers

import android.content.Intent
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.db.model.QuickReplyWhatsAppModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsBinding
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBinding
import com.dradanor.orunningplus.databinding.FragmentSettingsBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.IxbeBexFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity
import com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.Logger

import actions.ActivityClickListener
import app.today.TodayBannerClickListener
import data.RealmHolder
import event.EventMessage
import app.today.TodayBannerClickListener as SettingsBannerClickListener

import java.util.ArrayList

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialKind

import p00.a_2
import p00.g
import p00.h

import q9.t1_2

import r00.b1_2
import r00.o1
import r00.y_2
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Holds the object an action operates on and the mode chosen at construction; both are fixed for
 * the lifetime of the instance.
 */
class ActionLambda(
    val target: Any,
    val mode: Int
) : Function1<Any, Any> {

    /**
     * Modes 0 to 10 each map to their own handler; any other value, negative or above 10, runs
     * invoke11, so mode 11 is reached only as the default.
     */
    override fun invoke(value: Any): Any = when (mode) {
        0 -> invoke0(value)
        1 -> invoke1(value)
        2 -> invoke2(value)
        3 -> invoke3(value)
        4 -> invoke4(value)
        5 -> invoke5(value)
        6 -> invoke6(value)
        7 -> invoke7(value)
        8 -> invoke8(value)
        9 -> invoke9(value)
        10 -> invoke10(value)
        else -> invoke11(value)
    }

    /**
     * Ignores its argument and works on the target activity's selectedModels, clockList and
     * resultList.
     */
    private fun invoke0(value: Any): Any {
        val activity = this.target as WorldClockAddActivity
        if (activity.selectedModels.isNotEmpty()) {
            for (selected in activity.selectedModels) {
                for (worldClockBean in activity.clockList) {
                    // A selected model only applies when its name matches a clock entry and it
                    // carries an abbreviation; the !! throws if selectedModels holds a null.
                    if (selected!!.name == worldClockBean.name && selected.abbreviation != null) {
                        Logger.debug("输出worldClockBeanList=iv=" + worldClockBean.name + "+" + worldClockBean.id)
                        // The entry's id is used as the list index, so an entry with id 3 replaces
                        // position 3 in both lists with a fresh copy whose abbreviation comes from
                        // the selection and whose open, pitch-on and compile flags are cleared.
                        activity.clockList[worldClockBean.id] = WorldClockModel().apply {
                            id = worldClockBean.id
                            isOpen = false
                            isPitchOn = false
                            name = worldClockBean.name
                            gmt = worldClockBean.gmt
                            localizedName = worldClockBean.localizedName
                            abbreviation = selected.abbreviation
                            isCompile = false
                        }
                        activity.resultList[worldClockBean.id] = WorldClockModel().apply {
                            id = worldClockBean.id
                            isOpen = false
                            isPitchOn = false
                            name = worldClockBean.name
                            gmt = worldClockBean.gmt
                            localizedName = worldClockBean.localizedName
                            abbreviation = selected.abbreviation
                            isCompile = false
                        }
                    }
                }
                Logger.debug("输出worldClockBeanList=" + activity.resultList.first() + "+" + activity.clockList.first() + "++" + activity.selectedModels + "+" + activity.resultList.size + "+" + activity.clockList.size)
            }
        }
        return Unit
    }

    /**
     * Receives a builder and passes it to a_2.a twice, adding entries named type and value.
     */
    private fun invoke1(value: Any): Any {
        val builder = value as a_2
        a_2.a(builder, "type", String.serializer().descriptor)
        // The value entry's name wraps the base class's simple name, so a base class named Shape
        // yields kotlinx.serialization.Polymorphic<Shape>, with contextual kind and an empty array
        // of g.
        a_2.a(builder, "value", vg.b.e("kotlinx.serialization.Polymorphic<" + (this.target as PolymorphicSerializer<*>).baseClass.simpleName + '>', SerialKind.CONTEXTUAL, arrayOf<g>()))
        return Unit
    }

    /**
     * Fills the home-screen banner from the received model, keeping only banners meant for the
     * home page that have not yet expired.
     */
    private fun invoke2(value: Any): Any {
        val bannerModel = value as BannerModel
        val realmBean = t1_2.h(*arrayOf<ListBannerModel>())
        val banners = realmBean.a
        val bannerImageList: ArrayList<Any> = ArrayList()
        // Expiration values are compared in seconds, so the millisecond clock is divided by 1000.
        val currentTimeMillis = System.currentTimeMillis() / 1000
        val fragment: IcTodaySpecificFragment = this.target as IcTodaySpecificFragment
        for (banner in bannerModel.bannerList) {
            // A banner expiring exactly at the current second counts as expired, e.g. expiration
            // 1000 with now 1000 is skipped. Each skipped banner sets the container to GONE (8);
            // if the later check on banners finds entries, the container is shown again, and an
            // empty bannerList leaves visibility unchanged.
            if (banner.bannerPageName != "home" || banner.bannerExpiration <= currentTimeMillis) {
                (fragment.mBind as FragmentIcTodaySpecificBinding).clBanner.visibility = 8
            } else {
                // Kept banners and their images are added in pairs, so image i belongs to banner
                // i.
                realmBean.add(banner)
                bannerImageList.add(banner.bannerImage)
            }
        }
        try {
            // The carousel takes its background colour, colour direction and size from the first
            // entry of banners only; any exception during setup is swallowed and leaves earlier
            // view changes in place.
            if (banners.size > 0) {
                (fragment.mBind as FragmentIcTodaySpecificBinding).clBanner.visibility = 0
                ((((((fragment.mBind as FragmentIcTodaySpecificBinding).superBanner.setDataOrigin(realmBean, bannerImageList) .setIndicatorLayoutParam((fragment.mBind as FragmentIcTodaySpecificBinding).llIndicator, DrawableRes.indicator_select, 6, 6, 10) .setViewPagerScroller(1000)) .setItemPadding(15)) .setRoundRadius(20)) .setBannerBackColor((banners[0] as ListBannerModel).bannerBackColor, "" + (banners[0] as ListBannerModel).bannerBackColorDirection)) .setBannerSize((banners[0] as ListBannerModel).bannerBackWidth, (banners[0] as ListBannerModel).bannerBackHeight)) .setOnItemClickListener(TodayBannerClickListener(realmBean, fragment, bannerImageList)) .start()
            }
        } catch (unused: Exception) {
        }
        return Unit
    }

    /**
     * Returns the entry of e at the given index, then a colon and space, then the h() result of
     * the entry of f at the same index; an index out of range throws.
     */
    private fun invoke3(value: Any): Any {
        val intValue = value as Int
        return (this.target as h).e[intValue] + ": " + (this.target as h).f[intValue].h()
    }

    private fun invoke4(value: Any): Any {
        val owner = this.target as y_2
        return Unit
    }

    /**
     * Same format as invoke3, but the second part comes from g(index) on the target instead of
     * indexing a list.
     */
    private fun invoke5(value: Any): Any {
        val intValue = value as Int
        return (this.target as b1_2).e[intValue] + ": " + (this.target as b1_2).g(intValue).h()
    }

    /**
     * Adds three entries named first, second and third to the builder, each with the descriptor of
     * the matching field of the target.
     */
    private fun invoke6(value: Any): Any {
        val builder = value as a_2
        a_2.a(builder, "first", (this.target as o1).a.descriptor)
        a_2.a(builder, "second", (this.target as o1).b_3.descriptor)
        a_2.a(builder, "third", (this.target as o1).c.descriptor)
        return Unit
    }

    /**
     * Deletes a quick reply from the screen, the database and the connected device.
     */
    private fun invoke7(value: Any): Any {
        val quickReplyModel = value as QuickReplyModel
        val activity = this.target as QuickReplyActivity
        // Removing the reply from the in-memory list first means the list sent to the device below
        // no longer contains it.
        activity.quickReplyList.remove(quickReplyModel)
        // findLatest resolves the passed object to its live version inside the write transaction;
        // when it returns null, as for an object no longer stored, nothing is deleted.
        RealmHolder.db.writeBlocking { findLatest(quickReplyModel)?.let { delete(it) } }
        DeviceManager.getInstance().sendQuickReplies(activity.quickReplyList)
        val adapter: RecyclerView.Adapter<*>? = activity.adapter
        adapter?.notifyDataSetChanged()
        return Unit
    }

    /**
     * Applies an app update check result to the diagnostics screen.
     */
    private fun invoke8(value: Any): Any {
        val appUpdateInfo = value as AppUpdateInfo
        val availability = appUpdateInfo.a
        val diagnosticsActivity = this.target as DiagnosticsActivity
        // 2: an update is available
        if (availability == 2 && appUpdateInfo.a()) {
            Logger.debug("可以更新")
            (diagnosticsActivity.mBind as ActivityDiagnosticsBinding).ivApp.setBackground(diagnosticsActivity.updateBackground)
            val imageView: ImageView = (diagnosticsActivity.mBind as ActivityDiagnosticsBinding).ivApp
            diagnosticsActivity.setFlickerAnimation(imageView)
            (diagnosticsActivity.mBind as ActivityDiagnosticsBinding).ivApp.setOnClickListener(ActivityClickListener(diagnosticsActivity, 1))
            diagnosticsActivity.isLatestVersion = false
        } else {
            diagnosticsActivity.isLatestVersion = true
            (diagnosticsActivity.mBind as ActivityDiagnosticsBinding).ivApp.setBackground(diagnosticsActivity.normalBackground)
            (diagnosticsActivity.mBind as ActivityDiagnosticsBinding).ivApp.setAnimation(null)
        }
        // The flag is set before refreshResult, whichever branch ran, so the refresh sees the
        // check as finished.
        diagnosticsActivity.updateChecked = true
        diagnosticsActivity.refreshResult()
        return Unit
    }

    /**
     * Mirrors invoke7 for WhatsApp quick replies, sending the shortened list through the
     * WhatsApp-specific device call.
     */
    private fun invoke9(value: Any): Any {
        val quickReplyWhatsAppModel = value as QuickReplyWhatsAppModel
        val quickReplyWhatsAppActivity = this.target as QuickReplyWhatsAppActivity
        quickReplyWhatsAppActivity.quickReplyList.remove(quickReplyWhatsAppModel)
        RealmHolder.db.writeBlocking { findLatest(quickReplyWhatsAppModel)?.let { delete(it) } }
        DeviceManager.getInstance().sendWhatsAppQuickReplies(quickReplyWhatsAppActivity.quickReplyList)
        val adapter: RecyclerView.Adapter<*>? = quickReplyWhatsAppActivity.adapter
        adapter?.notifyDataSetChanged()
        return Unit
    }

    /**
     * Opens the sport details screen for the tapped record.
     */
    private fun invoke10(value: Any): Any {
        val sportModel = value as SportModel
        Logger.debug("運動界面  sportBean  $sportModel")
        // The record travels as a sticky event posted before the activity starts, so the new
        // screen can still receive it after it registers.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", sportModel))
        val sportLimitFragment = this.target as IxbeBexFragment
        val activity: FragmentActivity? = sportLimitFragment.activity
        val intent = Intent(activity, SportLimitDetailsActivity::class.java)
        sportLimitFragment.startTo(intent)
        return Unit
    }

    /**
     * Fills the settings-screen banner; unlike invoke2, the container is hidden only in one place,
     * when no banner was kept.
     */
    private fun invoke11(value: Any): Any {
        val bannerModel = value as BannerModel
        val realmBean = t1_2.h(*arrayOf<ListBannerModel>())
        val banners = realmBean.a
        val bannerImageList: ArrayList<Any> = ArrayList()
        val currentTimeMillis = System.currentTimeMillis() / 1000
        for (banner in bannerModel.bannerList) {
            // Keeps banners for the settings page whose expiration in seconds lies after now;
            // equal values are dropped.
            if (banner.bannerPageName == "setting" && banner.bannerExpiration > currentTimeMillis) {
                realmBean.add(banner)
                bannerImageList.add(banner.bannerImage)
            }
        }
        // If reading the size throws, the handler returns without touching the view.
        val size = try {
            banners.size
        } catch (unused: Exception) {
            return Unit
        }
        val settingsFragment = this.target as SettingsFragment
        try {
            // As in invoke2, the first banner decides background colour and size, and setup
            // exceptions are swallowed.
            if (size > 0) {
                (settingsFragment.mBind as FragmentSettingsBinding).clBanner.visibility = 0
                ((((((settingsFragment.mBind as FragmentSettingsBinding).superBanner.setDataOrigin(realmBean, bannerImageList) .setIndicatorLayoutParam((settingsFragment.mBind as FragmentSettingsBinding).llIndicator, DrawableRes.indicator_select, 6, 6, 10) .setViewPagerScroller(1000)) .setItemPadding(15)) .setRoundRadius(20)) .setBannerBackColor((banners[0] as ListBannerModel).bannerBackColor, "" + (banners[0] as ListBannerModel).bannerBackColorDirection)) .setBannerSize((banners[0] as ListBannerModel).bannerBackWidth, (banners[0] as ListBannerModel).bannerBackHeight)) .setOnItemClickListener(SettingsBannerClickListener(realmBean, settingsFragment, bannerImageList)) .start()
            } else {
                (settingsFragment.mBind as FragmentSettingsBinding).clBanner.visibility = 8
            }
        } catch (unused: Exception) {
        }
        return Unit
    }
    /** An item click of a list: the clicked item is handed to invoke. */
    fun invoke(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int): Any =
        adapter.getItem(position)?.let { invoke(it) } ?: Unit
}
