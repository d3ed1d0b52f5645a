/*
 * Dispatches Handler messages along one of two paths fixed at construction by a: the constructor
 * taking a d sets a to 0 and keeps a weak reference to it in b, while the no-argument constructor
 * sets a to 1 and leaves b and c null. Path 0 handles MediaBrowserCompat reply codes 1 to 3,
 * setting class loaders on the bundles before it reads them, and returns early once either weakly
 * held target is gone. Path 1 drives a HighlightGuide held weakly in b, running tips, filling tip
 * text and adding highlights.
 */
package android.support.v4.media

import android.os.BadParcelableException
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import android.view.View
import android.widget.TextView
import app.dispatch4.ChartLabelLayout
import app.guide.GuideCallback
import tooltip.HighlightGuide
import app.guide.listener.TipRunnable
import app.guidetip.GuideTipHolder
import res.StringRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.trajectory.TrajectoryTip
import java.lang.ref.WeakReference
import zhy.com.highlight.view.HightLightView

// 两种行为各异的 Handler 合在一起，按 a 分发：
// a == 0：MediaBrowserCompat 服务端回传消息的处理；
// a == 1：引导遮罩消息的处理（隐藏遮罩、填充提示文案、添加并显示引导项）。
class a_2 : Handler {
    /**
     * Path 0 expects a WeakReference to a Messenger here; path 1 replaces it on every message with
     * the guide's highlight view.
     */
    @JvmField
    var c: Any? = null
    /**
     * Only 0 selects the reply path; every other value takes the guide path.
     */
    @JvmField
    val a: Int
    /**
     * Weak so that a queued message keeps neither target alive; after the no-argument constructor
     * a caller must assign it before the first message, or b!! throws.
     */
    @JvmField
    var b: WeakReference<*>? = null

    constructor() : super() {
        this.a = 1
    }

    constructor(d1: d) : super() {
        this.a = 0
        this.b = WeakReference(d1)
    }

    override fun handleMessage(message: Message) {
        when (a) {
            0 -> {
                // A null or cleared Messenger reference ends handling, and a value in c that is
                // not a WeakReference throws ClassCastException.
                val messengerRef = c as WeakReference<*>?
                if (messengerRef == null || messengerRef.get() == null) return
                val browserRef = b!!
                if (browserRef.get() == null) {
                    return
                }
                val data = message.data
                // Class loaders are set on the bundle, and below on its nested bundles, before any
                // value is read, so that the app's Parcelable types can be unparcelled.
                MediaSessionCompat.ensureClassLoader(data)
                val d1 = browserRef.get() as d
                val messenger = ((c as WeakReference<*>).get() as Messenger?)
                try {
                    when (message.what) {
                        // Code 3 carries an item id and an item list; it is acted on only when the
                        // sending Messenger is the same object (===) as d1.g.
                        3 -> {
                            MediaSessionCompat.ensureClassLoader(data.getBundle("data_options"))
                            MediaSessionCompat.ensureClassLoader(data.getBundle("data_notify_children_changed_options"))
                            val string = data.getString("data_media_item_id")
                            data.getParcelableArrayList<Parcelable>("data_media_item_list")
                            if (d1.g === messenger) {
                                if (d1.e[string] != null) {
                                    throw ClassCastException()
                                }
                                // The debug line is written only while f.b is true.
                                if (f.b) {
                                    Log.d(
                                        "MediaBrowserCompat",
                                        "onLoadChildren for id that isn't subscribed id=$string"
                                    )
                                }
                            }
                        }

                        2 -> {
                            d1.javaClass
                        }

                        1 -> {
                            MediaSessionCompat.ensureClassLoader(data.getBundle("data_root_hints"))
                            data.getString("data_media_item_id")
                            val parcelable: MediaSessionCompat.Token? =
                                data.getParcelable("data_media_session_token")
                            d1.javaClass
                        }

                        else -> Log.w(
                            "MediaBrowserCompat",
                            "Unhandled message: $message\n  Client version: 1\n  Service version: " + message.arg1
                        )
                    }
                } catch (e: BadParcelableException) {
                    Log.e("MediaBrowserCompat", "Could not unparcel the data.")
                    // Unparcelling failures are logged and swallowed; only code 1 goes on past
                    // this point.
                    if (message.what != 1) {
                        return
                    }
                    d1.javaClass
                }
            }

            else -> {
                val guideRef = b!!
                val element =
                    if (guideRef.get() == null) null else (guideRef.get() as HighlightGuide).getHighlightView()
                // Refreshed on every message, so code 67 looks inside the current highlight view,
                // or finds nothing when the guide is gone.
                c = element
                val guidePageController =
                    if (guideRef.get() == null) null else (guideRef.get() as HighlightGuide).anchor
                // Codes other than 64 to 68 are ignored.
                when (message.what) {
                    64 -> (message.obj as TipRunnable).run()
                    66 -> {
                        message.obj.javaClass
                        throw ClassCastException()
                    }
                    65 -> {
                        message.obj.javaClass
                        throw ClassCastException()
                    }
                    // Code 67: arg2 is the id of the tip view inside the highlight view, and obj
                    // is a GuideTipHolder with the current step and the last step.
                    67 -> {
                        guidePageController?.findViewById<View>(message.arg1)
                        val view2 = c as HightLightView?
                        val view3 = view2?.findViewById<View>(message.arg2)

                        val obj = message.obj as GuideTipHolder

                        // Without that view the guide is removed and no text is set.
                        if (view3 == null){
                            (obj.guideRef.element as HighlightGuide?)?.remove()
                            return
                        }else{
                            val tvTip = view3.findViewById<TextView>(R.id.id_iv_tip)
                            val ivKnown = view3.findViewById<TextView>(R.id.iv_known)
                            // Steps 1 to 3 each set one tip text, e.g. step 2 shows
                            // guide_smart_device_tip; any other step keeps the layout's text.
                            when (obj.step.element) {
                                1 -> {
                                    tvTip.text = OSportApplication.getAppContext().resources
                                        .getString(StringRes.sports_push_mask_tip)
                                }

                                2 -> {
                                    tvTip.text = OSportApplication.getAppContext().resources
                                        .getString(StringRes.guide_smart_device_tip)
                                }

                                3 -> {
                                    tvTip.text = OSportApplication.getAppContext().resources
                                        .getString(StringRes.guide_quote_tip)
                                }
                            }

                            // Only the final step, e.g. step 3 when lastStep is 3, changes the
                            // button text to sports_push_i_see.
                            if (obj.step.element ==
                                obj.lastStep.element
                            ) {
                                ivKnown.text = OSportApplication.getAppContext().resources
                                    .getString(StringRes.sports_push_i_see)
                            }
                        }
                    }
                    // Code 68: kind 0 highlights iv_trajectory_planning_faq with
                    // info_trajectory_known, and any other kind highlights
                    // rl_ic_settings_offline_maps with info_known; the guide is shown right after
                    // the highlight is added.
                    68 -> {
                        val obj = message.obj as TrajectoryTip
                        when (obj.kind) {
                            0 ->{
                                (obj.guideRef.element as HighlightGuide?)?.addHighlight(
                                    R.id.iv_trajectory_planning_faq, R.layout.info_trajectory_known,
                                    ChartLabelLayout(), GuideCallback()
                                )
                                (obj.guideRef.element as HighlightGuide?)?.show()
                                return
                            }
                            else ->{
                                (obj.guideRef.element as HighlightGuide?)?.addHighlight(
                                    R.id.rl_ic_settings_offline_maps, R.layout.info_known,
                                    ChartLabelLayout(0), GuideCallback()
                                )
                                (obj.guideRef.element as HighlightGuide?)?.show()
                                return
                            }
                        }
                    }
                }
            }
        }
    }

}
