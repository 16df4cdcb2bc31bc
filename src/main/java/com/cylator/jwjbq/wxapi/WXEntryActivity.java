/*
 * Handles the WeChat SDK round trip for login and sharing. wxLogin sends an auth request, and the
 * SDK later delivers the reply to this activity, which hands its intent to handleIntent and
 * receives onResp. A successful auth starts a chain of three async calls. getToken trades the code
 * for a token, and getUserInfo fetches the profile and posts WXInfoMsg. login then calls the app
 * server, stores the login state and posts UserMsg. Any other response type that fails resets both
 * static share flags to false.
 */
package com.cylator.jwjbq.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixronia.walk_sport.common.base.BaseApplication;
import com.ixronia.walk_sport.common.bean.UserMsg;
import com.ixronia.walk_sport.common.bean.UsersBean;
import com.ixronia.walk_sport.common.bean.WXInfoMsg;
import com.ixronia.walk_sport.common.bean.WXTokenBean;
import com.ixronia.walk_sport.common.bean.WXUseinfo;
import com.ixronia.walk_sport.common.util.HnPrefUtils;
import com.ixronia.walk_sport.common.util.HnToastUtils;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.net.BaseObserver;
import com.ixronia.walk_sport.net.HttpMain;
import com.ixronia.walk_sport.net.HttpMethods1;
import com.ixronia.walk_sport.net.RxScheduler;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信回调页：登录授权和分享结果都回到这里
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String APP_ID = "YOUR_WX_APP_ID";
    private static final String APP_SECRET = "YOUR_WX_APP_SECRET";

    /** 图片分享已发出（GoldLotteryActivity 回到前台时回调网页） */
    public static boolean isShare_img = false;
    /** 每日分享任务已发出 */
    public static boolean isShare_day = false;

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having already run.
     */
    private IWXAPI api;

    /**
     * 拉起微信授权登录
     */
    public static void wxLogin(Context context) {
        // The last argument asks the SDK to check the app signature; onCreate builds its instance
        // with false instead.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        // With no client installed there is nothing to send to, so it toasts and returns before
        // registering the app or building the request.
        if (!api.isWXAppInstalled()) {
            HnToastUtils.showToastShort("您的设备未安装微信客户端");
            return;
        }
        api.registerApp(APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope is what lets the token obtained later be used for the profile
        // fetch in getUserInfo.
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        api.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // If the intent is not an SDK callback, handleIntent returns false and the activity closes
        // at once; it sets no layout, so it has nothing to show.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest callback, not the one that first
        // created the activity.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests from the client are not handled; the activity simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The cast to SendAuth.Resp is valid only under COMMAND_SENDAUTH; any other type, such as
        // a share reply, is only checked for failure.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                getToken(((SendAuth.Resp) resp).code);
            } else {
                HnToastUtils.showToastShort("微信授权失败");
            }
        } else if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            // 分享未完成，不算分享
            isShare_img = false;
            // Only failures touch the flags; a successful share leaves them as the sender set
            // them.
            isShare_day = false;
        }
        // finish runs right after getToken starts its request, so the rest of the chain runs in
        // observers built on the application context rather than this activity.
        finish();
    }

    /**
     * 用授权码换 access_token
     */
    private void getToken(String code) {
        // Builds the authorization_code exchange; only toNext is overridden, so on success the
        // token bean goes straight to getUserInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("appid", APP_ID);
        params.put("secret", APP_SECRET);
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        HttpMethods1.getInstance().getHttpApi().getWXtoken(params)
                .compose(RxScheduler.<WXTokenBean>Obs_io_main())
                .subscribe(new BaseObserver<WXTokenBean>(BaseApplication.getContext()) {
                    @Override
                    public void toNext(WXTokenBean bean) {
                        getUserInfo(bean);
                    }
                });
    }

    /**
     * 取微信用户信息，通知绑定页并登录
     */
    private void getUserInfo(WXTokenBean token) {
        Map<String, Object> params = new HashMap<>();
        // The token's openid selects the user for the profile fetch; unionid is taken from the
        // token, not the profile, and passed on to login.
        params.put("access_token", token.getAccess_token());
        params.put("openid", token.getOpenid());
        HttpMethods1.getInstance().getHttpApi().getWXinfo(params)
                .compose(RxScheduler.<WXUseinfo>Obs_io_main())
                .subscribe(new BaseObserver<WXUseinfo>(BaseApplication.getContext()) {
                    @Override
                    public void toNext(WXUseinfo bean) {
                        // WXInfoMsg is posted before the server login starts, so subscribers get
                        // the profile even if login later fails.
                        EventBus.getDefault().post(new WXInfoMsg(bean));
                        login(bean, token.getUnionid());
                    }
                });
    }

    private void login(WXUseinfo info, String unionid) {
        // The server login uses the nickname, avatar URL and openid from the profile plus the
        // unionid from the token.
        HttpMain.do_login(info.getNickname(), info.getHeadimgurl(), info.getOpenid(), unionid)
                .compose(RxScheduler.<UsersBean>Obs_io_main())
                .subscribe(new BaseObserver<UsersBean>(BaseApplication.getContext()) {
                    @Override
                    public void toNext(UsersBean bean) {
                        // A reply with null data counts as a failed login, and nothing is stored.
                        if (bean.getData() == null) {
                            HnToastUtils.showToastShort("登录失败");
                            return;
                        }
                        HnToastUtils.showToastShort("登录成功");
                        // The login flag and user info are stored before UserMsg is posted, so
                        // listeners reading NetConstant on that event already see the new user;
                        // hasCompleteStep is reset for that user too.
                        HnPrefUtils.setBoolean("USER_IS_LOGIN", true);
                        NetConstant.hasCompleteStep = false;
                        NetConstant.setUserinfoBean(bean.getData());
                        EventBus.getDefault().post(new UserMsg());
                    }
                });
    }
}
