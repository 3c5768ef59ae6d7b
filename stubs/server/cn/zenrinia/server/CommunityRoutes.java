/*
 * Backend stand-in endpoints (see Backend) for the community, settings and web.
 * Seed: seed/community.json (config, authors, articles, buyer shows and a vote post, comments, report reasons, GIFs,
 * latest version).
 * State: likes, follows, blocked articles, comments, reports, votes, label choices and interaction messages
 * (others' likes, comments and replies) of the signed-in users.
 */
package cn.zenrinia.server;

import static cn.zenrinia.server.Backend.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Each handler registered here runs inside Backend's lock on State.get(), so these static maps and
 * sets are read and changed by one request at a time.
 */
final class CommunityRoutes {
    /**
     * Loaded once when the class is first used; reset() copies from it, so the handlers must never
     * change SEED itself.
     */
    private static final JsonObject SEED = Backend.seed("community");
    /** Community profiles by user id: the seed's authors and the signed-in users who edit theirs. */
    private static final Map<String, JsonObject> PROFILES = new HashMap<>();
    /**
     * Live articles by id, copied from the seed; the detail endpoint raises readNum on these
     * objects, and views are built from copies of them.
     */
    private static final Map<String, JsonObject> ARTICLES = new HashMap<>();
    /** Top-level comments of each article, newest first; replies sit in their childrenList. */
    private static final Map<String, List<JsonObject>> COMMENTS = new HashMap<>();
    /** "userId:type:id" of every like. */
    private static final Set<String> LIKES = new HashSet<>();
    /** "follower:followed". */
    private static final Set<String> FOLLOWS = new HashSet<>();
    /** "userId:articleId" of the articles a user blocked. */
    private static final Set<String> BLOCKED = new HashSet<>();
    /** Each user's collected emoji images, newest first. */
    private static final Map<Long, List<JsonObject>> EMOJIS = new HashMap<>();
    /**
     * Every report filed, kept in arrival order; nothing in this file reads it back.
     */
    static final List<JsonObject> REPORTS = new ArrayList<>();
    /** "userId:dynamicId" -> the vote option the user chose. */
    private static final Map<String, String> VOTES = new HashMap<>();
    /** Each user's interaction messages (likes, comments and replies of others), newest first. */
    private static final Map<String, List<JsonObject>> INTERACTIONS = new HashMap<>();
    /**
     * Shared counter for new comment ids ("n" + number) and emoji ids ("e" + number); reset()
     * starts it at 1 again, so ids repeat after a reset.
     */
    private static int sNextId;

    private CommunityRoutes() {
    }

    static {
        // Clears and reseeds this class's state whenever State is reset.
        State.onReset(CommunityRoutes::reset);
    }

    /**
     * Clears every collection before reseeding, so nothing from earlier users or requests remains.
     */
    private static void reset() {
        PROFILES.clear();
        ARTICLES.clear();
        COMMENTS.clear();
        LIKES.clear();
        FOLLOWS.clear();
        BLOCKED.clear();
        REPORTS.clear();
        EMOJIS.clear();
        VOTES.clear();
        INTERACTIONS.clear();
        sNextId = 1;
        // Deep copies let handlers change profiles, articles and comment threads without touching
        // SEED, so the next reset restores the seed as it was.
        for (JsonElement e : SEED.getAsJsonArray("users")) PROFILES.put(id(e), e.getAsJsonObject().deepCopy());
        for (JsonElement e : SEED.getAsJsonArray("articles")) {
            ARTICLES.put(id(e), e.getAsJsonObject().deepCopy());
            // Each article gets its own comment list here; articleView and the comment post look a
            // list up by article id and expect it to be present.
            COMMENTS.put(id(e), new ArrayList<>());
        }
        for (JsonElement e : SEED.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            // A seed comment is filed under the article named by its businessId, which must be one
            // of the seed's articles, since only those have a list.
            COMMENTS.get(c.get("businessId").getAsString()).add(c);
        }
    }

    private static String id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsString();
    }

    /** The caller's id, or null when nobody is signed in (community reads are open to all). */
    private static String me(Backend.Call call) {
        State.User u = State.get().userByToken(call.token);
        return u == null ? null : String.valueOf(u.id);
    }

    /**
     * Looking up an unknown id creates and keeps a default profile; for id 42 that is nickname
     * "用户42" with an empty introduction.
     */
    private static JsonObject profile(String userId) {
        JsonObject p = PROFILES.get(userId);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("id", userId);
            p.addProperty("nickname", "用户" + userId);
            p.addProperty("introduction", "");
            PROFILES.put(userId, p);
        }
        return p;
    }

    /** The signed-in user's own profile, named as the account is. */
    static JsonObject mine(State.User user) {
        // Overwrites the stored nickname with the account's on each call, so the account's
        // nickName wins over anything set in the profile.
        JsonObject p = profile(String.valueOf(user.id));
        p.addProperty("nickname", user.nickName);
        return p;
    }

    private static String flag(boolean b) {
        return b ? "Y" : "N";
    }

    /**
     * Counts the keys with the given ending; fansNum("7") counts "3:7" and "9:7", but not "3:17",
     * because the colon is part of the ending.
     */
    private static int count(Set<String> set, String suffix) {
        int n = 0;
        for (String s : set) if (s.endsWith(suffix)) n++;
        return n;
    }

    /** How many users follow the user (the my hub shows it too). */
    static int fansNum(String who) {
        return count(FOLLOWS, ":" + who);
    }

    /** The likes on the user's posts (the my hub shows them too). */
    static int likeNum(Backend.Call call, String who) {
        int likes = 0;
        // Sums the view's likeNum (seed count plus live likes) over every article by the user,
        // including articles the caller has blocked.
        for (JsonObject a : ARTICLES.values()) {
            if (who.equals(a.get("userId").getAsString())) likes += articleView(call, a).get("likeNum").getAsInt();
        }
        return likes;
    }

    /**
     * Returns the stored article, not a copy, so callers that change it change the live state.
     */
    private static JsonObject article(Backend.Call call, String id) {
        JsonObject a = ARTICLES.get(id);
        String me = me(call);
        // A missing article and one the caller blocked give the same 500 answer.
        if (a == null || BLOCKED.contains(me + ":" + id)) throw new Backend.Fail(500, "内容不存在或已被屏蔽");
        return a;
    }

    /**
     * Builds a copy of the article with author details and per-caller flags added; the stored
     * article keeps only its seed fields.
     */
    private static JsonObject articleView(Backend.Call call, JsonObject a) {
        String me = me(call);
        String id = a.get("id").getAsString();
        String author = a.get("userId").getAsString();
        JsonObject o = a.deepCopy();
        JsonObject p = profile(author);
        o.addProperty("nickname", p.get("nickname").getAsString());
        if (p.has("avatar")) o.addProperty("avatar", p.get("avatar").getAsString());
        o.addProperty("communityAuthenticationFlag", "N");
        o.addProperty("followFlag", flag(FOLLOWS.contains(me + ":" + author)));
        o.addProperty("likeFlag", flag(LIKES.contains(me + ":" + a.get("businessType").getAsString() + ":" + id)));
        // The seed's likeNum plus the live likes; a seed count of 3 and two users' likes give 5.
        o.addProperty("likeNum", a.get("likeNum").getAsInt() + count(LIKES, ":" + a.get("businessType").getAsString() + ":" + id));
        // Counts top-level comments and their replies: two comments, one of them with three
        // replies, give 5.
        int comments = 0;
        for (JsonObject c : COMMENTS.get(id)) {
            comments += 1 + (c.has("childrenList") ? c.getAsJsonArray("childrenList").size() : 0);
        }
        o.addProperty("commentNum", comments);
        if (a.has("voteOptionList")) {
            // Integer percents against the total: option counts 1 and 2 give 33 and 66, so the
            // parts can sum to less than 100; Math.max keeps a vote without ballots from dividing
            // by zero.
            int total = 0;
            for (JsonElement e : a.getAsJsonArray("voteOptionList")) total += votes(id, e.getAsJsonObject());
            for (JsonElement e : o.getAsJsonArray("voteOptionList")) {
                e.getAsJsonObject().addProperty("numPercent", String.valueOf(votes(id, e.getAsJsonObject()) * 100 / Math.max(total, 1)));
            }
            o.addProperty("voteTotalUserNum", total);
            // Present only when the caller has voted on this post.
            if (VOTES.containsKey(me + ":" + id)) o.addProperty("userVoteOptionId", VOTES.get(me + ":" + id));
        }
        return o;
    }

    /**
     * The seed's num for the option plus each live vote recorded for this post that chose this
     * option.
     */
    private static int votes(String dynamicId, JsonObject option) {
        int n = option.get("num").getAsInt();
        for (Map.Entry<String, String> v : VOTES.entrySet()) {
            if (v.getKey().endsWith(":" + dynamicId) && v.getValue().equals(option.get("id").getAsString())) n++;
        }
        return n;
    }

    /** Tells the owner of what was liked or commented (type 1 like, 2 comment, 3 reply), unless it is the actor. */
    private static void notify(State.User actor, String owner, int type, JsonObject article, String replyContent) {
        String me = String.valueOf(actor.id);
        // Nobody is told about their own likes, comments or replies.
        if (owner.equals(me)) return;
        JsonObject m = new JsonObject();
        m.addProperty("businessId", article.get("id").getAsString());
        m.addProperty("businessType", article.get("businessType").getAsString());
        m.addProperty("type", type);
        m.addProperty("interactionUserId", me);
        m.addProperty("interactionUserNickname", mine(actor).get("nickname").getAsString());
        // The message shows the article's title, or its content when it has no title.
        m.addProperty("content", article.has("title") ? article.get("title").getAsString() : article.get("content").getAsString());
        if (replyContent != null) m.addProperty("replyContent", replyContent);
        m.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        // 1 marks the message unread; the interaction list sets it to 0 on the stored copy after
        // it has been read once.
        m.addProperty("redDotFlag", 1);
        INTERACTIONS.computeIfAbsent(owner, k -> new ArrayList<>()).add(0, m);
    }

    /**
     * Builds the comment's view, and its replies' views by calling itself, on copies, so the
     * stored thread stays unchanged.
     */
    private static JsonObject commentView(String me, JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject p = profile(c.get("userId").getAsString());
        o.addProperty("nickname", p.get("nickname").getAsString());
        if (p.has("avatar")) o.addProperty("avatar", p.get("avatar").getAsString());
        String key = ":comment:" + c.get("id").getAsString();
        o.addProperty("likeFlag", flag(LIKES.contains(me + key)));
        o.addProperty("likeNum", (c.has("likeNum") ? c.get("likeNum").getAsInt() : 0) + count(LIKES, key));
        if (c.has("childrenList")) {
            JsonArray children = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("childrenList")) children.add(commentView(me, e.getAsJsonObject()));
            o.add("childrenList", children);
            // defShowNum is the number of replies shown before expanding: at most 2.
            o.addProperty("defShowNum", Math.min(2, children.size()));
        }
        return o;
    }

    /**
     * Searches the top-level comments of every article and their direct replies, and returns the
     * stored object, so changes to it persist.
     */
    private static JsonObject findComment(String id) {
        for (List<JsonObject> list : COMMENTS.values()) {
            for (JsonObject c : list) {
                if (c.get("id").getAsString().equals(id)) return c;
                if (c.has("childrenList")) {
                    for (JsonElement e : c.getAsJsonArray("childrenList")) {
                        if (id(e).equals(id)) return e.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    static void register(Backend b) {
        b.on("GET", "v1/community/config", call -> SEED.get("config"));
        b.on("GET", "v1/community/businessType/detail", call -> {
            JsonObject a = article(call, call.param("id"));
            // The read is counted before the view is built, so the returned readNum already
            // includes this request.
            a.addProperty("readNum", a.get("readNum").getAsInt() + 1);
            JsonObject o = articleView(call, a);
            // The detail's bean (InfoHomeDetailBean) reads a vote's end as text, the lists' as millis.
            if (o.has("voteEndTimeMillis")) {
                // Only the detail's copy is changed; the stored article keeps the millis value
                // that the vote endpoint compares with the clock.
                o.addProperty("voteEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        .format(new Date(o.remove("voteEndTimeMillis").getAsLong())));
            }
            return o;
        });
        b.on("POST", "v1/community/like", call -> {
            String me = String.valueOf(call.user().id);
            String type = call.param("businessType");
            String id = call.param("id");
            // A "comment" like must name an existing comment; any other businessType must name an
            // existing article.
            if ("comment".equals(type) ? findComment(id) == null : !ARTICLES.containsKey(id)) {
                throw new Backend.Fail(500, "内容不存在");
            }
            String key = me + ":" + type + ":" + id;
            // LIKES.add is false for a repeated like, so the owner is notified only once per user
            // and target.
            if ("Y".equals(call.param("operation")) && LIKES.add(key)) {
                JsonObject liked = "comment".equals(type) ? findComment(id) : ARTICLES.get(id);
                // A liked comment's message points at the article it belongs to and carries the
                // comment's text as replyContent.
                JsonObject a = "comment".equals(type) ? ARTICLES.get(liked.get("businessId").getAsString()) : liked;
                notify(call.user(), liked.get("userId").getAsString(), 1, a,
                        "comment".equals(type) && liked.has("content") ? liked.get("content").getAsString() : null);
            } else if (!"Y".equals(call.param("operation"))) {
                LIKES.remove(key);
            }
            return null;
        });
        b.on("POST", "v1/community/user/follow", call -> {
            String me = mine(call.user()).get("id").getAsString();
            String other = call.param("beUserId");
            // The followed id is not checked, so an unknown id is followed as given.
            if (me.equals(other)) throw new Backend.Fail(500, "不能关注自己");
            if ("Y".equals(call.param("operation"))) FOLLOWS.add(me + ":" + other);
            else FOLLOWS.remove(me + ":" + other);
            return null;
        });
        b.on("POST", "v1/community/blocking/{businessId}", call -> {
            // article() rejects a post the caller already blocked, so blocking the same post twice
            // gives a 500 answer.
            BLOCKED.add(call.user().id + ":" + article(call, call.param("businessId")).get("id").getAsString());
            return null;
        });
        b.on("GET", "v1/community/comment/pageList", call -> {
            String me = me(call);
            List<JsonObject> out = new ArrayList<>();
            // An unknown article id gives an empty page rather than an error.
            for (JsonObject c : COMMENTS.getOrDefault(call.param("id"), new ArrayList<>())) out.add(commentView(me, c));
            return page(out, call.intParam("page", 1), call.intParam("pageSize", 10));
        });
        b.on("POST", "v1/community/comment", call -> {
            State.User user = call.user();
            String content = call.param("content");
            String image = call.param("image");
            // The article is checked (present, not blocked by the caller) before the text, so a
            // missing article is reported first.
            JsonObject article = article(call, call.param("id"));
            List<JsonObject> list = COMMENTS.get(article.get("id").getAsString());
            // A comment needs text that is not blank or an image; an image alone is accepted.
            if ((content == null || content.trim().isEmpty()) && (image == null || image.isEmpty())) {
                throw new Backend.Fail(500, "请输入评论内容");
            }
            int max = SEED.getAsJsonObject("config").get("commentWords").getAsInt();
            // The limit comes from the seed's config and is checked on the untrimmed text, while
            // the trimmed text is stored.
            if (content != null && content.length() > max) throw new Backend.Fail(500, "评论不能超过" + max + "字");
            String me = String.valueOf(user.id);
            // Makes sure the commenter's profile exists with the account's current nickname before
            // commentView reads it.
            mine(user);
            JsonObject c = new JsonObject();
            c.addProperty("id", "n" + sNextId++);
            c.addProperty("businessId", call.param("id"));
            c.addProperty("userId", me);
            if (content != null) c.addProperty("content", content.trim());
            if (image != null) c.addProperty("image", image);
            c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            String parentId = call.param("parentId");
            if (parentId == null) {
                // Top-level comments go to the front (newest first) and notify the article's
                // author with type 2.
                list.add(0, c);
                notify(user, article.get("userId").getAsString(), 2, article, c.has("content") ? c.get("content").getAsString() : null);
            } else {
                // parentId may name a top-level comment or one of its replies; when it names a
                // reply, the new comment is stored in that reply's own childrenList.
                JsonObject parent = findComment(parentId);
                if (parent == null) throw new Backend.Fail(500, "评论不存在");
                String replyId = call.param("replyId");
                JsonObject replied = replyId == null ? null : findComment(replyId);
                if (replied != null) {
                    c.addProperty("replyNickname", profile(replied.get("userId").getAsString()).get("nickname").getAsString());
                }
                // Replies are appended, so each thread reads oldest first.
                if (!parent.has("childrenList")) parent.add("childrenList", new JsonArray());
                parent.getAsJsonArray("childrenList").add(c);
                // Type 3 goes to the author of the comment replied to, or to the parent's author
                // when replyId is missing or unknown.
                notify(user, (replied != null ? replied : parent).get("userId").getAsString(), 3, article,
                        c.has("content") ? c.get("content").getAsString() : null);
            }
            return commentView(me, c);
        });
        b.on("POST", "v1/community/vote/{id}", call -> {
            String me = String.valueOf(call.user().id);
            for (JsonObject a : ARTICLES.values()) {
                if (!a.has("voteOptionList")) continue;
                for (JsonElement e : a.getAsJsonArray("voteOptionList")) {
                    // An option id is looked up across every vote post, and the first match
                    // decides which post the vote counts for.
                    if (!id(e).equals(call.param("id"))) continue;
                    String key = me + ":" + a.get("id").getAsString();
                    // One vote per user per post, whichever option was chosen before.
                    if (VOTES.containsKey(key)) throw new Backend.Fail(500, "您已投过票");
                    if (a.get("voteEndTimeMillis").getAsLong() < System.currentTimeMillis()) {
                        throw new Backend.Fail(500, "投票已结束");
                    }
                    VOTES.put(key, id(e));
                    // Returns the post with updated counts, percents and the caller's choice.
                    return articleView(call, a);
                }
            }
            throw new Backend.Fail(500, "投票选项不存在");
        });
        b.on("GET", "v1/community/interaction/pageList", call -> {
            List<JsonObject> list = INTERACTIONS.getOrDefault(String.valueOf(call.user().id), new ArrayList<>());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : list) {
                // The caller gets copies taken before the flag is cleared, so each message shows
                // redDotFlag 1 on its first read and 0 after that.
                out.add(m.deepCopy());
                m.addProperty("redDotFlag", 0);
            }
            return page(out, call.intParam("page", 1), call.intParam("pageSize", 10));
        });
        b.on("POST", "v1/community/handleLabel/{type}", call -> {
            // Stores the path's {type} as given, without checking its value.
            mine(call.user()).addProperty("authenticationShowFlag", call.param("type"));
            return null;
        });
        b.on("GET", "v1/community/report/reason/list", call -> SEED.get("reportReasons"));
        b.on("POST", "v1/community/report", call -> {
            State.User user = call.user();
            String ids = call.param("ids");
            if (ids == null || ids.isEmpty()) throw new Backend.Fail(500, "请选择举报原因");
            JsonObject r = new JsonObject();
            r.addProperty("userId", String.valueOf(user.id));
            r.addProperty("businessId", call.param("businessId"));
            r.addProperty("businessType", call.param("businessType"));
            r.addProperty("ids", ids);
            REPORTS.add(r);
            return null;
        });

        b.on("GET", "v1/community/user/personal/info", call -> {
            State.User user = call.user();
            String me = String.valueOf(user.id);
            // Viewing any profile requires sign-in; without sourceUserId the caller's own profile
            // is returned.
            String who = call.param("sourceUserId") == null ? me : call.param("sourceUserId");
            // A copy, so the per-caller flags and counts added below are not stored in the
            // profile.
            JsonObject o = (me.equals(who) ? mine(user) : profile(who)).deepCopy();
            o.addProperty("selfFlag", flag(me.equals(who)));
            o.addProperty("followFlag", flag(FOLLOWS.contains(me + ":" + who)));
            o.addProperty("fansNum", fansNum(who));
            int following = 0;
            // Counts the keys where the user is the follower, the part before the colon.
            for (String f : FOLLOWS) if (f.startsWith(who + ":")) following++;
            o.addProperty("followNum", following);
            o.addProperty("likeNum", likeNum(call, who));
            o.addProperty("communityAuthenticationFlag", "N");
            return o;
        });
        b.on("POST", "v1/user/personal/info", call -> {
            State.User user = call.user();
            JsonObject p = mine(user);
            String nickname = call.param("nickname");
            if (nickname != null && nickname.trim().isEmpty()) throw new Backend.Fail(500, "昵称不能为空");
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            // nicknameUpdateDate holds the first day a change is allowed again; fixed-width
            // yyyy-MM-dd text sorts as the dates do, so a plain string compare finds an earlier
            // day.
            if (nickname != null && p.has("nicknameUpdateDate") && today.compareTo(p.get("nicknameUpdateDate").getAsString()) < 0) {
                throw new Backend.Fail(500, "昵称" + p.get("nicknameUpdateDate").getAsString() + "后才能再次修改");
            }
            // Both checks above run before any field is written, so a rejected request changes
            // nothing; fields not sent keep their old values.
            for (String key : new String[]{"nickname", "avatar", "introduction", "sex", "birthday", "occupation", "deviceArrStr"}) {
                String v = call.param(key);
                if (v != null) p.addProperty(key, v);
            }
            if (nickname != null) {
                // The account takes the new name too, since mine() copies the account's nickName
                // back into the profile.
                user.nickName = nickname;
                // the next change is allowed 90 days on
                p.addProperty("nicknameUpdateDate", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                        .format(new Date(System.currentTimeMillis() + 90L * 24 * 60 * 60 * 1000)));
            }
            return p;
        });
        b.on("GET", "v1/community/user/fans/pageList", call -> {
            String me = String.valueOf(call.user().id);
            // type "fans" lists the caller's followers; any other value lists the users the caller
            // follows. The order is the HashSet's, which is not stable.
            boolean fans = "fans".equals(call.param("type"));
            List<JsonObject> out = new ArrayList<>();
            for (String f : FOLLOWS) {
                String[] pair = f.split(":");
                if (!(fans ? pair[1] : pair[0]).equals(me)) continue;
                String other = fans ? pair[0] : pair[1];
                JsonObject o = new JsonObject();
                o.addProperty("id", other);
                o.addProperty("nickname", profile(other).get("nickname").getAsString());
                if (profile(other).has("avatar")) o.addProperty("avatar", profile(other).get("avatar").getAsString());
                o.addProperty("communityAuthenticationFlag", "N");
                // Mutual when the reverse pair also exists.
                o.addProperty("mutuallyFlag", flag(FOLLOWS.contains(pair[1] + ":" + pair[0])));
                o.addProperty("fansNum", count(FOLLOWS, ":" + other));
                out.add(o);
            }
            return page(out, call.intParam("page", 1), call.intParam("pageSize", 10));
        });
        b.on("GET", "v050200/community/businessType/pageList", call -> {
            String me = me(call);
            String type = call.param("businessType");
            String who = call.param("sourceUserId");
            // source "personal" without sourceUserId lists the caller's own posts; with nobody
            // signed in, who stays null and no author filter applies.
            if (who == null && "personal".equals(call.param("source"))) who = me;
            List<JsonObject> out = new ArrayList<>();
            // Walks the seed array to keep the seed's order, since ARTICLES is an unordered
            // HashMap, but reads each live article from ARTICLES.
            for (JsonElement e : SEED.getAsJsonArray("articles")) {
                JsonObject a = ARTICLES.get(id(e));
                if (!a.get("businessType").getAsString().equals(type) || BLOCKED.contains(me + ":" + id(e))) continue;
                if (who == null || who.equals(a.get("userId").getAsString())) out.add(articleView(call, a));
            }
            return page(out, call.intParam("page", 1), call.intParam("pageSize", 10));
        });
        b.on("GET", "v1/community/classify/list", call -> new JsonArray());

        b.on("GET", "v1/community/common/store/gif/pageList", call -> SEED.get("gifs"));
        // Keyed by the numeric user id; a user with no collection gets an empty list.
        b.on("GET", "v1/community/user/store/photo/pageList", call -> EMOJIS.getOrDefault(call.user().id, new ArrayList<>()));
        b.on("POST", "v1/community/user/store/photo/add", call -> {
            List<JsonObject> list = EMOJIS.computeIfAbsent(call.user().id, k -> new ArrayList<>());
            JsonObject o = new JsonObject();
            o.addProperty("id", "e" + sNextId++);
            o.addProperty("value", call.param("value"));
            list.add(0, o);
            return o;
        });
        b.on("POST", "v1/community/user/store/photo/delete", call -> {
            // A missing ids parameter becomes the text "null", which matches no "e"-prefixed id,
            // so nothing is removed.
            List<String> ids = java.util.Arrays.asList(String.valueOf(call.param("ids")).split(","));
            EMOJIS.getOrDefault(call.user().id, new ArrayList<>()).removeIf(o -> ids.contains(id(o)));
            return null;
        });

        // settings
        b.on("POST", "v1/auth/logout", call -> {
            // Only checks the token (406 when it is invalid); logging out does not change any
            // stored state.
            call.user();
            return null;
        });
        // The download link is a full URL on this stand-in, which serves the file.
        b.on("GET", "v020401/version/detail", call -> {
            JsonObject v = SEED.getAsJsonObject("version").deepCopy();
            // b.url() ends with "/", and the seed's url is appended after it.
            v.addProperty("url", b.url() + v.get("url").getAsString());
            return v;
        });
        b.on("POST", "v1/auth/cancelCheck", call -> cancelCheck(call.user()));
        b.on("POST", "v1/auth/cancellation", call -> {
            State.User user = call.user();
            JsonObject check = cancelCheck(user);
            // A refusal sends only the first reason as the message.
            if ("N".equals(check.get("checkStatus").getAsString())) {
                throw new Backend.Fail(500, check.getAsJsonArray("reasonList").get(0).getAsString());
            }
            // Removes the account from State; this class's follows, likes and profile for the user
            // stay until the next reset.
            State.get().remove(user);
            return null;
        });
    }

    /** An account with orders still running can't be cancelled. */
    private static JsonObject cancelCheck(State.User user) {
        JsonArray reasons = new JsonArray();
        int open = 0;
        // Orders from both of the user's lists count.
        List<JsonObject> all = new ArrayList<>(user.orders);
        all.addAll(user.recycleOrders);
        for (JsonObject o : all) {
            // An order without a status gives "", which matches no finished word and so counts as
            // open.
            String s = o.has("status") ? o.get("status").getAsString().toUpperCase(Locale.ROOT) : "";
            // Statuses "paid" and "finished" give one open order, the reason "您有1个未完成的订单" and
            // checkStatus "N".
            if (!s.contains("CANCEL") && !s.contains("FINISH") && !s.contains("COMPLETE") && !s.contains("CLOSE")) open++;
        }
        if (open > 0) reasons.add("您有" + open + "个未完成的订单");
        JsonObject o = new JsonObject();
        o.addProperty("checkStatus", flag(reasons.size() == 0));
        o.add("reasonList", reasons);
        return o;
    }
}
