/*
 * Lists the training sports bundled in the sports_info.json asset and merges server state into
 * them. initView fills the adapter with the parsed list. updateList then fetches get_trainlist and
 * updates the matching beans in place by id, so rows change without rebuilding the list. Tapping a
 * row opens SportsDetailActivity, and the commit button claims a coin reward through toGetGold.
 * EventBus subscriptions, registered in initView and unregistered in onDestroy, refetch the list
 * on ActionMsg or UserMsg and repaint the gold balance on GoldMsg.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseLazyFragment
import com.ixronia.walk_sport.common.bean.ActionMsg
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.bean.SportsBean
import com.ixronia.walk_sport.common.bean.SportsConfigBean
import com.ixronia.walk_sport.common.bean.UserMsg
import com.ixronia.walk_sport.common.util.AssentDateReadUtil
import com.ixronia.walk_sport.common.util.GsonUtil
import com.ixronia.walk_sport.common.util.Utils
import com.ixronia.walk_sport.databinding.LayoutSportFragmentBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.MainActivity
import com.ixronia.walk_sport.ui.activity.SportsDetailActivity
import com.ixronia.walk_sport.ui.activity.gold.CashActivity
import com.ixronia.walk_sport.ui.dialog.LoginDialog
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog
import com.rxjava.rxlife.life
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SportFragment : BaseLazyFragment<LayoutSportFragmentBinding>() {
    /**
     * Parsed once per fragment instance at construction. The adapter holds these same objects,
     * which updateList and toGetGold then mutate.
     */
    val sportInfo: List<SportsBean> = GsonUtil.paraListJson(
        AssentDateReadUtil.getJsonFromAssetsFile(Utils.getContext(), "sports_info.json", "utf-8"),
        SportsBean::class.java
    )
    val sportsAdapter: SportsAdapter by lazy { SportsAdapter() }
    override fun getLayoutId(): Int = R.layout.layout_sport_fragment
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // When the host is MainActivity the back button is hidden; in other hosts it calls the
        // activity's onBackPressed.
        if (activity is MainActivity) {//首页隐藏返回键
            baseBind.back.visibility = View.GONE
        }
        baseBind.back.setOnClickListener { activity?.onBackPressed() }
        if (NetConstant.ISOPENGOLD == 1) {
            baseBind.layGold.visibility = View.VISIBLE
            baseBind.goldNum.text = "${NetConstant.getUserinfoBean().user.use_coin}金币"
        }
        baseBind.recView.layoutManager = LinearLayoutManager(context)
        baseBind.recView.adapter = sportsAdapter
        sportsAdapter.setList(sportInfo)
        sportsAdapter.setOnItemClickListener { _, _, position ->
            val item = sportsAdapter.getItem(position)
            var intent = Intent(context, SportsDetailActivity::class.java)
            // The whole SportsBean goes to SportsDetailActivity under the extra key "bean".
            intent.putExtra("bean", item)
            startActivity(intent)
        }
        // Only the commit view is registered, so the child listener below fires only for it, and
        // convert shows commit only when isReceive is 1.
        sportsAdapter.addChildClickViewIds(R.id.commit)
        sportsAdapter.setOnItemChildClickListener { adapter, view, position ->
            toGetGold(sportsAdapter.getItem(position))
        }
        baseBind.layGold.setOnClickListener {
            if (NetConstant.isNotTourist()) {
                openActivity(CashActivity::class.java)
            } else {
                LoginDialog().show(childFragmentManager)
            }
        }
        // Runs after setList so that the id lookups in updateList find the asset beans.
        updateList()
    }

    private fun updateList() {
        HttpMain.get_trainlist()
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(object : BaseObserver<SportsConfigBean>(context) {
                override fun toNext(bean: SportsConfigBean) {
                    for (dt in bean.data) {
                        // Server entries with no local sport of the same id are skipped, and local
                        // sports missing from the response keep their earlier values. Example: an
                        // entry with istrain "1" and isreceive "1" marks the row signed and shows
                        // its commit button.
                        sportsAdapter.data.find { it.id == dt.id }?.let {
                            it.coin = dt.coin
                            it.personNum = dt.peoplenum
                            // A null istrain counts as not signed.
                            it.isSign = dt.istrain != null && dt.istrain.toInt() == 1
                            it.isReceive = dt.isreceive.toInt()
                            it.signNum = dt.num.toInt()
                        }
                    }

                    sportsAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * 领取金币
     */
    private fun toGetGold(data: SportsBean) {
        HttpMain.receive_traincoin(data.id)
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(object : BaseObserver<ChangeGoldBean>(context) {
                // On success the dialog shows the awarded coin, the row is marked received, and
                // the new coin and money balances go to NetConstant.updateGold.
                override fun toNext(bean: ChangeGoldBean) {
                    GetGoldDialog(
                        "恭喜获得运动训练金币奖励",
                        bean.data.coin
                    ) {}.show(childFragmentManager)
                    // An isReceive of 2 hides both the coin label and the commit button in
                    // convert, without refetching the list.
                    data.isReceive = 2
                    sportsAdapter.notifyDataSetChanged()
                    NetConstant.updateGold(bean.data.use_coin, bean.data.use_money)
                }

            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAction(msg: ActionMsg) {
        updateList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(msg: UserMsg) {
        updateList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateGold(msg: GoldMsg) {
        baseBind.goldNum.text = "${NetConstant.getUserinfoBean().user.use_coin}金币"
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Binds each SportsBean to item_sports and sets the visibility of the reward views from
     * ISOPENGOLD and isReceive.
     */
    class SportsAdapter :
        BaseQuickAdapter<SportsBean, BaseViewHolder>(R.layout.item_sports) {
        override fun convert(holder: BaseViewHolder, item: SportsBean) {
            holder.setText(R.id.name, item.name)
            holder.setText(
                R.id.info,
                "${item.level} · ${item.actionNum}个动作 · ${item.personNum}人参与"
            )
            // The background drawable is looked up by the name in item.img.
            holder.setBackgroundResource(
                R.id.layMain,
                AssentDateReadUtil.getResource(context, item.img, "drawable")
            )
            holder.setText(R.id.coin, "+" + item.coin)
            // The coin label shows while gold is enabled and isReceive is not 2, so a claimed
            // reward hides it.
            holder.setVisible(R.id.coin,NetConstant.ISOPENGOLD == 1&&item.isReceive != 2)
            holder.setImageResource(
                R.id.sign,
                if (item.isSign) R.drawable.icon_sport_sign1 else R.drawable.icon_sport_sign2
            )
            // The claim button needs isReceive to be exactly 1; any other unclaimed value shows
            // the coin amount without a button.
            holder.setVisible(R.id.commit,NetConstant.ISOPENGOLD == 1 && item.isReceive == 1)
        }
    }
}
