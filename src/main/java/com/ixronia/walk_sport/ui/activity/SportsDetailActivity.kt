/*
 * Shows one workout passed in the "bean" intent extra: updateData fills the header, stats and
 * coin-claim area, and initAction reads the workout's action list from a JSON asset named after it
 * and hands it to the private adapter. Tapping an action opens a dialog whose callback, like the
 * commit button, starts DoActionActivity with the same bean. The getGold button requests the coin
 * reward and posts an ActionMsg. updateAction receives ActionMsg events on the main thread,
 * changes the held bean in place and redraws it. The activity registers with EventBus in initView
 * and unregisters in onDestroy.
 */
package com.ixronia.walk_sport.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.ActionMsg
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.SportsActionBean
import com.ixronia.walk_sport.common.bean.SportsBean
import com.ixronia.walk_sport.common.util.AssentDateReadUtil
import com.ixronia.walk_sport.common.util.DateUtils
import com.ixronia.walk_sport.common.util.FastClickHelper
import com.ixronia.walk_sport.common.util.GsonUtil
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.Utils
import com.ixronia.walk_sport.databinding.ActivitySportDetailBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.dialog.SportsInfoDialog
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog
import com.rxjava.rxlife.life
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("SetTextI18n")
class SportsDetailActivity : BaseActivity<ActivitySportDetailBinding>() {

    /**
     * Shared by the click handlers, the coin request and updateAction, so changes made by
     * updateAction are what later launches pass on; stays null when the extra is absent, and then
     * updateData and initAction do nothing.
     */
    var sportsBean: SportsBean? = null
    private val actionAdapter by lazy {
        ActionAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sport_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initTitleBar("", R.color.white, false, false)
        titleBar.visibility = View.GONE
        baseBind.back.setOnClickListener {
            onBackPressed()
        }

        baseBind.recView.layoutManager = LinearLayoutManager(context)
        baseBind.recView.adapter = actionAdapter

        sportsBean = intent.getSerializableExtra("bean") as SportsBean?
        updateData(sportsBean)
        // Must follow updateData, which sets the adapter's title; setList triggers row binding,
        // and each row builds its animation path from that title.
        initAction(sportsBean)

        actionAdapter.setOnItemClickListener { adapter, view, position ->
            val actionBean = actionAdapter.getItem(position)
            // The dialog gets the workout name and the tapped action, but its callback launches
            // the whole workout by passing sportsBean, not the single action.
            SportsInfoDialog(actionAdapter.getActionTitle(), actionBean) {
                val intent = Intent(context, DoActionActivity::class.java)
                intent.putExtra("bean", sportsBean)
                startActivity(intent)
            }.show(supportFragmentManager)
        }

        FastClickHelper.setOnClickListener(baseBind.commit) {
            val intent = Intent(context, DoActionActivity::class.java)
            intent.putExtra("bean", sportsBean)
            startActivity(intent)
        }

        FastClickHelper.setOnClickListener(baseBind.getGold) {
            toGetGold()
        }
    }

    private fun updateData(bean: SportsBean?) {
        bean?.let {
            baseBind.img.setImageResource(AssentDateReadUtil.getResource(context, bean.big_img, "drawable"))
            baseBind.name.text = it.name
            actionAdapter.setActionTitle(it.name)
            baseBind.info1.text = "${it.level} · ${it.personNum}人参与"
            baseBind.info2.text = it.introduce
            baseBind.sign.isSelected = it.isSign
            baseBind.sign.text = if (it.isSign) "已打卡" else "未打卡"
            baseBind.num1.text = "${it.time}s"
            baseBind.num2.text = "${it.kcal}kcal"
            baseBind.num3.text = "${it.signNum}次"
            baseBind.actionNum.text = "共${it.actionNum}个动作"

            baseBind.coin.text = "+${bean.coin}"
            baseBind.sign.text = if (bean.isSign) "已打卡" else "未打卡"
            baseBind.sign.isSelected = bean.isSign

            // Coin views show only when the global flag equals 1. With isReceive 1 the claim
            // button shows and commit loses its margins to sit beside it; with 2 the coin views
            // hide and commit gets 14dp side margins. Any other value leaves the layout as the XML
            // set it.
            if (NetConstant.ISOPENGOLD != 1) {
                baseBind.coin.visibility = View.GONE
                baseBind.goldInfo.visibility = View.GONE
            } else {
                when (bean.isReceive) {
                    1 -> {
                        baseBind.getGold.visibility = View.VISIBLE
                        var layoutParams = baseBind.commit.layoutParams as LinearLayout.LayoutParams
                        layoutParams.setMargins(0, 0, 0, 0)
                        baseBind.commit.layoutParams = layoutParams
                    }
                    2 -> {
                        baseBind.getGold.visibility = View.GONE
                        baseBind.coin.visibility = View.GONE
                        baseBind.goldInfo.visibility = View.GONE
                        var layoutParams = baseBind.commit.layoutParams as LinearLayout.LayoutParams
                        layoutParams.setMargins(
                            ScreenUtils.dp2px(context, 14f),
                            0,
                            ScreenUtils.dp2px(context, 14f),
                            0
                        )
                        baseBind.commit.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    /**
     * The asset path is built from the workout name, e.g. "健身/<name>.json". A missing file or bad
     * JSON is caught and printed, and the adapter keeps its current list.
     */
    private fun initAction(bean: SportsBean?) {
        bean?.let {
            try {
                // 使用Gson解析Json文件为指定类bean
                val listTree = GsonUtil.paraListJson(
                    AssentDateReadUtil.getJsonFromAssetsFile(
                        Utils.getContext(),
                        "健身/${it.name}.json",
                        "utf-8"
                    ),
                    SportsActionBean::class.java
                )
                actionAdapter.setList(listTree)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun toGetGold() {
        // On success the observer shows the coin amount in a dialog and posts an ActionMsg, which
        // also reaches updateAction here. It then updates the global gold totals from the returned
        // use_coin and use_money.
        HttpMain.receive_traincoin(sportsBean!!.id)
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(object : BaseObserver<ChangeGoldBean>(context) {
                override fun toNext(bean: ChangeGoldBean) {
                    bean.data.let {
                        var desc = it.coin
                        GetGoldDialog("恭喜获得运动训练金币奖励", desc) {
                        }.show(supportFragmentManager)

                        EventBus.getDefault().post(ActionMsg(2))
                        NetConstant.updateGold(it.use_coin, it.use_money)
                    }
                }
            })
    }

    /**
     * isClaim must be computed before isReceive is overwritten on the next lines. Example: bean
     * isReceive 1 and a message whose isReceive converts to 2 is a claim, so only isSign and
     * isReceive change. Otherwise signNum 3 and personNum "10" become 4 and "11".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAction(msg: ActionMsg) {
        // Claiming the coins of a workout already counted here counts no new workout.
        val isClaim = sportsBean?.isReceive == 1 && msg.isReceive.toInt() == 2
        sportsBean?.isSign = true
        sportsBean?.isReceive = msg.isReceive.toInt()
        if (!isClaim) {
            sportsBean?.let { it.signNum = it.signNum!! + 1}
            sportsBean?.let { it.personNum = (it.personNum!!.toInt() + 1).toString()}
        }
        updateData(sportsBean)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * actionTitle must be set before rows bind, because convert joins it into each animation asset
     * path.
     */
    private class ActionAdapter : BaseQuickAdapter<SportsActionBean, BaseViewHolder>(R.layout.item_sports_action) {
        private var actionTitle = ""
        fun setActionTitle(title: String) {
            actionTitle = title
        }

        fun getActionTitle(): String {
            return actionTitle
        }
        override fun convert(
            holder: BaseViewHolder,
            item: SportsActionBean
        ) {
            try {
                // Example: title "A" and item "B" load "健身/动画/A_B.json". If a call throws, the
                // error is printed and the rest of that row's fields stay unset.
                holder.getView<LottieAnimationView>(R.id.img).setAnimation("健身/动画/" + actionTitle + "_" + item.title + ".json")
                holder.setText(R.id.name, item.title)
                holder.setText(R.id.time, DateUtils.transformTimeMinute(item.time.toString(),true))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
