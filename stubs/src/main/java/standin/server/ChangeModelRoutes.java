/*
 * Stand-in for the app server's battery-model change: a change of battery type offered to a user,
 * the cross-voltage check at a cabinet (battery of the new type in stock) and at renewal (an offered
 * change is made first), the change itself and
 * the agreement the user signs before taking a battery of the new type, and the cabinets recommended
 * for handing in a battery. The batteries move through
 * the cabinet side (CabinetRoutes). All state is in memory and changes only by requests and the
 * test API below.
 */
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChangeModelRoutes {

    static final class Offer {
        final String fromTypeId;
        final String fromVoltage;
        final String toTypeId;
        final String toVoltage;
        final String jumpTo;
        boolean changed;
        int template = 1;
        String protocolNo;

        Offer(String fromTypeId, String fromVoltage, String toTypeId, String toVoltage, String jumpTo) {
            this.fromTypeId = fromTypeId;
            this.fromVoltage = fromVoltage;
            this.toTypeId = toTypeId;
            this.toVoltage = toVoltage;
            this.jumpTo = jumpTo;
        }
    }

    private static final Map<StandInServer, ChangeModelRoutes> OF = new HashMap<>();

    private final Map<String, Offer> offers = new HashMap<>();

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        ChangeModelRoutes c = new ChangeModelRoutes();
        OF.put(s, c);
        routes.put("order/rent/changeBatteryType/crossVoltageConfig", r -> {
            // The renewal check: a user offered a change must change before renewing.
            if ("renew".equals(r.param("type"))) {
                Offer offered = c.offers.get(s.user(r).phone);
                if (offered == null) return StandInServer.obj("force", false);
                Map<String, Object> config = c.config(offered);
                config.put("force", true);
                config.put("title", "电池型号调整");
                config.put("content", offered.fromVoltage + "电池不再续租，请更换为" + offered.toVoltage + "电池");
                config.put("jumpTo", offered.jumpTo);
                return config;
            }
            Offer o = c.offer(s, r);
            CabinetRoutes.Cabinet cabinet = CabinetRoutes.of(s).cabinets.get(r.param("cabinetNo"));
            if (cabinet == null) throw new StandInServer.Refusal("换电柜不存在");
            boolean usable = !cabinet.fullBatteries.isEmpty();
            Map<String, Object> config = c.config(o);
            config.put("usableBattery", usable);
            config.put("reason", usable ? null : "该电柜暂无" + o.toVoltage + "电池，请选择其他电柜");
            config.put("jumpTo", o.jumpTo);
            return config;
        });
        routes.put("order/rent/changeBatteryType/change", r -> {
            Offer o = c.offer(s, r);
            if (!o.fromTypeId.equals(r.param("batteryTypeId"))) throw new StandInServer.Refusal("电池型号已变更，请刷新后重试");
            o.changed = true;
            return c.config(o);
        });
        StandInServer.Handler content = r -> {
            Offer o = c.offer(s, r);
            if (!o.toTypeId.equals(r.param("newBatteryTypeId"))) throw new StandInServer.Refusal("暂无可更换的电池型号");
            return StandInServer.obj("agreeHtml", "<html><body><h3>电池换型协议</h3><p>租赁电池型号由" + o.fromVoltage
                    + "更换为" + o.toVoltage + "</p></body></html>", "rentTemplate", "v" + o.template, "tempNo", "T" + o.template);
        };
        routes.put("order/rent/changeBatteryType/agreeContent", content);
        routes.put("order/rent/changeBatteryType/faq/agreeContent", content);
        StandInServer.Handler sign = r -> {
            Offer o = c.offer(s, r);
            if (!o.changed) throw new StandInServer.Refusal("请先完成电池型号更换");
            if (!("T" + o.template).equals(r.param("tempNo"))) throw new StandInServer.Refusal("new_rent_agree_change", "协议内容发生变化");
            o.protocolNo = "P" + r.param("rentNo");
            return StandInServer.obj("protocolNo", o.protocolNo);
        };
        routes.put("order/rent/changeBatteryType/signAgree", sign);
        routes.put("order/rent/changeBatteryType/faq/signAgree", sign);
        // Cabinets with an empty slot for the battery handed in; for a type change, also with a battery of the new type.
        routes.put("goods/cabinet/getRecommendNearByCabinetList/depositOrReturn", r -> {
            String newType = r.param("newBatteryTypeId");
            boolean change = newType != null && !newType.isEmpty();
            if (change && !newType.equals(c.offer(s, r).toTypeId)) throw new StandInServer.Refusal("暂无可更换的电池型号");
            List<Object> list = new ArrayList<>();
            for (CabinetRoutes.Cabinet cabinet : CabinetRoutes.of(s).cabinets.values()) {
                if (!cabinet.online || cabinet.emptySlots == 0 || (change && cabinet.fullBatteries.isEmpty())) continue;
                list.add(CabinetRoutes.recommended(cabinet));
            }
            if (list.isEmpty()) throw new StandInServer.Refusal("附近暂无可还电的电柜");
            return list;
        });
    }

    private Offer offer(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        Offer o = offers.get(s.user(r).phone);
        if (o == null) throw new StandInServer.Refusal("暂无可更换的电池型号");
        return o;
    }

    private Map<String, Object> config(Offer o) {
        return StandInServer.obj("originalTypeId", o.fromTypeId, "originBatteryVoltage", o.fromVoltage,
                "newBatteryTypeId", o.toTypeId, "newBatteryVoltage", o.toVoltage);
    }

    // --- the API for tests ---

    public static ChangeModelRoutes of(StandInServer server) {
        return OF.get(server);
    }

    /** Offers the phone's user a change from one battery type to another; jumpTo is where the app goes after the check. */
    public synchronized void offer(String phone, String fromTypeId, String fromVoltage, String toTypeId, String toVoltage, String jumpTo) {
        offers.put(phone, new Offer(fromTypeId, fromVoltage, toTypeId, toVoltage, jumpTo));
    }

    /** The number of the agreement the phone's user signed, or null. */
    public synchronized String signed(String phone) {
        Offer o = offers.get(phone);
        return o == null ? null : o.protocolNo;
    }
}
