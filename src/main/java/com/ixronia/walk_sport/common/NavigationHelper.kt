/*
 * Opens screens by building an explicit Intent for a target activity, adding extras and starting
 * it from the given context. The agreement and privacy entries both open the shared web-view
 * activity and differ only in the title and page address they pass. The invitation entry builds
 * its address from NetConstant.BASE_URL plus the current user's id, and also passes canBack as
 * false. The splash-ad entry passes only an integer type.
 */
package com.ixronia.walk_sport.common

import android.content.Context
import android.content.Intent

import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.ui.activity.SplashAdActivity
import com.ixronia.walk_sport.ui.activity.WebViewCommonActivity
import com.ixronia.walk_sport.ui.activity.gold.InvitationActivity

object NavigationHelper {

    fun toAgreement(context: Context) {
        val intent = Intent(context, WebViewCommonActivity::class.java)
        intent.putExtra("title", "用户协议")
        intent.putExtra("url", "https://www.walk-app.example/Index/Index/walk_agreement");
        context.startActivity(intent)
    }

    fun toPrivacy(context: Context) {
        val intent = Intent(context, WebViewCommonActivity::class.java)
        intent.putExtra("title", "隐私政策")
        intent.putExtra("url", "https://www.walk-app.example/Index/Index/walk_privacy");
        context.startActivity(intent)
    }

    fun toInvitation(context: Context) {
        val intent = Intent(context, InvitationActivity::class.java)
        intent.putExtra("title", "邀请好友")
        intent.putExtra(
            "url",
            NetConstant.BASE_URL + "Walk/Index/invite?uid=" + NetConstant.getUserinfoBean().user.id
        );
        intent.putExtra("canBack", false)
        context.startActivity(intent)
    }

    fun toSplashAd(context: Context, type: Int) {
        val intent = Intent(context, SplashAdActivity::class.java)
        intent.putExtra("type", type)
        context.startActivity(intent)
    }

}
