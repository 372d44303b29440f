/*
 * Stand-in for the app server's promotion side: the home screen's promotion entrance of a user (its
 * picture, served here as the banner pictures are, and the activity page it opens) and a user's
 * promotion info (the enterprise channel the user promotes for, and whether as its manager). All
 * state is in memory, per phone, set by the test API.
 */
package standin.server;

import java.util.HashMap;
import java.util.Map;

import static standin.server.StandInServer.obj;

public final class ExtendRoutes {

    private static final Map<StandInServer, ExtendRoutes> OF = new HashMap<>();
    /** The activity page of each phone's open entrance. */
    private final Map<String, String> entrances = new HashMap<>();
    /** The enterprise channel each phone's user promotes for: company name and whether manager. */
    private final Map<String, Object[]> channels = new HashMap<>();

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        ExtendRoutes e = new ExtendRoutes();
        OF.put(s, e);
        routes.put("order/user/extend/checkExtendEntry", r -> {
            String url = e.entrances.get(s.user(r).phone);
            return obj("entryStatus", url == null ? 0 : 1, "appActionImg", url == null ? null : s.url() + "advert/image.png",
                    "activityUrl", url, "shareUrl", url);
        });
        routes.put("account/extend/user/info", r -> {
            StandInServer.User user = s.user(r);
            Object[] channel = e.channels.get(user.phone);
            return obj("status", "normal", "signed", false, "companyName", channel == null ? "" : channel[0],
                    "companyJoinAction", false, "promotionNo", "TG" + user.userCode, "validPeriod", 30, "pendingCount", 0,
                    "stationMaster", false, "actionOpen", false, "masterActionOpen", false, "maskTrueName", "",
                    "hasEnterpriseChannelExtend", channel != null, "enterpriseManager", channel != null && (Boolean) channel[1],
                    "masterType", null, "hasSignExtendFlexibleLaborChannelProto", null,
                    "hasIndexSignExtendFlexibleLaborChannelProto", null, "indexSignExtendFlexibleLaborChannelProtoTip", null,
                    "requireSignExtendFlexibleLaborChannelProto", null);
        });
    }

    // --- the API for tests ---

    /** Opens the phone's promotion entrance on the activity page at activityUrl. */
    public static void openEntrance(StandInServer s, String phone, String activityUrl) {
        synchronized (s) {
            OF.get(s).entrances.put(phone, activityUrl);
        }
    }

    /** Makes the phone's user a promoter of the company's enterprise channel, as its manager or not. */
    public static void joinChannel(StandInServer s, String phone, String companyName, boolean manager) {
        synchronized (s) {
            OF.get(s).channels.put(phone, new Object[]{companyName, manager});
        }
    }
}
