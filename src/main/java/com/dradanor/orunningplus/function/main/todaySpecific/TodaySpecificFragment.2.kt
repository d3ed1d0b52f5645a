package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import app.home.HomeView
import clock.ClockUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.conn.g
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import app.bridge.TodayQuoteRepository
import res.StringRes
import sorting.SortOrder
import data.RealmHolder
import tasks.FragmentTask
import time.DayBounds
import welcome.WelcomeHelper
import java.util.Calendar
import java.util.Date

/**
 * Responds to cards being switched on or off. Each moduleId maps to one card and to the bitmask
 * index moduleId - 1. For example, module 3 uses index 2 and module 19 uses index 18. Module 2
 * writes no index, and module 6 falls through to the unknown-item log. Every updateState call here
 * passes true, so switching a card off hides it but never clears its stored index.
 */
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), HomeView {
    var item13Supported = false
    var todayQuoteSupported = false
    var hrvSupported = false
    var item16Supported = false
    var fatigueSupported = false
    var item18Supported = false
    var paiSupported = false
    var statusFlag = false
    var hrvAvailable = false
    var emotionEnabled = false
    var fatigueAvailable = false
    var paiAvailable = false

    // bitmask of the shown cards, saved as "SPECIFIC_MODEL"
    var currentState = 0
    var mActiveX = 0f
    var weightAllowed = false
    var heartSupported = false
    var item2Supported = false
    var tempSupported = false
    var bloodOxygenSupported = false
    var bloodPressureSupported = false
    var stressSupported = false
    var weightSupported = false
    var item9Supported = false
    var item10Supported = false
    var item11Supported = false
    var item12Supported = false
    val hrvEntries: ArrayList<Entry> = ArrayList()
    val entries2: ArrayList<Entry> = ArrayList()
    var selectedDate = Date()
    val bpEntries: ArrayList<BPModel> = ArrayList()
    var deviceSupportsHeartRate = false

    /**
     * In most branches the card is made visible first and then hidden again when the feature is
     * unsupported. The final visibility therefore follows support, not just the enabled flag.
     */
    override fun onItemChanged(moduleId: Int, enabled: Boolean) {
        if (moduleId == 3) {
            if (enabled) {
                mBind.clSpecificTemp?.visibility = View.VISIBLE
                if (tempSupported) {
                    mBind.clSpecificTemp?.visibility = View.VISIBLE
                    showTempData(HealthDataStore.queryDeviceTemps(selectedDate, false))
                    if (mBind.lcSpecificTemp != null) {
                        val chart = mBind.lcSpecificTemp
                        val caloriesDeepRed = ColorRes.calories_deep_red
                        // If resolving the colour through the app context throws, the message goes
                        // to g.u and the colour comes from g.c instead.
                        val color = try {
                            ContextCompat.getColor(AppContextProvider.getInstance().context, caloriesDeepRed)
                        } catch (e: Exception) {
                            g.u("getColor Exception :", e.message)
                            g.c(OSportApplication.Companion, caloriesDeepRed)
                        }
                        showLineChart("temp", chart, hrvEntries, color)
                    }
                    currentState = updateState(2, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificTemp?.visibility = View.GONE
                }
            } else {
                mBind.clSpecificTemp?.visibility = View.GONE
            }
        } else if (moduleId == 1) {
            if (enabled) {
                mBind.clSpecificHeart?.visibility = View.VISIBLE
                // Re-read on every call, so a change in the saved device flag takes effect the
                // next time the card is enabled.
                deviceSupportsHeartRate = SpUtils.getBoolean("device_support_hr", false)
                if (heartSupported && deviceSupportsHeartRate) {
                    updateHeartRateCard()
                    mBind.clSpecificHeart?.visibility = View.VISIBLE
                    currentState = updateState(0, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificHeart?.visibility = View.GONE
                }
            } else {
                mBind.clSpecificHeart?.visibility = View.GONE
            }
        } else if (moduleId == 2) {
            if (enabled) {
                mBind.clSpecificItem2?.visibility = View.VISIBLE
                if (item2Supported) {
                    mBind.clSpecificItem2?.visibility = View.VISIBLE
                } else {
                    mBind.clSpecificItem2?.visibility = View.GONE
                }
            } else {
                // Unlike the other cards, this one becomes INVISIBLE, not GONE, so it keeps its
                // layout space when disabled.
                mBind.clSpecificItem2?.visibility = View.INVISIBLE
            }
        } else if (moduleId == 4) {
            if (enabled) {
                mBind.clSpecificBloodOxygen?.visibility = View.VISIBLE
                if (bloodOxygenSupported) {
                    mBind.clSpecificBloodOxygen?.visibility = View.VISIBLE
                    val data = HealthDataStore.queryBoByMacAndDate(g.i(), selectedDate, false)
                    // With no readings for the date, the card shows "00:00" and "0" placeholders
                    // and the chart is passed to g() instead of being filled.
                    if (data.isNotEmpty()) {
                        updateBloodOxygenChart(data)
                    } else {
                        mBind.tvBloodOxygenTime.text = "00:00"
                        mBind.tvBloodOxygenValue.text = "0"
                        mBind.bloodOxygenChart.g()
                    }
                    currentState = updateState(3, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificBloodOxygen.visibility = View.GONE
                }
            } else {
                mBind.clSpecificBloodOxygen.visibility = View.GONE
            }
        } else if (moduleId == 5) {
            if (enabled) {
                mBind.clSpecificBloodPressure.visibility = View.VISIBLE
                if (bloodPressureSupported) {
                    mBind.clSpecificBloodPressure.visibility = View.VISIBLE
                    if (HealthDataStore.queryBoByMacAndDate(g.i(), selectedDate, false).isNotEmpty()) {
                        refreshBloodPressure(selectedDate)
                    } else {
                        mBind.tvBloodPressureTime?.text = "00:00"
                        mBind.tvBloodPressureValue?.text = "0"
                        bpEntries.clear()
                        mBind.bloodPressureView?.setBPData(bpEntries)
                    }
                    currentState = updateState(4, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificBloodPressure?.visibility = View.GONE
                }
            } else {
                mBind.clSpecificBloodPressure?.visibility = View.GONE
            }
        } else if (moduleId == 7) {
            if (enabled) {
                mBind.clSpecificStress?.visibility = View.VISIBLE
                if (stressSupported) {
                    val list: List<PressureModel> = HealthDataStore.queryPressureByDate(g.i(), selectedDate)
                    if (list.isNotEmpty()) {
                        val entries = ArrayList<BarEntry>()
                        val colors = ArrayList<Int>()
                        val calendar = Calendar.getInstance()
                        // keep only the first reading of each hour
                        val hourlyList = list.distinctBy { model ->
                            calendar.timeInMillis = 1000 * model.time
                            calendar.get(Calendar.HOUR_OF_DAY)
                        }
                        for (model in hourlyList) {
                            val date = Date(model.time * 1000)
                            val time = DateUtils.formatTime(date)
                            // The time text is overwritten on each pass, so it ends up showing the
                            // last hourly reading.
                            mBind.tvStressTime.text = time
                            // The x value is minutes since midnight divided by 10, giving 144
                            // slots per day. A reading at 14:35 is 875 minutes, so it is plotted
                            // at x = 87.5.
                            val minutes = DateUtils.getHour(date) * 60.0f + DateUtils.getMinute(date)
                            // Bars are drawn inverted, so a pressure of 20 becomes a bar height of
                            // 80.
                            val yData = (100 - model.pressure).toFloat()
                            // A reading at exactly 00:00 gives 0 minutes. It adds no bar and no
                            // colour, but it still set the time text above. entries and colors
                            // grow only together, so the colour list stays the same length as the
                            // bar list.
                            if (minutes > 0.0f) {
                                entries.add(BarEntry(minutes / 10, yData))
                                // Colour bands: below 30 is relax, 30–59 normal, 60–79 medium, and
                                // 80 or more high.
                                if (model.pressure < 30) {
                                    val scaleRelax = ColorRes.scale_relax
                                    val color = try {
                                        ContextCompat.getColor(AppContextProvider.getInstance().context, scaleRelax)
                                    } catch (e: Exception) {
                                        g.u("getColor Exception :", e.message)
                                        g.c(OSportApplication.Companion, scaleRelax)
                                    }
                                    colors.add(color)
                                } else if (model.pressure < 60) {
                                    val scaleNomal = ColorRes.scale_nomal
                                    val color = try {
                                        ContextCompat.getColor(AppContextProvider.getInstance().context, scaleNomal)
                                    } catch (e: Exception) {
                                        g.u("getColor Exception :", e.message)
                                        g.c(OSportApplication.Companion, scaleNomal)
                                    }
                                    colors.add(color)
                                } else if (model.pressure < 80) {
                                    val scaleMedium = ColorRes.scale_medium
                                    val color = try {
                                        ContextCompat.getColor(AppContextProvider.getInstance().context, scaleMedium)
                                    } catch (e: Exception) {
                                        g.u("getColor Exception :", e.message)
                                        g.c(OSportApplication.Companion, scaleMedium)
                                    }
                                    colors.add(color)
                                } else {
                                    val scaleHigh = ColorRes.scale_high
                                    val color = try {
                                        ContextCompat.getColor(AppContextProvider.getInstance().context, scaleHigh)
                                    } catch (e: Exception) {
                                        g.u("getColor Exception :", e.message)
                                        g.c(OSportApplication.Companion, scaleHigh)
                                    }
                                    colors.add(color)
                                }
                            }
                        }

                        updateBarChart(mBind.bcSpecificStress, entries, colors)
                    } else {
                        mBind.tvStressTime.text = "00:00"
                        mBind.tvStressValue.text = "0"
                        mBind.tvStressLevel.text =
                            AppHelper.getContext().resources.getString(StringRes.stress_normal)
                        mBind.bcSpecificStress.g()
                    }
                    mBind.clSpecificStress.visibility = View.VISIBLE
                    currentState = updateState(6, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificStress.visibility = View.GONE
                }
            } else {
                mBind.clSpecificStress.visibility = View.GONE
            }
        } else if (moduleId == 8) {
            if (enabled) {
                mBind.clSpecificWeight.visibility = View.VISIBLE
                if (weightAllowed) {
                    if (weightSupported) {
                        val list = HealthDataStore.queryWeightByDate(selectedDate)
                        // With no weights logged for the date, the value falls back to the weight
                        // in the user profile.
                        if (list.isNotEmpty()) {
                            showWeightData(list)
                            if (mBind.lcSpecificWeight != null) {
                                val chart = mBind.lcSpecificWeight
                                showWeightChart(chart, entries2)
                            }
                        } else {
                            mBind.tvWeightTime.text = "00:00"
                            ServiceLocator.getInstance()
                            mBind.tvWeightValue.text = "" + DeviceManager.userInfo().weight
                            mBind.lcSpecificWeight.g()
                        }
                        mBind.clSpecificWeight.visibility = View.VISIBLE
                        // The weight index is stored only when weightAllowed and weightSupported
                        // are both true.
                        currentState = updateState(7, currentState, true)
                        SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                    } else {
                        mBind.clSpecificWeight.visibility = View.GONE
                    }
                }
            } else {
                mBind.clSpecificWeight.visibility = View.GONE
            }
        } else if (moduleId == 9) {
            if (enabled) {
                // Modules 9 to 14 store their index before the support check, so the index is
                // saved even when the card ends up GONE. The other modules save it only when
                // supported.
                currentState = updateState(8, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                if (item9Supported) {
                    mBind.clSpecificItem9.visibility = View.VISIBLE
                } else {
                    mBind.clSpecificItem9.visibility = View.GONE
                }
            } else {
                mBind.clSpecificItem9.visibility = View.GONE
            }
        } else if (moduleId == 10) {
            if (enabled) {
                currentState = updateState(9, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                if (item10Supported) {
                    mBind.clSpecificItem10.visibility = View.VISIBLE
                } else {
                    mBind.clSpecificItem10.visibility = View.GONE
                }
            } else {
                mBind.clSpecificItem10.visibility = View.GONE
            }
        } else if (moduleId == 11) {
            if (enabled) {
                currentState = updateState(10, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                if (item11Supported) {
                    mBind.clSpecificItem11?.visibility = View.VISIBLE
                } else {
                    mBind.clSpecificItem11?.visibility = View.GONE
                }
            } else {
                mBind.clSpecificItem11?.visibility = View.GONE
            }
        } else if (moduleId == 12) {
            if (enabled) {
                currentState = updateState(11, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                if (item12Supported) {
                    mBind.clSpecificItem12?.visibility = View.VISIBLE
                } else {
                    mBind.clSpecificItem12?.visibility = View.GONE
                }
            } else {
                mBind.clSpecificItem12?.visibility = View.GONE
            }
        } else if (moduleId == 13) {
            if (enabled) {
                currentState = updateState(12, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                if (item13Supported) {
                    mBind.clSpecificItem13?.visibility = View.VISIBLE
                } else {
                    mBind.clSpecificItem13?.visibility = View.GONE
                }
            } else {
                mBind.clSpecificItem13?.visibility = View.GONE
            }
        } else if (moduleId == 14) {
            LogUtils.log("TodayQuote " + enabled + "  " + todayQuoteSupported)
            if (enabled) {
                currentState = updateState(13, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                if (todayQuoteSupported) {
                    // The quote is requested again each time this card is enabled.
                    TodayQuoteRepository.execute(FragmentTask(this, 1))
                    mBind.clSpecificTodayQuote.visibility = View.VISIBLE
                } else {
                    mBind.clSpecificTodayQuote.visibility = View.GONE
                }
            } else {
                mBind.clSpecificTodayQuote.visibility = View.GONE
            }
        } else if (moduleId == 15) {
            if (enabled) {
                mBind.clSpecificHrv.visibility = View.VISIBLE
                // HRV needs both support and availability. Otherwise the card is hidden and index
                // 14 is not set.
                if (hrvSupported && hrvAvailable) {
                    LogUtils.log("输出view != null=" + (view != null))
                    // When the fragment has no view yet, the query is skipped. The card is still
                    // shown and its index saved.
                    if (view != null) {
                        val realm = RealmHolder.db
                        // Rows are sorted ascending by time and limited to the selected day for
                        // the connected device, so last() below is the latest reading.
                        val allData: List<HrvModel> = WelcomeHelper.findSorted(
                            realm.I(
                                HrvModel::class,
                                "mac == \$0 AND time >= \$1 AND time <= \$2",
                                g.i(),
                                DayBounds.startOfDay(selectedDate),
                                DayBounds.endOfDay(selectedDate)
                            ),
                            SortOrder.ASCENDING
                        )
                        g.z("查询的结果hrv===", allData)
                        if (allData.isNotEmpty()) {
                            val entries = ArrayList<Entry>()
                            // Placeholders are set first so the card shows defaults even if the
                            // loop adds nothing.
                            mBind.tvHrvTime.text = "00:00"
                            mBind.tvHrvValue.text = "0"
                            g.r(OSportApplication.Companion, StringRes.temp_nomal, "getString(...)", mBind.tvHrvLevel)
                            for (hrvBean in allData) {
                                val date = Date(1000 * hrvBean.time)
                                val hourMinutes = ClockUtils.hourOf(date) * 60
                                val index = ClockUtils.minuteOf(date) + hourMinutes
                                // Same x scale as the stress chart: minutes since midnight divided
                                // by 10. A reading at 08:20 is 500 minutes, so it is plotted at x
                                // = 50.
                                entries.add(Entry(index / 10.0f, hrvBean.hrv.toFloat()))
                            }
                            if (allData.isNotEmpty()) {
                                val currLastHr = allData.last()
                                mBind.tvHrvTime.text = timeFormatData(Date(currLastHr.time * 1000))
                                mBind.tvHrvValue.text = currLastHr.hrv.toString()
                                LogUtils.log("Date(currLastHr.time * 1000)=" + Date(currLastHr.time * 1000))
                                val value = currLastHr.hrv
                                val user = WelcomeHelper.currentUserInfo()
                                val birthDay = Date(user.birthday * 1000)
                                val calendar = Calendar.getInstance()
                                // A stored birthday later than the current time throws here, so
                                // this call fails before any HRV text below is set.
                                if (calendar.before(birthDay)) {
                                    throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
                                }
                                val nowYear = calendar.get(Calendar.YEAR)
                                val nowMonth = calendar.get(Calendar.MONTH)
                                val nowDay = calendar.get(Calendar.DAY_OF_MONTH)
                                calendar.time = birthDay
                                val birthYear = calendar.get(Calendar.YEAR)
                                val birthMonth = calendar.get(Calendar.MONTH)
                                val birthDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                                val years = nowYear - birthYear
                                // The age drops by one while this year's birthday is still ahead.
                                // Born 15 June 1990 and checked on 10 March 2024 gives 34 - 1 =
                                // 33; on 15 June itself the age is 34.
                                val age = if (nowMonth <= birthMonth && (nowMonth != birthMonth || nowDay < birthDayOfMonth)) {
                                    years - 1
                                } else {
                                    years
                                }
                                val midAge = age - 15

                                // lowest normal HRV for the age group
                                val pVal = if (midAge >= 12) {
                                    if (midAge < 19) {
                                        50
                                    } else if (midAge < 35) {
                                        40
                                    } else if (midAge < 50) {
                                        30
                                    } else if (midAge < 65) {
                                        20
                                    } else {
                                        10
                                    }
                                } else {
                                    60
                                }

                                // Only the latest reading of the day is judged. The level text
                                // starts as normal and switches to low only when that reading is
                                // under the age floor.
                                if (value < pVal) {
                                    g.r(OSportApplication.Companion, StringRes.temp_low, "getString(...)", mBind.tvHrvLevel)
                                }
                            }
                            if (entries.isEmpty()) {
                                mBind.lcSpecificHrv.g()
                            } else {
                                val chart = mBind.lcSpecificHrv
                                val chartViewRed = ColorRes.chartViewRed
                                val color = try {
                                    ContextCompat.getColor(AppContextProvider.getInstance().context, chartViewRed)
                                } catch (e: Exception) {
                                    g.u("getColor Exception :", e.message)
                                    g.c(OSportApplication.Companion, chartViewRed)
                                }
                                showLineChart("heart", chart, entries, color)
                            }
                        } else {
                            mBind.tvHrvTime.text = "00:00"
                            mBind.tvHrvValue.text = "0"
                            mBind.lcSpecificHrv.g()
                            g.r(OSportApplication.Companion, StringRes.temp_nomal, "getString(...)", mBind.tvHrvLevel)
                        }
                    }
                    mBind.clSpecificHrv.visibility = View.VISIBLE
                    currentState = updateState(14, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificHrv.visibility = View.GONE
                }
            } else {
                mBind.clSpecificHrv.visibility = View.GONE
            }
        } else if (moduleId == 17) {
            g.A(
                com.arialyy.aria.core.download.a_2.i("HomeModel.MODE_FATIGUE ", " ", " ", enabled, fatigueSupported),
                fatigueAvailable
            )
            if (enabled) {
                mBind.clSpecificFatigue.visibility = View.VISIBLE
                // The card needs both the support flag and the availability flag. Either one false
                // hides it and leaves the fatigue index unset.
                if (fatigueSupported && fatigueAvailable) {
                    updateFatigueCard()
                    mBind.clSpecificFatigue.visibility = View.VISIBLE
                    currentState = updateState(16, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificFatigue.visibility = View.GONE
                }
            } else {
                mBind.clSpecificFatigue.visibility = View.GONE
            }
        } else if (moduleId != 16 && moduleId != 18) {
            if (moduleId == 19) {
                if (enabled) {
                    mBind.clSpecificPai.visibility = View.VISIBLE
                    if (paiSupported && paiAvailable) {
                        LogUtils.log("输出view != null=" + (view != null))
                        if (view != null) {
                            val realm = RealmHolder.db
                            // Ascending order with firstOrNull picks the earliest PAI record of
                            // the selected day. A null result means no record.
                            val paiModel: PAIModel? = realm.I(
                                PAIModel::class,
                                "mac == \$0 AND time >= \$1 AND time <= \$2",
                                g.i(),
                                DayBounds.startOfDay(selectedDate),
                                DayBounds.endOfDay(selectedDate)
                            ).g(SortOrder.ASCENDING).b().firstOrNull()
                            LogUtils.log("查询的结果pais===$paiModel")
                            // A PAI of 0 is treated the same as no record and shows the
                            // placeholders.
                            if (paiModel != null && paiModel.pai > 0) {
                                mBind.tvPaiTime.text = timeFormatData(Date(paiModel.time * 1000))
                                val pai = paiModel.pai
                                mBind.tvPaiValue.text = pai.toString()
                                // Levels: above 80 is great, 51–80 better, 26–50 normal, and 25 or
                                // less not good.
                                val level = if (pai > 80) {
                                    g.k(OSportApplication.Companion, StringRes.pai_great, "getString(...)")
                                } else if (pai > 50) {
                                    g.k(OSportApplication.Companion, StringRes.pai_better, "getString(...)")
                                } else if (pai > 25) {
                                    g.k(OSportApplication.Companion, StringRes.pai_normal, "getString(...)")
                                } else {
                                    g.k(OSportApplication.Companion, StringRes.pai_not_good, "getString(...)")
                                }
                                mBind.tvPaiLevel.text = level
                                // The indicator position uses the raw PAI value.
                                mBind.paiView.setCurrX(paiModel.pai.toFloat())
                            } else {
                                mBind.tvPaiTime.text = "00:00"
                                mBind.tvPaiValue.text = "0"
                                g.r(OSportApplication.Companion, StringRes.pai_normal, "getString(...)", mBind.tvPaiLevel)
                            }
                        }
                        mBind.clSpecificPai.visibility = View.VISIBLE
                        currentState = updateState(18, currentState, true)
                        SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                    } else {
                        mBind.clSpecificPai.visibility = View.GONE
                    }
                } else {
                    mBind.clSpecificPai.visibility = View.GONE
                }
            } else {
                LogUtils.log("未知item")
            }
        } else {
            // Modules 16 and 18 share the emotion switch and are handled together. Each sets its
            // own index only when supported.
            LogUtils.log(
                com.arialyy.aria.core.download.a_2.i("HomeModel.MODE_EMOTION ", " ", " ", enabled, item16Supported)
                    .append(item18Supported).append(" ").append(emotionEnabled).toString()
            )
            if (enabled) {
                mBind.clSpecificItem16.visibility = View.VISIBLE
                mBind.clSpecificItem18.visibility = View.VISIBLE
                if (emotionEnabled) {
                    if (item16Supported) {
                        mBind.clSpecificItem16.visibility = View.VISIBLE
                        currentState = updateState(15, currentState, true)
                    } else {
                        mBind.clSpecificItem16.visibility = View.GONE
                    }
                    if (item18Supported) {
                        mBind.clSpecificItem18.visibility = View.VISIBLE
                        currentState = updateState(17, currentState, true)
                    } else {
                        mBind.clSpecificItem18.visibility = View.GONE
                    }
                    refreshEmotionCard()
                    // Saved once, after both emotion cards have updated currentState.
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.clSpecificItem16.visibility = View.GONE
                    mBind.clSpecificItem18.visibility = View.GONE
                }
            } else {
                mBind.clSpecificItem16.visibility = View.GONE
                mBind.clSpecificItem18.visibility = View.GONE
            }
        }
        // Runs after every branch, including unknown ids and disabled cards, so this second key
        // always mirrors the current bitmask.
        SpUtils.putInt(currentState, "HOME_FUNCTION_DEFAUL_EDIT")
    }
}
