package com.renvanex.education.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stands in for the content API server (the host behind ApiConstants.BASE_URL), which can't be had.
 * It answers every endpoint of api/API.java under /v1/ from the catalog file beside it
 * (stubs/server/catalog.json, or -Dcatalog=FILE, or the constructor's file), computing each answer
 * from the request: filters, paging and totalNumber, search by key, detail by id, relations,
 * specials, courses by date type, settings and config by sex and age, and its clock. It also serves
 * solid-colour placeholder PNGs under /img/NAME.png and a few bytes for any video path
 * (.mp4/.m3u8/.mpd/.ts); the player stand-in decodes nothing.
 * JDK com.sun.net.httpserver and Gson only.
 */
public class ContentServer {
    private static final Gson GSON = new Gson();

    private final JsonObject catalog;
    private final Map<String, JsonObject> movies = new HashMap<>();
    private HttpServer http;

    public ContentServer(File catalogFile) throws IOException {
        catalog = JsonParser.parseString(new String(Files.readAllBytes(catalogFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (JsonElement m : catalog.getAsJsonArray("movies")) {
            movies.put(str(m.getAsJsonObject(), "id"), m.getAsJsonObject());
        }
    }

    /** Serves -Dcatalog=FILE, else stubs/server/catalog.json of the working directory. */
    public static ContentServer start(int port) throws IOException {
        String file = System.getProperty("catalog");
        File catalog = new File(file != null && !file.isEmpty() ? file : "stubs/server/catalog.json");
        return new ContentServer(catalog).listen(port);
    }

    public ContentServer listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/v1/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(5, path.length() - 4)));
            } else if (path.matches(".*\\.(mp4|m3u8|mpd|ts)")) {
                send(ex, 200, "application/octet-stream", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            } else if (path.startsWith("/v1/")) {
                JsonElement body = answer(path.substring(4), q);
                if (body == null) {
                    send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8",
                            GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The answer to one endpoint (path relative to /v1/), or null when there is no such endpoint. */
    JsonElement answer(String path, Map<String, String> q) {
        switch (path) {
            case "index/gettime.json": {
                JsonObject t = new JsonObject();
                t.addProperty("status", 0);
                t.addProperty("message", "");
                t.addProperty("time", System.currentTimeMillis() / 1000);
                return t;
            }
            case "config/getConfig.json":
                return ok(q, config(q.get("sex"), ageOfBirthday(q.get("age"))), 0);
            case "nav/getMenuList.json": {
                JsonArray navs = new JsonArray();
                for (JsonElement n : page(q.get("pageId"))) {
                    navs.add(navigation(n.getAsJsonObject(), q.get("pageId")));
                }
                return ok(q, navs, navs.size());
            }
            case "nav/getRecommend.json": {
                JsonArray groups = new JsonArray();
                for (JsonElement n : page(q.get("pageId"))) {
                    if (str(n.getAsJsonObject(), "id").equals(q.get("navId")) && n.getAsJsonObject().has("groups")) {
                        JsonArray src = n.getAsJsonObject().getAsJsonArray("groups");
                        for (int i = 0; i < src.size(); i++) {
                            groups.add(group(src.get(i).getAsJsonObject(), q.get("navId") + "-" + i, i));
                        }
                    }
                }
                return ok(q, groups, groups.size());
            }
            case "Index/getFilterMovieList.json": {
                List<JsonObject> found = filter(q);
                return paged(q, found, this::movie);
            }
            case "Index/getMovieDetail.json": {
                JsonObject m = movies.get(q.get("programSeriesId"));
                return m == null ? fail(q, "no such program") : ok(q, detail(m), 1);
            }
            case "Index/getMovieSearchClass.json":
                return ok(q, catalog.get("searchClass"), 0);
            case "Index/getRankList.json": {
                JsonArray ranks = new JsonArray();
                ranks.add(rank("热播榜", "2"));
                ranks.add(rank("新片榜", "1"));
                return ok(q, ranks, ranks.size());
            }
            case "Index/getRelatedLabelList.json": {
                JsonArray labels = new JsonArray();
                JsonObject m = movies.get(q.get("programSeriesId"));
                for (JsonElement t : m == null ? new JsonArray() : arr(m, "topics")) {
                    JsonObject label = new JsonObject();
                    label.addProperty("id", t.getAsString());
                    label.addProperty("name", menuName(t.getAsString()));
                    labels.add(label);
                }
                return ok(q, labels, labels.size());
            }
            case "Index/getRelationList.json": {
                JsonObject m = movies.get(q.get("programSeriesId"));
                JsonArray list = new JsonArray();
                if (m != null) {
                    for (JsonObject o : all(o -> o != m
                            && (str(o, "type").equals(str(m, "type")) || shareTopic(o, m)))) {
                        list.add(movie(o));
                    }
                }
                JsonObject data = new JsonObject();
                data.add("programList", list);
                return ok(q, data, list.size());
            }
            case "Index/getSetting.json":
                return ok(q, settings(q.get("sex"), intOr(q.get("age"), 1)), 0);
            case "search/getSearchRecommend.json":
                return ok(q, items(sorted(all(o -> true), "2").subList(0, Math.min(6, movies.size()))), 0);
            case "search/getSearchRank.json":
                return ok(q, items(sorted(all(o -> true), "2")), movies.size());
            case "search/getSearchProgram.json": {
                String key = q.getOrDefault("key", "").toLowerCase();
                String type = q.get("type");
                List<JsonObject> found = all(o -> str(o, "name").toLowerCase().contains(key)
                        && (any(type) || type.equals(str(o, "type"))));
                JsonObject r = (JsonObject) paged(q, found, this::searchResult);
                JsonObject data = new JsonObject();
                data.add("itemList", r.get("data"));
                r.add("data", data);
                return r;
            }
            case "search/getNoSearch.json": {
                JsonArray list = new JsonArray();
                for (JsonObject m : sorted(all(o -> true), "1").subList(0, Math.min(6, movies.size()))) {
                    JsonObject i = new JsonObject();
                    i.addProperty("id", str(m, "id"));
                    i.addProperty("name", str(m, "name"));
                    i.addProperty("image", img(str(m, "id")));
                    i.addProperty("typeID", str(m, "type"));
                    i.addProperty("typename", title("type", str(m, "type")));
                    i.addProperty("actor", str(m, "actor"));
                    i.addProperty("IssueDate", str(m, "date"));
                    i.addProperty("initial", "");
                    i.addProperty("fullletter", "");
                    i.addProperty("is_fee", "0");
                    i.addProperty("subName", "");
                    i.addProperty("descInfo", str(m, "info"));
                    i.addProperty("source", 0);
                    list.add(i);
                }
                JsonObject data = new JsonObject();
                data.add("itemList", list);
                JsonObject r = new JsonObject();
                r.addProperty("status", 0);
                r.addProperty("message", "");
                r.add("data", data);
                return r;
            }
            case "Index/getCourseClass.json":
                return ok(q, courses(q), 0);
            case "Index/getCommonMenuList.json": {
                JsonObject holder = new JsonObject();
                holder.add("iemList", catalog.get("menus"));
                JsonObject group = new JsonObject();
                group.add("group", holder);
                JsonArray groups = new JsonArray();
                groups.add(group);
                return ok(q, groups, 1);
            }
            case "Index/getSpecialList.json": {
                List<JsonObject> specials = new ArrayList<>();
                for (JsonElement s : catalog.getAsJsonArray("specials")) {
                    specials.add(s.getAsJsonObject());
                }
                JsonObject r = (JsonObject) paged(q, specials, this::special);
                JsonObject data = new JsonObject();
                data.add("specialList", r.get("data"));
                r.add("data", data);
                return r;
            }
            case "Index/getSpecialDetail.json": {
                for (JsonElement s : catalog.getAsJsonArray("specials")) {
                    if (str(s.getAsJsonObject(), "id").equals(q.get("specialId"))) {
                        return ok(q, specialDetail(s.getAsJsonObject()), 1);
                    }
                }
                return fail(q, "no such special");
            }
            default:
                return null;
        }
    }

    // ---- lists, filters and paging

    /** Movies matching age, lg, type (ids; "0", "-1" or absent = any), topicId ("0" = any), ordered by classType. */
    List<JsonObject> filter(Map<String, String> q) {
        final String age = q.get("age"), lg = q.get("lg"), type = q.get("type"), topic = q.get("topicId");
        List<JsonObject> found = all(o -> (any(age) || contains(arr(o, "ages"), age))
                && (any(lg) || lg.equals(str(o, "lg")))
                && (any(type) || type.equals(str(o, "type")))
                && (any(topic) || contains(arr(o, "topics"), topic)));
        return sorted(found, q.get("classType"));
    }

    /** classType "1" = newest first (date), "2" = hottest first (hot); anything else keeps catalog order. */
    private static List<JsonObject> sorted(List<JsonObject> list, String classType) {
        if ("1".equals(classType)) {
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "date")).reversed());
        } else if ("2".equals(classType)) {
            list.sort(Comparator.comparingInt((JsonObject o) -> intOr(str(o, "hot"), 0)).reversed());
        }
        return list;
    }

    /** Envelope over page pageNumber (1-based, default 1) of pageSize (default 20); totalNumber counts all matches. */
    private JsonElement paged(Map<String, String> q, List<JsonObject> found, Function<JsonObject, JsonElement> shape) {
        int size = Math.max(1, intOr(q.get("pageSize"), 20));
        int from = (Math.max(1, intOr(q.get("pageNumber"), 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            page.add(shape.apply(found.get(i)));
        }
        return ok(q, page, found.size());
    }

    private List<JsonObject> all(Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement m : catalog.getAsJsonArray("movies")) {
            if (test.test(m.getAsJsonObject())) {
                list.add(m.getAsJsonObject());
            }
        }
        return list;
    }

    private static boolean shareTopic(JsonObject a, JsonObject b) {
        for (JsonElement t : arr(a, "topics")) {
            if (contains(arr(b, "topics"), t.getAsString())) {
                return true;
            }
        }
        return false;
    }

    // ---- shapes

    private JsonElement movie(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("createDate", str(m, "date"));
        o.addProperty("id", str(m, "id"));
        o.addProperty("currentNum", str(m, "eps"));
        o.addProperty("name", str(m, "name"));
        o.addProperty("superurl", "");
        o.addProperty("image", img(str(m, "id")));
        o.addProperty("isNews", str(m, "news").isEmpty() ? "0" : str(m, "news"));
        o.addProperty("cornerType", "0");
        o.addProperty("cornerPrice", "");
        return o;
    }

    /** MovieDetail: one source per episode, each with one playlist entry (mp4, or m3u8 with "stream":"m3u8"). */
    JsonObject detail(JsonObject m) {
        String id = str(m, "id");
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("name", str(m, "name"));
        d.addProperty("showid", id);
        d.addProperty("length", "300");
        d.addProperty("type", title("type", str(m, "type")));
        d.addProperty("showtype", 1);
        d.addProperty("class", str(m, "type"));
        d.addProperty("classname", title("type", str(m, "type")));
        d.addProperty("zone", "");
        d.addProperty("director", "");
        d.addProperty("actor", str(m, "actor"));
        d.addProperty("language", title("language", str(m, "lg")));
        d.addProperty("releaseDate", str(m, "date"));
        d.addProperty("picurl", img(id));
        d.addProperty("information", str(m, "info"));
        d.addProperty("totalCount", str(m, "eps"));
        d.addProperty("price", "0");
        d.addProperty("cpid", "stub");
        d.addProperty("nodeType", "1");
        d.addProperty("score", "9");
        d.addProperty("normal", m.has("normal") ? str(m, "normal") : "1");
        d.addProperty("chargeType", m.has("chargeType") ? str(m, "chargeType") : "0");
        d.addProperty("playcount", intOr(str(m, "hot"), 0));
        d.addProperty("pt", 0);
        d.addProperty("pw", 0);
        d.addProperty("parent_root_item_id", id);
        JsonArray sources = new JsonArray();
        int eps = intOr(str(m, "eps"), 1);
        String ext = m.has("stream") ? str(m, "stream") : "mp4";
        for (int i = 1; i <= eps; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("id", id + "-" + i);
            s.addProperty("name", eps == 1 ? str(m, "name") : str(m, "name") + " " + i);
            s.addProperty("picurl", img(id));
            s.addProperty("length", "300");
            s.addProperty("videoid", id + "-" + i);
            s.addProperty("volumncount", String.valueOf(i));
            JsonObject play = new JsonObject();
            play.addProperty("type", ext);
            play.addProperty("playurl", host() + "/video/" + id + "-" + i + "." + ext);
            JsonArray playlist = new JsonArray();
            playlist.add(play);
            s.add("playlist", playlist);
            sources.add(s);
        }
        d.add("sources", sources);
        return d;
    }

    private JsonObject searchResult(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(m, "id"));
        o.addProperty("name", str(m, "name"));
        o.addProperty("action", "OPEN_DETAIL");
        JsonObject p = new JsonObject();
        p.addProperty("id", str(m, "id"));
        o.add("actionParam", p);
        o.addProperty("layout", "0,0,1,1");
        o.addProperty("descInfo", str(m, "info"));
        o.addProperty("image", img(str(m, "id")));
        o.addProperty("source", 0);
        o.addProperty("subName", title("type", str(m, "type")));
        return o;
    }

    private JsonObject items(List<JsonObject> list) {
        JsonArray arr = new JsonArray();
        for (JsonObject m : list) {
            arr.add(searchResult(m));
        }
        JsonObject o = new JsonObject();
        o.add("itemList", arr);
        return o;
    }

    private JsonObject rank(String channel, String classType) {
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonObject m : sorted(all(o -> true), classType)) {
            JsonObject e = movie(m).getAsJsonObject();
            e.addProperty("desinfo", str(m, "info"));
            e.addProperty("ranktypeID", classType);
            e.addProperty("sortIndex", String.valueOf(++i));
            e.addProperty("subtitle", title("type", str(m, "type")));
            list.add(e);
        }
        JsonObject r = new JsonObject();
        r.addProperty("channel", channel);
        r.add("programList", list);
        return r;
    }

    /** A navigation without its groups; actionParam is made when the catalog gives none. */
    private JsonObject navigation(JsonObject n, String pageId) {
        JsonObject o = n.deepCopy();
        o.remove("groups");
        if (!o.has("actionURL")) {
            o.addProperty("actionURL", "");
        }
        if (!o.has("actionParam")) {
            JsonObject p = new JsonObject();
            p.addProperty("action", str(n, "action"));
            JsonObject v = new JsonObject();
            v.addProperty("pageId", intOr(pageId, 0));
            p.add("parameterValue", v);
            p.addProperty("typeId", 0);
            p.addProperty("canbehidden", false);
            p.addProperty("canbesort", false);
            o.add("actionParam", p);
        }
        return o;
    }

    /**
     * A RecommendGroup from the catalog's short form: items {"name","action","id" (the target),
     * "layout","img"}; a poster falls back to the target movie's.
     */
    private JsonObject group(JsonObject g, String id, int index) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("groupName", str(g, "groupName"));
        o.addProperty("index", index);
        o.addProperty("layoutSize", str(g, "layoutSize"));
        o.addProperty("colSize", str(g, "layoutSize").replaceAll("\\*.*", ""));
        o.addProperty("showTitle", g.has("showTitle") && g.get("showTitle").getAsBoolean());
        o.addProperty("v", 0);
        o.addProperty("show_action", "");
        JsonArray items = new JsonArray();
        JsonArray src = g.has("items") ? g.getAsJsonArray("items") : new JsonArray();
        for (int i = 0; i < src.size(); i++) {
            JsonObject s = src.get(i).getAsJsonObject();
            JsonObject r = new JsonObject();
            String target = str(s, "id");
            JsonObject m = movies.get(target);
            r.addProperty("id", id + "-" + i);
            r.addProperty("name", s.has("name") ? str(s, "name") : m != null ? str(m, "name") : "");
            r.addProperty("subname", "");
            String image = s.has("img") ? str(s, "img") : m != null ? target : str(s, "action").toLowerCase();
            r.addProperty("foreimage", img(image));
            r.addProperty("extendimage1", "");
            r.addProperty("extendimage2", "");
            r.addProperty("action", str(s, "action"));
            JsonObject p = new JsonObject();
            p.addProperty("id", target);
            r.add("actionParam", p);
            r.addProperty("layout", str(s, "layout"));
            r.addProperty("margin", "0");
            r.addProperty("descInfo", m != null ? str(m, "info") : "");
            items.add(r);
        }
        o.add("itemList", items);
        return o;
    }

    private JsonObject special(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(s, "id"));
        o.addProperty("name", str(s, "name"));
        o.addProperty("logopath", img("logo_" + str(s, "id")));
        o.addProperty("exhibition", str(s, "exhibition"));
        o.addProperty("image", img("special_" + str(s, "id")));
        return o;
    }

    /** SpecialDetail: one section per listed movie id, titled and pictured like the movie. */
    private JsonObject specialDetail(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("introduction", str(s, "intro"));
        o.addProperty("title", str(s, "name"));
        o.addProperty("imgUrl1", img("special_" + str(s, "id")));
        o.addProperty("imgUrl2", img("special2_" + str(s, "id")));
        o.addProperty("slogan", str(s, "slogan"));
        JsonArray sections = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("sections")) {
            JsonObject m = movies.get(e.getAsString());
            JsonObject sec = new JsonObject();
            sec.addProperty("id", e.getAsString());
            sec.addProperty("title", m != null ? str(m, "name") : e.getAsString());
            sec.addProperty("imgUrl", img(e.getAsString()));
            sec.addProperty("action", "OPEN_DETAIL");
            sec.addProperty("chargeType", m != null && m.has("chargeType") ? str(m, "chargeType") : "0");
            sections.add(sec);
        }
        o.add("sections", sections);
        o.addProperty("specialId", str(s, "id"));
        o.addProperty("specialTemplateName", "1".equals(str(s, "exhibition")) ? "video" : "poster");
        return o;
    }

    /**
     * CourseClass by dateType: "1" month (no courseId: the course list; courseId: up to 4 weeks of
     * it), "2" week (day = day index 1..7), "3" kindergarten (the class for the child's age).
     */
    JsonObject courses(Map<String, String> q) {
        JsonArray list = new JsonArray();
        JsonObject parent = new JsonObject();
        String dateType = q.getOrDefault("dateType", "");
        if ("1".equals(dateType)) {
            String courseId = q.get("courseId");
            parent.addProperty("className", "月课程");
            for (JsonElement e : catalog.getAsJsonArray("monthCourses")) {
                JsonObject c = e.getAsJsonObject();
                if (any(courseId)) {
                    list.add(course(c, null, new JsonArray()));
                } else if (str(c, "courseid").equals(courseId)) {
                    JsonArray weeks = c.getAsJsonArray("weeks");
                    for (int w = 0; w < Math.min(4, weeks.size()); w++) {
                        list.add(course(c, String.valueOf(w + 1), weeks.get(w).getAsJsonArray()));
                    }
                }
            }
        } else if ("2".equals(dateType)) {
            String day = q.getOrDefault("day", "1");
            parent.addProperty("className", "周课程");
            parent.addProperty("day", day);
            JsonObject week = catalog.getAsJsonObject("weekCourses");
            if (week.has(day)) {
                for (JsonElement e : week.getAsJsonArray(day)) {
                    list.add(course(e.getAsJsonObject(), null, e.getAsJsonObject().getAsJsonArray("ids")));
                }
            }
        } else if ("3".equals(dateType)) {
            int age = ageOfBirthday(q.get("age"));
            JsonObject chosen = null;
            for (JsonElement e : catalog.getAsJsonArray("kindergarten")) {
                if (chosen == null || intOr(str(e.getAsJsonObject(), "minAge"), 0) <= age) {
                    chosen = e.getAsJsonObject();
                }
            }
            if (chosen != null) {
                parent.addProperty("className", str(chosen, "className"));
                for (JsonElement e : chosen.getAsJsonArray("courses")) {
                    list.add(course(e.getAsJsonObject(), null, e.getAsJsonObject().getAsJsonArray("ids")));
                }
            }
        }
        JsonObject cc = new JsonObject();
        cc.add("parent", parent);
        cc.add("courselist", list);
        return cc;
    }

    private JsonObject course(JsonObject c, String weekId, JsonArray ids) {
        JsonObject o = new JsonObject();
        String id = str(c, "courseid");
        o.addProperty("weekid", weekId != null ? weekId : "");
        o.addProperty("classesName", str(c, "coursename"));
        o.addProperty("coursename", str(c, "coursename"));
        o.addProperty("courseid", id);
        o.addProperty("title", str(c, "title"));
        o.addProperty("describe", str(c, "describe"));
        o.addProperty("courseimage", img("course_" + id));
        o.addProperty("image", img("course_" + id + (weekId != null ? "_" + weekId : "")));
        JsonArray programs = new JsonArray();
        for (JsonElement e : ids) {
            if (movies.containsKey(e.getAsString())) {
                programs.add(detail(movies.get(e.getAsString())));
            }
        }
        o.add("programlist", programs);
        return o;
    }

    /** Config for the child's sex and age in years (-1 = unknown, taken as 3). */
    JsonObject config(String sex, int age) {
        JsonObject c = catalog.getAsJsonObject("config").deepCopy();
        JsonArray all = c.getAsJsonArray("suggestions");
        JsonObject chosen = all.get(all.size() - 1).getAsJsonObject();
        for (int i = all.size() - 1; i >= 0; i--) {
            if ((age < 0 ? 3 : age) <= intOr(str(all.get(i).getAsJsonObject(), "maxAge"), 99)) {
                chosen = all.get(i).getAsJsonObject();
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("agegroup", str(chosen, "agegroup"));
        s.addProperty("img", img("2".equals(sex) ? "suggest_girl" : "suggest_boy"));
        s.addProperty("suggestduration", chosen.get("suggestduration").getAsInt());
        s.addProperty("watchsugestion", str(chosen, "watchsugestion"));
        c.add("suggestions", s);
        c.addProperty("homeid", str(catalog, "homeid"));
        c.addProperty("allcontenthomeid", str(catalog, "allcontenthomeid"));
        return c;
    }

    /** Settings whose sex ("0" = any) and age range fit, in catalog order. */
    JsonArray settings(String sex, int age) {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalog.getAsJsonArray("settings")) {
            JsonObject s = e.getAsJsonObject();
            if ((str(s, "sex").equals("0") || str(s, "sex").equals(sex))
                    && intOr(str(s, "minAge"), 0) <= age && age <= intOr(str(s, "maxAge"), 99)) {
                JsonObject o = new JsonObject();
                o.addProperty("name", str(s, "name"));
                o.addProperty("actiontype", str(s, "actiontype"));
                JsonObject p = new JsonObject();
                p.addProperty("id", str(s, "id"));
                o.add("actionpara", p);
                o.addProperty("imgurl", img(str(s, "img")));
                list.add(o);
            }
        }
        return list;
    }

    // ---- helpers

    /** Whole years from a yyyyMMdd birthday to today; -1 when absent or unreadable. */
    static int ageOfBirthday(String birthday) {
        try {
            LocalDate born = LocalDate.parse(birthday, DateTimeFormatter.BASIC_ISO_DATE);
            return Period.between(born, LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private String menuName(String topicId) {
        for (JsonElement e : catalog.getAsJsonArray("menus")) {
            if (str(e.getAsJsonObject(), "id").equals(topicId)) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return topicId;
    }

    private String title(String list, String id) {
        for (JsonElement e : catalog.getAsJsonObject("searchClass").getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return str(e.getAsJsonObject(), "title");
            }
        }
        return "";
    }

    private JsonArray page(String pageId) {
        JsonObject pages = catalog.getAsJsonObject("pages");
        return pageId != null && pages.has(pageId) ? pages.getAsJsonArray(pageId) : new JsonArray();
    }

    private String host() {
        return http != null ? "http://127.0.0.1:" + port() : "http://127.0.0.1";
    }

    private String img(String name) {
        return name.startsWith("http") ? name : host() + "/img/" + name + ".png";
    }

    private static JsonObject ok(Map<String, String> q, JsonElement data, int total) {
        JsonObject r = new JsonObject();
        r.addProperty("status", 0);
        r.addProperty("message", "");
        r.addProperty("v", 0);
        r.addProperty("pageID", intOr(q.get("pageId"), 0));
        r.add("data", data);
        r.addProperty("totalNumber", total);
        return r;
    }

    private static JsonObject fail(Map<String, String> q, String message) {
        JsonObject r = ok(q, null, 0);
        r.addProperty("status", 1);
        r.addProperty("message", message);
        return r;
    }

    private static boolean any(String id) {
        return id == null || id.isEmpty() || id.equals("0") || id.equals("-1");
    }

    private static boolean contains(JsonArray arr, String value) {
        for (JsonElement e : arr) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int intOr(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return q;
    }

    /** A 320x180 PNG of one colour, picked from the name so posters tell apart. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 180; y++) {
            for (int x = 0; x < 320; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
