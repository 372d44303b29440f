/*
 * Stand-in for the app server's cabinet side (battery exchange at street cabinets): cabinets with
 * full batteries and empty slots, the battery order each user holds, and the commands sent to a
 * cabinet, whose result the app polls. All state is in memory and changes only by requests and the
 * test API below.
 */
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CabinetRoutes {

    static final class Cabinet {
        final String id;
        final List<String> fullBatteries = new ArrayList<>();
        int emptySlots;
        boolean online = true;
        /** Holds batteries of another voltage than the orders'. */
        boolean otherVoltage;

        Cabinet(String id) {
            this.id = id;
        }
    }

    static final class Order {
        final String rentNo;
        String batteryNo;
        String batteryStatus = "normal";

        Order(String rentNo, String batteryNo) {
            this.rentNo = rentNo;
            this.batteryNo = batteryNo;
        }
    }

    /**
     * A command sent to a cabinet (type change, deposit or take): the door opens on the first polls,
     * then the battery moves.
     */
    static final class Command {
        final String code;
        final String type;
        final Order order;
        final Cabinet cabinet;
        final String battery;
        int polls;
        boolean done;

        Command(String code, String type, Order order, Cabinet cabinet, String battery) {
            this.code = code;
            this.type = type;
            this.order = order;
            this.cabinet = cabinet;
            this.battery = battery;
        }
    }

    private static final Map<StandInServer, CabinetRoutes> OF = new HashMap<>();

    /** A cabinet as the recommended-cabinet lists give it. */
    static Map<String, Object> recommended(Cabinet cabinet) {
        return StandInServer.obj("devId", cabinet.id, "code", cabinet.id, "name", cabinet.id, "useNum", cabinet.fullBatteries.size(),
                "emptyDoorNum", cabinet.emptySlots, "realConnect", true, "put", true);
    }

    final Map<String, Cabinet> cabinets = new LinkedHashMap<>();
    private final Map<String, Order> ordersByPhone = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Command> commandsByTxn = new HashMap<>();
    private String emergency = "never";
    private String emergencyCompanies;

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        CabinetRoutes c = new CabinetRoutes();
        OF.put(s, c);
        routes.put("account/scan/analysis", r -> StandInServer.obj("type", "c", "promoteNo", c.scanned(r.param("url")).id));
        // A user given an order here sees it; others see the orders OrderRoutes holds.
        String exchangeList = "order/rent/query/user/myRentListForExchange";
        StandInServer.Handler others = routes.get(exchangeList);
        routes.put(exchangeList, r -> {
            Order order = c.ordersByPhone.get(s.user(r).phone);
            if (order == null) return others == null ? new ArrayList<>() : others.handle(r);
            return List.of(c.item(order));
        });
        // The orders that can take (a battery waiting in a cabinet) or deposit (a battery in hand).
        routes.putIfAbsent("order/rent/query/listByOperateType", r -> {
            Order order = c.ordersByPhone.get(s.user(r).phone);
            List<Object> list = new ArrayList<>();
            String wanted = "take".equals(r.param("operateType")) ? "deposit" : "normal";
            if (order != null && order.batteryStatus.equals(wanted)) list.add(c.item(order));
            return list;
        });
        routes.put("goods/cabinet/nfcSupport", r -> StandInServer.obj("nfcSupport", c.cabinets.containsKey(r.param("devId"))));
        routes.put("goods/cabinet/hasJoinedIot", r -> StandInServer.obj("joinedIot", false));
        routes.put("order/rent/changeBatteryType/unifiedConfig", r -> null);
        routes.put("order/rent/exchange/check", r -> null);
        routes.put("goods/cabinet/near/list", r -> {
            s.user(r);
            List<Object> list = new ArrayList<>();
            for (Cabinet cabinet : c.cabinets.values()) {
                list.add(StandInServer.obj("devId", cabinet.id, "emptyDoorNum", cabinet.emptySlots,
                        "put", cabinet.emptySlots > 0, "isRealConnect", cabinet.online));
            }
            if (list.isEmpty()) throw new StandInServer.Refusal("附近暂无可换电的电柜");
            return list;
        });
        // The main and the backup host send the same exchange (same txnNo): one command answers both.
        routes.put("order/rent/exchange", r -> {
            Command known = c.commandsByTxn.get(r.param("txnNo"));
            if (known != null) return c.sent(known);
            Command command = c.send(s, r, "change", "normal", true, true);
            c.commandsByTxn.put(r.param("txnNo"), command);
            return c.sent(command);
        });
        // Door n holds the cabinet's n-th full battery.
        routes.put("order/rent/query/user/selfExchangeCabinetDetails", r -> {
            Order order = c.ordersByPhone.get(s.user(r).phone);
            Cabinet cabinet = c.cabinets.get(r.param("devId"));
            if (cabinet == null) throw new StandInServer.Refusal("换电柜不存在");
            List<Object> details = new ArrayList<>();
            for (int i = 0; i < cabinet.fullBatteries.size(); i++) {
                details.add(StandInServer.obj("soc", 100, "door", String.valueOf(i + 1), "batteryPid",
                        cabinet.fullBatteries.get(i), "canExchangeStatus", "ok", "batterySocket", "socketSingle"));
            }
            return StandInServer.obj("devId", cabinet.id, "details", details,
                    "rentBatteryNo", order == null ? "" : order.batteryNo, "doorNumber", details.size() + cabinet.emptySlots);
        });
        // Nearby cabinets that can change or give a battery of the order's voltage.
        routes.put("goods/cabinet/getRecommendNearByCabinetList", r -> {
            s.user(r);
            List<Object> list = new ArrayList<>();
            for (Cabinet cabinet : c.cabinets.values()) {
                if (!cabinet.online || cabinet.otherVoltage || cabinet.fullBatteries.isEmpty()) continue;
                list.add(recommended(cabinet));
            }
            if (list.isEmpty()) throw new StandInServer.Refusal("附近暂无推荐电柜");
            return list;
        });
        // Emergency exchange: "never" (off), "all" (on) or "company" (on for the companies listed).
        routes.put("order/rent/emergency/config", r -> StandInServer.obj("strategy", c.emergency, "companyId", c.emergencyCompanies));
        // Swaps the order's battery for the scanned cabinet's first full one at once, without polling.
        routes.put("order/rent/emergency/exchange", r -> {
            Order order = c.ordersByPhone.get(s.user(r).phone);
            if ("never".equals(c.emergency)) throw new StandInServer.Refusal("应急换电暂未开启");
            Cabinet cabinet = c.scanned(r.param("qrUrl"));
            if (order == null || !order.batteryStatus.equals("normal")) throw new StandInServer.Refusal("暂无可换电的订单");
            if (cabinet.fullBatteries.isEmpty()) throw new StandInServer.Refusal("该电柜暂无满电电池");
            if (cabinet.emptySlots == 0) throw new StandInServer.Refusal("该电柜暂无空仓");
            Command command = new Command("EM" + (1000 + c.commands.size()), "change", order, cabinet, cabinet.fullBatteries.get(0));
            c.commands.put(command.code, command);
            c.complete(command);
            return new StandInServer.Ok("应急换电成功，请取走电池" + command.battery, null);
        });
        routes.put("order/rent/deposit", r -> c.sent(c.send(s, r, "deposit", "normal", false, true)));
        routes.put("order/rent/takeBattery", r -> c.sent(c.send(s, r, "take", "deposit", true, false)));
        routes.put("order/rent/query/searchResultAndCountdown", r -> {
            Command command = c.commands.get(r.param("sendCommandCode"));
            if (command == null || !command.order.rentNo.equals(r.param("rentNo"))
                    || !command.type.equals(r.param("type"))) throw new StandInServer.Refusal("指令不存在");
            command.polls++;
            if (command.polls <= 2) {
                return result(false, 60, null, "take".equals(command.type)
                        ? "柜门已打开，请取出电池并关好柜门" : "柜门已打开，请放入电池并关好柜门", 3);
            }
            if (!command.done) {
                command.done = true;
                c.complete(command);
            }
            return result(true, 0, 6, "deposit".equals(command.type) ? "暂存成功，电池已存入电柜"
                    : "return".equals(command.type) ? "还电成功，电池已存入电柜" : "请取走满电电池" + command.battery, 1);
        });
    }

    /** The cabinet whose id ends the scanned code (after its last '/' or '='). */
    Cabinet scanned(String url) throws StandInServer.Refusal {
        String id = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        Cabinet cabinet = cabinets.get(id.substring(id.lastIndexOf('=') + 1));
        if (cabinet == null) throw new StandInServer.Refusal("无法识别该二维码");
        return cabinet;
    }

    /** Checks the order and cabinet of a change, deposit or take and records its command. */
    Command send(StandInServer s, StandInServer.Request r, String type, String batteryStatus,
                         boolean needsFull, boolean needsEmpty) throws StandInServer.Refusal {
        Order order = ordersByPhone.get(s.user(r).phone);
        if (order == null || !order.rentNo.equals(r.param("rentNo"))) throw new StandInServer.Refusal("订单不存在");
        if (!order.batteryStatus.equals(batteryStatus)) throw new StandInServer.Refusal("订单状态不支持该操作");
        Cabinet cabinet = cabinets.get(r.param("cabinetId"));
        if (cabinet == null) throw new StandInServer.Refusal("换电柜不存在");
        if (!cabinet.online) throw new StandInServer.Refusal("换电柜" + cabinet.id + "已离线");
        if (needsFull && cabinet.otherVoltage) throw new StandInServer.Refusal("voltage_battery_no_match", "该电柜电池电压与您的电池不符");
        if (needsFull && cabinet.fullBatteries.isEmpty()) throw new StandInServer.Refusal("该电柜暂无满电电池");
        if (needsEmpty && cabinet.emptySlots == 0) throw new StandInServer.Refusal("该电柜暂无空仓");
        Command command = new Command("SC" + (1000 + commands.size()), type, order, cabinet,
                needsFull ? cabinet.fullBatteries.get(door(r, cabinet)) : order.batteryNo);
        commands.put(command.code, command);
        return command;
    }

    /** The index of the full battery behind the request's door, or the first one. */
    private static int door(StandInServer.Request r, Cabinet cabinet) throws StandInServer.Refusal {
        String door = r.param("door");
        if (door == null || door.isEmpty()) return 0;
        int i = Integer.parseInt(door) - 1;
        if (i < 0 || i >= cabinet.fullBatteries.size()) throw new StandInServer.Refusal("该仓门暂无可换电池");
        return i;
    }

    /** The door closed: the battery moves between the order and the cabinet. */
    private void complete(Command command) {
        Cabinet cabinet = command.cabinet;
        Order order = command.order;
        if ("deposit".equals(command.type) || "return".equals(command.type)) {
            cabinet.emptySlots--;
            order.batteryStatus = command.type;
            return;
        }
        cabinet.fullBatteries.remove(command.battery);
        if ("take".equals(command.type)) cabinet.emptySlots++;
        order.batteryNo = command.battery;
        order.batteryStatus = "normal";
    }

    private Map<String, Object> item(Order order) {
        return StandInServer.obj("rentNo", order.rentNo, "status", "renting", "batteryStatus", order.batteryStatus,
                "batteryNo", order.batteryNo, "rentRemainDay", 30, "cabinetNoCodeExchangeStatus", 1,
                "userToken", String.format("%08x", order.rentNo.hashCode() & 0x7fffffff) + "b1e7");
    }

    Map<String, Object> sent(Command command) {
        return StandInServer.obj("sendCommandCode", command.code, "batteryNo", command.battery,
                "rentNo", command.order.rentNo, "operateTimeOut", 180);
    }

    private static Map<String, Object> result(boolean flag, int countdown, Integer sceneValue, String notice, int businessCode) {
        return StandInServer.obj("flag", flag, "countdown", countdown, "sceneValue", sceneValue,
                "noticeMsg", notice, "businessCode", businessCode, "continuePolling", flag ? "stop" : "continue");
    }

    // --- the API for tests ---

    public static CabinetRoutes of(StandInServer server) {
        return OF.get(server);
    }

    /** Adds a cabinet holding these full batteries and this many empty slots. */
    public synchronized void addCabinet(String id, int emptySlots, String... fullBatteries) {
        Cabinet cabinet = new Cabinet(id);
        cabinet.emptySlots = emptySlots;
        cabinet.fullBatteries.addAll(List.of(fullBatteries));
        cabinets.put(id, cabinet);
    }

    public synchronized void setOnline(String id, boolean online) {
        cabinets.get(id).online = online;
    }

    public synchronized void setOtherVoltage(String id) {
        cabinets.get(id).otherVoltage = true;
    }

    /** Gives the phone's user a renting order that holds this battery. */
    public synchronized void giveOrder(String phone, String rentNo, String batteryNo) {
        ordersByPhone.put(phone, new Order(rentNo, batteryNo));
    }

    /** Leaves the phone's order battery in a cabinet, to be taken. */
    public synchronized void deposited(String phone) {
        ordersByPhone.get(phone).batteryStatus = "deposit";
    }

    /** Sets the emergency exchange's strategy ("never", "all" or "company") and the companies it is on for. */
    public synchronized void setEmergency(String strategy, String companyIds) {
        emergency = strategy;
        emergencyCompanies = companyIds;
    }

    /** The battery the phone's order holds now, and its state (normal: in hand; deposit: in a cabinet). */
    public synchronized String batteryOf(String phone) {
        Order order = ordersByPhone.get(phone);
        return order.batteryNo + " " + order.batteryStatus;
    }
}
