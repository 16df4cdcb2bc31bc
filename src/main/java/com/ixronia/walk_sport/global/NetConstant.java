/*
 * Keeps app-wide settings and the current user in static fields, with the user and several
 * counters backed by HnPrefUtils. The user is read from preferences when the class loads and
 * written back through setUserinfoBean; updateGold uses that setter and then posts a GoldMsg on
 * the default EventBus. The step and water streaks each store a count under a key and the last
 * counted day under that key plus "_date". The two private helpers read and advance both entries.
 */
package com.ixronia.walk_sport.global;

import com.ixronia.walk_sport.common.bean.GoldMsg;
import com.ixronia.walk_sport.common.bean.UsersBean;
import com.ixronia.walk_sport.common.util.HnPrefUtils;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDate;

/**
 * 全局常量与用户信息
 */
public class NetConstant {

    /**
     * HttpMethods reads this once when its singleton is built, so a later assignment does not
     * reach the Retrofit instance already created.
     */
    public static String BASE_URL = "http://walk-server.example/";

    //分享链接，后接用户id
    public static String shareUrl = "http://walk.example/Walk/Index/atv_share?uid=";

    //穿山甲广告
    public static String TTAD_APPID = "YOUR_TTAD_APPID";
    public static String TTAD_XINXI_CODE = "YOUR_TTAD_XINXI_CODE_ID";
    public static String TTAD_FULLVIDEO_CODE = "YOUR_TTAD_FULLVIDEO_CODE_ID";

    //是否展示广告 0否 1是
    public static int ISADV = 0;
    //是否开启金币模块 0否 1是
    public static int ISOPENGOLD = 0;

    public static boolean hasCompleteStep = false;

    //当前用户，启动时从本地恢复
    public static UsersBean.DataBean userinfoBean = HnPrefUtils.getBean(UsersBean.DataBean.class);

    //连续走路天数
    public static int continueStepDays = getContinueDays("continue_step_days");

    public static UsersBean.DataBean getUserinfoBean() {
        return userinfoBean;
    }

    public static void setUserinfoBean(UsersBean.DataBean bean) {
        // Passing null clears only the in-memory user; the stored copy is left as it was.
        userinfoBean = bean;
        if (bean != null) {
            HnPrefUtils.setBean(bean);
        }
    }

    public static boolean isLogin() {
        // Needs both the stored flag and an in-memory user, so a flag left true with no user still
        // counts as logged out.
        return HnPrefUtils.getBoolean("USER_IS_LOGIN", false) && userinfoBean != null;
    }

    //是否非游客（已登录手机号/微信）
    public static boolean isNotTourist() {
        return userinfoBean != null && userinfoBean.getUser().getTourist() == 0;
    }

    //更新本地金币、余额并通知刷新
    public static void updateGold(String useCoin, String useMoney) {
        // Needs a current user. The new values are saved before the event is posted, so
        // subscribers that read the user see them.
        userinfoBean.getUser().setUse_coin(useCoin);
        userinfoBean.getUser().setUse_money(useMoney);
        setUserinfoBean(userinfoBean);
        EventBus.getDefault().post(new GoldMsg());
    }

    public static int getStepTarget() {
        return HnPrefUtils.getInt("target_step", 3000);
    }

    public static int getWaterTarget() {
        return HnPrefUtils.getInt("target_water", 1200);
    }

    public static int getContinueWaterDays() {
        return getContinueDays("continue_water_days");
    }

    public static void updateContinueWaterDays() {
        updateContinueDays("continue_water_days");
    }

    public static void updateContinueStepDays() {
        // Only the step streak keeps a cached copy; the water streak is read again on each call.
        continueStepDays = updateContinueDays("continue_step_days");
    }

    //是否已申请过计步权限，调用后记为已申请
    public static boolean hasApplyStep() {
        // Reads the flag and then sets it, so only the first call ever returns false.
        boolean applied = HnPrefUtils.getBoolean("has_apply_step", false);
        HnPrefUtils.setBoolean("has_apply_step", true);
        return applied;
    }

    //连续天数：最后记录日期是今天或昨天时有效，否则为0
    private static int getContinueDays(String key) {
        String last = HnPrefUtils.getString(key + "_date", "");
        LocalDate today = new LocalDate();
        // Dates compare as ISO strings. A streak of 3 saved yesterday still reads 3 today, but
        // reads 0 once the saved day is two or more days back.
        if (last.equals(today.toString()) || last.equals(today.minusDays(1).toString())) {
            return HnPrefUtils.getInt(key, 0);
        }
        return 0;
    }

    //今天第一次记录时：昨天有记录则+1，否则从1开始
    private static int updateContinueDays(String key) {
        String today = new LocalDate().toString();
        // Counts at most once a day. A streak of 4 saved yesterday becomes 5 today and stays 5 on
        // later calls that day; after a longer gap the helper gives 0, so the streak restarts at
        // 1.
        if (!today.equals(HnPrefUtils.getString(key + "_date", ""))) {
            HnPrefUtils.setInt(key, getContinueDays(key) + 1);
            HnPrefUtils.setString(key + "_date", today);
        }
        // After an update the saved date is today, so this returns the stored count.
        return getContinueDays(key);
    }
}
