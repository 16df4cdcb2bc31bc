// Stand-in for the WeChat app on the phone (package com.tencent.mm), another program that can't be
// had here. install() puts the package into Robolectric's package manager with what the served
// WeChat SDK checks before it sends: the signing certificate WXApiImplComm.validateAppSignature
// compares against (the SDK's own constant) and the SDK-version meta-data. answer() takes a request
// the SDK sent (an activity started in com.tencent.mm) and answers as WeChat does, by starting the
// app's wxapi.WXEntryActivity through the SDK's channel: a SendAuth.Resp with a fresh code for a
// login, a SendMessageToWX.Resp with errCode 0 for a share.
package wechat;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.UUID;

public final class WeChat {
    public static final String PACKAGE = MMessageActV2.MM_ENTRY_PACKAGE_NAME;

    private WeChat() {
    }

    /** Installs WeChat on the phone. */
    public static void install() throws ReflectiveOperationException {
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.signatures = new Signature[] {new Signature((String) cert.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Whether the intent starts an activity of WeChat. */
    public static boolean handles(Intent intent) {
        return intent.getComponent() != null && PACKAGE.equals(intent.getComponent().getPackageName());
    }

    /** Answers the request by starting the sending app's WXEntryActivity with the response. */
    public static void answer(Intent request) {
        Bundle extras = request.getExtras();
        BaseResp resp;
        switch (extras.getInt("_wxapi_command_type")) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = UUID.randomUUID().toString().replace("-", "");
                auth.state = new SendAuth.Req(extras).state;
                resp = auth;
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                resp = new SendMessageToWX.Resp();
                break;
            default:
                throw new IllegalArgumentException("request not handled: " + extras.getInt("_wxapi_command_type"));
        }
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = extras.getString("_wxapi_basereq_transaction");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = request.getStringExtra("_mmessage_appPackage");
        args.content = request.getStringExtra("_mmessage_content").replace("weixin://sendreq", "weixin://sendresp");
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }
        }, args);
    }
}
