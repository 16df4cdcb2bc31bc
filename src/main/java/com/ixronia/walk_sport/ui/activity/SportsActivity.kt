/*
 * Hosts a SportFragment in the content_fragment container with the title bar hidden.
 */
package com.ixronia.walk_sport.ui.activity

import android.os.Bundle
import android.view.View
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.databinding.ActivitySportBinding
import com.ixronia.walk_sport.ui.fragment.SportFragment

class SportsActivity : BaseActivity<ActivitySportBinding>(){

    override fun getLayoutId(): Int = R.layout.activity_sport
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        // Replace puts in a fresh fragment each time initView runs, so recreating the activity
        // leaves a single fragment in the container rather than stacking copies.
        val bt = supportFragmentManager.beginTransaction()
        bt.replace(R.id.content_fragment, SportFragment())
        bt.commit()
    }
}
