/*
 * Fills the about screen from resources and package info and routes its two entries to other
 * screens. All wiring happens in initView, through the baseBind binding of the layout named by
 * getLayoutId.
 */
package com.ixronia.walk_sport.ui.activity

import android.os.Bundle

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.util.HnUtils
import com.ixronia.walk_sport.databinding.ActivityAboutBinding

/**
 * 关于我们：应用名、版本号，常见问题和注销账户入口
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("关于我们", R.color.white, true, false)
        baseBind.name.text = getString(R.string.app_name)
        // The version line is built at runtime from HnUtils.getVersionName, so it follows the
        // installed build rather than a string resource.
        baseBind.version.text = "版本 ${HnUtils.getVersionName(this)}"
        baseBind.problem.setOnClickListener {
            openActivity(ProblemActivity::class.java)
        }
        baseBind.zhuxiao.setOnClickListener {
            openActivity(ZhuxiaoActivity::class.java)
        }
    }
}
