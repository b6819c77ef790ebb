/*
 * The stand-in's statistics calls: today's figures, the orders and the customers between two days
 * (yyyy-MM-dd, both included) by channel (app or face, 当面付), and the goods figures, all counted
 * from the shop's orders, refunds and goods.
 */
package com.xy.chj.merchant.stub;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StatisticsCalls {

    static void register(ApiServer api) {
        api.on("getShopDate", p -> today(api, p.get("shopid")));
        api.on("getStatisticsDate", p -> orders(api, p));
        api.on("getUserStatisticsDate", p -> customers(api, p));
        api.on("getGoodsStatistics", p -> goods(api, p.get("shopid")));
    }

    /** The shop's rows of the table whose time (from yyyy-MM-dd on) falls between the days. */
    static List<JsonObject> between(ApiServer api, String table, String timeField, String shopid, String start, String end) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : api.rows(table, shopid)) {
            String day = row.get(timeField).getAsString().substring(0, 10);
            if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                rows.add(row);
            }
        }
        return rows;
    }

    static BigDecimal sum(List<JsonObject> rows, String field) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            sum = sum.add(new BigDecimal(row.get(field).getAsString()));
        }
        return sum;
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int count(List<JsonObject> rows, String channel) {
        int n = 0;
        for (JsonObject row : rows) {
            n += row.get("channel").getAsString().equals(channel) ? 1 : 0;
        }
        return n;
    }

    /** part / whole as a decimal with two places, 0 when there is no whole. */
    private static String share(int part, int whole) {
        return whole == 0 ? "0" : BigDecimal.valueOf(part).divide(BigDecimal.valueOf(whole), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The change from yesterday's figure to today's in whole percent, -- when yesterday had none. */
    private static String change(BigDecimal today, BigDecimal yesterday) {
        if (yesterday.signum() == 0) {
            return "--";
        }
        BigDecimal percent = today.subtract(yesterday).multiply(BigDecimal.valueOf(100)).divide(yesterday, 0, RoundingMode.HALF_UP);
        return (percent.signum() >= 0 ? "+" : "") + percent.toPlainString() + "%";
    }

    /**
     * Today's orders (turnover and count, each with its change from yesterday), the goods and those
     * on sale, today's customers and those of them who had ordered before today, in percent too.
     */
    private static JsonObject today(ApiServer api, String shopid) {
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        List<JsonObject> orders = between(api, "orders", "addtime", shopid, today, today);
        List<JsonObject> before = between(api, "orders", "addtime", shopid, yesterday, yesterday);
        List<JsonObject> goods = api.rows("goods", shopid);
        Set<String> customers = new HashSet<>();
        for (JsonObject order : orders) {
            customers.add(order.get("userid").getAsString());
        }
        Set<String> back = new HashSet<>();
        for (JsonObject order : between(api, "orders", "addtime", shopid, "0000-00-00", yesterday)) {
            if (customers.contains(order.get("userid").getAsString())) {
                back.add(order.get("userid").getAsString());
            }
        }
        JsonObject answer = ApiServer.result(true, "成功");
        answer.addProperty("total", money(sum(orders, "goodtotal")));
        answer.addProperty("zdfd", change(sum(orders, "goodtotal"), sum(before, "goodtotal")));
        answer.addProperty("jybs", String.valueOf(orders.size()));
        answer.addProperty("zdfd2", change(BigDecimal.valueOf(orders.size()), BigDecimal.valueOf(before.size())));
        answer.addProperty("goods", String.valueOf(goods.size()));
        answer.addProperty("goods2", String.valueOf(goods.stream().filter(g -> g.get("leixing").getAsString().equals("1")).count()));
        answer.addProperty("number", String.valueOf(customers.size()));
        answer.addProperty("number2", String.valueOf(back.size()));
        answer.addProperty("zdfd3", customers.isEmpty() ? "0" : String.valueOf(back.size() * 100 / customers.size()));
        return answer;
    }

    /** The orders' amount and count, and the refund requests, in all and by channel; the pie's shares are of the orders. */
    private static JsonObject orders(ApiServer api, Map<String, String> p) {
        List<JsonObject> orders = between(api, "orders", "addtime", p.get("shopid"), p.get("starttime"), p.get("endtime"));
        List<JsonObject> refunds = between(api, "refunds", "xtime", p.get("shopid"), p.get("starttime"), p.get("endtime"));
        JsonObject answer = ApiServer.result(true, "成功");
        answer.addProperty("total", money(sum(orders, "goodtotal")));
        answer.addProperty("total2", share(count(orders, "app"), orders.size()));
        answer.addProperty("total3", share(count(orders, "face"), orders.size()));
        answer.addProperty("number", String.valueOf(orders.size()));
        answer.addProperty("number2", String.valueOf(count(orders, "app")));
        answer.addProperty("number3", String.valueOf(count(orders, "face")));
        answer.addProperty("tuikuan", String.valueOf(refunds.size()));
        answer.addProperty("tuikuan2", String.valueOf(count(refunds, "app")));
        answer.addProperty("tuikuan3", String.valueOf(count(refunds, "face")));
        return answer;
    }

    /**
     * The customers who ordered between the days (zkhs), those who ordered through each channel
     * (zapp, zdmf) and the pie's shares of those; the repeat buyers (two orders or more) as a share of
     * the customers (fgzb), and by channel (fapp, fdmf).
     */
    private static JsonObject customers(ApiServer api, Map<String, String> p) {
        Map<String, List<JsonObject>> byCustomer = new LinkedHashMap<>();
        for (JsonObject order : between(api, "orders", "addtime", p.get("shopid"), p.get("starttime"), p.get("endtime"))) {
            byCustomer.computeIfAbsent(order.get("userid").getAsString(), k -> new ArrayList<>()).add(order);
        }
        int app = 0, face = 0, repeat = 0, repeatApp = 0, repeatFace = 0;
        for (List<JsonObject> orders : byCustomer.values()) {
            int a = count(orders, "app") > 0 ? 1 : 0;
            int f = count(orders, "face") > 0 ? 1 : 0;
            app += a;
            face += f;
            if (orders.size() > 1) {
                repeat++;
                repeatApp += a;
                repeatFace += f;
            }
        }
        JsonObject answer = ApiServer.result(true, "成功");
        answer.addProperty("zkhs", String.valueOf(byCustomer.size()));
        answer.addProperty("zapp", String.valueOf(app));
        answer.addProperty("zdmf", String.valueOf(face));
        answer.addProperty("number", share(app, app + face));
        answer.addProperty("number2", share(face, app + face));
        answer.addProperty("fgzb", byCustomer.isEmpty() ? "0%" : repeat * 100 / byCustomer.size() + "%");
        answer.addProperty("fapp", String.valueOf(repeatApp));
        answer.addProperty("fdmf", String.valueOf(repeatFace));
        return answer;
    }

    /** The goods, those on sale, the pieces sold (number2) and what they sold for. */
    private static JsonObject goods(ApiServer api, String shopid) {
        List<JsonObject> goods = api.rows("goods", shopid);
        long onSale = 0;
        int sold = 0;
        BigDecimal sales = BigDecimal.ZERO;
        for (JsonObject g : goods) {
            onSale += g.get("leixing").getAsString().equals("1") ? 1 : 0;
            int n = Integer.parseInt(g.get("number2").getAsString());
            sold += n;
            sales = sales.add(new BigDecimal(g.get("total").getAsString()).multiply(BigDecimal.valueOf(n)));
        }
        JsonObject answer = ApiServer.result(true, "成功");
        answer.addProperty("goods", String.valueOf(goods.size()));
        answer.addProperty("goods2", String.valueOf(onSale));
        answer.addProperty("total", String.valueOf(sold));
        answer.addProperty("total2", money(sales));
        return answer;
    }
}
