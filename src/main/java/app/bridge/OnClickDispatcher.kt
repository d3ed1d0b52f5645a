/*
 * Sends every click to one of many handlers, picked by the integer action fixed when the listener
 * is built. target, argument and extra are untyped, and each branch casts them to the types it
 * expects, so if the action does not match the values passed, the click throws ClassCastException.
 * The branches fall into a few groups: hour/minute option pickers, removing a swiped row from a
 * contact or weather list, expanding a help entry, swapping start and end on the route-search
 * screens for both map types, and loading a favorites list. Several branches share state with the
 * caller through Ref holders, so the caller sees the updated element values after the click.
 */
package app.bridge

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.callbacks.CallbackDispatcher
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.maps.model.LatLng
import com.huawei.agconnect.appmessaging.display.a_2
import com.huawei.agconnect.appmessaging.display.b_2
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.ReportProblemData
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding
import com.dradanor.orunningplus.function.appNotification.AppNotificationActivity
import com.dradanor.orunningplus.function.contact.ContactListAdapter
import com.dradanor.orunningplus.function.help.ReportProblemAdapter
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteSettingActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivityHms
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivityHms
import com.dradanor.orunningplus.function.trajectory.FavoriteMapCityAdapter
import com.dradanor.orunningplus.function.trajectory.HmsItemClickDispatcher
import com.dradanor.orunningplus.function.trajectory.ItemClickDispatcher
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter
import com.dradanor.orunningplus.manager.RealmWriteBlock
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import data.RealmHolder
import kotlin.jvm.internal.Ref
import app.dispatch.TaskDispatcher2 as OptionsSelectDispatcher
import res.StringRes
import weather.SaveWeatherAction

/**
 * Click listener shared by several screens; [action] picks the handler and the other
 * values are the objects that handler works on.
 */
class OnClickDispatcher(
    val target: Any?,
    val argument: Any?,
    val action: Int,
    val extra: Any?,
) : View.OnClickListener {
    /**
     * The casts to generic lists and Ref holders cannot be checked at runtime, hence the
     * suppression; a wrong element type only fails later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Each branch reads the three values in its own way, so one instance serves one action
        // only; an action with no matching branch falls through to else, which deletes a weather
        // row.
        when (action) {
            0 -> {
                val activity = target as TodayQuoteSettingActivity
                // argument and extra are the two option lists for the picker, and the activity's
                // hour, minute and unit fields are passed through as the starting state;
                // SelectionKind.TIME tells showTimePicker which kind of selection this is.
                activity.showTimePicker(activity.getString(StringRes.today_quote_notification_time), argument as ArrayList<*>, extra as ArrayList<*>, activity.hour, activity.minute, activity.h_unit, activity.m_unit, SelectionKind.TIME)
            }
            // Passes the three values, with extra cast to an Activity, and the clicked view
            // unchanged to a_2.i.
            1 -> a_2.i(target as a_2, argument as b_2, extra as Activity, view)
            2 -> {
                val activity = target as AppNotificationActivity
                val title = activity.getString(StringRes.remind_star)
                activity.getString(StringRes.time_unit_h)
                activity.getString(StringRes.minuteshort)
                val hours = argument as ArrayList<Any>
                val minutes = extra as ArrayList<Any>
                // The select callback is given the activity, both option lists and the code 6, so
                // that when the user confirms, it knows which screen and which lists the chosen
                // indexes belong to.
                val pvTime: OptionsPickerView<Any> = OptionsPickerBuilder(activity, OptionsSelectDispatcher(activity, hours, 6, minutes))
                    .setTitleColor(activity.titleColor).setSubmitColor(activity.getIconColor())
                    .setCancelColor(activity.getIconColor()).setTitleText(title)
                    .setSubmitText(activity.getString(StringRes.ok))
                    .setCancelText(activity.getString(StringRes.button_cancel)).setSelectOptions(activity.hour, activity.minute)
                    .setLabels(activity.hourLabel, activity.minuteLabel, null).isCenterLabel(true)
                    .setTextColorCenter(activity.getIconColor())
                    .setDecorView(activity.getWindow().getDecorView().findViewById<ViewGroup>(android.R.id.content))
                    .setTitleBgColor(activity.bgColor).setBgColor(activity.bgColor)
                    .build()
                // Only two wheels are filled, hours then minutes; the third list is null, so only
                // the first two labels set on the builder apply.
                pvTime.setNPicker(hours, minutes, null)
                pvTime.show()
            }
            // Deletes a contact row: extra is the contact model, argument the list adapter, target
            // the row's view holder.
            3 -> {
                val contactAdapter: ContactListAdapter = argument as ContactListAdapter
                LogUtils.log("\u5220\u9664\u88ab\u70b9\u51fb\u4e86")
                // The row view must be a LeftDeleteView; it is closed before removal so the
                // swiped-open state does not stay on a recycled view.
                val holder = target as BaseViewHolder
                (holder.itemView as LeftDeleteView).smoothClose()
                // adapterPosition can be -1 when the holder is no longer bound; any exception from
                // remove is only printed, so the database call and the delete callback below still
                // run.
                try {
                    contactAdapter.remove(holder.adapterPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val bean: ContactModel = extra as ContactModel
                // The same contact model is passed to the database call with code 13, after the
                // row is already gone from the adapter.
                RealmHolder.db.K(CallbackDispatcher(bean, 13))
                // onDeleteClick is optional; if the adapter has none set, nothing is called.
                contactAdapter.onDeleteClick?.invoke(bean)
            }
            // Expands or collapses a help entry: target is the clicked entry, argument its
            // adapter, extra an optional arrow icon.
            4 -> {
                var item = target as ReportProblemData
                // The old state is read once before the loop, so every entry sharing the clicked
                // id gets the same new value, even when the loop reaches the clicked entry itself
                // first.
                val isExpand = item.isSelect
                val reportProblemAdapter = argument as ReportProblemAdapter
                // Matching is by id, not by reference, so a copy of the entry held by the adapter
                // is updated too; with no match, nothing changes but the icon.
                for (bean in reportProblemAdapter.data) {
                    if (bean.id == item.id) {
                        bean.isSelect = !isExpand
                    }
                }
                (extra as ImageView?)?.setImageResource(if (!isExpand) DrawableRes2.pull_hidden else DrawableRes2.drop_down)
                // A full refresh redraws every row, so rows whose isSelect was flipped show their
                // new state.
                reportProblemAdapter.notifyDataSetChanged()
            }
            // Same picker pattern as action 2, for the add-point screen, with select code 10 and
            // the addPoint's mhour and mminute as the starting picks.
            5 -> {
                val addPoint: AutomaticPlanningAddPointActivity = target as AutomaticPlanningAddPointActivity
                val timeDatas = argument as ArrayList<Any>
                val data2: ArrayList<Any> = extra as ArrayList<Any>
                addPoint.getString(StringRes.time_unit_h)
                addPoint.getString(StringRes.minuteshort)
                val tsMsg = addPoint.getString(StringRes.watchface_time_arrangement)
                val builder = OptionsPickerBuilder(addPoint, OptionsSelectDispatcher(addPoint, timeDatas, 10, data2))
                builder.setTitleColor(addPoint.titleColor).setSubmitColor(addPoint.getIconColor())
                builder.setCancelColor(addPoint.getIconColor()).setTitleText(tsMsg).setSubmitText(addPoint.getString(StringRes.ok)).setCancelText(addPoint.getString(StringRes.button_cancel)).setSelectOptions(addPoint.mhour, addPoint.mminute)
                // Only the first wheel gets a label, ":", shown between the hour and minute wheels
                // because isCenterLabel is true.
                val pvTime: OptionsPickerView<Any> = builder.setLabels(":", null, null).isCenterLabel(true).setTextColorCenter(addPoint.getIconColor()).setDecorView(addPoint.getWindow().getDecorView().findViewById<ViewGroup>(android.R.id.content)).setTitleBgColor(addPoint.bgColor).setBgColor(addPoint.bgColor).build()
                pvTime.setNPicker(timeDatas, data2, null)
                pvTime.show()
            }
            // The flag is flipped before the branch, so the branch follows the old value: a screen
            // that was not swapped takes the first branch and ends up swapped.
            6 -> {
                val activity = target as AutomaticPlanningRoutePunctuationSearchActivity
                val wasSwapped = activity.isSwapped
                activity.isSwapped = !wasSwapped
                // s and e are caller-owned holders; this branch writes into their element fields
                // rather than returning values.
                val s = argument as Ref.ObjectRef<LatLng?>
                val e = extra as Ref.ObjectRef<LatLng?>
                // Apart from the search texts and the two backgrounds qidian and zhongdian, the
                // first branch puts the old end point into s and the old start point into e.
                if (!wasSwapped) {
                    if (!TextUtils.isEmpty(activity.startName)) {
                        (activity.mBind as ActivityRoutePunctuationSearchBinding).o.setQuery(activity.startName, false)
                    } else {
                        (activity.mBind as ActivityRoutePunctuationSearchBinding).o.setQuery("", false)
                    }
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).p.setQuery(activity.endName, false)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).e.setBackgroundResource(DrawableRes2.qidian)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).f.setBackgroundResource(DrawableRes2.zhongdian)
                    // Example for the first branch: with startPoint A and endPoint B, s becomes B
                    // and e becomes A.
                    s.element = activity.endPoint
                    val startPoint = activity.startPoint
                    e.element = startPoint
                    activity.startPoint = startPoint
                    activity.endPoint = s.element
                } else {
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).o.setQuery(activity.endName, false)
                    if (!TextUtils.isEmpty(activity.startName)) {
                        (activity.mBind as ActivityRoutePunctuationSearchBinding).p.setQuery(activity.startName, false)
                    } else {
                        (activity.mBind as ActivityRoutePunctuationSearchBinding).p.setQuery("", false)
                    }
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).e.setBackgroundResource(DrawableRes2.zhongdian)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).f.setBackgroundResource(DrawableRes2.qidian)
                    // Example for the second branch: with startPoint A and endPoint B, s becomes A
                    // and e becomes B.
                    s.element = activity.startPoint
                    val endPoint = activity.endPoint
                    e.element = endPoint
                    activity.startPoint = s.element
                    activity.endPoint = endPoint
                }
            }
            // Shows the saved favorites: target holds the list, argument a flag, extra the
            // activity.
            7 -> {
                // element must be a Collection for this cast, and later a List for the adapter, or
                // the click throws.
                val isEmpty: Boolean = ((target as Ref.ObjectRef<*>).element as Collection<*>).isEmpty()
                val activity2: AutomaticPlanningRoutePunctuationSearchActivity = extra as AutomaticPlanningRoutePunctuationSearchActivity
                // The flag is flipped only when there is something to show; with an empty list it
                // stays as it was and a toast is shown instead.
                if (!isEmpty) {
                    (argument as Ref.BooleanRef).element = !argument.element
                    LogUtils.log("sportTypesportType" + target.element)
                    // A new adapter is built on every click over the list held in target, so
                    // changes made to that list since the last click show up; item clicks go to
                    // ItemClickDispatcher with code 3.
                    activity2.favoriteAdapter = FavoriteMapCityAdapter(LayoutIds.item_automatic_planning_favorite_layout, target.element as List<Nothing>).apply { setOnItemClickListener(ItemClickDispatcher(activity2, 3)) }
                    (activity2.mBind as ActivityRoutePunctuationSearchBinding).k.setAdapter(activity2.favoriteAdapter)
                    // The !! is safe only because favoriteAdapter was assigned just above on this
                    // thread.
                    activity2.favoriteAdapter!!.notifyDataSetChanged()
                } else {
                    // Text comes from the application context, so the toast does not depend on the
                    // activity's own resources.
                    activity2.showToast(AppHelper.getAppContext().getResources().getString(StringRes.rp_no_collect_datar))
                }
            }
            // Same swap as action 6, for the screen that uses the other LatLng type; the branch
            // trace and examples are the same.
            8 -> {
                val activity = target as AutomaticPlanningRoutePunctuationSearchActivityHms
                val wasSwapped = activity.isSwapped
                activity.isSwapped = !wasSwapped
                val s = argument as Ref.ObjectRef<com.huawei.hms.maps.model.LatLng?>
                val e = extra as Ref.ObjectRef<com.huawei.hms.maps.model.LatLng?>
                if (!wasSwapped) {
                    if (!TextUtils.isEmpty(activity.startName)) {
                        (activity.mBind as ActivityRoutePunctuationSearchBinding).o.setQuery(activity.startName, false)
                    } else {
                        (activity.mBind as ActivityRoutePunctuationSearchBinding).o.setQuery("", false)
                    }
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).p.setQuery(activity.endName, false)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).e.setBackgroundResource(DrawableRes2.qidian)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).f.setBackgroundResource(DrawableRes2.zhongdian)
                    s.element = activity.endPoint
                    val startPoint = activity.startPoint
                    e.element = startPoint
                    activity.startPoint = startPoint
                    activity.endPoint = s.element
                } else {
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).o.setQuery(activity.endName, false)
                    if (!TextUtils.isEmpty(activity.startName)) {
                        (activity.mBind as ActivityRoutePunctuationSearchBinding).p.setQuery(activity.startName, false)
                    } else {
                        (activity.mBind as ActivityRoutePunctuationSearchBinding).p.setQuery("", false)
                    }
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).e.setBackgroundResource(DrawableRes2.zhongdian)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).f.setBackgroundResource(DrawableRes2.qidian)
                    s.element = activity.startPoint
                    val endPoint = activity.endPoint
                    e.element = endPoint
                    activity.startPoint = s.element
                    activity.endPoint = endPoint
                }
            }
            // Same as action 7 for the screen using the other map type; item clicks go to
            // HmsItemClickDispatcher with code 3.
            9 -> {
                val isEmpty2: Boolean = ((target as Ref.ObjectRef<*>).element as Collection<*>).isEmpty()
                val activity3: AutomaticPlanningRoutePunctuationSearchActivityHms = extra as AutomaticPlanningRoutePunctuationSearchActivityHms
                if (!isEmpty2) {
                    (argument as Ref.BooleanRef).element = !argument.element
                    LogUtils.log("sportTypesportType" + target.element)
                    activity3.favoriteAdapter = FavoriteMapCityAdapter(LayoutIds.item_automatic_planning_favorite_layout, target.element as List<Nothing>).apply { setOnItemClickListener(HmsItemClickDispatcher(activity3, 3)) }
                    (activity3.mBind as ActivityRoutePunctuationSearchBinding).k.setAdapter(activity3.favoriteAdapter)
                    activity3.favoriteAdapter!!.notifyDataSetChanged()
                } else {
                    activity3.showToast(AppHelper.getAppContext().getResources().getString(StringRes.rp_no_collect_datar))
                }
            }
            // Swaps start and end on the first search screen; unlike actions 6 and 8, both
            // branches here exchange the activity's points and then re-plan the route.
            10 -> {
                val activity = target as AutomaticPlanningSearchFirstActivity
                // As in action 6, the flag is flipped first, so the branch follows the old value.
                val wasReversed = activity.isReversed
                activity.isReversed = !wasReversed
                val s = argument as Ref.ObjectRef<LatLng?>
                val e = extra as Ref.ObjectRef<LatLng?>
                if (!wasReversed) {
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).j.setText(activity.endName)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).i.setText(activity.startName)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).o.setBackgroundResource(DrawableRes2.qidian)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).p.setBackgroundResource(DrawableRes2.zhongdian)
                    s.element = activity.endPoint
                    val startPoint = activity.startPoint
                    e.element = startPoint
                    // Example: with startPoint A and endPoint B, s becomes B and e becomes A, the
                    // activity ends with start B and end A, and the route is planned from B to A.
                    val endPoint = s.element
                    activity.startPoint = endPoint
                    activity.endPoint = startPoint
                    // The route is planned only when both points are set, so a swap with one point
                    // still missing only changes the labels and the stored points.
                    if (endPoint != null && startPoint != null) {
                        activity.planRoute(endPoint, startPoint, activity.routeOption)
                    }
                    LogUtils.log("\u8f93\u51famStartPoint==" + activity.startPoint + " mEndPoint" + activity.endPoint + " startName=" + activity.startName + " macName=" + activity.endName)
                } else {
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).j.setText(activity.startName)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).i.setText(activity.endName)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).o.setBackgroundResource(DrawableRes2.zhongdian)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).p.setBackgroundResource(DrawableRes2.qidian)
                    // Mirror of the first branch: with start A and end B, s becomes A and e
                    // becomes B, the activity again ends with start B and end A, and the route
                    // runs from B to A.
                    s.element = activity.startPoint
                    val endPoint = activity.endPoint
                    e.element = endPoint
                    activity.startPoint = endPoint
                    val startPoint = s.element
                    activity.endPoint = startPoint
                    // planRoute gets the new start first and the new end second, the same order as
                    // in the first branch.
                    if (endPoint != null && startPoint != null) {
                        activity.planRoute(endPoint, startPoint, activity.routeOption)
                    }
                }
            }
            // Same as action 10 for the screen that uses the other LatLng type; the traces and the
            // null check carry over unchanged.
            11 -> {
                val activity = target as AutomaticPlanningSearchFirstActivityHms
                val wasReversed = activity.isReversed
                activity.isReversed = !wasReversed
                val s = argument as Ref.ObjectRef<com.huawei.hms.maps.model.LatLng?>
                val e = extra as Ref.ObjectRef<com.huawei.hms.maps.model.LatLng?>
                if (!wasReversed) {
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).j.setText(activity.endName)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).i.setText(activity.startName)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).o.setBackgroundResource(DrawableRes2.qidian)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).p.setBackgroundResource(DrawableRes2.zhongdian)
                    s.element = activity.endPoint
                    val startPoint = activity.startPoint
                    e.element = startPoint
                    val endPoint = s.element
                    activity.startPoint = endPoint
                    activity.endPoint = startPoint
                    if (endPoint != null && startPoint != null) {
                        activity.planRoute(endPoint, startPoint, activity.routeOption)
                    }
                    LogUtils.log("\u8f93\u51famStartPoint==" + activity.startPoint + " mEndPoint" + activity.endPoint + " startName=" + activity.startName + " macName=" + activity.endName)
                } else {
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).j.setText(activity.startName)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).i.setText(activity.endName)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).o.setBackgroundResource(DrawableRes2.zhongdian)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).p.setBackgroundResource(DrawableRes2.qidian)
                    s.element = activity.startPoint
                    val endPoint = activity.endPoint
                    e.element = endPoint
                    activity.startPoint = endPoint
                    val startPoint = s.element
                    activity.endPoint = startPoint
                    if (endPoint != null && startPoint != null) {
                        activity.planRoute(endPoint, startPoint, activity.routeOption)
                    }
                }
            }
            // Weather send: target is a flag, argument the weather adapter, extra the weather
            // model.
            12 -> {
                // The flag and the model go into a RealmWriteBlock with code 19, which is passed
                // to the database call before the flag is read.
                RealmHolder.db.K(RealmWriteBlock(19, target as Ref.BooleanRef, extra as NewWeatherDataModel))
                // onSendClick runs only if the flag holds true after that call returns, and only
                // if the adapter has one set.
                if (target.element) {
                    (argument as NewWeatherAdapter).onSendClick?.invoke(extra)
                }
            }
            else -> {
                // Default branch, reached by any action above 12 or below 0: deletes a weather
                // row.
                LogUtils.log("\u5220\u9664\u88ab\u70b9\u51fb\u4e86")
                ((target as BaseViewHolder).itemView as LeftDeleteView).smoothClose()
                // The position is read after smoothClose but before remove, because after removal
                // the holder no longer points at this row.
                val adapterPosition = target.adapterPosition
                val weatherAdapter = argument as NewWeatherAdapter
                // Unlike action 3, this removal has no try/catch, so a failure here skips the save
                // and the callback.
                weatherAdapter.remove(adapterPosition)
                // The model is passed to SaveWeatherAction with code 0 after it has left the list,
                // so list and storage change on the same click.
                RealmHolder.db.K(SaveWeatherAction(extra as NewWeatherDataModel, 0))
                // The callback gets the same model that was removed, so the listener can tell
                // which entry went.
                weatherAdapter.onDeleteClick?.invoke(extra)
            }
        }
    }
}
