/*
 * Stand-in for the app server's day pool side: days of battery rental bought through a channel
 * (mei_tuan, zhi_xin) that wait to be activated at a cabinet. Activating checks the order and the
 * cabinet, signs the lease agreement and turns the days into a rental order waiting to take its
 * battery; an order not yet activated can be returned. State is in memory.
 */
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DayPoolRoutes {

    static final class DayPoolOrder {
        final String phone;
        final String sellOrderNo;
        final String channelType;
        final String modelType;
        final int batteryTypeId;
        final int days;
        final String useDevId;
        final boolean showModel;
        String rentNo;
        boolean returned;

        DayPoolOrder(String phone, String sellOrderNo, String channelType, String modelType, int batteryTypeId, int days,
                     String useDevId, boolean showModel) {
            this.phone = phone;
            this.sellOrderNo = sellOrderNo;
            this.channelType = channelType;
            this.modelType = modelType;
            this.batteryTypeId = batteryTypeId;
            this.days = days;
            this.useDevId = useDevId;
            this.showModel = showModel;
        }
    }

    private static final Map<StandInServer, DayPoolRoutes> OF = new HashMap<>();
    private final Map<String, DayPoolOrder> orders = new LinkedHashMap<>();
    /** Signed agreements: protocol number to the cabinet it was signed for. */
    private final Map<String, String> protocols = new HashMap<>();

    @SuppressWarnings("unchecked")
    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        DayPoolRoutes d = new DayPoolRoutes();
        OF.put(s, d);
        routes.put("order/dayPoolOrder/list", r -> {
            String phone = s.user(r).phone;
            List<Object> list = new ArrayList<>();
            for (DayPoolOrder o : d.orders.values()) {
                if (o.phone.equals(phone) && o.rentNo == null && !o.returned)
                    list.add(StandInServer.obj("sellOrderNo", o.sellOrderNo, "showModelType", o.modelType + "电池 " + o.days + "天",
                            "channelType", o.channelType, "showModel", o.showModel, "showModelTitle", null,
                            "showModelContent", null, "useDevId", o.useDevId));
            }
            return list;
        });
        // The order card offers activation while the user has day pool orders waiting.
        for (String path : new String[]{"order/rent/query/user/myRentListForExchange", "order/rent/query/user/getMyRentingListExtra"}) {
            StandInServer.Handler rentList = routes.get(path);
            routes.put(path, r -> {
                Object list = rentList.handle(r);
                String phone = s.user(r).phone;
                boolean waiting = d.orders.values().stream().anyMatch(o -> o.phone.equals(phone) && o.rentNo == null && !o.returned);
                for (Object item : (List<?>) list) ((Map<String, Object>) item).put("showWaitActivate", waiting);
                return list;
            });
        }
        routes.put("order/dayPoolOrder/activePreCheck", r -> {
            DayPoolOrder o = d.waiting(s, r);
            OrderRoutes.Cabinet c = OrderRoutes.OF.get(s).cabinet(r.param("devId"));
            return StandInServer.obj("companyId", 1, "shopId", c.shopId, "batteryTypeGroupId", o.batteryTypeId,
                    "batteryTypeId", o.batteryTypeId, "devId", c.devId, "sellOrderNo", o.sellOrderNo,
                    "channelType", o.channelType, "depositByUser", false);
        });
        routes.put("order/rent/create/user/noCode/signAgree", r -> {
            s.user(r);
            OrderRoutes.Cabinet c = OrderRoutes.OF.get(s).cabinet(r.param("devId"));
            if (!String.valueOf(c.shopId).equals(r.param("shopId"))) throw new StandInServer.Refusal("换电柜不属于该门店");
            String protocolNo = "P" + (100000 + d.protocols.size());
            d.protocols.put(protocolNo, c.devId);
            return StandInServer.obj("protocolNo", protocolNo);
        });
        routes.put("order/dayPoolOrder/active", r -> {
            DayPoolOrder o = d.waiting(s, r);
            String devId = r.param("devId");
            if (devId == null || !devId.equals(d.protocols.get(r.param("protocolNo")))) throw new StandInServer.Refusal("请先签署租赁协议");
            o.rentNo = "D" + o.sellOrderNo;
            OrderRoutes.addOrder(s, o.phone, o.rentNo, "renting", "waitTakeBattery", o.modelType, o.days, 0);
            return new StandInServer.Ok("激活成功，请取电", StandInServer.obj("rentNo", o.rentNo));
        });
        routes.put("order/dayPoolOrder/return", r -> {
            d.waiting(s, r).returned = true;
            return new StandInServer.Ok("退租成功，款项将原路退回", null);
        });
    }

    /** The user's day pool order named by sellOrderNo and channelType that waits for activation. */
    private DayPoolOrder waiting(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        String phone = s.user(r).phone;
        DayPoolOrder o = orders.get(r.param("sellOrderNo"));
        if (o == null || !o.phone.equals(phone) || !o.channelType.equals(r.param("channelType")) || o.returned)
            throw new StandInServer.Refusal("订单不存在");
        if (o.rentNo != null) throw new StandInServer.Refusal("订单已激活");
        return o;
    }

    // --- the API for tests ---

    /** Adds a day pool order of the phone's user; showModel asks the app to offer activation itself. */
    public static void addOrder(StandInServer s, String phone, String sellOrderNo, String channelType, String modelType,
                                int batteryTypeId, int days, String useDevId, boolean showModel) {
        synchronized (s) {
            OF.get(s).orders.put(sellOrderNo, new DayPoolOrder(phone, sellOrderNo, channelType, modelType, batteryTypeId, days, useDevId, showModel));
        }
    }

    /** The rental order that activating the day pool order made, or null. */
    public static String rentNo(StandInServer s, String sellOrderNo) {
        synchronized (s) {
            return OF.get(s).orders.get(sellOrderNo).rentNo;
        }
    }
}
