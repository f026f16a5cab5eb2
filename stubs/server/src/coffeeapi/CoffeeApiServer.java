/*
 * Each request goes through handle. Any path under /images/ gets the same PNG. For other requests
 * the form body is parsed, then, under the server's lock, the request gets either the fail status
 * or an answer built by answer (GET routes) or post (POST routes, which append to the state arrays
 * through store). A null answer becomes a 404, and a RuntimeException becomes a 500 carrying its
 * text. Lookups compare fields as strings through whereArray, so ids stored as JSON numbers still
 * match string arguments.
 */
package coffeeapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A small working replacement of the app's REST server (its hosts do not exist here). It keeps its
 * state in memory, loaded from coffee-data.json beside it, and computes every answer from that
 * state and the request. The app reaches it through the JVM's proxy setting, which startForApp
 * points at it, so the URLs in the app stay as they are.
 */
public class CoffeeApiServer {

    private static final File DATA = new File("stubs/server/coffee-data.json");
    private static final File IMAGE = new File("stubs/server/placeholder.png");
    private static CoffeeApiServer running;

    private final HttpServer http;
    private JsonObject state;
    private int failing;

    private CoffeeApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the server once for this JVM (or reuses it), loads its state afresh from the data
     * file, and points the JVM's proxy settings at it.
     */
    public static synchronized CoffeeApiServer startForApp() throws IOException {
        if (running == null) {
            running = new CoffeeApiServer();
        }
        running.load();
        String port = String.valueOf(running.http.getAddress().getPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "");
        // https goes to it too, so no request of the app leaves this machine (it refuses them)
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        return running;
    }

    private synchronized void load() throws IOException {
        failing = 0;
        state = new JsonParser().parse(new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The stored items of one kind, e.g. "notes"; for tests that check what a post stored. */
    public synchronized JsonArray all(String kind) {
        return state.getAsJsonArray(kind).deepCopy();
    }

    /**
     * Until the next startForApp, answers every request but images with this status and a body
     * that is no JSON: an error status, or 200 for an answer the app cannot parse.
     */
    public synchronized void fail(int status) {
        failing = status;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", Files.readAllBytes(IMAGE.toPath()));
                return;
            }
            Map<String, String> form = form(exchange);
            JsonObject answer;
            synchronized (this) {
                if (failing != 0) {
                    send(exchange, failing, "text/plain", "unavailable".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                // Building the answer stays inside the lock because post changes state, while all,
                // fail and load read or replace it under the same monitor.
                answer = answer(exchange.getRequestMethod(), path.split("/"), form);
            }
            if (answer == null) {
                send(exchange, 404, "application/json", "{\"error\":true}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The answer to one request, by its path segments: p[1] is "public", "rest_api" or "v1".
     */
    private JsonObject answer(String method, String[] p, Map<String, String> form) {
        // The path "/public/comments/list/7" splits into "", "public", "comments", "list", "7",
        // which gives the route public/comments, arg "list" and p[4] "7"; a path with fewer
        // segments leaves arg null, and a null arg matches no item.
        String route = p.length > 2 ? p[1] + "/" + p[2] : p.length > 1 ? p[1] : "";
        String arg = p.length > 3 ? p[3] : null;
        if (method.equals("POST")) {
            return post(route, form);
        }
        switch (route) {
            case "public/getBanner":
                return result(state.getAsJsonArray("banners"));
            case "public/topfive_nguliklist":
                return result(topFiveNotes());
            case "public/topfive_listevent":
                return result(first(state.getAsJsonArray("events"), 5));
            case "public/listartikel":
                return result(where("articles", "kode_artikel", arg));
            case "public/getMetodeSeduh":
                return result(state.getAsJsonArray("methods"));
            case "public/getCountMetodeSeduh":
                return result(counted("methods", "countMetode", "notes", "id_metode"));
            case "public/nguliklist":
                return result(shown(whereArray(state.getAsJsonArray("notes"), "id_metode", p.length > 4 ? p[4] : null)));
            case "public/catatanSeduhByUser": {
                JsonObject user = user(arg);
                return result(shown(user == null ? new JsonArray() : where("notes", "id_user", user.get("id").getAsString())));
            }
            case "public/userlist": {
                JsonObject user = user(arg);
                JsonArray found = new JsonArray();
                if (user != null) {
                    found.add(user);
                }
                JsonObject answer = result(found);
                answer.addProperty("error", user == null);
                return answer;
            }
            case "public/getRegional":
                return result(counted("regions", "count_kedai", "cafes", "regional"));
            case "public/getListKedai":
                return result(where("cafes", "regional", arg));
            case "public/getAboutKedaiAK": {
                JsonObject answer = new JsonObject();
                JsonArray data = new JsonArray();
                data.add(state.getAsJsonObject("shop"));
                answer.add("data", data);
                return answer;
            }
            case "public/productlist":
                return result(where("products", "id_kedai", arg));
            case "public/listRegional":
                return result(state.getAsJsonArray("areas"));
            case "public/comments":
                if ("list".equals(arg)) {
                    return result(where("comments", "id_ngulik", p.length > 4 ? p[4] : null));
                }
                return count(where("comments", "id_ngulik", arg).size());
            case "public/getLikeSeduhan":
                return count(where("likes", "id_seduhan", arg).size());
            case "public/getValidateLike":
                return count(whereArray(where("likes", "id_seduhan", arg), "id_user", p.length > 4 ? p[4] : null).size());
            case "rest_api/public":
                return restApi(arg);
            case "v1/coffee":
                return named("listAboutCoffee", state.getAsJsonArray("coffee"));
            case "v1/about_metode":
                return named("metode", state.getAsJsonArray("tools"));
            case "v1/about_metode_detail":
                return named("metodeDetail", where("tools", "id", arg));
            default:
                return null;
        }
    }

    private JsonObject restApi(String name) {
        if ("getSolusiUsaha".equals(name)) {
            return result(state.getAsJsonArray("offers"));
        } else if ("getRoastery".equals(name)) {
            return result(state.getAsJsonArray("roasteries"));
        } else if ("getkamusKopi".equals(name)) {
            return result(state.getAsJsonArray("dictionary"));
        }
        return null;
    }

    private JsonObject post(String route, Map<String, String> form) {
        switch (route) {
            case "public/register": {
                JsonObject user = store("users", form, "nama", "alamat", "regional", "whatsapp", "instagram", "facebook", "token");
                user.addProperty("nama_kedai", form.get("username"));
                user.addProperty("koleksi_beans", "0");
                break;
            }
            case "public/updateUserToken":
                for (JsonElement user : state.getAsJsonArray("users")) {
                    JsonObject u = user.getAsJsonObject();
                    if (u.get("id").getAsString().equals(form.get("token")) || u.get("token").getAsString().equals(form.get("token"))) {
                        u.addProperty("token", form.get("username"));
                    }
                }
                break;
            case "public/postngulikNew": {
                JsonObject note = store("notes", form, "pasca_panen", "profile_roasting", "suhu", "ratio", "grind_size", "air",
                        "kopi", "timer", "fragrance", "after_taste", "notes", "status", "sweet", "sour", "floral", "spicy",
                        "salty", "berry_fruit", "citrus_fruit", "stone_fruit", "chocolate", "caramel", "smooky", "bitter",
                        "savory", "clean", "linger_finish");
                note.addProperty("id_user", form.get("token"));
                note.addProperty("id_metode", form.get("metode"));
                note.addProperty("roastedbeans", form.get("beans"));
                break;
            }
            case "public/postCommentKulikan":
                store("comments", form, "id_ngulik", "id_user", "comment");
                break;
            case "public/postLikeSeduhan":
                store("likes", form, "id_seduhan", "id_user");
                break;
            default:
                return null;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("error", false);
        return answer;
    }

    /** Adds an item of the given fields to a kind, with the next id and today's date. */
    private JsonObject store(String kind, Map<String, String> form, String... fields) {
        JsonArray items = state.getAsJsonArray(kind);
        // The new id is the largest stored id plus one, kept as a string, so an empty kind starts
        // at 1; an item without an id throws here and the request gets a 500.
        int id = 0;
        for (JsonElement item : items) {
            id = Math.max(id, item.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(id + 1));
        item.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        for (String field : fields) {
            item.addProperty(field, form.get(field));
        }
        items.add(item);
        return item;
    }

    private JsonObject user(String token) {
        JsonArray users = where("users", "token", token);
        return users.size() == 0 ? null : users.get(0).getAsJsonObject();
    }

    /** The five notes with most likes, most liked first. */
    private JsonArray topFiveNotes() {
        List<JsonObject> notes = new ArrayList<>();
        for (JsonElement note : shown(state.getAsJsonArray("notes"))) {
            notes.add(note.getAsJsonObject());
        }
        final Map<JsonObject, Integer> likes = new HashMap<>();
        for (JsonObject note : notes) {
            likes.put(note, where("likes", "id_seduhan", note.get("id").getAsString()).size());
        }
        // The notes are sorted by falling like count, and List.sort is stable, so notes with equal
        // counts keep their stored order before the first five are taken.
        notes.sort((a, b) -> likes.get(b) - likes.get(a));
        JsonArray top = new JsonArray();
        for (JsonObject note : notes.subList(0, Math.min(5, notes.size()))) {
            top.add(note);
        }
        return top;
    }

    /** Notes as the app shows them: nama is the author's name and metode the method's name. */
    private JsonArray shown(JsonArray notes) {
        JsonArray shown = new JsonArray();
        for (JsonElement element : notes) {
            JsonObject note = element.getAsJsonObject().deepCopy();
            JsonArray author = where("users", "id", note.get("id_user").getAsString());
            JsonArray method = where("methods", "id", note.get("id_metode").getAsString());
            note.addProperty("nama", author.size() == 0 ? "" : author.get(0).getAsJsonObject().get("nama").getAsString());
            note.addProperty("metode", method.size() == 0 ? "" : method.get(0).getAsJsonObject().get("nama_metode").getAsString());
            shown.add(note);
        }
        return shown;
    }

    /** Copies of a kind's items, each with countField set to how many items of other point at it. */
    private JsonArray counted(String kind, String countField, String other, String link) {
        JsonArray counted = new JsonArray();
        for (JsonElement element : state.getAsJsonArray(kind)) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty(countField, String.valueOf(where(other, link, item.get("id").getAsString()).size()));
            counted.add(item);
        }
        return counted;
    }

    private JsonArray where(String kind, String field, String value) {
        return whereArray(state.getAsJsonArray(kind), field, value);
    }

    private static JsonArray whereArray(JsonArray items, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonArray first(JsonArray items, int n) {
        JsonArray first = new JsonArray();
        for (int i = 0; i < Math.min(n, items.size()); i++) {
            first.add(items.get(i));
        }
        return first;
    }

    private static JsonObject result(JsonArray items) {
        return named("result", items);
    }

    private static JsonObject named(String key, JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add(key, items);
        return answer;
    }

    private static JsonObject count(int n) {
        JsonObject count = new JsonObject();
        count.addProperty("count", String.valueOf(n));
        JsonArray items = new JsonArray();
        items.add(count);
        JsonObject answer = result(items);
        answer.addProperty("error", false);
        return answer;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                // When eq > 0 is false, the pair has no '=' or an empty name and is dropped; a
                // name sent twice keeps its last value, and a field missing from the body is
                // stored as null.
                if (eq > 0) {
                    form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        return form;
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
