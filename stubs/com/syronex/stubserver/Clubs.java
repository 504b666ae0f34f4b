/*
 * Stand-in for the app's backend, which can't be had: clubs. Club types, creating and editing a
 * club, joining (directly, by invite code or by its QR cipher), leaving, disbanding, members and
 * the owner's role, daily check-ins, per-member notice switches, themes (check-in tasks), chat room
 * ids, snapshots, search and the overview lists. All in memory; figures come from stored data.
 */
package com.syronex.stubserver;

import com.google.gson.JsonElement;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.syronex.stubserver.StubServer.obj;
import static com.syronex.stubserver.StubServer.ok;

class Clubs {

    static final class Club {
        int id;
        String name;
        int type;
        String description;
        String coverImage;
        String avatar;
        String address;
        int ownerId;
        long created = System.currentTimeMillis();
        String inviteCode;
        long roomId;
        boolean landmark;
        final Map<Integer, Member> members = new LinkedHashMap<>();
    }

    static final class Member {
        int userId;
        long joined = System.currentTimeMillis();
        int attendance;
        String lastAttendDay;
        boolean activityNotified = true;
        boolean memberNotified = true;
        boolean taskNotified = true;
    }

    static final class Task {
        int id;
        int clubId;
        String name;
        String rules;
        String content;
        List<String> images = new ArrayList<>();
        boolean deleted;
        long created = System.currentTimeMillis();
    }

    /** The club types a club is created under (the server's catalogue). */
    static final String[] TYPES = {"兴趣爱好", "运动健身", "学习成长", "旅行户外", "美食生活", "科技数码", "艺术文化", "公益社群"};

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    final Map<Integer, Club> clubs = new LinkedHashMap<>();
    final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private int nextClub = 1;
    private int nextTask = 1;
    private long nextRoom = 10000001L;

    Clubs(StubServer s) {
        server = s;
        s.route("GET", "club/api/v2/type", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < TYPES.length; i++) {
                list.add(obj("id", i + 1, "name", TYPES[i], "iconPath", null));
            }
            return ok(list);
        });
        s.route("POST", "club/api/v1/info", this::create);
        s.route("PUT", "club/api/v1/info", this::update);
        s.route("GET", "club/api/v2/{clubId}/detail", r -> ok(detail(club(r), r.user())));
        s.route("POST", "club/api/v1/{clubId}/join", r -> {
            join(club(r), r.user());
            return ok(null);
        });
        s.route("POST", "club/api/v1/invitecode/join", r -> {
            String code = r.need("inviteCode");
            for (Club c : clubs.values()) {
                if (code.equals(c.inviteCode)) {
                    join(c, r.user());
                    return ok(detail(c, r.user()));
                }
            }
            throw new StubServer.Fail(404, "邀请码不存在");
        });
        s.route("POST", "club/api/v1/{clubId}/exit", r -> {
            Club c = club(r);
            Accounts.User me = r.user();
            if (c.ownerId == me.id) {
                throw new StubServer.Fail(403, "主理人不能退出俱乐部，请解散");
            }
            if (c.members.remove(me.id) == null) {
                throw new StubServer.Fail(400, "你还不是俱乐部成员");
            }
            return ok(null);
        });
        s.route("POST", "club/api/v1/{clubId}/dismiss", r -> {
            Club c = owned(r);
            clubs.remove(c.id);
            for (Task t : tasks.values()) {
                if (t.clubId == c.id) {
                    t.deleted = true;
                }
            }
            return ok(null);
        });
        s.route("POST", "club/api/v1/{clubId}/attendance", r -> {
            Club c = club(r);
            Member m = member(c, r.user());
            String today = day(System.currentTimeMillis());
            if (today.equals(m.lastAttendDay)) {
                throw new StubServer.Fail(400, "今天已经签到过了");
            }
            m.lastAttendDay = today;
            m.attendance++;
            return ok(obj("clubId", c.id, "userId", m.userId, "totalAttendance", m.attendance, "date", today));
        });
        s.route("PUT", "club/api/v2/push", r -> {
            Club c = clubs.get(r.id("clubId"));
            if (c == null) {
                throw new StubServer.Fail(404, "俱乐部不存在");
            }
            Member m = member(c, r.user());
            m.activityNotified = flag(r, "newActivityNotified", m.activityNotified);
            m.memberNotified = flag(r, "newMemberNotified", m.memberNotified);
            m.taskNotified = flag(r, "newTaskNotified", m.taskNotified);
            return ok(null);
        });
        s.route("GET", "club/api/v1/{clubId}/member", r -> {
            Club c = club(r);
            r.user();
            List<Object> list = new ArrayList<>();
            for (Member m : c.members.values()) {
                Accounts.User u = server.accounts.users.get(m.userId);
                Map<String, Object> e = obj("userId", u.id, "nickname", u.nickname, "imagePath", u.imagePath,
                        "gender", u.gender == null ? 0 : u.gender, "totalAttendance", m.attendance);
                e.put("amount", server.wallet.balance(u.id));
                e.put("points", server.wallet.balanceLabel(u.id));
                e.put("isOwner", u.id == c.ownerId);
                list.add(e);
            }
            return ok(r.page(list));
        });
        s.route("GET", "club/api/v1/{clubId}/qrcode", r -> {
            Club c = club(r);
            r.user();
            Accounts.User owner = server.accounts.users.get(c.ownerId);
            Map<String, Object> m = obj("cipher", cipher(c), "identifier", "club-" + c.id, "inviteCode", c.inviteCode,
                    "name", c.name, "imagePath", c.avatar, "nickname", owner.nickname, "ownerId", owner.id,
                    "gender", owner.gender == null ? 0 : owner.gender);
            m.put("distributionUrl", server.baseUrl() + "club/api/v2/" + c.id + "/detail");
            m.put("evaluation", evaluation(c));
            m.put("rank", rank(c));
            m.put("timestamp", c.created);
            m.put("totalMembers", c.members.size());
            return ok(m);
        });
        s.route("GET", "im/api/v1/user/club/{clubId}/room", r -> {
            Club c = club(r);
            r.user();
            return ok(obj("clubId", c.id, "jgRoomId", c.roomId));
        });
        s.route("GET", "club/api/v1/joined", r -> {
            List<Club> joined = mine(r.user(), false);
            joined.removeAll(mine(r.user(), true)); // the clubs I own are listed by club/api/v1/own
            return ok(r.page(browse(joined)));
        });
        s.route("GET", "club/api/v1/own", r -> ok(r.page(browse(mine(r.user(), true)))));
        s.route("POST", "club/api/v2/search", r -> {
            String kw = r.need("kw");
            List<Club> found = new ArrayList<>();
            for (Club c : clubs.values()) {
                if (!c.landmark && (c.name.contains(kw) || (c.description != null && c.description.contains(kw)))) {
                    found.add(c);
                }
            }
            return ok(r.page(browse(found)));
        });
        s.route("GET", "club/api/v2/overview", this::overview);
        s.route("GET", "club/api/v2/snapshot", r -> {
            Accounts.User me = r.user();
            long dayAgo = System.currentTimeMillis() - 24L * 3600 * 1000;
            List<Object> list = new ArrayList<>();
            for (Club c : mine(me, false)) {
                List<String> faces = new ArrayList<>();
                for (Integer id : c.members.keySet()) {
                    String img = server.accounts.users.get(id).imagePath;
                    if (img != null && faces.size() < 9) {
                        faces.add(img);
                    }
                }
                int announcements = 0;
                for (Task t : tasks.values()) {
                    if (t.clubId == c.id && !t.deleted) {
                        announcements++;
                    }
                }
                Map<String, Object> m = obj("clubId", c.id, "name", c.name, "address", c.address,
                        "point", c.address, "typeLabel", typeLabel(c), "memberImageCandidates", faces);
                m.put("totalMembers", c.members.size());
                m.put("totalAnnouncements", announcements);
                m.put("totalUpdates", server.posts.clubPostsSince(c.id, dayAgo));
                list.add(m);
            }
            return ok(r.page(list));
        });
        s.route("POST", "club/api/v1/task", r -> {
            Club c = clubs.get(r.id("clubId"));
            if (c == null || c.ownerId != r.user().id) {
                throw new StubServer.Fail(403, "只有主理人可以发布主题");
            }
            Task t = new Task();
            t.id = nextTask++;
            t.clubId = c.id;
            fillTask(t, r);
            if (t.name == null || t.name.isEmpty()) {
                throw new StubServer.Fail(400, "主题名称不能为空");
            }
            tasks.put(t.id, t);
            return ok(task(t));
        });
        s.route("PUT", "club/api/v1/task", r -> {
            Task t = ownTask(r, r.id("id"));
            fillTask(t, r);
            return ok(task(t));
        });
        s.route("GET", "club/api/v1/task/{taskId}", r -> {
            r.user();
            Task t = tasks.get(r.id("taskId"));
            if (t == null) {
                throw new StubServer.Fail(404, "主题不存在");
            }
            return ok(task(t));
        });
        s.route("DELETE", "club/api/v1/task/{taskId}", r -> {
            Task t = ownTask(r, r.id("taskId"));
            t.deleted = true;
            return ok(task(t));
        });
        s.route("GET", "club/api/v1/{clubId}/activetask", r -> {
            Club c = club(r);
            r.user();
            Task t = activeTask(c.id);
            return ok(t == null ? obj("clubId", c.id) : task(t));
        });
        s.route("GET", "club/api/v1/owner/{ownerId}/{clubId}/tasks", r -> {
            r.user();
            Club c = club(r);
            List<Object> list = new ArrayList<>();
            for (Task t : tasks.values()) {
                if (t.clubId == c.id && c.ownerId == r.id("ownerId")) {
                    list.add(task(t));
                }
            }
            Collections.reverse(list);
            return ok(r.page(list));
        });
        s.route("POST", "club/api/v1/lookupgeo", r -> {
            r.user();
            String city = r.str("city") != null ? r.str("city") : r.city();
            List<Object> list = new ArrayList<>();
            if (city != null && !city.isEmpty()) {
                Club l = landmark(city);
                Map<String, Object> m = obj("landmarkId", l.id, "landmark", l.name, "totalUsers", l.members.size());
                m.put("unlocked", true);
                m.put("unSelected", false);
                list.add(m);
            }
            return ok(list);
        });
        s.route("GET", "club/api/v1/landmark/{landmarkId}/join", r -> {
            join(landmarkOf(r), r.user());
            return ok(null);
        });
        s.route("GET", "club/api/v1/landmark/{landmarkId}/exit", r -> {
            Club l = landmarkOf(r);
            if (l.members.remove(r.user().id) == null) {
                throw new StubServer.Fail(400, "你还没有加入");
            }
            return ok(null);
        });
        s.route("GET", "club/api/v1/landmark/{landmarkId}/detail", r -> {
            Club l = landmarkOf(r);
            Map<String, Object> m = detail(l, r.user());
            m.put("jgRoomId", l.roomId);
            return ok(m);
        });
        s.route("GET", "club/api/v2/scene", r -> {
            r.user();
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < TYPES.length; i++) {
                Map<String, Object> m = obj("id", i + 1, "name", TYPES[i], "iconPath", null);
                m.put("select", false);
                list.add(m);
            }
            return ok(list);
        });
        s.route("GET", "club/api/v2/scene/{sceneId}", r -> {
            int type = r.id("sceneId");
            r.user();
            List<Object> found = new ArrayList<>();
            for (Club c : clubs.values()) {
                if (!c.landmark && c.type == type) {
                    Map<String, Object> m = obj("id", c.id, "name", c.name, "iconPath", c.avatar, "imagePath", c.coverImage);
                    m.put("totalMembers", c.members.size());
                    m.put("select", false);
                    found.add(m);
                }
            }
            return ok(r.page(found).get("content"));
        });
        s.route("GET", "im/api/v1/user/landmark/{landmarkId}/room", r -> {
            Club l = landmarkOf(r);
            r.user();
            return ok(obj("landmarkId", l.id, "jgRoomId", l.roomId));
        });
    }

    Club get(int id) {
        Club c = clubs.get(id);
        if (c == null || c.landmark) {
            throw new StubServer.Fail(404, "俱乐部不存在");
        }
        return c;
    }

    /** A club or a landmark (one id space): the landmark page asks the club feed and album for its posts. */
    Club clubOrLandmark(int id) {
        Club c = clubs.get(id);
        if (c == null) {
            throw new StubServer.Fail(404, "俱乐部不存在");
        }
        return c;
    }

    private Club club(StubServer.Req r) {
        return get(r.id("clubId"));
    }

    private Club owned(StubServer.Req r) {
        Club c = club(r);
        if (c.ownerId != r.user().id) {
            throw new StubServer.Fail(403, "只有主理人可以这样做");
        }
        return c;
    }

    private Club landmarkOf(StubServer.Req r) {
        Club c = clubs.get(r.id("landmarkId"));
        if (c == null || !c.landmark) {
            throw new StubServer.Fail(404, "地标不存在");
        }
        return c;
    }

    /** The landmark of a place, made when it is first looked up. */
    Club landmark(String place) {
        for (Club c : clubs.values()) {
            if (c.landmark && c.name.equals(place)) {
                return c;
            }
        }
        Club c = newClub();
        c.landmark = true;
        c.name = place;
        c.address = place;
        return c;
    }

    private Club newClub() {
        Club c = new Club();
        c.id = nextClub++;
        c.roomId = nextRoom++;
        do {
            c.inviteCode = String.format("%05d", random.nextInt(100000));
        } while (byCode(c.inviteCode) != null);
        clubs.put(c.id, c);
        return c;
    }

    private Club byCode(String code) {
        for (Club c : clubs.values()) {
            if (code.equals(c.inviteCode)) {
                return c;
            }
        }
        return null;
    }

    private Member member(Club c, Accounts.User u) {
        Member m = c.members.get(u.id);
        if (m == null) {
            throw new StubServer.Fail(403, "请先加入俱乐部");
        }
        return m;
    }

    void join(Club c, Accounts.User u) {
        if (c.members.containsKey(u.id)) {
            throw new StubServer.Fail(400, "已经加入了");
        }
        Member m = new Member();
        m.userId = u.id;
        c.members.put(u.id, m);
    }

    boolean isMember(int clubId, int userId) {
        Club c = clubs.get(clubId);
        return c != null && c.members.containsKey(userId);
    }

    /** The cipher a club's QR code carries; scanning it joins the club. */
    static String cipher(Club c) {
        return "club:" + c.id + ":" + c.inviteCode;
    }

    /** The club of a scanned cipher, or null when the cipher is no club's. */
    Club byCipher(String cipher) {
        for (Club c : clubs.values()) {
            if (!c.landmark && cipher(c).equals(cipher)) {
                return c;
            }
        }
        return null;
    }

    private Object create(StubServer.Req r) {
        Accounts.User me = r.user();
        String name = r.need("name");
        for (Club c : clubs.values()) {
            if (!c.landmark && c.name.equals(name)) {
                throw new StubServer.Fail(400, "俱乐部名称已存在");
            }
        }
        Integer type = r.optInt("type");
        if (type != null && (type < 1 || type > TYPES.length)) {
            throw new StubServer.Fail(400, "俱乐部类型错误");
        }
        Club c = newClub();
        c.name = name;
        c.type = type == null ? 1 : type;
        c.description = r.str("description");
        c.address = r.str("address");
        c.ownerId = me.id;
        images(c, r);
        join(c, me);
        return ok(detail(c, me));
    }

    private Object update(StubServer.Req r) {
        Club c = clubs.get(r.id("id"));
        if (c == null || c.landmark) {
            throw new StubServer.Fail(404, "俱乐部不存在");
        }
        if (c.ownerId != r.user().id) {
            throw new StubServer.Fail(403, "只有主理人可以修改俱乐部");
        }
        String name = r.str("name");
        if (name != null && !name.trim().isEmpty()) {
            c.name = name.trim();
        }
        Integer type = r.optInt("type");
        if (type != null && type >= 1 && type <= TYPES.length) {
            c.type = type;
        }
        if (r.str("description") != null) {
            c.description = r.str("description");
        }
        if (r.str("address") != null) {
            c.address = r.str("address");
        }
        images(c, r);
        return ok(detail(c, r.user()));
    }

    private void images(Club c, StubServer.Req r) {
        for (StubServer.Part p : r.files) {
            String url = server.store(p);
            if ("avatar".equals(p.name)) {
                c.avatar = url;
            } else {
                c.coverImage = url;
            }
        }
    }

    private void fillTask(Task t, StubServer.Req r) {
        if (r.str("name") != null) {
            t.name = r.str("name").trim();
        }
        if (r.str("rules") != null) {
            t.rules = r.str("rules");
        }
        if (r.str("content") != null) {
            t.content = r.str("content");
        }
        if (r.json != null && r.json.has("imgUrls") && r.json.get("imgUrls").isJsonArray()) {
            t.images = new ArrayList<>();
            for (JsonElement e : r.json.getAsJsonArray("imgUrls")) {
                t.images.add(e.getAsString());
            }
        }
    }

    private Task ownTask(StubServer.Req r, int id) {
        Task t = tasks.get(id);
        if (t == null) {
            throw new StubServer.Fail(404, "主题不存在");
        }
        Club c = clubs.get(t.clubId);
        if (c == null || c.ownerId != r.user().id) {
            throw new StubServer.Fail(403, "只有主理人可以修改主题");
        }
        return t;
    }

    Task activeTask(int clubId) {
        Task active = null;
        for (Task t : tasks.values()) {
            if (t.clubId == clubId && !t.deleted) {
                active = t;
            }
        }
        return active;
    }

    Map<String, Object> task(Task t) {
        Map<String, Object> m = obj("id", t.id, "clubId", t.clubId, "name", t.name, "rules", t.rules,
                "content", t.content, "imgUrls", t.images);
        m.put("deleted", t.deleted);
        int participants = server.posts.taskParticipants(t.id);
        m.put("totalActivity", server.posts.taskPosts(t.id));
        m.put("totalParticipant", participants);
        m.put("totalEvalStr", Wallet.amount(server.posts.taskDonations(t.id)));
        return m;
    }

    static String typeLabel(Club c) {
        return c.landmark ? "地标" : TYPES[c.type - 1];
    }

    /** A club's value: the tokens invested in its posts. */
    double evaluation(Club c) {
        return server.posts.clubDonations(c.id);
    }

    int rank(Club c) {
        double e = evaluation(c);
        int rank = 1;
        for (Club o : clubs.values()) {
            if (!o.landmark && evaluation(o) > e) {
                rank++;
            }
        }
        return rank;
    }

    Map<String, Object> detail(Club c, Accounts.User viewer) {
        Accounts.User owner = server.accounts.users.get(c.ownerId);
        Map<String, Object> m = obj("id", c.id, "name", c.name, "type", c.type, "typeLabel", typeLabel(c),
                "description", c.description, "coverImage", c.coverImage, "imagePath", c.avatar,
                "avatarUrl", owner == null ? null : owner.imagePath, "nickname", owner == null ? null : owner.nickname,
                "ownerId", c.ownerId, "inviteCode", c.inviteCode, "point", c.address, "qrcode", cipher(c));
        m.put("evaluation", evaluation(c));
        m.put("rank", rank(c));
        m.put("totalMembers", c.members.size());
        List<String> images = new ArrayList<>();
        if (c.coverImage != null) {
            images.add(c.coverImage);
        }
        m.put("imagePaths", images);
        Member me = c.members.get(viewer.id);
        m.put("joined", me != null);
        m.put("todayAttendedYet", me != null && day(System.currentTimeMillis()).equals(me.lastAttendDay));
        m.put("newActivityNotified", me != null && me.activityNotified);
        m.put("newMemberNotified", me != null && me.memberNotified);
        m.put("newTaskNotified", me != null && me.taskNotified);
        return m;
    }

    private List<Club> mine(Accounts.User u, boolean owned) {
        List<Club> list = new ArrayList<>();
        for (Club c : clubs.values()) {
            if (!c.landmark && (owned ? c.ownerId == u.id : c.members.containsKey(u.id))) {
                list.add(c);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private List<Object> browse(List<Club> found) {
        List<Object> list = new ArrayList<>();
        for (Club c : found) {
            Accounts.User owner = server.accounts.users.get(c.ownerId);
            List<String> faces = new ArrayList<>();
            for (Integer id : c.members.keySet()) {
                String img = server.accounts.users.get(id).imagePath;
                if (img != null && faces.size() < 5) {
                    faces.add(img);
                }
            }
            Map<String, Object> m = obj("id", c.id, "name", c.name, "description", c.description,
                    "coverImage", c.coverImage, "imagePath", c.avatar, "nickname", owner == null ? null : owner.nickname,
                    "ownerId", c.ownerId,
                    "typeLabel", typeLabel(c), "point", c.address, "address", c.address, "memberImages", faces,
                    "images", c.coverImage == null ? new ArrayList<>() : Collections.singletonList(c.coverImage));
            m.put("totalMembers", c.members.size());
            m.put("distance", "");
            list.add(m);
        }
        return list;
    }

    /** The club lists: PERSONAL (mine), RECOMMEND (not joined yet) or all of a type; by EVAL or LATEST. */
    private Object overview(StubServer.Req r) {
        Accounts.User me = r.user();
        Integer type = r.optInt("type");
        String category = r.str("category");
        List<Club> found = new ArrayList<>();
        for (Club c : clubs.values()) {
            if (c.landmark) {
                continue;
            }
            boolean joined = c.members.containsKey(me.id);
            if ("PERSONAL".equals(category) ? joined
                    : "RECOMMEND".equals(category) ? !joined : (type == null || c.type == type)) {
                found.add(c);
            }
        }
        Collections.reverse(found);
        if (!"LATEST".equals(r.str("sort"))) {
            found.sort((a, b) -> Double.compare(evaluation(b), evaluation(a)));
        }
        List<Object> list = new ArrayList<>();
        for (Club c : found) {
            Accounts.User owner = server.accounts.users.get(c.ownerId);
            Map<String, Object> m = obj("clubId", c.id, "id", c.id, "name", c.name, "coverImage", c.coverImage,
                    "avatarUrl", c.avatar != null ? c.avatar : owner.imagePath, "ownerId", c.ownerId,
                    "typeLabel", typeLabel(c), "evalStr", Wallet.amount(evaluation(c)));
            m.put("totalMembers", c.members.size());
            m.put("joined", c.members.containsKey(me.id));
            m.put("inReview", false);
            list.add(m);
        }
        return ok(r.page(list));
    }

    int attendances(int userId) {
        int n = 0;
        for (Club c : clubs.values()) {
            Member m = c.members.get(userId);
            n += m == null ? 0 : m.attendance;
        }
        return n;
    }

    int joinedCount(int userId) {
        int n = 0;
        for (Club c : clubs.values()) {
            if (!c.landmark && c.members.containsKey(userId)) {
                n++;
            }
        }
        return n;
    }

    private static boolean flag(StubServer.Req r, String name, boolean old) {
        String v = r.str(name);
        return v == null ? old : Boolean.parseBoolean(v.trim()) || "1".equals(v.trim());
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
