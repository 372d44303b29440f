/*
 * Stand-in for the app server's wallet side: a user's balance, recharges (created here, paid when
 * the payment stand-in notifies), billing records, withdrawals and refunds of recharged balance,
 * and the receiving accounts (bank card, Alipay), whose holder is the user's certification. All
 * state is in memory and changes only by requests and the test API.
 */
package standin.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WalletRoutes {

    static final class Recharge {
        final String rechargeNo;
        final BigDecimal money;
        final String time = now();
        BigDecimal available;

        Recharge(String rechargeNo, BigDecimal money) {
            this.rechargeNo = rechargeNo;
            this.money = money;
            this.available = money;
        }
    }

    static final class Wallet {
        BigDecimal balance = BigDecimal.ZERO;
        final List<Recharge> recharges = new ArrayList<>();
        final List<Map<String, Object>> records = new ArrayList<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
        String bankCardNo;
        String aliPayNo;
        String defaultPayType;
        final List<Map<String, Object>> coupons = new ArrayList<>();
        final List<Map<String, Object>> finished = new ArrayList<>();
        final Map<String, Map<String, Object>> invoices = new HashMap<>();
    }

    private static final Map<StandInServer, WalletRoutes> OF = new HashMap<>();
    private final Map<String, Wallet> wallets = new HashMap<>();
    /** Recharges waiting for payment: trade number to (phone, money). */
    private final Map<String, Object[]> pending = new LinkedHashMap<>();
    private int serial;

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        WalletRoutes w = new WalletRoutes();
        OF.put(s, w);
        routes.put("order/user/query/balanceNew", r -> {
            BigDecimal b = w.wallet(s, r).balance;
            return StandInServer.obj("rentBalance", b, "rentBalanceLock", 0, "depositLock", 0, "totalBalance", b,
                    "totalBalanceLock", 0, "giveBalance", 0, "giveBalanceLock", 0, "totalExtendBalance", 0,
                    "totalExtendBalanceLock", 0);
        });
        routes.put("order/user/query/billing/records", r -> page(w.wallet(s, r).records, r));
        routes.put("order/user/query/myFinishList", r -> page(w.wallet(s, r).finished, r));
        routes.put("order/user/query/balance/withdrawal", r -> page(w.wallet(s, r).withdrawals, r));
        routes.put("order/user/recharge/amount/list", r -> {
            s.user(r);
            List<Object> list = new ArrayList<>();
            String[] amounts = {"50", "100", "200", "500"};
            for (int i = 0; i < amounts.length; i++) list.add(StandInServer.obj("code", i + 1, "rechargeRmb", amounts[i]));
            return list;
        });
        routes.put("order/user/recharge", r -> {
            String phone = s.user(r).phone;
            BigDecimal money = amount(r.param("rechargeMoney"));
            if (money == null || money.signum() <= 0) throw new StandInServer.Refusal("请输入正确的充值金额");
            if (money.compareTo(BigDecimal.valueOf(5000)) > 0) throw new StandInServer.Refusal("单次充值金额不能大于5000");
            if (!"aliApp".equals(r.param("payType"))) throw new StandInServer.Refusal("不支持的支付方式");
            String tradeNo = "CZ" + (100000 + ++w.serial);
            w.pending.put(tradeNo, new Object[]{phone, money});
            return s.alipayOrder(tradeNo, money, "order/user/recharge/notify");
        });
        routes.put("order/user/recharge/notify", r -> {
            Object[] p = w.pending.remove(r.param("out_trade_no"));
            if (p == null || !"TRADE_SUCCESS".equals(r.param("trade_status"))) return new StandInServer.Raw("failure");
            w.credit((String) p[0], r.param("out_trade_no"), (BigDecimal) p[1]);
            return new StandInServer.Raw("success");
        });
        routes.put("order/balance/refund/able/list", r -> {
            Wallet wallet = w.wallet(s, r);
            List<Object> list = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Recharge c : wallet.recharges) {
                if (c.available.signum() <= 0) continue;
                total = total.add(c.available);
                list.add(StandInServer.obj("availableMoney", c.available.toPlainString(), "code", list.size() + 1,
                        "rechargeMoney", c.money.toPlainString(), "rechargeNo", c.rechargeNo, "rechargeTime", c.time,
                        "refundRmb", c.available, "status", "refundable"));
            }
            return StandInServer.obj("totalRefundRmb", total, "list", list);
        });
        routes.put("order/balance/refund/submit/apply", r -> {
            Wallet wallet = w.wallet(s, r);
            BigDecimal refund = amount(r.param("refundRmb"));
            Recharge recharge = null;
            for (Recharge c : wallet.recharges) if (c.rechargeNo.equals(r.param("rechargeNo"))) recharge = c;
            if (recharge == null) throw new StandInServer.Refusal("充值记录不存在");
            if (refund == null || refund.signum() <= 0) throw new StandInServer.Refusal("退款金额不正确");
            if (refund.compareTo(recharge.available) > 0 || refund.compareTo(wallet.balance) > 0)
                throw new StandInServer.Refusal("退款金额超过可退余额");
            recharge.available = recharge.available.subtract(refund);
            wallet.balance = wallet.balance.subtract(refund);
            wallet.records.add(0, record(recharge.rechargeNo, refund.negate(), "余额退款"));
            wallet.withdrawals.add(0, StandInServer.obj("money", refund, "createTime", now(), "errorMsg", null,
                    "paymentStatusDesc", "审核中", "paymentStatus", "wait-audit"));
            return new StandInServer.Ok("退款申请已提交", "退款申请已提交");
        });
        routes.put("activity/coupon/user/selectUserCouponList", r -> {
            String status = r.param("couponStatus");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : w.wallet(s, r).coupons) {
                Object use = c.get("useStatus");
                if ("effective".equals(status) ? "accessUse".equals(use) || "notYetUse".equals(use) : use.equals(status)) list.add(c);
            }
            return list;
        });
        routes.put("activity/coupon/user/selectEffectiveCouponCount", r -> {
            int count = 0;
            for (Map<String, Object> c : w.wallet(s, r).coupons) count += "accessUse".equals(c.get("useStatus")) ? 1 : 0;
            return StandInServer.obj("count", count);
        });
        routes.put("order/rent/invoice/list", r -> {
            Map<String, Object> invoice = w.wallet(s, r).invoices.get(r.param("rentNo"));
            if (invoice == null) throw new StandInServer.Refusal("invoice_waiting", "发票开具中，请耐心等待");
            return invoice;
        });
        routes.put("invoice/image.png", r -> new StandInServer.Bytes("image/png", image(r.param("no"))));
        routes.put("order/user/drawcash/info", r -> {
            Wallet wallet = w.wallet(s, r);
            boolean auditing = false;
            for (Map<String, Object> d : wallet.withdrawals) auditing |= "wait-audit".equals(d.get("paymentStatus"));
            String[] cert = CertRoutes.certified(s, s.user(r).phone);
            return StandInServer.obj("defaultPayType", wallet.defaultPayType, "name", cert == null ? null : cert[0], "cerNumber", cert == null ? null : cert[1],
                    "aliPayNo", wallet.aliPayNo, "aliPayCode", wallet.aliPayNo == null ? null : 2,
                    "bankCardNo", wallet.bankCardNo, "bankCardCode", wallet.bankCardNo == null ? null : 1,
                    "canUnbind", !auditing, "cannotUnbindShowMsg", auditing ? "您当前存在进行中的提现申请，不支持解绑所有收款账号，您可以更换收款账号，是否更换？" : null);
        });
        routes.put("order/user/drawcash/addBank", r -> w.bank(s, r, false));
        routes.put("order/user/drawcash/editBank", r -> w.bank(s, r, true));
        routes.put("order/user/drawcash/addAliPay", r -> w.aliPay(s, r, false));
        routes.put("order/user/drawcash/editAliPay", r -> w.aliPay(s, r, true));
        routes.put("order/user/drawcash/deleteBank", r -> {
            Wallet wallet = w.wallet(s, r);
            w.unbindable(s, r, wallet.aliPayNo);
            wallet.bankCardNo = null;
            if ("bank".equals(wallet.defaultPayType)) wallet.defaultPayType = wallet.aliPayNo == null ? null : "aliPay";
            return new StandInServer.Ok("解绑成功", null);
        });
        routes.put("order/user/drawcash/deleteAliPay", r -> {
            Wallet wallet = w.wallet(s, r);
            w.unbindable(s, r, wallet.bankCardNo);
            wallet.aliPayNo = null;
            if ("aliPay".equals(wallet.defaultPayType)) wallet.defaultPayType = wallet.bankCardNo == null ? null : "bank";
            return new StandInServer.Ok("解绑成功", null);
        });
        routes.put("order/user/drawcash/defaultAccount", r -> {
            Wallet wallet = w.wallet(s, r);
            String type = r.param("payType");
            if (!("bank".equals(type) && wallet.bankCardNo != null) && !("aliPay".equals(type) && wallet.aliPayNo != null))
                throw new StandInServer.Refusal("收款账号未绑定");
            wallet.defaultPayType = type;
            return null;
        });
    }

    /** Whether the invoice of the phone's user's order is issued. */
    static boolean issued(StandInServer s, String phone, String rentNo) {
        Wallet wallet = OF.get(s).wallets.get(phone);
        return wallet != null && wallet.invoices.containsKey(rentNo);
    }

    private Wallet wallet(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        return wallets.computeIfAbsent(s.user(r).phone, p -> new Wallet());
    }

    private void credit(String phone, String rechargeNo, BigDecimal money) {
        Wallet wallet = wallets.computeIfAbsent(phone, p -> new Wallet());
        wallet.balance = wallet.balance.add(money);
        wallet.recharges.add(new Recharge(rechargeNo, money));
        wallet.records.add(0, record(rechargeNo, money, "余额充值"));
    }

    private Object bank(StandInServer s, StandInServer.Request r, boolean edit) throws StandInServer.Refusal {
        Wallet wallet = wallet(s, r);
        if (edit && wallet.bankCardNo == null) throw new StandInServer.Refusal("no_bind_bank_card", "您还未绑定银行卡");
        if (!edit && wallet.bankCardNo != null) throw new StandInServer.Refusal("已绑定银行卡");
        String no = r.param("bankCardNo");
        if (no == null || !no.matches("\\d{16,19}")) throw new StandInServer.Refusal("银行卡号格式不正确");
        wallet.bankCardNo = no;
        if (wallet.defaultPayType == null) wallet.defaultPayType = "bank";
        return new StandInServer.Ok("", null);
    }

    private Object aliPay(StandInServer s, StandInServer.Request r, boolean edit) throws StandInServer.Refusal {
        Wallet wallet = wallet(s, r);
        if (edit && wallet.aliPayNo == null) throw new StandInServer.Refusal("no_bind_ali_pay_account", "您还未绑定支付宝账号");
        if (!edit && wallet.aliPayNo != null) throw new StandInServer.Refusal("had_bind_ali_pay_account", "已绑定支付宝账号");
        String no = r.param("aliPayAccount");
        if (no == null || !(no.matches("1\\d{10}") || no.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")))
            throw new StandInServer.Refusal("支付宝账号格式不正确");
        wallet.aliPayNo = no;
        if (wallet.defaultPayType == null) wallet.defaultPayType = "aliPay";
        return new StandInServer.Ok("", null);
    }

    /** The last account can't be unbound while a withdrawal is being audited. */
    private void unbindable(StandInServer s, StandInServer.Request r, String other) throws StandInServer.Refusal {
        if (other != null) return;
        for (Map<String, Object> d : wallet(s, r).withdrawals)
            if ("wait-audit".equals(d.get("paymentStatus")))
                throw new StandInServer.Refusal("user_cannot_unbind_drawcash_info", "您当前存在进行中的提现申请，不支持解绑所有收款账号，您可以更换收款账号，是否更换？");
    }

    static Map<String, Object> page(List<?> all, StandInServer.Request r) {
        int index = Math.max(1, Integer.parseInt(r.param("pageIndex") == null ? "1" : r.param("pageIndex")));
        int size = Math.max(1, Integer.parseInt(r.param("pageSize") == null ? "10" : r.param("pageSize")));
        int pages = Math.max(1, (all.size() + size - 1) / size);
        int from = Math.min(all.size(), (index - 1) * size);
        return StandInServer.obj("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "total", all.size(), "pages", pages, "pageNum", index, "pageSize", size);
    }

    private static Map<String, Object> record(String no, BigDecimal money, String type) {
        return StandInServer.obj("rentNo", no, "money", money, "createTime", now(), "sourceType", type);
    }

    static BigDecimal amount(String value) {
        try {
            return value == null ? null : new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** An invoice's picture: a white sheet with a frame, the number's hash as its shade. */
    private static byte[] image(String no) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(120, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 120, 80);
        g.setColor(new java.awt.Color(String.valueOf(no).hashCode() & 0x7f7f7f));
        g.drawRect(4, 4, 111, 71);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // --- the API for tests ---

    /** Credits a paid recharge of the phone's user, as a paid recharge order does; returns its number. */
    public static String recharge(StandInServer s, String phone, String money) {
        synchronized (s) {
            WalletRoutes w = OF.get(s);
            String no = "CZ" + (100000 + ++w.serial);
            w.credit(phone, no, amount(money));
            return no;
        }
    }

    /** Takes money from the balance, as paying the rent of order {@code no} from the balance does. */
    public static void spend(StandInServer s, String phone, String no, String money) {
        synchronized (s) {
            Wallet wallet = OF.get(s).wallets.computeIfAbsent(phone, p -> new Wallet());
            BigDecimal left = amount(money);
            wallet.balance = wallet.balance.subtract(left);
            wallet.records.add(0, record(no, left.negate(), "租金支付"));
            for (Recharge c : wallet.recharges) {
                BigDecimal take = c.available.min(left);
                c.available = c.available.subtract(take);
                left = left.subtract(take);
            }
        }
    }

    /** Gives the phone's user a coupon; useStatus accessUse, notYetUse, used or loseEfficacy. Returns its code. */
    public static int addCoupon(StandInServer s, String phone, String name, String amount, String useStatus) {
        synchronized (s) {
            Wallet wallet = OF.get(s).wallets.computeIfAbsent(phone, p -> new Wallet());
            int code = 1000 + ++OF.get(s).serial;
            wallet.coupons.add(StandInServer.obj("code", code, "couponId", code, "name", name, "validOrder", "租电订单可用",
                    "category", "rent", "useRules", "CAN_BE_STACKED_WITH_ANY_ACTIVITY", "discountAmount", amount(amount), "discountType", "reduce",
                    "effectDate", "30天", "describe", "满0元可用，每单限用一张", "status", "effective",
                    "validTimeExpress", "领取后30天内有效", "cityName", "全国通用", "validStartTime", "2026-12-01",
                    "validEndTime", "2026-12-31", "useStatus", useStatus, "validOrderList", List.of("rent")));
            return code;
        }
    }

    /** Adds a finished rental order of the phone's user, newest first. */
    public static void addFinishedOrder(StandInServer s, String phone, String rentNo, String modelType, String shopName,
                                        String startTime, String endTime) {
        synchronized (s) {
            OF.get(s).wallets.computeIfAbsent(phone, p -> new Wallet()).finished.add(0, StandInServer.obj("rentNo", rentNo,
                    "modelType", modelType, "batteryNo", "B" + rentNo, "shopName", shopName, "startTime", startTime,
                    "endTime", endTime, "newLeaseStep", 0, "newLeaseStepStr", null));
        }
    }

    /** Issues the invoice of the phone's user's order: its title, the service periods it covers and [pictures] pictures. */
    public static void issueInvoice(StandInServer s, String phone, String rentNo, String title, int pictures, String... serviceDates) {
        synchronized (s) {
            List<String> urls = new ArrayList<>();
            for (int i = 1; i <= pictures; i++) urls.add(s.url() + "invoice/image.png?no=" + rentNo + "-" + i);
            OF.get(s).wallets.computeIfAbsent(phone, p -> new Wallet()).invoices.put(rentNo, StandInServer.obj(
                    "invoiceType", "电子普通发票", "invoiceTitle", title, "invoiceContent", "电池租赁服务",
                    "serviceDateList", List.of(serviceDates), "invoiceUrl", urls));
        }
    }

    /** The phone's user's balance. */
    public static BigDecimal balance(StandInServer s, String phone) {
        synchronized (s) {
            Wallet wallet = OF.get(s).wallets.get(phone);
            return wallet == null ? BigDecimal.ZERO.setScale(2) : wallet.balance;
        }
    }
}
