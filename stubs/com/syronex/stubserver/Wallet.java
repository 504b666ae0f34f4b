/*
 * Stand-in for the app's backend, which can't be had: the token wallet. Balances start at zero;
 * the daily clap pays the daily reward; investing in a post moves tokens from the investor to the
 * post's author and earlier investors (half of a new investment is shared among the earlier
 * investors by their stakes, the rest goes to the author). Every movement is a bill and a reward
 * notice. Card checkout asks the payment provider (StubServer.Payments), which a stand-in has not:
 * by default it answers unpaid, the order stays unpaid and no card is granted.
 */
package com.syronex.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.syronex.stubserver.StubServer.obj;
import static com.syronex.stubserver.StubServer.ok;

class Wallet {

    /** The daily reward of the first clap of a day. */
    static final double DAILY_REWARD = 1.0;

    /** Bill subject types as BillAdapter shows them. */
    static final int DAILY = 0;
    static final int INVESTED = 13;
    static final int REWARD = 14;
    static final int RETURN = 15;

    static final class Bill {
        String label;
        double amount;
        int subjectType;
        long timestamp = System.currentTimeMillis();
    }

    static final class Donation {
        int userId;
        int postId;
        double amount;
        double income;
        long timestamp = System.currentTimeMillis();
    }

    private final StubServer server;
    private final Map<Integer, Double> balances = new HashMap<>();
    private final Map<Integer, List<Bill>> bills = new HashMap<>();
    private final Map<Integer, Integer> claps = new HashMap<>();
    private final Map<Integer, String> lastClapDay = new HashMap<>();
    final List<Donation> donations = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final Map<Integer, Integer> cards = new HashMap<>();
    private double released;

    Wallet(StubServer s) {
        server = s;
        s.route("GET", "mine/api/v1/account/balance", r -> ok(account(r.user())));
        s.route("GET", "mine/api/v2/bill", r -> ok(bills(r)));
        s.route("POST", "mine/api/v1/clap", r -> {
            Accounts.User me = r.user();
            String today = Clubs.day(System.currentTimeMillis());
            double earned = 0;
            if (!today.equals(lastClapDay.get(me.id))) {
                lastClapDay.put(me.id, today);
                earned = DAILY_REWARD;
                released += earned;
                credit(me.id, earned, "每日奖励", DAILY);
            }
            claps.put(me.id, claps(me.id) + 1);
            return ok(obj("earnAmtStr", amount(earned), "total", claps(me.id)));
        });
        s.route("GET", "mine/api/v1/cyber", r -> {
            r.user();
            double circulating = 0;
            for (Double b : balances.values()) {
                circulating += b;
            }
            return ok(obj("totalJoinedUsers", server.accounts.users.size(), "totalRvoReleased", amount(released),
                    "totalCirculations", amount(circulating), "totalAdRevenue", amount(0), "monthlyAdRevenue", amount(0)));
        });
        s.route("POST", "activity/api/v1/common/calculate", r -> {
            Accounts.User me = r.user();
            Posts.Post p = server.posts.get(r.id("activityId"));
            double amt = r.num("amount");
            return ok(share(p.id, me.id, amt));
        });
        s.route("GET", "activity/api/v1/{activityId}/donationsum", r -> {
            Accounts.User me = r.user();
            Posts.Post p = server.posts.get(r.id("activityId"));
            Donation last = null;
            for (Donation d : donations) {
                if (d.postId == p.id) {
                    last = d;
                }
            }
            return ok(obj("balStr", amount(balance(me.id)), "totalDonationStr", amount(total(p.id)),
                    "totalDonaters", investors(p.id).size(), "lastDonaterIfPresent", last == null ? 0 : last.userId));
        });
        s.route("POST", "activity/api/v3/{activityId}/donate", r -> {
            Accounts.User me = r.user();
            Posts.Post p = server.posts.get(r.id("activityId"));
            return ok(donate(me, p, r.num("amount")));
        });
        s.route("GET", "activity/api/v1/{activityId}/donation", r -> {
            Accounts.User me = r.user();
            Posts.Post p = server.posts.get(r.id("activityId"));
            return ok(share(p.id, me.id, 0));
        });
        s.route("GET", "activity/api/v1/{activityId}/rewardincome", r -> {
            r.user();
            Posts.Post p = server.posts.get(r.id("activityId"));
            double total = total(p.id);
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, double[]> e : investors(p.id).entrySet()) {
                Accounts.User u = server.accounts.users.get(e.getKey());
                list.add(obj("userId", u.id, "nickname", u.nickname, "imagePath", u.imagePath,
                        "donationAmtStr", amount(e.getValue()[0]), "totalIncomeStr", amount(e.getValue()[1]),
                        "percentageStr", amount(e.getValue()[0] / total * 50)));
            }
            return ok(r.page(list));
        });
        s.route("POST", "mine/api/v1/card/checkout", r -> ok(checkout(r.user(), r)));
        s.route("GET", "mine/api/v1/card/buddy/limit", r -> {
            Accounts.User me = r.user();
            return ok(obj("boundCount", me.invitees.size(), "buddyLimit", 0));
        });
        s.route("GET", "mine/api/v1/card/qrcode", r -> ok(cardCipher(r.user())));
        s.route("POST", "mine/api/v2/scan", r -> ok(scan(r.user(), r.need("cipher"))));
    }

    /** A card order: paid only when the payment provider says so; a paid order grants one card. */
    private Map<String, Object> checkout(Accounts.User me, StubServer.Req r) {
        double amt = r.num("amount");
        String title = r.need("title");
        String payType = r.need("payType");
        if (amt <= 0 || Double.isNaN(amt)) {
            throw new StubServer.Fail(400, "金额错误");
        }
        if (!"WXPAY".equals(payType) && !"ALIPAY".equals(payType)) {
            throw new StubServer.Fail(400, "不支持的支付方式");
        }
        int id = orders.size() + 1;
        String orderNo = String.format("C%08d", id);
        boolean paid = server.payments.paid(me.id, orderNo, amt, payType);
        Map<String, Object> order = obj("id", id, "orderNo", orderNo, "orderAmount", amt,
                "orderStatus", paid ? 1 : 0, "orderStatusLabel", paid ? "已支付" : "未支付");
        order.put("items", Collections.singletonList(obj("cardConfigId", 1, "costPrice", amt, "name", title, "quantity", 1)));
        orders.add(order);
        if (!paid) {
            throw new StubServer.Fail(402, "支付服务不可用，未支付");
        }
        cards.put(me.id, cards(me.id) + 1);
        return order;
    }

    /** The membership cards a user has bought (paid orders). */
    int cards(int userId) {
        Integer n = cards.get(userId);
        return n == null ? 0 : n;
    }

    static String amount(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    double balance(int userId) {
        Double b = balances.get(userId);
        return b == null ? 0 : b;
    }

    String balanceLabel(int userId) {
        return amount(balance(userId));
    }

    private int claps(int userId) {
        Integer n = claps.get(userId);
        return n == null ? 0 : n;
    }

    private void credit(int userId, double amt, String label, int type) {
        balances.put(userId, balance(userId) + amt);
        Bill b = new Bill();
        b.label = label;
        b.amount = amt;
        b.subjectType = type;
        List<Bill> list = bills.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            bills.put(userId, list);
        }
        list.add(b);
    }

    private Map<String, Object> account(Accounts.User u) {
        double all = 0;
        for (Double b : balances.values()) {
            all += b;
        }
        double bal = balance(u.id);
        Map<String, Object> m = obj("userId", u.id, "balStr", amount(bal), "wbStr", amount(bal),
                "holdingsPercentage", amount(all == 0 ? 0 : bal / all * 100),
                "pocketAddress", String.format("0x%040x", (long) u.id * 2654435761L));
        m.put("balance", bal);
        m.put("walletBalance", bal);
        m.put("totalClaps", claps(u.id));
        return m;
    }

    /** My bills, newest first; amtStr is unsigned, as BillAdapter puts the sign by subject type. */
    private Map<String, Object> bills(StubServer.Req r) {
        List<Bill> list = bills.get(r.user().id);
        List<Object> out = new ArrayList<>();
        if (list != null) {
            for (Bill b : list) {
                out.add(obj("label", b.label, "amtStr", amount(Math.abs(b.amount)), "subjectType", b.subjectType,
                        "timestamp", b.timestamp));
            }
        }
        Collections.reverse(out);
        return r.page(out);
    }

    /** Each investor of a post: {invested, income}, in order of their first investment. */
    private Map<Integer, double[]> investors(int postId) {
        Map<Integer, double[]> m = new LinkedHashMap<>();
        for (Donation d : donations) {
            if (d.postId == postId) {
                double[] v = m.get(d.userId);
                if (v == null) {
                    v = new double[2];
                    m.put(d.userId, v);
                }
                v[0] += d.amount;
                v[1] += d.income;
            }
        }
        return m;
    }

    double total(int postId) {
        double t = 0;
        for (Donation d : donations) {
            if (d.postId == postId) {
                t += d.amount;
            }
        }
        return t;
    }

    boolean donated(int postId, int userId) {
        for (Donation d : donations) {
            if (d.postId == postId && d.userId == userId) {
                return true;
            }
        }
        return false;
    }

    int investorCount(int postId) {
        return investors(postId).size();
    }

    /** The share of later returns a stake (the user's, plus an amount) would hold: of half, by stake. */
    private Map<String, Object> share(int postId, int userId, double extra) {
        double total = total(postId) + extra;
        double[] mine = investors(postId).get(userId);
        double stake = (mine == null ? 0 : mine[0]) + extra;
        return obj("percentageStr", amount(total == 0 ? 0 : stake / total * 50),
                "totalDonationStr", amount(total), "totalDonaters", investors(postId).size());
    }

    private Map<String, Object> donate(Accounts.User me, Posts.Post p, double amt) {
        if (amt <= 0 || Double.isNaN(amt)) {
            throw new StubServer.Fail(400, "投资金额错误");
        }
        if (p.userId == me.id) {
            throw new StubServer.Fail(400, "不能投资自己的动态");
        }
        if (balance(me.id) < amt) {
            throw new StubServer.Fail(400, "余额不足");
        }
        credit(me.id, -amt, "投资动态", INVESTED);
        Map<Integer, double[]> earlier = investors(p.id);
        earlier.remove(me.id);
        double earlierTotal = 0;
        for (double[] v : earlier.values()) {
            earlierTotal += v[0];
        }
        double shared = earlierTotal > 0 ? amt / 2 : 0;
        for (Map.Entry<Integer, double[]> e : earlier.entrySet()) {
            double part = shared * e.getValue()[0] / earlierTotal;
            credit(e.getKey(), part, "投资回报", RETURN);
            for (Donation d : donations) {
                if (d.postId == p.id && d.userId == e.getKey()) {
                    d.income += part;
                    break;
                }
            }
        }
        credit(p.userId, amt - shared, "动态收到投资", REWARD);
        Donation d = new Donation();
        d.userId = me.id;
        d.postId = p.id;
        d.amount = amt;
        donations.add(d);
        server.posts.notice(Posts.REWARD, p.userId, me.id, p.id, null, amt);
        return share(p.id, me.id, 0);
    }

    /** The cipher of a user's card QR code. */
    static String cardCipher(Accounts.User u) {
        return "card:" + u.id + ":" + u.inviteCode;
    }

    /** A scanned QR code: a user's card follows its owner; a club's code joins the club. */
    private Map<String, Object> scan(Accounts.User me, String cipher) {
        for (Accounts.User u : server.accounts.users.values()) {
            if (cardCipher(u).equals(cipher)) {
                if (u.id != me.id) {
                    me.following.add(u.id);
                    u.fans.add(me.id);
                }
                return obj("userId", u.id, "nickname", u.nickname, "imagePath", u.imagePath, "earnedPoints", 0);
            }
        }
        Clubs.Club c = server.clubs.byCipher(cipher);
        if (c != null) {
            if (!c.members.containsKey(me.id)) {
                server.clubs.join(c, me);
            }
            return obj("clubId", c.id, "nickname", c.name, "imagePath", c.avatar != null ? c.avatar : c.coverImage,
                    "earnedPoints", 0);
        }
        throw new StubServer.Fail(404, "无法识别的二维码");
    }
}
