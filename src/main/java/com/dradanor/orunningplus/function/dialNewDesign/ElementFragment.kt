/*
 * Shows the grid of face elements a user can place and tracks which ones are switched on. On view
 * creation it first marks the elements already stored for the current dial, unless the dial id is
 * 1. It then removes entries the device can't show (pointer, heart rate, battery) and binds the
 * list to a three- or four-column grid. A tap flips an element's selected flag and calls the
 * host's updateElementNo. The host can flip the last tapped item again through the pendingTask it
 * is given, or redraw the list with refresh.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import androidx.recyclerview.widget.GridLayoutManager
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignElementSelectBinding
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.valbelia.bluetooth.conn.g
import dial.DialElementType
import res.StringRes

class ElementFragment() : BaseFragment<FragmentDialDesignElementSelectBinding>() {

    /**
     * Set only by the one-argument constructor; a fragment created through the empty constructor
     * leaves it null.
     */
    private var hostActivity: CustomDialActivity? = null

    constructor(customDialActivity: CustomDialActivity) : this() {
        hostActivity = customDialActivity
    }

    /**
     * Uses the host passed to the constructor, otherwise casts the attached activity; it throws if
     * there is no activity or the activity is of another type.
     */
    val customDialActivity: CustomDialActivity
        get() = hostActivity ?: activity as CustomDialActivity

    /**
     * Position of the last tapped item in the shown list; 0 until the first tap.
     */
    var selectedIndex: Int = 0
    var elementItem:ElementImageModel? = null
    val elementMap = HashMap<String, Any>()

    /**
     * Read once, when the fragment object is built, not each time the view is created.
     */
    val deviceSupportsEnergy = DateUtils.getInstance().isEnergySupported()
    /**
     * Order matters: initView treats positions as element types (0 wallpaper, 1 dial, 2 pointer, 3
     * number, 4 date, 5 step, 6 heart rate, 7 distance, 8 calories, 9 weather, 10 battery, 11
     * week, 12 custom text). Inserting or reordering entries changes which item a stored element
     * marks. When the stored dial version is 2, weather and battery use the WEATHER_VALUE and
     * ELECTRICITY_PERCENT types.
     */
    val elementItems: ArrayList<ElementImageModel> = arrayListOf(
        ElementImageModel(
            false,
            DialElementType.WALLPAPER,
            DrawableRes2.dial_design_wallpaper,
            DrawableRes2.dial_design_wallpaper_default,
            AppUtils.getString(StringRes.watchface_wallpaper)
        ),
        ElementImageModel(
            false,
            DialElementType.DIAL,
            DrawableRes2.dial_design_scale,
            DrawableRes2.dial_design_scale_default,
            AppUtils.getString(StringRes.watchface_dial)
        ),
        ElementImageModel(
            false,
            DialElementType.POINTER,
            DrawableRes2.dial_design_pointer,
            DrawableRes2.dial_design_pointer_default,
            AppUtils.getString(StringRes.watchface_pointer)
        ),
        ElementImageModel(
            false,
            DialElementType.NUMBER,
            DrawableRes2.dial_design_number,
            DrawableRes2.dial_design_number_default,
            AppUtils.getString(StringRes.watchface_digital)
        ),
        ElementImageModel(
            false,
            DialElementType.DATE,
            DrawableRes2.dial_design_date,
            DrawableRes2.dial_design_date_default,
            AppUtils.getString(StringRes.date)
        ),


        ElementImageModel(
            false,
            DialElementType.STEP,
            DrawableRes2.dial_design_step,
            DrawableRes2.dial_design_step_default,
            AppUtils.getString(StringRes.welcome_setmysetp_title)
        ),
        ElementImageModel(
            false,
            DialElementType.HEART_RATE,
            DrawableRes2.dial_design_hr,
            DrawableRes2.dial_design_hr_default,
            AppUtils.getString(StringRes.manage_hr)
        ),
        ElementImageModel(
            false,
            DialElementType.DISTANCE,
            DrawableRes2.dial_design_distance,
            DrawableRes2.dial_design_distance_default,
            AppUtils.getString(StringRes.manage_distance)
        ),
        ElementImageModel(
            false,
            DialElementType.CALORIES,
            DrawableRes2.dial_design_calories,
            DrawableRes2.dial_design_calories_default,
            AppUtils.getString(StringRes.sport_detail_calories)
        ),
        ElementImageModel(
            false,
            if(SpUtils.getInt("oplayer_device_dial_version", 0)==2) DialElementType.WEATHER_VALUE else DialElementType.WEATHER,
            DrawableRes2.dial_design_weather,
            DrawableRes2.dial_design_weather_default,
            AppUtils.getString(StringRes.settings_weather)
        ),
        ElementImageModel(
            false,
            if(SpUtils.getInt("oplayer_device_dial_version", 0)==2) DialElementType.ELECTRICITY_PERCENT else DialElementType.ELECTRICITY,
            DrawableRes2.dial_design_bat,
            DrawableRes2.dial_design_bat_default,
            AppUtils.getString(StringRes.watchface_electric_quantity)
        ),
        ElementImageModel(
            false,
            DialElementType.WEEK,
            DrawableRes2.dial_design_week,
            DrawableRes2.dial_design_week_default,
            AppUtils.getString(StringRes.week)
        ),
        ElementImageModel(
            false,
            DialElementType.CUSTOM_TEXT,
            DrawableRes2.dial_design_text,
            DrawableRes2.dial_design_text_default,
            AppUtils.getString(StringRes.watchface_display_text)
        )
    )

    /**
     * Set in initView; toggleSelectedItem and refresh check that it exists before using it.
     */
    lateinit var adapter: ElementSelectAdapter
    override fun initInjector() {
    }

    override fun initView() {
        // 一打开页面
        val dialId = customDialActivity.dialId
        // Same list object as elementItems, not a copy, so the removals below also shrink
        // elementItems and tapped positions stay valid for toggleSelectedItem.
        val resources = elementItems
        // For dial id 1 nothing is read from storage, so every element starts unselected.
        if (dialId != 1L) {
            //查询表盘详细数据
            val model = HealthDataStore.queryDial(dialId)
            LogUtils.log("queryZdDialModel：$model")
            val elements: List<ZdDialElementModel> = HealthDataStore.queryDialElements(dialId)
            g.z("zdDialElementModel：", elements)
            //造数据
            if (model != null) {
                // Wallpaper, scale and pointer depend on image paths in the dial row: a non-empty
                // path marks item 0, 1 or 2.
                model.backgroundImgPath?.let {
                    if (it.isNotEmpty()) {
                        resources[0].selected = true
                    }
                }
                model.dialScaleImgPath?.let {
                    if (it.isNotEmpty()) {
                        resources[1].selected = true
                    }
                }
                model.dialHourPointerImgPath?.let {
                    if (it.isNotEmpty()) {
                        resources[2].selected = true
                    }
                }
            }

            // Types 17 and 18 are sent to battery (10) and weather (9). Any other type is used
            // directly as the position, so type 5 marks Step, and such a type must lie in 0..12.
            elements.forEach {
                // 类型17对应电量项，18对应天气项
                when (it.elementType) {
                    17 -> resources[10]
                    18 -> resources[9]
                    else-> resources[it.elementType]
                }.selected = true
            }
        }

        // Unsupported entries are removed only after stored selections are marked, because the
        // positions used above refer to the full thirteen-item order.
        val pointerNotSupport = SpUtils.getBoolean(
            "POINTER_SUPPORT_NOT",
            false
        )  // pointer not support
        SpUtils.getInt("oplayer_device_dial_version", 0)
        // Without pointer support the grid drops from four columns to three.
        val span = if (pointerNotSupport) 3 else 4
        //指针不支持
        if (pointerNotSupport) {
            resources.removeIf {
                it.type == DialElementType.POINTER
            }
        }
        // Heart rate is removed unless the stored device flag says it is supported.
        if (!SpUtils.getBoolean("device_support_hr", false)) {
            resources.removeIf {
                //判断不包含心率数据就移除
                it.type == DialElementType.HEART_RATE

            }
        }
        // Both battery variants are removed when the device has no energy support.
        if (!deviceSupportsEnergy) {
            resources.removeIf {
                //判断不包含电量就移除
                (it.type == DialElementType.ELECTRICITY || it.type == DialElementType.ELECTRICITY_PERCENT)
            }
        }
        //初始化元素列表适配器
        mBind.rvElements.layoutManager = GridLayoutManager(context, span)
        adapter = ElementSelectAdapter(LayoutIds.item_dial_design_element, resources)
        mBind.rvElements.adapter = adapter
        //元素选中事件
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = resources[position]
            // This is a position in the trimmed list, which after the removals is also
            // elementItems.
            selectedIndex = position
            //点击切换选中状态
            resources[position].selected = !item.selected
            // The flag is flipped before it is read, so the view receives the new state: tapping
            // an unselected Step makes both the item and its view selected.
            view.isSelected = item.selected
            adapter.notifyItemChanged(position)
            // The host's updateElementNo runs after every tap, once the row has been redrawn.
            customDialActivity.updateElementNo()
        }
        //切换当前选中项的回调
        customDialActivity.pendingTask = {
            toggleSelectedItem()
        }
    }

    override fun lazyLoadData() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dial_design_element_select
    }

    override fun viewResume() {

    }

    /**
     * Flips the item at selectedIndex again, which is position 0 if nothing has been tapped yet.
     * Does nothing before initView has built the adapter.
     */
    fun toggleSelectedItem() {
        if (this::adapter.isInitialized) {
            val item = elementItems[selectedIndex]
            elementItems[selectedIndex].selected = !item.selected
            adapter.notifyItemChanged(selectedIndex)
        }
    }



    /** The element views placed on the face, one per element type. */
    val elementViews = HashMap<Int, Any>()

    /** Redraws the element list (which elements are placed). */
    fun refresh() {
        // Redraws every row; it is skipped when the adapter does not exist yet.
        if (this::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }
}
