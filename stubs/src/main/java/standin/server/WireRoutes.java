/*
 * Stand-in for the app server's charging-cable (转接线) side: whether the user may buy a cable (the
 * menu switch and a battery in rent), the price, the cabinets that hold cables, cable orders
 * (create, pay through Alipay's notify, close, refund) and taking the cable from a cabinet. State is
 * in memory and changes only by requests and the test API.
 */
package standin.server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WireRoutes {

    static final class WireOrder {
        final String phone;
        final String orderNo;
        final BigDecimal rmb;
        final String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String status = "waitPay";
        String txnNo;

        WireOrder(String phone, String orderNo, BigDecimal rmb) {
            this.phone = phone;
            this.orderNo = orderNo;
            this.rmb = rmb;
        }

        Map<String, Object> item() {
            String name = Map.of("waitPay", "待支付", "waitDelivery", "待取线", "refunding", "退款中", "cancel", "已关闭", "finish", "已完成").get(status);
            return StandInServer.obj("orderNo", orderNo, "orderStatus", status, "statusName", name, "goodsName", "转接线",
                    "createTime", createTime, "rmb", rmb, "managerPhone", "4000000000", "cabinetNoCodeExchange", false);
        }
    }

    private static final Map<StandInServer, WireRoutes> OF = new HashMap<>();
    private boolean enabled;
    private final BigDecimal price = new BigDecimal("9.90");
    private final Map<String, double[]> cabinets = new LinkedHashMap<>();
    private final Map<String, WireOrder> orders = new LinkedHashMap<>();

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        WireRoutes w = new WireRoutes();
        OF.put(s, w);
        routes.put("order/menu/wire", r -> {
            String phone = s.user(r).phone;
            boolean renting = OrderRoutes.OF.get(s).orders.values().stream().anyMatch(o -> o.phone.equals(phone) && "renting".equals(o.status));
            return StandInServer.obj("wire", w.enabled, "renting", renting, "companyIdList", List.of(1));
        });
        routes.put("order/wire/info", r -> {
            s.user(r);
            return StandInServer.obj("wirePrice", w.price, "companyId", 1);
        });
        routes.put("goods/cabinet/user/wire/list", r -> {
            s.user(r);
            double lat = StandInServer.num(r.param("latitude")), lng = StandInServer.num(r.param("longitude"));
            List<Object> list = new ArrayList<>();
            w.cabinets.forEach((devId, at) -> list.add(StandInServer.obj("devId", devId, "name", "转接线柜" + devId,
                    "address", "杭州市", "latitudeManual", at[0], "longitudeManual", at[1],
                    "distance", StandInServer.distance(lat, lng, at[0], at[1]), "installPosition", "out_house")));
            return list;
        });
        StandInServer.Handler analysis = routes.get("account/scan/analysis");
        routes.put("account/scan/analysis", r -> {
            String url = r.param("url") == null ? "" : r.param("url");
            String id = url.substring(url.lastIndexOf('/') + 1);
            id = id.substring(id.lastIndexOf('=') + 1);
            return w.cabinets.containsKey(id) ? StandInServer.obj("type", "c", "promoteNo", id) : analysis.handle(r);
        });
        routes.put("order/wire/user/create", r -> {
            String phone = s.user(r).phone;
            if (new BigDecimal(r.param("wireRmb")).compareTo(w.price) != 0) throw new StandInServer.Refusal("价格已变动，请刷新后重试");
            for (WireOrder o : w.orders.values())
                if (o.phone.equals(phone) && "waitPay".equals(o.status)) throw new StandInServer.Refusal("您有待支付的转接线订单，请先处理");
            WireOrder o = new WireOrder(phone, "W" + (100001 + w.orders.size()), w.price);
            w.orders.put(o.orderNo, o);
            return w.payData(s, o, r.param("payType"));
        });
        routes.put("order/wire/user/pay", r -> w.payData(s, w.order(s, r, "waitPay"), r.param("payType")));
        routes.put("order/wire/user/notify", r -> {
            WireOrder o = w.orders.get(r.param("out_trade_no"));
            if (o == null || !"waitPay".equals(o.status) || !"TRADE_SUCCESS".equals(r.param("trade_status"))) return new StandInServer.Raw("failure");
            o.status = "waitDelivery";
            return new StandInServer.Raw("success");
        });
        routes.put("order/wire/user/orderStatus", r -> StandInServer.obj("orderStatus", w.order(s, r, null).status));
        routes.put("order/wire/user/orderList", r -> {
            String phone = s.user(r).phone;
            boolean done = "finish".equals(r.param("status"));
            List<Object> list = new ArrayList<>();
            for (WireOrder o : w.orders.values())
                if (o.phone.equals(phone) && done == "finish".equals(o.status)) list.add(0, o.item());
            return StandInServer.obj("list", list);
        });
        routes.put("order/wire/user/closed", r -> {
            w.order(s, r, "waitPay").status = "cancel";
            return null;
        });
        routes.put("order/wire/user/orderRefund", r -> {
            w.order(s, r, "waitDelivery").status = "refunding";
            return new StandInServer.Ok("退款申请已提交，款项将原路退回", null);
        });
        routes.put("order/wire/take", r -> {
            WireOrder o = w.order(s, r, "waitDelivery");
            if (!w.cabinets.containsKey(r.param("devId"))) throw new StandInServer.Refusal("该柜子不支持取转接线");
            o.txnNo = "T" + o.orderNo;
            o.status = "finish";
            return StandInServer.obj("txnNo", o.txnNo, "orderNo", o.orderNo);
        });
        routes.put("order/wire/searchResultAndCountdown", r -> {
            WireOrder o = w.order(s, r, "finish");
            if (!o.txnNo.equals(r.param("txnNo"))) throw new StandInServer.Refusal("取线记录不存在");
            return StandInServer.obj("flag", true, "countdown", 0, "sceneValue", null, "noticeMsg", "柜门已打开，请取走转接线",
                    "continuePolling", "stop", "businessCode", 1, "isShowCountdown", false, "failNo", null);
        });
    }

    private Map<String, Object> payData(StandInServer s, WireOrder o, String payType) throws StandInServer.Refusal {
        if (!"aliApp".equals(payType)) throw new StandInServer.Refusal("不支持的支付方式");
        String payData = s.alipayOrder(o.orderNo, o.rmb, "order/wire/user/notify");
        return StandInServer.obj("rentNo", o.orderNo, "payData", payData, "jump", "", "orderNo", o.orderNo);
    }

    /** The user's order named by orderNo, in the status given (any if null), or a refusal. */
    private WireOrder order(StandInServer s, StandInServer.Request r, String status) throws StandInServer.Refusal {
        String phone = s.user(r).phone;
        WireOrder o = orders.get(r.param("orderNo"));
        if (o == null || !o.phone.equals(phone)) throw new StandInServer.Refusal("订单不存在");
        if (status != null && !status.equals(o.status)) throw new StandInServer.Refusal("订单状态已变更，请刷新");
        return o;
    }

    // --- the API for tests ---

    /** Turns the cable menu on or off. */
    public static void setEnabled(StandInServer s, boolean enabled) {
        synchronized (s) {
            OF.get(s).enabled = enabled;
        }
    }

    /** Adds a cabinet that holds cables. */
    public static void addCabinet(StandInServer s, String devId, double lat, double lng) {
        synchronized (s) {
            OF.get(s).cabinets.put(devId, new double[]{lat, lng});
        }
    }

    /** The status of the phone's newest cable order, or null. */
    public static String lastStatus(StandInServer s) {
        synchronized (s) {
            WireOrder last = null;
            for (WireOrder o : OF.get(s).orders.values()) last = o;
            return last == null ? null : last.status;
        }
    }
}
