/*
 * Runs a six-slice prize wheel screen. It loads the remaining and used draw counts plus a
 * countdown from init_draw, asks do_draw for a result when the wheel's go button is pressed, and
 * applies the stored ChangeGoldBean once the spin ends. The isrotating flag makes presses on the
 * wheel ignored until a result dialog's callback clears it. surplus and total feed both the
 * highlighted count text and the milestone strip adapter, which marks boxes reached at 20, 40, 60
 * and 80 draws. When the countdown runs out, the screen reloads the counts and starts a new
 * countdown.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.common.base.BaseTBean
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.util.PhotoUtil
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.ActivityLotteryBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.dialog.gold.EmptyLotteryDialog
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldBoxDialog
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog
import com.ixronia.walk_sport.widget.wheelsruflibrary.listener.RotateListener
import com.ixronia.walk_sport.widget.wheelsruflibrary.view.WheelSurfView
import com.rxjava.rxlife.life

import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

/**
 * 描述：转盘抽奖
 */
class LotteryActivity : BaseActivity<ActivityLotteryBinding>() {
    /**
     * Result of the current draw, read in rotateEnd; while it is null, the end of a spin changes
     * nothing.
     */
    var changeGoldBean: ChangeGoldBean? = null
    /**
     * Set before each draw request and cleared only by result dialog callbacks or the delayed post
     * in updaeUseinfo, so a press while a draw is pending is ignored.
     */
    var isrotating = false//是否正在转
    /**
     * Draws left in the current period; it is 0 until init_draw answers and then drops by one per
     * applied result.
     */
    var surplus = 0
    /**
     * Draws made today; it drives the milestone strip through setnum and the box dialog at 20, 40,
     * 60 and 80.
     */
    var total = 0
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("幸运大转盘", R.color.white, true, false)
        titleBar.visibility = View.GONE
        baseBind.signBack.setOnClickListener { onBackPressed() }
        // The gold header is filled only when cached user info exists.
        if (NetConstant.getUserinfoBean() != null) {
            baseBind.homeGoldNumber.text = NetConstant.getUserinfoBean().user.use_coin
        }
        // Shows 0 and 0 so the text is filled before the network answer arrives.
        baseBind.lotteryNum.text = SpannableStringUtils.getBuilder("本时段抽奖剩余")
                .append(surplus.toString()).setForegroundColor(resources.getColor(R.color.text_yellow2))
                .append("次机会，今日已抽")
                .append(total.toString()).setForegroundColor(
                        resources.getColor(
                                R.color.text_yellow2
                        )
                )
                .append("次").create()
        baseBind.recView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter = LottearPacketRecViewAdapter()
        baseBind.recView.adapter = adapter
        // Five items: position 0 is the start label with no box, and positions 1 to 4 carry the
        // boxes for the 20, 40, 60 and 80 marks.
        adapter?.addData(BaseBean("本日抽奖"))
        adapter?.addData(BaseBean("20次"))
        adapter?.addData(BaseBean("40次"))
        adapter?.addData(BaseBean("60次"))
        adapter?.addData(BaseBean("80次"))
        // setnum(0) puts sel at 1, so no box shows as reached before the server count arrives.
        adapter?.setnum(0)
        initdata()
        initZhuanpan()
    }

    var countDownTimer: CountDownTimer? = null
    fun initdata() {
        // The subscription is bound to this activity with life(this); the response carries
        // surplus, total and the seconds left in the period.
        HttpMain.init_draw().compose(RxScheduler.Obs_io_main()).life(this).subscribe(
                object : BaseObserver<BaseTBean<Any>>(this) {
                    override fun toNext(bean: BaseTBean<Any>) {
                        // data is turned into text and parsed as JSON; getInt and getLong throw
                        // JSONException if a key is missing or not a number.
                        val json = JSONObject(bean.data.toString())
                        surplus = json.getInt("surplus")
                        total = json.getInt("total")
                        baseBind.lotteryNum.text = SpannableStringUtils.getBuilder("本时段抽奖剩余")
                                .append(surplus.toString()).setForegroundColor(
                                        resources.getColor(
                                                R.color.text_yellow2
                                        )
                                )
                                .append("次机会，今日已抽")
                                .append(total.toString()).setForegroundColor(
                                        resources.getColor(
                                                R.color.text_yellow2
                                        )
                                )
                                .append("次").create()
                        adapter?.setnum(total)
                        adapter?.notifyDataSetChanged()
                        // time is in seconds, so the timer runs time * 1000 ms and ticks once a
                        // second; for example, time 90 runs for 90000 ms.
                        val time = json.getLong("time")
                        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                baseBind.time.text = getTime(millisUntilFinished)
                            }

                            // The old reference is dropped before initdata, so the new response
                            // can store a fresh timer and restart the cycle.
                            override fun onFinish() {
                                countDownTimer?.cancel()
                                countDownTimer = null
                                initdata()
                            }
                        }.start()
                    }
                }
        )
    }

    /**
     * Turns milliseconds into HH:MM:SS; for example, 3725000 gives l 3725, s 5, m 62, h 1, then m
     * 2, so the result is "01:02:05".
     */
    fun getTime(time: Long): String {
        val l = time / 1000
        val s = l % 60
        var m = l / 60
        val h: Long = m / 60
        m %= 60
        // Each part is zero-padded to two digits; hours are not wrapped, so 100 hours prints as
        // 100.
        return (if (h < 10) "0$h" else "" + h) + ":" + (if (m < 10) "0$m" else "" + m) + ":" + if (s < 10) "0$s" else "" + s
    }

    private fun initZhuanpan() {
        var length = 6;
        var colors = arrayOf(
                Color.parseColor("#FFEAB0"), Color.parseColor("#FFFFFF"), Color.parseColor("#FFEAB0"),
                Color.parseColor("#FFFFFF"), Color.parseColor("#FFEAB0"), Color.parseColor("#FFFFFF"))
        // Slice texts are empty, so slices differ only by colour and icon.
        var ss = arrayOf("", "", "", "", "", "")
        val icons: MutableList<Bitmap?> = ArrayList()
        var bitmap: Bitmap? = null
        // Slice i gets gift, xin, gift, gold, xin, gold in order, while the colours alternate
        // between two shades.
        for (i in 0 until length) {
            when (i) {
                0 ->
                    bitmap = PhotoUtil.getResourcesBitmap(this, R.drawable.img_lottery_gift)
                1 ->
                    bitmap = PhotoUtil.getResourcesBitmap(this, R.drawable.img_lottery_xin)
                2 ->
                    bitmap = PhotoUtil.getResourcesBitmap(this, R.drawable.img_lottery_gift)
                3 ->
                    bitmap = PhotoUtil.getResourcesBitmap(this, R.drawable.img_lottery_gold)
                4 ->
                    bitmap = PhotoUtil.getResourcesBitmap(this, R.drawable.img_lottery_xin)
                5 ->
                    bitmap = PhotoUtil.getResourcesBitmap(this, R.drawable.img_lottery_gold)
            }
            icons.add(bitmap)
        }
        val bitmapList: List<Bitmap?> = WheelSurfView.rotateBitmaps(icons);
        var builder = WheelSurfView.Builder().setmHuanImgRes(R.drawable.img_lottery_main)
                .setmColors(colors)
                .setmIcons(bitmapList)
                .setmDeses(ss)
                .setmType(1)
                .setmTypeNum(6).build();
        baseBind.wheelSurfView.setConfig(builder);
        baseBind.wheelSurfView.setRotateListener(object : RotateListener {
            override fun rotating(valueAnimator: ValueAnimator) {}
            // Applies the draw result only if changeGoldBean is set; the wheel's position and text
            // are not used.
            override fun rotateEnd(position: Int, des: String) {
                changeGoldBean?.let { updaeUseinfo(it) };
            }

            // The guard and the flag are set before startDraw, so repeated presses during a
            // pending request send no second do_draw.
            override fun rotateBefore(goImg: ImageView?) {
                if (isrotating)
                    return;
                isrotating = true
                startDraw();
            }
        })

    }


    /**
     * The response goes to LotteryDrawObserver, which receives this activity; nothing in this
     * method moves the wheel.
     */
    private fun startDraw() {
        HttpMain.do_draw().compose(RxScheduler.Obs_io_main()).life(this).subscribe(
                LotteryDrawObserver(this)
        )

    }

    class LottearPacketRecViewAdapter : BaseQuickAdapter<BaseBean, BaseViewHolder>
    (R.layout.item_packet) {
        /**
         * First position not yet reached; positions below it show opened boxes and red lines.
         */
        private var sel = 0
        /**
         * Maps a draw count to sel; for example, 45 gives sel 3. Values below 0 or above 80 leave
         * sel unchanged.
         */
        fun setnum(count: Int) {
            when (count) {
                in 0..19 -> sel = 1
                in 20..39 -> sel = 2
                in 40..59 -> sel = 3
                in 60..79 -> sel = 4
                80 -> sel = 5
            }
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: BaseBean) {
            holder.setText(R.id.number, item.msg)
            var v = holder.getView<View>(R.id.line)
            // Position 0 has no box, so its connector line is anchored to the dian view instead of
            // the packet.
            if (holder.layoutPosition == 0) {
                holder.setVisible(R.id.packet, false)
                var lp = v.layoutParams as ConstraintLayout.LayoutParams
                lp.leftToRight = R.id.dian
                v.layoutParams = lp
                v.visibility = View.VISIBLE
            } else {
                holder.setVisible(R.id.packet, true)
                var lp = v.layoutParams as ConstraintLayout.LayoutParams
                lp.leftToRight = R.id.packet
                v.layoutParams = lp
                v.visibility = View.VISIBLE
            }
            // With sel 3, positions 1 and 2 show box5 and box6, while positions 3 and 4 show box3
            // and box4.
            if (holder.layoutPosition < sel) {
                when (holder.layoutPosition) {
                    1 -> holder.setImageResource(R.id.packet, R.drawable.img_lottery_box5)
                    2 -> holder.setImageResource(R.id.packet, R.drawable.img_lottery_box6)
                    3 -> holder.setImageResource(R.id.packet, R.drawable.img_lottery_box7)
                    4 -> holder.setImageResource(R.id.packet, R.drawable.img_lottery_box4)
                }
            } else {
                when (holder.layoutPosition) {
                    1 -> holder.setImageResource(R.id.packet, R.drawable.img_lottery_box1)
                    2 -> holder.setImageResource(R.id.packet, R.drawable.img_lottery_box2)
                    3 -> holder.setImageResource(R.id.packet, R.drawable.img_lottery_box3)
                    4 -> holder.setImageResource(R.id.packet, R.drawable.img_lottery_box4)
                }
            }
            // A line turns red only when the next item is also reached; with sel 3, the lines at
            // positions 0 and 1 use color_red.
            if (holder.layoutPosition < sel - 1) {
                v.setBackgroundResource(R.color.color_red)
            } else {
                v.setBackgroundResource(R.color.color_red1)
            }
            // The last item hides its line because nothing follows it.
            if (holder.layoutPosition == 4) {
                v.visibility = View.GONE
            }
        }
    }

    var adapter: LottearPacketRecViewAdapter? = null
    /**
     * Writes the new coin and money into the cached user info and stores it again, then posts
     * GoldMsg so EventBus subscribers can refresh.
     */
    private fun updaeUseinfo(bean: ChangeGoldBean) {
        NetConstant.getUserinfoBean().user.setUse_coin(bean.data.use_coin)
        NetConstant.getUserinfoBean().user.setUse_money(bean.data.use_money);
        NetConstant.setUserinfoBean(NetConstant.getUserinfoBean())
        EventBus.getDefault().post(GoldMsg())
        baseBind.homeGoldNumber.text = NetConstant.getUserinfoBean().user.use_coin
        // The counts are moved locally instead of refetched; the next init_draw overwrites them
        // with server values.
        surplus--
        total++
        adapter?.setnum(total)
        baseBind.lotteryNum.text = SpannableStringUtils.getBuilder("本时段抽奖剩余")
                .append(surplus.toString()).setForegroundColor(
                        resources.getColor(
                                R.color.text_yellow2
                        )
                )
                .append("次机会，今日已抽")
                .append(total.toString()).setForegroundColor(
                        resources.getColor(
                                R.color.text_yellow2
                        )
                )
                .append("次").create()

        // A milestone total shows the box dialog instead of the normal reward, and the coin value
        // of -1 is not checked on this path.
        if (total == 20 || total == 40 || total == 60 || total == 80) {
            if (NetConstant.ISADV == 0) {
                val coin = bean.data.coin;
                // The first callback refreshes the gold header from the cached user info, and the
                // second callback clears isrotating.
                val dialog = GetGoldBoxDialog(total, coin, OnClickLstenerInterface.OnThingClickInterface { `args` ->
                    baseBind.homeGoldNumber.text =
                            NetConstant.getUserinfoBean().user.use_coin
                })
                dialog.setOnClickInterface { `args` -> isrotating = false }
                dialog.show(supportFragmentManager)

            } else {

                val coin = bean.data.coin;
                val dialog = GetGoldBoxDialog(total, coin, OnClickLstenerInterface.OnThingClickInterface { `args` ->
                    baseBind.homeGoldNumber.text =
                            NetConstant.getUserinfoBean().user.use_coin
                })
                dialog.setOnClickInterface { `args` -> isrotating = false }
                dialog.show(supportFragmentManager)
            }

        } else {
            val coin = bean.data.coin;
            // A coin of -1 marks an empty draw. isrotating is cleared 300 ms later through a post
            // on the gold view, and the dialog's callback starts another draw directly without
            // going through the rotateBefore guard.
            if (coin.toInt() == -1) {
                baseBind.homeGoldNumber.postDelayed({ isrotating = false }, 300)
                EmptyLotteryDialog(OnClickLstenerInterface.OnThingClickInterface { `args` ->
                    isrotating = true
                    startDraw()
                }).show(supportFragmentManager)
            } else {
                // stop selects the GetGoldDialog variant, with 0 passing an extra false; only the
                // values 0 and 1 show a dialog.
                if (bean.data.stop == 1) {
                    GetGoldDialog("恭喜抽奖获得奖励", coin, OnClickLstenerInterface.OnThingClickInterface { `args` -> isrotating = false }).show(supportFragmentManager)
                } else if (bean.data.stop == 0) {
                    GetGoldDialog("恭喜抽奖获得奖励",
                            coin, false, OnClickLstenerInterface.OnThingClickInterface { `args` -> isrotating = false })
                            .show(supportFragmentManager)
                }
            }

        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_lottery
    }

    /**
     * Cancelling the timer here keeps onFinish from calling initdata after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }
}
