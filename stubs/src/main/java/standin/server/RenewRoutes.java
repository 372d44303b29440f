/*
 * Stand-in for the app server's renewal side: the renewal check of an order, which refuses while
 * a renewal of the order waits for payment, and the native renewal pages' calls: the terms an order may be renewed by,
 * the price of a term, creating a renewal (by term, or by a number of months or days), paying it
 * through the payment stand-in, which reports the trade here, its pay status and closing it, and
 * signing the renewal agreement.
 * State is the order routes' orders (a renewal waiting for payment stands among them as an order
 * of its own), the renewals created or set waiting, and the days each order was renewed by.
 */
package standin.server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RenewRoutes {

    /** A renewal term: a month of 30 days, or a day. */
    private static final Object[][] TERMS = {
            {1, "月租", "month", 30, new BigDecimal("99")},
            {2, "日租", "day", 1, new BigDecimal("5")},
    };
    private static final long PAY_WINDOW = 15 * 60 * 1000L;

    static final class Renewal {
        final String rentNo;
        final String renewRentNo;
        final String detailNo;
        final BigDecimal money;
        final int days;

        Renewal(String rentNo, String renewRentNo, String detailNo, BigDecimal money, int days) {
            this.rentNo = rentNo;
            this.renewRentNo = renewRentNo;
            this.detailNo = detailNo;
            this.money = money;
            this.days = days;
        }
    }

    private static final Map<StandInServer, RenewRoutes> OF = new HashMap<>();

    private final Map<String, Renewal> renewals = new HashMap<>();
    private final Map<String, Integer> renewedDays = new HashMap<>();
    private int serial;

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        RenewRoutes c = new RenewRoutes();
        OF.put(s, c);
        routes.put("order/renew/getPriceByRentNo", r -> {
            OrderRoutes.Order o = c.renewable(s, r);
            return StandInServer.obj("rentNo", o.rentNo, "rentType", "renew");
        });
        routes.put("order/renew/goods", r -> {
            OrderRoutes.Order o = c.renewable(s, r);
            List<Object> prices = new ArrayList<>();
            for (Object[] t : TERMS) {
                prices.add(StandInServer.obj("goodsPriceId", t[0], "name", t[1], "rentMode", t[2], "unit", 1,
                        "unitPrice", t[4], "originPrice", t[4], "minLevel", 1, "maxLevel", "month".equals(t[2]) ? 12 : 30,
                        "connerMark", "", "securityServices", 0, "couponList", null,
                        "descriptionList", List.of(t[3] + "天"), "depositTypeList", List.of(StandInServer.obj(
                                "deposit", 0, "name", "个人押金", "remark", "押金已支付", "status", "success",
                                "type", "user-all", "userUsing", true, "rentReturnFreeOverdueTips", ""))));
            }
            return StandInServer.obj("priceList", prices, "batteryType", OrderRoutes.batteryType(s, o.modelType),
                    "overdueSolve", null, "alias", "易换电网点", "deposit", 0, "securityServices", 0,
                    "renewStartTime", date(c.end(o), 0), "showCouponArea", false, "anotherPaySwitch", false,
                    "overdue", false, "cityName", "北京市", "companyId", 1);
        });
        routes.put("order/renew/preCreate", r -> {
            OrderRoutes.Order o = c.renewable(s, r);
            Object[] t = term(r.param("goodsPriceId"));
            BigDecimal money = (BigDecimal) t[4];
            return StandInServer.obj("startTime", date(c.end(o), 0), "endTime", date(c.end(o), (int) t[3]),
                    "actualEndTime", date(c.end(o), (int) t[3]), "today", c.end(o) <= 0, "rentRmb", money,
                    "totalMoney", money, "rechargeMoney", money, "balanceMoney", 0, "overdueFineRmb", 0,
                    "overdueDeductDays", 0, "coupon", null,
                    "payDetailList", List.of(StandInServer.obj("name", "租金", "money", money.toPlainString())));
        });
        routes.put("order/renew/create", r -> {
            Renewal n = c.create(s, r);
            return StandInServer.obj("rentNo", n.renewRentNo, "rentType", "renew", "payData", payData(s, n),
                    "rentDetailNo", n.detailNo, "jump", "aliApp", "orderNo", n.detailNo);
        });
        routes.put("order/renew/helpPay/create", r -> {
            Renewal n = c.create(s, r);
            return StandInServer.obj("rentNo", n.renewRentNo, "rentType", "renew", "title", "请帮我支付电池续租",
                    "content", "续租" + n.days + "天，共" + n.money.toPlainString() + "元",
                    "url", s.url() + "h5/helpPay?rentNo=" + n.renewRentNo);
        });
        routes.put("order/renew/createRenewOrder", r -> {
            OrderRoutes.Order o = c.renewable(s, r);
            Object[] t = null;
            for (Object[] each : TERMS) if (each[2].equals(r.param("rentMode"))) t = each;
            if (t == null) throw new StandInServer.Refusal("续租方式不存在");
            int count = (int) StandInServer.num(r.param("month"));
            BigDecimal money = ((BigDecimal) t[4]).multiply(BigDecimal.valueOf(count));
            if (count < 1 || money.compareTo(new BigDecimal(r.param("rmb"))) != 0)
                throw new StandInServer.Refusal("续租金额有误，请刷新后重试");
            Renewal n = c.renewal(s, o, t, count);
            String time = date(c.end(o), 0) + "到" + date(c.end(o), n.days);
            return StandInServer.obj("totalRmb", money, "remainTime", PAY_WINDOW, "rentType", "renew",
                    "rentNo", n.renewRentNo, "overdueSolveTip", null, "detailInfo", StandInServer.obj(
                            "rentDetailNo", n.detailNo, "balanceMoney", 0, "giveBalanceMoney", 0, "rechargeMoney", money,
                            "reNewTime", time.replaceFirst("(\\d+)-(\\d+)-(\\d+)到(\\d+)-(\\d+)-(\\d+)", "$1年$2月$3日到$4年$5月$6日"),
                            "reNewProtocolNo", null, "totalRmb", money, "rentMode", t[2], "rentMonth", count, "overdueSolve", null));
        });
        routes.put("order/renew/payRenewOrder", r -> {
            Renewal n = c.renewals.get(r.param("rentDetailNo"));
            if (n == null || !n.renewRentNo.equals(waiting(s, n.rentNo))) throw new StandInServer.Refusal("order_has_closed", "续租单已关闭");
            OrderRoutes.order(s, n.rentNo, r);
            if (!"aliApp".equals(r.param("payType"))) throw new StandInServer.Refusal("不支持的支付方式");
            return payData(s, n);
        });
        routes.put("order/renew/notify", r -> {
            Renewal n = c.renewals.get(r.param("out_trade_no"));
            OrderRoutes.Order record = n == null ? null : OrderRoutes.OF.get(s).orders.get(n.renewRentNo);
            if (record == null || !"TRADE_SUCCESS".equals(r.param("trade_status"))) return new StandInServer.Raw("failure");
            if ("reviewedWaitPay".equals(record.status)) OrderRoutes.paid(record);
            return new StandInServer.Raw("success");
        });
        StandInServer.Handler payStatus = routes.get("order/rent/query/user/payStatus");
        routes.put("order/rent/query/user/payStatus", r -> {
            if (!"renew".equals(r.param("queryType"))) return payStatus.handle(r);
            Renewal n = c.renewals.get(r.param("rentDetailNo"));
            if (n == null || !(paid(s, n) || n.renewRentNo.equals(waiting(s, n.rentNo)))) throw new StandInServer.Refusal("order_has_closed", "续租单已关闭");
            OrderRoutes.order(s, n.rentNo, r);
            return StandInServer.obj("flag", paid(s, n), "noticeMsg", null);
        });
        StandInServer.Handler sign = routes.get("order/rent/create/user/noCode/signAgree");
        routes.put("order/rent/create/user/noCode/signAgree", r -> {
            if (r.param("rentNo") == null) return sign.handle(r);
            return StandInServer.obj("protocolNo", "PR" + order(s, r).rentNo);
        });
        StandInServer.Handler closed = routes.get("order/user/rent/closed");
        routes.put("order/user/rent/closed", r -> {
            if (!"true".equals(r.param("renew"))) return closed.handle(r);
            OrderRoutes.Order o = order(s, r);
            String renewRentNo = waiting(s, o.rentNo);
            if (renewRentNo == null) throw new StandInServer.Refusal("当前订单无待支付的续租");
            OrderRoutes.OF.get(s).orders.remove(renewRentNo);
            return null;
        });
    }

    /** Whether the renewal is paid: its record among the user's orders is renting. */
    private static boolean paid(StandInServer s, Renewal n) {
        OrderRoutes.Order record = OrderRoutes.OF.get(s).orders.get(n.renewRentNo);
        return record != null && "renting".equals(record.status);
    }

    /** The renewal of the order that waits for payment: its number among the user's orders, or null. */
    static String waiting(StandInServer s, String rentNo) {
        for (OrderRoutes.Order record : OrderRoutes.OF.get(s).orders.values())
            if (rentNo.equals(record.renews) && "reviewedWaitPay".equals(record.status)) return record.rentNo;
        return null;
    }

    /** The user's order, refused while a renewal of it waits for payment. */
    private OrderRoutes.Order renewable(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        OrderRoutes.Order o = order(s, r);
        String pending = waiting(s, o.rentNo);
        if (pending != null) {
            StandInServer.Refusal refusal = new StandInServer.Refusal("Has_WaitPay_RenewOrder", "您有一笔待支付的续租订单");
            refusal.data = StandInServer.obj("rentNo", pending, "rentType", "renew");
            throw refusal;
        }
        return o;
    }

    /** A renewal by term, whose amount must be the term's price. */
    private Renewal create(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        OrderRoutes.Order o = renewable(s, r);
        Object[] t = term(r.param("goodsPriceId"));
        if (((BigDecimal) t[4]).compareTo(new BigDecimal(r.param("rechargeMoney"))) != 0)
            throw new StandInServer.Refusal("price_diff_sign_agree", "续租价格已变化，请重新下单");
        return renewal(s, o, t, 1);
    }

    private Renewal renewal(StandInServer s, OrderRoutes.Order o, Object[] t, int count) {
        serial++;
        return renewal(s, o, t, count, "RN" + (9100 + serial), "RD" + (9100 + serial));
    }

    /**
     * A renewal of the order by count terms, waiting for payment, which stands among the user's
     * orders as an order of its own (its bill's terms from the order's end) until it is paid:
     * then the order it renews has its days.
     */
    private Renewal renewal(StandInServer s, OrderRoutes.Order o, Object[] t, int count, String renewRentNo, String detailNo) {
        Renewal n = new Renewal(o.rentNo, renewRentNo, detailNo, ((BigDecimal) t[4]).multiply(BigDecimal.valueOf(count)), count * (int) t[3]);
        renewals.put(n.detailNo, n);
        OrderRoutes.Order record = OrderRoutes.addWaiting(s, o.phone, n.renewRentNo, o.modelType, end(o) + n.days, n.money);
        record.renews = o.rentNo;
        record.terms.putAll(StandInServer.obj("priceName", t[1], "rentMode", t[2], "unitCount", count, "renew", true,
                "rentDetailNo", n.detailNo, "startTime", date(end(o), 0), "endTime", date(end(o), n.days)));
        record.onPaid = () -> {
            renewedDays.merge(n.rentNo, n.days, Integer::sum);
            o.rentRemainDay += n.days;
        };
        return n;
    }

    /** Days from today to the order's end, paid renewals included. */
    private int end(OrderRoutes.Order o) {
        return o.rentRemainDay;
    }

    private static Object[] term(String goodsPriceId) throws StandInServer.Refusal {
        for (Object[] t : TERMS) if (String.valueOf(t[0]).equals(goodsPriceId)) return t;
        throw new StandInServer.Refusal("续租套餐不存在");
    }

    private static String date(int fromToday, int days) {
        long day = 24L * 3600 * 1000;
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + (Math.max(fromToday, 0) + days) * day));
    }

    private static String payData(StandInServer s, Renewal n) {
        return s.alipayOrder(n.detailNo, n.money.toPlainString(), "order/renew/notify");
    }

    private static OrderRoutes.Order order(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        return OrderRoutes.order(s, r.param("rentNo"), r);
    }

    // --- the API for tests ---

    /** Leaves a renewal (renewRentNo) of the order waiting for payment, as the renewal page does. */
    public static void renewalWaitingForPay(StandInServer s, String rentNo, String renewRentNo) {
        synchronized (s) {
            RenewRoutes c = OF.get(s);
            c.renewal(s, OrderRoutes.OF.get(s).orders.get(rentNo), TERMS[0], 1, renewRentNo, "RD" + renewRentNo);
        }
    }

    /** The days the order was renewed by through paid renewals. */
    public static int renewedDays(StandInServer s, String rentNo) {
        synchronized (s) {
            return OF.get(s).renewedDays.getOrDefault(rentNo, 0);
        }
    }

    /** Whether a renewal of the order waits for payment. */
    public static boolean waitingForPay(StandInServer s, String rentNo) {
        synchronized (s) {
            return waiting(s, rentNo) != null;
        }
    }
}
