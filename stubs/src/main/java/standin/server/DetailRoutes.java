/*
 * Stand-in for the app server's order detail: the detail of a user's rental order (its 30-day
 * lease ends after the days it has left; a finished order may be invoiced once), where the
 * order's battery is, the service periods an invoice of the order covers and the request for
 * that invoice, and the deposit setting; and the payment of an order waiting for it (status
 * reviewedWaitPay: a reviewed lease, an order placed and not paid, or a renewal, which also
 * answers for the order it renews): its bill and terms (a month's rent up to the order's end,
 * unless whoever made the bill gave its own), payable for 15 minutes from the first look, paying
 * it through the payment stand-in (which reports the trade here) or asking someone else to pay,
 * after which the order is renting. State is the order routes' orders, the battery
 * locations a test sets, the invoices requested and those the wallet routes issued, and the
 * payment deadlines.
 */
package standin.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DetailRoutes {

    private static final long DAY = 86_400_000L;
    private static final Map<StandInServer, DetailRoutes> OF = new HashMap<>();
    private final Map<String, double[]> locations = new HashMap<>();
    private final Set<String> invoiced = new HashSet<>();
    private final Map<String, Long> payDeadlines = new HashMap<>();

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        DetailRoutes d = new DetailRoutes();
        OF.put(s, d);
        routes.put("order/rent/query/user/detail", r -> {
            OrderRoutes.Order o = OrderRoutes.order(s, r.param("rentNo"), r);
            boolean finished = "finish".equals(o.status);
            String start = time(o, -30), end = time(o, 0);
            return StandInServer.obj("rentNo", o.rentNo, "status", o.status,
                    "batteryStatus", o.freezing ? "freezing" : o.batteryStatus, "batteryNo", "B" + o.rentNo,
                    "modelType", o.modelType, "shopId", "1", "shopName", "易换电自营网点", "shopPhone", "4008001234",
                    "goodsTypeId", s.typeCode(o.modelType), "overdue", false, "rentRemainDay", o.rentRemainDay,
                    "canRenew", !finished, "hasRenew", !finished, "renewMsg", null,
                    "startTime", start, "endTime", end, "orderStateText", finished ? "已完成" : "租赁中",
                    "rmbTotal", 199, "depositRmb", 0, "depositTypeDescStr", "免押金",
                    "batteryUsageList", List.of(StandInServer.obj("type", 1, "showTime", start, "rentTxt", "月租 30天")),
                    "showLastProtocol", finished, "lastProtocol", finished ? s.url() + "protocol/lease.pdf" : null,
                    "isShowDoInvoice", finished && !d.invoiced(s, o), "isShowLookInvoice", d.invoiced(s, o));
        });
        routes.put("goods/battery/user/detail", r -> {
            String batteryNo = r.param("batteryNo");
            OrderRoutes.order(s, batteryNo == null ? null : batteryNo.replaceFirst("^B", ""), r);
            double[] at = d.locations.getOrDefault(batteryNo, new double[2]);
            return StandInServer.obj("batteryNo", batteryNo, "latitude", at[0], "longitude", at[1]);
        });
        routes.put("order/rent/invoice/dateList", r -> {
            OrderRoutes.Order o = d.invoiceable(s, r);
            return List.of(time(o, -30).substring(0, 10) + "至" + time(o, 0).substring(0, 10));
        });
        routes.put("order/rent/invoice/doInvoice", r -> {
            d.invoiced.add(d.invoiceable(s, r).rentNo);
            return new StandInServer.Ok("开票申请已提交", null);
        });
        routes.put("order/rent/depositConfig", r -> StandInServer.obj("days", 20));
        routes.put("order/rent/query/user/waitPayInfo", r -> {
            OrderRoutes.Order o = d.waiting(s, r);
            long remain = Math.max(0, d.payDeadlines.computeIfAbsent(o.rentNo, k -> System.currentTimeMillis() + 15 * 60_000L) - System.currentTimeMillis());
            Map<String, Object> battery = StandInServer.obj("goodsNo", "B" + o.rentNo, "goodsTypeName", o.modelType,
                    "goods", "battery", "category", "battery", "showBatteryType", o.modelType);
            Map<String, Object> info = StandInServer.obj("rentNo", o.rentNo, "status", o.status, "trueName", "易换电用户", "phone", o.phone,
                    "shopName", "易换电自营网点", "rentRmd", o.bill, "changeServiceRmb", 0, "depositRmb", 0, "securityServices", 0,
                    "remainTime", remain, "payMethod", "aliApp", "depositMethod", "user-all", "depositMethodName", "免押金",
                    "freeDepositRmb", 0, "rentMode", "month", "unit", 1, "unitCount", 1, "startTime", time(o, -30), "endTime", time(o, 0),
                    "balanceRmb", 0, "waitPayRmb", o.bill, "priceName", "月租", "payMethodName", "支付宝", "rentTotalRmb", o.bill,
                    "companySelfPay", false, "goodsList", List.of(battery), "rentDetailNo", "D" + o.rentNo, "totalRmb", o.bill,
                    "rentRmb", o.bill, "showDeposit", "0.00元", "givePayRmb", 0, "overdueFineRmb", 0, "aliasCompanyName", "易换电",
                    "overdueSolveTip", "", "securityServicesRmb", 0, "renew", "true".equals(r.param("renew")),
                    "anotherPaySwitch", true, "overdue", false, "renewFreeOverdueTips", null, "actionList", List.of());
            info.putAll(o.terms);
            return info;
        });
        routes.put("order/rent/query/user/helpPayInfo", r -> {
            OrderRoutes.Order o = d.waiting(s, r);
            return StandInServer.obj("rentNo", o.rentNo, "title", "找人付", "content", "请好友帮忙支付" + o.bill + "元",
                    "url", s.url() + "helpPay?rentNo=" + o.rentNo, "rentType", "true".equals(r.param("renew")) ? "renew" : "rent");
        });
        routes.put("order/rent/user/waitPay/pay", r -> {
            OrderRoutes.Order o = d.waiting(s, r);
            if (StandInServer.num(r.param("waitOtherPayMoney")) <= 0) {
                OrderRoutes.paid(o);
                return StandInServer.obj("rentNo", o.rentNo, "payData", null, "jump", "balance");
            }
            String payData = s.alipayOrder(o.rentNo, o.bill, "order/rent/user/waitPay/notify");
            return StandInServer.obj("rentNo", o.rentNo, "payData", payData, "jump", "recharge");
        });
        routes.put("order/rent/user/waitPay/notify", r -> {
            OrderRoutes.Order o = OrderRoutes.OF.get(s).orders.get(r.param("out_trade_no"));
            if (o == null || !"reviewedWaitPay".equals(o.status) || !"TRADE_SUCCESS".equals(r.param("trade_status")))
                return new StandInServer.Raw("failure");
            OrderRoutes.paid(o);
            return new StandInServer.Raw("success");
        });
        // A lease's payment; other payments are the routes' registered before.
        StandInServer.Handler payStatus = routes.get("order/rent/query/user/payStatus");
        routes.put("order/rent/query/user/payStatus", r -> {
            if (!"rent".equals(r.param("queryType"))) return payStatus.handle(r);
            OrderRoutes.Order o = OrderRoutes.order(s, r.param("rentNo"), r);
            return StandInServer.obj("flag", !"reviewedWaitPay".equals(o.status), "noticeMsg", null);
        });
    }

    /** The request's order if it may be invoiced: finished and not invoiced yet. */
    private OrderRoutes.Order invoiceable(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        OrderRoutes.Order o = OrderRoutes.order(s, r.param("rentNo"), r);
        if (!"finish".equals(o.status)) throw new StandInServer.Refusal("not_allow_invoice", "订单结束后才能开票");
        if (invoiced(s, o)) throw new StandInServer.Refusal("not_allow_invoice", "该订单已申请开票");
        return o;
    }

    /** The request's order if it waits for payment, else its renewal that waits for payment, or a refusal. */
    private OrderRoutes.Order waiting(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        OrderRoutes.Order o = OrderRoutes.order(s, r.param("rentNo"), r);
        if ("reviewedWaitPay".equals(o.status)) return o;
        String renewal = RenewRoutes.waiting(s, o.rentNo);
        if (renewal == null) throw new StandInServer.Refusal("statusError", "订单状态已变化，无需支付");
        return OrderRoutes.OF.get(s).orders.get(renewal);
    }

    /** Whether the order's invoice is requested here or issued. */
    private boolean invoiced(StandInServer s, OrderRoutes.Order o) {
        return invoiced.contains(o.rentNo) || WalletRoutes.issued(s, o.phone, o.rentNo);
    }

    /** The time the given days after the end of the order's lease (today plus the days it has left). */
    private static String time(OrderRoutes.Order o, int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + (o.rentRemainDay + days) * DAY));
    }

    // --- the API for tests ---

    /** Puts the battery at the point. */
    public static void locateBattery(StandInServer s, String batteryNo, double latitude, double longitude) {
        synchronized (s) {
            OF.get(s).locations.put(batteryNo, new double[]{latitude, longitude});
        }
    }
}
