/*
 * Stand-in for the app server's order detail: the detail of a user's rental order (its 30-day
 * lease ends after the days it has left; a finished order may be invoiced once), where the
 * order's battery is, the service periods an invoice of the order covers and the request for
 * that invoice, and the deposit setting. State is the order routes' orders, the battery
 * locations a test sets, the invoices requested and those the wallet routes issued.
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

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        DetailRoutes d = new DetailRoutes();
        OF.put(s, d);
        routes.put("order/rent/query/user/detail", r -> {
            OrderRoutes.Order o = order(s, r.param("rentNo"), r);
            boolean finished = "finish".equals(o.status);
            String start = time(o, -30), end = time(o, 0);
            return StandInServer.obj("rentNo", o.rentNo, "status", o.status,
                    "batteryStatus", o.freezing ? "freezing" : o.batteryStatus, "batteryNo", "B" + o.rentNo,
                    "modelType", o.modelType, "shopId", "1", "shopName", "易换电自营网点", "shopPhone", "4008001234",
                    "goodsTypeId", o.modelType, "overdue", false, "rentRemainDay", o.rentRemainDay,
                    "canRenew", !finished, "hasRenew", !finished, "renewMsg", null,
                    "startTime", start, "endTime", end, "orderStateText", finished ? "已完成" : "租赁中",
                    "rmbTotal", 199, "depositRmb", 0, "depositTypeDescStr", "免押金",
                    "batteryUsageList", List.of(StandInServer.obj("type", 1, "showTime", start, "rentTxt", "月租 30天")),
                    "showLastProtocol", finished, "lastProtocol", finished ? s.url() + "protocol/lease.pdf" : null,
                    "isShowDoInvoice", finished && !d.invoiced(s, o), "isShowLookInvoice", d.invoiced(s, o));
        });
        routes.put("goods/battery/user/detail", r -> {
            String batteryNo = r.param("batteryNo");
            order(s, batteryNo == null ? null : batteryNo.replaceFirst("^B", ""), r);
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
    }

    /** The logged-in user's order, or a refusal. */
    private static OrderRoutes.Order order(StandInServer s, String rentNo, StandInServer.Request r) throws StandInServer.Refusal {
        String phone = s.user(r).phone;
        OrderRoutes.Order o = rentNo == null ? null : OrderRoutes.OF.get(s).orders.get(rentNo);
        if (o == null || !o.phone.equals(phone)) throw new StandInServer.Refusal("订单不存在");
        return o;
    }

    /** The request's order if it may be invoiced: finished and not invoiced yet. */
    private OrderRoutes.Order invoiceable(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        OrderRoutes.Order o = order(s, r.param("rentNo"), r);
        if (!"finish".equals(o.status)) throw new StandInServer.Refusal("not_allow_invoice", "订单结束后才能开票");
        if (invoiced(s, o)) throw new StandInServer.Refusal("not_allow_invoice", "该订单已申请开票");
        return o;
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
