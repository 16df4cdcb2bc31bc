/*
 * Turns each server action of the app into an RxJava Observable. Every static method apart from
 * the two weather methods and get_hotcity builds a fresh parameter map from its arguments, hands
 * that map to HttpBuilder.build to get an HttpApi, then calls the HttpApi method of the same name
 * with that same map. The two weather methods and get_hotcity instead create their own Retrofit
 * instance on each call, pointed at a separate weather base URL with CustomGsonConverterFactory.
 * No state is kept between calls, and Retrofit's RxJava adapter sends nothing until the returned
 * Observable is subscribed.
 */
package com.ixronia.walk_sport.net;

import android.provider.Settings;
import android.text.TextUtils;

import com.ixronia.walk_sport.common.base.BaseApplication;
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
import com.ixronia.walk_sport.common.bean.WeatherBean;
import com.ixronia.walk_sport.common.util.HnPrefUtils;
import com.ixronia.walk_sport.common.util.HnUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class HttpMain {

    public static Observable<BaseBean> check_sign(String consName,String type){
        Map<String, Object> params = new HashMap<>();
        params.put("consName",consName);
        params.put("type",type);
        // All parameters are put into the map before HttpBuilder.build receives it, and that same
        // map object is then passed to the API call, so the builder and the request see identical
        // parameters; every HttpBuilder-based method below follows this order.
        HttpApi api = HttpBuilder.build(params);
        return  api.check_sign(params);
    }

    /**
     * Looks up weather by a city id. A new OkHttpClient carrying PostCacheInterceptor and a new
     * Retrofit instance are built on every call, so nothing is shared between weather requests.
     */
    public static Observable<WeatherBean> weather(String id){
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.addInterceptor(new PostCacheInterceptor());
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .baseUrl("http://weather.example/")
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        Map<String, Object> params = new HashMap<>();
        // replace removes every occurrence of CN, not only a leading one: CN123 becomes 123, and
        // an id without CN is sent unchanged; a null id throws NullPointerException here, before
        // any request exists.
        params.put("cityid",id.replace("CN",""));
        HttpApi api = retrofit.create(HttpApi.class);
        return  api.weather(params);
    }

    /**
     * Looks up weather by province, Chinese city name and adcode instead of a city id. It uses the
     * same per-call client setup and the same HttpApi.weather endpoint, so only the parameter keys
     * differ from the single-id overload.
     */
    public static Observable<WeatherBean> weather(String province,String cityCn,String adcode){
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.addInterceptor(new PostCacheInterceptor());
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .baseUrl("http://weather.example/")
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        Map<String, Object> params = new HashMap<>();
        params.put("province",province);
        params.put("citycn",cityCn);
        params.put("adcode",adcode);
        HttpApi api = retrofit.create(HttpApi.class);
        return  api.weather(params);
    }

    /**
     * 获取热门城市
     */
    public static Observable<HotCityBean> get_hotcity(){
        // No client is set here, so Retrofit creates a default OkHttpClient, and this request does
        // not go through PostCacheInterceptor as the weather calls do.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://weather.example/")
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        // The map is empty and exists only because the HttpApi method takes one.
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = retrofit.create(HttpApi.class);
        return  api.get_hotcity(params);
    }

    /**
     * 用户配置
     */
    public static Observable<UsersBean> userInit(){
        Map<String, Object> params = new HashMap<>();
        // ver is read fresh from the application context on every call; the same field is attached
        // by both login methods, do_singAlipaly, both do_withdrawal overloads,
        // chicken_exchange_prize and do_fiveAliplay.
        params.put("ver", HnUtils.getVersionNameNotV(BaseApplication.getContext()));
        HttpApi api = HttpBuilder.build(params);
        return  api.userInit(params);
    }

    /**
     * 获取签到信息
     */
    public static Observable<GoldSignBean> get_signlist(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.get_signlist(params);
    }

    /**
     * 请求兑换
     */
    public static Observable<ChangeGoldBean> step_exchange_coin(int step){
        Map<String, Object> params = new HashMap<>();
        // step is boxed to an Integer, so the map holds a number, not a string; how it is encoded
        // on the wire is decided by HttpApi and the converter.
        params.put("step",step);
        HttpApi api = HttpBuilder.build(params);
        return  api.step_exchange_coin(params);
    }

    /**
     * 领取原地增量步数
     */
    public static Observable<ChangeGoldBean> do_incremental(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.do_incremental(params);
    }

    /**
     * 领取标准步数
     */
    public static Observable<ChangeGoldBean> do_standard_step(int step){
        // Sends the same single step key as step_exchange_coin, but to a different HttpApi
        // endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("step",step);
        HttpApi api = HttpBuilder.build(params);
        return  api.do_standard_step(params);
    }
    /**
     * 领取宝箱
     */
    public static Observable<ChangeGoldBean> do_treasure(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.do_treasure(params);
    }
    /**
     * 签到
     */
    public static Observable<ChangeGoldBean> signfn(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.signfn(params);
    }
    /**
     * 获取任务列表
     */
    public static Observable<TaskBean> get_tasklist(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.get_tasklist(params);
    }
    /**
     * 接受任务
     */
    public static Observable<BaseBean> receive_task(String id){
        // receive_task and do_task both send only the task id; receive_task yields a plain
        // BaseBean, while do_task yields a ChangeGoldBean.
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        HttpApi api = HttpBuilder.build(params);
        return  api.receive_task(params);
    }
    /**
     * 完成任务
     */
    public static Observable<ChangeGoldBean> do_task(String id){
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        HttpApi api = HttpBuilder.build(params);
        return  api.do_task(params);
    }
    /**
     * 获取答题题目
     */
    public static Observable<AnswerChallengeBean> get_question(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.get_question(params);
    }
    /**
     * 提交答题题目
     */
    public static Observable<ChangeGoldBean> do_questioin(int type,String qid,String answer,int iserr){
        // All four keys are always put, even when a string argument is null, because HashMap
        // stores null values.
        Map<String, Object> params = new HashMap<>();
        params.put("type",type);
        params.put("qid",qid);
        params.put("answer",answer);
        params.put("iserr",iserr);
        HttpApi api = HttpBuilder.build(params);
        return  api.do_questioin(params);
    }
    /**
     * 任务视频
     */
    public static Observable<ChangeGoldBean> see_video(String logid,String id){
        // Both logid and id are put unconditionally, so a null argument still creates its key.
        Map<String, Object> params = new HashMap<>();
        params.put("logid",logid);
        params.put("id",id);
        HttpApi api = HttpBuilder.build(params);
        return  api.see_video(params);
    }
    /**
     * 获取一组成语题
     */
    public static Observable<IdiomBean> get_idiom(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.get_idiom(params);
    }
    /**
     * 提交成语题目
     */
    public static Observable<DoIdiomBean> do_idiomlogs(String qids,String qlogid){
        Map<String, Object> params = new HashMap<>();
        params.put("qids",qids);
        // TextUtils.isEmpty is true for null and for a zero-length string, so in either case the
        // qlogid key is left out of the request entirely rather than sent blank; qids is always
        // present.
        if (!TextUtils.isEmpty(qlogid))
            params.put("qlogid",qlogid);
        HttpApi api = HttpBuilder.build(params);
        return  api.do_idiomlogs(params);
    }

    public static Observable<ChangeGoldBean> do_idiom(){
        // Sends an empty map and yields a ChangeGoldBean, unlike do_idiomlogs, which sends qids
        // and yields a DoIdiomBean.
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.do_idiom(params);
    }


    /**
     * 初始化抽奖
     */
    public static Observable<BaseTBean<Object>> init_draw(){
        // The payload type is Object, so callers get an untyped data field and must inspect or
        // cast it themselves.
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.init_draw(params);
    }

    /**
     * 抽奖链接
     */
    public static Observable<ChangeGoldBean> do_draw(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.do_draw(params);
    }

    /**
     * 获取转盘抽奖记录
     */
    public static Observable<BoxHisBean> get_boxlogs(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.get_boxlogs(params);
    }
    /**
     * 健体计划
     */
    public static Observable<ChangeGoldBean> do_sportsdays(String step,int times){
        // The step argument is sent under the key id and times under the key status, so the Java
        // names differ from what the server receives: do_sportsdays("3", 1) sends id=3 and
        // status=1.
        Map<String, Object> params = new HashMap<>();
        params.put("id",step);
        params.put("status",times);
        HttpApi api = HttpBuilder.build(params);
        return  api.do_sportsdays(params);
    }
    /**
     * 健身计划
     */
    public static Observable<ExerciseDayBean> sportsdays(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.sportsdays(params);
    }

    /**
     * 登录接口
     * @param nickname 微信昵称
     * @param headimgurl 微信头像
     * @param openid 微信openid
     * @param unionid 微信unionid
     */
    public static Observable<UsersBean> do_login(String nickname,String headimgurl,String openid,String unionid){
        // The WeChat profile fields are sent as given, together with the app version and a device
        // identifier.
        Map<String, Object> params = new HashMap<>();
        params.put("nickname",nickname);
        params.put("headimgurl",headimgurl);
        params.put("openid",openid);
        params.put("unionid",unionid);
        params.put("ver", HnUtils.getVersionNameNotV(BaseApplication.getContext()));
        // oaid is the stored UMOaid preference, with the value read from system settings under
        // ANDROID_ID passed as getString's default; that settings lookup runs on every call,
        // whether or not the preference exists.
        params.put("oaid", HnPrefUtils.getString("UMOaid", Settings.System.getString(BaseApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID)));
        HttpApi api = HttpBuilder.build(params);
        return  api.do_login(params);
    }

    /**
     * 验证码登录
     * @param mobile 手机号
     * @param code 验证码
     */
    public static Observable<UsersBean> mobile_login(String mobile,String code){
        // Sends the same ver and oaid fields as do_login, but identifies the user by mobile number
        // and code; it pairs with send_sms, which sends only the mobile number.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile",mobile);
        params.put("code",code);
        params.put("ver", HnUtils.getVersionNameNotV(BaseApplication.getContext()));
        params.put("oaid", HnPrefUtils.getString("UMOaid", Settings.System.getString(BaseApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID)));
        HttpApi api = HttpBuilder.build(params);
        return  api.mobile_login(params);
    }

    /**
     * 验证码发送
     * @param mobile 手机号
     */
    public static Observable<BaseBean> send_sms(String mobile){
        Map<String, Object> params = new HashMap<>();
        params.put("mobile",mobile);
        HttpApi api = HttpBuilder.build(params);
        return  api.send_sms(params);
    }

    /**
     * 注销用户
     * @param del_mark 注销标识
     */
    public static Observable<BaseBean> del_login(String del_mark){
        Map<String, Object> params = new HashMap<>();
        // del_mark is forwarded as given, with no local check.
        params.put("del_mark",del_mark);
        HttpApi api = HttpBuilder.build(params);
        return  api.del_login(params);
    }
    /**
     * 获取金币明细
     * @param page 页码
     */
    public static Observable<GoldBean> get_tranlist(int page){
        Map<String, Object> params = new HashMap<>();
        // page is passed straight through with no bounds check, so zero or negative values reach
        // the server unchanged.
        params.put("page",page);
        HttpApi api = HttpBuilder.build(params);
        return  api.get_tranlist(params);
    }

    /**
     * 获取余额签到列表
     */
    public static Observable<CashSignBean> sign_withdrawal(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.sign_withdrawal(params);
    }
    /**
     * 余额签到
     */
    public static Observable<ChangeGoldBean> do_singAlipaly(int index){
        // index is sent as an int alongside ver.
        Map<String, Object> params = new HashMap<>();
        params.put("index",index);
        params.put("ver",HnUtils.getVersionNameNotV(BaseApplication.getContext()));
        HttpApi api = HttpBuilder.build(params);
        return  api.do_singAlipaly(params);
    }

    /**
     * 获取提现金额入口
     */
    public static Observable<CashBean> get_withdrawalinfo(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.get_withdrawalinfo(params);
    }


    /**
     * 提交提现
     */
    public static Observable<ChangeGoldBean> do_withdrawal(String withid,int type){
        // This overload sends no account details, and withid is a String here. The other overload
        // takes withid as an int and adds identity and aliname, yet both call the same
        // HttpApi.do_withdrawal endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("withid",withid);
        params.put("type",type);
        params.put("ver",HnUtils.getVersionNameNotV(BaseApplication.getContext()));
        HttpApi api = HttpBuilder.build(params);
        return  api.do_withdrawal(params);
    }


    /**
     * 提交提现
     * @param identity 提现用户信息
     * @param aliname 提现用户姓名
     */
    public static Observable<ChangeGoldBean> do_withdrawal(String identity,String aliname,int withid,int type){
        Map<String, Object> params = new HashMap<>();
        params.put("identity",identity);
        params.put("aliname",aliname);
        params.put("withid",withid);
        params.put("type",type);
        params.put("ver",HnUtils.getVersionNameNotV(BaseApplication.getContext()));
        HttpApi api = HttpBuilder.build(params);
        return  api.do_withdrawal(params);
    }



    public static Observable<BaseBean> bindOpenid(String openid, String nickname, String headimgurl){
        // The nickname argument goes under wx_nickname, not nickname as in do_login, while openid
        // and headimgurl keep their names.
        Map<String, Object> params = new HashMap<>();
        params.put("openid",openid);
        params.put("wx_nickname",nickname);
        params.put("headimgurl",headimgurl);
        HttpApi api = HttpBuilder.build(params);
        return  api.bindOpenid(params);
    }




    public static Observable<CashListBean> get_alipay_log(int page){
        // Pages through the same way as get_tranlist, with page forwarded unchecked.
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        HttpApi api = HttpBuilder.build(params);
        return  api.get_alipay_log(params);
    }

    public static Observable<BaseBean> bind_alipay(String identity,String aliname){
        // Sends the same identity and aliname pair as the four-argument do_withdrawal, but without
        // withid, type or ver.
        Map<String, Object> params = new HashMap<>();
        params.put("identity",identity);
        params.put("aliname",aliname);
        HttpApi api = HttpBuilder.build(params);
        return  api.bind_alipay(params);
    }

    /**
     * 获取领金币气泡
     */
    public static Observable<ChangeGoldBean> do_bubblecoin(int idx){
        Map<String, Object> params = new HashMap<>();
        // idx is the only parameter and is sent as an int.
        params.put("idx",idx);

        HttpApi api = HttpBuilder.build(params);
        return  api.do_bubblecoin(params);
    }

    /**
     * 获取运动配置
     */
    public static Observable<SportsConfigBean> get_trainlist(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.get_trainlist(params);
    }


    /**
     * 点击 获取状态
     */
    public static Observable<ActionSignBean> do_traincoin(String id){
        // do_traincoin and receive_traincoin both send just the id key; the first yields an
        // ActionSignBean, the second a ChangeGoldBean.
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        HttpApi api = HttpBuilder.build(params);
        return  api.do_traincoin(params);
    }


    /**
     * 点击 获取收益
     */
    public static Observable<ChangeGoldBean> receive_traincoin(String id){
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        HttpApi api = HttpBuilder.build(params);
        return  api.receive_traincoin(params);
    }


    /**
     * 偷金蛋-首页数据
     */
    public static Observable<RaisingIndexBean> chicken_index(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_index(params);
    }


    /**
     * 偷金蛋 - 排行榜
     */

    public static Observable<RaisingRankBean> chicken_get_ranking(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_get_ranking(params);
    }


    /**
     * 偷金蛋 - 好友榜单
     */
    public static Observable<RaisingFriendBean> chicken_get_user_feed(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_get_user_feed(params);
    }


    /**
     * 偷金蛋 - 我要偷他
     */

    public static Observable<GetFeedBean> chicken_steal_feed(String touid){
        Map<String, Object> params = new HashMap<>();
        // touid is forwarded as given.
        params.put("touid",touid);
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_steal_feed(params);
    }


    /**
     *  完成教程
     */
    public static Observable<BaseBean> chicken_receive_task(String id){
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_receive_task(params);
    }

    /**
     * 偷金蛋 - 任务列表
     */
    public static Observable<RaisingTaskBean> chicken_get_tasklist(int step){
        // This is the only list request in the chicken group that carries a value: the step count,
        // sent as an int.
        Map<String, Object> params = new HashMap<>();
        params.put("step",step);
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_get_tasklist(params);
    }

    /**
     * 偷金蛋 - 每日签到
     */
    public static Observable<GetFeedBean> chicken_do_sign(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_do_sign(params);
    }


    /**
     * 偷金蛋-任务动作
     */
    public static Observable<GetFeedBean> chicken_do_task(String id){
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_do_task(params);
    }


    /**
     * 偷金蛋-动态
     */


    public static Observable<RaisingDynamicBean> chicken_get_dynamiclist(int page){
        // page is forwarded unchecked, like the other paged calls.
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_get_dynamiclist(params);
    }


    /**
     * 偷金蛋-兑换时间
     */
    public static Observable<EggProductBean> chicken_get_product(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_get_product(params);
    }


    /**
     * 偷金蛋-获取兑换列表
     */

    public static Observable<ExchangeHistoryBean> chicken_get_exchangelist(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_get_exchangelist(params);
    }


    /**
     * 偷金蛋-偷兑换
     */
    public static Observable<ChangeGoldBean> chicken_exchange_prize(int productid,String mobile){
        // productid is an int and mobile a string, and ver is added as in the payout calls.
        Map<String, Object> params = new HashMap<>();
        params.put("productid",productid);
        params.put("mobile",mobile);
        params.put("ver",HnUtils.getVersionNameNotV(BaseApplication.getContext()));
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_exchange_prize(params);
    }


    /**
     * 偷金蛋-收取金币
     */
    public static Observable<DoFeedBean> chicken_do_feed(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_do_feed(params);

    }

    /**
     * 偷金蛋-录屏信息
     */
    public static Observable<RaisingStealMsgBean> chicken_steal_msg(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_steal_msg(params);
    }

    /**
     * 偷金蛋-任务气泡
     */
    public static Observable<GetFeedBean> chicken_do_dynamic(String bubbleid){
        Map<String, Object> params = new HashMap<>();
        params.put("bubbleid",bubbleid);
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_do_dynamic(params);
    }

    /**
     * 偷金蛋 - 双倍收取
     */
    public static Observable<GetFeedBean> chicken_double_feed(String logid){
        Map<String, Object> params = new HashMap<>();
        // logid is forwarded as given, with no emptiness check.
        params.put("logid",logid);
        HttpApi api = HttpBuilder.build(params);
        return  api.chicken_double_feed(params);
    }

    /**
     * 获取金币步数配置
     */
    public static Observable<StepGoldConfig> get_targetStepConfig(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.get_targetStepConfig(params);
    }
    /**
     * 领取金币
     */
    public static Observable<ChangeGoldBean> receive_targetStepCoin(String step){
        // step is a String here, while step_exchange_coin and do_standard_step take an int, so the
        // map value's type follows the argument.
        Map<String, Object> params = new HashMap<>();
        params.put("step",step);
        HttpApi api = HttpBuilder.build(params);
        return  api.receive_targetStepCoin(params);
    }


    /**
     * 初始化地图
     */
    public static Observable<InitMapBean> initMap(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.initMap(params);
    }

    /**
     * 更新格子数据
     */
    public static Observable<BaseBean> update_mapStep(String mapid,int step){
        Map<String, Object> params = new HashMap<>();
        // mapid goes under the key id, the same key change_map uses.
        params.put("id",mapid);
        params.put("step",step);
        HttpApi api = HttpBuilder.build(params);
        return  api.update_mapStep(params);
    }


    /**
     * 格子领钱
     */
    public static Observable<ChangeGoldBean> do_mapCoin(int coinid,int lv){
        // lv is sent under the key step, not lv: do_mapCoin(5, 2) sends coinid=5 and step=2.
        Map<String, Object> params = new HashMap<>();
        params.put("coinid",coinid);
        params.put("step",lv);
        HttpApi api = HttpBuilder.build(params);
        return  api.do_mapCoin(params);
    }

    /**
     * 格子解锁
     */
    public static Observable<ChangeGoldBean> do_mapClock(String id,String coinid){
        // Here coinid is a String, whereas do_mapCoin takes it as an int.
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        params.put("coinid",coinid);
        HttpApi api = HttpBuilder.build(params);
        return  api.do_mapClock(params);
    }

    /**
     * 获取地图配置
     */
    public static Observable<MapConfigBean> get_mapConfig(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.get_mapConfig(params);
    }

    /**
     * 切换地图
     */
    public static Observable<BaseBean> change_map(String mapid){
        Map<String, Object> params = new HashMap<>();
        // mapid is sent under id, matching update_mapStep.
        params.put("id",mapid);
        HttpApi api = HttpBuilder.build(params);
        return  api.change_map(params);
    }

    /**
     * 重置地图
     */
    public static Observable<BaseBean> reload_map(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.reload_map(params);
    }


    /**
     * 获取运动信息
     */
    public static Observable<SportsSingleBean> get_trainById(String id){
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        HttpApi api = HttpBuilder.build(params);
        return  api.get_trainById(params);
    }

    public static Observable<BaseBean> test(){
        // Sends an empty map through the usual HttpBuilder path and yields a plain BaseBean.
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.test(params);
    }

    /**
     * 获取活动列表
     */
    public static Observable<CashHongbaoBean> get_five_with(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.get_five_with(params);
    }

    /**
     * 提交活动
     */
    public static Observable<ChangeGoldBean> do_fiveAliplay(String id){
        Map<String, Object> params = new HashMap<>();
        // id and ver are the only fields sent.
        params.put("id",id);
        params.put("ver",HnUtils.getVersionNameNotV(BaseApplication.getContext()));
        HttpApi api = HttpBuilder.build(params);
        return  api.do_fiveAliplay(params);
    }

    /**
     * 获取绑定状态
     */
    public static Observable<BindStatusBean> get_bindStatus(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.get_bindStatus(params);
    }


    /**
     * 分享裂变和连连看
     */
    public static Observable<BaseBean> do_shareuri(int source,String rdstr){
        Map<String, Object> params = new HashMap<>();
        params.put("rdstr",rdstr);
        params.put("source",source);
        // oaid here falls back to an empty default, not to the ANDROID_ID setting that the login
        // methods use.
        params.put("oaid", HnPrefUtils.getString("UMOaid", ""));
        HttpApi api = HttpBuilder.build(params);
        return  api.do_shareuri(params);
    }

    /**
     * 提交邀请码&邀请码绑定
     */
    public static Observable<StartInvitationBean> do_start(String agentid){
        Map<String, Object> params = new HashMap<>();
        // agentid is sent under the key oaid, the same field name the login calls use for the
        // device identifier.
        params.put("oaid",agentid);
        HttpApi api = HttpBuilder.build(params);
        return  api.do_start(params);
    }


    public static Observable<ChangeGoldBean> do_boostAliplay(String identity,String aliname){
        // Sends identity and aliname only, with no ver, unlike the withdrawal calls.
        Map<String, Object> params = new HashMap<>();
        params.put("identity",identity);
        params.put("aliname",aliname);
        HttpApi api = HttpBuilder.build(params);
        return  api.do_boostAliplay(params);
    }


    /**
     * 看视频领现金
     */
    public static Observable<ChangeGoldBean> do_seeVideoAliplay(){
        // Sends an empty map and yields a ChangeGoldBean.
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpApi api = HttpBuilder.build(params);
        return  api.do_seeVideoAliplay(params);
    }

}
