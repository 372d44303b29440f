/*
 * Stand-in for the app server's order side: a user's battery rental orders (the order card's list
 * and its extra data), freezing and unfreezing an order's rent, and closing an order that waits
 * for review or payment; and for a new lease: whether the user may lease, the nearest cabinet of
 * the user's city, the shop a cabinet stands in and the battery types that shop rents out, a city's
 * fast-rent cabinet, the nearest cabinet for a no-code lease and the company's lease agreement
 * template. Its orders are the one record of a user's orders that every route reads: those a test
 * adds, those placed (PlaceOrderRoutes) and renewals waiting for payment (RenewRoutes), which are
 * no card of their own. Battery types are answered with a number for code (StandInServer.typeCode).
 * All state is in memory and changes only by requests and the test API.
 */
package standin.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderRoutes {

    static final class Order {
        final String phone;
        final String rentNo;
        String status;
        String batteryStatus;
        final String modelType;
        /** Days left of the lease; a paid renewal adds its days. */
        int rentRemainDay;
        final int freezeDays;
        boolean freezing;
        long frozenAt;
        /** What the order waits to be paid while reviewedWaitPay (a reviewed lease: a month's rent). */
        BigDecimal bill = new BigDecimal("199.00");
        /** The bill's terms as the wait-pay info names them, where they are not a month's rent up to the order's end. */
        final Map<String, Object> terms = new HashMap<>();
        /** The order that this one renews, or null for a lease; a renewal is no card of its own. */
        String renews;
        /** What paying the order does besides making it renting (a placed order spends its balance part, a renewal adds its days). */
        Runnable onPaid = () -> { };

        Order(String phone, String rentNo, String status, String batteryStatus, String modelType, int rentRemainDay, int freezeDays) {
            this.phone = phone;
            this.rentNo = rentNo;
            this.status = status;
            this.batteryStatus = batteryStatus;
            this.modelType = modelType;
            this.rentRemainDay = rentRemainDay;
            this.freezeDays = freezeDays;
        }

        Map<String, Object> item() {
            return StandInServer.obj("rentNo", rentNo, "status", status, "batteryStatus", batteryStatus,
                    "batteryNo", "B" + rentNo, "modelType", modelType, "overdue", false,
                    "rentRemainDay", rentRemainDay, "freezing", freezing,
                    "isShowFreezeView", !freezing && freezeDays > 0 && "renting".equals(status),
                    "canFreeze", freezeDays > 0, "freezeDay", freezeDays,
                    "freezeMsg", "可冻结" + freezeDays + "天", "companyId", 1, "shopId", 1);
        }
    }

    static final class Cabinet {
        final String devId;
        final int shopId;
        final String shopName;
        final String cityId;
        final String cityName;
        final double lat;
        final double lng;
        final String[] batteryTypes;

        Cabinet(String devId, int shopId, String shopName, String cityId, String cityName, double lat, double lng, String[] batteryTypes) {
            this.devId = devId;
            this.shopId = shopId;
            this.shopName = shopName;
            this.cityId = cityId;
            this.cityName = cityName;
            this.lat = lat;
            this.lng = lng;
            this.batteryTypes = batteryTypes;
        }

    }

    /** The battery types as the server answers them: a number for code, the model's name beside it. */
    static List<Object> battery(StandInServer s, String... types) {
        List<Object> battery = new ArrayList<>();
        for (String type : types) battery.add(batteryType(s, type));
        return battery;
    }

    static Map<String, Object> batteryType(StandInServer s, String type) {
        return StandInServer.obj("code", s.typeCode(type), "modelType", type, "modelTypeName", type + "电池",
                "showBatteryType", type, "newShowBatteryType", type, "showRentBatteryType", type,
                "voltage", type.replaceAll("V.*", "V"));
    }

    static final Map<StandInServer, OrderRoutes> OF = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Cabinet> cabinets = new LinkedHashMap<>();
    private final Map<String, String> fastRent = new HashMap<>();

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        OrderRoutes o = new OrderRoutes();
        OF.put(s, o);
        routes.put("order/rent/query/user/myRentListForExchange", r -> o.list(s.user(r).phone, null));
        routes.put("order/rent/query/user/getMyRentingListExtra", r -> o.list(s.user(r).phone, r.param("rentNos")));
        routes.put("order/rent/freeze", r -> {
            Order order = o.order(s, r);
            if (order.freezing) throw new StandInServer.Refusal("订单已冻结");
            if (order.freezeDays <= 0 || !"renting".equals(order.status)) throw new StandInServer.Refusal("该订单不可冻结");
            order.freezing = true;
            order.frozenAt = System.currentTimeMillis();
            return new StandInServer.Ok("冻结成功，租期已暂停", null);
        });
        routes.put("order/rent/freezeDay", r -> {
            Order order = o.order(s, r);
            if (!order.freezing) throw new StandInServer.Refusal("订单未冻结");
            return StandInServer.obj("usingFreezeDay", (System.currentTimeMillis() - order.frozenAt) / 86_400_000L + 1);
        });
        routes.put("order/rent/unfreeze", r -> {
            Order order = o.order(s, r);
            if (!order.freezing) throw new StandInServer.Refusal("订单未冻结");
            order.freezing = false;
            return new StandInServer.Ok("解冻成功，租期已恢复", null);
        });
        routes.put("order/user/rent/closed", r -> {
            Order order = o.order(s, r);
            if (!"waitReview".equals(order.status) && !"reviewedWaitPay".equals(order.status))
                throw new StandInServer.Refusal("订单当前状态不可取消");
            o.orders.remove(order.rentNo);
            return null;
        });
        addLease(s, o, routes);
    }

    private static void addLease(StandInServer s, OrderRoutes o, Map<String, StandInServer.Handler> routes) {
        routes.put("order/rent/query/user/canLeasing", r -> {
            String phone = s.user(r).phone;
            for (Order order : o.orders.values()) {
                if (order.phone.equals(phone) && order.renews == null && ("waitReview".equals(order.status) || "reviewedWaitPay".equals(order.status)))
                    throw new StandInServer.Refusal("您有未完成的订单，请先处理后再租电");
            }
            return StandInServer.obj("scanOnlyCabinet", false);
        });
        routes.put("goods/cabinet/getNearCabinetInfo", r -> {
            s.user(r);
            return o.near(r, null);
        });
        // No-code lease: the nearest cabinet (of the shop, if named) in a city open to no-code leasing.
        routes.put("goods/noCode/getNearCabinetInfo", r -> {
            s.user(r);
            if (!s.map.noCodeCities.contains(r.param("cityId"))) throw new StandInServer.Refusal("当前城市暂未开通免扫码租电");
            Map<String, Object> near = o.near(r, r.param("shopId"));
            if (near.get("cabinet") == null) throw new StandInServer.Refusal("附近暂无可租电的换电柜");
            return near;
        });
        routes.put("goods/shop/common/getPutShopInfoByDevId", r -> {
            Cabinet c = o.cabinet(r.param("devId"));
            return StandInServer.obj("code", c.shopId, "name", c.shopName, "companyId", 1, "companyType", "self",
                    "alias", c.shopName, "leadingPhone", "4000000000", "faqPhone", "4000000000", "cityName", c.cityName);
        });
        routes.put("goods/shop/user/newRentGoodsType", r -> {
            // A renewal has no cabinet: the battery types of the user's orders.
            if (r.param("devId") == null || r.param("devId").isEmpty()) return StandInServer.obj("battery", battery(s, o.renewalTypes(s.user(r).phone)));
            Cabinet c = o.cabinet(r.param("devId"));
            if (!String.valueOf(c.shopId).equals(r.param("shopId"))) throw new StandInServer.Refusal("换电柜不属于该门店");
            return StandInServer.obj("battery", battery(s, c.batteryTypes));
        });
        // A city's fast-rent cabinet leases without a scan; none: no goods.
        routes.put("goods/shop/user/fastRentGoodsType", r -> {
            s.user(r);
            String devId = o.fastRent.get(r.param("cityId"));
            if (devId == null) return null;
            Cabinet c = o.cabinet(devId);
            return StandInServer.obj("battery", battery(s, c.batteryTypes), "shopAndCompanyInfo", StandInServer.obj("code", c.shopId,
                    "companyId", 1, "devId", c.devId, "name", c.shopName, "cityName", c.cityName));
        });
        // The company's lease agreement template: no no-code signing; a renewal of the user's order
        // signs the order's agreement.
        routes.put("order/rent/create/user/companyAgreeTemplate", r -> {
            Order order = r.param("rentNo") == null ? null : o.orders.get(r.param("rentNo"));
            StandInServer.User user = s.userOrNull(r);
            String protocolNo = order != null && user != null && order.phone.equals(user.phone) ? "PR" + order.rentNo : null;
            return StandInServer.obj("rentTemplate", "lease", "companyId", r.param("companyId"), "newAgree", true,
                    "needGenerate", false, "protocolNo", protocolNo, "toastMsg", null, "openNoCode", false);
        });
    }

    /** The battery types of the phone's user's orders, each once. */
    private String[] renewalTypes(String phone) {
        return orders.values().stream().filter(order -> order.phone.equals(phone)).map(order -> order.modelType)
                .distinct().toArray(String[]::new);
    }

    /** The nearest cabinet of the request's city (and of the shop, if given) to its point; null without a city. */
    private Map<String, Object> near(StandInServer.Request r, String shopId) {
        String cityId = r.param("cityId");
        if (cityId == null || cityId.isEmpty()) return null;
        double lat = StandInServer.num(r.param("latitude")), lng = StandInServer.num(r.param("longitude"));
        Cabinet near = null;
        double best = Double.MAX_VALUE;
        for (Cabinet c : cabinets.values()) {
            double d = StandInServer.distance(lat, lng, c.lat, c.lng);
            if (c.cityId.equals(cityId) && (shopId == null || shopId.equals(String.valueOf(c.shopId))) && d < best) {
                best = d;
                near = c;
            }
        }
        if (near == null) return StandInServer.obj("cityName", null, "distance", 0, "cabinet", null);
        return StandInServer.obj("cityName", near.cityName, "distance", Math.round(best), "cabinet", near.devId,
                "prize", null, "shopId", String.valueOf(near.shopId), "companyId", "1");
    }

    Cabinet cabinet(String devId) throws StandInServer.Refusal {
        Cabinet c = devId == null ? null : cabinets.get(devId);
        if (c == null) throw new StandInServer.Refusal("换电柜不存在");
        return c;
    }

    private List<Object> list(String phone, String rentNos) {
        List<Object> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.phone.equals(phone) && order.renews == null && (rentNos == null || List.of(rentNos.split(",")).contains(order.rentNo)))
                list.add(order.item());
        }
        return list;
    }

    /** The logged-in user's order named by the rentNo parameter, or a refusal. */
    private Order order(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        return order(s, r.param("rentNo"), r);
    }

    /** The logged-in user's order with the rent number, or a refusal. */
    static Order order(StandInServer s, String rentNo, StandInServer.Request r) throws StandInServer.Refusal {
        String phone = s.user(r).phone;
        Order order = rentNo == null ? null : OF.get(s).orders.get(rentNo);
        if (order == null || !order.phone.equals(phone)) throw new StandInServer.Refusal("订单不存在");
        return order;
    }

    /** Adds an order of the user's that waits to be paid the bill. */
    static Order addWaiting(StandInServer s, String phone, String rentNo, String modelType, int rentRemainDay, BigDecimal bill) {
        Order order = new Order(phone, rentNo, "reviewedWaitPay", "normal", modelType, rentRemainDay, 0);
        order.bill = bill;
        OF.get(s).orders.put(rentNo, order);
        return order;
    }

    /** The order is paid: it is renting, and what paying it does besides is done. */
    static void paid(Order order) {
        order.status = "renting";
        order.onPaid.run();
    }

    // --- the API for tests ---

    /** Adds an order of the phone's user: status as the server names it (renting, waitReview...). */
    public static void addOrder(StandInServer s, String phone, String rentNo, String status, String batteryStatus,
                                String modelType, int rentRemainDay, int freezeDays) {
        synchronized (s) {
            OF.get(s).orders.put(rentNo, new Order(phone, rentNo, status, batteryStatus, modelType, rentRemainDay, freezeDays));
        }
    }

    /** Adds a cabinet standing in the shop, which rents out the battery types given. */
    public static void addCabinet(StandInServer s, String devId, int shopId, String shopName, String cityId, String cityName,
                                  double lat, double lng, String... batteryTypes) {
        synchronized (s) {
            OF.get(s).cabinets.put(devId, new Cabinet(devId, shopId, shopName, cityId, cityName, lat, lng, batteryTypes));
        }
    }

    /** Makes the cabinet its city's fast-rent cabinet. */
    public static void fastRent(StandInServer s, String devId) {
        synchronized (s) {
            OrderRoutes o = OF.get(s);
            o.fastRent.put(o.cabinets.get(devId).cityId, devId);
        }
    }

    /** Whether the order is frozen; null once it is closed. */
    public static Boolean frozen(StandInServer s, String rentNo) {
        synchronized (s) {
            Order order = OF.get(s).orders.get(rentNo);
            return order == null ? null : order.freezing;
        }
    }
}
