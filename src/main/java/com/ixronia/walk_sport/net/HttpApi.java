/*
 * Declares the Retrofit contract for the app's server calls. Each method maps to one endpoint
 * path, and calling it only builds a cold RxJava 3 Observable: subscribing sends the request and
 * emits either the response body decoded into the declared bean type or an error. All but two
 * methods are form-encoded POSTs whose Map entries become the form fields. The other two are GETs
 * that put the map into the query string. No method adds fields of its own. The shared timestamp,
 * uid and sign fields come from HttpBuilder.build, which writes them into the caller's map and
 * then returns the HttpApi instance, so a map meant to carry them has to go through build before
 * it is passed to a method here. Paths are relative, so the host they reach is set by the Retrofit
 * instance that implements this interface.
 */
package com.ixronia.walk_sport.net;

import com.ixronia.walk_sport.common.base.BaseBean;
import com.ixronia.walk_sport.common.base.BaseTBean;
import com.ixronia.walk_sport.common.bean.ActionSignBean;
import com.ixronia.walk_sport.common.bean.AnswerChallengeBean;
import com.ixronia.walk_sport.common.bean.BindStatusBean;
import com.ixronia.walk_sport.common.bean.BoxHisBean;
import com.ixronia.walk_sport.common.bean.CashBean;
import com.ixronia.walk_sport.common.bean.CashHongbaoBean;
import com.ixronia.walk_sport.common.bean.CashListBean;
import com.ixronia.walk_sport.common.bean.CashSignBean;
import com.ixronia.walk_sport.common.bean.ChangeGoldBean;
import com.ixronia.walk_sport.common.bean.DoFeedBean;
import com.ixronia.walk_sport.common.bean.DoIdiomBean;
import com.ixronia.walk_sport.common.bean.EggProductBean;
import com.ixronia.walk_sport.common.bean.ExchangeHistoryBean;
import com.ixronia.walk_sport.common.bean.ExerciseDayBean;
import com.ixronia.walk_sport.common.bean.GetFeedBean;
import com.ixronia.walk_sport.common.bean.GoldBean;
import com.ixronia.walk_sport.common.bean.GoldSignBean;
import com.ixronia.walk_sport.common.bean.HotCityBean;
import com.ixronia.walk_sport.common.bean.IdiomBean;
import com.ixronia.walk_sport.common.bean.InitMapBean;
import com.ixronia.walk_sport.common.bean.MapConfigBean;
import com.ixronia.walk_sport.common.bean.RaisingDynamicBean;
import com.ixronia.walk_sport.common.bean.RaisingFriendBean;
import com.ixronia.walk_sport.common.bean.RaisingIndexBean;
import com.ixronia.walk_sport.common.bean.RaisingRankBean;
import com.ixronia.walk_sport.common.bean.RaisingStealMsgBean;
import com.ixronia.walk_sport.common.bean.RaisingTaskBean;
import com.ixronia.walk_sport.common.bean.SportsConfigBean;
import com.ixronia.walk_sport.common.bean.SportsSingleBean;
import com.ixronia.walk_sport.common.bean.StartInvitationBean;
import com.ixronia.walk_sport.common.bean.StepGoldConfig;
import com.ixronia.walk_sport.common.bean.TaskBean;
import com.ixronia.walk_sport.common.bean.UsersBean;
import com.ixronia.walk_sport.common.bean.WXTokenBean;
import com.ixronia.walk_sport.common.bean.WXUseinfo;
import com.ixronia.walk_sport.common.bean.WeatherBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HttpApi {
    /**
     * 初始化
     */
    @FormUrlEncoded
    @POST("Walk/ApiV2/init")
    Observable<UsersBean> userInit(@FieldMap Map<String, Object> map);

    /**
     * 第一次导入步数
     */
    @FormUrlEncoded
    @POST("Walk/Api/init_draw")
    Observable<BaseTBean<Object>> init_draw(@FieldMap Map<String, Object> map);

    /**
     * 绑定手机
     */
    @FormUrlEncoded
    @POST("Walk/LoginV2/mobile_login")
    Observable<UsersBean> mobile_login(@FieldMap Map<String, Object> map);

    /**
     * Posts to the same LoginV2 controller as mobile_login and answers with the same UsersBean
     * type as userInit and mobile_login, so one handler for UsersBean can process the result of
     * any of the three.
     */
    @FormUrlEncoded
    @POST("Walk/LoginV2/do_login")
    Observable<UsersBean> do_login(@FieldMap Map<String, Object> map);

    /**
     * 绑定openid
     */
    @FormUrlEncoded
    @POST("Walk/Api/bindOpenid")
    Observable<BaseBean> bindOpenid(@FieldMap Map<String, Object> map);

    /**
     * 解绑
     */
    @FormUrlEncoded
    @POST("Walk/Api/del_login")
    Observable<BaseBean> del_login(@FieldMap Map<String, Object> map);

    /**
     * 添加阿里账号
     */
    @FormUrlEncoded
    @POST("Walk/ApiV2/bind_alipay")
    Observable<BaseBean> bind_alipay(@FieldMap Map<String, Object> map);

    /**
     * 短信验证码
     */
    @FormUrlEncoded
    @POST("Walk/Login/send_sms")
    Observable<BaseBean> send_sms(@FieldMap Map<String, Object> map);

    /**
     * 阿里提现
     */
    @FormUrlEncoded
    @POST("Walk/AlipayV2/alipay")
    Observable<ChangeGoldBean> do_withdrawal(@FieldMap Map<String, Object> map);

    /**
     * 红包提现
     */
    @FormUrlEncoded
    @POST("Walk/ApiV2/get_five_with")
    Observable<CashHongbaoBean> get_five_with(@FieldMap Map<String, Object> map);

    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("Walk/ApiV2/get_alipay_log")
    Observable<CashListBean> get_alipay_log(@FieldMap Map<String, Object> map);

    /**
     * 领取现金
     */
    @FormUrlEncoded
    @POST("Walk/AlipayV2/do_boostAliplay")
    Observable<ChangeGoldBean> do_boostAliplay(@FieldMap Map<String, Object> map);

    /**
     * 领取现金 5
     */
    @FormUrlEncoded
    @POST("Walk/AlipayV2/do_fiveAliplay")
    Observable<ChangeGoldBean> do_fiveAliplay(@FieldMap Map<String, Object> map);

    /**
     * 领取现金 视频
     */
    @FormUrlEncoded
    @POST("Walk/AlipayV2/do_seeVideoAliplay")
    Observable<ChangeGoldBean> do_seeVideoAliplay(@FieldMap Map<String, Object> map);

    /**
     * 支付宝绑定状态
     */
    @FormUrlEncoded
    @POST("Walk/ApiV2/get_bindStatus")
    Observable<BindStatusBean> get_bindStatus(@FieldMap Map<String, Object> map);

    /**
     * 任务列表
     */
    @FormUrlEncoded
    @POST("Walk/ApiV2/get_tasklist")
    Observable<TaskBean> get_tasklist(@FieldMap Map<String, Object> map);

    /**
     * 领取任务
     */
    @FormUrlEncoded
    @POST("Walk/ApiV2/do_start")
    Observable<StartInvitationBean> do_start(@FieldMap Map<String, Object> map);

    /**
     * 接收任务
     */
    @FormUrlEncoded
    @POST("Walk/Api/receive_task")
    Observable<BaseBean> receive_task(@FieldMap Map<String, Object> map);

    /**
     * 完成任务
     */
    @FormUrlEncoded
    @POST("Walk/Api/do_task")
    Observable<ChangeGoldBean> do_task(@FieldMap Map<String, Object> map);

    /**
     * 金币兑换列表
     */
    @FormUrlEncoded
    @POST("Walk/ApiV2/get_tranlist")
    Observable<GoldBean> get_tranlist(@FieldMap Map<String, Object> map);

    /**
     * 金币兑换点击
     */
    @FormUrlEncoded
    @POST("Walk/Api/step_exchange_coin")
    Observable<ChangeGoldBean> step_exchange_coin(@FieldMap Map<String, Object> map);

    /**
     * 宝箱记录
     */
    @FormUrlEncoded
    @POST("Walk/Api/get_boxlogs")
    Observable<BoxHisBean> get_boxlogs(@FieldMap Map<String, Object> map);

    /**
     * 宝箱领取
     */
    @FormUrlEncoded
    @POST("Walk/Api/do_treasure")
    Observable<ChangeGoldBean> do_treasure(@FieldMap Map<String, Object> map);

    /**
     * 刷新步数
     */
    @FormUrlEncoded
    @POST("Walk/Api/do_standard_step")
    Observable<ChangeGoldBean> do_standard_step(@FieldMap Map<String, Object> map);

    /**
     * 提现初始化数据
     */
    @FormUrlEncoded
    @POST("Walk/ApiV2/get_withdrawalinfo")
    Observable<CashBean> get_withdrawalinfo(@FieldMap Map<String, Object> map);

    /**
     * 签到 + 提现
     */
    @FormUrlEncoded
    @POST("Walk/Api/sign_withdrawal")
    Observable<CashSignBean> sign_withdrawal(@FieldMap Map<String, Object> map);

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("Walk/Api/signfn")
    Observable<ChangeGoldBean> signfn(@FieldMap Map<String, Object> map);

    /**
     * 达到目标步数
     */
    @FormUrlEncoded
    @POST("Walk/Api/do_sportsdays")
    Observable<ChangeGoldBean> do_sportsdays(@FieldMap Map<String, Object> map);

    /**
     * 运动天数
     */
    @FormUrlEncoded
    @POST("Walk/Api/sportsdays")
    Observable<ExerciseDayBean> sportsdays(@FieldMap Map<String, Object> map);

    /**
     * 小鸡
     */


    /**
     * 小鸡 首页
     */
    @FormUrlEncoded
    @POST("Api/trees/index")
    Observable<RaisingIndexBean> chicken_index(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 喂食
     */
    @FormUrlEncoded
    @POST("Api/trees/do_feed")
    Observable<DoFeedBean> chicken_do_feed(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 每日签到
     */
    @FormUrlEncoded
    @POST("Api/trees/do_sign")
    Observable<GetFeedBean> chicken_do_sign(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 根据行为获取饲料（分享，任务）
     */
    @FormUrlEncoded
    @POST("Api/treesV1/do_task")
    Observable<GetFeedBean> chicken_do_task(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 动态获取饲料
     */
    @FormUrlEncoded
    @POST("Api/treesV1/do_dynamic")
    Observable<GetFeedBean> chicken_do_dynamic(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 双倍饲料
     */
    @FormUrlEncoded
    @POST("Api/treesV1/double_feed")
    Observable<GetFeedBean> chicken_double_feed(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 兑换奖品
     */
    @FormUrlEncoded
    @POST("Api/trees/exchange_prize")
    Observable<ChangeGoldBean> chicken_exchange_prize(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 鸡蛋动态
     */
    @FormUrlEncoded
    @POST("Api/trees/get_dynamiclist")
    Observable<RaisingDynamicBean> chicken_get_dynamiclist(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 兑换记录
     */
    @FormUrlEncoded
    @POST("Api/trees/get_exchangelist")
    Observable<ExchangeHistoryBean> chicken_get_exchangelist(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 兑换列表
     */
    @FormUrlEncoded
    @POST("Api/trees/get_product")
    Observable<EggProductBean> chicken_get_product(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 排行榜
     */
    @FormUrlEncoded
    @POST("Api/trees/get_ranking")
    Observable<RaisingRankBean> chicken_get_ranking(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 任务列表
     */
    @FormUrlEncoded
    @POST("Api/treesV2/get_tasklist")
    Observable<RaisingTaskBean> chicken_get_tasklist(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 邀请好友
     */
    @FormUrlEncoded
    @POST("Api/trees/get_user_feed")
    Observable<RaisingFriendBean> chicken_get_user_feed(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 偷饲料消息
     */
    @FormUrlEncoded
    @POST("Api/trees/steal_msg")
    Observable<RaisingStealMsgBean> chicken_steal_msg(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 领取任务（）分享任务
     */
    @FormUrlEncoded
    @POST("Api/trees/receive_task")
    Observable<BaseBean> chicken_receive_task(@FieldMap Map<String, Object> map);

    /**
     * 小鸡 偷取饲料
     */
    @FormUrlEncoded
    @POST("Api/treesV1/steal_feed")
    Observable<GetFeedBean> chicken_steal_feed(@FieldMap Map<String, Object> map);

    /**
     * 地图
     */

    /**
     * 初始化地图 图片
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/initMap")
    Observable<InitMapBean> initMap(@FieldMap Map<String, Object> map);

    /**
     * 切换路线
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/change_map")
    Observable<BaseBean> change_map(@FieldMap Map<String, Object> map);

    /**
     * 地图步数
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/update_mapStep")
    Observable<BaseBean> update_mapStep(@FieldMap Map<String, Object> map);

    /**
     * 刷新
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/reload_map")
    Observable<BaseBean> reload_map(@FieldMap Map<String, Object> map);

    /**
     * 冒气泡
     */
    @FormUrlEncoded
    @POST("Walk/Api/do_bubblecoin")
    Observable<ChangeGoldBean> do_bubblecoin(@FieldMap Map<String, Object> map);

    /**
     * 地图签到
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/do_mapClock")
    Observable<ChangeGoldBean> do_mapClock(@FieldMap Map<String, Object> map);

    /**
     * 气泡
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/do_mapCoin")
    Observable<ChangeGoldBean> do_mapCoin(@FieldMap Map<String, Object> map);

    /**
     * 地图答题
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/do_questioin")
    Observable<ChangeGoldBean> do_questioin(@FieldMap Map<String, Object> map);

    /**
     * 分享
     */
    @FormUrlEncoded
    @POST("Walk/ApiV2/do_shareuri")
    Observable<BaseBean> do_shareuri(@FieldMap Map<String, Object> map);

    /**
     * 运动路线配置
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/get_trainlist")
    Observable<SportsConfigBean> get_trainlist(@FieldMap Map<String, Object> map);

    /**
     * 开始运动
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/get_trainById")
    Observable<SportsSingleBean> get_trainById(@FieldMap Map<String, Object> map);

    /**
     * 地图配置
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/get_mapConfig")
    Observable<MapConfigBean> get_mapConfig(@FieldMap Map<String, Object> map);

    /**
     * 达标目标步数
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/get_targetStepConfig")
    Observable<StepGoldConfig> get_targetStepConfig(@FieldMap Map<String, Object> map);

    /**
     * 达标目标步数 领取金币
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/receive_targetStepCoin")
    Observable<ChangeGoldBean> receive_targetStepCoin(@FieldMap Map<String, Object> map);

    /**
     * 完后运动
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/receive_traincoin")
    Observable<ChangeGoldBean> receive_traincoin(@FieldMap Map<String, Object> map);

    /**
     * 自定义运动 签到
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/do_traincoin")
    Observable<ActionSignBean> do_traincoin(@FieldMap Map<String, Object> map);

    /**
     * 签到列表
     */
    @FormUrlEncoded
    @POST("Walk/ApiV1/get_signlist")
    Observable<GoldSignBean> get_signlist(@FieldMap Map<String, Object> map);

    @GET("sns/oauth2/access_token")
    Observable<WXTokenBean> getWXtoken(@QueryMap Map<String, Object> map);

    /**
     * Shares the query-string handling of getWXtoken. Each Observable sends its own request when
     * subscribed, so subscribing to getWXtoken and to this call separately runs them
     * independently. Any ordering between them has to be arranged by the caller, for example by
     * chaining with flatMap.
     */
    @GET("sns/userinfo")
    Observable<WXUseinfo> getWXinfo(@QueryMap Map<String, Object> map);

    /**
     * 早起闹钟
     */
    @FormUrlEncoded
    @POST("Api/Login/check_sign")
    Observable<BaseBean> check_sign(@FieldMap Map<String, Object> map);

    /**
     * 天气信息
     */
    @FormUrlEncoded
    @POST("Api/Sports/weather")
    Observable<WeatherBean> weather(@FieldMap Map<String, Object> map);

    /**
     * 热门城市
     */
    @FormUrlEncoded
    @POST("Api/Index/get_hotcity")
    Observable<HotCityBean> get_hotcity(@FieldMap Map<String, Object> map);

    /**
     * 答题
     */
    @FormUrlEncoded
    @POST("Walk/Api/get_question")
    Observable<AnswerChallengeBean> get_question(@FieldMap Map<String, Object> map);

    /**
     * 成语
     */

    /**
     * 成语
     */
    @FormUrlEncoded
    @POST("Walk/Api/get_idiom")
    Observable<IdiomBean> get_idiom(@FieldMap Map<String, Object> map);

    /**
     * 成语金币
     */
    @FormUrlEncoded
    @POST("Walk/Api/do_idiom")
    Observable<ChangeGoldBean> do_idiom(@FieldMap Map<String, Object> map);

    /**
     * 成语记录
     */
    @FormUrlEncoded
    @POST("Walk/Api/do_idiomlogs")
    Observable<DoIdiomBean> do_idiomlogs(@FieldMap Map<String, Object> map);

    /**
     * 抽奖
     */
    @FormUrlEncoded
    @POST("Walk/Api/do_draw")
    Observable<ChangeGoldBean> do_draw(@FieldMap Map<String, Object> map);

    /**
     * Posts a form and answers with ChangeGoldBean, like most reward-style endpoints in this
     * interface. Every subscription to the returned Observable sends a new POST, so subscribing
     * twice sends the request twice.
     */
    @FormUrlEncoded
    @POST("Walk/Api/do_incremental")
    Observable<ChangeGoldBean> do_incremental(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("Walk/Api/do_singAlipaly")
    Observable<ChangeGoldBean> do_singAlipaly(@FieldMap Map<String, Object> map);

    /**
     * Posts to Walk/Api/see_video, a different route from do_seeVideoAliplay under Walk/AlipayV2,
     * though both decode into ChangeGoldBean.
     */
    @FormUrlEncoded
    @POST("Walk/Api/see_video")
    Observable<ChangeGoldBean> see_video(@FieldMap Map<String, Object> map);


    /**
     * This is the only path here that starts with a slash. Retrofit resolves it against the host
     * root of the base URL and drops any path segment the base URL carries, while every other path
     * is appended after the base URL's path. It answers with the plain BaseBean.
     */
    @FormUrlEncoded
    @POST("/walk/ApiV2/test")
    Observable<BaseBean> test(@FieldMap Map<String, Object> map);

}
