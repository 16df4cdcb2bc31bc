// Stand-in for the walk server's API routes (the app's HttpApi): users, balances, coin ledger,
// tasks, rewards, quizzes, sports, red packets, withdrawals and the fruit-tree game, kept per user
// in memory. Every answer is computed from the request and that state.
package backend;

import static backend.BackendServer.img;
import static backend.BackendServer.m;
import static backend.BackendServer.now;
import static backend.BackendServer.today;

import backend.BackendServer.Fail;
import backend.BackendServer.Top;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;

final class Api {
    static final int COIN_PER_FEN = 100, STEPS_PER_COIN = 100, FEED_G = 50;
    /** 0 = payouts to Alipay, otherwise WeChat. */
    static int paymentType = 0;
    static final long PACKET_WAIT = 10 * 60_000L, REGROW = 60 * 60_000L, PERIOD = 2 * 3600_000L;
    static final int[] SIGN_COIN = {10, 20, 30, 50, 60, 80, 150}, TREE_SIGN = {20, 30, 40, 50, 60, 80, 100},
            FEEDS = {2, 3, 4, 5}, PACKETS = {30, 20, 15, 10, 25}, DRAW_BOX = {100, 200, 300, 500};
    static final int[][] TARGETS = {{3000, 20}, {6000, 40}, {10000, 60}, {15000, 100}},
            TIERS = {{1, 1000, 10}, {2, 3000, 20}, {3, 6000, 30}, {4, 10000, 50}},
            MAP_STEPS = {{1, 1000, 10}, {2, 3000, 20}, {3, 5000, 50}, {4, 8000, 80}, {5, 12000, 120}},
            // id, fen, sign days needed, invites needed, new users only
            CASH = {{1, 30, 0, 0, 1}, {2, 100, 3, 0, 0}, {3, 500, 0, 1, 0}, {4, 1000, 7, 0, 0}, {5, 2000, 0, 3, 0}, {6, 5000, 15, 0, 0}};
    // id, type ("1" = new-user list), title, desc, coin, counter that completes it ("recv" = receive_task), amount
    static final Object[][] TASKS = {{"50", "1", "应用商店好评", "给我们<font color='#FF5501'>五星好评</font>", 300, "recv", 1},
            {"2", "1", "新人首次提现", "完成<font color='#FF5501'>一次提现</font>", 200, "cash", 1},
            {"51", "0", "每日分享", "分享给好友", 50, "recv", 1}, {"10", "0", "喝水打卡", "记录一次喝水", 30, "recv", 1},
            {"62", "0", "记录体重", "记录一次体重", 30, "recv", 1}, {"61", "0", "步数赚金币", "领取一个目标步数奖励", 50, "target", 1},
            {"55", "0", "每日运动计划", "完成一项运动计划", 60, "plan", 1}, {"63", "0", "健身训练", "完成一次健身训练", 60, "train", 1},
            {"8", "0", "幸运大转盘", "转动转盘5次", 80, "draw", 5}, {"60", "0", "天天开宝箱", "开启1个宝箱", 40, "box", 1},
            {"58", "0", "金币矿场", "收取一次矿石", 40, "mine", 1}, {"7", "0", "成语闯关", "完成一轮成语闯关", 100, "idiom", 1},
            {"59", "0", "疯狂答题王", "答对5道题", 100, "qok", 5}, {"6", "0", "邀请好友", "邀请1位好友", 500, "recv", 1},
            {"53", "0", "金币抽大奖", "每次消耗100金币", 100, "lotto", 1}};
    // once-a-day rewards: path, parameter that tells them apart, its pattern, coins (negative = fen of cash), ledger text
    static final Object[][] DAILY = {{"Walk/Api/do_treasure", "", "", 50, "首页宝箱"}, {"Walk/Api/do_bubblecoin", "idx", "[0-3]", 15, "气泡金币"},
            {"Walk/AlipayV2/do_seeVideoAliplay", "", "", -10, ""}, {"Api/Login/check_sign", "type", ".*", 0, ""},
            {"Walk/Api/do_singAlipaly", "index", "[1-7]", -10, ""}};
    // ids and names as in the app's sports_info.json
    static final Object[][] SPORTS = {{1, "晨间唤醒", 30}, {2, "腹部燃脂", 40}, {3, "全身拉伸", 20}},
            // id, title, desc, minutes, coin
            PLAN = {{1, "晨起拉伸", "舒展全身", 5, 30}, {2, "健步走", "快走10分钟", 10, 50}, {3, "跳绳", "跳绳5分钟", 5, 50}, {4, "睡前放松", "放松肩颈", 5, 30}},
            // id, title, grams, video_num, button
            TREE_TASKS = {{"2", "施肥3次", 30, 1, "去施肥"}, {"3", "今日走3000步", 40, 1, "去走路"}, {"4", "分享给好友", 50, 1, "去分享"}, {"5", "看视频领肥料", 20, 5, "看视频"}},
            // id, type (0 coins, 1 cash, 2 phone top-up), prize, fruits needed, title
            PRODUCTS = {{1, 0, "1000", 1, "1000金币"}, {2, 1, "0.50", 2, "0.5元红包"}, {3, 2, "10", 5, "10元话费"}, {4, 1, "8.88", 10, "8.88元红包"}};
    static final String[][] QUIZ = {{"成年人每天建议步行约多少步？", "1000步", "3000步", "6000步以上", "50000步", "C", "一般建议每天6000到10000步。"},
            {"人体最大的器官是？", "心脏", "皮肤", "肝脏", "肺", "B", "皮肤是人体面积最大的器官。"},
            {"中国最长的河流是？", "黄河", "长江", "珠江", "淮河", "B", "长江全长约6300公里。"},
            {"“床前明月光”的作者是？", "杜甫", "白居易", "李白", "王维", "C", "出自李白《静夜思》。"},
            {"马拉松全程约多少公里？", "21.0975", "10", "42.195", "50", "C", "全程马拉松为42.195公里。"}},
            // idiom, hidden index, options, meaning
            IDIOMS = {{"画蛇添足", "2", "添加画", "做多余的事，反而不恰当。"}, {"守株待兔", "3", "鸟兔虎", "死守经验，不知变通。"},
                    {"亡羊补牢", "3", "墙牢门", "出了问题及时补救。"}, {"对牛弹琴", "1", "马羊牛", "对不懂的人讲道理，白费口舌。"},
                    {"井底之蛙", "3", "蛙鱼龟", "见识狭窄的人。"}, {"掩耳盗铃", "0", "掩遮捂", "自己欺骗自己。"}};
    static final int[] IDIOM_COIN = {30, 60, 100};
    static final String[] MAP_TITLES = {"上海外滩沿江线", "北京中轴线", "杭州西湖环线"}, MAP_FILES = {"shanghai", "beijing", "hangzhou"};
    static final int[] MAP_COINS = {200, 300, 400};
    static final String[][] MAP_NODES = {{"外白渡桥", "外滩万国建筑群", "东方明珠", "陆家嘴", "南浦大桥"},
            {"永定门", "天安门", "故宫", "景山", "钟鼓楼"}, {"断桥残雪", "白堤", "苏堤春晓", "雷峰塔", "柳浪闻莺"}};

    static final class User {
        final String id;
        final long ctime = now();
        int tourist = 1, signDay, signNum, invites, mapId = 1, run, level, surplus = FEEDS[0], fruit, totalFruit, treeDays, round;
        String nickname = "游客", head, mobile = "", openid = "", unionid = "", wxName = "", mobileOpenid = "",
                identity = "", aliname = "", inviter = "", lastSign = "", treeSign = "", day = "", idiomLog = "";
        long coin, totalCoin, cents = 30, totalCents = 30, mapStep, mapUp, feed = 300, packetAt, actStart;
        boolean deleted, locked;
        /** d: counters of the current day (cleared at day change); p: lasting counters. */
        final Map<String, Long> d = new HashMap<>(), p = new HashMap<>(), refunds = new HashMap<>();
        final List<Map<String, Object>> ledger = new ArrayList<>(), boxlog = new ArrayList<>(), cashlog = new ArrayList<>(),
                dyn = new ArrayList<>(), exch = new ArrayList<>();
        final Set<String> clocks = new HashSet<>();
        final Set<Integer> mapsDone = new TreeSet<>();
        final int[] bubble = new int[3];
        final long[] emptyAt = new long[3];
        final Map<String, long[]> grants = new HashMap<>();
        final Map<String, String> idiomLogs = new HashMap<>();
        final Deque<Map<String, Object>> stolen = new ArrayDeque<>();

        User(String id) {
            this.id = id;
            head = img("head" + id);
        }
    }

    static final class Req {
        final Map<String, String> p;
        User u;

        Req(Map<String, String> p) {
            this.p = p;
        }

        String s(String k) {
            return p.getOrDefault(k, "").trim();
        }

        int i(String k) {
            return s(k).matches("-?\\d{1,9}") ? Integer.parseInt(s(k)) : 0;
        }
    }

    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>(List.of("Walk/ApiV2/init", "Walk/LoginV2/mobile_login",
            "Walk/Login/send_sms", "Walk/LoginV2/do_login", "walk/ApiV2/test", "Walk/Index/accept")),
            unsigned = new HashSet<>(List.of("Walk/Box/open", "Walk/Room/info", "Walk/Room/collect", "Walk/Index/accept", "Walk/Index/lottery_draw"));
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> invitedMobiles = new HashMap<>();
    private final Map<String, Long> smsAt = new HashMap<>();
    private final Map<Integer, Integer> trained = new HashMap<>();
    private final List<Map<String, Object>> payouts = new ArrayList<>();
    private final Map<Integer, List<Object[]>> nodeCache = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private int nextId = 10001, nextLog = 1;

    Api() {
        userRoutes();
        goldRoutes();
        mapRoutes();
        gameRoutes();
        sportRoutes();
        cashRoutes();
        treeRoutes();
        pageRoutes();
    }

    boolean has(String path) {
        return routes.containsKey(path);
    }

    boolean signed(String path) {
        return !unsigned.contains(path);
    }

    synchronized Object call(String path, Map<String, String> p) {
        Req r = new Req(p);
        User u = users.get(r.s("uid"));
        r.u = u == null || u.deleted ? null : u;
        if (r.u != null) touch(r.u);
        else if (!open.contains(path)) throw new Fail("请先登录");
        return routes.get(path).apply(r);
    }

    private void on(String path, Function<Req, Object> h) {
        routes.put(path, h);
    }

    // ---- helpers

    static Top ok(String msg, Object data) {
        return new Top("msg", msg, "data", data);
    }

    static long g(Map<String, Long> m, String k) {
        return m.getOrDefault(k, 0L);
    }

    static long inc(Map<String, Long> m, String k, long by) {
        return m.merge(k, by, Long::sum);
    }

    /** Counts one use of k; refuses with msg past the limit. */
    static long once(Map<String, Long> m, String k, long limit, String msg) {
        if (g(m, k) >= limit) throw new Fail(msg);
        return inc(m, k, 1);
    }

    static String money(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    static String fmt(long ms, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()));
    }

    static String stamp() {
        return fmt(now(), "yyyy-MM-dd HH:mm");
    }

    static int hash(Object... parts) {
        return Math.abs(Arrays.deepToString(parts).hashCode() % 100000);
    }

    static void touch(User u) {
        String t = today().toString();
        if (!t.equals(u.day)) {
            u.d.clear();
            u.day = t;
        }
    }

    static boolean alive(String last) {
        return last.equals(today().toString()) || last.equals(today().minusDays(1).toString());
    }

    static boolean isToday(String day) {
        return day.equals(today().toString());
    }

    static int signNum(User u) {
        return alive(u.lastSign) ? u.signNum : 0;
    }

    static int signDay(User u) {
        return alive(u.lastSign) ? u.signDay : 0;
    }

    static void addCoin(User u, long c, String desc) {
        if (c == 0) return;
        u.coin += c;
        u.totalCoin += Math.max(c, 0);
        u.ledger.add(0, m("month_day", fmt(now(), "MM月dd日"), "time", fmt(now(), "HH:mm"), "descripect", desc,
                "change", c < 0 ? "1" : "0", "coin_num", "" + Math.abs(c), "unit", "金币"));
    }

    static void addMoney(User u, long fen) {
        u.cents += fen;
        u.totalCents += Math.max(fen, 0);
    }

    /** ChangeGoldBean.data: every field, with the balances after the change. */
    static Map<String, Object> cg(User u, Object... kv) {
        Map<String, Object> r = m("coin", "0", "use_coin", "" + u.coin, "use_money", money(u.cents), "logid", "",
                "exchange_step", "" + g(u.d, "xstep"), "total_step", "" + g(u.d, "steps"), "sign_num", "" + signNum(u),
                "sign_day", "" + signDay(u), "money", "0.00", "stop", 0, "draw_num", g(u.d, "draw"), "qlogid", 0,
                "isdouble", 0, "water", g(u.d, "water"), "config_step_coin", 0, "config_step_num", 0, "difftime", 0);
        r.putAll(m(kv));
        return r;
    }

    /** Pays c coins and answers with the ChangeGoldBean data. */
    static Top pay(User u, long c, String desc, Object... kv) {
        addCoin(u, c, desc);
        Map<String, Object> r = cg(u, "coin", "" + c);
        r.putAll(m(kv));
        return ok("领取成功", r);
    }

    static Top payMoney(User u, long fen) {
        addMoney(u, fen);
        return ok("领取成功", cg(u, "money", money(fen)));
    }

    static List<Object> page(List<Map<String, Object>> all, int page) {
        int from = Math.min(Math.max(page, 0) * 10, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + 10, all.size())));
    }

    static List<Object> each(Object[][] table, Function<Object[], Object> f) {
        List<Object> r = new ArrayList<>();
        for (Object[] t : table) r.add(f.apply(t));
        return r;
    }

    static Object[] row(Object[][] table, Object id, String what) {
        for (Object[] t : table) if (String.valueOf(t[0]).equals(String.valueOf(id))) return t;
        throw new Fail(what + "不存在");
    }

    private User newUser() {
        User u = new User(String.valueOf(nextId++));
        for (int i = 0; i < 3; i++) u.bubble[i] = bubbleSize(i);
        users.put(u.id, u);
        touch(u);
        return u;
    }

    private User find(Predicate<User> f) {
        return users.values().stream().filter(x -> !x.deleted && f.test(x)).findFirst().orElse(null);
    }

    private static void seen(User u, int step) {
        u.d.merge("steps", (long) step, Math::max);
    }

    // ---- users

    private Map<String, Object> userData(User u) {
        touch(u);
        String rd = u.id + now();
        int reached = 0, next = 0;
        for (int[] t : TIERS)
            if (g(u.d, "tier:" + t[0]) > 0) reached = t[1];
            else if (next == 0) next = t[2];
        List<Object> tiers = new ArrayList<>();
        for (int[] t : TIERS) tiers.add(m("id", "" + t[0], "coin", "" + t[2], "step", "" + t[1]));
        return m("user", m("id", u.id, "sign_day", "" + signDay(u), "sign_num", "" + signNum(u), "mobile", u.mobile,
                        "nickname", u.nickname, "multiple", "1", "wx_nickname", u.wxName, "headimgurl", u.head,
                        "identity", u.identity, "alipay", u.identity, "aliname", u.aliname, "invite_code", u.id,
                        "ctime", fmt(u.ctime, "yyyy-MM-dd HH:mm:ss"), "openid", u.openid, "reg_ip", "127.0.0.1",
                        "mobile_openid", u.mobileOpenid, "unionid", u.unionid, "tourist", u.tourist, "use_coin", "" + u.coin,
                        "total_coin", "" + u.totalCoin, "use_money", money(u.cents), "total_money", money(u.totalCents),
                        "stepnum", g(u.d, "steps")),
                "issign", isToday(u.lastSign) ? 1 : 0, "coin_exchange_money", COIN_PER_FEN, "payment_type", paymentType,
                "istreasure", g(u.d, "treasure") == 0 ? 1 : 0,
                "share", m("title", "走路也能赚零花钱", "desc", "每天走路领金币，快来一起吧", "icon", img("share"),
                        "url", "http://walk.example/Walk/Index/atv_share?uid=" + u.id + "&rd=" + rd, "rdstr", rd),
                "exchange_step", "" + g(u.d, "xstep"), "step_exchange_coin", STEPS_PER_COIN, "config_step_num", reached,
                "config_step_coin", next, "inc_coin", incCoin(u), "max_limit_coin", 100, "showcoin", 1,
                "steps", g(u.d, "steps"), "water", "" + g(u.d, "water"), "set_step_coin", tiers, "bubble_coin", List.of("rand:15_16"));
    }

    private void userRoutes() {
        on("Walk/ApiV2/init", r -> userData(r.u != null ? r.u : newUser()));
        on("Walk/Login/send_sms", r -> {
            String mob = r.s("mobile");
            if (!mob.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            if (now() - smsAt.getOrDefault(mob, -60_000L) < 60_000) throw new Fail("验证码发送太频繁，请稍后再试");
            smsAt.put(mob, now());
            BackendServer.putSms(mob, String.format("%06d", rnd.nextInt(1_000_000)));
            return ok("验证码已发送", null);
        });
        on("Walk/LoginV2/mobile_login", r -> {
            String mob = r.s("mobile"), code = BackendServer.lastSmsCode(mob);
            Long at = smsAt.get(mob);
            if (at == null || !r.s("code").equals(code) || now() - at > 10 * 60_000) throw new Fail("验证码错误或已过期");
            smsAt.remove(mob);
            User u = find(x -> mob.equals(x.mobile));
            if (u == null) {
                u = r.u != null && r.u.tourist == 1 ? r.u : newUser();
                u.tourist = 0;
                u.mobile = mob;
                u.nickname = "用户" + mob.substring(7);
                User inv = users.get(invitedMobiles.remove(mob));
                if (inv != null && inv != u && u.inviter.isEmpty()) {
                    u.inviter = inv.id;
                    inv.invites++;
                    dyn(inv, "好友" + u.nickname + "接受了你的邀请");
                }
            }
            return ok("登录成功", userData(u));
        });
        on("Walk/LoginV2/do_login", r -> {
            String openid = r.s("openid"), union = r.s("unionid");
            if (openid.isEmpty()) throw new Fail("微信授权失败");
            User u = find(x -> openid.equals(x.openid) || !union.isEmpty() && union.equals(x.unionid));
            if (u == null) {
                u = r.u != null && r.u.tourist == 1 ? r.u : newUser();
                u.tourist = 0;
                u.openid = u.mobileOpenid = openid;
                u.unionid = union;
                u.nickname = u.wxName = r.s("nickname").isEmpty() ? "微信用户" : r.s("nickname");
                if (!r.s("headimgurl").isEmpty()) u.head = r.s("headimgurl");
            }
            return ok("登录成功", userData(u));
        });
        on("Walk/Api/del_login", r -> {
            if (r.s("del_mark").length() < 10) throw new Fail("请填写注销原因（不少于10个字）");
            r.u.deleted = true;
            return ok("账号已注销", null);
        });
        on("Walk/Api/bindOpenid", r -> {
            if (r.s("openid").isEmpty()) throw new Fail("微信授权失败");
            r.u.mobileOpenid = r.s("openid");
            r.u.wxName = r.s("wx_nickname");
            if (!r.s("headimgurl").isEmpty()) r.u.head = r.s("headimgurl");
            return ok("绑定微信成功", null);
        });
        on("walk/ApiV2/test", r -> ok("ok", null));
    }

    // ---- sign-in, tasks, steps, home gold

    private int taskStatus(User u, Object[] t) {
        Map<String, Long> c = "1".equals(t[1]) ? u.p : u.d;
        long st = g(c, "task:" + t[0]);
        return st > 0 ? (int) st : !"recv".equals(t[5]) && g(c, (String) t[5]) >= (int) t[6] ? 1 : 0;
    }

    private long incCoin(User u) {
        return Math.min(100, (now() - u.p.getOrDefault("incAt", u.ctime)) / 60_000);
    }

    private void goldRoutes() {
        on("Walk/ApiV1/get_signlist", r -> {
            int idx = isToday(r.u.lastSign) ? r.u.signNum : signNum(r.u) % 7 + 1;
            List<Object> list = new ArrayList<>();
            for (int i = 1; i <= 7; i++) list.add(m("id", "" + i, "time", today().plusDays(i - idx).toString(), "coin", "" + SIGN_COIN[i - 1]));
            return m("systime", today().toString(), "signlist", list, "trainlist",
                    each(SPORTS, s -> m("id", "" + s[0], "cover", img("sport" + s[0]), "coin", "" + s[2], "name", s[1])));
        });
        on("Walk/Api/signfn", r -> {
            User u = r.u;
            if (isToday(u.lastSign)) throw new Fail("今日已签到，明天再来吧");
            boolean cont = alive(u.lastSign);
            u.signNum = cont ? u.signNum % 7 + 1 : 1;
            u.signDay = cont ? u.signDay + 1 : 1;
            u.lastSign = today().toString();
            return pay(u, SIGN_COIN[u.signNum - 1], "签到奖励");
        });
        on("Walk/ApiV2/get_tasklist", r -> each(TASKS, t -> {
            int st = taskStatus(r.u, t);
            Map<String, Long> c = "1".equals(t[1]) ? r.u.p : r.u.d;
            long n = "recv".equals(t[5]) ? Math.min(st, 1) : Math.min(g(c, (String) t[5]), (int) t[6]);
            String isopen = t[0].equals("7") ? (g(r.u.d, "idiom") > 0 ? "-1" : "1") : t[0].equals("59") && g(r.u.d, "q") >= 20 ? "0" : "1";
            return m("id", t[0], "type", t[1], "enabled", "1".equals(t[1]) && st == 2 ? "0" : "1", "status", st,
                    "icon", img("task" + t[0]), "title", t[2], "desc", t[3], "coin", "" + t[4], "num", "" + n,
                    "video_num", "1", "isopen", isopen, "url", t[0].equals("53") ? "http://walk.example/Walk/Index/lottery?uid=" + r.u.id : "", "share_desc1", "分享一次即得" + t[4] + "金币");
        }));
        on("Walk/Api/receive_task", r -> {
            Object[] t = row(TASKS, r.s("id"), "任务");
            if (!"recv".equals(t[5])) throw new Fail(t[3] + "后即可领取");
            if (t[0].equals("10")) inc(r.u.d, "water", 1);
            if (taskStatus(r.u, t) == 0) ("1".equals(t[1]) ? r.u.p : r.u.d).put("task:" + t[0], 1L);
            return ok("任务已完成", null);
        });
        on("Walk/Api/do_task", r -> {
            Object[] t = row(TASKS, r.s("id"), "任务");
            int st = taskStatus(r.u, t);
            if (st != 1) throw new Fail(st == 0 ? "任务还未完成" : "奖励已领取");
            ("1".equals(t[1]) ? r.u.p : r.u.d).put("task:" + t[0], 2L);
            return pay(r.u, (int) t[4], "任务奖励-" + t[2]);
        });
        on("Walk/ApiV2/get_tranlist", r -> page(r.u.ledger, r.i("page")));
        on("Walk/ApiV1/get_targetStepConfig", r -> {
            List<Object> l = new ArrayList<>();
            for (int[] t : TARGETS) l.add(m("step", "" + t[0], "coin", t[1], "isreceive", g(r.u.d, "target:" + t[0])));
            return l;
        });
        on("Walk/ApiV1/receive_targetStepCoin", r -> {
            for (int[] t : TARGETS)
                if (r.s("step").equals("" + t[0])) {
                    once(r.u.d, "target:" + t[0], 1, "今日已领取该目标奖励");
                    inc(r.u.d, "target", 1);
                    seen(r.u, t[0]);
                    return pay(r.u, t[1], "达成" + t[0] + "步目标");
                }
            throw new Fail("目标步数不存在");
        });
        on("Walk/Api/step_exchange_coin", r -> {
            int step = r.i("step");
            seen(r.u, step);
            long done = g(r.u.d, "xstep"), c = Math.max(0, Math.min((step - done) / STEPS_PER_COIN, 300 - g(r.u.d, "xcoin")));
            r.u.d.put("xstep", done + c * STEPS_PER_COIN);
            inc(r.u.d, "xcoin", c);
            return pay(r.u, c, "步数兑换金币", "total_step", "" + step);
        });
        on("Walk/Api/do_standard_step", r -> {
            int step = r.i("step"), c = 0, top = 0, next = 0;
            seen(r.u, step);
            for (int[] t : TIERS)
                if (step < t[1]) next = next == 0 ? t[2] : next;
                else {
                    top = t[1];
                    if (inc(r.u.d, "tier:" + t[0], 1) == 1) c += t[2];
                }
            if (c == 0) throw new Fail("步数还未达到下一档");
            return pay(r.u, c, "步数达标奖励", "config_step_num", top, "config_step_coin", next);
        });
        on("Walk/Api/do_incremental", r -> {
            long c = incCoin(r.u);
            if (c == 0) throw new Fail("金币还在积攒中，稍后再来");
            r.u.p.put("incAt", now());
            return pay(r.u, c, "时段金币");
        });
        for (Object[] t : DAILY)
            on((String) t[0], r -> {
                String k = r.s((String) t[1]);
                if (!k.matches((String) t[2])) throw new Fail("参数错误");
                once(r.u.d, t[0] + k, 1, "今天已经领过了");
                if (t[0].equals("Walk/Api/do_treasure")) r.u.d.put("treasure", 1L);
                return (int) t[3] < 0 ? payMoney(r.u, -(int) t[3]) : pay(r.u, (int) t[3], (String) t[4]);
            });
    }

    // ---- route map

    /** Scenic nodes {name, distance m} of a route, the route length last; from the app's asset when present. */
    private List<Object[]> nodes(int map) {
        return nodeCache.computeIfAbsent(map, k -> {
            List<Object[]> r = new ArrayList<>();
            try {
                Path f = Path.of(System.getProperty("backend.assets", "src/main/assets"), "map_" + MAP_FILES[k - 1] + "_info.json");
                int len = 0;
                for (JsonElement e : JsonParser.parseString(Files.readString(f)).getAsJsonObject().getAsJsonArray("path")) {
                    JsonObject o = e.getAsJsonObject();
                    len = o.get("distance").getAsInt();
                    if (o.has("type") && o.get("type").getAsInt() != 0) r.add(new Object[]{o.get("name").getAsString(), len});
                }
                r.add(new Object[]{"", len});
            } catch (Exception e) {
                r.clear();
                for (int i = 0; i < 5; i++) r.add(new Object[]{MAP_NODES[k - 1][i], 1000 * (i + 1)});
                r.add(new Object[]{"", 6000});
            }
            return r;
        });
    }

    /**
     * Closes the current route and pays its reward once. The app counts the route's steps itself (those walked since its
     * last update_mapStep are known only to it) and offers the switch and the restart only at 100%, so its word is taken.
     */
    private void routeDone(User u) {
        if (u.mapsDone.add(u.mapId)) addCoin(u, MAP_COINS[u.mapId - 1], "完成" + MAP_TITLES[u.mapId - 1]);
    }

    private void startRoute(User u, int map) {
        u.mapId = map;
        u.mapStep = 0;
        u.mapUp = now();
        u.clocks.clear();
        u.run = nextLog++;
    }

    private void mapRoutes() {
        on("Walk/ApiV1/initMap", r -> {
            User u = r.u;
            if (u.run == 0) u.run = nextLog++;
            List<Object> list = new ArrayList<>(), steps = new ArrayList<>();
            List<Object[]> n = nodes(u.mapId);
            for (int i = 0; i < n.size() - 1; i++) {
                String cid = "" + (u.mapId * 100 + i + 1);
                int done = u.clocks.contains(cid) || (int) n.get(i)[1] == 0 ? 1 : 0; // the start is checked in on setting off
                list.add(m("name", n.get(i)[0], "id", cid, "isreceive", done, "coin", "" + (20 + 10 * i), "isclock", done, "clockid", cid));
            }
            for (int[] s : MAP_STEPS) steps.add(m("id", s[0], "step", s[1], "isreceive", g(u.d, "mapcoin:" + s[0]), "coin", "" + s[2]));
            return m("id", "" + u.run, "mapid", "" + u.mapId, "systime", today().toString(), "uptime", "" + u.mapUp / 1000,
                    "step", "" + u.mapStep, "list", list, "steplist", steps);
        });
        on("Walk/ApiV1/update_mapStep", r -> {
            if (!r.s("id").equals("" + r.u.run)) throw new Fail("路线已变更，请刷新");
            r.u.mapStep = Math.max(0, r.i("step"));
            r.u.mapUp = now();
            return ok("步数已同步", null);
        });
        on("Walk/ApiV1/do_mapClock", r -> {
            User u = r.u;
            if (!r.s("id").equals("" + u.run)) throw new Fail("路线已变更，请刷新");
            int c = 0;
            for (String id : r.s("coinid").split(",")) {
                int i = id.matches("\\d{1,6}") ? Integer.parseInt(id) - u.mapId * 100 - 1 : -1;
                if (i >= 0 && i < nodes(u.mapId).size() - 1 && (int) nodes(u.mapId).get(i)[1] > 0 && u.clocks.add(id)) c += 20 + 10 * i;
            }
            if (c == 0) throw new Fail("暂无可领取的景点奖励");
            addCoin(u, c, "景点打卡奖励");
            return ok("恭喜获得景点打卡奖励", cg(u, "coin", "" + c));
        });
        on("Walk/ApiV1/do_mapCoin", r -> {
            seen(r.u, r.i("step"));
            for (int[] s : MAP_STEPS)
                if (s[0] == r.i("coinid")) {
                    if (r.i("step") < s[1]) throw new Fail("步数还未达到" + s[1] + "步");
                    once(r.u.d, "mapcoin:" + s[0], 1, "今日已领取");
                    return pay(r.u, s[2], "步数里程奖励");
                }
            throw new Fail("奖励不存在");
        });
        on("Walk/ApiV1/get_mapConfig", r -> {
            List<Object> l = new ArrayList<>();
            for (int i = 1; i <= 3; i++) l.add(m("title", MAP_TITLES[i - 1], "coin", MAP_COINS[i - 1], "id", "" + i, "ising", r.u.mapId == i ? 1 : 0));
            return l;
        });
        on("Walk/ApiV1/change_map", r -> {
            int to = r.i("id");
            if (to < 1 || to > 3) throw new Fail("路线不存在");
            if (r.u.mapsDone.contains(to)) throw new Fail("该路线已完成");
            routeDone(r.u);
            startRoute(r.u, to);
            return ok("切换成功", null);
        });
        on("Walk/ApiV1/reload_map", r -> {
            routeDone(r.u);
            if (r.u.mapsDone.size() < 3) throw new Fail("还有路线未完成");
            r.u.mapsDone.clear();
            startRoute(r.u, 1);
            return ok("已重新开始", null);
        });
    }

    // ---- lottery, box history, quizzes

    /** Question i of a day: {id, content, a, b, c, d, answer, explain}; knowledge questions first, then sums. */
    static String[] question(LocalDate day, int i) {
        String id = day.toString().replace("-", "") + "-" + i;
        if (i < QUIZ.length) {
            String[] q = QUIZ[(int) ((i + day.toEpochDay()) % QUIZ.length)];
            return new String[]{id, q[0], q[1], q[2], q[3], q[4], q[5], q[6]};
        }
        int seed = hash(day, i), a = 10 + seed % 90, b = 10 + seed / 90 % 90, pos = seed % 4, by = 1 + seed % 9;
        String[] r = {id, a + " + " + b + " = ?", "", "", "", "", "" + (char) ('A' + pos), a + " + " + b + " = " + (a + b)};
        for (int k = 0; k < 4; k++) r[2 + k] = "" + (a + b + (k - pos) * by);
        return r;
    }

    private static int idiomOf(int k) {
        return (int) ((today().toEpochDay() + k) % IDIOMS.length);
    }

    private void gameRoutes() {
        on("Walk/Api/init_draw", r -> {
            long start = today().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), period = (now() - start) / PERIOD;
            return m("surplus", 10 - g(r.u.d, "dp:" + period), "total", g(r.u.d, "draw"), "time", (start + (period + 1) * PERIOD - now()) / 1000);
        });
        on("Walk/Api/do_draw", r -> {
            User u = r.u;
            once(u.d, "dp:" + (now() - today().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()) / PERIOD, 10,
                    "本时段抽奖次数已用完，请稍后再来");
            long total = inc(u.d, "draw", 1);
            int h = hash(u.id, u.day, total) % 10, stop = h < 2 ? 2 : h < 8 ? 0 : 1, c = stop == 2 ? -1 : stop == 0 ? 10 + h * 3 : 50 + h * 5;
            if (total % 20 == 0 && total <= 80) {
                c = Math.max(c, 0) + DRAW_BOX[(int) total / 20 - 1];
                u.boxlog.add(0, m("desc", "转盘第" + total + "次宝箱", "ctime", stamp(), "coin", "" + c));
            }
            addCoin(u, Math.max(c, 0), "幸运转盘");
            return ok(c > 0 ? "恭喜抽中" + c + "金币" : "很遗憾，没有抽中", cg(u, "coin", "" + c, "stop", stop));
        });
        on("Walk/Api/get_boxlogs", r -> r.u.boxlog);
        on("Walk/Api/get_question", r -> {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < 20; i++) {
                String[] q = question(today(), i);
                if (g(r.u.d, "q:" + q[0]) == 0)
                    l.add(m("id", q[0], "content", q[1], "optiona", q[2], "optionb", q[3], "optionc", q[4], "optiond", q[5], "answer", q[6], "explain", q[7]));
            }
            return l;
        });
        on("Walk/ApiV1/do_questioin", r -> {
            User u = r.u;
            String[] id = r.s("qid").split("-");
            if (id.length != 2 || !id[0].equals(today().toString().replace("-", "")) || !id[1].matches("1?\\d")) throw new Fail("题目已过期，请刷新");
            String[] q = question(today(), Integer.parseInt(id[1]));
            once(u.d, "q:" + q[0], 1, "该题已作答");
            inc(u.d, "q", 1);
            if (r.i("type") == 0 && q[6].equalsIgnoreCase(r.s("answer"))) {
                inc(u.d, "qok", 1);
                return pay(u, 20, "答题奖励");
            }
            long ded = Math.min(10, u.coin);
            int n = nextLog++;
            addCoin(u, -ded, "答题错误扣除");
            u.refunds.put("q" + n, ded);
            return ok("回答错误", cg(u, "coin", "" + ded, "logid", "q" + n, "qlogid", n));
        });
        on("Walk/Api/see_video", r -> {
            Long c = r.s("logid").equals("q" + r.s("id")) ? r.u.refunds.remove(r.s("logid")) : null;
            if (c == null) throw new Fail("该记录已处理");
            return pay(r.u, c, "看视频免扣除");
        });
        on("Walk/Api/get_idiom", r -> {
            if (g(r.u.d, "idiom") > 0) throw new Fail("今日已完成闯关，明天再来吧");
            List<Object> l = new ArrayList<>();
            for (int k = 0; k < 3; k++) {
                String[] q = IDIOMS[idiomOf(k)];
                int hid = Integer.parseInt(q[1]);
                List<String> subject = new ArrayList<>(), options = new ArrayList<>();
                for (int i = 0; i < 4; i++) subject.add(i == hid ? "？" : q[0].substring(i, i + 1));
                for (int i = 0; i < 3; i++) options.add(q[2].substring(i, i + 1));
                l.add(m("id", "" + (idiomOf(k) + 1), "coin", IDIOM_COIN[k], "subject", subject, "options", options,
                        "answer", "" + (q[2].indexOf(q[0].charAt(hid)) + 1), "explain", q[3]));
            }
            return l;
        });
        on("Walk/Api/do_idiomlogs", r -> {
            String[] ids = r.s("qids").split(",");
            for (int k = 0; k < ids.length; k++)
                if (k > 2 || !ids[k].equals("" + (idiomOf(k) + 1))) throw new Fail("题目已过期，请刷新");
            String log = r.u.idiomLogs.containsKey(r.s("qlogid")) ? r.s("qlogid") : "" + nextLog++;
            r.u.idiomLogs.put(log, r.s("qids"));
            r.u.idiomLog = log;
            return m("qlogid", log);
        });
        on("Walk/Api/do_idiom", r -> {
            String log = r.u.idiomLogs.getOrDefault(r.u.idiomLog, "");
            if (log.isEmpty()) throw new Fail("请先完成本轮闯关");
            once(r.u.d, "idiom", 1, "今日已领取闯关奖励");
            return pay(r.u, IDIOM_COIN[log.split(",").length - 1], "成语闯关奖励");
        });
    }

    // ---- sports and the daily exercise plan

    private Map<String, Object> train(User u, Object id) {
        Object[] s = row(SPORTS, id, "运动");
        return m("id", "" + s[0], "coin", "" + s[2], "peoplenum", "" + (1000 + (int) s[0] * 137 + trained.getOrDefault((int) s[0], 0)),
                "istrain", Math.min(1, g(u.d, "train:" + s[0])), "isreceive", "" + g(u.d, "trecv:" + s[0]), "num", "" + g(u.d, "train:" + s[0]));
    }

    /** -1 not started, 0 running, 1 claimable, 2 done. */
    private int planStatus(User u, Object id) {
        if (!u.d.containsKey("plan:" + id)) return -1;
        int st = (int) g(u.d, "plan:" + id);
        return st == 0 && now() >= g(u.d, "planEnd:" + id) ? 1 : st;
    }

    private void sportRoutes() {
        on("Walk/ApiV1/get_trainlist", r -> each(SPORTS, s -> train(r.u, s[0])));
        on("Walk/ApiV1/get_trainById", r -> train(r.u, r.s("id")));
        on("Walk/ApiV1/do_traincoin", r -> {
            Object[] s = row(SPORTS, r.s("id"), "运动");
            long n = inc(r.u.d, "train:" + s[0], 1);
            inc(r.u.d, "train", 1);
            trained.merge((int) s[0], 1, Integer::sum);
            r.u.d.putIfAbsent("trecv:" + s[0], 1L);
            return ok("打卡成功", m("num", "" + n));
        });
        on("Walk/ApiV1/receive_traincoin", r -> {
            Object[] s = row(SPORTS, r.s("id"), "运动");
            long st = g(r.u.d, "trecv:" + s[0]);
            if (st != 1) throw new Fail(st == 0 ? "请先完成训练" : "今日已领取");
            r.u.d.put("trecv:" + s[0], 2L);
            return pay(r.u, (int) s[2], "完成" + s[1]);
        });
        on("Walk/Api/sportsdays", r -> {
            long dt = 0;
            for (Object[] p : PLAN) if (planStatus(r.u, p[0]) == 0) dt = (g(r.u.d, "planEnd:" + p[0]) - now()) / 1000 + 1;
            return new Top("difftime", dt, "data", each(PLAN, p -> m("id", "" + p[0], "status", planStatus(r.u, p[0]),
                    "icon", img("plan" + p[0]), "title", p[1], "desc", p[2], "coin", "" + p[4])));
        });
        on("Walk/Api/do_sportsdays", r -> {
            User u = r.u;
            Object[] p = row(PLAN, r.s("id"), "运动");
            int st = planStatus(u, p[0]);
            if (st != r.i("status") || st == 0 || st == 2) throw new Fail(st == 0 ? "运动进行中，请稍后领取" : st == 2 ? "今日已完成" : "状态已变化，请刷新");
            if (st == 1) {
                u.d.put("plan:" + p[0], 2L);
                inc(u.d, "plan", 1);
                return pay(u, (int) p[4], "完成" + p[1]);
            }
            for (Object[] o : PLAN) if (planStatus(u, o[0]) == 0) throw new Fail("请先完成正在进行的运动");
            u.d.put("plan:" + p[0], 0L);
            u.d.put("planEnd:" + p[0], now() + (int) p[3] * 60_000L);
            return ok("开始运动", cg(u, "difftime", (int) p[3] * 60));
        });
    }

    // ---- invitation, red packets, withdrawal

    /** A success reply whose use_coin "-1" tells the app to ask for a payout account. */
    private static Top needAccount(User u, String msg) {
        return ok(msg, cg(u, "use_coin", "-1"));
    }

    private static void bind(User u, String identity, String name) {
        if (identity.isEmpty() || name.isEmpty()) throw new Fail("请填写支付宝账号和真实姓名");
        if (u.locked && !identity.equals(u.identity)) throw new Fail("支付宝账号已锁定，无法修改");
        u.identity = identity;
        u.aliname = name;
    }

    private static boolean noAccount(User u) {
        return paymentType == 0 ? u.identity.isEmpty() : u.mobileOpenid.isEmpty();
    }

    private void cashRoutes() {
        on("Walk/ApiV2/do_start", r -> {
            if (r.u.actStart == 0) r.u.actStart = now();
            long left = Math.max(0, r.u.actStart + 86_400_000L - now()) / 1000;
            User who = users.getOrDefault(r.u.inviter, r.u);
            return m("status", left > 0 ? 0 : 1, "difftime", left, "nickname", who.nickname, "headimgurl", who.head);
        });
        on("Walk/ApiV2/do_shareuri", r -> {
            if (r.s("rdstr").isEmpty()) throw new Fail("分享参数错误");
            inc(r.u.d, "share", 1);
            return ok("分享成功", null);
        });
        on("Walk/ApiV2/get_five_with", r -> {
            User u = r.u;
            List<Object> l = new ArrayList<>();
            for (int k = Math.min(u.round, 4); k < 5; k++)
                l.add(m("id", "" + (k + 1), "money", money(PACKETS[k]), "status", k < u.round ? 1 : k == 4 && u.invites > 0 ? 2 : 0));
            Map<String, Object> last = payouts.isEmpty() ? m("nickname", u.nickname, "trans_amount", money(PACKETS[0])) : payouts.get(payouts.size() - 1);
            return m("tanuser", m("nickname", last.get("nickname"), "money", last.get("trans_amount")), "list", l,
                    "wait_time", Math.max(0, u.packetAt + PACKET_WAIT - now()) / 1000, "now_round", u.round);
        });
        on("Walk/AlipayV2/do_fiveAliplay", r -> {
            User u = r.u;
            if (u.round >= 5) throw new Fail("红包已全部领取");
            if (noAccount(u)) return needAccount(u, "请先绑定提现账号");
            if (now() < u.packetAt + PACKET_WAIT) throw new Fail("红包冷却中，请稍后再来");
            if (u.round == 4 && u.invites == 0) throw new Fail("余额不足，邀请1位好友即可领取");
            u.packetAt = now();
            payouts.add(m("nickname", u.nickname, "trans_amount", money(PACKETS[u.round]), "headimgurl", u.head));
            return payMoney(u, PACKETS[u.round++]);
        });
        on("Walk/AlipayV2/do_boostAliplay", r -> {
            if (r.s("identity").isEmpty() || r.s("aliname").isEmpty()) return needAccount(r.u, "请填写支付宝账号和真实姓名");
            if (r.u.locked && !r.s("identity").equals(r.u.identity)) return needAccount(r.u, "支付宝账号已锁定，无法修改");
            bind(r.u, r.s("identity"), r.s("aliname"));
            once(r.u.p, "boost", 1, "助力奖励已领取");
            return payMoney(r.u, 50);
        });
        on("Walk/ApiV2/get_withdrawalinfo", r -> {
            User u = r.u;
            List<Object> l = new ArrayList<>(), ticker = new ArrayList<>();
            for (int[] c : CASH)
                l.add(m("id", "" + c[0], "money", money(c[1]), "coin", "" + c[1] * COIN_PER_FEN, "status", u.cents >= c[1] ? 1 : 0,
                        "unlimited", c[2] + c[3] > 0 ? "1" : "0", "signday", "" + c[2], "invitenum", "" + c[3],
                        "enabled", c[4] == 1 && g(u.p, "cash") > 0 ? "0" : "1"));
            for (int i = payouts.size() - 1; i >= 0 && ticker.size() < 10; i--) ticker.add(payouts.get(i));
            if (ticker.isEmpty()) ticker.add(m("nickname", "新用户", "trans_amount", money(CASH[0][1]), "headimgurl", img("head")));
            return new Top("data", l, "invitenum", u.invites, "payment_type", paymentType, "logdata", ticker);
        });
        on("Walk/AlipayV2/alipay", r -> {
            User u = r.u;
            if (!r.s("identity").isEmpty()) bind(u, r.s("identity"), r.s("aliname"));
            if (noAccount(u)) return needAccount(u, "请先绑定提现账号");
            int[] c = null;
            for (int[] x : CASH) if (r.s("withid").equals("" + x[0])) c = x;
            if (c == null) throw new Fail("提现金额不存在");
            if (c[4] == 1 && g(u.p, "cash") > 0) throw new Fail("新人专享提现仅限一次");
            if (g(u.d, "cash") > 0) throw new Fail("今日已提现，请明天再来");
            if (c[2] > signDay(u)) throw new Fail("连续签到" + c[2] + "天后可提现");
            if (c[3] > u.invites) throw new Fail("邀请" + c[3] + "位好友后可提现");
            if (u.cents < c[1]) throw new Fail("余额不足，无法提现");
            addMoney(u, -c[1]);
            u.locked = true;
            inc(u.p, "cash", 1);
            inc(u.d, "cash", 1);
            u.cashlog.add(0, m("desc", paymentType == 0 ? "提现到支付宝" : "提现到微信", "ctime", stamp(), "trans_amount", money(c[1]),
                    "name", u.aliname, "status", "2"));
            payouts.add(m("nickname", u.nickname, "trans_amount", money(c[1]), "headimgurl", u.head));
            return ok("提现申请已提交，请等待审核", cg(u, "money", money(c[1])));
        });
        on("Walk/ApiV2/get_alipay_log", r -> page(r.u.cashlog, r.i("page")));
        on("Walk/ApiV2/bind_alipay", r -> {
            bind(r.u, r.s("identity"), r.s("aliname"));
            return ok("绑定成功", null);
        });
        on("Walk/ApiV2/get_bindStatus", r -> m("status", r.u.locked ? 1 : 0));
        on("Walk/Api/sign_withdrawal", r -> m("sign_day", signDay(r.u), "money", money(10L * signDay(r.u))));
    }

    // ---- fruit tree

    private static int bubbleSize(int i) {
        return 15 + 5 * i + (int) (today().toEpochDay() % 3) * 5;
    }

    private static void regrow(User u) {
        for (int i = 0; i < 3; i++) if (u.bubble[i] == 0 && now() - u.emptyAt[i] >= REGROW) u.bubble[i] = bubbleSize(i);
    }

    private static void dyn(User u, String text) {
        u.dyn.add(0, m("ctime", fmt(now(), "HH:mm"), "desc", text, "date", today().toString()));
    }

    /** Adds grams of fertilizer; the grant id lets double_feed pay it once more. */
    private Top grant(User u, long grams, String text, int doublable) {
        u.feed += grams;
        String id = "f" + nextLog++;
        u.grants.put(id, new long[]{grams, 0});
        dyn(u, text + grams + "g肥料");
        return ok("领取成功", m("feednum", "" + grams, "total_feed", u.feed, "isdouble", doublable, "logid", id));
    }

    private boolean stealable(User me, User f) {
        regrow(f);
        return f != me && !f.deleted && g(me.d, "steal:" + f.id) == 0 && f.bubble[0] + f.bubble[1] + f.bubble[2] > 0;
    }

    private int treeTask(User u, Object[] t) {
        long st = g(u.d, "tt:" + t[0]);
        return st == 0 && (t[0].equals("2") && g(u.d, "feed") >= 3 || t[0].equals("3") && g(u.d, "steps") >= 3000) ? 1 : (int) st;
    }

    private void treeRoutes() {
        on("Api/trees/index", r -> {
            User u = r.u;
            regrow(u);
            List<Object> bubbles = new ArrayList<>();
            for (int i = 0; i < 3; i++) bubbles.add(m("bubbleid", i + 1, "feednum", u.bubble[i]));
            boolean task = !isToday(u.treeSign);
            for (Object[] t : TREE_TASKS) task |= treeTask(u, t) == 1;
            return m("fruitnum", "" + u.fruit, "feednum", "" + u.feed, "feedcount", FEEDS[u.level], "surplus", u.surplus,
                    "dofruit", u.feed / FEED_G, "level", "" + u.level, "signdays", "" + (alive(u.treeSign) ? u.treeDays : 0),
                    "isfeed", task ? 1 : 0, "isfriends", users.values().stream().anyMatch(f -> stealable(u, f)) ? 1 : 0, "dynamic", bubbles);
        });
        on("Api/trees/do_feed", r -> {
            User u = r.u;
            if (u.feed < FEED_G) throw new Fail("肥料不足，快去做任务领取肥料吧");
            u.feed -= FEED_G;
            inc(u.d, "feed", 1);
            int gained = 0;
            if (--u.surplus == 0) {
                if (u.level < 3) u.level++;
                else u.totalFruit += gained = 2;
                u.fruit += gained;
                u.surplus = FEEDS[u.level];
            }
            dyn(u, "施肥" + FEED_G + "g" + (gained > 0 ? "，收获" + gained + "颗果实" : ""));
            return ok("施肥成功", m("isfruit", Math.min(gained, 1), "fruitnum", gained, "level", "" + u.level, "surplus", u.surplus,
                    "feedcount", FEEDS[u.level], "total_feed", u.feed, "dofruit", u.feed / FEED_G));
        });
        on("Api/trees/do_sign", r -> {
            User u = r.u;
            if (isToday(u.treeSign)) throw new Fail("今日已签到");
            u.treeDays = alive(u.treeSign) ? u.treeDays % 7 + 1 : 1;
            u.treeSign = today().toString();
            int grams = TREE_SIGN[u.treeDays - 1];
            u.feed += grams;
            dyn(u, "签到获得" + grams + "g肥料");
            return ok("签到成功", m("feednum", "" + grams, "total_feed", u.feed, "signdays", "" + u.treeDays));
        });
        on("Api/treesV2/get_tasklist", r -> {
            seen(r.u, r.i("step"));
            List<Object> sign = new ArrayList<>();
            for (int grams : TREE_SIGN) sign.add(m("feednum", "" + grams));
            return m("isnowsign", isToday(r.u.treeSign) ? 1 : 0, "signdata", sign, "task", each(TREE_TASKS, t -> {
                int st = treeTask(r.u, t);
                return m("id", t[0], "icon", img("tree" + t[0]), "title", t[1], "desc", "+" + t[2] + "g肥料", "btn_name",
                        st == 0 ? t[4] : st == 1 ? "领取" : "已完成", "status", st, "num", "" + g(r.u.d, "tv:" + t[0]),
                        "video_num", t[3], "feednum", "+" + t[2] + "g");
            }));
        });
        on("Api/trees/receive_task", r -> {
            Object[] t = row(TREE_TASKS, r.s("id"), "任务");
            if (!t[0].equals("4") && !t[0].equals("5")) throw new Fail("完成任务后即可领取");
            if (treeTask(r.u, t) == 0) r.u.d.put("tt:" + t[0], 1L);
            return ok("任务已完成", null);
        });
        on("Api/treesV1/do_task", r -> {
            Object[] t = row(TREE_TASKS, r.s("id"), "任务");
            int st = treeTask(r.u, t);
            if (st != 1) throw new Fail(st == 0 ? "任务还未完成" : "奖励已领取");
            r.u.d.put("tt:" + t[0], inc(r.u.d, "tv:" + t[0], 1) < (int) t[3] ? 0L : 2L);
            return grant(r.u, (int) t[2], t[1] + "获得", 1);
        });
        on("Api/treesV1/do_dynamic", r -> {
            int i = r.i("bubbleid") - 1;
            if (i < 0 || i > 2) throw new Fail("肥料不存在");
            regrow(r.u);
            int grams = r.u.bubble[i];
            if (grams == 0) throw new Fail("肥料还在生长中");
            r.u.bubble[i] = 0;
            r.u.emptyAt[i] = now();
            return grant(r.u, grams, "收取了", 1);
        });
        on("Api/treesV1/double_feed", r -> {
            long[] gr = r.u.grants.get(r.s("logid"));
            if (gr == null || gr[1]++ > 0) throw new Fail(gr == null ? "记录不存在" : "已经翻倍过了");
            r.u.feed += gr[0];
            return ok("翻倍成功", m("feednum", "" + gr[0], "total_feed", r.u.feed));
        });
        on("Api/treesV1/steal_feed", r -> {
            User u = r.u, f = users.get(r.s("touid"));
            if (f == null || f == u || f.deleted) throw new Fail("好友不存在");
            if (!stealable(u, f)) throw new Fail(g(u.d, "steal:" + f.id) > 0 ? "今天已经收取过TA的肥料了" : "TA暂时没有可收取的肥料");
            int k = 0;
            for (int i = 1; i < 3; i++) if (f.bubble[i] > f.bubble[k]) k = i;
            int take = Math.max(1, f.bubble[k] / 2);
            if ((f.bubble[k] -= take) == 0) f.emptyAt[k] = now();
            u.d.put("steal:" + f.id, 1L);
            f.stolen.push(m("headimgurl", u.head, "nickname", u.nickname, "feednum", "" + take));
            dyn(f, u.nickname + "收取了你" + take + "g肥料");
            return grant(u, take, "收取了" + f.nickname, 0);
        });
        on("Api/trees/get_user_feed", r -> {
            List<Object> l = new ArrayList<>();
            for (User f : users.values())
                if (f != r.u && !f.deleted && l.size() < 30)
                    l.add(m("userid", f.id, "nickname", f.nickname, "headimgurl", f.head, "isfeed", stealable(r.u, f) ? 1 : 0));
            return new Top("desc", "每天可收取每位好友一次肥料", "data", l);
        });
        on("Api/trees/steal_msg", r -> {
            if (r.u.stolen.isEmpty()) throw new Fail("暂无新消息");
            return r.u.stolen.poll();
        });
        on("Api/trees/get_ranking", r -> {
            List<Object> l = new ArrayList<>();
            users.values().stream().filter(x -> !x.deleted).sorted(Comparator.comparingInt((User x) -> -x.totalFruit).thenComparing(x -> x.id))
                    .limit(20).forEach(x -> l.add(m("userid", x.id, "headimgurl", x.head, "nickname", x.nickname,
                            "totalfruit", "" + x.totalFruit, "sort", l.size() + 1)));
            return l;
        });
        on("Api/trees/get_dynamiclist", r -> page(r.u.dyn, r.i("page")));
        on("Api/trees/get_product", r -> each(PRODUCTS, p -> m("id", p[0], "type", p[1], "prize", p[2], "exchangenum", p[3],
                "icon", img("prize" + p[0]), "title", p[4], "desc", p[3] + "颗果实兑换")));
        on("Api/trees/exchange_prize", r -> {
            User u = r.u;
            Object[] p = row(PRODUCTS, r.s("productid"), "奖品");
            int type = (int) p[1], need = (int) p[3];
            if (type == 2 && !r.s("mobile").matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            if (u.fruit < need) throw new Fail("果实不足，继续施肥收获果实吧");
            u.fruit -= need;
            if (type == 0) addCoin(u, Long.parseLong((String) p[2]), "果实兑换" + p[4]);
            if (type == 1) addMoney(u, Math.round(Double.parseDouble((String) p[2]) * 100));
            u.exch.add(0, m("type", "" + type, "status", type == 2 ? "充值中" : "已到账", "exchangenum", "" + need, "ctime", stamp(), "title", p[4]));
            dyn(u, "用" + need + "颗果实兑换了" + p[4]);
            return ok("兑换成功", cg(u, "coin", type == 0 ? p[2] : "0", "money", type == 1 ? p[2] : "0.00"));
        });
        on("Api/trees/get_exchangelist", r -> r.u.exch);
    }

    // ---- actions of the web pages (unsigned; uid in the query)

    private long ore(User u) {
        return Math.min(144, (now() - u.p.getOrDefault("mineAt", u.ctime)) / 600_000);
    }

    private void pageRoutes() {
        on("Walk/Box/open", r -> {
            User u = r.u;
            if ("1".equals(r.s("share"))) once(u.d, "boxshare", 1, "今日分享宝箱已领取");
            long allowed = 5 + g(u.d, "boxshare"), n = once(u.d, "box", allowed, "今日宝箱已开完");
            int c = 20 + 10 * (int) n + hash(u.id, u.day, n) % 10;
            addCoin(u, c, "天天开宝箱");
            u.boxlog.add(0, m("desc", "开启第" + n + "个宝箱", "ctime", stamp(), "coin", "" + c));
            return m("coin", "" + c, "use_coin", "" + u.coin, "use_money", money(u.cents), "left", allowed - n);
        });
        on("Walk/Room/info", r -> m("ore", ore(r.u), "coin_per_ore", 5));
        on("Walk/Room/collect", r -> {
            long n = ore(r.u);
            if (n == 0) throw new Fail("矿石还在开采中");
            r.u.p.put("mineAt", now());
            inc(r.u.d, "mine", 1);
            addCoin(r.u, n * 5, "金币矿场");
            return m("ore", n, "coin", "" + n * 5, "use_coin", "" + r.u.coin, "use_money", money(r.u.cents));
        });
        on("Walk/Index/lottery_draw", r -> {
            if (r.u.coin < 100) throw new Fail("金币不足100，无法抽奖");
            int win = hash(r.u.id, r.u.day, inc(r.u.d, "lotto", 1)) % 4 * 100;
            addCoin(r.u, win - 100, "金币抽大奖");
            return m("coin", "" + win, "use_coin", "" + r.u.coin, "use_money", money(r.u.cents));
        });
        on("Walk/Index/accept", r -> {
            String mob = r.s("mobile");
            if (!mob.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            if (!users.containsKey(r.s("inviter"))) throw new Fail("邀请链接无效");
            if (find(x -> mob.equals(x.mobile)) != null) throw new Fail("该手机号已注册");
            invitedMobiles.put(mob, r.s("inviter"));
            return ok("领取成功，下载App并用该手机号登录即可", null);
        });
    }
}
