/*
 * Routes a click to one of twenty fixed actions or a fallback, chosen by the integer type given at
 * construction, and casts the stored target to the screen that type expects. Most branches finish
 * a screen, start another screen, or open WebViewActivity with a page URL. Type 1 does the most
 * work: it turns the selection screen's chosen types into a flag value, stores that value and the
 * chosen order in PreferenceUtils2, posts an EventBus message and closes. The handler keeps no
 * state of its own; every value it reads or writes lives on the target or in preferences. A target
 * of the wrong class fails with a ClassCastException when the click happens, not when the handler
 * is built.
 */
package app.click

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity
import com.dradanor.orunningplus.function.womensHealth.MenstruationIntroducedActivity
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import event.MessageEvent
import listener.BodyCompositionDialogListener
import org.greenrobot.eventbus.EventBus
import app.glucose.ClickableItem
import ui.dialog.StopLoadingDialog

/**
 * Shared click listener for several screens; [type] selects which action runs on [target].
 */
class ClickHandler(
    val target: View.OnCreateContextMenuListener,
    val type: Int,
) : View.OnClickListener {
    /**
     * The clicked view is used only by the fallback branch; every other branch works only from
     * target and type.
     */
    override fun onClick(view: View) {
        when (type) {
            // Type 0 closes the MenstruationIntroducedActivity target and does nothing else.
            0 -> (target as MenstruationIntroducedActivity).finish()
            1 -> {
                Intent()
                // Each selected type is written with a trailing colon, so types 1, 2 and 6 build
                // "1:2:6:". The same builder later supplies the saved sort order, so the iteration
                // order of selectedTypes is the order that gets persisted.
                val builder = StringBuilder()
                val activity = target as ManagerSpecificMoveActivity
                for (selectedType in activity.selectedTypes) {
                    builder.append("$selectedType:")
                }
                // Splitting keeps one empty last entry, so "1:2:6:" becomes [1, 2, 6, ""]. The
                // checks below match whole elements, so a selected 20 does not count as 2.
                val list = builder.split(":")
                if (list.isNotEmpty()) {
                    // The base and optional checks compare against the current values of
                    // baseFunctionType and optionalFunctionType, while every other check uses a
                    // fixed number.
                    val hasBaseType = list.contains(activity.baseFunctionType.toString())
                    val hasType2 = list.contains("2")
                    val hasType3 = list.contains("3")
                    val hasType4 = list.contains("4")
                    val hasType5 = list.contains("5")
                    val hasType6 = list.contains("6")
                    val hasOptionalType = list.contains(activity.optionalFunctionType.toString())
                    val hasType8 = list.contains("8")
                    val hasType9 = list.contains("9")
                    val hasType10 = list.contains("10")
                    val hasType11 = list.contains("11")
                    val hasType12 = list.contains("12")
                    val hasType13 = list.contains("13")
                    val hasType14 = list.contains("14")
                    val hasType15 = list.contains("15")
                    val hasType16 = list.contains("16")
                    val hasType17 = list.contains("17")
                    val hasType18 = list.contains("18")
                    val hasType19 = list.contains("19")
                    val hasType20 = list.contains("20")
                    val hasType72 = list.contains("72")
                    val hasType73 = list.contains("73")
                    // Each page mode maps its selected types onto its own bits of the saved flags.
                    val mode = activity.pageMode
                    // Each updateFlag call receives a bit index, the current flags and a boolean,
                    // and its result replaces functionFlags before the next call. Mode 3 writes
                    // only the bits listed here. The bits it skips (3, 4, 9, 14 and 17) keep
                    // whatever value functionFlags already had.
                    if (mode == 3) {
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(0, activity.functionFlags, hasBaseType)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(1, activity.functionFlags, hasType2)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(2, activity.functionFlags, hasType3)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(5, activity.functionFlags, hasType6)
                        // Bit 6 follows the selection only while optionalFunctionSupported is
                        // true; otherwise it receives false even if the optional type was chosen.
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(
                            6,
                            activity.functionFlags,
                            activity.optionalFunctionSupported && hasOptionalType,
                        )
                        // In mode 3, bits 15 and 16 come from bits 2 and 3 of the stored
                        // is_support_health_data_type value, not from the user's picks, so
                        // hasType16 and hasType17 have no effect here. When nothing is stored, the
                        // default 0 is passed to hasBit.
                        val supportedDataTypes = PreferenceUtils2.getInt("is_support_health_data_type", 0)
                        val supportsBit2 = ManagerSpecificMoveActivity.hasBit(2, supportedDataTypes)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(15, activity.functionFlags, supportsBit2)
                        val supportsBit3 = ManagerSpecificMoveActivity.hasBit(3, supportedDataTypes)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(16, activity.functionFlags, supportsBit3)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(7, activity.functionFlags, hasType8)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(8, activity.functionFlags, hasType9)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(10, activity.functionFlags, hasType11)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(11, activity.functionFlags, hasType12)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(12, activity.functionFlags, hasType13)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(13, activity.functionFlags, hasType14)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(18, activity.functionFlags, hasType19)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(19, activity.functionFlags, hasType20)
                    } else if (mode == 80) {
                        // Mode 80 touches only bits 0, 3, 4, 9, 14 and 17; every other bit keeps
                        // its previous value.
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(0, activity.functionFlags, hasBaseType)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(14, activity.functionFlags, hasType15)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(3, activity.functionFlags, hasType4)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(4, activity.functionFlags, hasType5)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(9, activity.functionFlags, hasType10)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(17, activity.functionFlags, hasType18)
                    } else if (mode == 81) {
                        // Mode 81 writes only bits 6, 15 and 16, and it passes hasOptionalType
                        // without the support check that mode 3 applies.
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(6, activity.functionFlags, hasOptionalType)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(15, activity.functionFlags, hasType16)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(16, activity.functionFlags, hasType17)
                    } else if (mode == 20) {
                        // Mode 20 is the only mode that writes bits 20 and 21, which come from
                        // types 72 and 73.
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(0, activity.functionFlags, hasBaseType)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(1, activity.functionFlags, hasType2)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(3, activity.functionFlags, hasType4)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(6, activity.functionFlags, hasOptionalType)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(7, activity.functionFlags, hasType8)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(14, activity.functionFlags, hasType15)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(15, activity.functionFlags, hasType16)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(16, activity.functionFlags, hasType17)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(17, activity.functionFlags, hasType18)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(18, activity.functionFlags, hasType19)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(19, activity.functionFlags, hasType20)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(20, activity.functionFlags, hasType72)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(21, activity.functionFlags, hasType73)
                    } else {
                        // Any other mode writes bits 0 to 19 in declaration order: the base type
                        // at 0, types 2 to 6 at bits 1 to 5, the optional type at 6, and types 8
                        // to 20 at bits 7 to 19.
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(0, activity.functionFlags, hasBaseType)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(1, activity.functionFlags, hasType2)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(2, activity.functionFlags, hasType3)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(3, activity.functionFlags, hasType4)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(4, activity.functionFlags, hasType5)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(5, activity.functionFlags, hasType6)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(6, activity.functionFlags, hasOptionalType)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(7, activity.functionFlags, hasType8)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(8, activity.functionFlags, hasType9)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(9, activity.functionFlags, hasType10)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(10, activity.functionFlags, hasType11)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(11, activity.functionFlags, hasType12)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(12, activity.functionFlags, hasType13)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(13, activity.functionFlags, hasType14)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(14, activity.functionFlags, hasType15)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(15, activity.functionFlags, hasType16)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(16, activity.functionFlags, hasType17)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(17, activity.functionFlags, hasType18)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(18, activity.functionFlags, hasType19)
                        activity.functionFlags = ManagerSpecificMoveActivity.updateFlag(19, activity.functionFlags, hasType20)
                    }
                    // Logs the final flags, followed by eleven of the booleans joined as text with
                    // no separators.
                    LogUtils.debug(
                        "保存的运动模式 ${activity.functionFlags} " +
                            "$hasBaseType$hasType2$hasType3$hasType4$hasType5$hasType6 " +
                            "$hasType15$hasType16$hasType17$hasType18$hasType19",
                    )
                    // hasType6 is stored on every save, so deselecting type 6 writes false. Only a
                    // true value also resets first_selected_mode to "0".
                    PreferenceUtils2.put(hasType6, "first_womens_health_button_open")
                    if (hasType6) {
                        PreferenceUtils2.put("0", "first_selected_mode")
                    }
                    // The flags go to one key per screen. Mode 20 uses ai_analysis_function
                    // whatever sourceId holds; otherwise a sourceId of 0 selects
                    // HOME_FUNCTION_DEFAUL, and any other sourceId selects the remaining key.
                    if (activity.pageMode == 20) {
                        PreferenceUtils2.put(activity.functionFlags, "ai_analysis_function")
                    } else if (activity.sourceId == 0L) {
                        PreferenceUtils2.put(activity.functionFlags, "HOME_FUNCTION_DEFAUL")
                    } else {
                        PreferenceUtils2.put(activity.functionFlags, "google_dirve_syn_every_day")
                    }
                    // HOME_FIRST_ENTRY is set to true on every save, in every mode.
                    PreferenceUtils2.put(true, "HOME_FIRST_ENTRY")
                    // Dropping the last character removes the trailing colon, so "1:2:6:" is
                    // stored as "1:2:6". With nothing selected the builder is empty, and an empty
                    // string is stored.
                    val sortOrder = builder.toString().dropLast(1)
                    // Modes 80, 81 and 20 each set their own edit marker and their own order key.
                    // Mode 3 and all other modes share home_function_edit_sort and set no marker.
                    when (activity.pageMode) {
                        80 -> {
                            PreferenceUtils2.put(true, "HEART_HEALTH_EDIT")
                            PreferenceUtils2.put(sortOrder, "home_function_edit_heart_health")
                        }
                        81 -> {
                            PreferenceUtils2.put(true, "EMOTIONAL_HEALTH_EDIT")
                            PreferenceUtils2.put(sortOrder, "home_function_edit_emotion_health")
                        }
                        20 -> {
                            PreferenceUtils2.put(true, "ai_analysis_edit")
                            PreferenceUtils2.put(sortOrder, "analytics_function_edit")
                        }
                        else -> PreferenceUtils2.put(sortOrder, "home_function_edit_sort")
                    }
                }
                // These steps sit outside the list check and run on every type-1 click. The event
                // reaches subscribers of the default EventBus before the activity closes.
                val event = MessageEvent()
                event.type = "event_change_menstrual_cycle"
                EventBus.getDefault().post(event)
                activity.finish()
            }
            2 -> {
                // Starts the add screen through startTo and then finishes the world clock screen,
                // so pressing back from the add screen does not return to it.
                val activity = target as com.dradanor.orunningplus.function.worldClock.WorldClockActivity
                activity.startTo(com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity::class.java)
                activity.finish()
            }
            3 -> {
                // Types 3 and 4 open the same pai page in WebViewActivity, passing the URL from
                // getPageUrl under EXTRA_URL. They differ only in which activity the target is
                // cast to and launched from.
                val url = com.dradanor.orunningplus.utils.DateUtils.getPageUrl("pai")
                val activity = target as com.dradanor.orunningplus.function.pai.LimitPAIVitalityIndexActivity
                activity.startActivity(
                    Intent(activity, com.dradanor.orunningplus.function.web.WebViewActivity::class.java)
                        .putExtra(constants.IntentExtras.EXTRA_URL, url),
                )
            }
            4 -> {
                val url = com.dradanor.orunningplus.utils.DateUtils.getPageUrl("pai")
                val activity = target as com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
                activity.startActivity(
                    Intent(activity, com.dradanor.orunningplus.function.web.WebViewActivity::class.java)
                        .putExtra(constants.IntentExtras.EXTRA_URL, url),
                )
            }
            5 -> {
                // Builds the dialog in steps. The activity makes a base dialog from the title and
                // content, each ConnHelper call takes the previous dialog and returns the one used
                // next, and the final dialog gets the listener and is shown under a fixed tag.
                val title = com.valbelia.bluetooth.conn.ConnHelper
                    .getStringResource(OSportApplication.helper, com.dradanor.orunningplus.R.string.reminder, "getString(...)")
                val content = com.dradanor.orunningplus.view.DbQueryUtils
                    .getStringRes(com.dradanor.orunningplus.R.string.leave_app_share_tip, "getString(...)")
                val activity = target as com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity
                val baseDialog = activity.getDialog(title, content)
                val cancelDialog = com.valbelia.bluetooth.conn.ConnHelper
                    .setNegativeText(com.dradanor.orunningplus.R.string.picture_cancel, "getString(...)", baseDialog)
                val dialog = com.valbelia.bluetooth.conn.ConnHelper
                    .setPositiveText(com.dradanor.orunningplus.R.string.ok, "getString(...)", cancelDialog)
                dialog.setOnClickBottomListener(BodyCompositionDialogListener(dialog, activity))
                dialog.show(activity.supportFragmentManager, "BodyCompositionHistoryActivity")
            }
            // Types 6, 9 and 14 only finish their target screen.
            6 -> {
                (target as com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity).finish()
            }
            7 -> {
                // Types 7 and 11 open the emotions page, and types 16 and 17 open the fatigue
                // page. Each is launched from a fragment, using the fragment's context for the
                // Intent.
                val url = DateUtils.getPageUrl("emotions")
                val fragment = target as com.dradanor.orunningplus.function.details.emotionDetails.month.EmotionDetailsMonthFragment
                fragment.startActivity(
                    Intent(fragment.context, com.dradanor.orunningplus.function.web.WebViewActivity::class.java)
                        .putExtra(constants.IntentExtras.EXTRA_URL, url),
                )
            }
            // Types 8 and 13 start an edit screen without finishing the current screen, so back
            // returns to it; types 9 and 14 close those edit screens.
            8 -> {
                (target as com.dradanor.orunningplus.function.quickReply.QuickReplyActivity)
                    .startTo(
                        com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity::class.java,
                    )
            }
            9 -> {
                (target as com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity).finish()
            }
            // Type 10 dismisses the StopLoadingDialog target.
            10 -> {
                (target as StopLoadingDialog).dismiss()
            }
            11 -> {
                val url = DateUtils.getPageUrl("emotions")
                val fragment = target as com.dradanor.orunningplus.function.details.emotionDetails.week.EmotionDetailsWeekFragment
                fragment.startActivity(
                    Intent(fragment.context, com.dradanor.orunningplus.function.web.WebViewActivity::class.java)
                        .putExtra(constants.IntentExtras.EXTRA_URL, url),
                )
            }
            12 -> {
                (target as com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportFragment)
                    .startTo(
                        com.dradanor.orunningplus.function.main.ixbeBex.SportLimitActivity::class.java,
                    )
            }
            13 -> {
                (target as com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppActivity)
                    .startTo(
                        com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppEditActivity::class.java,
                    )
            }
            14 -> {
                (target as com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppEditActivity).finish()
            }
            // Type 15 finishes the activity that hosts the fragment. requireActivity throws
            // IllegalStateException if the fragment is no longer attached.
            15 -> {
                (target as com.dradanor.orunningplus.function.main.ixbeBex.historySport.IxbeBexFragment)
                    .requireActivity().finish()
            }
            16 -> {
                val url = DateUtils.getPageUrl("fatigue")
                val fragment = target as com.dradanor.orunningplus.function.details.fatigueDetails.month.FatigueDetailsMonthFragment
                fragment.startActivity(
                    Intent(fragment.context, com.dradanor.orunningplus.function.web.WebViewActivity::class.java)
                        .putExtra(constants.IntentExtras.EXTRA_URL, url),
                )
            }
            17 -> {
                val url = DateUtils.getPageUrl("fatigue")
                val fragment = target as com.dradanor.orunningplus.function.details.fatigueDetails.week.FatigueDetailsWeekFragment
                fragment.startActivity(
                    Intent(fragment.context, com.dradanor.orunningplus.function.web.WebViewActivity::class.java)
                        .putExtra(constants.IntentExtras.EXTRA_URL, url),
                )
            }
            18 -> {
                val activity = target as com.dradanor.orunningplus.function.ecg.EcgReplayActivity
                // Reads playEnabled once and passes that same value first to the button update,
                // then to the playback update.
                val playEnabled = activity.playEnabled
                activity.updatePlayButton(playEnabled)
                activity.updatePlayback(playEnabled)
            }
            19 -> {
                val activity = target as com.dradanor.orunningplus.function.ecg.HrvActivity
                // Type 19 takes its URL from UrlConfig.getHrvUrl instead of getPageUrl.
                activity.startActivity(
                    Intent(activity, com.dradanor.orunningplus.function.web.WebViewActivity::class.java)
                        .putExtra(
                            constants.IntentExtras.EXTRA_URL,
                            DateUtils.UrlConfig.getHrvUrl(),
                        ),
                )
            }
            else -> {
                // Every type outside 0 to 19 falls through to here and hands the target and the
                // clicked view to ClickableItem.onItemClick, so the target must be a
                // ClickableItem.
                ClickableItem.onItemClick(target as ClickableItem, view)
            }
        }
    }
}
