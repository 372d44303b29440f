/*
 * Stand-in server routes of the map home (part of the app's server, which cannot be had): cities,
 * the cabinets and shop outlets near a point, a cabinet's doors, a shop's batteries, shop search,
 * notices, activities and the subscription notice (offered until read), and the cities open to no-code
 * leasing or running the invite activity, answered from the cabinets, shops, notices and cities that
 * addCabinet/addShop/addNotice/addActivity/addTypeNotice/openNoCode/openInvite put into the server's
 * memory. Distances are computed from the request's point.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.StandInServer.distance;
import static standin.server.StandInServer.num;
import static standin.server.StandInServer.obj;

public final class MapRoutes {

    static final class Cabinet {
        final String devId, cityId, name, address;
        final double lat, lng;
        final List<Map<String, Object>> doors = new ArrayList<>();

        Cabinet(String devId, String cityId, String name, String address, double lat, double lng) {
            this.devId = devId;
            this.cityId = cityId;
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }

        /** Batteries in doors whose status is ok and whose soc is at least 70, as the app counts a usable one. */
        int useNum() {
            return (int) doors.stream().filter(d -> "ok".equals(d.get("doorStatus")) && (int) d.get("soc") >= 70).count();
        }

        int emptyDoorNum() {
            return (int) doors.stream().filter(d -> "door_empty".equals(d.get("doorStatus"))).count();
        }
    }

    static final class Shop {
        final int code;
        final String cityId, name, address, phone;
        final double lat, lng;
        final Map<String, Integer> batteries = new LinkedHashMap<>();

        Shop(int code, String cityId, String name, String address, String phone, double lat, double lng) {
            this.code = code;
            this.cityId = cityId;
            this.name = name;
            this.address = address;
            this.phone = phone;
            this.lat = lat;
            this.lng = lng;
        }
    }

    final Map<String, Cabinet> cabinets = new LinkedHashMap<>();
    final List<Shop> shops = new ArrayList<>();
    final List<Map<String, Object>> notices = new ArrayList<>();
    final Set<String> noCodeCities = new HashSet<>();
    final Set<String> inviteCities = new HashSet<>();
    final Map<String, Integer> subscriptions = new LinkedHashMap<>();
    final Set<String> read = new HashSet<>();

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        MapRoutes m = s.map;
        // A city's id is its adcode at city level (the district digits zeroed).
        routes.put("goods/city/user/aMapGeoCodesToCity", r -> {
            String adcode = r.param("adcode");
            if (adcode == null || !adcode.matches("\\d{6}")) throw new StandInServer.Refusal("未获取到城市信息");
            return obj("code", adcode.substring(0, 4) + "00");
        });
        routes.put("goods/noCode/getNoCodeRentalBatteryInfo", r -> obj("open", false, "show", false,
                "noCodeFlag", m.noCodeCities.contains(r.param("cityId")), "content", null, "openCompanyIds", List.of(), "image", null, "cityId", r.param("cityId")));
        routes.put("goods/cabinet/getLowFrequencyCabinetList", r -> {
            double lat = num(r.param("latitude")), lng = num(r.param("longitude"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Cabinet c : m.near(r.param("cityId"), lat, lng)) {
                Map<String, Object> item = m.cabinet(c, lat, lng);
                item.put("code", c.devId);
                list.add(item);
            }
            if (!list.isEmpty()) list.get(0).put("bestNear", true);
            return obj("cacheLowFrequencyList", list, "companyIds", List.of(1), "rentBatteryNos", List.of(),
                    "supportDevIds", List.of(), "crossBatteryTypes", List.of());
        });
        routes.put("goods/cabinet/getCabinetDetailByCity", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String devId : String.valueOf(r.param("devId")).split(",")) {
                Cabinet c = m.cabinets.get(devId);
                if (c != null && c.cityId.equals(r.param("cityId"))) list.add(m.cabinet(c, Double.NaN, 0));
            }
            if (list.isEmpty()) throw new StandInServer.Refusal("未查询到换电柜信息");
            return list;
        });
        routes.put("goods/cabinet/getCabinetDoorDetail", r -> {
            Cabinet c = m.cabinets.get(r.param("devId"));
            if (c == null) throw new StandInServer.Refusal("换电柜不存在");
            return c.doors;
        });
        routes.put("goods/shop/user/shopList", r -> {
            double lat = num(r.param("latitude")), lng = num(r.param("longitude"));
            List<Map<String, Object>> list = m.shops(r.param("cityId"), lat, lng, "");
            return obj("closestDistance", list.isEmpty() ? 0 : list.get(0).get("distance"),
                    "longestDistance", list.isEmpty() ? 0 : list.get(list.size() - 1).get("distance"), "shopList", list);
        });
        routes.put("goods/shop/user/searchShop", r -> m.shops(r.param("cityId"), num(r.param("latitude")),
                num(r.param("longitude")), String.valueOf(r.param("shopName")).trim()));
        routes.put("goods/battery/user/model/count", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Shop shop : m.shops) {
                if (!String.valueOf(shop.code).equals(r.param("shopId"))) continue;
                shop.batteries.forEach((model, count) -> list.add(obj("code", s.typeCode(model), "count", count, "modelType", model)));
            }
            return list;
        });
        routes.put("advert/notice/list", r -> obj("dataList", m.notices, "preList", List.of()));
        routes.put("extend/recommendActivity/checkEntry", r -> obj("show", m.inviteCities.contains(r.param("cityId"))));
        routes.put("advert/image.png", r -> new StandInServer.Bytes("image/png", png()));
        // The subscription notice is offered to a user until the user has read it.
        routes.put("advert/notice/typeInfo", r -> {
            StandInServer.User user = s.user(r);
            Integer id = m.subscriptions.containsKey(r.param("type")) && !m.read.contains(user.userCode + "/" + m.subscriptions.get(r.param("type")))
                    ? m.subscriptions.get(r.param("type")) : null;
            return obj("dayRemindCount", 1, "currentDay", null, "title", null, "noticeId", id, "content", null);
        });
        routes.put("advert/notice/read", r -> {
            m.read.add(s.user(r).userCode + "/" + r.param("noticeId"));
            return null;
        });
    }

    private List<Cabinet> near(String cityId, double lat, double lng) {
        List<Cabinet> list = new ArrayList<>();
        for (Cabinet c : cabinets.values()) if (c.cityId.equals(cityId)) list.add(c);
        list.sort(Comparator.comparingDouble(c -> distance(lat, lng, c.lat, c.lng)));
        return list;
    }

    private Map<String, Object> cabinet(Cabinet c, double lat, double lng) {
        return obj("devId", c.devId, "name", c.name, "address", c.address, "installPosition", "out_house",
                "latitudeManual", c.lat, "longitudeManual", c.lng,
                "distance", Double.isNaN(lat) ? null : Math.round(distance(lat, lng, c.lat, c.lng)),
                "companyId", "1", "useNum", c.useNum(), "emptyDoorNum", c.emptyDoorNum(), "emptyCount", c.emptyDoorNum(),
                "doorNumber", c.doors.size(), "put", true, "realConnect", true, "busy", false, "controlled", false,
                "bestNear", false, "cabinetErrorStatus", false, "allFull", c.emptyDoorNum() == 0,
                "allFault", false, "img", List.of());
    }

    List<Map<String, Object>> shops(String cityId, double lat, double lng, String name) {
        List<Shop> found = new ArrayList<>();
        for (Shop shop : shops) if (shop.cityId.equals(cityId) && shop.name.contains(name)) found.add(shop);
        found.sort(Comparator.comparingDouble(s -> distance(lat, lng, s.lat, s.lng)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Shop s : found) {
            list.add(obj("code", s.code, "id", String.valueOf(s.code), "companyId", 1, "name", s.name, "cityId", s.cityId,
                    "address", s.address, "latitude", s.lat, "longitude", s.lng, "leadingPhone", s.phone,
                    "workTime", "09:00-21:00", "isShow", true, "isPut", true,
                    "batteryTypes", String.join(",", s.batteries.keySet()), "distance", Math.round(distance(lat, lng, s.lat, s.lng))));
        }
        return list;
    }

    // --- the API for tests ---

    /**
     * Puts a cabinet in the city; each door state is a battery's soc (0..100) of batteryModel,
     * "empty" or "locked".
     */
    public synchronized void addCabinet(String devId, String cityId, String name, String address, double lat, double lng,
                                        String batteryModel, String... doorStates) {
        Cabinet c = new Cabinet(devId, cityId, name, address, lat, lng);
        c.doors.addAll(doors(batteryModel, doorStates));
        cabinets.put(devId, c);
    }

    /** Puts a shop outlet in the city with its batteries in stock, model to count; returns its code. */
    public synchronized int addShop(String cityId, String name, String address, String phone, double lat, double lng,
                                    Map<String, Integer> batteries) {
        Shop shop = new Shop(1000 + shops.size(), cityId, name, address, phone, lat, lng);
        shop.batteries.putAll(batteries);
        shops.add(shop);
        return shop.code;
    }

    /** Opens leasing without a scan (no-code lease) in the city. */
    public synchronized void openNoCode(String cityId) {
        noCodeCities.add(cityId);
    }

    /** Publishes a notice with this text. */
    public synchronized void addNotice(String code, String content) {
        notices.add(obj("code", code, "type", "notice", "rateCode", 1, "count", 1, "endTime", null,
                "notice", obj("content", content), "activity", null));
    }

    /** Publishes an activity shown as the image at iconUrl; a tap does what skipType ("link" or "copy") says with skipContent. */
    public synchronized void addActivity(String code, String iconUrl, String skipType, String skipContent) {
        notices.add(obj("code", code, "type", "activity", "rateCode", 1, "count", 1, "endTime", null, "notice", null,
                "activity", obj("smallIcon", iconUrl, "skipType", skipType, "skipContent", skipContent)));
    }

    /** Runs the invite-a-friend activity in the city. */
    public synchronized void openInvite(String cityId) {
        inviteCities.add(cityId);
    }

    /** Publishes the notice of this type (e.g. attentionOfficialAccount) with the id. */
    public synchronized void addTypeNotice(String type, int noticeId) {
        subscriptions.put(type, noticeId);
    }

    /** Whether the user with this phone has read the notice. */
    public synchronized boolean read(StandInServer s, String phone, int noticeId) {
        return read.contains(s.usersByPhone.get(phone).userCode + "/" + noticeId);
    }

    /** A small PNG (a blue square) for the activities' images. */
    private static byte[] png() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(60, 60, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 60; y++) image.setRGB(x, y, 0x3366CC);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", bytes);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static List<Map<String, Object>> doors(String batteryModel, String... states) {
        List<Map<String, Object>> doors = new ArrayList<>();
        for (int i = 0; i < states.length; i++) {
            String state = states[i];
            boolean battery = state.matches("\\d+");
            doors.add(obj("door", String.valueOf(i + 1), "soc", battery ? Integer.parseInt(state) : null,
                    "batteryModelType", battery ? batteryModel : null,
                    "doorStatus", battery ? "ok" : "empty".equals(state) ? "door_empty" : "door_lock",
                    "batterySocket", "socketSingle"));
        }
        return doors;
    }
}
