/*
 * Stands in for the app's backend (not available): the endpoints the app calls, over in-memory state seeded
 * from seed.json. Callers hold the lock on this object.
 */
package com.fenvinia.server;

import com.fenvinia.server.BackendServer.Part;
import com.fenvinia.server.BackendServer.Raw;
import com.fenvinia.server.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Api {
    interface Handler {
        Object run(Req r);
    }

    /** A refusal: answered as {"code":code,"msg":message,"data":null}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final String[] HIDDEN = {"channels", "banner", "top", "act", "suggest", "flash", "blocks", "comments", "chats", "password"};

    private final String base;
    private final Random rnd = new Random();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Raw> files = new HashMap<>();
    private final List<JsonObject> channels = new ArrayList<>(), videoChannels = new ArrayList<>();
    private final Map<String, String> channelNames = new HashMap<>();
    private final List<JsonObject> articles = new ArrayList<>();
    private final Map<String, JsonObject> byKey = new HashMap<>(); // id or artId -> article
    private final Map<String, JsonObject> specials = new HashMap<>(); // article id or artId -> special
    private final List<JsonObject> specialList = new ArrayList<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> user id
    final Map<String, String> captchas = new HashMap<>(); // uuid -> code
    final Map<String, String> sms = new HashMap<>(); // phone -> code
    String lastCaptcha;
    private final Set<String> likes = new HashSet<>(); // userId|artId
    private final Map<String, LinkedList<String>> collects = new HashMap<>(), history = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>(), questions = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>(), hotWords = new ArrayList<>(), feedback = new ArrayList<>();
    private final JsonObject version, advert, initInfo;
    private int seq = 10000;

    Api(String base) {
        this.base = base;
        JsonObject seed;
        try (InputStream in = Api.class.getResourceAsStream("/com/fenvinia/server/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) users.put(s(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("channels")) channels.add(channel(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("videoChannels")) videoChannels.add(channel(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("specials")) {
            JsonObject sp = e.getAsJsonObject();
            specialList.add(sp);
            channelNames.put(s(sp, "channel"), s(sp, "specialName"));
            for (JsonElement c : sp.getAsJsonArray("children")) channelNames.put(s(c, "id"), s(c, "specialName"));
        }
        for (JsonElement e : seed.getAsJsonArray("articles")) addArticle(e.getAsJsonObject());
        JsonObject f = seed.getAsJsonObject("filler");
        for (int i = 1; i <= f.get("count").getAsInt(); i++) {
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(f.get("id").getAsInt() + i));
            a.addProperty("artId", String.valueOf(f.get("artId").getAsInt() + i));
            a.addProperty("artType", "image");
            a.add("channels", arr(s(f, "channel")));
            a.addProperty("appImageType", i % 2);
            a.addProperty("title", String.format(s(f, "title"), i));
            a.addProperty("description", a.get("title").getAsString());
            if (i % 2 == 1) a.addProperty("appImageOne", s(f, "image"));
            a.addProperty("publishTime", s(f, "publishTime"));
            addArticle(a);
        }
        for (JsonObject sp : specialList) {
            JsonObject a = byKey.get(s(sp, "article"));
            specials.put(s(a, "id"), sp);
            specials.put(s(a, "artId"), sp);
        }
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("hotWords")) {
            JsonObject h = new JsonObject();
            h.addProperty("id", String.valueOf(++n));
            h.addProperty("keyword", e.getAsString());
            h.addProperty("createTime", "2024-06-01 00:00:00");
            hotWords.add(h);
        }
        for (JsonElement e : seed.getAsJsonArray("questions")) questions.add(question(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("messages")) messages.add(e.getAsJsonObject());
        version = seed.getAsJsonObject("version");
        advert = seed.getAsJsonObject("advert");
        initInfo = seed.getAsJsonObject("initInfo");
        int[] colors = {0x3A7BD5, 0xE0604F, 0x4CAF7A};
        for (int i = 0; i < 3; i++) file("img" + (i + 1) + ".png", "image/png", Media.picture(320, 180, colors[i]));
        file("adv1.png", "image/png", Media.picture(360, 640, 0x2E4057));
        file("avatar.png", "image/png", Media.picture(96, 96, 0x9E9E9E));
        for (int i = 1; i <= 2; i++) file("video" + i + ".mp4", "video/mp4", Media.shipped("video" + i + ".mp4"));
        file("radio1.mp3", "audio/mpeg", Media.shipped("radio1.mp3"));
        // Every live stream plays the same one-segment playlist.
        for (int i = 1; i <= 3; i++) file("live" + i + ".m3u8", "application/vnd.apple.mpegurl", Media.shipped("live.m3u8"));
        file("live0.ts", "video/mp2t", Media.shipped("live0.ts"));
        file("app-release.apk", "application/vnd.android.package-archive", Media.apk(s(version, "appVersion")));
        routes();
    }

    JsonObject version() {
        return version;
    }

    JsonObject advert() {
        return advert;
    }

    Object dispatch(Req r) {
        String path = String.join("/", r.segs);
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] p = e.getKey().split("/");
            if (p.length != r.segs.size()) continue;
            boolean ok = true;
            for (int i = 0; i < p.length && ok; i++) ok = p[i].equals("*") || p[i].equals(r.segs.get(i));
            if (!ok) continue;
            for (int i = 0; i < p.length; i++) if (p[i].equals("*")) r.args.add(r.segs.get(i));
            return e.getValue().run(r);
        }
        if (r.segs.size() == 2 && r.segs.get(0).equals("files")) {
            // a video frame asked for in the object-store style gets a still picture
            if (r.rawQuery != null && r.rawQuery.contains("x-oss-process")) return files.get("img1.png");
            Raw raw = files.get(r.segs.get(1));
            if (raw != null) return raw;
            return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        throw new Fail(404, "接口不存在：" + path);
    }

    private void on(String pattern, Handler h) {
        routes.put(pattern, h);
    }

    private void routes() {
        // launch, channels, home
        on("jjbapp/app/oss/todayAdv", r -> obj("advert", advert, "initInfo", initInfo));
        on("jjbapp/white/app/channel/list", r -> view(channels));
        on("jjbapp/white/video/subVideoChannel", r -> view(videoChannels));
        on("jjbapp/white/channel/detail/*", r -> {
            for (JsonObject c : all(channels, videoChannels)) if (s(c, "id").equals(r.args.get(0))) return view(c);
            throw new Fail(1, "频道不存在");
        });
        on("jjbapp/white/app/index/*", r -> index(r.args.get(0)));
        on("jjbapp/white/article/getArticleList", this::articleList);
        on("jjbapp/white/article/initList", this::articleList);
        on("jjbapp/white/article/page", r -> page(r, inChannel(r.get("channelId")), 10, null));
        on("jjbapp/white/specialList/*/*", r -> pathPage(r, 0, filter(a -> "special".equals(s(a, "artType"))), null));
        on("jjbapp/white/specialSuggestList/*/*", r -> pathPage(r, 0, filter(a -> {
            JsonObject sp = specials.get(s(a, "id"));
            return sp != null && sp.has("suggest") && sp.get("suggest").getAsBoolean();
        }), null));
        on("jjbapp/white/special/article/info/new/*/*", r -> special(r.args.get(0), r.args.get(1)));
        on("jjbapp/white/article/searchPage", r -> {
            String q = r.get("title") == null ? "" : r.get("title");
            return page(r, filter(a -> s(a, "title").contains(q)), 20, viewer(r.get("userId")));
        });
        on("jjbapp/white/hotKeyWord/*/*", r -> pathPage(r, 0, hotWords, null));
        on("jjbapp/white/recommendList", r -> articleViews(
                filter(a -> "image".equals(s(a, "artType")) && !inList(a, "9999")).subList(0, 5), null));
        // detail and interactions
        on("jjbapp/white/article/info/*/*", r -> detail(r.args.get(0), r.args.get(1), null));
        on("jjbapp/white/article/info/*/*/*", r -> detail(r.args.get(0), r.args.get(1), r.args.get(2)));
        on("jjbapp/white/video/videoDetail", r -> detail(r.get("id"), r.get("artId"), r.get("userId")));
        on("jjbapp/clickCom/thumbs", r -> {
            String uid = auth(r);
            JsonObject a = article(r.get("artChannelId"), null);
            if ("off".equals(s(a, "zanFlag"))) throw new Fail(1, "该内容暂不支持点赞");
            if (likes.add(uid + "|" + s(a, "artId"))) bump(a, "clickNum", 1);
            return true;
        });
        on("jjbapp/clickCom/cancelThumbs/*", r -> {
            String uid = auth(r);
            JsonObject a = article(r.args.get(0), null);
            if (likes.remove(uid + "|" + s(a, "artId"))) bump(a, "clickNum", -1);
            return true;
        });
        on("jjbapp/clickCom/comments", this::addComment);
        on("jjbapp/white/comment/artCommentList/*/*/*/*/*", r -> commentPage(r, "1".equals(r.args.get(2)), 3));
        on("jjbapp/white/video/commentList/*/*/*/*", r -> commentPage(r, false, 2));
        on("jjbapp/white/comment/clickComment/*", r -> {
            for (JsonObject c : comments) {
                if (s(c, "id").equals(r.args.get(0))) {
                    bump(c, "zanNum", 1);
                    return true;
                }
            }
            throw new Fail(1, "评论不存在");
        });
        on("jjbapp/clickCom/enshrine", r -> {
            String uid = auth(r);
            JsonObject a = article(r.get("id"), r.get("artId"));
            LinkedList<String> l = collects.computeIfAbsent(uid, k -> new LinkedList<>());
            l.remove(s(a, "artId"));
            l.addFirst(s(a, "artId"));
            return true;
        });
        on("jjbapp/clickCom/cancelEnshrine/*/*", r -> {
            String uid = auth(r);
            JsonObject a = article(r.args.get(0), r.args.get(1));
            collects.computeIfAbsent(uid, k -> new LinkedList<>()).remove(s(a, "artId"));
            return true;
        });
        on("jjbapp/clickCom/enshrineList/*/*/*", r -> {
            String uid = auth(r);
            boolean video = "2".equals(r.args.get(0));
            List<JsonObject> l = keys(collects.get(uid)).stream()
                    .filter(a -> video == "video".equals(s(a, "artType"))).collect(Collectors.toList());
            return pathPage(r, 1, l, uid);
        });
        on("jjbapp/clickCom/artHis/*/*", r -> {
            String uid = auth(r);
            return pathPage(r, 0, keys(history.get(uid)), uid);
        });
        on("jjbapp/white/share/*", r -> {
            JsonObject a = byKey.get(r.args.get(0));
            if (a != null) bump(a, "shareNum", 1);
            return true;
        });
        // video and live
        on("jjbapp/white/jjb/videos", r -> page(r, filter(a -> "video".equals(s(a, "artType"))), 10, viewer(r.get("userId"))));
        on("jjbapp/white/video/subVideoList", r -> page(r, filter(a -> inList(a, r.get("channelId"))
                && ("video".equals(s(a, "artType")) || "live".equals(s(a, "artType")))), 10, viewer(r.get("userId"))));
        on("jjbapp/white/video/videoList", this::videoList);
        on("jjbapp/white/live/previewList/*/*", r -> pathPage(r, 0, lives(0, null), null));
        on("jjbapp/white/video/liveChatList/*/*/*/*", r -> {
            JsonObject a = article(r.args.get(0), r.args.get(1));
            List<JsonObject> l = new ArrayList<>();
            if (a.has("chats")) for (JsonElement e : a.getAsJsonArray("chats")) l.add(e.getAsJsonObject());
            return pathPage(r, 2, l, null);
        });
        on("jjbapp/white/video/videoPlay/*/*", r -> {
            bump(article(r.args.get(0), r.args.get(1)), "playNum", 1);
            return true;
        });
        // account
        on("jjbapp/image/captcha/*", r -> {
            String code = String.format("%04d", rnd.nextInt(10000));
            captchas.put(r.args.get(0), code);
            lastCaptcha = code;
            System.out.println("Captcha code for " + r.args.get(0) + ": " + code);
            return obj("base64", Base64.getEncoder().encodeToString(Media.captcha(code, rnd)), "verifyCode", "");
        });
        on("jjbapp/sms/*/*/*", r -> sendSms(r, null));
        on("jjbapp/sms/pwd/*/*/*", r -> sendSms(r, true));
        on("jjbapp/sms/bind/*/*/*/*", r -> sendSms(r, !"1".equals(r.args.get(3))));
        on("jjbapp/login", r -> {
            JsonObject u = userByMobile(r.get("mobile"));
            if (u == null || !s(u, "password").equals(password(r.get("password")))) throw new Fail(1, "账号或密码错误");
            return login(u, r);
        });
        on("jjbapp/sms/login", r -> {
            String mobile = mobile(r.get("mobile"));
            checkSms(mobile, r.get("captcha"));
            JsonObject u = userByMobile(mobile);
            for (String kind : new String[]{"wx", "qq"}) {
                JsonObject other = userByOpenId(kind, r.get(kind + "OpenId"));
                if (other != null && other != u) throw new Fail(1, "该账号已绑定其他手机号");
            }
            if (u == null) {
                u = new JsonObject();
                String id = String.valueOf(++seq);
                u.addProperty("id", id);
                u.addProperty("mobile", mobile);
                u.addProperty("username", mobile);
                u.addProperty("nickName", "用户" + mobile.substring(7));
                u.addProperty("headImg", base + "files/avatar.png");
                u.addProperty("appDescription", "");
                u.addProperty("status", "0");
                u.addProperty("password", "");
                u.addProperty("createTime", now());
                users.put(id, u);
            }
            for (String k : new String[]{"wxOpenId", "wxNickName", "qqOpenId", "qqNickName"}) {
                if (r.get(k) != null) u.addProperty(k, r.get(k));
            }
            sms.remove(mobile);
            return login(u, r);
        });
        on("jjbapp/sms/three/login", r -> {
            String kind = r.get("wxOpenId") != null ? "wx" : "qq";
            if (r.get(kind + "OpenId") == null) throw new Fail(1, "授权信息缺失");
            JsonObject u = userByOpenId(kind, r.get(kind + "OpenId"));
            if (u == null) throw new Fail(1001, "该账号未绑定手机号，请先绑定");
            return login(u, r);
        });
        on("jjbapp/sms/pwd/check", r -> {
            checkSms(mobile(r.get("mobile")), r.get("captcha"));
            return true;
        });
        on("jjbapp/sms/find/pwd", r -> {
            JsonObject u = userByMobile(mobile(r.get("mobile")));
            if (u == null) throw new Fail(1, "该手机号未注册");
            checkSms(s(u, "mobile"), r.get("captcha"));
            u.addProperty("password", password(r.get("password")));
            sms.remove(s(u, "mobile"));
            return true;
        });
        on("jjbapp/bind/old/mobile", r -> {
            JsonObject u = users.get(auth(r));
            if (!s(u, "mobile").equals(r.get("mobile"))) throw new Fail(1, "手机号与当前账号不一致");
            checkSms(s(u, "mobile"), r.get("captcha"));
            return true;
        });
        on("jjbapp/bind/mobile", r -> {
            JsonObject u = users.get(auth(r));
            String mobile = mobile(r.get("mobile"));
            JsonObject other = userByMobile(mobile);
            if (other != null && other != u) throw new Fail(1, "该手机号已被绑定");
            checkSms(mobile, r.get("captcha"));
            u.addProperty("mobile", mobile);
            u.addProperty("username", mobile);
            sms.remove(mobile);
            return true;
        });
        on("jjbapp/reset/pwd", r -> {
            users.get(auth(r)).addProperty("password", password(r.get("password")));
            return true;
        });
        on("jjbapp/userCancel", r -> {
            String uid = auth(r);
            users.remove(uid);
            tokens.values().removeIf(uid::equals);
            collects.remove(uid);
            history.remove(uid);
            likes.removeIf(k -> k.startsWith(uid + "|"));
            return true;
        });
        // mine
        on("jjbapp/getInfo", r -> view(users.get(auth(r))));
        on("jjbapp/edit/info", r -> {
            JsonObject u = users.get(auth(r));
            String nick = r.get("nickName");
            if (nick != null && (nick.length() < 2 || nick.length() > 16)) throw new Fail(1, "请输入2-16个字符");
            for (String k : new String[]{"headImg", "nickName", "appDescription"}) {
                if (r.get(k) != null) u.addProperty(k, r.get(k));
            }
            return true;
        });
        on("file/upload/image", r -> {
            Part p = r.files.get("file");
            if (p == null && !r.files.isEmpty()) p = r.files.values().iterator().next();
            if (p == null || p.bytes.length == 0) throw new Fail(1, "请选择图片");
            String ext = p.fileName.contains(".") ? p.fileName.substring(p.fileName.lastIndexOf('.')) : ".jpg";
            String name = "up" + (++seq) + ext.replaceAll("[^.A-Za-z0-9]", "");
            file(name, p.type, p.bytes);
            return obj("url", base + "files/" + name);
        });
        on("jjb/oss/messageCenter/page/*/*", r -> {
            auth(r);
            return pathPage(r, 0, messages, null);
        });
        on("jjbapp/clickCom/suggest/add", r -> {
            JsonObject u = users.get(auth(r));
            if (r.get("content") == null) throw new Fail(1, "请添加反馈内容");
            JsonObject fb = new JsonObject();
            for (String k : new String[]{"content", "mobile", "artId", "artTitle", "nickName", "url"}) {
                if (r.get(k) != null) fb.addProperty(k, r.get(k));
            }
            fb.addProperty("userId", s(u, "id"));
            fb.addProperty("createTime", now());
            feedback.add(fb);
            return true;
        });
        // questions
        on("jjbapp/app/mediausersuggest/pageAll", r -> page(r,
                questions.stream().filter(q -> "3".equals(s(q, "status"))).collect(Collectors.toList()), 10, null));
        on("jjbapp/app/mediausersuggest/pageMy", r -> {
            String uid = auth(r);
            return page(r, questions.stream().filter(q -> uid.equals(s(q, "userId"))).collect(Collectors.toList()), 10, null);
        });
        on("jjbapp/app/mediausersuggest/add", r -> {
            JsonObject u = users.get(auth(r));
            if (r.get("content") == null) throw new Fail(1, "请填写留言内容");
            JsonObject q = new JsonObject();
            q.addProperty("id", String.valueOf(++seq));
            q.addProperty("userId", s(u, "id"));
            q.addProperty("content", r.get("content"));
            q.addProperty("url", r.get("url") == null ? "" : r.get("url"));
            q.addProperty("status", "2");
            q.addProperty("createTime", now());
            questions.add(0, question(q));
            return true;
        });
        on("jjbapp/white/sysConfig/getVersionByApp/*", r -> version);
        // pages
        on("h5/*", r -> {
            JsonObject a = byKey.get(r.args.get(0));
            if (a == null) return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            String body = a.has("content") ? s(a, "content") : "<p>" + esc(s(a, "description")) + "</p>";
            return html(s(a, "title"), body);
        });
        on("epaper/index.html", r -> html("数字报", "<p>今日数字报 第一版</p>"));
    }

    // ---- home and lists

    private Object index(String channelId) {
        JsonObject ch = null;
        for (JsonObject c : channels) if (s(c, "id").equals(channelId)) ch = c;
        if (ch == null) throw new Fail(1, "频道不存在");
        List<JsonObject> in = inChannel(channelId);
        JsonArray bottom = new JsonArray();
        if (ch.has("blocks")) {
            for (JsonElement b : ch.getAsJsonArray("blocks")) {
                List<JsonObject> l = inChannel(b.getAsString());
                JsonObject block = new JsonObject();
                block.addProperty("id", b.getAsString());
                block.addProperty("channelId", b.getAsString());
                block.addProperty("channelName", channelNames.get(b.getAsString()));
                block.add("artChanList", articleViews(l.subList(0, Math.min(4, l.size())), null));
                bottom.add(block);
            }
        }
        return obj("bannerList", articleViews(flagged(in, "banner"), null),
                "topBlock", articleViews(flagged(in, "top").stream().limit(1).collect(Collectors.toList()), null),
                "bottomList", bottom);
    }

    private Object articleList(Req r) {
        String channelId = r.get("channelId");
        List<JsonObject> in = inChannel(channelId);
        int pageNum = num(r.get("pageNum"), 1);
        // banner, top and activity articles come in their own lists, on page 1 only
        JsonObject p = page(r, in.stream().filter(a -> !flag(a, "banner") && !flag(a, "top") && !flag(a, "act"))
                .collect(Collectors.toList()), 20, null);
        JsonObject ch = null;
        for (JsonObject c : channels) if (s(c, "id").equals(channelId)) ch = c;
        boolean first = pageNum == 1;
        List<JsonObject> flash = first && ch != null && flag(ch, "flash") ? inChannel("9999") : new ArrayList<>();
        return obj("list", p.get("list"), "bannerList", articleViews(first ? flagged(in, "banner") : new ArrayList<>(), null),
                "newsFlashlist", articleViews(flash.subList(0, Math.min(5, flash.size())), null),
                "topList", articleViews(first ? flagged(in, "top") : new ArrayList<>(), null),
                "actList", articleViews(first ? flagged(in, "act") : new ArrayList<>(), null));
    }

    private Object videoList(Req r) {
        String q = r.get("searchValue") == null ? "" : r.get("searchValue");
        String uid = viewer(r.get("userId"));
        boolean first = num(r.get("pageNum"), 1) == 1;
        if (num(r.get("type"), 1) == 2) {
            JsonObject replay = page(r, lives(2, q), 10, uid);
            return obj("list", replay, "replayList", replay.get("list"),
                    "livePreviewList", articleViews(first ? lives(0, q) : new ArrayList<>(), uid),
                    "livingList", articleViews(first ? lives(1, q) : new ArrayList<>(), uid));
        }
        JsonObject list = page(r, filter(a -> "video".equals(s(a, "artType")) && s(a, "title").contains(q)), 10, uid);
        return obj("list", list, "replayList", new JsonArray(), "livePreviewList", new JsonArray(), "livingList", new JsonArray());
    }

    private List<JsonObject> lives(int status, String q) {
        return filter(a -> "live".equals(s(a, "artType")) && a.get("liveStatus").getAsInt() == status
                && (q == null || s(a, "title").contains(q)));
    }

    private Object special(String id, String artId) {
        JsonObject sp = specials.containsKey(artId) ? specials.get(artId) : specials.get(id);
        if (sp == null) throw new Fail(1, "专题不存在");
        JsonObject a = byKey.get(s(sp, "article"));
        JsonObject o = specialNode(s(a, "id"), s(sp, "channel"), s(sp, "specialName"), "");
        o.addProperty("description", s(sp, "description"));
        o.addProperty("artImage", s(sp, "artImage"));
        o.addProperty("posterUrl", s(sp, "artImage"));
        o.addProperty("shareImageUrl", s(sp, "artImage"));
        o.addProperty("shareUrl", s(a, "shareUrl"));
        JsonArray children = new JsonArray();
        for (JsonElement c : sp.getAsJsonArray("children")) {
            children.add(specialNode(s(c, "id"), s(c, "id"), s(c, "specialName"), s(a, "id")));
        }
        o.add("children", children);
        return o;
    }

    private JsonObject specialNode(String id, String channel, String name, String parent) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("channelId", channel);
        o.addProperty("parentId", parent);
        o.addProperty("specialName", name);
        o.addProperty("sort", "0");
        o.add("artChanList", articleViews(inChannel(channel), null));
        o.add("children", new JsonArray());
        return o;
    }

    // ---- detail, comments

    private Object detail(String id, String artId, String userId) {
        JsonObject a = article(id, artId);
        String uid = viewer(userId);
        bump(a, "readNum", 1);
        a.addProperty("virtualReadNum", s(a, "readNum"));
        if (uid != null) {
            LinkedList<String> h = history.computeIfAbsent(uid, k -> new LinkedList<>());
            h.remove(s(a, "artId"));
            h.addFirst(s(a, "artId"));
        }
        return articleView(a, uid);
    }

    private Object addComment(Req r) {
        JsonObject u = users.get(auth(r));
        JsonObject a = article(r.get("artChannelId"), r.get("articleId"));
        if ("off".equals(s(a, "commentFlag"))) throw new Fail(1, "该内容暂不支持评论");
        if (r.get("content") == null || r.get("content").trim().isEmpty()) throw new Fail(1, "评论内容不能为空");
        JsonObject c = new JsonObject();
        c.addProperty("user", s(u, "id"));
        c.addProperty("content", r.get("content"));
        c.addProperty("createTime", now());
        comments.add(comment(c, a));
        return true;
    }

    private Object commentPage(Req r, boolean hot, int pageArg) {
        JsonObject a = article(r.args.get(0), r.args.get(1));
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject c) -> Integer.parseInt(s(c, "id"))).reversed();
        Comparator<JsonObject> order = hot
                ? Comparator.comparing((JsonObject c) -> Integer.parseInt(s(c, "zanNum"))).reversed().thenComparing(newest)
                : newest;
        List<JsonObject> l = comments.stream().filter(c -> s(c, "articleId").equals(s(a, "artId")))
                .sorted(order).collect(Collectors.toList());
        return pathPage(r, pageArg, l, null);
    }

    private JsonObject comment(JsonObject c, JsonObject a) {
        JsonObject u = c.has("user") ? users.get(s(c, "user")) : null;
        c.remove("user");
        c.addProperty("id", String.valueOf(++seq));
        c.addProperty("articleId", s(a, "artId"));
        c.addProperty("artChannelId", s(a, "id"));
        c.addProperty("artType", s(a, "artType"));
        c.addProperty("title", s(a, "title"));
        c.addProperty("userId", u == null ? "" : s(u, "id"));
        c.addProperty("userName", u == null ? s(c, "userName") : s(u, "nickName"));
        c.addProperty("userImage", u == null ? base + "files/avatar.png" : s(u, "headImg"));
        if (!c.has("zanNum")) c.addProperty("zanNum", "0");
        c.addProperty("auditUserId", "");
        c.addProperty("isLiked", false);
        c.addProperty("messageType", 0);
        return c;
    }

    // ---- account helpers

    /** Sends a code after the captcha check; registered: null any phone, true a user's phone, false a free one. */
    private Object sendSms(Req r, Boolean registered) {
        String uuid = r.args.get(0), code = r.args.get(1), mobile = mobile(r.args.get(2));
        if (!captchas.containsKey(uuid) || !captchas.get(uuid).equalsIgnoreCase(code)) throw new Fail(1, "图形验证码错误");
        if (registered != null && registered && userByMobile(mobile) == null) throw new Fail(1, "该手机号未注册");
        if (registered != null && !registered && userByMobile(mobile) != null) throw new Fail(1, "该手机号已被绑定");
        String smsCode = String.format("%06d", rnd.nextInt(1000000));
        sms.put(mobile, smsCode);
        System.out.println("SMS code for " + mobile + ": " + smsCode);
        return "验证码已发送";
    }

    private void checkSms(String mobile, String code) {
        if (code == null || !code.equals(sms.get(mobile))) throw new Fail(1, "验证码错误");
    }

    private static String mobile(String m) {
        if (m == null || !m.matches("1\\d{10}")) throw new Fail(1, "请输入正确手机号");
        return m;
    }

    /** Undoes the app's encoding: Base64 of the password with one random character put in at index 1. */
    private static String password(String encoded) {
        String plain;
        try {
            plain = new String(Base64.getMimeDecoder().decode(encoded == null ? "" : encoded), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            plain = "";
        }
        if (plain.length() < 2) throw new Fail(1, "密码格式错误");
        return plain.charAt(0) + plain.substring(2);
    }

    private JsonObject login(JsonObject u, Req r) {
        String token = UUID.randomUUID().toString();
        if (r.get("pushId") != null) u.addProperty("pushId", r.get("pushId"));
        tokens.put(token, s(u, "id"));
        u.addProperty("loginTime", now());
        return obj("token", token, "userId", s(u, "id"));
    }

    private String auth(Req r) {
        String uid = r.token == null ? null : tokens.get(r.token);
        if (uid == null || !users.containsKey(uid)) throw new Fail(401, "请先登录");
        return uid;
    }

    private String viewer(String userId) {
        return userId != null && users.containsKey(userId) ? userId : null;
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) if (s(u, "mobile").equals(mobile)) return u;
        return null;
    }

    private JsonObject userByOpenId(String kind, String openId) {
        if (openId == null) return null;
        for (JsonObject u : users.values()) if (s(u, kind + "OpenId").equals(openId)) return u;
        return null;
    }

    // ---- articles

    private void addArticle(JsonObject a) {
        String ch = a.getAsJsonArray("channels").get(0).getAsString();
        def(a, "artStatus", 9);
        def(a, "commentFlag", "on");
        def(a, "zanFlag", "on");
        def(a, "clickNum", "0");
        def(a, "playNum", "0");
        def(a, "readNum", "0");
        def(a, "shareNum", "0");
        def(a, "readShowType", 1);
        def(a, "jumpType", 1);
        def(a, "liveStatus", -1);
        def(a, "sourceName", "本网");
        def(a, "authorUserName", "本网记者");
        def(a, "editorUserName", "本网编辑");
        def(a, "publishTime", "2024-06-01 08:00:00");
        def(a, "createTime", s(a, "publishTime"));
        def(a, "updateTime", s(a, "publishTime"));
        def(a, "publishTimeYDH", s(a, "publishTime").substring(0, 10));
        def(a, "channelId", ch);
        def(a, "channelName", channelNames.getOrDefault(ch, ""));
        def(a, "artChannelId", s(a, "id"));
        def(a, "virtualReadNum", s(a, "readNum"));
        def(a, "shareUrl", base + "h5/" + s(a, "artId"));
        if (a.has("appImageOne")) {
            def(a, "shareImageUrl", s(a, "appImageOne"));
            def(a, "posterUrl", s(a, "appImageOne"));
        }
        if (a.has("chats")) {
            for (JsonElement e : a.getAsJsonArray("chats")) {
                JsonObject m = e.getAsJsonObject();
                m.addProperty("id", String.valueOf(++seq));
                def(m, "userName", "主持人");
                def(m, "userImg", base + "files/avatar.png");
            }
        }
        articles.add(a);
        byKey.put(s(a, "id"), a);
        byKey.put(s(a, "artId"), a);
        if (a.has("comments")) for (JsonElement e : a.getAsJsonArray("comments")) comments.add(comment(e.getAsJsonObject(), a));
    }

    private JsonObject article(String id, String artId) {
        JsonObject a = id == null ? null : byKey.get(id);
        if (a == null && artId != null) a = byKey.get(artId);
        if (a == null) throw new Fail(1, "内容不存在或已下线");
        return a;
    }

    private JsonObject articleView(JsonObject a, String uid) {
        JsonObject o = view(a);
        o.addProperty("isThumbs", uid != null && likes.contains(uid + "|" + s(a, "artId")) ? "1" : "0");
        o.addProperty("isEnshrine", uid != null && collects.getOrDefault(uid, new LinkedList<>()).contains(s(a, "artId")) ? "1" : "0");
        o.addProperty("isLiked", "1".equals(s(o, "isThumbs")));
        JsonObject sp = specials.get(s(a, "id"));
        if (sp != null) {
            List<JsonObject> kids = inChannel(s(sp, "channel"));
            JsonArray l = new JsonArray();
            for (JsonObject k : kids.subList(0, Math.min(3, kids.size()))) l.add(articleView(k, uid));
            o.add("specialChildren", l);
        }
        return o;
    }

    private JsonArray articleViews(List<JsonObject> l, String uid) {
        JsonArray out = new JsonArray();
        for (JsonObject a : l) out.add(articleView(a, uid));
        return out;
    }

    private List<JsonObject> filter(Predicate<JsonObject> p) {
        return articles.stream().filter(p).collect(Collectors.toList());
    }

    private List<JsonObject> inChannel(String channelId) {
        return filter(a -> inList(a, channelId));
    }

    private static boolean inList(JsonObject a, String channelId) {
        for (JsonElement e : a.getAsJsonArray("channels")) if (e.getAsString().equals(channelId)) return true;
        return false;
    }

    private List<JsonObject> keys(List<String> artIds) {
        List<JsonObject> l = new ArrayList<>();
        if (artIds != null) for (String k : artIds) if (byKey.containsKey(k)) l.add(byKey.get(k));
        return l;
    }

    private static List<JsonObject> flagged(List<JsonObject> l, String flag) {
        return l.stream().filter(a -> flag(a, flag)).collect(Collectors.toList());
    }

    // ---- paging

    /** Pages by the pageNum and pageSize parameters. */
    private JsonObject page(Req r, List<JsonObject> all, int defSize, String uid) {
        return page(all, num(r.get("pageNum"), 1), num(r.get("pageSize"), defSize), uid);
    }

    /** Pages by path parts: pageNum at args[at], pageSize at args[at + 1]. */
    private JsonObject pathPage(Req r, int at, List<JsonObject> all, String uid) {
        return page(all, num(r.args.get(at), 1), num(r.args.get(at + 1), 10), uid);
    }

    private JsonObject page(List<JsonObject> all, int pageNum, int pageSize, String uid) {
        pageNum = Math.max(1, pageNum);
        pageSize = Math.max(1, pageSize);
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            JsonObject o = all.get(i);
            list.add(o.has("artType") && o.has("artId") && o.has("channels") ? articleView(o, uid) : view(o));
        }
        return obj("list", list, "total", all.size(), "pageNum", pageNum, "pageSize", pageSize,
                "pages", (all.size() + pageSize - 1) / pageSize);
    }

    // ---- small helpers

    private JsonObject channel(JsonObject c) {
        def(c, "channelType", "channel");
        def(c, "description", "");
        def(c, "isSelect", false);
        def(c, "indexType", 0);
        channelNames.put(s(c, "id"), s(c, "channelName"));
        return c;
    }

    private static JsonObject question(JsonObject q) {
        def(q, "display", "1");
        def(q, "type", "1");
        def(q, "replyContent", "");
        def(q, "updateTime", s(q, "createTime"));
        return q;
    }

    private Object view(List<JsonObject> l) {
        JsonArray out = new JsonArray();
        for (JsonObject o : l) out.add(view(o));
        return out;
    }

    private JsonObject view(JsonObject o) {
        JsonObject c = o.deepCopy();
        for (String k : HIDDEN) c.remove(k);
        if (questions.contains(o)) { // a question shows its author as it is now
            JsonObject u = users.get(s(c, "userId"));
            c.addProperty("nickName", u == null ? "已注销用户" : s(u, "nickName"));
            c.addProperty("headImage", u == null ? base + "files/avatar.png" : s(u, "headImg"));
        }
        return c;
    }

    private void file(String name, String type, byte[] bytes) {
        files.put(name, new Raw(200, type, bytes));
    }

    private static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h2>" + esc(title)
                + "</h2>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    @SafeVarargs
    private static <T> List<T> all(List<T>... lists) {
        List<T> out = new ArrayList<>();
        for (List<T> l : lists) out.addAll(l);
        return out;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }

    private static JsonArray arr(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private static void def(JsonObject o, String k, Object v) {
        if (o.has(k)) return;
        if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, (String) v);
    }

    private static void bump(JsonObject o, String k, int by) {
        o.addProperty(k, String.valueOf(Math.max(0, num(s(o, k), 0) + by)));
    }

    private static boolean flag(JsonObject o, String k) {
        return o.has(k) && o.get(k).getAsBoolean();
    }

    private static String s(JsonElement e, String k) {
        JsonObject o = e.getAsJsonObject();
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static int num(String v, int def) {
        try {
            return v == null ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
