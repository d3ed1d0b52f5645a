/*
 * Handles the two switches on the daily-quote settings screen: kind 0 is the notification switch,
 * and any other kind is the send-to-watch switch. Each switch stores its state on the activity and
 * in preferences, and then shows the notification-time row while either switch is on.
 */
package app.bridge

import android.view.View
import br.SwitchChangeListener
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteSettingBinding
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteSettingActivity
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.suke.widget.SwitchButton

class TodayQuoteSwitchListener(val activity: TodayQuoteSettingActivity,val kind:Int) :
    SwitchChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
       when(kind){
           0->{
               //通知开关
               activity.isNotificationOpen = isChecked
               // This preference key is not the one the save listener reads for the notification
               // time.
               SpUtils.put(isChecked, "is_today_quote_notfication_is_open")
                (activity.mBind as ActivityTodayQuoteSettingBinding).rlTodayQuoteSettingNotficationTime.visibility =
                   if (activity.isNotificationOpen || activity.isSmartWatchOpen) {
                       // The time row serves both the notification and the watch display, so it
                       // stays visible if either switch is on.
                       View.VISIBLE
                   } else {
                       View.GONE
                   }
           }
           else->{
               //发送给手表
               activity.isSmartWatchOpen = isChecked
               // A log line is written only when the switch is turned on, but the state is saved
               // either way.
               if (isChecked){
                   LogUtils.log("发送给手表")
               }
               SpUtils.put(isChecked, "today_quote_smart_watch_is_open")
               (activity.mBind as ActivityTodayQuoteSettingBinding).rlTodayQuoteSettingNotficationTime.visibility =
                   if (activity.isNotificationOpen || activity.isSmartWatchOpen) {
                       // The visibility rule is the same as for the notification switch, so the
                       // order in which the two are toggled does not matter.
                       View.VISIBLE
                   } else {
                       View.GONE
                   }
           }
       }
    }
}
