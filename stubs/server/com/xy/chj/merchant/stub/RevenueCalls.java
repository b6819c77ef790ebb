/*
 * The stand-in's revenue calls over the shop's ledger (types "1" income, "2" expense), its
 * withdrawals and its bank card (table "banks"). The balance is the ledger's income less its
 * expenses; a withdrawal of 0 < total <= balance adds a withdrawal record and a ledger expense and
 * keeps the card it was sent to.
 */
package com.xy.chj.merchant.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class RevenueCalls {

    private static final String[] CARD = {"bankcode", "bankname", "banktel", "bankaddress"};

    static void register(ApiServer api) {
        api.on("getShopRevenue", p -> revenue(api, p.get("shopid")));
        api.on("getShopRevenueList", p -> daily(api, p));
        api.on("getBankCard", p -> bankCard(api, p.get("shopid")));
        api.on("Withdrawalok", p -> withdraw(api, p));
        api.on("Shopre", p -> list(api, "ledger", p.get("shopid")));
        api.on("Withdrawallog", p -> list(api, "withdrawals", p.get("shopid")));
    }

    /** The shop's ledger entries of the type between the days. */
    private static BigDecimal sum(ApiServer api, String shopid, String types, String start, String end) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : StatisticsCalls.between(api, "ledger", "addtime", shopid, start, end)) {
            if (row.get("types").getAsString().equals(types)) {
                rows.add(row);
            }
        }
        return StatisticsCalls.sum(rows, "total");
    }

    private static BigDecimal balance(ApiServer api, String shopid) {
        return sum(api, shopid, "1", "0000", "9999").subtract(sum(api, shopid, "2", "0000", "9999"));
    }

    /** The balance, income and withdrawals in all, this month's and today's income. */
    private static JsonObject revenue(ApiServer api, String shopid) {
        String today = LocalDate.now().toString();
        JsonObject answer = ApiServer.result(true, "成功");
        answer.addProperty("total", StatisticsCalls.money(balance(api, shopid)));
        answer.addProperty("total2", StatisticsCalls.money(sum(api, shopid, "1", "0000", "9999")));
        answer.addProperty("total3", StatisticsCalls.money(sum(api, shopid, "2", "0000", "9999")));
        answer.addProperty("total4", StatisticsCalls.money(sum(api, shopid, "1", today.substring(0, 8) + "01", today)));
        answer.addProperty("total5", StatisticsCalls.money(sum(api, shopid, "1", today, today)));
        return answer;
    }

    /** The month's income in all (total) and day by day (info). */
    private static JsonObject daily(ApiServer api, Map<String, String> p) {
        YearMonth month;
        try {
            month = YearMonth.parse(p.getOrDefault("nianyue", ""));
        } catch (DateTimeParseException e) {
            return ApiServer.result(false, "月份格式错误");
        }
        String shopid = p.get("shopid");
        String total = StatisticsCalls.money(sum(api, shopid, "1", month.atDay(1).toString(), month.atEndOfMonth().toString()));
        JsonArray info = new JsonArray();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            String date = month.atDay(d).toString();
            info.add(day(date, StatisticsCalls.money(sum(api, shopid, "1", date, date))));
        }
        JsonObject answer = ApiServer.result(true, "成功");
        answer.addProperty("nianyue", month.toString());
        answer.addProperty("total", total);
        answer.add("info", info);
        return answer;
    }

    private static JsonObject day(String timerq, String total) {
        JsonObject row = new JsonObject();
        row.addProperty("timerq", timerq);
        row.addProperty("total", total);
        return row;
    }

    private static JsonObject bankCard(ApiServer api, String shopid) {
        JsonObject answer = ApiServer.result(true, "成功");
        List<JsonObject> cards = api.rows("banks", shopid);
        for (String key : CARD) {
            answer.addProperty(key, cards.isEmpty() ? "" : cards.get(0).get(key).getAsString());
        }
        answer.addProperty("ktq", StatisticsCalls.money(balance(api, shopid)));
        return answer;
    }

    private static JsonObject withdraw(ApiServer api, Map<String, String> p) {
        String shopid = p.get("shopid");
        BigDecimal total;
        try {
            total = new BigDecimal(p.getOrDefault("total", "").trim());
        } catch (NumberFormatException e) {
            return ApiServer.result(false, "请输入正确的提现金额");
        }
        if (total.signum() <= 0) {
            return ApiServer.result(false, "提现金额须大于0");
        }
        if (total.compareTo(balance(api, shopid)) > 0) {
            return ApiServer.result(false, "提现金额超过可提现余额");
        }
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        List<JsonObject> cards = api.rows("banks", shopid);
        JsonObject card = cards.isEmpty() ? new JsonObject() : cards.get(0);
        if (cards.isEmpty()) {
            card.addProperty("shopid", shopid);
            api.table("banks").add(card);
        }
        JsonObject record = new JsonObject();
        record.addProperty("shopid", shopid);
        for (String key : CARD) {
            card.addProperty(key, p.getOrDefault(key, ""));
            record.addProperty(key, p.getOrDefault(key, ""));
        }
        record.addProperty("total", StatisticsCalls.money(total));
        record.addProperty("addtime", now);
        record.addProperty("state", "处理中");
        api.table("withdrawals").add(record);
        JsonObject entry = new JsonObject();
        entry.addProperty("shopid", shopid);
        entry.addProperty("types", "2");
        entry.addProperty("title", "提现");
        entry.addProperty("total", StatisticsCalls.money(total));
        entry.addProperty("addtime", now);
        api.table("ledger").add(entry);
        return ApiServer.result(true, "提现申请已提交");
    }

    /** Ledger entries, or withdrawals (titled with the card's holder and last four digits), newest first. */
    private static JsonObject list(ApiServer api, String table, String shopid) {
        List<JsonObject> rows = api.rows(table, shopid);
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("addtime").getAsString()).reversed());
        JsonArray info = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject row = new JsonObject();
            if (table.equals("ledger")) {
                row.add("title", r.get("title"));
                row.add("types", r.get("types"));
            } else {
                String code = r.get("bankcode").getAsString();
                row.addProperty("title", "提现到" + r.get("bankname").getAsString() + " 尾号" + code.substring(Math.max(0, code.length() - 4)));
                row.addProperty("types", "2");
                row.add("state", r.get("state"));
            }
            row.add("total", r.get("total"));
            row.add("addtime", r.get("addtime"));
            info.add(row);
        }
        JsonObject answer = ApiServer.result(true, "成功");
        answer.add("info", info);
        return answer;
    }
}
