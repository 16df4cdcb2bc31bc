/*
 * Shows a dialog listing three walking routes and lets the user switch to the next one. initData
 * first fills the adapter with fixed local entries (title, distance, image, coin). getConfig then
 * fetches the route config and merges it into those entries by title, deriving each entry's
 * completed status from mapId and progress. The adapter draws the merged entries. A tap on an
 * entry must pass a chain of checks before the dialog closes and hands the chosen id to the
 * caller's callback, while the commit button hands back an empty string.
 */
package com.ixronia.walk_sport.ui.dialog

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.bean.MapConfigBean
import com.ixronia.walk_sport.common.util.FastClickHelper
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.DialogMapChangeBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.rxjava.rxlife.life

/**
 * 切换路线
 */
class MapChangeDialog() : BaseDialogFragment<DialogMapChangeBinding>() {

    private var title: String = "切换路线"
    /**
     * One-based number of the current route; getConfig compares mapId.toInt() with index + 1, so
     * it must be numeric text or toInt throws.
     */
    var mapId: String = "1"
    /**
     * Progress of the current route as display text; only the exact string "100%" counts as
     * finished, both for unlocking the next route and for allowing a switch.
     */
    var progress: String = "0%"
    private var onClick: ((String) -> Unit)? = null

    /**
     * Callers pass state through this constructor; the no-argument one keeps the defaults above
     * and leaves onClick null, so a successful tap then only dismisses.
     */
    constructor(
        mapId: String,
        title: String,
        progress: String,
        onClick: (String) -> Unit
    ) : this() {
        this.title = title
        this.mapId = mapId//当前地图id
        this.progress = progress
        this.onClick = onClick
    }

    private val mapChangeAdapter: MapChangeAdapter by lazy { MapChangeAdapter() }

    override fun initView(view: View) {
        baseBind.close.setOnClickListener { dismissDialog() }
        baseBind.recView.layoutManager = LinearLayoutManager(context)
        baseBind.recView.adapter = mapChangeAdapter
        baseBind.title.text = title
        initData()
        getConfig()
        // Registers the item's layMain view for child clicks, so the listener below fires for taps
        // on that view in each row.
        mapChangeAdapter.addChildClickViewIds(R.id.layMain)
        mapChangeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val dataBean: MapConfigBean.DataBean = mapChangeAdapter.getItem(position)

            // Checks run in order: the current route and completed routes are silently ignored,
            // and a switch also needs the current route at exactly "100%" and the previous entry
            // not at status 0. Example: with progress "100%", tapping the third entry while the
            // second has status 0 shows the second toast.
            if (dataBean.ising == 1){
                //当前
                return@setOnItemChildClickListener
            }

            if (dataBean.status == 1){
                //已完成
                return@setOnItemChildClickListener
            }

            if (progress != "100%"){
                //当前路线未完成
                HnToastUtils.showToastShort("当前路线未完成！")
                return@setOnItemChildClickListener
            }

            // The first entry has no predecessor, so dataBean1 is null, the status check is false
            // and only the earlier checks apply.
            val dataBean1: MapConfigBean.DataBean? = if (position > 0) mapChangeAdapter.getItem(position - 1) else null
            if (dataBean1?.status == 0){
                //上一条路线未完成
                HnToastUtils.showToastShort("上一条路线未完成！")
                return@setOnItemChildClickListener
            }

            dismissDialog()
            onClick?.invoke(dataBean.id)
        }
        // Invokes the callback with an empty string instead of a route id; getConfig makes this
        // button visible only once three entries are completed.
        FastClickHelper.setOnClickListener(baseBind.commit) {
            dismissDialog()
            onClick?.invoke("")
        }
    }

    private fun getConfig(){
        // The subscription is bound to this dialog's lifecycle through life(this), and toNext
        // updates the local entries in place.
        HttpMain.get_mapConfig()
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(object : BaseObserver<MapConfigBean>(context) {
                override fun toNext(bean: MapConfigBean) {
                    var count = 0
                    // Server items are matched to local entries by title only; an item whose title
                    // matches none leaves find null, so every safe call below skips it and it
                    // never adds to count.
                    for ((index, item) in bean.data.withIndex()){
                        //本地修改
                        val find = mapChangeAdapter.data.find {
                            it.title == item.title
                        }
                        // Status comes from position, not from the server. With mapId "2" and
                        // progress "40%", index 0 gives 2 > 1 and status 1, index 1 gives 2 == 2
                        // without "100%" and status 0, and index 2 gives status 0.
                        if (mapId.toInt() > index + 1){//地图编号比较当前选中打开后面的都没有打开
                            find?.status = 1
                        }else if (mapId.toInt() == index + 1 && progress == "100%"){//只有选择条路线和完成度都是100的才会解锁下一条地图
                            find?.status = 1
                        }else{
                            find?.status = 0
                        }
                        find?.coin = item.coin//接口更新
                        find?.id = item.id//接口更新
                        find?.ising = item.ising//接口更新
                        // Only the entry the server marks current receives the dialog's progress
                        // text, and the line view grows 143dp per index from 136dp; for example,
                        // index 2 gives 136 + 286 = 422dp, converted to pixels.
                        if (item.ising == 1){//当前路线
                            find?.progress = progress
                            baseBind.line.layoutParams.height =
                                ScreenUtils.dp2px(context, 136f + 143f * index)
                        }
                        if (find?.status == 1){
                            count++
                        }
                    }
                    // Commit appears only when exactly three matched entries are completed; with
                    // the three local entries that means every route is done, for example mapId
                    // "3" with progress "100%".
                    if (count == 3){
                        baseBind.commit.visibility = View.VISIBLE
                    }
                    // Entries were changed in place rather than replaced, so the whole list is
                    // redrawn.
                    mapChangeAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Supplies the display data the merge never touches (title, distance, prefix, image); coin is
     * a default that getConfig overwrites for matched titles.
     */
    private fun initData() {
        val temp = ArrayList<MapConfigBean.DataBean>()
        val item1 = MapConfigBean.DataBean().apply {
            title = "上海外滩沿江线"
            distance = "6.9"
            prefix = "首发站"
            img = R.drawable.img_shanghai_big
            coin = 200
        }
        temp.add(item1)
        val item2 = MapConfigBean.DataBean().apply {
            title = "北京中轴线"
            distance = "7.8"
            prefix = "下一站"
            img = R.drawable.img_beijing_big
            coin = 300
        }
        temp.add(item2)
        val item3 = MapConfigBean.DataBean().apply {
            title = "杭州西湖环线"
            distance = "10.8"
            prefix = "终点站"
            img = R.drawable.img_hangzhou_big
            coin = 400
        }
        temp.add(item3)
        mapChangeAdapter.setList(temp)
    }

    /**
     * Draws one route row from its merged entry; the current flag ising takes precedence over
     * status for the heading, the text colour and the progress text.
     */
    private class MapChangeAdapter : BaseQuickAdapter<MapConfigBean.DataBean, BaseViewHolder>(R.layout.item_map_change) {
        override fun convert(holder: BaseViewHolder, item: MapConfigBean.DataBean) {

            holder.setVisible(R.id.imgNow, item.ising == 1)


            holder.setBackgroundResource(R.id.layMain, item.img)
            val title = if (item.ising == 1){
                "进行中：${item.title}"
            }else{
                if (item.status == 0){
                    "${item.prefix}：${item.title}"
                }else{
                    "${item.prefix}：${item.title}"
                }
            }
            holder.setTextColor(R.id.name, Color.parseColor(if (item.ising == 1) "#0181FE" else "#999999"))
            holder.setText(R.id.name, title)
            holder.setText(R.id.name1, item.title)

            holder.setText(R.id.gold, "+" + item.coin)
            // The coin reward row is shown only when NetConstant.ISOPENGOLD equals 1.
            holder.setGone(R.id.layGold, NetConstant.ISOPENGOLD != 1)

            // The current route shows the progress text getConfig copied in; otherwise status 0
            // maps to "0%", status 1 to "100%", and any other value falls back to the entry's own
            // progress.
            val progress = when {
                item.ising == 1 -> {
                    //正在进行中
                    item.progress
                }
                item.status == 0 -> {
                    "0%"
                }
                item.status == 1 -> {
                    "100%"
                }
                else -> {
                    item.progress
                }
            }
            holder.setText(R.id.info, SpannableStringUtils.getBuilder("全程${item.distance}km，地图完成进度 ")
                .append("$progress")
                .setForegroundColor(Color.parseColor("#F86D10"))
                .create())
            // Completed routes get the mask overlay, and the ring is selected for completed and
            // current routes alike.
            holder.setVisible(R.id.mask, item.status == 1)
            val ring = holder.getView<View>(R.id.ring)
           ring.isSelected = item.status == 1 || item.ising == 1
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_map_change
    }

}
