// Stand-in for the app's backend, which can't be had: the strategy tab's paths (articles by category,
// the article page, marriage registry offices by city) and the almanac of apicloud.mob.com.
package stubserver;

import com.google.gson.JsonObject;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

public final class StrategyApi {
    private StrategyApi() {
    }

    public static void register(StubServer s) {
        s.register("Article/list_by_category", StrategyApi::articles);
        s.register("www.app.example", "wap/index.php", StrategyApi::articlePage);
        s.register("Registration/addresses", r -> r.has("city_id")
                ? Api.ok(Api.array(r.db.where("registry_offices", "city_id", r.p("city_id").trim())))
                : Api.err(400, "缺少城市"));
        s.register("apicloud.mob.com", "appstore/laohuangli/day", StrategyApi::almanac);
    }

    /** Newest first, of one category when category_id is given; paged by page/size. */
    static Object articles(Req r) {
        List<JsonObject> l = r.has("category_id") ? r.db.where("articles", "category_id", r.p("category_id").trim())
                : r.db.all("articles");
        l.sort((a, b) -> Long.compare(Long.parseLong(Store.str(b, "create_time")), Long.parseLong(Store.str(a, "create_time"))));
        return Api.page(l, r);
    }

    /** The web page of an article (ctl=article&id=). */
    static Object articlePage(Req r) {
        JsonObject a = "article".equals(r.p("ctl")) ? r.db.byId("articles", r.p("id")) : null;
        String body = a == null ? "<p>文章不存在</p>" : "<h2>" + Store.str(a, "title") + "</h2><img src=\""
                + Store.str(a, "icon") + "\" width=\"100%\"><p>" + Store.str(a, "brief") + "</p>";
        return new StubServer.Reply(a == null ? 404 : 200, "text/html; charset=utf-8",
                ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>")
                        .getBytes(StandardCharsets.UTF_8));
    }

    /** The almanac of one day (date "yyyy-M-d"): {retCode, msg, result:{date, lunar, suit, avoid}}; errors have no result. */
    static Object almanac(Req r) {
        JsonObject o = new JsonObject();
        LocalDate day = null;
        try {
            String[] p = r.p("date", "").trim().split("-");
            day = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException ignored) {
        }
        if (!r.has("key")) {
            o.addProperty("retCode", "10001");
            o.addProperty("msg", "appkey不合法");
        } else if (day == null) {
            o.addProperty("retCode", "20101");
            o.addProperty("msg", "日期格式不正确");
        } else {
            Lunar l = Solar.fromYmd(day.getYear(), day.getMonthValue(), day.getDayOfMonth()).getLunar();
            JsonObject res = new JsonObject();
            res.addProperty("date", day.toString());
            res.addProperty("lunar", l.getYearInGanZhi() + "年 " + l.getMonthInChinese() + "月" + l.getDayInChinese());
            res.addProperty("suit", String.join(" ", l.getDayYi()));
            res.addProperty("avoid", String.join(" ", l.getDayJi()));
            o.addProperty("retCode", "200");
            o.addProperty("msg", "success");
            o.add("result", res);
        }
        return o;
    }
}
