/*
 * Shows the current user's profile from NetConstant.userinfoBean, so that field must already be
 * populated before this screen opens. It loads a circle-cropped avatar and the user id, plus the
 * mobile number, or the WeChat nickname under a changed label when there is no mobile. The
 * identity row either displays the bound value and is disabled, or prompts binding and opens
 * BindPay1Activity. onResume re-applies the identity row, so a value bound on that screen shows on
 * return.
 */
package com.ixronia.walk_sport.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.cylator.jwjbq.ui.activity.BindPay1Activity
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.databinding.ActivityMineInfoBinding
import com.ixronia.walk_sport.global.NetConstant

class MineInfoActivity : BaseActivity<ActivityMineInfoBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("个人信息", R.color.white, true, false)
        // The listener is always attached, but the row is disabled once an identity exists, so
        // taps only open the binding screen while unbound.
        baseBind.mineName.setOnClickListener {

            openActivity(BindPay1Activity::class.java)
        }

        // Visibility is only ever set to VISIBLE here; for any other ISADV value the row keeps its
        // layout default.
        if (NetConstant.ISADV == 1) {

            baseBind.layTixian.visibility = View.VISIBLE
        }

        iniData()

    }


    private fun iniData() {

        Glide.with(this).load(NetConstant.userinfoBean.user.headimgurl)
            .transform(CircleCrop())
            .into(baseBind.mineIcon)
        baseBind.mineId.text = NetConstant.userinfoBean.user.id

        // With an empty mobile, the same field shows the nickname and the label above it changes
        // to match.
        if (!TextUtils.isEmpty(NetConstant.userinfoBean.user.mobile)) {

            baseBind.minePhone.text = NetConstant.userinfoBean.user.mobile

        } else {
            baseBind.type.text = "微信昵称"
            baseBind.minePhone.text = NetConstant.userinfoBean.user.nickname
        }

        if (TextUtils.isEmpty(NetConstant.userinfoBean.user.identity)) {

            baseBind.mineName.text = "绑定支付宝"
            baseBind.mineName.isEnabled = true
            // Passing 0 for a side means no drawable there, so only the right-hand arrow is set.
            // The else branch clears all four sides.
            baseBind.mineName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.svg_arrow_gray_right, 0)
        } else {
            baseBind.mineName.text = NetConstant.userinfoBean.user.identity
            baseBind.mineName.isEnabled = false
            baseBind.mineName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        dismissProgress()

        // This repeats the identity logic from iniData so that returning from BindPay1Activity
        // refreshes the row without reloading the avatar and other fields.
        if (TextUtils.isEmpty(NetConstant.userinfoBean.user.identity)) {

            baseBind.mineName.text = "绑定支付宝"
            baseBind.mineName.isEnabled = true
            baseBind.mineName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.svg_arrow_gray_right, 0)
        } else {
            baseBind.mineName.text = NetConstant.userinfoBean.user.identity
            baseBind.mineName.isEnabled = false
            baseBind.mineName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int {

        return R.layout.activity_mine_info
    }
}
