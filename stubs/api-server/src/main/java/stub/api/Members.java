// A stand-in for the app's REST API server, written for this project's tests and start command.
package stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/** Devices and their push settings, versions, sign-up mail and links, members, tokens. */
final class Members {
    private static final String LINK_BASE = "https://sp.lottery.example/app/registration";
    private static final Pattern MAIL = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}");
    private static final String[][] TARGETS = {{"31", "ジャンボ"}, {"32", "ナンバーズ"}, {"33", "その他"}};

    private record Link(String memberTorokuyoId, String urlId, String email, String nativeDeviceId, long sentAt) {
    }

    private record Session(String memberId, String deviceId) {
    }

    private final ApiServer server;
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    private final Map<String, String> deviceByToken = new HashMap<>();
    private final Map<String, JsonObject> settingsByDevice = new HashMap<>();
    private final Map<String, Link> links = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, String> rememberMe = new HashMap<>();
    private final Map<String, String> oneTimeTokens = new HashMap<>();
    private long nextMemberId;

    Members(ApiServer server) {
        this.server = server;
        for (JsonElement e : server.seed("members.json").getAsJsonArray("members")) {
            members.put(ApiServer.s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
            nextMemberId = Math.max(nextMemberId, Long.parseLong(ApiServer.s(e.getAsJsonObject(), "id")) + 1);
        }
        server.route("POST", "v1/devices", this::registerDevice);
        server.route("GET", "v1/devices/([^/]+)/settings", this::getSettings);
        server.route("POST", "v1/devices/([^/]+)/settings", this::postSettings);
        server.route("GET", "v1/versions", this::versions);
        server.route("POST", "v1/users/guideMailSend", this::guideMailSend);
        server.route("POST", "v1/users/checkURLValid", this::checkUrlValid);
        server.route("POST", "v1/users/register", this::register);
        server.route("POST", "v1/users/login", this::login);
        server.route("POST", "v1/tokens", this::refresh);
        server.route("POST", "v1/users/me/logout", this::logout);
        server.route("GET", "v1/users/me2", this::me);
        server.route("POST", "v1/oneTimeTokens2", this::oneTimeToken);
    }

    boolean exists(String memberId) {
        return members.containsKey(memberId);
    }

    JsonObject get(String memberId) {
        return members.get(memberId);
    }

    // ---- devices

    private JsonElement registerDevice(ApiServer.Req r) throws IOException {
        String token = r.str("registration_token");
        String deviceId = deviceByToken.get(token);
        if (deviceId == null) {
            do {
                // 32 characters: the app shows the device id as its support id, split 16/16.
                deviceId = ApiServer.randomDigits(32);
            } while (settingsByDevice.containsKey(deviceId));
            deviceByToken.put(token, deviceId);
            settingsByDevice.put(deviceId, defaultSettings());
        }
        return ApiServer.obj("device_id", deviceId);
    }

    private static JsonObject defaultSettings() {
        JsonArray targets = new JsonArray();
        for (String[] t : TARGETS) {
            targets.add(ApiServer.obj("type", t[0], "name", t[1], "is_enabled", true));
        }
        return ApiServer.obj("notification_type", "1", "notification_targets", targets);
    }

    private JsonObject settings(String deviceId) {
        JsonObject s = settingsByDevice.get(deviceId);
        if (s == null) {
            throw ApiError.notFound("デバイス");
        }
        return s;
    }

    private JsonElement getSettings(ApiServer.Req r) {
        server.optionalMember(r);
        return settings(r.path(1)).deepCopy();
    }

    private JsonElement postSettings(ApiServer.Req r) throws IOException {
        server.optionalMember(r);
        applySettings(settings(r.path(1)), r);
        return null;
    }

    /** Takes notification_type and the listed targets; targets not listed keep their value. */
    private static void applySettings(JsonObject settings, ApiServer.Req r) throws IOException {
        String type = r.str("notification_type");
        if (!type.matches("[123]")) {
            throw ApiError.invalid("notification_type");
        }
        JsonArray given = r.array("notification_targets");
        Map<String, Boolean> changes = new HashMap<>();
        for (JsonElement e : given) {
            JsonObject t = e.isJsonObject() ? e.getAsJsonObject() : null;
            String code = t == null ? null : ApiServer.s(t, "type");
            if (code == null || !code.matches("3[123]") || !t.has("is_enabled") || t.get("is_enabled").isJsonNull()) {
                throw ApiError.invalid("notification_targets");
            }
            changes.put(code, t.get("is_enabled").getAsBoolean());
        }
        settings.addProperty("notification_type", type);
        for (JsonElement e : settings.getAsJsonArray("notification_targets")) {
            JsonObject t = e.getAsJsonObject();
            Boolean enabled = changes.get(ApiServer.s(t, "type"));
            if (enabled != null) {
                t.addProperty("is_enabled", enabled);
            }
        }
    }

    private JsonElement versions(ApiServer.Req r) {
        String os = r.q("os");
        if (!"android".equals(os) && !"ios".equals(os)) {
            throw ApiError.invalid("os");
        }
        return ApiServer.obj("required_version", server.requiredVersion, "latest_version", server.latestVersion);
    }

    // ---- sign-up mail, link check, registration

    private JsonElement guideMailSend(ApiServer.Req r) throws IOException {
        String email = r.str("email").trim().toLowerCase(Locale.ROOT);
        if (email.length() > 256 || !MAIL.matcher(email).matches()) {
            throw ApiError.invalid("email");
        }
        String nativeDeviceId = r.str("native_device_id");
        String memberTorokuyoId;
        do {
            memberTorokuyoId = ApiServer.randomDigits(12);
        } while (links.containsKey(memberTorokuyoId));
        Link link = new Link(memberTorokuyoId, ApiServer.randomHex(16), email, nativeDeviceId,
                ApiServer.nowSeconds());
        links.put(memberTorokuyoId, link);
        // The sign-up is kept beside the mail too, so a later stand-in (a run of its own) still knows the link.
        Files.createDirectories(server.mailDir);
        Files.writeString(server.mailDir.resolve(memberTorokuyoId + ".json"), ApiServer.GSON.toJson(link));

        String url = LINK_BASE + "?para1=" + enc(memberTorokuyoId) + "&para2=" + enc(nativeDeviceId)
                + "&para3=" + enc(email) + "&id=" + enc(link.urlId);
        Files.createDirectories(server.mailDir);
        Path file = server.mailDir.resolve(email.replaceAll("[^A-Za-z0-9@._+-]", "_") + ".txt");
        Files.writeString(file, "To: " + email + "\nSubject: 会員登録のご案内\n\n"
                + "以下のURLから会員登録を続けてください（" + server.linkMinutes + "分間有効）。\n" + url + "\n");
        System.out.println("Sign-up mail to " + email + " (" + file + "): " + url);
        return null;
    }

    private static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    /** The link of a member_torokuyo_id; e.mb.O8140 when unknown, mismatched or expired. */
    private Link link(String memberTorokuyoId, String urlId) {
        Link link = links.computeIfAbsent(memberTorokuyoId, this::savedLink);
        if (link == null || (urlId != null && !link.urlId.equals(urlId))) {
            throw expired();
        }
        return link;
    }

    /** A sign-up an earlier stand-in wrote into the mail folder; null when there is none. */
    private Link savedLink(String memberTorokuyoId) {
        Path file = memberTorokuyoId.matches("\\d+") ? server.mailDir.resolve(memberTorokuyoId + ".json") : null;
        if (file == null || !Files.isRegularFile(file)) {
            return null;
        }
        try {
            return ApiServer.GSON.fromJson(Files.readString(file), Link.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A link lasts api.stub.linkMinutes from its mail, as the stand-in checking it is set. */
    private boolean expired(Link link) {
        return link.sentAt + server.linkMinutes * 60 <= ApiServer.nowSeconds();
    }

    private static ApiError expired() {
        return ApiError.badRequest("e.mb.O8140", "URLの有効期限が切れています。もう一度メールアドレスを登録してください。");
    }

    private JsonObject byEmail(String email) {
        for (JsonObject m : members.values()) {
            if (ApiServer.s(m, "email").equalsIgnoreCase(email)) {
                return m;
            }
        }
        return null;
    }

    private JsonElement checkUrlValid(ApiServer.Req r) throws IOException {
        Link link = link(r.str("member_torokuyo_id"), r.str("kgntk_url_id"));
        if (byEmail(link.email) != null) {
            throw ApiError.badRequest("e.mb.O8139", "このメールアドレスは登録済みです。ログインしてください。");
        }
        if (expired(link)) {
            throw expired();
        }
        return null;
    }

    private JsonElement register(ApiServer.Req r) throws IOException {
        String email = r.str("email").trim();
        for (String field : new String[] {"password", "secret_question", "secret_question_answer", "last_name",
                "first_name", "last_name_kana", "first_name_kana", "telephone_number", "pstl3_code", "pstl4_code",
                "notification_type", "member_torokuyo_id"}) {
            r.str(field);
        }
        if (byEmail(email) != null) {
            throw ApiError.badRequest("e.mb.O8122", "このメールアドレスは既に会員登録されています。ログインしてください。");
        }
        Link link = link(r.str("member_torokuyo_id"), null);
        if (expired(link)) {
            throw expired();
        }
        if (!link.email.equalsIgnoreCase(email)) {
            throw ApiError.invalid("email");
        }
        String deviceId = r.optStr("device_id");
        if (deviceId != null && settingsByDevice.containsKey(deviceId)) {
            applySettings(settingsByDevice.get(deviceId), r);
        }
        String id = Long.toString(nextMemberId++);
        members.put(id, ApiServer.obj("id", id, "email", link.email, "password", r.str("password"),
                "last_name", r.str("last_name"), "first_name", r.str("first_name"), "picture", "", "prefecture_id", "",
                "virtual_point_card_number", "98000100" + ApiServer.randomDigits(8)));
        System.out.println("Registered member " + id + " <" + link.email + ">");
        return null;
    }

    // ---- login and tokens

    private JsonElement login(ApiServer.Req r) throws IOException {
        JsonObject m = byEmail(r.str("email").trim());
        String password = r.str("password");
        if (m == null || !MessageDigest.isEqual(ApiServer.s(m, "password").getBytes(StandardCharsets.UTF_8),
                password.getBytes(StandardCharsets.UTF_8))) {
            throw ApiError.badRequest("e.mb.O8003", "メールアドレスまたはパスワードが正しくありません。");
        }
        String memberId = ApiServer.s(m, "id");
        String refreshToken = ApiServer.randomHex(32);
        refreshTokens.put(refreshToken, new Session(memberId, r.optStr("device_id")));
        return tokens(memberId, refreshToken, r.optStr("remember_me"));
    }

    private JsonElement refresh(ApiServer.Req r) throws IOException {
        String refreshToken = r.optStr("refresh_token");
        Session session = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (session == null || !members.containsKey(session.memberId)) {
            throw ApiError.badRequest("e.IS.O8007", "ログインの有効期限が切れました。再度ログインしてください。");
        }
        return tokens(session.memberId, refreshToken, r.optStr("remember_me"));
    }

    /** access_token, refresh_token and remember_me; a remember_me the member already holds is kept. */
    private JsonObject tokens(String memberId, String refreshToken, String remember) {
        if (remember == null || !memberId.equals(rememberMe.get(remember))) {
            remember = ApiServer.randomHex(24);
            rememberMe.put(remember, memberId);
        }
        return ApiServer.obj("access_token", Jwt.issue(memberId, ApiServer.nowSeconds(), server.accessTokenSeconds),
                "refresh_token", refreshToken, "remember_me", remember);
    }

    private JsonElement logout(ApiServer.Req r) throws IOException {
        String memberId = server.member(r);
        String deviceId = r.optStr("device_id");
        refreshTokens.values().removeIf(s -> s.memberId.equals(memberId)
                && (deviceId == null || deviceId.isEmpty() || deviceId.equals(s.deviceId)));
        String remember = r.optStr("remember_me");
        if (remember != null && memberId.equals(rememberMe.get(remember))) {
            rememberMe.remove(remember);
        }
        return null;
    }

    private JsonElement me(ApiServer.Req r) {
        JsonObject m = members.get(server.member(r));
        return ApiServer.obj("name", ApiServer.s(m, "last_name") + " " + ApiServer.s(m, "first_name"),
                "picture", ApiServer.s(m, "picture"), "prefecture_id", ApiServer.s(m, "prefecture_id"));
    }

    private JsonElement oneTimeToken(ApiServer.Req r) {
        String memberId = server.member(r);
        String token = ApiServer.randomHex(24);
        oneTimeTokens.put(token, memberId);
        return ApiServer.obj("one_time_token", token);
    }
}
