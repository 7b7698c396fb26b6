// A stand-in for the app's REST API server, written for this project's tests and start command.
package stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Points (balances worked out from each member's point history), missions and their progress per
 * member, and notices with their read state per device. Seeds: points.json, missions.json,
 * notices.json.
 */
final class Rewards {
    private static final String[] UNREACH = {"id", "challenging_period", "title", "reach_conditions_amount",
        "reach_amount", "reach_conditions_tasks", "reach_tasks", "reward_label", "reward", "new_flag", "icon",
        "forced_stop_flag"};
    private static final String[] UNRECEIVED = {"id", "challenging_period", "title", "reward_label", "reward",
        "received_enable_flag", "icon", "before_lottery_flag", "lottery_result"};
    private static final String[] RECEIVED = {"id", "challenging_period", "title", "reward_label", "reward", "icon"};
    private static final String[] SCHEDULE = {"title", "reach_conditions_amount", "reach_conditions_tasks", "icon",
        "reward_label", "reward"};
    private static final int SCHEDULE_SHOWN = 3;
    private static final Comparator<JsonObject> CHRONOLOGICAL = Comparator.comparing((JsonObject h) -> ApiServer.s(h, "date"))
            .thenComparingLong(h -> h.get("id").getAsLong());
    private static final JsonObject NO_PROGRESS = JsonParser.parseString("{\"state\": \"unreach\", \"reach_amount\": \"0\","
            + " \"reach_tasks\": \"0\", \"seen_amount\": \"0\", \"seen_tasks\": \"0\", \"received_enable_flag\": \"1\","
            + " \"before_lottery_flag\": \"0\", \"lottery_result\": \"0\"}").getAsJsonObject();

    private final ApiServer server;
    private final Map<String, List<JsonObject>> history = new HashMap<>();
    private final Map<String, JsonObject> missions = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonObject>> progress = new HashMap<>();
    private final Map<String, Set<String>> missionsSeen = new HashMap<>();
    private final List<JsonObject> notices = new ArrayList<>();
    private final Map<String, Set<String>> noticesRead = new HashMap<>();
    private long nextHistoryId;

    Rewards(ApiServer server) {
        this.server = server;
        history.putAll(ApiServer.as(server.seed("points.json").get("history"), new TypeToken<Map<String, List<JsonObject>>>() { }));
        history.values().forEach(list -> list.forEach(h -> nextHistoryId = Math.max(nextHistoryId, h.get("id").getAsLong() + 1)));
        JsonObject seed = server.seed("missions.json");
        seed.getAsJsonArray("missions").forEach(m -> missions.put(ApiServer.s(m.getAsJsonObject(), "id"), m.getAsJsonObject()));
        progress.putAll(ApiServer.as(seed.get("progress"), new TypeToken<Map<String, Map<String, JsonObject>>>() { }));
        notices.addAll(ApiServer.as(server.seed("notices.json").get("notices"), new TypeToken<List<JsonObject>>() { }));
        notices.sort(Comparator.comparing((JsonObject n) -> ApiServer.s(n, "time")).reversed());

        server.route("GET", "v1/users/me/points2", this::points);
        server.route("GET", "v1/users/me/points/history2", this::pointsHistory);
        server.route("POST", "v1/mission/getMissionList", this::missionList);
        server.route("POST", "v1/mission/getMissionSchedule", this::missionSchedule);
        server.route("POST", "v1/mission/getMissionDetail", this::missionDetail);
        server.route("POST", "v1/mission/updateMissionPoint", this::updateMissionPoint);
        server.route("POST", "v1/mission/getRewardQRCode", this::rewardQrCode);
        server.route("POST", "v1/mission/getMissionUnreadState", this::missionUnreadState);
        server.route("POST", "v1/users/getNotificationList", this::notificationList);
        server.route("POST", "v1/users/getNotificationUnreadState", this::notificationUnreadState);
    }

    // ---- points

    private List<JsonObject> historyOf(String memberId) {
        return history.computeIfAbsent(memberId, k -> new ArrayList<>());
    }

    private static LocalDate expiry(JsonObject h) {
        String v = ApiServer.s(h, "expires");
        return v == null || v.isEmpty() ? LocalDate.MAX : LocalDate.parse(v.substring(0, 10));
    }

    /**
     * What is left of each grant after the history's uses, cancels and losses, which take from the
     * grants of their kind (ordinary or limited) that expire first. Key: limited?, then expiry.
     */
    private Map<Boolean, TreeMap<LocalDate, Long>> balances(String memberId) {
        List<JsonObject> entries = new ArrayList<>(historyOf(memberId));
        entries.sort(CHRONOLOGICAL);
        Map<Boolean, TreeMap<LocalDate, Long>> lots = new HashMap<>();
        lots.put(false, new TreeMap<>());
        lots.put(true, new TreeMap<>());
        for (JsonObject h : entries) {
            long pts = h.get("points").getAsLong();
            TreeMap<LocalDate, Long> kind = lots.get(h.get("is_limited").getAsBoolean());
            if (pts > 0) {
                kind.merge(expiry(h), pts, Long::sum);
                continue;
            }
            LocalDate day = LocalDate.parse(ApiServer.s(h, "date").substring(0, 10));
            long owed = -pts;
            for (Map.Entry<LocalDate, Long> lot : new ArrayList<>(kind.tailMap(day, true).entrySet())) {
                long take = Math.min(owed, lot.getValue());
                owed -= take;
                if (lot.getValue() == take) {
                    kind.remove(lot.getKey());
                } else {
                    kind.put(lot.getKey(), lot.getValue() - take);
                }
                if (owed == 0) {
                    break;
                }
            }
        }
        LocalDate today = ApiServer.today();
        lots.values().forEach(kind -> kind.headMap(today, false).clear());
        return lots;
    }

    private static long total(TreeMap<LocalDate, Long> kind) {
        return kind.values().stream().mapToLong(Long::longValue).sum();
    }

    private static JsonArray details(TreeMap<LocalDate, Long> kind) {
        JsonArray out = new JsonArray();
        kind.forEach((expires, pts) -> out.add(ApiServer.obj("points", pts,
                "expires", expires.equals(LocalDate.MAX) ? "" : expires.toString())));
        return out;
    }

    private JsonElement points(ApiServer.Req r) {
        String memberId = server.member(r);
        Map<Boolean, TreeMap<LocalDate, Long>> lots = balances(memberId);
        return ApiServer.obj("virtual_point_card_number", ApiServer.s(server.members.get(memberId), "virtual_point_card_number"),
                "ordinary_total_points", total(lots.get(false)), "limited_time_total_points", total(lots.get(true)),
                "ordinary_point_details", details(lots.get(false)), "limited_time_point_details", details(lots.get(true)));
    }

    private JsonElement pointsHistory(ApiServer.Req r) {
        String memberId = server.member(r);
        Map<Boolean, TreeMap<LocalDate, Long>> lots = balances(memberId);
        List<JsonObject> newestFirst = new ArrayList<>(historyOf(memberId));
        newestFirst.sort(CHRONOLOGICAL.reversed());
        JsonObject reply = ApiServer.obj("ordinary_total_points", total(lots.get(false)),
                "limited_time_total_points", total(lots.get(true)));
        JsonArray out = new JsonArray();
        ApiServer.page(newestFirst, r, reply).forEach(h -> out.add(h.deepCopy()));
        reply.add("history", out);
        return reply;
    }

    // ---- missions

    private JsonObject mission(String id) {
        JsonObject m = missions.get(id);
        if (m == null) {
            throw ApiError.notFound("ミッション");
        }
        return m;
    }

    /** A member's progress on a mission; none yet means not reached, with nothing done. */
    private JsonObject progress(String memberId, String missionId) {
        return progress.computeIfAbsent(memberId, k -> new HashMap<>())
                .computeIfAbsent(missionId, k -> NO_PROGRESS.deepCopy());
    }

    private static boolean progressed(JsonObject p) {
        return !"received".equals(ApiServer.s(p, "state"))
                && (!ApiServer.s(p, "reach_amount").equals(ApiServer.s(p, "seen_amount"))
                || !ApiServer.s(p, "reach_tasks").equals(ApiServer.s(p, "seen_tasks")));
    }

    private JsonElement missionList(ApiServer.Req r) throws IOException {
        String memberId = server.optionalMember(r);
        Set<String> seen = missionsSeen.computeIfAbsent(r.str("native_device_id"), k -> new HashSet<>());
        JsonArray unreach = new JsonArray();
        JsonArray unreceived = new JsonArray();
        JsonArray received = new JsonArray();
        boolean notice = false;
        for (JsonObject m : missions.values()) {
            String id = ApiServer.s(m, "id");
            JsonObject row = ApiServer.obj("new_flag", seen.add(id) ? "1" : "0", "forced_stop_flag", "0");
            m.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
            JsonObject p = memberId == null ? NO_PROGRESS : progress(memberId, id);
            p.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
            notice |= memberId != null && progressed(p);
            switch (ApiServer.s(p, "state")) {
                case "unreceived" -> unreceived.add(ApiServer.pick(row, UNRECEIVED));
                case "received" -> received.add(ApiServer.pick(row, RECEIVED));
                default -> unreach.add(ApiServer.pick(row, UNREACH));
            }
        }
        return ApiServer.obj("notice_flag", notice ? "1" : "0", "unreach_list", unreach,
                "unreceived_list", unreceived, "received_list", received);
    }

    /** Missions that moved on since the member last saw this schedule, old and new progress. */
    private JsonElement missionSchedule(ApiServer.Req r) {
        String memberId = server.member(r);
        JsonArray list = new JsonArray();
        int others = 0;
        for (JsonObject m : missions.values()) {
            JsonObject p = progress(memberId, ApiServer.s(m, "id"));
            if (!progressed(p)) {
                continue;
            }
            if (list.size() < SCHEDULE_SHOWN) {
                JsonObject o = ApiServer.pick(m, SCHEDULE);
                o.add("old_reach_amount", p.get("seen_amount"));
                o.add("new_reach_amount", p.get("reach_amount"));
                o.add("old_reach_tasks", p.get("seen_tasks"));
                o.add("new_reach_tasks", p.get("reach_tasks"));
                list.add(o);
            } else {
                others++;
            }
            p.add("seen_amount", p.get("reach_amount"));
            p.add("seen_tasks", p.get("reach_tasks"));
        }
        return ApiServer.obj("other_mission_number", Integer.toString(others),
                "other_mission_flag", others > 0 ? "1" : "0", "list", list);
    }

    private JsonElement missionDetail(ApiServer.Req r) throws IOException {
        JsonObject m = mission(r.str("mission_id"));
        return ApiServer.pick(m, "title", "explanation", "reward_label", "reward", "icon", "reward_comment", "info_list");
    }

    /** The member's progress on a mission whose reward can be taken now, in the way the icon asks. */
    private JsonObject receivable(String memberId, JsonObject m, boolean points) {
        JsonObject p = progress(memberId, ApiServer.s(m, "id"));
        if (!"unreceived".equals(ApiServer.s(p, "state")) || "0".equals(ApiServer.s(p, "received_enable_flag"))
                || "1".equals(ApiServer.s(p, "lottery_result")) || "1".equals(ApiServer.s(p, "before_lottery_flag"))
                || points != "3".equals(ApiServer.s(m, "icon"))) {
            throw ApiError.badRequest("e.ms.O8301", "このミッションの特典は受け取れません。");
        }
        return p;
    }

    private JsonElement updateMissionPoint(ApiServer.Req r) throws IOException {
        String memberId = server.member(r);
        JsonObject m = mission(r.str("mission_id"));
        JsonObject p = receivable(memberId, m, true);
        if (!r.str("points").equals(ApiServer.s(m, "reward"))) {
            throw ApiError.invalid("points");
        }
        boolean limited = m.has("points_limited") && m.get("points_limited").getAsBoolean();
        LocalDate today = ApiServer.today();
        historyOf(memberId).add(ApiServer.obj("id", nextHistoryId++, "is_limited", limited, "action_type", "獲得",
                "action_name", "ミッション達成（" + ApiServer.s(m, "title") + "）", "date", today.toString(),
                "expires", today.plusDays(limited ? 90 : 365).toString(), "points", Long.parseLong(ApiServer.s(m, "reward"))));
        p.addProperty("state", "received");
        return null;
    }

    private JsonElement rewardQrCode(ApiServer.Req r) throws IOException {
        String memberId = server.member(r);
        JsonObject m = mission(r.str("mission_id"));
        receivable(memberId, m, false);
        String base = "MSN-" + ApiServer.s(m, "id") + "-" + memberId;
        return ApiServer.obj("qr_string", base + "-" + checkDigits(base));
    }

    private static String checkDigits(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().withUpperCase().formatHex(d, 0, 4);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonElement missionUnreadState(ApiServer.Req r) throws IOException {
        Set<String> seen = missionsSeen.getOrDefault(r.str("native_device_id"), Set.of());
        return unreadState(!seen.containsAll(missions.keySet()));
    }

    // ---- notices

    private JsonElement notificationList(ApiServer.Req r) throws IOException {
        Set<String> read = noticesRead.computeIfAbsent(r.str("native_device_id"), k -> new HashSet<>());
        JsonArray out = new JsonArray();
        for (JsonObject n : notices) {
            JsonObject o = n.deepCopy();
            read.add(ApiServer.s(o, "id"));
            o.remove("id");
            out.add(o);
        }
        return ApiServer.obj("notifications", out);
    }

    private JsonElement notificationUnreadState(ApiServer.Req r) throws IOException {
        Set<String> read = noticesRead.getOrDefault(r.str("native_device_id"), Set.of());
        return unreadState(notices.stream().anyMatch(n -> !read.contains(ApiServer.s(n, "id"))));
    }

    private static JsonObject unreadState(boolean unread) {
        return ApiServer.obj("unread_state", unread ? "1" : "0");
    }
}
