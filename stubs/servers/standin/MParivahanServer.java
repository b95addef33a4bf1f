// Stand-in for the mParivahan sign-in service that the app calls, for runs and tests on this
// machine: OTP login of registered numbers, sign-up of new ones and the token for the RTO API.
// Each OTP is random and is written to the log (stdout and target/mparivahan-otp.log), where a
// user reads it as from an SMS.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class MParivahanServer implements AutoCloseable {
    public static final Path OTP_LOG = Path.of("target", "mparivahan-otp.log");
    private static final String REGISTERED = "stubs/servers/data/registered_numbers.txt";
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Map<String, String> names = new HashMap<>();
    private final Map<String, String> pendingOtps = new HashMap<>();
    private final Map<String, String> verifiedNewUsers = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    private MParivahanServer(int port) throws IOException {
        for (String line : Files.readAllLines(Path.of(REGISTERED))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                String[] fields = line.split(",", 2);
                names.put(fields[0].trim(), fields[1].trim());
            }
        }
        Files.createDirectories(OTP_LOG.getParent());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** Starts on the given port (0 picks a free one). */
    public static MParivahanServer start(int port) throws IOException {
        return new MParivahanServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!"POST".equals(exchange.getRequestMethod())) {
            RtoServer.send(exchange, 405, "");
            return;
        }
        switch (path) {
            case "user/login-otpv1": loginOtp(exchange, json(body, "mobile_number")); break;
            case "user/check-registrationv1": checkRegistration(exchange, json(body, "mobile_number")); break;
            case "user/verify-otp": verifyOtp(exchange, RtoServer.parameter(body, "mobile_number"), RtoServer.parameter(body, "otp")); break;
            case "user/register": register(exchange, RtoServer.parameter(body, "name"), RtoServer.parameter(body, "mobile_number")); break;
            case "user/login-success": loginSuccess(exchange, RtoServer.parameter(body, "mobile_number"), RtoServer.parameter(body, "otp")); break;
            case "rc/vt-enc": vtEnc(exchange, json(body, "mobile_number"), json(body, "auth_token")); break;
            default: RtoServer.send(exchange, 404, "");
        }
    }

    private void loginOtp(HttpExchange exchange, String number) throws IOException {
        if (!validNumber(number)) {
            reply(exchange, error("Please enter a valid mobile number"));
        } else if (!names.containsKey(number)) {
            reply(exchange, error("Your mobile number is not register with us. Please Sign Up!"));
        } else {
            sendOtp(number);
            JsonObject answer = success("OTP sent");
            answer.addProperty("name", names.get(number));
            answer.addProperty("is_ekyc", 0);
            reply(exchange, answer);
        }
    }

    private void checkRegistration(HttpExchange exchange, String number) throws IOException {
        if (!validNumber(number)) {
            reply(exchange, error("Please enter a valid mobile number"));
            return;
        }
        boolean registered = names.containsKey(number);
        if (!registered) {
            sendOtp(number);
        }
        JsonObject answer = success(registered ? "Already registered" : "OTP sent");
        answer.addProperty("isRegistered", registered ? 1 : 0);
        reply(exchange, answer);
    }

    private void verifyOtp(HttpExchange exchange, String number, String otp) throws IOException {
        if (otp == null || !otp.equals(pendingOtps.get(number))) {
            reply(exchange, error("Invalid OTP"));
            return;
        }
        pendingOtps.remove(number);
        verifiedNewUsers.put(number, otp);
        JsonObject answer = success("OTP verified");
        answer.addProperty("otp", otp);
        reply(exchange, answer);
    }

    private void register(HttpExchange exchange, String name, String number) throws IOException {
        if (!verifiedNewUsers.containsKey(number) || name == null || name.isEmpty()) {
            reply(exchange, error("Please verify your mobile number first"));
            return;
        }
        verifiedNewUsers.remove(number);
        names.put(number, name);
        reply(exchange, loggedIn(number));
    }

    private void loginSuccess(HttpExchange exchange, String number, String otp) throws IOException {
        if (!names.containsKey(number) || otp == null || !otp.equals(pendingOtps.get(number))) {
            reply(exchange, error("Invalid OTP"));
            return;
        }
        pendingOtps.remove(number);
        reply(exchange, loggedIn(number));
    }

    /** The token for the RTO API: derived from the number and the token this service issued. */
    private void vtEnc(HttpExchange exchange, String number, String authToken) throws IOException {
        if (authToken == null || !authToken.equals(tokens.get(number))) {
            RtoServer.send(exchange, 401, "");
            return;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((number + ":" + authToken).getBytes(StandardCharsets.UTF_8));
            RtoServer.send(exchange, 200, Base64.getEncoder().encodeToString(digest));
        } catch (Exception e) {
            RtoServer.send(exchange, 500, "");
        }
    }

    private JsonObject loggedIn(String number) {
        String token = UUID.randomUUID().toString();
        tokens.put(number, token);
        JsonObject user = new JsonObject();
        user.addProperty("name", names.get(number));
        user.addProperty("mobile_number", number);
        user.addProperty("token", token);
        JsonObject answer = success("Logged in");
        answer.addProperty("token", token);
        answer.add("user_info", user);
        return answer;
    }

    private void sendOtp(String number) throws IOException {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        pendingOtps.put(number, otp);
        String line = "OTP for " + number + ": " + otp;
        System.out.println("[mParivahan] " + line);
        Files.writeString(OTP_LOG, line + System.lineSeparator(), StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    /** The newest OTP the log holds for the number, as a user reads it from the SMS. */
    public static String lastOtpFor(String number) throws IOException {
        String otp = null;
        if (!Files.exists(OTP_LOG)) {
            return null;
        }
        for (String line : Files.readAllLines(OTP_LOG)) {
            if (line.startsWith("OTP for " + number + ": ")) {
                otp = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return otp;
    }

    private static boolean validNumber(String number) {
        return number != null && number.matches("[6-9][0-9]{9}");
    }

    private static JsonObject success(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("msg", message);
        return answer;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        answer.addProperty("msg", message);
        return answer;
    }

    private String json(String body, String name) {
        try {
            JsonObject object = gson.fromJson(body, JsonObject.class);
            return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private void reply(HttpExchange exchange, JsonObject answer) throws IOException {
        RtoServer.send(exchange, 200, gson.toJson(answer));
    }
}
