/*
 * Stand-in for the app server's side of placing a rental order: a shop's prices for a battery type
 * (rent modes, deposit and the ways to waive it, coupons), the deposit types a shop offers, the
 * application for an approved deposit waiver, the guarantee QR codes a shop accepts, the Alipay
 * credit (Zhima) authorisation, the pre-computed payment of an order and its creation, paid from the
 * balance or through the payment stand-in (which reports the trade here) or by someone else. The
 * paths are this project's choice (README). State is in memory and changes only by requests and
 * the test API.
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaceOrderRoutes {

    static final class Price {
        final int id;
        final String name;
        final String rentMode;
        final int unit;
        final int minLevel;
        final int maxLevel;
        final BigDecimal unitPrice;
        final BigDecimal deposit;
        final BigDecimal securityServices;
        /** Coupon code to its amount off the rent; the suggested ones are the best choice. */
        final Map<Integer, BigDecimal> coupons = new LinkedHashMap<>();
        final Set<Integer> suggested = new HashSet<>();

        Price(int id, String name, String rentMode, int unit, int minLevel, int maxLevel, BigDecimal unitPrice,
              BigDecimal deposit, BigDecimal securityServices) {
            this.id = id;
            this.name = name;
            this.rentMode = rentMode;
            this.unit = unit;
            this.minLevel = minLevel;
            this.maxLevel = maxLevel;
            this.unitPrice = unitPrice;
            this.deposit = deposit;
            this.securityServices = securityServices;
        }
    }

    private static final Map<StandInServer, PlaceOrderRoutes> OF = new HashMap<>();
    private static final BigDecimal SCORE_MAX_DEPOSIT = new BigDecimal("1000");
    /** shopId/typeCode to its prices. */
    private final Map<String, List<Price>> prices = new HashMap<>();
    private final Map<Integer, Price> pricesById = new HashMap<>();
    /** shopId to the deposit types it offers besides paying in full (user-all). */
    private final Map<String, List<String>> depositTypes = new HashMap<>();
    /** phone/shopId to the waiver application's status (wait, success). */
    private final Map<String, String> applications = new HashMap<>();
    /** shopId to the guarantee codes it accepts; phone/shopId scanned with a valid code. */
    private final Map<String, Set<String>> guaranteeCodes = new HashMap<>();
    private final Set<String> guaranteed = new HashSet<>();
    /** Zhima authorisation number to whether the user authorised it. */
    private final Map<String, Boolean> scores = new HashMap<>();
    /** The orders placed here, among the user's orders of the order routes. */
    private final Map<String, OrderRoutes.Order> orders = new LinkedHashMap<>();
    private final Map<Integer, String> prohibited = new HashMap<>();
    private int serial;

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        PlaceOrderRoutes p = new PlaceOrderRoutes();
        OF.put(s, p);
        routes.put("order/rent/create/user/priceList", r -> {
            s.user(r);
            List<Object> list = new ArrayList<>();
            List<Price> shopPrices = p.prices.getOrDefault(r.param("shopId") + "/" + s.model(r.param("typeCode")), List.of());
            for (Price price : shopPrices) list.add(p.price(r.param("shopId"), price));
            boolean coupons = shopPrices.stream().anyMatch(price -> !price.coupons.isEmpty());
            return StandInServer.obj("priceList", list, "showCouponArea", coupons, "anotherPaySwitch", true);
        });
        routes.put("order/rent/create/user/depositType", r -> {
            String phone = s.user(r).phone;
            String shopId = r.param("shopId");
            List<String> types = p.depositTypes.getOrDefault(shopId, List.of());
            String applied = p.applications.get(phone + "/" + shopId);
            return StandInServer.obj("companyFree", types.contains("unified-deposit"), "freeBattery", "success".equals(applied),
                    "freeApplicationStatus", applied,
                    "aliPayScore", StandInServer.obj("support", types.contains("aliPayScore"), "maxDeposit", SCORE_MAX_DEPOSIT, "minScoreSupport", 550),
                    "wxPayScore", false, "guaranteeDeposit", types.contains("guarantee-deposit"));
        });
        routes.put("order/rent/create/user/unifiedApply", r -> {
            String phone = s.user(r).phone;
            if (!p.depositTypes.getOrDefault(r.param("shopId"), List.of()).contains("unified-deposit"))
                throw new StandInServer.Refusal("该网点不支持审核免押");
            p.applications.putIfAbsent(phone + "/" + r.param("shopId"), "wait");
            return null;
        });
        routes.put("order/rent/create/user/guaranteeScan", r -> {
            String phone = s.user(r).phone;
            if (!p.guaranteeCodes.getOrDefault(r.param("shopId"), Set.of()).contains(r.param("qrCodeUrl")))
                throw new StandInServer.Refusal("担保二维码无效");
            p.guaranteed.add(phone + "/" + r.param("shopId"));
            return null;
        });
        routes.put("order/rent/create/user/aliPayScore", r -> {
            s.user(r);
            String no = "ZM" + (100000 + ++p.serial);
            p.scores.put(no, false);
            return StandInServer.obj("orderNo", no, "extraData", "app_id=standin&method=zhima.credit.payafteruse&out_trade_no=" + no
                    + "&total_amount=" + r.param("deposit") + "&notify_url="
                    + URLEncoder.encode(s.url() + "order/rent/create/user/aliPayScore/notify", StandardCharsets.UTF_8));
        });
        routes.put("order/rent/create/user/aliPayScore/notify", r -> {
            String no = r.param("out_trade_no");
            if (!p.scores.containsKey(no) || !"TRADE_SUCCESS".equals(r.param("trade_status"))) return new StandInServer.Raw("failure");
            p.scores.put(no, true);
            return new StandInServer.Raw("success");
        });
        routes.put("order/rent/create/user/queryPayScore", r -> {
            s.user(r);
            return StandInServer.obj("status", p.scores.getOrDefault(r.param("orderNo"), false));
        });
        routes.put("order/rent/create/user/preCreate", r -> p.pay(s, r).info);
        routes.put("order/rent/create/user/create", r -> {
            Payment pay = p.create(s, r);
            if (pay.third.signum() == 0) {
                OrderRoutes.paid(pay.order);
                return StandInServer.obj("rentNo", pay.order.rentNo, "rentType", "rent", "payData", null, "rentDetailNo", null,
                        "jump", "balance", "orderNo", pay.order.rentNo);
            }
            String payData = s.alipayOrder(pay.order.rentNo, pay.third, "order/rent/create/user/notify");
            return StandInServer.obj("rentNo", pay.order.rentNo, "rentType", "rent", "payData", payData, "rentDetailNo", null,
                    "jump", "recharge", "orderNo", pay.order.rentNo);
        });
        routes.put("order/rent/create/user/helpPayCreate", r -> {
            Payment pay = p.create(s, r);
            return StandInServer.obj("rentNo", pay.order.rentNo, "title", "找人付", "content", "请好友帮忙支付" + pay.third + "元",
                    "url", s.url() + "helpPay?rentNo=" + pay.order.rentNo, "rentType", "rent");
        });
        routes.put("order/rent/create/user/notify", r -> {
            OrderRoutes.Order order = p.orders.get(r.param("out_trade_no"));
            if (order == null || paid(order) || !"TRADE_SUCCESS".equals(r.param("trade_status"))) return new StandInServer.Raw("failure");
            OrderRoutes.paid(order);
            return new StandInServer.Raw("success");
        });
        StandInServer.Handler payStatus = routes.get("order/rent/query/user/payStatus");
        routes.put("order/rent/query/user/payStatus", r -> {
            OrderRoutes.Order order = p.orders.get(r.param("rentNo"));
            if (order == null && payStatus != null) return payStatus.handle(r);
            return StandInServer.obj("flag", paid(p.order(s, r)), "noticeMsg", null);
        });
        routes.put("order/rent/query/user/orderStatus",
                r -> StandInServer.obj("rentStatus", p.order(s, r).status));
        // No shop runs coupon activities here.
        routes.put("order/rent/create/user/couponMessage", r -> {
            s.user(r);
            return List.of();
        });
        routes.put("order/rent/create/user/orderProhibited", r -> {
            s.user(r);
            String message = p.prohibited.get((int) StandInServer.num(r.param("companyId")));
            if (message != null) throw new StandInServer.Refusal(message);
            return null;
        });
    }

    private Map<String, Object> price(String shopId, Price price) {
        List<Object> deposits = new ArrayList<>();
        deposits.add(StandInServer.obj("name", "个人支付押金", "type", "user-all", "deposit", price.deposit, "status", "OK",
                "remark", "个人支付全部押金", "rentReturnFreeOverdueTips", null));
        for (String type : depositTypes.getOrDefault(shopId, List.of())) {
            String name = depositName(type);
            deposits.add(StandInServer.obj("name", name, "type", type, "deposit", price.deposit, "status", "wait",
                    "remark", name, "rentReturnFreeOverdueTips", null));
        }
        List<Object> coupons = new ArrayList<>();
        for (Integer code : price.coupons.keySet()) coupons.add(StandInServer.obj("code", code, "suggest", price.suggested.contains(code)));
        return StandInServer.obj("goodsPriceId", price.id, "name", price.name, "unitPrice", price.unitPrice, "rentMode", price.rentMode,
                "unit", price.unit, "minLevel", price.minLevel, "maxLevel", price.maxLevel, "securityServices", price.securityServices,
                "depositTypeList", deposits, "couponList", coupons, "maxCouponCanUseMoney", null, "redeemNo", null,
                "redeemTips", null, "redeemName", null, "connerMark", null, "originPrice", price.unitPrice.toPlainString(),
                "descriptionList", List.of(price.name + "，" + price.unitPrice + "元"));
    }

    private static String depositName(String type) {
        return type.equals("aliPayScore") ? "芝麻信用免押" : type.equals("unified-deposit") ? "审核免押" : "担保免押";
    }

    /** An order's payment as the request describes it, checked against the shop's prices and the user's state. */
    static final class Payment {
        Map<String, Object> info;
        /** The order's terms as its wait-pay info names them. */
        Map<String, Object> terms;
        BigDecimal balance;
        BigDecimal third;
        OrderRoutes.Order order;
        int days;
    }

    private Payment pay(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        String phone = s.user(r).phone;
        String shopId = r.param("shopId");
        List<Price> typePrices = prices.getOrDefault(shopId + "/" + s.model(typeCode(r)), List.of());
        int goodsPriceId = (int) StandInServer.num(r.param("goodsPriceId"));
        // Without a chosen price the battery type's first (default) price is meant.
        Price price = goodsPriceId == 0 && !typePrices.isEmpty() ? typePrices.get(0) : pricesById.get(goodsPriceId);
        if (price == null || !typePrices.contains(price))
            throw new StandInServer.Refusal("statusError", "电池价格异常，请联系管理员");
        String method = r.param("depositMethod");
        boolean free;
        if ("user-all".equals(method)) free = false;
        else if (depositTypes.getOrDefault(shopId, List.of()).contains(method)) free = true;
        else throw new StandInServer.Refusal("请选择押金方式");
        if ("unified-deposit".equals(method) && !"success".equals(applications.get(phone + "/" + shopId)))
            throw new StandInServer.Refusal("statusError", "免押资格变化，请重新签订协议");
        if ("guarantee-deposit".equals(method) && !guaranteed.contains(phone + "/" + shopId))
            throw new StandInServer.Refusal("请扫描担保二维码");
        int count = (int) StandInServer.num(r.param("unitCount"));
        boolean day = "day".equals(price.rentMode);
        if (day && (count < price.minLevel || count > price.maxLevel)) throw new StandInServer.Refusal("租期超出可选范围");
        BigDecimal rent = day ? price.unitPrice.multiply(BigDecimal.valueOf(count)) : price.unitPrice;
        BigDecimal discount = BigDecimal.ZERO;
        int used = 0;
        Set<Integer> codes = new HashSet<>();
        String couponCodes = r.param("couponCodes");
        if (couponCodes != null && !couponCodes.isEmpty())
            for (String code : couponCodes.split(",")) codes.add((int) StandInServer.num(code));
        for (Integer code : codes) {
            BigDecimal amount = price.coupons.get(code);
            if (amount == null) throw new StandInServer.Refusal("coupon_change", "优惠券已失效，请重新选择");
            discount = discount.add(amount);
            used++;
        }
        discount = discount.min(rent);
        BigDecimal paidRent = rent.subtract(discount);
        BigDecimal deposit = free ? BigDecimal.ZERO : price.deposit;
        BigDecimal total = paidRent.add(deposit).add(price.securityServices).setScale(2, RoundingMode.HALF_UP);
        Payment pay = new Payment();
        pay.balance = WalletRoutes.balance(s, phone).max(BigDecimal.ZERO).min(total);
        pay.third = total.subtract(pay.balance);
        LocalDate start = LocalDate.now();
        LocalDate end = day ? start.plusDays(count) : "month".equals(price.rentMode) ? start.plusMonths(price.unit) : start.plusDays(price.unit);
        pay.days = (int) ChronoUnit.DAYS.between(start, end);
        List<Object> details = new ArrayList<>();
        details.add(StandInServer.obj("name", "租金", "money", paidRent.toPlainString()));
        details.add(StandInServer.obj("name", "押金", "money", deposit.toPlainString()));
        details.add(StandInServer.obj("name", "损失服务费", "money", price.securityServices.toPlainString()));
        pay.info = StandInServer.obj("totalPayRmb", total, "balancePayRmb", pay.balance, "thirdPayRmb", pay.third,
                "companySelfPay", false, "companySelfPayScale", null, "companySelfPayDiscount", null,
                "freeDepositRmb", free ? price.deposit : BigDecimal.ZERO, "depositRmb", price.deposit,
                "balanceMoney", pay.balance, "rechargeMoney", pay.third, "rentRmb", paidRent,
                "startTime", start.toString(), "endTime", end.toString(), "freeDeposit", free, "remark", null,
                "rentRmbDescribe", discount.signum() > 0 ? "已优惠" + discount + "元" : null,
                "coupon", StandInServer.obj("suggest", !codes.isEmpty() && codes.equals(price.suggested), "discountMoney", discount,
                        "useCount", used, "canUseCount", price.coupons.size()),
                "payDetailList", details, "joinActionList", List.of());
        pay.terms = StandInServer.obj("priceName", price.name, "rentMode", price.rentMode, "unit", price.unit,
                "unitCount", day ? count : price.unit, "depositMethod", method, "depositMethodName", free ? depositName(method) : "个人支付押金",
                "depositRmb", price.deposit, "freeDepositRmb", free ? price.deposit : BigDecimal.ZERO,
                "showDeposit", deposit.setScale(2, RoundingMode.HALF_UP) + "元", "securityServices", price.securityServices,
                "securityServicesRmb", price.securityServices, "rentRmd", paidRent, "rentRmb", paidRent,
                "rentTotalRmb", paidRent, "totalRmb", total, "balanceRmb", pay.balance,
                "startTime", start.toString(), "endTime", end.toString());
        return pay;
    }

    /** The battery type of the goods in the request body. */
    private static String typeCode(StandInServer.Request r) {
        String goods = r.param("rentGoodsList");
        if (goods == null || !goods.startsWith("{")) return null;
        JsonObject first = JsonParser.parseString(goods.split("(?<=}),(?=\\{)")[0]).getAsJsonObject();
        return first.has("typeCode") ? first.get("typeCode").getAsString() : null;
    }

    private Payment create(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        String phone = s.user(r).phone;
        for (OrderRoutes.Order order : orders.values()) {
            if (order.phone.equals(phone) && !paid(order)) {
                StandInServer.Refusal refusal = new StandInServer.Refusal("Jump_Rent", "您有一笔支付中的订单");
                refusal.data = StandInServer.obj("rentNo", order.rentNo, "rentType", "rent");
                throw refusal;
            }
        }
        Payment pay = pay(s, r);
        String recharge = r.param("rechargeMoney");
        if (recharge != null && new BigDecimal(recharge).compareTo(pay.third) != 0)
            throw new StandInServer.Refusal("moneyChange", "订单金额发生变化，请重新确认");
        if ("aliPayScore".equals(r.param("depositMethod"))) {
            String ext = r.param("depositMethodExt");
            JsonObject json = ext == null ? null : JsonParser.parseString(ext).getAsJsonObject();
            String no = json != null && json.has("aliPayScoreNo") ? json.get("aliPayScoreNo").getAsString() : null;
            if (!scores.getOrDefault(no, false)) throw new StandInServer.Refusal("芝麻信用免押未授权");
        }
        pay.order = OrderRoutes.addWaiting(s, phone, "R" + (200000 + ++serial), s.model(typeCode(r)), pay.days, pay.third);
        pay.order.terms.putAll(pay.terms);
        BigDecimal balance = pay.balance;
        String rentNo = pay.order.rentNo;
        pay.order.onPaid = () -> {
            if (balance.signum() > 0) WalletRoutes.spend(s, phone, rentNo, balance.toPlainString());
        };
        orders.put(pay.order.rentNo, pay.order);
        return pay;
    }

    /** Whether the order is paid: it no longer waits for payment. */
    private static boolean paid(OrderRoutes.Order order) {
        return !"reviewedWaitPay".equals(order.status);
    }

    private OrderRoutes.Order order(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        String phone = s.user(r).phone;
        OrderRoutes.Order order = orders.get(r.param("rentNo"));
        if (order == null || !order.phone.equals(phone)) throw new StandInServer.Refusal("订单不存在");
        return order;
    }

    // --- the API for tests ---

    /** Adds a price of the battery type at the shop (rentMode day, month or day-combine); returns its goodsPriceId. */
    public static int addPrice(StandInServer s, int shopId, String typeCode, String name, String rentMode, int unit,
                               int minLevel, int maxLevel, String unitPrice, String deposit, String securityServices) {
        synchronized (s) {
            PlaceOrderRoutes p = OF.get(s);
            Price price = new Price(1000 + ++p.serial, name, rentMode, unit, minLevel, maxLevel, new BigDecimal(unitPrice),
                    new BigDecimal(deposit), new BigDecimal(securityServices));
            p.prices.computeIfAbsent(shopId + "/" + typeCode, k -> new ArrayList<>()).add(price);
            p.pricesById.put(price.id, price);
            return price.id;
        }
    }

    /** Adds a coupon of the amount to the price; a suggested one is part of the best choice. */
    public static void addCoupon(StandInServer s, int goodsPriceId, int code, String amount, boolean suggested) {
        synchronized (s) {
            Price price = OF.get(s).pricesById.get(goodsPriceId);
            price.coupons.put(code, new BigDecimal(amount));
            if (suggested) price.suggested.add(code);
        }
    }

    /** The deposit types the shop offers besides paying in full: aliPayScore, unified-deposit, guarantee-deposit. */
    public static void offerDeposits(StandInServer s, int shopId, String... types) {
        synchronized (s) {
            OF.get(s).depositTypes.put(String.valueOf(shopId), List.of(types));
        }
    }

    /** Approves the phone's user's application for an approved deposit waiver at the shop. */
    public static void approveWaiver(StandInServer s, String phone, int shopId) {
        synchronized (s) {
            OF.get(s).applications.put(phone + "/" + shopId, "success");
        }
    }

    /** Whether the phone's user applied for a deposit waiver at the shop. */
    public static String waiverApplication(StandInServer s, String phone, int shopId) {
        synchronized (s) {
            return OF.get(s).applications.get(phone + "/" + shopId);
        }
    }

    /** A guarantee QR code that the shop accepts. */
    public static void addGuaranteeCode(StandInServer s, int shopId, String code) {
        synchronized (s) {
            OF.get(s).guaranteeCodes.computeIfAbsent(String.valueOf(shopId), k -> new HashSet<>()).add(code);
        }
    }

    /** Refuses orders of the company with the message. */
    public static void prohibit(StandInServer s, int companyId, String message) {
        synchronized (s) {
            OF.get(s).prohibited.put(companyId, message);
        }
    }

    /** The rent numbers of the phone's user's orders with whether each is paid. */
    public static Map<String, Boolean> orders(StandInServer s, String phone) {
        synchronized (s) {
            Map<String, Boolean> paid = new LinkedHashMap<>();
            for (OrderRoutes.Order order : OF.get(s).orders.values()) if (order.phone.equals(phone)) paid.put(order.rentNo, paid(order));
            return paid;
        }
    }
}
