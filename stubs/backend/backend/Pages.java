// Stand-in for the web pages the app opens in WebViews (treasure box, mining, cash activity,
// invite landing, tree guide, agreement, privacy) and for WeChat's sns/* login calls.
package backend;

import static backend.BackendServer.m;
import static backend.BackendServer.md5;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Pages {
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private Pages() {
    }

    /** WeChat: the code gives an openid; the token it returns opens that user's profile. */
    static Object wechat(String path, Map<String, String> p) {
        // Only the code is checked here; appid, secret and grant_type are ignored, while WeChat's
        // own endpoint requires them and rejects the call without them.
        if (path.equals("sns/oauth2/access_token")) {
            String code = p.getOrDefault("code", "");
            if (code.isEmpty()) return m("errcode", 40029, "errmsg", "invalid code");
            String openid = "o" + md5(code).substring(0, 16), token = md5(openid + BackendServer.now());
            // Tokens stay valid for the life of the process and are never removed, although the
            // reply says expires_in 7200, which WeChat enforces.
            TOKENS.put(token, openid);
            return m("access_token", token, "expires_in", 7200, "refresh_token", md5(token), "openid", openid,
                    "scope", "snsapi_userinfo", "unionid", "u" + openid);
        }
        String openid = TOKENS.get(p.getOrDefault("access_token", ""));
        if (!path.equals("sns/userinfo")) return null;
        // A call without openid is accepted here, whereas WeChat's sns/userinfo requires the
        // openid parameter along with access_token.
        if (openid == null || !openid.equals(p.getOrDefault("openid", openid))) return m("errcode", 40001, "errmsg", "invalid credential");
        return m("openid", openid, "nickname", "微信用户" + openid.substring(13), "sex", 0, "province", "", "city", "",
                "country", "CN", "headimgurl", BackendServer.img("wx" + openid), "privilege", List.of(), "unionid", "u" + openid);
    }

    /** The HTML of a web page, or null when the path is not one. */
    static String page(String path, Map<String, String> p) {
        String uid = p.getOrDefault("uid", "").replaceAll("\\D", "");
        switch (path) {
            case "Walk/Box/index":
                return html("天天开宝箱", "每天可开5个宝箱，分享再得1个", "openBox(0):开宝箱", "android.showShare():分享得宝箱", "android.toHis():开箱记录",
                        "function openBox(s){call('/Walk/Box/open?uid=" + uid + "&share='+s,function(r){if(r.code!=1){android.showEmpty();return;}"
                                + "android.updateGold(r.data.use_coin,r.data.use_money);android.showGold(r.data.coin);t('还可开'+r.data.left+'个');});}"
                                + "function callbackShare(){openBox(1);}");
            case "Walk/Room/mining":
                return html("金币矿场", "矿机每10分钟产出1块矿石，1块=5金币", "collect():收取矿石",
                        "call('/Walk/Room/info?uid=" + uid + "',function(r){if(r.code==1)t('已产出'+r.data.ore+'块矿石');});"
                                + "function collect(){call('/Walk/Room/collect?uid=" + uid + "',function(r){if(r.code!=1){t(r.msg);return;}"
                                + "android.updateGold(r.data.use_coin,r.data.use_money);android.showGetMineDialog(''+r.data.ore);"
                                + "android.showExchangeDialog(r.data.coin);t('已收取'+r.data.ore+'块矿石');});}");
            case "Walk/Index/activity":
                return html("领现金红包", "绑定支付宝，看视频领现金红包", "android.login():登录", "android.bindZfb():绑定支付宝",
                        "android.lookVideo():看视频领红包", "android.share():邀请好友", "android.finish():返回",
                        "function relogin(id){t('当前用户：'+id);}function errAliPay(){t('支付宝账号有误，请重新绑定');}");
            case "Walk/Index/lottery":
                return html("金币抽大奖", "每次消耗100金币，最高赢300金币", "draw():抽一次", "android.share('" + BackendServer.img("lottery" + uid)
                                + "'):分享给好友", "android.login():登录", "android.back():返回",
                        "function draw(){call('/Walk/Index/lottery_draw?uid=" + uid + "',function(r){if(r.code!=1){t(r.msg);return;}"
                                + "android.saveGlod(r.data.use_coin,r.data.use_money);t('抽中'+r.data.coin+'金币');});}function callbackShare(){t('分享成功');}");
            case "Walk/Index/invite":
                return html("邀请好友", "每邀请1位好友得500金币", "android.share():邀请好友", "");
            case "Walk/Index/atv_invite":
            case "Walk/Index/atv_share":
                return html("好友邀请你走路赚钱", "好友" + uid + "送你新人红包</p><input id='m' placeholder='手机号'><p>", "accept():领取红包",
                        "function accept(){call('/Walk/Index/accept?inviter=" + uid + "&mobile='+document.getElementById('m').value,function(r){t(r.msg);});}");
            case "Index/trees/index":
                return html("种树攻略", "签到、做任务、收气泡得肥料；每50g肥料施肥一次，树苗长大后结出果实，果实可兑换金币、红包和话费；每天可收取每位好友一次肥料。", "");
            case "Index/Index/walk_agreement":
                return html("用户协议", "使用本应用即表示你同意本协议。奖励以应用内规则为准，作弊所得将被取消。你可随时注销账号。", "");
            case "Index/Index/walk_privacy":
                return html("隐私政策", "我们只收集提供服务所需的手机号和步数，不向第三方出售，注销后删除。", "");
            default:
                return null;
        }
    }

    /** A page: title, text, "js():label" buttons, then its script. */
    private static String html(String title, String text, String... parts) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset='utf-8'><title>").append(title)
                .append("</title><style>body{font-family:sans-serif;padding:16px;background:#FFF8E8}button{display:block;width:100%;margin:8px 0;"
                        + "padding:10px;background:#FF5501;color:#fff;border:0}</style></head><body><h3>").append(title)
                .append("</h3><p id='t'>").append(text).append("</p>");
        for (int i = 0; i < parts.length - 1; i++) {
            String[] bt = parts[i].split(":");
            b.append("<button onclick=\"").append(bt[0]).append("\">").append(bt[1]).append("</button>");
        }
        return b.append("<script>function t(s){document.getElementById('t').innerText=s;}function call(u,f){var x=new XMLHttpRequest();"
                + "x.open('POST',u);x.onload=function(){f(JSON.parse(x.responseText));};x.send();}").append(parts[parts.length - 1])
                .append("</script></body></html>").toString();
    }
}
