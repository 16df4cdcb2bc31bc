// Stand-in for the weather service (weather.example Api/Sports/weather and Api/Index/get_hotcity):
// a 15-day forecast with hourly values and life indexes, worked out from the city and the date; city names and the
// hot cities come from the app's own city list (assets/city.db).
package backend;

import static backend.BackendServer.m;

import backend.BackendServer.Fail;
import backend.BackendServer.Top;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Weather {
    /** The app's city list (its asset city.db, table citys_list): {id without "CN", name, district}. */
    private static List<String[]> cities;

    private Weather() {
    }

    private static synchronized List<String[]> cities() {
        if (cities == null) {
            cities = new ArrayList<>();
            Path db = Path.of(System.getProperty("backend.assets", "src/main/assets"), "city.db");
            try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db);
                 ResultSet r = c.createStatement().executeQuery("SELECT City_ID, City_CN, Admin_district_CN FROM citys_list")) {
                while (r.next()) cities.add(new String[]{r.getString(1).replace("CN", ""), r.getString(2), r.getString(3)});
            } catch (SQLException e) {
                throw new IllegalStateException("city list " + db, e);
            }
        }
        return cities;
    }

    /** The hot cities: those of the list that are their district's main city. */
    static Object hotCities() {
        List<Object> l = new ArrayList<>();
        for (String[] c : cities()) if (c[1].equals(c[2])) l.add(m("city_id", c[0], "city_cn", c[1]));
        return l;
    }

    private static int h(Object... parts) {
        return Api.hash(parts);
    }

    private static String cond(int h, int tmp) {
        String c = new String[]{"晴", "晴", "晴", "晴", "多云", "多云", "多云", "阴", "小雨", tmp >= 25 ? "雷阵雨" : "中雨"}[h % 10];
        return c.contains("雨") && tmp < 3 ? "雪" : c;
    }

    private static int tmp(int min, int max, int hour) {
        return (int) Math.round(min + (max - min) * (1 + Math.cos(Math.PI * (hour - 14) / 12)) / 2);
    }

    private static Map<String, Object> life(String type, boolean first, String brf1, String text1, String brf2, String text2) {
        return m("type", type, "brf", first ? brf1 : brf2, "text", first ? text1 : text2);
    }

    static Object weather(Map<String, String> p) {
        String id = p.getOrDefault("cityid", "").trim(), name = p.getOrDefault("citycn", "").trim().replaceAll("市$", "");
        if (id.isEmpty() && name.isEmpty()) throw new Fail("缺少城市参数");
        for (String[] c : cities()) {
            if (id.isEmpty() && c[1].equals(name)) id = c[0];
            if (name.isEmpty() && c[0].equals(id)) name = c[1];
        }
        if (id.isEmpty()) id = p.getOrDefault("adcode", "").isBlank() ? "9" + h(name) : p.get("adcode").trim();
        if (name.isEmpty()) name = "城市" + id;
        int off = h(id) % 11 - 5, hour = Instant.ofEpochMilli(BackendServer.now()).atZone(ZoneId.systemDefault()).getHour();
        List<Object> days = new ArrayList<>();
        for (int d = 0; d < 15; d++) {
            LocalDate date = BackendServer.today().plusDays(d);
            int max = (int) Math.round(19 - 13 * Math.cos(2 * Math.PI * (date.getDayOfYear() - 20) / 365.0) + off + h(id, date) % 7 - 3);
            int min = max - 5 - h(id, date, "n") % 5, aqi = 20 + h(id, date, "aqi") % 130;
            String cd = cond(h(id, date, "d"), max), cn = cond(h(id, date, "night"), min), aqiTxt = aqi < 50 ? "优" : aqi < 100 ? "良" : "轻度污染";
            boolean wet = !cd.contains("云") && !cd.contains("晴") && !cd.equals("阴");
            int uv = cd.equals("晴") ? 6 + h(id, date, "uv") % 4 : cd.equals("多云") ? 3 : 1;
            List<Object> hourly = new ArrayList<>();
            for (int hr = d == 0 ? hour : 0; hr < 24; hr++)
                hourly.add(m("time", date + String.format(" %02d:00", hr), "tmp", "" + tmp(min, max, hr), "cond_txt", hr >= 6 && hr < 19 ? cd : cn));
            double half = 6 + 1.25 * Math.sin(2 * Math.PI * (date.getDayOfYear() - 80) / 365.0);
            int rise = (int) ((12.2 - half) * 60), set = (int) ((12.2 + half) * 60);
            days.add(m("date", date.toString(), "now", d == 0 ? "" + tmp(min, max, hour) : "", "tmp_min", "" + min, "tmp_max", "" + max,
                    "now_cond_txt", d == 0 && (hour < 6 || hour >= 19) ? cn : cd, "cond_txt_d", cd, "cond_txt_n", cn, "aqi_txt", aqiTxt,
                    "humidity", "" + ((wet ? 75 : 30) + h(id, date, "hu") % 20), "uv", "" + uv,
                    "astro", String.format("%02d:%02d/%02d:%02d", rise / 60, rise % 60, set / 60, set % 60), "hourly", hourly,
                    "lifestyle", List.of(
                            life("drsg", max >= 20, max >= 28 ? "炎热" : "舒适", "建议穿短袖或薄衬衫。", max >= 10 ? "较冷" : "寒冷", "建议穿毛衣、外套等保暖衣物。"),
                            life("uv", uv >= 6, "强", "紫外线较强，外出请防晒。", "弱", "紫外线较弱，无需特别防护。"),
                            life("aqi", aqi < 100, aqiTxt, "空气质量" + aqiTxt + "，适合户外运动。", aqiTxt, "空气质量" + aqiTxt + "，敏感人群减少外出。"),
                            life("sport", wet, "较不宜", "有降水，建议室内运动。", "适宜", "天气不错，适合户外散步、跑步。"),
                            life("flu", max - min >= 9, "易发", "昼夜温差大，注意增减衣物。", "少发", "感冒几率较低。"),
                            life("cw", wet, "不宜", "有降水，不宜洗车。", "适宜", "适宜洗车。"))));
        }
        return new Top("basic", m("location", name, "city_code", "CN" + id), "data", days);
    }
}
