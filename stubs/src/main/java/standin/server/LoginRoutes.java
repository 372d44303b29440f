/*
 * Stand-in for the app server's account side after login: the logged-in user's masked profile,
 * the check of a new phone's code before changing phone, the push client id bound to the user and
 * the receipts of push messages. Answers come from the
 * users that logins created.
 */
package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoginRoutes {

    private static final Map<StandInServer, LoginRoutes> OF = new HashMap<>();

    private final Map<String, String> pushClientIds = new HashMap<>();
    private final List<String> pushReceipts = new ArrayList<>();
    /** The new phone whose code each user's phone checked, for the change that follows. */
    private final Map<String, String> checkedNewPhones = new HashMap<>();

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        LoginRoutes c = new LoginRoutes();
        OF.put(s, c);
        routes.put("message/push/user/bind", r -> {
            String cid = r.param("cid");
            if (cid == null || cid.isEmpty()) throw new StandInServer.Refusal("cid不能为空");
            c.pushClientIds.put(s.user(r).phone, cid);
            return null;
        });
        routes.put("message/push/user/callback", r -> {
            c.pushReceipts.add(r.param("requestId"));
            return null;
        });
        // Checks the code sent to the new phone; the change itself follows the identity check.
        routes.put("account/user/replace/phone/checkNewPhone", r -> {
            s.user(r);
            String phone = r.param("newPhone");
            String code = s.smsCodes.get(phone);
            if (code == null || !code.equals(r.param("verifyCode"))) throw new StandInServer.Refusal("验证码错误");
            if (s.usersByPhone.containsKey(phone)) throw new StandInServer.Refusal("该手机号已注册");
            s.smsCodes.remove(phone);
            c.checkedNewPhones.put(s.user(r).phone, phone);
            return null;
        });
        routes.put("account/user/info/ofMask", r -> {
            StandInServer.User user = s.user(r);
            return StandInServer.obj("userId", Long.parseLong(user.userCode.substring(1)), "trueName", "",
                    "cerNumber", "", "address", "",
                    "mobilePhone", user.phone.substring(0, 3) + "****" + user.phone.substring(7),
                    "userCode", user.userCode);
        });
    }

    static String checkedNewPhone(StandInServer s, String phone) {
        return OF.get(s).checkedNewPhones.get(phone);
    }

    /** The push client id bound to the phone's user, or null. */
    public static String pushClientId(StandInServer s, String phone) {
        synchronized (s) {
            return OF.get(s).pushClientIds.get(phone);
        }
    }

    /** The request ids of the push messages reported as received, in order. */
    public static List<String> pushReceipts(StandInServer s) {
        synchronized (s) {
            return new ArrayList<>(OF.get(s).pushReceipts);
        }
    }
}
