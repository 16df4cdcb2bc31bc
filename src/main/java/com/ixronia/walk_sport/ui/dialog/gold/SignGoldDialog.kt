/*
 * Shows the daily sign-in reward dialog: the gold just earned, the streak length highlighted in
 * orange, and a seven-column grid of per-day rewards. The secondary constructor stores sign_num,
 * goldNum and signList, and initView reads them once to fill the binding and the adapter. Touching
 * outside and the back key are both blocked, so closeImg is the only way out. initView shows
 * closeImg right away when ads are off; otherwise the ad callback shows it. The ad object kept
 * from that callback is destroyed in onDestroy.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.app.Activity
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.bean.GoldSignBean
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.DialogSignGoldBinding
import com.ixronia.walk_sport.global.NetConstant

class SignGoldDialog : BaseDialogFragment<DialogSignGoldBinding> {

    /**
     * Consecutive sign-in days; it drives the streak text, the day-7 header image and how many
     * grid cells are drawn as already claimed.
     */
    private var sign_num = 0
    private var goldNum = 0
    /**
     * Defaults to an empty list, so a dialog built with the no-arg constructor still has a list to
     * pass to setList, and the grid is simply empty.
     */
    private var signList: List<GoldSignBean.DataBean.SignlistBean> = ArrayList<GoldSignBean.DataBean.SignlistBean>()
    private var mttExAd: TTNativeExpressAd? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_gold
    }

    /**
     * Fragment recreation uses this constructor, so the fields then keep their defaults of 0 and
     * an empty list.
     */
    constructor()

    constructor(
        sign_num: Int,
        goldNum: Int,
        signList: List<GoldSignBean.DataBean.SignlistBean>
    ) : this() {
        this.sign_num = sign_num
        this.goldNum = goldNum
        this.signList = signList
    }

    override fun initView(view: View) {
        if (dialog != null) dialog!!.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it so the dialog stays open; every other key
        // returns false and is handled normally.
        if (dialog != null) dialog!!.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
        (baseBind as DialogSignGoldBinding).closeImg.setOnClickListener { view -> dismissDialog() }
        (baseBind as DialogSignGoldBinding).num.setText("+$goldNum")
        (baseBind as DialogSignGoldBinding).info.setText(
            SpannableStringUtils.getBuilder("已经连续签到")
                .append(sign_num.toString()).setForegroundColor(Color.parseColor("#FF5501"))
                .append("天").create()
        )
        // Only on exactly the seventh consecutive day is the header image swapped.
        if (sign_num == 7) {
            (baseBind as DialogSignGoldBinding).img.setImageResource(R.drawable.img_diaog_gold9)
        }
        (baseBind as DialogSignGoldBinding).recSign.layoutManager =
            GridLayoutManager(context, 7)
        val adapter = SignDialogAdapter()
        // Set before setList so convert already sees the streak count when the rows are first
        // bound.
        adapter.sign_num = sign_num
        (baseBind as DialogSignGoldBinding).recSign.adapter = adapter
        adapter.setList(signList)
        if (NetConstant.ISADV == 1) {
            initTTAd()
        } else {
            (baseBind as DialogSignGoldBinding).closeImg.visibility = View.VISIBLE
        }
    }

    private fun initTTAd() {
        val tTAdUtil = TTAdUtil(context as Activity)

        tTAdUtil.initChaPing(object : OnClickLstenerInterface.OnClickObjectInterface {
            override fun click(view: View?, msg: Any?) {

                (baseBind as DialogSignGoldBinding).closeImg.visibility = View.VISIBLE
                // closeImg has already been made visible above, so the user can close the dialog
                // even when this early return skips attaching the ad view.
                if ((context as Activity).isFinishing) {
                    return
                }
                mttExAd = msg as TTNativeExpressAd?
                if (view != null && dialog != null) {
                    // The ad view is attached only while the dialog is still on screen.
                    if (dialog!!.isShowing) {
                        (baseBind as DialogSignGoldBinding).layAdvertising.visibility =
                            View.VISIBLE
                        (baseBind as DialogSignGoldBinding).layAdvertising.addView(
                            view
                        )
                        (baseBind as DialogSignGoldBinding).layAdvertising.setBackgroundResource(
                            R.drawable.solid_white_rad10
                        )
                    }
                }


            }

        }, 280
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mttExAd != null) {
            mttExAd!!.destroy()
        }
    }

    private class SignDialogAdapter :
        BaseQuickAdapter<GoldSignBean.DataBean.SignlistBean, BaseViewHolder>(R.layout.item_dialog_sign) {
        var sign_num = 0
        /**
         * Each cell is styled by its position alone. Positions below sign_num are drawn as
         * claimed, the last position gets a special image, and every other cell shows its coin
         * amount. With sign_num = 3 and 7 items, positions 0 to 2 are claimed, positions 3 to 5
         * show "+coin" and position 6 gets the special image. With sign_num = 7, all seven cells
         * are claimed, because the first branch is tested first.
         */
        override fun convert(helper: BaseViewHolder, item: GoldSignBean.DataBean.SignlistBean) {
            // The day label is position + 1, so position 0 reads as day 1.
            helper.setText(R.id.day, "第" + (helper.layoutPosition + 1) + "天")
            val num: TextView = helper.getView(R.id.num)
            val img: ImageView = helper.getView(R.id.img)
            // The connector before the first cell and the one after the last cell are hidden, so
            // the chain of days has no loose ends.
            helper.setGone(R.id.line1, helper.layoutPosition == 0)
            helper.setGone(R.id.line2, helper.layoutPosition == data.size - 1)
            num.text = "+" + item.coin
            if (helper.layoutPosition < sign_num) {
                num.visibility = View.INVISIBLE
                img.setImageResource(R.drawable.img_diaog_gold7)
            } else if (helper.layoutPosition == data.size - 1) {
                num.visibility = View.INVISIBLE
                img.setImageResource(R.drawable.img_gold_main8)
            } else {
                num.visibility = View.VISIBLE
                img.setImageResource(R.drawable.circle_white_rad10)
            }
        }
    }
}
