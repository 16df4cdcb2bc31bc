/*
 * Shows the user's fruit count and a list of prizes that can be bought with fruit, and carries out
 * the exchange. The count lives in the shared RaisingFragment.raisingIndexBean. The header reads
 * it on start, the adapter enables buttons against it, updatefruitnum lowers it locally after an
 * exchange, and updateUser replaces it with fresh server data when a UserMsg arrives. Control runs
 * from a commit click, through a login check and a confirm dialog, to exchange. On success
 * exchange lowers the count, posts RaisingMsg and reloads the products. The EventBus registration
 * in initView is paired with the unregister in onDestroy.
 */
package com.ixronia.walk_sport.ui.activity.tree

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylator.jwjbq.common.bean.RaisingMsg
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.EggProductBean
import com.ixronia.walk_sport.common.bean.RaisingIndexBean
import com.ixronia.walk_sport.common.bean.UserMsg
import com.ixronia.walk_sport.databinding.ActivityRaisingEggBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.activity.WebViewActivity
import com.ixronia.walk_sport.ui.dialog.LoginDialog
import com.ixronia.walk_sport.ui.dialog.gold.BindDialog
import com.ixronia.walk_sport.ui.dialog.tree.GetFeedDialog
import com.ixronia.walk_sport.ui.dialog.tree.RaisingExchangeDialog
import com.ixronia.walk_sport.ui.dialog.tree.RaisingExchangeTelephoneDialog
import com.ixronia.walk_sport.ui.fragment.RaisingFragment
import com.rxjava.rxlife.life
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RaisingEggActivity : BaseActivity<ActivityRaisingEggBinding>()
{
    private val exchangeEggAdapter by lazy { ExchangeEggAdapter() }

    override fun initView(savedInstanceState: Bundle?)
    {

        // Must stay paired with the unregister in onDestroy; otherwise the bus keeps delivering
        // UserMsg to a destroyed activity.
        EventBus.getDefault().register(this)
        initTitleBar("我的果子" , R.color.white , true , false)
        // If the shared bean is null, the count keeps its layout default until a UserMsg refresh
        // fills it.
        RaisingFragment.raisingIndexBean?.let {
            baseBind.num.text = it.data.fruitnum
        }
        baseBind.recView.layoutManager = LinearLayoutManager(this)
        baseBind.recView.adapter = exchangeEggAdapter

        baseBind.layIntroduction.setOnClickListener {
            val intent = Intent(context , WebViewActivity::class.java)
            intent.putExtra("title" , "种树攻略")
            intent.putExtra("url" , "http://app.example/Index/trees/index")
            startActivity(intent)
        }
        baseBind.layHistory.setOnClickListener {
            openActivity(ExchangeEggHistoryActivity::class.java)
        }

        initData()
        // Without this registration, taps on the commit button never reach the child click
        // listener below.
        exchangeEggAdapter.addChildClickViewIds(R.id.commit)
        exchangeEggAdapter.setOnItemChildClickListener { _ , _ , position ->
            if (!NetConstant.isNotTourist())
            {
                // Tourists get the login dialog and no exchange dialog.
                LoginDialog().show(supportFragmentManager)
            } else
            {
                // Type 2 prizes ask for a phone number before exchanging
                if (exchangeEggAdapter.getItem(position).type == 2)
                {
                    // The telephone dialog hands the entered number back through the callback,
                    // where it is passed to exchange as a string.
                    RaisingExchangeTelephoneDialog(
                        exchangeEggAdapter.getItem(position).type!! ,
                        exchangeEggAdapter.getItem(position).prize ,
                        exchangeEggAdapter.getItem(position).exchangenum!! ,
                        OnClickLstenerInterface.OnThingClickInterface {
                            // getItem(position) is read when the dialog confirms, not when it
                            // opened, so it returns whatever row sits at that position at that
                            // moment.
                            exchange(
                                exchangeEggAdapter.getItem(position) ,
                                it.toString()
                            )
                        }
                    )
                        .show(supportFragmentManager)
                } else
                {
                    RaisingExchangeDialog(
                        exchangeEggAdapter.getItem(position).type!! ,
                        exchangeEggAdapter.getItem(position).prize ,
                        exchangeEggAdapter.getItem(position).exchangenum!! ,
                        OnClickLstenerInterface.OnThingClickInterface {
                            // Non-type-2 prizes send an empty phone string.
                            exchange(
                                exchangeEggAdapter.getItem(position) ,
                                ""
                            )
                        }
                    )
                        .show(supportFragmentManager)
                }
            }
        }
    }

    private fun exchange(item: EggProductBean.DataBean , phone: String)
    {
        HttpMain.chicken_exchange_prize(item.id!! ,phone )
                .compose(RxScheduler.Obs_io_main())
                .life(this)
                .subscribe(object : BaseObserver<ChangeGoldBean>(this@RaisingEggActivity) {
                    override fun toNext(bean: ChangeGoldBean) {
                        // Success first shows the result dialog, then lowers the local count.
                        GetFeedDialog(0 , 3).show(supportFragmentManager)
                        updatefruitnum(item)
                        // Only type 0 prizes change the gold balance, using the use_coin and
                        // use_money values the server returned.
                        if (item.type == 0)
                        {
                            NetConstant.updateGold(
                                bean.data.use_coin ,
                                bean.data.use_money
                            )
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // The progress indicator is dismissed on failure. An error code of 1
                        // additionally opens BindDialog with the error message.
                        dismissProgress()
                        if (exception!=null && exception!!.getmErrorCode() == 1) {
                            BindDialog("-1" , e.message.toString()).show(supportFragmentManager)
                        }
                    }
                })
    }

    /**
     * Subtracts the spent fruit from the shared string count. For example, a fruitnum of "30" and
     * an exchangenum of 10 give "20". It then posts RaisingMsg(0) so other subscribers refresh and
     * reloads the products so the buttons are rebound against the new count. It does nothing at
     * all if the shared bean is null.
     */
    fun updatefruitnum(item: EggProductBean.DataBean)
    {
        RaisingFragment.raisingIndexBean?.let {
            it.data.fruitnum = (it.data.fruitnum.toInt() - item.exchangenum!!).toString()
            baseBind.num.text = it.data.fruitnum.toString()
            EventBus.getDefault().post(RaisingMsg(0))
            initData()
        }
    }

    fun initData()
    {
        HttpMain.chicken_get_product()
                .compose(RxScheduler.Obs_io_main())
                .life(this)
                .subscribe(object : BaseObserver<EggProductBean>(this@RaisingEggActivity) {
                    override fun toNext(bean: EggProductBean) {
                        // Clearing before addData replaces the list instead of appending, because
                        // this runs again after every exchange and refresh.
                        exchangeEggAdapter.data.clear()
                        exchangeEggAdapter.addData(bean.data)
                        // The hint uses the first product's exchangenum. An empty product list
                        // leaves the hint unchanged.
                        bean.data.firstOrNull()?.let {
                            baseBind.hint.text =
                                "累计收获满${it.exchangenum}颗果子即可兑换礼品"
                        }
                    }

                })
    }

    /**
     * Runs on the main thread. It replaces the shared bean with the server's copy, updates the
     * header and reloads the products so the enabled states follow the fresh count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(msg: UserMsg)
    {
        HttpMain.chicken_index()
                .compose(RxScheduler.Obs_io_main())
                .life(this)
                .subscribe(object : BaseObserver<RaisingIndexBean>(this@RaisingEggActivity) {
                    override fun toNext(bean: RaisingIndexBean) {
                        RaisingFragment.raisingIndexBean = bean
                        baseBind.num.text = bean.data.fruitnum
                        initData()
                    }

                })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    class ExchangeEggAdapter :
            BaseQuickAdapter<EggProductBean.DataBean, BaseViewHolder>(R.layout.item_exchange_rgg) {
        override fun convert(
            holder: BaseViewHolder,
            item: EggProductBean.DataBean
        ) {
            Glide.with(context)
                .load(item.icon)
                .into(holder.getView<ImageView>(R.id.img))

            holder.setText(R.id.name , item.title)
            holder.setText(R.id.time , item.desc)
            holder.setText(R.id.num , "X${item.exchangenum}")

            RaisingFragment.raisingIndexBean?.let {
                // A button is enabled only when fruitnum is at least the price. For example, 8
                // fruit against a price of 10 disables it and dims it to 0.3 alpha. If the shared
                // bean is null, neither property is set, and the row keeps whatever state the
                // recycled holder had.
                holder.setEnabled(R.id.commit , it.data.fruitnum.toInt() >= item.exchangenum!!)
                holder.getView<TextView>(R.id.commit).alpha =
                    if (it.data.fruitnum.toInt() >= item.exchangenum!!)
                        1F
                    else 0.3F
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_raising_egg
    }
}
