/*
 * Lets the user delete their account after entering a reason. A confirmation dialog sends the
 * reason to del_login, and ZhuxiaoCancelObserver handles the result. On success that observer
 * clears the login state and calls exit, which fetches user data through userInit.
 * ZhuxiaoExitObserver then stores that data and closes this screen. Progress is shown before each
 * request and hidden by the observers.
 */
package com.ixronia.walk_sport.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.ActivityZhuxiaoBinding
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.dialog.ZhuxiaoDialog
import com.rxjava.rxlife.life

class ZhuxiaoActivity : BaseActivity<ActivityZhuxiaoBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_zhuxiao
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("注销账户", R.color.white, true, true)

        // Builds the warning so that only the "不可找回" part is coloured with colorPrimary.
        baseBind.info.setText(
            SpannableStringUtils.getBuilder("用户注销账户后，将清空所有记录和所属会员权益且")
                .append("不可找回")
                .setForegroundColor(resources.getColor(R.color.colorPrimary))
                .append("，账户再次登录将需要重新注册，请谨慎操作哦~")
                .create()
        )

        baseBind.edMark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the typed length against 200, so 12 characters gives "12/200".
                baseBind.num.setText("${s.toString().length}/200")
            }
        })
        baseBind.commit.setOnClickListener {
            // The length counts untrimmed text, but the request sends the trimmed text.
            if (baseBind.edMark.text.toString().length < 10) {
                HnToastUtils.showToastShort("请输入注销原因，不少于10个字")
                return@setOnClickListener
            }
            // The request only starts from the dialog's callback, after the user confirms.
            ZhuxiaoDialog {
                showProgress("正在注销")
                HttpMain.del_login(baseBind.edMark.text.toString().trim())
                    .compose(RxScheduler.Obs_io_main())
                    .life(this).subscribe(this.let {
                        ZhuxiaoCancelObserver(it, context)
                    })
            }.show(supportFragmentManager)
        }
    }

    /**
     * Called by ZhuxiaoCancelObserver after a successful deletion. Unlike the deletion request,
     * this subscription has no lifecycle binding.
     */
    fun exit(msg: String) {
        showProgress(msg)
        HttpMain.userInit()
            .compose(RxScheduler.Obs_io_main())
            .subscribe(ZhuxiaoExitObserver(this))


    }
}
