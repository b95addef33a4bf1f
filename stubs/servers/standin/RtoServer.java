// Stand-in for the RTO API that the app calls (multiverse/search and multiverse/check), for runs
// and tests on this machine. It checks each request's signed token, answers from its own data
// file and encrypts its answers the way the app decrypts them, with the app's in-app keys.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Serves two loopback endpoints from data loaded once at construction: key/value pairs from the
 * XML defaults and a JSON map from vehicle number to record lists; the constructor starts the
 * server and close stops it. Each request first needs the right method and a Bearer JWT that
 * parses under an HMAC key made from the Base64-decoded api_token padded or cut to 64 bytes, uses
 * HS512, names the configured key_version and has a subject, else it gets 401 with no body. Search
 * upper-cases vehicleNum and always answers 200, with either data.result or an errors object.
 * Check decrypts the body, needs non-empty mobile_number, auth_token and encrypted_token (else
 * 400) and echoes the number. Bodies are Base64 AES/ECB/PKCS5 under the first 16 bytes of the
 * SHA-1 of s_key.
 */
public final class RtoServer implements AutoCloseable {
    private static final String DEFAULTS = "src/main/res/xml/remote_config_defaults.xml";
    private static final String VEHICLES = "stubs/servers/data/vehicles.json";
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, String> config;
    private final Map<String, List<Map<String, String>>> vehicles;

    private RtoServer(int port) throws Exception {
        config = readDefaults(new File(DEFAULTS));
        try (Reader reader = new FileReader(VEHICLES, StandardCharsets.UTF_8)) {
            vehicles = gson.fromJson(reader, new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/car/v1/multiverse/search", this::search);
        server.createContext("/car/v1/multiverse/check", this::check);
        server.start();
    }

    /** Starts on the given port (0 picks a free one). */
    public static RtoServer start(int port) throws Exception {
        return new RtoServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/car/v1/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The in-app remote config defaults, the same keys the app signs and decrypts with. */
    static Map<String, String> readDefaults(File file) throws Exception {
        NodeList entries = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getElementsByTagName("entry");
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < entries.getLength(); i++) {
            Element entry = (Element) entries.item(i);
            values.put(entry.getElementsByTagName("key").item(0).getTextContent().trim(),
                    entry.getElementsByTagName("value").item(0).getTextContent().trim());
        }
        return values;
    }

    private void search(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod()) || !authorized(exchange)) {
            send(exchange, 401, "");
            return;
        }
        String number = parameter(exchange.getRequestURI().getRawQuery(), "vehicleNum");
        List<Map<String, String>> entries = number == null ? null : vehicles.get(number.toUpperCase());
        JsonObject answer = new JsonObject();
        if (entries != null) {
            JsonObject data = new JsonObject();
            data.add("result", gson.toJsonTree(entries));
            answer.add("data", data);
        } else {
            JsonObject errors = new JsonObject();
            errors.addProperty("title", "Not found");
            errors.addProperty("code", 404);
            errors.addProperty("message", "No vehicle is registered under " + number);
            answer.add("errors", errors);
        }
        send(exchange, 200, encrypt(gson.toJson(answer)));
    }

    /** The token login: the body arrives encrypted and must carry the number and its token. */
    private void check(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod()) || !authorized(exchange)) {
            send(exchange, 401, "");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject login;
        try {
            login = gson.fromJson(decrypt(body), JsonObject.class);
        } catch (Exception e) {
            login = null;
        }
        if (login == null || !hasText(login, "mobile_number") || !hasText(login, "auth_token") || !hasText(login, "encrypted_token")) {
            send(exchange, 400, "");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("mobile_number", login.get("mobile_number").getAsString());
        send(exchange, 200, encrypt(gson.toJson(answer)));
    }

    private static boolean hasText(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() && !object.get(name).getAsString().isEmpty();
    }

    /** A valid HS512 token signed with the api_token key and carrying the current key version. */
    private boolean authorized(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return false;
        }
        try {
            byte[] keyBytes = Base64.getMimeDecoder().decode(config.get("api_token"));
            byte[] key = Arrays.copyOf(new String(keyBytes, StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8), 64);
            Jws<Claims> token = Jwts.parserBuilder().setSigningKey(Keys.hmacShaKeyFor(key)).build()
                    .parseClaimsJws(header.substring("Bearer ".length()));
            return "HS512".equals(token.getHeader().getAlgorithm())
                    && config.get("key_version").equals(token.getBody().get("keyVersion", String.class))
                    && token.getBody().getSubject() != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** The named value of a query string or form body. */
    static String parameter(String encoded, String name) {
        if (encoded == null) {
            return null;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && pair.substring(0, equals).equals(name)) {
                return URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private Cipher cipher(int mode) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(config.get("s_key").getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
        return cipher;
    }

    String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String decrypt(String text) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
