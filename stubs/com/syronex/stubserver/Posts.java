/*
 * Stand-in for the app's backend, which can't be had: posts (discoveries). Image uploads,
 * publishing to one's page, a club, a tag, a landmark or a club theme, the feeds (by tag, fresh
 * from my clubs, my and a user's posts, a club's, a theme's, hot, images), deleting, thumbs-up,
 * comments and replies, the comment / like / reward notices and their read marks, albums, tags,
 * content preferences and phrase suggestions taken from stored posts. Visibility follows each
 * author's privacy scope and blacklist. All in memory.
 */
package com.syronex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static com.syronex.stubserver.StubServer.obj;
import static com.syronex.stubserver.StubServer.ok;

class Posts {

    static final String COMMENT = "comment";
    static final String THUMBSUP = "thumbsup";
    static final String REWARD = "reward";

    static final class Post {
        int id;
        int userId;
        String content;
        List<String> images = new ArrayList<>();
        int width;
        int height;
        Integer clubId;
        Integer taskId;
        Integer tagId;
        Integer landmarkId;
        String address;
        long timestamp = System.currentTimeMillis();
        final Set<Integer> thumbs = new LinkedHashSet<>();
    }

    static final class Comment {
        int id;
        int postId;
        int userId;
        String content;
        Integer parentId;
        Integer replyToUserId;
        long timestamp = System.currentTimeMillis();
    }

    static final class Notice {
        String kind;
        int userId;
        int fromUserId;
        int postId;
        String content;
        double amount;
        long timestamp = System.currentTimeMillis();
        boolean read;
    }

    static final class Tag {
        int id;
        String name;
    }

    /** A photo of an album: a user's, or a club's when clubId is set. */
    static final class Photo {
        int userId;
        Integer clubId;
        String url;
    }

    /** The tags posts are filed under (the server's catalogue). */
    static final String[] TAGS = {"日常", "旅行", "美食", "运动", "读书", "摄影"};

    private final StubServer server;
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<Integer, Tag> tags = new LinkedHashMap<>();
    final List<Photo> photos = new ArrayList<>();
    private final Map<Integer, Map<String, Object>> prefers = new HashMap<>();
    private int nextPost = 1;
    private int nextComment = 1;

    Posts(StubServer s) {
        server = s;
        for (String name : TAGS) {
            Tag t = new Tag();
            t.id = tags.size() + 1;
            t.name = name;
            tags.put(t.id, t);
        }
        s.route("POST", "activity/api/v1/upload", r -> {
            r.user();
            List<String> urls = r.upload(null);
            if (urls.isEmpty()) {
                throw new StubServer.Fail(400, "没有图片");
            }
            StubServer.Part first = server.file(urls.get(0));
            return ok(obj("imageUrls", urls, "width", first.width, "height", first.height));
        });
        s.route("POST", "activity/api/v1/pub", r -> ok(item(publish(r, r.optInt("clubId"), r.optInt("tagId"), null, null), r.user())));
        s.route("POST", "activity/api/v1/task/pub", r -> {
            Clubs.Task t = server.clubs.tasks.get(r.id("taskId"));
            if (t == null || t.deleted) {
                throw new StubServer.Fail(404, "主题不存在或已结束");
            }
            return ok(item(publish(r, t.clubId, r.optInt("tagId"), t.id, null), r.user()));
        });
        s.route("POST", "activity/api/v1/publish", r -> {
            // Without a landmarkId the post goes to the landmark of the place the device reports.
            Integer landmarkId = r.optInt("landmarkId") != null || r.city() == null ? r.optInt("landmarkId") : server.clubs.landmark(r.city()).id;
            return ok(item(publish(r, null, r.optInt("tagId"), null, landmarkId), r.user()));
        });
        s.route("POST", "activity/api/v2/club/pub", r -> ok(item(publish(r, r.optInt("clubId"), r.optInt("tagId"), null, null), r.user())));
        s.route("DELETE", "activity/api/v1/{id}/close", r -> {
            Post p = get(r.id("id"));
            if (p.userId != r.user().id) {
                throw new StubServer.Fail(403, "只能删除自己的动态");
            }
            posts.remove(p.id);
            return ok(null);
        });
        s.route("POST", "activity/api/v1/{id}/thumbsup", r -> {
            Accounts.User me = r.user();
            Post p = visible(r.id("id"), me);
            if (!p.thumbs.add(me.id)) {
                throw new StubServer.Fail(400, "已经点过赞了");
            }
            notice(THUMBSUP, p.userId, me.id, p.id, null, 0);
            return ok(p.thumbs.size());
        });
        s.route("DELETE", "activity/api/v1/{id}/thumbsup", r -> {
            Accounts.User me = r.user();
            Post p = visible(r.id("id"), me);
            if (!p.thumbs.remove(me.id)) {
                throw new StubServer.Fail(400, "还没有点赞");
            }
            return ok(p.thumbs.size());
        });
        s.route("GET", "activity/api/v3/{activityId}/detail", r -> {
            Accounts.User me = r.user();
            return ok(item(visible(r.id("activityId"), me), me));
        });
        s.route("POST", "activity/api/v1/{id}/comment", r -> {
            Accounts.User me = r.user();
            Post p = visible(r.id("id"), me);
            Comment c = comment(p, me, r.need("content"), null);
            notice(COMMENT, p.userId, me.id, p.id, c.content, 0);
            return ok(comment(c));
        });
        s.route("GET", "activity/api/v3/{id}/comment", r -> {
            Accounts.User me = r.user();
            Post p = visible(r.id("id"), me);
            return ok(r.page(commentsOf(p.id)));
        });
        s.route("POST", "activity/api/v3/comment/{id}/reply", this::reply);
        s.route("POST", "activity/api/v1/comment/reply/{id}/reply", this::reply);
        s.route("GET", "activity/api/v1/comment/msg", r -> ok(r.page(notices(r.user(), COMMENT))));
        s.route("GET", "activity/api/v1/thumbsup/msg", r -> ok(r.page(notices(r.user(), THUMBSUP))));
        s.route("GET", "mine/api/v1/reward/msg", r -> ok(r.page(notices(r.user(), REWARD))));
        s.route("PUT", "activity/api/v1/comment/msg/read", r -> ok(markRead(r.user(), COMMENT)));
        s.route("PUT", "activity/api/v1/thumbsup/msg/read", r -> ok(markRead(r.user(), THUMBSUP)));
        s.route("PUT", "mine/api/v1/reward/msg/read", r -> ok(markRead(r.user(), REWARD)));

        s.route("GET", "activity/api/v1/common/tag/tab", r -> {
            r.user();
            List<Object> list = new ArrayList<>();
            list.add(obj("id", 0, "name", "最新"));
            for (Tag t : tags.values()) {
                list.add(obj("id", t.id, "name", t.name));
            }
            return ok(list);
        });
        s.route("GET", "activity/api/v1/common/tag", r -> {
            r.user();
            List<Object> list = new ArrayList<>();
            for (Tag t : tags.values()) {
                list.add(tag(t));
            }
            return ok(list);
        });
        s.route("GET", "activity/api/v3/navi/label", r -> {
            r.user();
            List<Object> labels = new ArrayList<>();
            for (Tag t : tags.values()) {
                labels.add(obj("name", t.name, "text", t.name, "id", t.id));
            }
            List<Object> groups = new ArrayList<>();
            groups.add(obj("name", "discovery", "labels", labels));
            groups.add(obj("name", "image", "labels", labels));
            return ok(groups);
        });

        s.route("GET", "activity/api/v2/discoveract", r -> {
            Integer tagId = r.optInt("tagId");
            return feed(r, p -> tagId == null || tagId == 0 || tagId.equals(p.tagId), null);
        });
        s.route("GET", "activity/api/v1/discoveract", r -> {
            Integer tagId = tagOf(r.str("tab"));
            return feed(r, p -> tagId == null || tagId.equals(p.tagId),
                    "HOT".equalsIgnoreCase(r.str("mode")) || "HOTTEST".equalsIgnoreCase(r.str("mode")) ? "HOTTEST" : null);
        });
        s.route("GET", "activity/api/v3/discoveract", r -> {
            Integer tagId = tagOf(r.str("label"));
            return feed(r, p -> tagId == null || tagId.equals(p.tagId), null);
        });
        s.route("GET", "activity/api/v1/tag", r -> {
            int me = r.user().id;
            boolean personal = "PERSONAL".equals(r.str("label"));
            Integer tagId = personal ? null : tagOf(r.str("label"));
            return feed(r, p -> p.tagId != null && (!personal || p.userId == me)
                    && (tagId == null || tagId.equals(p.tagId)), null);
        });
        s.route("GET", "activity/api/v1/tag/{tagId}", r -> {
            int tagId = r.id("tagId");
            return feed(r, p -> p.tagId != null && p.tagId == tagId, r.str("label"));
        });
        s.route("GET", "activity/api/v2/my", r -> {
            int me = r.user().id;
            return feed(r, p -> p.userId == me, null);
        });
        s.route("GET", "activity/api/v1/my", r -> {
            int me = r.user().id;
            return feed(r, p -> p.userId == me, null);
        });
        s.route("GET", "activity/api/v1/user_{userId}/daily", r -> {
            int uid = server.accounts.get(r.id("userId")).id;
            return feed(r, p -> p.userId == uid, null);
        });
        s.route("GET", "activity/api/v2/user/{userId}", r -> {
            int uid = server.accounts.get(r.id("userId")).id;
            return feed(r, p -> p.userId == uid, null);
        });
        s.route("GET", "activity/api/v1/fresh", r -> {
            int me = r.user().id;
            return feed(r, p -> p.clubId != null && server.clubs.isMember(p.clubId, me), null);
        });
        s.route("GET", "activity/api/v1/club/{clubId}/all", r -> {
            int clubId = server.clubs.get(r.id("clubId")).id;
            return feed(r, p -> p.clubId != null && p.clubId == clubId, null);
        });
        s.route("GET", "activity/api/v3/club/{clubId}/all", r -> {
            Integer clubId = server.clubs.clubOrLandmark(r.id("clubId")).id;
            return feed(r, p -> clubId.equals(p.clubId) || clubId.equals(p.landmarkId), null);
        });
        s.route("GET", "activity/api/v2/landmark/{landmarkId}/all", r -> {
            int id = r.id("landmarkId");
            return feed(r, p -> p.landmarkId != null && p.landmarkId == id, null);
        });
        s.route("GET", "activity/api/v1/club/task/{taskId}", r -> {
            int taskId = r.id("taskId");
            if (!server.clubs.tasks.containsKey(taskId)) {
                throw new StubServer.Fail(404, "主题不存在");
            }
            return feed(r, p -> p.taskId != null && p.taskId == taskId, r.str("label"));
        });
        s.route("GET", "activity/api/v2/hot/rank", r -> {
            String type = r.str("type");
            long days = "MONTHLY".equals(type) ? 30 : "WEEKLY".equals(type) ? 7 : 1;
            long since = System.currentTimeMillis() - days * 24 * 3600 * 1000;
            return feed(r, p -> p.timestamp >= since, "HOTTEST");
        });
        s.route("GET", "activity/api/v3/recommend/list", r -> {
            Accounts.User me = r.user();
            return feed(r, p -> p.userId != me.id && !p.images.isEmpty() && !me.following.contains(p.userId), "HOTTEST");
        });
        s.route("GET", "activity/api/v3/discoverimg", r -> {
            Integer tagId = tagOf(r.str("label"));
            return feed(r, p -> !p.images.isEmpty() && (tagId == null || tagId.equals(p.tagId)), null);
        });

        s.route("POST", "activity/api/v3/album", r -> {
            Accounts.User me = r.user();
            Integer clubId = r.optInt("clubId");
            if (clubId != null && !server.clubs.isMember(clubId, me.id)) {
                throw new StubServer.Fail(403, "请先加入俱乐部");
            }
            List<String> urls = r.upload(null);
            if (urls.isEmpty()) {
                throw new StubServer.Fail(400, "没有图片");
            }
            for (String url : urls) {
                Photo ph = new Photo();
                ph.userId = me.id;
                ph.clubId = clubId;
                ph.url = url;
                photos.add(ph);
            }
            return ok(urls);
        });
        s.route("GET", "activity/api/v3/album", r -> {
            int me = r.user().id;
            return ok(r.page(album(me, null)));
        });
        s.route("GET", "activity/api/v3/usr/{uid}/album", r -> {
            r.user();
            return ok(r.page(album(server.accounts.get(r.id("uid")).id, null)));
        });
        s.route("GET", "activity/api/v1/club/{clubId}/album", r -> {
            r.user();
            return ok(r.page(album(null, server.clubs.clubOrLandmark(r.id("clubId")).id)));
        });

        s.route("GET", "activity/api/v1/common/city/hot", r -> {
            r.user();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Post p : posts.values()) {
                if (p.address != null && !p.address.isEmpty()) {
                    counts.put(p.address, counts.containsKey(p.address) ? counts.get(p.address) + 1 : 1);
                }
            }
            List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
            entries.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : entries) {
                list.add(obj("shortName", e.getKey(), "name", e.getKey(), "total", e.getValue()));
            }
            return ok(list);
        });
        s.route("GET", "activity/api/v1/common/city/playable", r -> {
            r.user();
            List<Object> list = new ArrayList<>();
            for (Clubs.Club c : server.clubs.clubs.values()) {
                if (c.landmark) {
                    list.add(obj("id", c.id, "shortName", c.name, "name", c.name, "totalUsers", c.members.size()));
                }
            }
            return ok(list);
        });
        s.route("GET", "activity/api/v3/prefer", r -> {
            Accounts.User me = r.user();
            Map<String, Object> p = prefers.get(me.id);
            return ok(p == null ? obj("id", me.id) : p);
        });
        s.route("POST", "activity/api/v3/prefer", r -> {
            Accounts.User me = r.user();
            Map<String, Object> p = obj("id", me.id);
            for (String k : new String[]{"gender", "lowerAge", "upperAge", "lowerRadius", "upperRadius"}) {
                p.put(k, r.optInt(k) == null ? 0 : r.optInt(k));
            }
            prefers.put(me.id, p);
            return ok(p);
        });
        s.route("POST", "activity/api/v1/common/optimize", r -> {
            r.user();
            List<Map<String, Object>> found = phrases(r.need("text"), 10);
            return ok(found.isEmpty() ? null : found); // the screens take null for "nothing found"
        });
        s.route("POST", "activity/api/v2/upload", r -> {
            r.user();
            List<String> urls = r.upload(null);
            if (urls.isEmpty()) {
                throw new StubServer.Fail(400, "没有图片");
            }
            StubServer.Part first = server.file(urls.get(0));
            List<Map<String, Object>> items = phrases("", 10);
            for (int i = 0; i < items.size(); i++) {
                items.get(i).put("index", String.valueOf(i));
            }
            return ok(obj("imageUrls", urls, "width", first.width, "height", first.height, "items", items.isEmpty() ? null : items,
                    "parsedTags", "", "parsedTagsInH5", ""));
        });
        s.route("GET", "activity/api/v1/common/ad", r -> ok(null));
    }

    Post get(int id) {
        Post p = posts.get(id);
        if (p == null) {
            throw new StubServer.Fail(404, "动态不存在或已删除");
        }
        return p;
    }

    /** Whether a viewer may see a post: its author's scope (0 all, 1 friends, 2 self) and blacklists. */
    private boolean canSee(Post p, Accounts.User viewer) {
        if (p.userId == viewer.id) {
            return true;
        }
        Accounts.User author = server.accounts.users.get(p.userId);
        if (author == null || author.blacklist.contains(viewer.id) || viewer.blacklist.contains(author.id)) {
            return false;
        }
        if (author.scope == 2) {
            return false;
        }
        return author.scope != 1 || (author.following.contains(viewer.id) && viewer.following.contains(author.id));
    }

    private Post visible(int id, Accounts.User viewer) {
        Post p = get(id);
        if (!canSee(p, viewer)) {
            throw new StubServer.Fail(403, "没有权限查看");
        }
        return p;
    }

    private Post publish(StubServer.Req r, Integer clubId, Integer tagId, Integer taskId, Integer landmarkId) {
        Accounts.User me = r.user();
        Post p = new Post();
        p.userId = me.id;
        p.content = r.str("content");
        for (String url : r.upload(null)) {
            p.images.add(url);
        }
        if (r.json != null) {
            for (String key : new String[]{"images", "imgUrls", "imageUrls"}) {
                if (r.json.has(key) && r.json.get(key).isJsonArray()) {
                    JsonArray arr = r.json.getAsJsonArray(key);
                    for (JsonElement e : arr) {
                        p.images.add(e.getAsString());
                    }
                }
            }
        }
        if ((p.content == null || p.content.trim().isEmpty()) && p.images.isEmpty()) {
            throw new StubServer.Fail(400, "内容不能为空");
        }
        if (p.images.size() > 9) {
            throw new StubServer.Fail(400, "最多9张图片");
        }
        if (clubId != null && clubId > 0) {
            server.clubs.get(clubId);
            if (!server.clubs.isMember(clubId, me.id)) {
                throw new StubServer.Fail(403, "请先加入俱乐部");
            }
            p.clubId = clubId;
        }
        if (tagId != null && tagId > 0) {
            if (!tags.containsKey(tagId)) {
                throw new StubServer.Fail(404, "标签不存在");
            }
            p.tagId = tagId;
        }
        p.taskId = taskId;
        if (landmarkId != null && landmarkId > 0) {
            Clubs.Club l = server.clubs.clubs.get(landmarkId);
            if (l == null || !l.landmark) {
                throw new StubServer.Fail(404, "地标不存在");
            }
            p.landmarkId = landmarkId;
        }
        p.address = r.city();
        if (!p.images.isEmpty()) {
            StubServer.Part f = server.file(p.images.get(0));
            if (f != null) {
                p.width = f.width;
                p.height = f.height;
            }
        }
        p.id = nextPost++;
        posts.put(p.id, p);
        return p;
    }

    /** A post in the shape the feeds' models read (Discovery, Discoveract, ClubDetail, MineLeft, Detail...). */
    Map<String, Object> item(Post p, Accounts.User viewer) {
        Accounts.User author = server.accounts.users.get(p.userId);
        Clubs.Club club = p.clubId == null ? null : server.clubs.clubs.get(p.clubId);
        Clubs.Task task = p.taskId == null ? null : server.clubs.tasks.get(p.taskId);
        int comments = 0;
        for (Comment c : this.comments.values()) {
            if (c.postId == p.id) {
                comments++;
            }
        }
        Map<String, Object> m = obj("activityId", p.id, "id", p.id, "userId", p.userId, "nickname", author.nickname,
                "imagePath", author.imagePath, "content", p.content, "images", p.images, "photos", p.images,
                "width", p.width, "height", p.height, "timestamp", p.timestamp);
        m.put("clubId", p.clubId);
        m.put("clubName", club == null ? null : club.name);
        m.put("clubDismissed", p.clubId != null && club == null);
        m.put("ownerId", club == null ? 0 : club.ownerId);
        m.put("clubJoined", club != null && club.members.containsKey(viewer.id));
        m.put("taskId", p.taskId == null ? 0 : p.taskId);
        m.put("taskName", task == null ? null : task.name);
        m.put("theme", p.taskId != null);
        m.put("isTheme", p.taskId != null);
        m.put("tagId", p.tagId);
        m.put("landmarkId", p.landmarkId);
        m.put("address", p.address);
        m.put("location", p.address);
        m.put("displayText", p.address);
        m.put("distance", "");
        m.put("totalThumbsup", p.thumbs.size());
        m.put("thumbsupCount", p.thumbs.size());
        m.put("alreadyThumpsup", p.thumbs.contains(viewer.id));
        m.put("totalComment", comments);
        m.put("commentCount", comments);
        double reward = server.wallet.total(p.id);
        m.put("totalRewardStr", Wallet.amount(reward));
        m.put("amount", reward);
        m.put("totalInvestors", server.wallet.investorCount(p.id));
        m.put("alreadyDonated", server.wallet.donated(p.id, viewer.id));
        m.put("multipleImages", p.images.size() > 1);
        m.put("blocked", viewer.blacklist.contains(p.userId));
        m.put("following", viewer.following.contains(p.userId));
        m.put("isFollowing", viewer.following.contains(p.userId));
        m.put("starAccountBalanceLabel", server.wallet.balanceLabel(p.userId));
        return m;
    }

    /** A feed: visible posts that pass the filter, newest first (HOTTEST: by rewards, then thumbs). */
    private Object feed(StubServer.Req r, Predicate<Post> filter, String order) {
        Accounts.User me = r.user();
        List<Post> found = new ArrayList<>();
        for (Post p : posts.values()) {
            if (filter.test(p) && canSee(p, me)) {
                found.add(p);
            }
        }
        Collections.reverse(found);
        if ("HOTTEST".equals(order)) {
            found.sort(Comparator.comparingDouble((Post p) -> -server.wallet.total(p.id))
                    .thenComparingInt(p -> -p.thumbs.size()));
        }
        List<Object> list = new ArrayList<>();
        int index = 0;
        for (Post p : found) {
            Map<String, Object> m = item(p, me);
            m.put("index", index++);
            list.add(m);
        }
        return ok(r.page(list));
    }

    /** The tag a label names (by name or id); null for none, "0" or ALL (every tag). */
    private Integer tagOf(String label) {
        if (label == null || label.isEmpty() || "0".equals(label) || "ALL".equals(label)) {
            return null;
        }
        for (Tag t : tags.values()) {
            if (t.name.equals(label) || String.valueOf(t.id).equals(label)) {
                return t.id;
            }
        }
        return -1;
    }

    private Map<String, Object> tag(Tag t) {
        int total = 0;
        String last = null;
        for (Post p : posts.values()) {
            if (p.tagId != null && p.tagId == t.id) {
                total++;
                if (!p.images.isEmpty()) {
                    last = p.images.get(0);
                }
            }
        }
        Map<String, Object> m = obj("id", t.id, "name", t.name, "backgroundImage", last);
        m.put("total", total);
        return m;
    }

    private Comment comment(Post p, Accounts.User me, String content, Comment parent) {
        Comment c = new Comment();
        c.id = nextComment++;
        c.postId = p.id;
        c.userId = me.id;
        c.content = content;
        if (parent != null) {
            c.parentId = parent.parentId != null ? parent.parentId : parent.id;
            c.replyToUserId = parent.userId;
        }
        comments.put(c.id, c);
        return c;
    }

    private Comment commentById(int id) {
        Comment c = comments.get(id);
        if (c == null || !posts.containsKey(c.postId)) {
            throw new StubServer.Fail(404, "评论不存在");
        }
        return c;
    }

    private Map<String, Object> comment(Comment c) {
        Accounts.User u = server.accounts.users.get(c.userId);
        Accounts.User to = c.replyToUserId == null ? null : server.accounts.users.get(c.replyToUserId);
        int replies = 0;
        for (Comment o : comments.values()) {
            if (o.parentId != null && o.parentId == c.id) {
                replies++;
            }
        }
        Map<String, Object> m = obj("id", c.id, "activityId", c.postId, "commentUserId", c.userId, "userId", c.userId,
                "nickname", u.nickname, "imagePath", u.imagePath, "content", c.content, "timestamp", c.timestamp,
                "starAccountBalanceLabel", server.wallet.balanceLabel(u.id));
        m.put("replyCount", replies);
        m.put("donateAmount", 0);
        if (to != null) {
            m.put("replyUid", to.id);
            m.put("replyNickname", to.nickname);
            m.put("commentUserNickname", to.nickname);
        }
        return m;
    }

    /** A post's comments and replies, newest first. */
    private List<Object> commentsOf(int postId) {
        List<Object> list = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.postId == postId) {
                list.add(comment(c));
            }
        }
        Collections.reverse(list);
        return list;
    }

    private Object reply(StubServer.Req r) {
        Accounts.User me = r.user();
        Comment parent = commentById(r.id("id"));
        Post p = visible(parent.postId, me);
        Comment c = comment(p, me, r.need("content"), parent);
        notice(COMMENT, parent.userId, me.id, p.id, c.content, 0);
        Map<String, Object> m = comment(c);
        m.put("commentUserId", parent.userId);
        return ok(m);
    }

    void notice(String kind, int toUserId, int fromUserId, int postId, String content, double amount) {
        if (toUserId == fromUserId) {
            return;
        }
        Notice n = new Notice();
        n.kind = kind;
        n.userId = toUserId;
        n.fromUserId = fromUserId;
        n.postId = postId;
        n.content = content;
        n.amount = amount;
        notices.add(n);
    }

    private List<Object> notices(Accounts.User me, String kind) {
        List<Object> list = new ArrayList<>();
        for (Notice n : notices) {
            if (n.userId == me.id && n.kind.equals(kind)) {
                Accounts.User from = server.accounts.users.get(n.fromUserId);
                Post p = posts.get(n.postId);
                Map<String, Object> m = obj("activityId", n.postId, "userId", from.id, "commentUserId", from.id,
                        "nickname", from.nickname,
                        "imagePath", from.imagePath, "content", n.content, "timestamp", n.timestamp);
                m.put("amount", n.amount);
                m.put("read", n.read);
                m.put("images", p == null ? new ArrayList<>() : p.images);
                list.add(m);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private boolean markRead(Accounts.User me, String kind) {
        for (Notice n : notices) {
            if (n.userId == me.id && n.kind.equals(kind)) {
                n.read = true;
            }
        }
        return true;
    }

    private List<String> album(Integer userId, Integer clubId) {
        List<String> list = new ArrayList<>();
        for (Photo ph : photos) {
            if (clubId != null ? clubId.equals(ph.clubId) : ph.clubId == null && ph.userId == userId) {
                list.add(ph.url);
            }
        }
        for (Post p : posts.values()) {
            if (clubId != null ? clubId.equals(p.clubId) || clubId.equals(p.landmarkId) : p.userId == userId) {
                list.addAll(p.images);
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** Phrases of stored posts, the ones sharing most characters with the text first. */
    private List<Map<String, Object>> phrases(String text, int max) {
        List<Object[]> scored = new ArrayList<>();
        List<Post> all = new ArrayList<>(posts.values());
        Collections.reverse(all);
        for (Post p : all) {
            if (p.content == null) {
                continue;
            }
            for (String sentence : p.content.split("[。！？!?\\n]+")) {
                String s = sentence.trim();
                if (s.isEmpty()) {
                    continue;
                }
                int score = 0;
                for (char ch : text.toCharArray()) {
                    if (!Character.isWhitespace(ch) && s.indexOf(ch) >= 0) {
                        score++;
                    }
                }
                if (text.trim().isEmpty() || score > 0) {
                    scored.add(new Object[]{s, server.accounts.users.get(p.userId).nickname, score});
                }
            }
        }
        scored.sort((a, b) -> (Integer) b[2] - (Integer) a[2]);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] o : scored) {
            if (list.size() >= max) {
                break;
            }
            Map<String, Object> m = obj("phrase", o[0], "author", o[1]);
            m.put("select", false);
            list.add(m);
        }
        return list;
    }

    int thumbsupReceived(int userId) {
        int n = 0;
        for (Post p : posts.values()) {
            if (p.userId == userId) {
                n += p.thumbs.size();
            }
        }
        return n;
    }

    int clubPostsSince(int clubId, long since) {
        int n = 0;
        for (Post p : posts.values()) {
            if (p.clubId != null && p.clubId == clubId && p.timestamp >= since) {
                n++;
            }
        }
        return n;
    }

    double clubDonations(int clubId) {
        double t = 0;
        for (Post p : posts.values()) {
            if (p.clubId != null && p.clubId == clubId) {
                t += server.wallet.total(p.id);
            }
        }
        return t;
    }

    int taskPosts(int taskId) {
        int n = 0;
        for (Post p : posts.values()) {
            if (p.taskId != null && p.taskId == taskId) {
                n++;
            }
        }
        return n;
    }

    int taskParticipants(int taskId) {
        Set<Integer> users = new LinkedHashSet<>();
        for (Post p : posts.values()) {
            if (p.taskId != null && p.taskId == taskId) {
                users.add(p.userId);
            }
        }
        return users.size();
    }

    double taskDonations(int taskId) {
        double t = 0;
        for (Post p : posts.values()) {
            if (p.taskId != null && p.taskId == taskId) {
                t += server.wallet.total(p.id);
            }
        }
        return t;
    }
}
