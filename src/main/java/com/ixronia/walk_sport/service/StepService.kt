/*
 * Counts the user's steps for the current day in a bound, sticky service and stores them per date
 * with LitePal. On creation it loads today's stored count and registers a receiver for minute
 * ticks and clock changes. On a worker thread it then attaches itself to the hardware step
 * counter. Each counter event becomes a step amount that is added to currentStep, written to
 * today's StepDataBean row and announced with an EventBus HomeMsg. Clients bind to reach this
 * instance through StepBinder and read currentStep, while isNewDay keeps the count tied to one
 * calendar day.
 */
package com.ixronia.walk_sport.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Binder
import android.os.IBinder

import com.ixronia.walk_sport.common.bean.HomeMsg
import com.ixronia.walk_sport.common.bean.StepDataBean
import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.ui.MainActivity

import java.util.Calendar

import kotlin.random.Random
import kotlin.random.nextInt

import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDate
import org.litepal.LitePal

class StepService : Service(), SensorEventListener {

    /**
     * Kept as the Joda LocalDate ISO string so it compares directly with the "date" column and
     * with LocalDate().toString() in isNewDay.
     */
    private var currentDate: String? = LocalDate().toString()//当前时间
    private var sensorManager: SensorManager? = null
    var currentStep // 当前步数
            : Int = 0
    private val myBinder = StepBinder()
    private var nfIntent: Intent? = null
    /**
     * Last cumulative reading from the step counter. Deltas are computed against it, and it is
     * saved as sensorNum so a later start can resume from it.
     */
    private var hasStepCount = 0L
    private var stepSensor = -1 // 0：计步传感器 1：步行检测传感器
    /**
     * Stays true until the first sensor event after creation. That event reconciles with the saved
     * row instead of diffing against hasStepCount, which is still 0 then.
     */
    private var isFirst = true
    val CLOSERECEIVER = "com.cylator.jwjbq.CLOSERECEIVER"

    /**
     * 广播接收器
     */
    private var mInfoReceiver: BroadcastReceiver? = null
    override fun onCreate() {
        super.onCreate()

        initTodayData()
        initBroadcastReceiver()
        Thread { getStepDetector() }.start()
        nfIntent = Intent(this, MainActivity::class.java)
    }


    override fun onBind(intent: Intent): IBinder {
        return myBinder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, which is ignored here.
        return START_STICKY
    }


    private fun initBroadcastReceiver() {
        val filter = IntentFilter()
        //分钟变化
        filter.addAction(Intent.ACTION_TIME_TICK)
        //系统时间改变
        filter.addAction((Intent.ACTION_TIME_CHANGED))
        //关闭广播
        filter.addAction(CLOSERECEIVER)
        mInfoReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                // Both the tick and the time change go through isNewDay, so a midnight crossing or
                // a manual clock change is picked up within a minute. The close action is accepted
                // but does nothing.
                if (Intent.ACTION_TIME_TICK == action) {
                    // 时间变化每分钟
                    isNewDay()
                } else if (Intent.ACTION_TIME_CHANGED == action) {
                    //系统时间被改变
                    isNewDay()
                } else if (CLOSERECEIVER == action) {
                }
            }
        }
        registerReceiver(mInfoReceiver, filter)
    }


    /**
     * 检查是否新的一天
     */
    fun isNewDay() {
        val today = LocalDate()
        // Today's row is reloaded only when the formatted date differs. hasStepCount is left as
        // is, so the next sensor delta still applies against the last reading.
        if (today.toString() != currentDate) {
            initTodayData()
            setStepBuilder()
        }
    }


    /**
     * 初始化当天数据
     */
    @Synchronized
    private fun initTodayData() {
        currentDate = LocalDate().toString()
        // currentStep becomes the num of today's row, or 0 when no row exists. HomeMsg(0, true) is
        // then posted.
        val currentData = LitePal.where("date=?", LocalDate().toString()).findFirst(StepDataBean::class.java)
        if (null != currentData) {
            if(currentData.num == 0){
                currentStep =  0
            }else{
                currentStep = currentData.num
            }
        } else {
            currentStep = 0
        }
        EventBus.getDefault().post(HomeMsg(0, true))
    }

    private fun getStepDetector() {
        if (sensorManager != null) {
            sensorManager = null
        }
        // 获取传感器管理器的实例
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        addCountStepListener()
    }

    /**
     * 添加传感器监听
     */
    private fun addCountStepListener() {
        // Only TYPE_STEP_COUNTER is registered; it reports a cumulative count since boot. Without
        // it stepSensor stays -1 and onSensorChanged ignores every event.
        val countSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        sensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        if (countSensor != null) {
            stepSensor = 0
            //注册步数变化
            sensorManager!!.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (stepSensor == 0) {
            //跨天时重置步数
            isNewDay()
            val sensorDataNew = event.values[0].toLong()
            HnLogUtils.d("测试总步数", event.values.contentToString())
            if (isFirst) {
                isFirst = false
                hasStepCount = sensorDataNew
                // Case with a saved row whose sensorNum is nonzero: the difference from that saved
                // reading is added, e.g. saved 5000 and reading 5200 gives 200 more steps. A lower
                // reading, e.g. 300, means the counter restarted, so currentStep becomes the saved
                // num plus 300. With no row, or with sensorNum 0, the count comes from toInitStep.
                val currentData = LitePal.where("date=?", LocalDate().toString()).findFirst(StepDataBean::class.java)
                if (null != currentData) {
                    val sensorData = currentData.sensorNum
                    if (sensorData == 0L) {
                        toInitStep()
                    } else {
                        val gsStep = (sensorDataNew - sensorData).toInt()
                        if (gsStep < 0) {
                            //传感器计数已重置，把当前传感器读数加到已保存的步数上
                            currentStep = currentData.num + sensorDataNew.toInt()
                        } else {
                            currentStep += gsStep
                        }
                        saveStepData(gsStep)
                    }
                } else {
                    toInitStep()
                }
            } else {
                // Later events add the difference from the previous reading, e.g. 5200 then 5230
                // adds 30, and move hasStepCount forward so each step is counted once.
                val gsStep = sensorDataNew - hasStepCount
                currentStep += gsStep.toInt()
                hasStepCount = sensorDataNew
                saveStepData(gsStep.toInt())
            }

        } else if (stepSensor == 1) {
            //步数与计步信号同时出现
            if (event.values[0] == 1.0f) {
                currentStep++
                saveStepData(1)
            }
        }
    }






    private fun toInitStep() {
        // Sets a random count whose range grows with the hour: 300–500 before 6, 1000–1500 until
        // 13, 1500–1800 until 19, and 1800–2500 after that. Both ends of each range can be drawn.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        currentStep = when {
            hour in 0..5 -> {
                Random(System.currentTimeMillis()).nextInt(300..500)
            }
            6 <= hour && hour < 13 -> {
                Random(System.currentTimeMillis()).nextInt(1000..1500);
            }
            13 <= hour && hour < 19 -> {
                Random(System.currentTimeMillis()).nextInt(1500..1800);
            }
            else -> {
                Random(System.currentTimeMillis()).nextInt(1800..2500)
            }
        }
        saveStepData(currentStep)
    }

    /**
     * 保存步数
     * @param thisStepCount
     */
    @Synchronized
    private fun saveStepData(thisStepCount: Int) {
        // Writes the running total currentStep, not the delta, with the latest sensor reading. A
        // missing row is created with the step target. saveOrUpdate keyed on date keeps one row
        // per day. Like initTodayData this is synchronized on the service, so a day reload from
        // the receiver and a save from the sensor callback do not interleave.
        val currentData = LitePal.where("date=?", LocalDate().toString()).findFirst(StepDataBean::class.java)
        if (null != currentData) {
            currentData.num =currentStep
            currentData.updateTime = System.currentTimeMillis().toString()
            currentData.sensorNum = hasStepCount
            currentData.saveOrUpdate("date=?", currentData.date)
        } else {
            val stepDataBean = StepDataBean(currentStep, LocalDate().toString(), System.currentTimeMillis().toString(), NetConstant.getStepTarget())
            stepDataBean.sensorNum = hasStepCount
            stepDataBean.saveOrUpdate("date=?", stepDataBean.date)
        }
        //步数不为0 更新连续步数天数
        if(currentStep != 0){
            NetConstant.updateContinueStepDays()
        }
        EventBus.getDefault().post(HomeMsg(0))
        setStepBuilder()

    }

    /**
     * Returns the service object itself, so bound clients call its members directly.
     */
    inner class StepBinder : Binder() {
        val service: StepService
            get() = this@StepService
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun onDestroy() {
        super.onDestroy()
        HnLogUtils.d("测试服务", "onDestroy")
        // Releases the receiver registered in onCreate and the sensor listener, so no callbacks
        // reach the destroyed service.
        unregisterReceiver(mInfoReceiver) // 解除广播
        sensorManager?.unregisterListener(this)
    }

    override fun onUnbind(intent: Intent): Boolean {
        HnLogUtils.d("测试服务", "onUnbind")
        return super.onUnbind(intent)
    }


    private fun setStepBuilder() {
    }
}
