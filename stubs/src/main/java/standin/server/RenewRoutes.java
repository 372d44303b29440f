/*
 * Stand-in for the app server's renewal side: the renewal check of an order, which refuses while
 * a renewal of the order waits for payment. State is the order routes' orders and the renewals a
 * test sets waiting.
 */
package standin.server;

import java.util.HashMap;
import java.util.Map;

public final class RenewRoutes {

    private static final Map<StandInServer, Map<String, String>> WAITING = new HashMap<>();

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        Map<String, String> waiting = new HashMap<>();
        WAITING.put(s, waiting);
        routes.put("order/renew/getPriceByRentNo", r -> {
            OrderRoutes.Order o = order(s, r);
            String pending = waiting.get(o.rentNo);
            if (pending != null) {
                StandInServer.Refusal refusal = new StandInServer.Refusal("Has_WaitPay_RenewOrder", "您有一笔待支付的续租订单");
                refusal.data = StandInServer.obj("rentNo", pending, "rentType", "renew");
                throw refusal;
            }
            return StandInServer.obj("rentNo", o.rentNo, "rentType", "renew");
        });
    }

    private static OrderRoutes.Order order(StandInServer s, StandInServer.Request r) throws StandInServer.Refusal {
        String phone = s.user(r).phone;
        OrderRoutes.Order o = OrderRoutes.OF.get(s).orders.get(r.param("rentNo"));
        if (o == null || !o.phone.equals(phone)) throw new StandInServer.Refusal("订单不存在");
        return o;
    }

    // --- the API for tests ---

    /** Leaves a renewal (renewRentNo) of the order waiting for payment, as the renewal page does. */
    public static void renewalWaitingForPay(StandInServer s, String rentNo, String renewRentNo) {
        synchronized (s) {
            WAITING.get(s).put(rentNo, renewRentNo);
        }
    }
}
