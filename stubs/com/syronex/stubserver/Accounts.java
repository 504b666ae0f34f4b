/*
 * Stand-in for the app's backend, which can't be had: accounts. Phone captchas, login (the first
 * login with a phone creates its account), WeChat ids bound to a phone, profiles, follows and fans,
 * likes and the blacklist, invite codes, the IM account, the device, notify switches, the privacy
 * scope, the payment password and the app release that checkVersion reports. All in memory.
 */
package com.syronex.stubserver;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.syronex.stubserver.StubServer.obj;
import static com.syronex.stubserver.StubServer.ok;

class Accounts {

    static final class User {
        int id;
        String phone;
        String openId;
        String unionId;
        String nickname;
        String imagePath;
        String backgroundImage;
        String birthday;
        Integer gender;
        String introduction;
        String location;
        String occupation;
        long registered = System.currentTimeMillis();
        String inviteCode;
        Integer inviterId;
        final List<Integer> invitees = new ArrayList<>();
        final Set<Integer> following = new LinkedHashSet<>();
        final Set<Integer> fans = new LinkedHashSet<>();
        final Set<Integer> liked = new LinkedHashSet<>();
        final Set<Integer> blacklist = new LinkedHashSet<>();
        boolean notifyEnabled = true;
        boolean clubEnabled = true;
        boolean commentEnabled = true;
        boolean rewardEnabled = true;
        int scope;
        String deviceNo;
        String payPassword;
        boolean securityChecked;
        boolean imRegistered;
        final List<String> syncedMessages = new ArrayList<>();
    }

    /** A complaint about a user, kept as sent. */
    static final class Complaint {
        int reporterId;
        int buddyId;
        String subject;
        String content;
        List<String> images;
        long timestamp = System.currentTimeMillis();
    }

    /** The regions a profile's city is picked from (the server's catalogue): province, then its cities. */
    static final String[][] REGIONS = {
        {"北京:beijing", "北京:beijing"},
        {"上海:shanghai", "上海:shanghai"},
        {"天津:tianjin", "天津:tianjin"},
        {"重庆:chongqing", "重庆:chongqing"},
        {"广东:guangdong", "广州:guangzhou", "深圳:shenzhen", "珠海:zhuhai", "佛山:foshan", "东莞:dongguan"},
        {"浙江:zhejiang", "杭州:hangzhou", "宁波:ningbo", "温州:wenzhou", "绍兴:shaoxing"},
        {"江苏:jiangsu", "南京:nanjing", "苏州:suzhou", "无锡:wuxi", "常州:changzhou"},
        {"四川:sichuan", "成都:chengdu", "绵阳:mianyang", "乐山:leshan"},
        {"湖北:hubei", "武汉:wuhan", "宜昌:yichang", "襄阳:xiangyang"},
        {"陕西:shaanxi", "西安:xian", "咸阳:xianyang", "宝鸡:baoji"},
        {"福建:fujian", "福州:fuzhou", "厦门:xiamen", "泉州:quanzhou"},
        {"山东:shandong", "济南:jinan", "青岛:qingdao", "烟台:yantai"},
    };

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>();
    final List<Complaint> complaints = new ArrayList<>();
    private Map<String, Object> release;
    private int nextId = 1;

    Accounts(StubServer s) {
        server = s;
        s.route("POST", "user/api/v1/auth/captcha", r -> {
            sendCaptcha(phoneOf(r));
            return ok(null);
        });
        s.route("POST", "user/api/v1/auth/phone_registered", r -> ok(byPhone(phoneOf(r)) != null));
        s.route("POST", "user/api/v1/auth/login", this::login);
        s.route("POST", "user/api/v1/auth/logout", r -> {
            r.user();
            tokens.remove(r.headers.get("authorization"));
            return ok(null);
        });
        s.route("POST", "user/api/v1/auth/wechat_login", this::wechatLogin);
        s.route("POST", "user/api/v1/auth/bind_phone", this::bindPhone);
        s.route("POST", "user/api/v1/auth/wx_access_token", r -> ok(wxAccessToken(r.need("code"))));
        s.route("GET", "user/api/v1/invite_code", r -> ok(r.user().inviteCode));
        s.route("POST", "user/api/v1/ic/{inviteCode}/confirm", this::confirmInvite);
        s.route("GET", "user/api/v1/inviter", r -> {
            User me = r.user();
            if (me.inviterId == null) {
                throw new StubServer.Fail(404, "还没有填写邀请码");
            }
            User inviter = users.get(me.inviterId);
            return ok(obj("userId", inviter.id, "nickname", inviter.nickname, "imagePath", inviter.imagePath,
                    "totalInvites", inviter.invitees.size()));
        });
        s.route("GET", "user/api/v1/acquisition", r -> {
            List<Object> list = new ArrayList<>();
            List<Integer> ids = new ArrayList<>(r.user().invitees);
            Collections.reverse(ids);
            for (Integer id : ids) {
                User u = users.get(id);
                list.add(obj("userId", u.id, "nickname", u.nickname, "imagePath", u.imagePath,
                        "timestamp", u.registered));
            }
            return ok(r.page(list));
        });
        s.route("GET", "user/api/v1/phone", r -> ok(r.user().phone));
        s.route("GET", "user/api/v1/info", r -> ok(info(r.user(), r.user())));
        s.route("GET", "user/api/v1/profile", r -> ok(info(r.user(), r.user())));
        s.route("PUT", "user/api/v1/profile", this::setProfile);
        s.route("GET", "activity/api/v1/common/summary", r -> ok(info(r.user(), r.user())));
        s.route("GET", "activity/api/v1/common/{userId}/summary", r -> ok(info(get(r.id("userId")), r.user())));
        s.route("POST", "user/api/v1/buddy/{buddyId}/blacklist", r -> {
            User me = r.user();
            User other = get(r.id("buddyId"));
            me.blacklist.add(other.id);
            unfollow(me, other);
            unfollow(other, me);
            return ok(null);
        });
        s.route("POST", "user/api/v1/buddy/{buddyId}/like", r -> {
            r.user().liked.add(get(r.id("buddyId")).id);
            return ok(null);
        });
        s.route("POST", "user/api/v1/buddy/{buddyId}/dislike", r -> {
            r.user().liked.remove(get(r.id("buddyId")).id);
            return ok(null);
        });
        s.route("POST", "user/api/v1/follow/{buddyId}", r -> {
            User me = r.user();
            User other = get(r.id("buddyId"));
            if (other.id == me.id) {
                throw new StubServer.Fail(400, "不能关注自己");
            }
            if (other.blacklist.contains(me.id)) {
                throw new StubServer.Fail(403, "对方已将你拉黑");
            }
            me.following.add(other.id);
            other.fans.add(me.id);
            return ok(null);
        });
        s.route("POST", "user/api/v1/unfollow/{buddyId}", r -> {
            unfollow(r.user(), get(r.id("buddyId")));
            return ok(null);
        });
        s.route("GET", "user/api/v1/following/list", r -> {
            User me = r.user();
            return ok(r.page(buddies(me, newestFirst(me.following))));
        });
        s.route("GET", "user/api/v1/fan/list", r -> {
            User me = r.user();
            return ok(r.page(buddies(me, newestFirst(me.fans))));
        });
        s.route("POST", "user/api/v1/common/complain", r -> {
            Complaint c = new Complaint();
            c.reporterId = r.user().id;
            c.buddyId = get(r.id("buddyId")).id;
            c.subject = r.str("subject");
            c.content = r.str("content");
            if ((c.content == null || c.content.trim().isEmpty()) && r.files.isEmpty()) {
                throw new StubServer.Fail(400, "请填写举报内容或添加图片");
            }
            c.images = r.upload(null);
            complaints.add(c);
            return ok(null);
        });
        s.route("GET", "user/api/v1/common/region", r -> {
            User me = r.user();
            List<Object> regions = new ArrayList<>();
            int id = 1;
            for (String[] province : REGIONS) {
                String[] p = province[0].split(":");
                List<Object> cities = new ArrayList<>();
                for (int i = 1; i < province.length; i++) {
                    String[] c = province[i].split(":");
                    Map<String, Object> city = obj("id", id * 100 + i, "shortName", c[0], "pinyin", c[1],
                            "cities", new ArrayList<>());
                    city.put("isChoose", me.location != null && me.location.contains(c[0]));
                    cities.add(city);
                }
                regions.add(obj("id", id++, "shortName", p[0], "pinyin", p[1], "cities", cities));
            }
            return ok(obj("regions", regions));
        });
        s.route("GET", "user/api/v1/common/version", r -> ok(release == null ? obj() : release));
        s.route("GET", "activity/api/v1/attendance/scope", r -> ok(r.user().scope));
        s.route("PUT", "activity/api/v1/attendance/scope", r -> {
            String value = r.need("value").toUpperCase();
            int v = value.startsWith("PUBLIC") || "0".equals(value) ? 0
                    : value.startsWith("FRIEND") || "1".equals(value) ? 1
                    : value.startsWith("SELF") || "2".equals(value) ? 2 : -1;
            if (v < 0) {
                throw new StubServer.Fail(400, "可见范围错误");
            }
            r.user().scope = v;
            return ok(v);
        });
        s.route("GET", "im/api/v1/user/registered", r -> ok(r.user().imRegistered));
        s.route("GET", "im/api/v1/user/account", r -> {
            User me = r.user();
            me.imRegistered = true;
            return ok(obj("userId", me.id, "nickname", me.nickname, "token", String.valueOf(me.id),
                    "openId", me.openId, "unionid", me.unionId, "phoneVerified", me.phone != null));
        });
        s.route("POST", "im/api/v1/user/syncmsg", r -> {
            User me = r.user();
            if (r.json == null) {
                throw new StubServer.Fail(400, "消息为空");
            }
            me.syncedMessages.add(r.json.toString());
            return ok(me.syncedMessages.size());
        });
        s.route("POST", "notification/api/v1/device", r -> {
            r.user().deviceNo = r.need("deviceNo");
            return ok(null);
        });
        s.route("GET", "notification/api/v1/notifyconfig", r -> {
            User me = r.user();
            return ok(obj("enabled", me.notifyEnabled, "clubEnabled", me.clubEnabled,
                    "commentEnabled", me.commentEnabled, "investmentRewardEnabled", me.rewardEnabled));
        });
        s.route("POST", "notification/api/v1/notifyconfig", r -> {
            User me = r.user();
            me.notifyEnabled = flag(r, "enabled", me.notifyEnabled);
            me.clubEnabled = flag(r, "clubEnabled", me.clubEnabled);
            me.commentEnabled = flag(r, "commentEnabled", me.commentEnabled);
            me.rewardEnabled = flag(r, "investmentRewardEnabled", me.rewardEnabled);
            return ok(null);
        });
        s.route("GET", "mine/api/v1/security/pswd/set", r -> ok(r.user().payPassword != null));
        s.route("POST", "mine/api/v1/security/captcha", r -> {
            sendCaptcha(r.user().phone);
            return ok(null);
        });
        s.route("POST", "mine/api/v1/security/validate", r -> {
            User me = r.user();
            useCaptcha(me.phone, r.need("captcha"));
            me.securityChecked = true;
            return ok(null);
        });
        s.route("PUT", "mine/api/v1/security/pswd/reset", r -> {
            User me = r.user();
            String captcha = r.str("captcha");
            if (captcha != null && !captcha.isEmpty()) {
                useCaptcha(me.phone, captcha);
            } else if (!me.securityChecked) {
                throw new StubServer.Fail(403, "请先验证手机");
            }
            String pswd = r.need("password");
            if (!pswd.matches("\\d{6}")) {
                throw new StubServer.Fail(400, "支付密码为6位数字");
            }
            me.payPassword = pswd;
            me.securityChecked = false;
            return ok(null);
        });
    }

    /** The release that checkVersion reports (as an operator publishes it). */
    void publishRelease(String version, String content, String downloadUrl) {
        release = obj("maxAndroidVersion", version, "currentVersion", version, "androidUpdateContent", content,
                "androidDownloadUrl", downloadUrl, "forced", false,
                "publishedTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    String lastCaptcha(String phone) {
        return captchas.get(phone);
    }

    User byToken(String token) {
        Integer id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User get(int id) {
        User u = users.get(id);
        if (u == null) {
            throw new StubServer.Fail(404, "用户不存在");
        }
        return u;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    private User byOpenId(String openId) {
        for (User u : users.values()) {
            if (openId.equals(u.openId)) {
                return u;
            }
        }
        return null;
    }

    private static String phoneOf(StubServer.Req r) {
        String phone = r.need("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.Fail(400, "手机号格式错误");
        }
        return phone;
    }

    /**
     * The library's captcha service delivers the code to the phone by text message. Here no
     * message is sent: the six-digit code is only kept in memory per phone, and lastCaptcha reads
     * it from there.
     */
    private void sendCaptcha(String phone) {
        if (phone == null) {
            throw new StubServer.Fail(400, "未绑定手机号");
        }
        captchas.put(phone, String.format("%06d", random.nextInt(1000000)));
    }

    private void useCaptcha(String phone, String code) {
        String sent = phone == null ? null : captchas.get(phone);
        if (sent == null || !sent.equals(code == null ? null : code.trim())) {
            throw new StubServer.Fail(400, "验证码错误");
        }
        captchas.remove(phone);
    }

    private User create() {
        User u = new User();
        u.id = nextId++;
        do {
            u.inviteCode = String.format("%05d", random.nextInt(100000));
        } while (byInviteCode(u.inviteCode) != null);
        users.put(u.id, u);
        return u;
    }

    private User byInviteCode(String code) {
        for (User u : users.values()) {
            if (code.equals(u.inviteCode)) {
                return u;
            }
        }
        return null;
    }

    private String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    private Object login(StubServer.Req r) {
        String phone = phoneOf(r);
        useCaptcha(phone, r.need("captcha"));
        User u = byPhone(phone);
        if (u == null) {
            u = create();
            u.phone = phone;
            u.nickname = "用户" + phone.substring(phone.length() - 4);
            String code = r.str("inviteCode");
            if (code != null && !code.trim().isEmpty()) {
                bindInviter(u, code.trim());
            }
        }
        Map<String, Object> m = obj("userId", u.id, "token", newToken(u), "nickname", u.nickname,
                "imagePath", u.imagePath == null ? "" : u.imagePath, "phone", u.phone, "gender", u.gender);
        m.put("hasSubmittedInviteCode", u.inviterId != null);
        return ok(m);
    }

    private Map<String, Object> wechatAnswer(User u) {
        Map<String, Object> m = obj("userId", u.id, "token", newToken(u), "nickname", u.nickname,
                "openId", u.openId, "unionid", u.unionId, "gender", u.gender == null ? 0 : u.gender);
        m.put("phoneVerified", u.phone != null);
        m.put("hasSubmittedInviteCode", u.inviterId != null);
        m.put("deviceNumber", u.deviceNo);
        m.put("type", "WECHAT");
        m.put("expiredTime", null);
        return m;
    }

    /**
     * The WeChat code exchange. There is no WeChat service to ask here: the code stands for the WeChat
     * user who authorised it, so the openid and unionid are derived from it (the same code, the same
     * WeChat user); the access token is new and is what wechat_login accepts for that openid.
     */
    private Map<String, Object> wxAccessToken(String code) {
        String id = UUID.nameUUIDFromBytes(("wx:" + code).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        String accessToken = UUID.randomUUID().toString().replace("-", "");
        wxTokens.put(accessToken, "o" + id.substring(0, 27));
        Map<String, Object> m = obj("openid", "o" + id.substring(0, 27), "unionid", "u" + id.substring(5),
                "access_token", accessToken, "expires_in", 7200, "refresh_token", UUID.randomUUID().toString());
        m.put("nickname", "微信用户" + id.substring(0, 4));
        m.put("headimgurl", "");
        m.put("sex", 0);
        m.put("province", "");
        m.put("country", "");
        m.put("city", "");
        return m;
    }

    /** WeChat login: the account of the WeChat openId, made on its first login. */
    private Object wechatLogin(StubServer.Req r) {
        String openId = r.need("openId");
        if (!openId.equals(wxTokens.get(r.str("accessToken")))) {
            throw new StubServer.Fail(401, "微信授权已失效");
        }
        User u = byOpenId(openId);
        if (u == null) {
            u = create();
            u.openId = openId;
            u.unionId = r.str("unionId");
            u.nickname = r.str("nickname") != null ? r.str("nickname") : "微信用户" + u.id;
            u.imagePath = r.str("headImgUrl");
            u.gender = r.optInt("sex");
        }
        return ok(wechatAnswer(u));
    }

    /** Binds a verified phone to a WeChat account; an account that has the phone takes the openId. */
    private Object bindPhone(StubServer.Req r) {
        String phone = phoneOf(r);
        useCaptcha(phone, r.need("captcha"));
        User wx = byOpenId(r.need("openId"));
        if (wx == null) {
            throw new StubServer.Fail(404, "微信账号不存在");
        }
        User owner = byPhone(phone);
        if (owner != null && owner != wx) {
            wx.openId = null;
            owner.openId = r.need("openId");
            owner.unionId = wx.unionId != null ? wx.unionId : r.str("unionId");
            users.remove(wx.id);
            tokens.values().removeAll(Collections.singleton(wx.id));
            return ok(wechatAnswer(owner));
        }
        wx.phone = phone;
        return ok(wechatAnswer(wx));
    }

    private void bindInviter(User u, String code) {
        User inviter = byInviteCode(code);
        if (inviter == null || inviter == u) {
            throw new StubServer.Fail(400, "邀请码无效");
        }
        u.inviterId = inviter.id;
        inviter.invitees.add(u.id);
    }

    private Object confirmInvite(StubServer.Req r) {
        User me = r.user();
        if (me.inviterId != null) {
            throw new StubServer.Fail(400, "已经填写过邀请码");
        }
        bindInviter(me, r.need("inviteCode"));
        return ok(true);
    }

    private Object setProfile(StubServer.Req r) {
        User me = r.user();
        for (StubServer.Part p : r.files) {
            String url = server.store(p);
            if ("backImg".equals(p.name) || "backgroundImage".equals(p.name)) {
                me.backgroundImage = url;
            } else {
                me.imagePath = url;
            }
        }
        if (r.str("nickname") != null) {
            String nick = r.need("nickname");
            if (nick.length() > 20) {
                throw new StubServer.Fail(400, "昵称太长");
            }
            me.nickname = nick;
        }
        if (r.str("occupation") != null) {
            me.occupation = r.str("occupation");
        }
        if (r.str("introduction") != null) {
            me.introduction = r.str("introduction");
        }
        if (r.str("gender") != null) {
            me.gender = r.optInt("gender");
        }
        if (r.str("birthday") != null) {
            me.birthday = r.str("birthday");
        }
        if (r.str("location") != null) {
            me.location = r.str("location");
        }
        return ok(info(me, me));
    }

    private static boolean flag(StubServer.Req r, String name, boolean old) {
        String v = r.str(name);
        return v == null ? old : Boolean.parseBoolean(v.trim()) || "1".equals(v.trim());
    }

    private void unfollow(User me, User other) {
        me.following.remove(other.id);
        other.fans.remove(me.id);
    }

    private static List<Integer> newestFirst(Set<Integer> ids) {
        List<Integer> list = new ArrayList<>(ids);
        Collections.reverse(list);
        return list;
    }

    private List<Object> buddies(User me, List<Integer> ids) {
        List<Object> list = new ArrayList<>();
        for (Integer id : ids) {
            User u = users.get(id);
            Map<String, Object> m = obj("userId", u.id, "nickname", u.nickname, "imagePath", u.imagePath,
                    "occupation", u.occupation, "introduction", u.introduction, "gender", u.gender);
            m.put("following", me.following.contains(u.id));
            m.put("active", me.following.contains(u.id));
            list.add(m);
        }
        return list;
    }

    /** A user as UserInfo, seen by a viewer (follow flags are the viewer's). */
    Map<String, Object> info(User u, User viewer) {
        Map<String, Object> m = obj("id", u.id, "userId", u.id, "nickname", u.nickname, "imagePath", u.imagePath,
                "backgroundImage", u.backgroundImage, "birthday", u.birthday, "gender", u.gender,
                "introduction", u.introduction, "location", u.location, "occupation", u.occupation);
        m.put("registerDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.registered)));
        m.put("followerCount", u.fans.size());
        m.put("followingCount", u.following.size());
        m.put("following", viewer.following.contains(u.id));
        m.put("isFollowed", u.following.contains(viewer.id));
        m.put("isFriend", viewer.following.contains(u.id) && u.following.contains(viewer.id));
        m.put("isFavourite", viewer.liked.contains(u.id));
        m.put("totalThumbsup", server.posts.thumbsupReceived(u.id));
        m.put("totalAttendance", server.clubs.attendances(u.id));
        m.put("joinedClubs", server.clubs.joinedCount(u.id));
        m.put("cardCount", server.wallet.cards(u.id));
        m.put("principalCardImage", null);
        m.put("zodiac", null);
        m.put("starAccountBalanceLabel", server.wallet.balanceLabel(u.id));
        m.put("inviteCodeBound", u.inviterId != null);
        return m;
    }

    Map<String, Object> brief(User u) {
        return obj("userId", u.id, "nickname", u.nickname, "imagePath", u.imagePath);
    }
}
