/*
 * Stand-in for the app server's return side: the battery orders a user may return, the shop
 * outlets where a battery is returned by hand and the cabinets that take one back. Applying for a
 * manual return opens a 24-hour window; a second apply inside it reports the battery handed in.
 * Fees left after a lease ends are paid through the payment stand-in, which reports the trade here.
 * A battery-type change offered to a user is shown as paperwork until the user confirms it.
 * All state is in memory and changes only by requests and the test API below.
 */
package standin.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReturnRoutes {

    static final class Order {
        final String phone;
        final String rentNo;
        long returnDeadline;
        boolean handedIn;
        int overdueDays;
        BigDecimal owed;
        boolean paid;

        Order(String phone, String rentNo) {
            this.phone = phone;
            this.rentNo = rentNo;
        }
    }

    private static final long WINDOW = 24L * 3600 * 1000;
    private static final Map<StandInServer, ReturnRoutes> OF = new HashMap<>();

    private final Map<String, Order> orders = new HashMap<>();
    private final List<Map<String, Object>> shops = new ArrayList<>();
    private final List<Map<String, Object>> cabinets = new ArrayList<>();
    private final Map<String, String[]> typeChanges = new HashMap<>();

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        ReturnRoutes c = new ReturnRoutes();
        OF.put(s, c);
        routes.put("order/return/manualApplyShop", r -> {
            Order order = c.order(s, r);
            long remain = Math.max(0, order.returnDeadline - System.currentTimeMillis());
            return c.near(c.shops, r, "latitude", "longitude", "returnRemainTime", remain);
        });
        routes.put("goods/cabinet/return/list", r -> {
            c.order(s, r);
            return c.near(c.cabinets, r, "latitudeManual", "longitudeManual", null, null);
        });
        routes.put("order/return/manualApply", r -> {
            Order order = c.order(s, r);
            long now = System.currentTimeMillis();
            if (order.returnDeadline <= now) {
                order.returnDeadline = now + WINDOW;
                order.handedIn = false;
                return new StandInServer.Ok("退租申请已提交，请在24小时内到网点归还电池",
                        StandInServer.obj("returnRemainTime", WINDOW));
            }
            order.handedIn = true;
            return new StandInServer.Ok("已提交归还，请等待网点确认",
                    StandInServer.obj("returnRemainTime", order.returnDeadline - now));
        });
        routes.put("order/return/cancelApply", r -> {
            Order order = c.order(s, r);
            if (order.returnDeadline <= System.currentTimeMillis()) throw new StandInServer.Refusal("当前订单未申请退租");
            order.returnDeadline = 0;
            return null;
        });
        routes.put("order/return/waitPay/info", r -> {
            Order o = c.order(s, r);
            if (o.owed == null) throw new StandInServer.Refusal("当前订单无待支付费用");
            return StandInServer.obj("title", "退租待支付", "type", "1", "description", "请支付逾期费用后完成退租",
                    "voltageCapacity", "48V", "depositType", "押金", "depositRmb", "0", "rentName", "48V 电池月租",
                    "rentStart", "2026-11-01", "rentEnd", "2026-11-30", "returnTime", "2026-12-" + (10 + o.overdueDays),
                    "overdueDay", String.valueOf(o.overdueDays), "overdueFineRmb", o.owed.toPlainString(),
                    "needPayRmb", o.paid ? 0 : o.owed, "rentNo", o.rentNo, "code", 1,
                    "returnBatteryShowSelfReturn", false, "batteryLost", false);
        });
        routes.put("order/return/waitPay/create", r -> {
            Order o = c.order(s, r);
            if (o.owed == null || o.paid) throw new StandInServer.Refusal("当前订单无待支付费用");
            if (!"aliApp".equals(r.param("payChannel"))) throw new StandInServer.Refusal("不支持的支付方式");
            if (new BigDecimal(r.param("payRmb")).compareTo(o.owed) != 0) throw new StandInServer.Refusal("支付金额有误，请刷新后重试");
            String payData = s.alipayOrder(o.rentNo, o.owed, "order/return/waitPay/notify");
            return StandInServer.obj("rentNo", o.rentNo, "payData", payData, "jump", "");
        });
        routes.put("order/return/waitPay/notify", r -> {
            Order o = c.orders.get(r.param("out_trade_no"));
            if (o == null || o.owed == null || !"TRADE_SUCCESS".equals(r.param("trade_status"))) return new StandInServer.Raw("failure");
            o.paid = true;
            return new StandInServer.Raw("success");
        });
        routes.putIfAbsent("order/rent/query/user/payStatus", r -> StandInServer.obj("flag", c.order(s, r).paid));
        routes.put("order/rent/changeBatteryType/paperwork", r -> {
            String[] change = c.typeChanges.get(s.user(r).phone);
            if (change == null) throw new StandInServer.Refusal("暂无可更换的电池型号");
            return StandInServer.obj("title", change[0], "content", change[1]);
        });
        routes.put("order/rent/changeBatteryType/confirmChange", r -> {
            if (c.typeChanges.remove(s.user(r).phone) == null) throw new StandInServer.Refusal("暂无可更换的电池型号");
            return null;
        });
        // Self-return into a cabinet: the cabinet side sends the command and completes it when polled.
        routes.put("order/rent/selfReturn", r -> {
            CabinetRoutes cabinets = CabinetRoutes.of(s);
            return cabinets.sent(cabinets.send(s, r, "return", "normal", false, true));
        });
        routes.putIfAbsent("order/return/current/step", r -> {
            c.order(s, r);
            return StandInServer.obj("newLeaseStep", 0);
        });
    }

    private Order order(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        String phone = s.user(r).phone;
        Order order = orders.get(r.param("rentNo"));
        if (order == null || !order.phone.equals(phone)) throw new StandInServer.Refusal("订单不存在");
        return order;
    }

    /** The places sorted by distance (metres) from the request's latitude and longitude, if given. */
    private List<Map<String, Object>> near(List<Map<String, Object>> places, StandInServer.Request r,
                                           String lat, String lng, String extra, Object extraValue) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> place : places) {
            Map<String, Object> copy = new LinkedHashMap<>(place);
            if (r.param("latitude") != null && r.param("longitude") != null) {
                copy.put("distance", Math.round(StandInServer.distance(Double.parseDouble(r.param("latitude")),
                        Double.parseDouble(r.param("longitude")), (Double) place.get(lat), (Double) place.get(lng))));
            }
            if (extra != null) copy.put(extra, extraValue);
            list.add(copy);
        }
        list.sort((a, b) -> Double.compare(((Number) a.getOrDefault("distance", 0)).doubleValue(),
                ((Number) b.getOrDefault("distance", 0)).doubleValue()));
        return list;
    }

    // --- the API for tests ---

    public static ReturnRoutes of(StandInServer server) {
        return OF.get(server);
    }

    /** Gives the phone's user a battery order that may be returned. */
    public synchronized void giveOrder(String phone, String rentNo) {
        orders.put(rentNo, new Order(phone, rentNo));
    }

    /** The order's lease ended overdue by the days given, with this fee left to pay. */
    public synchronized void owe(String rentNo, int overdueDays, String fee) {
        Order order = orders.get(rentNo);
        order.overdueDays = overdueDays;
        order.owed = new BigDecimal(fee);
    }

    public synchronized void addShop(String name, String address, double latitude, double longitude, String workTime) {
        shops.add(StandInServer.obj("id", shops.size() + 1, "name", name, "address", address,
                "latitude", latitude, "longitude", longitude, "workTime", workTime));
    }

    public synchronized void addCabinet(String devId, String address, double latitude, double longitude, int emptyCount) {
        cabinets.add(StandInServer.obj("devId", devId, "address", address,
                "latitudeManual", latitude, "longitudeManual", longitude, "emptyCount", emptyCount));
    }

    /** Offers the phone's user a change of battery type, described by the title and content. */
    public synchronized void offerTypeChange(String phone, String title, String content) {
        typeChanges.put(phone, new String[] {title, content});
    }

    /** Whether the order's battery was reported handed in at a shop inside the return window. */
    public synchronized boolean handedIn(String rentNo) {
        Order order = orders.get(rentNo);
        return order != null && order.handedIn;
    }
}
