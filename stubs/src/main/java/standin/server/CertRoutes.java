/*
 * Stand-in for the app server's identity certification and face verification: upload signatures
 * for the storage stand-in, OCR of an uploaded ID card photo (it reads the card that the test API
 * says the user holds), certification by face verification, its status and detail, the emergency
 * contact, cancelling, the security re-check, and changing phone after an identity and face
 * check. Whether a face verification passed is what the face services report: the setting
 * evdavan.face.passed. All state is in memory.
 */
package standin.server;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static standin.server.StandInServer.num;
import static standin.server.StandInServer.obj;

public final class CertRoutes {

    static final class Cert {
        String status = "not-certification";
        String trueName = "", cerNumber = "", emergencyContact = "", positiveImg = "", reverseImg = "", shopName = "";
        int shopId;
        boolean ocrSame;
    }

    private static final Map<StandInServer, CertRoutes> OF = new HashMap<>();

    private final Map<String, Cert> certs = new HashMap<>();
    /** Upload keys signed, to the phone that asked. */
    private final Map<String, String> uploads = new HashMap<>();
    /** The card each phone's user holds up: name and number. */
    private final Map<String, String[]> cards = new HashMap<>();
    /** OCR results handed out: code to name and number. */
    private final Map<Integer, String[]> ocrs = new HashMap<>();
    /** Face verifications started: certifyId to phone, the fields of a certification or phone change, and kind. */
    private final Map<String, Object[]> faces = new HashMap<>();
    private final Set<String> securityChecks = new HashSet<>();
    /** When each user (by user code) last changed phone: a change is allowed once in 30 days. */
    private final Map<String, Long> phoneChanged = new HashMap<>();

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        CertRoutes c = new CertRoutes();
        OF.put(s, c);
        // Signed with or without a user (the app asks on every start); an upload stays tied to the
        // user who asked, and one signed without a user is no user's.
        routes.put("account/cos/sign", r -> {
            String key = UUID.randomUUID().toString().replace("-", "") + ".jpg";
            StandInServer.User user = s.userOrNull(r);
            c.uploads.put(key, user == null ? null : user.phone);
            long now = System.currentTimeMillis() / 1000;
            return obj("credentials", obj("tmpSecretId", UUID.randomUUID().toString(), "tmpSecretKey",
                            UUID.randomUUID().toString(), "sessionToken", UUID.randomUUID().toString()),
                    "requestId", key, "expiration", "", "cosRegion", "ap-standin", "cosBucket", "evdavan-cert",
                    "startTime", now, "expiredTime", now + 1800);
        });
        routes.put("account/user/certification/ocrIdCard", r -> {
            String phone = c.upload(s, r, r.param("positiveImg"));
            String[] card = c.cards.get(phone);
            if (card == null) throw new StandInServer.Refusal("未识别到身份证信息，请重新拍摄");
            int code = 100000 + c.ocrs.size();
            c.ocrs.put(code, card);
            return obj("cerNumber", card[1], "code", code, "trueName", card[0]);
        });
        routes.put("goods/shop/user/getShopCabinetByLatitudeLongitude",
                r -> s.map.shops(r.param("cityId"), num(r.param("latitude")), num(r.param("longitude")), ""));
        routes.put("account/livingVerify/initSmartVerifyV2", r -> {
            String phone = s.user(r).phone;
            Cert cert = c.certs.computeIfAbsent(phone, p -> new Cert());
            if ("shop-reviewed".equals(cert.status) && !"true".equals(r.param("reRealName")))
                throw new StandInServer.Refusal("您已完成实名认证");
            c.upload(s, r, r.param("positiveImg"));
            c.upload(s, r, r.param("reverseImg"));
            MapRoutes.Shop shop = s.map.shops.stream()
                    .filter(x -> String.valueOf(x.code).equals(r.param("shopId"))).findFirst().orElse(null);
            if (shop == null) throw new StandInServer.Refusal("请选择注册网点");
            return c.face(phone, "auth", new String[]{r.param("certName"), r.param("certNo"), r.param("emergencyContact"),
                    r.param("positiveImg"), r.param("reverseImg"), r.param("ocrIdCardCode"),
                    String.valueOf(shop.code), shop.name});
        });
        routes.put("account/livingVerify/describeSmartVerify", r -> {
            String[] f = c.passed(s, r, "auth");
            Cert cert = c.certs.get(s.user(r).phone);
            String[] ocr = f[5] == null || !f[5].matches("\\d+") ? null : c.ocrs.get(Integer.parseInt(f[5]));
            cert.ocrSame = ocr != null && ocr[0].equals(f[0]) && ocr[1].equalsIgnoreCase(f[1]);
            cert.status = cert.ocrSame ? "shop-reviewed" : "wait-review";
            cert.trueName = f[0];
            cert.cerNumber = f[1];
            cert.emergencyContact = f[2];
            cert.positiveImg = f[3];
            cert.reverseImg = f[4];
            cert.shopId = Integer.parseInt(f[6]);
            cert.shopName = f[7];
            return new StandInServer.Ok(cert.ocrSame ? "实名认证成功" : "实名信息已提交，请等待网点审核", null);
        });
        routes.put("account/user/certification/status", r -> {
            String phone = s.user(r).phone;
            if (c.securityChecks.contains(phone)) throw security("为保障您的账户安全，请完成人脸验证", "first");
            Cert cert = c.certs.getOrDefault(phone, new Cert());
            return new StandInServer.Ok(message(cert.status),
                    obj("status", cert.status, "rejectReason", null, "isMoreThanFail", false, "trueName", cert.trueName));
        });
        routes.put("account/user/certification/get", r -> {
            StandInServer.User user = s.user(r);
            Cert cert = c.certs.get(user.phone);
            if (cert == null || "not-certification".equals(cert.status)) throw new StandInServer.Refusal("您还未实名认证");
            String masked = cert.cerNumber.length() < 8 ? cert.cerNumber
                    : cert.cerNumber.substring(0, 4) + "*".repeat(cert.cerNumber.length() - 8)
                    + cert.cerNumber.substring(cert.cerNumber.length() - 4);
            Map<String, Object> detail = obj("userId", user.userCode, "trueName", cert.trueName, "sex", "",
                    "cerNumber", masked, "status", cert.status, "positiveImg", cert.positiveImg,
                    "reverseImg", cert.reverseImg, "holdingImg", "", "address", "", "businessId", "1",
                    "shopId", cert.shopId, "shopSignImg", "", "rejectReason", "", "shopUserId", "",
                    "createTime", "", "shopReviewTime", "", "platformReviewTime", "", "platformUserId", "",
                    "updateTime", "", "faceImg", "", "authMode", "2", "ocrSame", cert.ocrSame ? "T" : "F",
                    "mobilePhone", user.phone.substring(0, 3) + "****" + user.phone.substring(7),
                    "shopName", cert.shopName, "isAllowBigCustomerUser", "", "closeAgreeSign", "1");
            detail.putAll(obj("supportFreeDepositUser", false, "freeDepositUser", false,
                    "mobileFreeDepositUser", false, "emergencyContact", cert.emergencyContact));
            return detail;
        });
        routes.put("account/user/certification/cancel", r -> {
            Cert cert = c.certs.get(s.user(r).phone);
            if (cert == null || !"wait-review".equals(cert.status)) throw new StandInServer.Refusal("当前实名状态不可撤销");
            cert.status = "user-cancel";
            return new StandInServer.Ok("已撤销实名认证", null);
        });
        routes.put("account/user/certification/updateEmergencyContact", r -> {
            Cert cert = c.certs.get(s.user(r).phone);
            String phone = r.param("emergencyContact");
            if (cert == null || "not-certification".equals(cert.status)) throw new StandInServer.Refusal("您还未实名认证");
            if (phone == null || !phone.matches("1\\d{10}")) throw new StandInServer.Refusal("手机号格式不正确");
            cert.emergencyContact = phone;
            return null;
        });
        routes.put("account/user/replace/phone/ocrIdCard", r -> {
            String phone = c.upload(s, r, r.param("positiveImg"));
            if (!String.valueOf(r.param("newPhone")).equals(LoginRoutes.checkedNewPhone(s, phone))) throw timeout();
            String[] card = c.cards.get(phone);
            if (card == null) throw new StandInServer.Refusal("未识别到身份证信息，请重新拍摄");
            int code = 100000 + c.ocrs.size();
            c.ocrs.put(code, card);
            return obj("cerNumber", card[1], "code", code, "trueName", card[0]);
        });
        routes.put("account/user/replace/phone/verify/identity", r -> {
            c.sameIdentity(s, r, r.param("trueName"), r.param("cerNumber"));
            return null;
        });
        routes.put("account/user/replace/phone/initSmartVerify", r -> {
            c.sameIdentity(s, r, r.param("certName"), r.param("certNo"));
            c.upload(s, r, r.param("positiveImg"));
            c.upload(s, r, r.param("reverseImg"));
            return c.face(s.user(r).phone, "change_phone", new String[]{r.param("newPhone")});
        });
        routes.put("account/user/replace/phone/describeSmartVerify", r -> {
            StandInServer.User user = s.user(r);
            String newPhone = c.passed(s, r, "change_phone")[0];
            if (!newPhone.equals(r.param("newPhone"))) throw new StandInServer.Refusal("人脸核验记录不存在");
            if (s.usersByPhone.containsKey(newPhone)) throw new StandInServer.Refusal("该手机号已注册");
            c.certs.put(newPhone, c.certs.remove(user.phone));
            c.phoneChanged.put(user.userCode, System.currentTimeMillis());
            s.changePhone(user, newPhone);
            return new StandInServer.Ok("手机号更换成功", null);
        });
        routes.put("account/user/replace/phone/checkTime", r -> {
            Long changed = c.phoneChanged.get(s.user(r).userCode);
            long days = changed == null ? 0 : 30 - (System.currentTimeMillis() - changed) / 86_400_000L;
            return obj("days", Math.max(days, 0));
        });
        routes.put("account/security/verify/init", r -> c.face(s.user(r).phone, "security", null));
        routes.put("account/security/verifyFaceResult", r -> {
            String phone = s.user(r).phone;
            try {
                c.passed(s, r, "security");
            } catch (StandInServer.Refusal refusal) {
                throw security(refusal.getMessage() + "，请重新验证或更改实名信息", "face");
            }
            c.securityChecks.remove(phone);
            return new StandInServer.Ok("安全验证通过", obj("editAuth", false, "authMessage", null, "title", "安全验证",
                    "message", "安全验证通过", "status", true, "code", "face"));
        });
    }

    /** The phone of the user that signed the upload at this URL, after checking its file is stored. */
    private String upload(StandInServer s, StandInServer.Request r, String url) throws StandInServer.Refusal {
        String phone = s.user(r).phone;
        String key = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        boolean stored;
        try {
            stored = new File(URI.create(url)).isFile();
        } catch (RuntimeException e) {
            stored = false;
        }
        if (!phone.equals(uploads.get(key)) || !stored) throw new StandInServer.Refusal("证件照片不存在，请重新上传");
        return phone;
    }

    private Map<String, Object> face(String phone, String kind, String[] fields) {
        String certifyId = UUID.randomUUID().toString().replace("-", "");
        faces.put(certifyId, new Object[]{phone, fields, kind});
        return obj("authType", "living_body", "certifyId", certifyId, "aliOrigin", obj("certifyId", certifyId));
    }

    /** The fields of the user's face verification of this kind named by certifyId, once; refused unless the face passed. */
    private String[] passed(StandInServer s, StandInServer.Request r, String kind) throws StandInServer.Refusal {
        Object[] face = faces.get(r.param("certifyId"));
        if (face == null || !face[0].equals(s.user(r).phone) || !kind.equals(face[2]))
            throw new StandInServer.Refusal("人脸核验记录不存在");
        faces.remove(r.param("certifyId"));
        if (!Boolean.parseBoolean(System.getProperty("evdavan.face.passed", "false")))
            throw new StandInServer.Refusal("人脸核验未通过");
        return (String[]) face[1];
    }

    /** The certified user's identity check before changing to the new phone whose code was checked. */
    private void sameIdentity(StandInServer s, StandInServer.Request r, String name, String number) throws StandInServer.Refusal {
        String phone = s.user(r).phone;
        String newPhone = r.param("newPhone");
        if (newPhone == null || !newPhone.equals(LoginRoutes.checkedNewPhone(s, phone)))
            throw timeout();
        Cert cert = certs.get(phone);
        if (cert == null || !"shop-reviewed".equals(cert.status)) throw new StandInServer.Refusal("您还未实名认证");
        if (!cert.trueName.equals(name) || !cert.cerNumber.equalsIgnoreCase(number))
            throw new StandInServer.Refusal("身份信息与实名信息不一致");
    }

    private static StandInServer.Refusal timeout() {
        return new StandInServer.Refusal("operation_timeout", "操作超时，请重新验证新手机号");
    }

    private static StandInServer.Refusal security(String message, String code) {
        StandInServer.Refusal refusal = new StandInServer.Refusal("not_security", message);
        refusal.data = obj("editAuth", "face".equals(code), "authMessage", "仅有一次修改实名的机会，请谨慎操作",
                "title", "安全验证", "message", message, "status", false, "code", code);
        return refusal;
    }

    private static String message(String status) {
        switch (status) {
            case "shop-reviewed": return "实名认证已通过";
            case "wait-review": return "实名信息已提交，请等待网点审核";
            case "user-cancel": return "您已撤销实名认证";
            default: return "您还未实名认证";
        }
    }

    /** The phone's user's certified name and ID number, or null while not certified. */
    static String[] certified(StandInServer s, String phone) {
        Cert cert = OF.get(s).certs.get(phone);
        return cert == null || !"shop-reviewed".equals(cert.status) ? null : new String[]{cert.trueName, cert.cerNumber};
    }

    // --- the API for tests ---

    /** The ID card the phone's user photographs: what OCR reads from the user's uploads. */
    public static void idCard(StandInServer s, String phone, String trueName, String cerNumber) {
        synchronized (s) {
            OF.get(s).cards.put(phone, new String[]{trueName, cerNumber});
        }
    }

    /** A certification that the phone's user submitted, in a status (wait-review, shop-reviewed, …). */
    public static void certification(StandInServer s, String phone, String status, String trueName,
                                     String cerNumber, String emergencyContact, String shopName) {
        synchronized (s) {
            Cert cert = OF.get(s).certs.computeIfAbsent(phone, p -> new Cert());
            cert.status = status;
            cert.trueName = trueName;
            cert.cerNumber = cerNumber;
            cert.emergencyContact = emergencyContact;
            cert.shopName = shopName;
        }
    }

    /** Asks the phone's user for a face verification before the certification status is answered again. */
    public static void requireSecurityCheck(StandInServer s, String phone) {
        synchronized (s) {
            OF.get(s).securityChecks.add(phone);
        }
    }

    /** The phone's certification status. */
    public static String status(StandInServer s, String phone) {
        synchronized (s) {
            Cert cert = OF.get(s).certs.get(phone);
            return cert == null ? "not-certification" : cert.status;
        }
    }

    /** The phone's emergency contact on record. */
    public static String emergencyContact(StandInServer s, String phone) {
        synchronized (s) {
            Cert cert = OF.get(s).certs.get(phone);
            return cert == null ? null : cert.emergencyContact;
        }
    }
}
