/*
 * Stand-in for the merchant back-end, which can't be had here: a JDK HttpServer on 127.0.0.1 with
 * its state in memory, seeded from stubs/data/seed.json. Paths are the API method names, and files/
 * serves the images it keeps (and one plain picture, placeholder.png, for each image path that
 * the seed names); every answer is computed from the state and writes change it.
 * start() points the app at it through the system property merchant.api.url.
 */
package com.xy.chj.merchant.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

public class ApiServer {

    public static final String URL_PROPERTY = "merchant.api.url";

    /** The server's data: admins, shops and what each area adds. */
    public final JsonObject state;
    private final Map<String, Function<Map<String, String>, JsonObject>> calls = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    private final Set<String> seededImages = new HashSet<>();
    private HttpServer server;
    /** The stand-in's files; the tests run in the project's directory. */
    private static final Path DATA = Paths.get("stubs", "data").toAbsolutePath();

    public ApiServer() throws IOException {
        state = JsonParser.parseString(Files.readString(DATA.resolve("seed.json"))).getAsJsonObject();
        collectImages(state);
        AccountCalls.register(this);
        HomeCalls.register(this);
        OrderCalls.register(this);
        GoodsCalls.register(this);
        GoodsEditCalls.register(this);
        ReviewCalls.register(this);
        StoreCalls.register(this);
        StatisticsCalls.register(this);
        RevenueCalls.register(this);
    }

    public void on(String name, Function<Map<String, String>, JsonObject> call) {
        calls.put(name, call);
    }

    public ApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.createContext("/files/", this::serveFile);
        server.start();
        System.setProperty(URL_PROPERTY, baseUrl());
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Sends a new six-digit code to the phone; the code is what the merchant would read in the SMS. */
    public String issueCode(String tel) {
        String code = String.valueOf(100000 + new java.security.SecureRandom().nextInt(900000));
        smsCodes.put(tel, code);
        return code;
    }

    /** The last code sent to the phone, as the merchant reads it. */
    public String codeFor(String tel) {
        return smsCodes.get(tel);
    }

    /** Takes the code if it is the one sent to the phone; a code works once. */
    public boolean useCode(String tel, String code) {
        if (tel == null || code == null || !code.equals(smsCodes.get(tel))) {
            return false;
        }
        smsCodes.remove(tel);
        return true;
    }

    /** A path of the stand-in's as a full URL; full URLs stay as they are. */
    public String url(String path) {
        return path.startsWith("http") ? path : baseUrl() + path;
    }

    /** Keeps the bytes under files/name and returns their URL. */
    public String putFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return baseUrl() + "files/" + name;
    }

    /** The bytes served at the URL, or null. */
    public byte[] file(String url) {
        return files.get(url.substring((baseUrl() + "files/").length()));
    }

    /** The rows of the table that belong to the shop. */
    public List<JsonObject> rows(String table, String shopid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (e.getAsJsonObject().get("shopid").getAsString().equals(shopid)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    public JsonArray table(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    /** The first row of the table whose field has the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    public static JsonObject result(boolean success, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", success ? "1" : "0");
        o.addProperty("msg", msg);
        return o;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = new TreeMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (contentType != null && contentType.startsWith("application/json")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                }
            } else {
                parseForm(text, params);
            }
        }
        Function<Map<String, String>, JsonObject> call = calls.get(name);
        if (call == null && data(name) != null) {
            serveFile(exchange);
            return;
        }
        int status = 200;
        String answer;
        if (call == null) {
            status = 404;
            answer = new Gson().toJson(result(false, "no such call: " + name));
        } else {
            synchronized (this) {
                answer = new Gson().toJson(call.apply(params));
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Notes each image path (files/….png or .jpg) that the seed names. */
    private void collectImages(JsonElement e) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(field -> collectImages(field.getValue()));
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(this::collectImages);
        } else if (e.isJsonPrimitive() && e.getAsString().matches("files/.+\\.(png|jpg)")) {
            seededImages.add(e.getAsString());
        }
    }

    /**
     * Serves the files kept under files/, else the file of that path in stubs/data (pages, the
     * update), else the plain picture for an image path of the seed's.
     */
    private void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] bytes = path.startsWith("files/") ? files.get(path.substring("files/".length())) : null;
        if (bytes == null) {
            Path file = data(path);
            if (file == null && seededImages.contains(path)) {
                file = data("placeholder.png");
            }
            bytes = file == null ? null : Files.readAllBytes(file);
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The file at the path under stubs/data, or null. */
    private static Path data(String path) {
        Path file = DATA.resolve(path).normalize();
        return file.startsWith(DATA) && Files.isRegularFile(file) ? file : null;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
