// A stand-in for the app's REST API server, written for this project's tests and start command.
package stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Each member's lottery bundles from seed/lotteries.json: the list by state, the detail of a bundle
 * or a cooperative group with its lotteries, and confirmation of results.
 */
final class Lotteries {
    /** Waiting for confirmation: "03", and "08" for Quickone. */
    private static final String WAITING = "03";
    private static final String WAITING_QUICK_ONE = "08";
    private static final String NOT_DRAWN = "02";
    private static final String[] DETAIL_FIELDS = {"id", "type", "detail_type", "sale_block_name", "name_alias",
        "serial_number", "logo_url", "thumbnail_url", "drawing_date", "confirmation_end_date", "detail_id"};

    private final ApiServer server;
    private final String winnerBookUrl;
    private final Map<String, List<JsonObject>> bundles = new HashMap<>();

    Lotteries(ApiServer server) {
        this.server = server;
        JsonObject seed = server.seed("lotteries.json");
        winnerBookUrl = ApiServer.s(seed, "lottery_winner_book_url");
        bundles.putAll(ApiServer.as(seed.get("bundles"), new TypeToken<Map<String, List<JsonObject>>>() { }));
        server.route("GET", "v1/users/me/lotteryBundles2", this::list);
        server.route("GET", "v1/users/me/lotteryBundles2/groups/(\\d{1,18})", this::group);
        server.route("GET", "v1/users/me/lotteryBundles2/(\\d{1,18})/(\\d{1,18})", this::detail);
        server.route("POST", "v1/users/me/lotteryBundles/confirm2", this::confirm);
    }

    private List<JsonObject> of(String memberId) {
        return bundles.computeIfAbsent(memberId, k -> new ArrayList<>());
    }

    private static String status(JsonObject b) {
        return ApiServer.s(b, "lottery_bundle_status");
    }

    private static boolean waiting(JsonObject b) {
        return WAITING.equals(status(b)) || WAITING_QUICK_ONE.equals(status(b));
    }

    private static boolean won(JsonObject lottery) {
        return lottery.get("winning_price").getAsLong() > 0;
    }

    /** The winnings of a bundle, one entry per prize amount with the number of tickets. */
    private static JsonArray winningLotteries(JsonObject b) {
        Map<Long, JsonObject> byPrice = new LinkedHashMap<>();
        for (JsonElement e : b.getAsJsonArray("lotteries")) {
            JsonObject l = e.getAsJsonObject();
            if (won(l)) {
                long price = l.get("winning_price").getAsLong();
                JsonObject w = byPrice.get(price);
                if (w == null) {
                    w = new JsonObject();
                    w.add("id", l.get("id"));
                    w.addProperty("winning_price", price);
                    w.addProperty("count", 0L);
                    byPrice.put(price, w);
                }
                w.addProperty("count", w.get("count").getAsLong() + l.get("count").getAsLong());
            }
        }
        JsonArray out = new JsonArray();
        byPrice.values().forEach(out::add);
        return out;
    }

    private static long purchasedCounts(JsonObject b) {
        long n = 0;
        for (JsonElement e : b.getAsJsonArray("lotteries")) {
            n += e.getAsJsonObject().get("count").getAsLong();
        }
        return n;
    }

    /** Days until the drawing for a bundle not drawn yet, else until the end of confirmation. */
    private static long daysLeft(JsonObject b) {
        String until = NOT_DRAWN.equals(status(b)) ? ApiServer.s(b, "drawing_date") : ApiServer.s(b, "confirmation_end_date");
        if (until == null) {
            return 0;
        }
        return Math.max(0, ChronoUnit.DAYS.between(ApiServer.today(), LocalDate.parse(until.substring(0, 10))));
    }

    private JsonElement list(ApiServer.Req r) {
        String memberId = server.member(r);
        Predicate<JsonObject> take = switch (r.q("state") == null ? "is_all" : r.q("state")) {
            // The list of "my lotteries": results waiting for confirmation and bundles not drawn yet.
            case "is_unconfirmed" -> b -> waiting(b) || NOT_DRAWN.equals(status(b));
            case "is_won" -> b -> !waiting(b) && winningLotteries(b).size() > 0;
            case "is_all" -> b -> true;
            default -> throw ApiError.invalid("state");
        };
        List<JsonObject> chosen = of(memberId).stream().filter(take).toList();
        JsonObject reply = new JsonObject();
        JsonArray out = new JsonArray();
        for (JsonObject b : ApiServer.page(chosen, r, reply)) {
            JsonObject item = b.deepCopy();
            item.remove("lotteries");
            item.addProperty("purchased_counts", purchasedCounts(b));
            item.addProperty("days_left", daysLeft(b));
            item.add("winning_lotteries", winningLotteries(b));
            out.add(item);
        }
        reply.addProperty("lottery_winner_book_url", winnerBookUrl);
        reply.add("lottery_bundles", out);
        return reply;
    }

    private JsonElement detail(ApiServer.Req r) {
        long id = Long.parseLong(r.path(1));
        long detailId = Long.parseLong(r.path(2));
        return detailOf(matching(server.member(r), b -> b.get("id").getAsLong() == id
                && b.get("detail_id").getAsLong() == detailId), r);
    }

    private JsonElement group(ApiServer.Req r) {
        return detailOf(matching(server.member(r), inGroup(Long.parseLong(r.path(1)))), r);
    }

    private static Predicate<JsonObject> inGroup(long groupId) {
        return b -> !b.get("cooperative_group_id").isJsonNull() && b.get("cooperative_group_id").getAsLong() == groupId;
    }

    /** The member's bundles that match; 404 when there are none. */
    private List<JsonObject> matching(String memberId, Predicate<JsonObject> match) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : of(memberId)) {
            if (match.test(b)) {
                found.add(b);
            }
        }
        if (found.isEmpty()) {
            throw ApiError.notFound("抽選結果");
        }
        return found;
    }

    /** The first bundle's fields with the lotteries of all found (only the winning ones for is_won). */
    private JsonObject detailOf(List<JsonObject> found, ApiServer.Req r) {
        String state = r.q("state");
        if (state != null && !"is_all".equals(state) && !"is_won".equals(state)) {
            throw ApiError.invalid("state");
        }
        JsonObject first = found.get(0);
        JsonObject d = ApiServer.pick(first, DETAIL_FIELDS);
        d.addProperty("lottery_winner_book_url", winnerBookUrl);
        d.addProperty("is_gift", first.get("is_gift").getAsBoolean());
        d.addProperty("gift_card_url", orEmpty(first, "gift_card_url"));
        d.addProperty("dividend_total_price", first.get("dividend_total_price").isJsonNull()
                ? 0L : first.get("dividend_total_price").getAsLong());
        d.addProperty("dividend_ratio", orEmpty(first, "dividend_ratio"));
        d.addProperty("cooperative_group_url", orEmpty(first, "cooperative_group_url"));
        JsonArray lotteries = new JsonArray();
        long purchased = 0;
        for (JsonObject b : found) {
            purchased += purchasedCounts(b);
            for (JsonElement e : b.getAsJsonArray("lotteries")) {
                if (!"is_won".equals(state) || won(e.getAsJsonObject())) {
                    lotteries.add(e.deepCopy());
                }
            }
        }
        d.addProperty("purchased_counts", purchased);
        d.add("lotteries", lotteries);
        return d;
    }

    private static String orEmpty(JsonObject o, String key) {
        String v = ApiServer.s(o, key);
        return v == null ? "" : v;
    }

    /** Every listed bundle must belong to the member; those waiting for confirmation become confirmed. */
    private JsonElement confirm(ApiServer.Req r) throws IOException {
        String memberId = server.member(r);
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : r.array("lottery_bundles")) {
            JsonElement detailIds = e.isJsonObject() ? e.getAsJsonObject().get("detail_ids") : null;
            if (detailIds == null || !detailIds.isJsonArray() || !e.getAsJsonObject().has("id")) {
                throw ApiError.invalid("lottery_bundles");
            }
            long id = e.getAsJsonObject().get("id").getAsLong();
            for (JsonElement detailId : detailIds.getAsJsonArray()) {
                chosen.addAll(matching(memberId, b -> b.get("id").getAsLong() == id
                        && b.get("detail_id").getAsLong() == detailId.getAsLong()));
            }
        }
        JsonElement coop = r.body().get("lottery_bundles_cooperative");
        if (coop != null && coop.isJsonObject() && coop.getAsJsonObject().has("group_ids")) {
            for (JsonElement g : coop.getAsJsonObject().getAsJsonArray("group_ids")) {
                chosen.addAll(matching(memberId, inGroup(g.getAsLong())));
            }
        }
        for (JsonObject b : chosen) {
            if (waiting(b)) {
                boolean quickOne = WAITING_QUICK_ONE.equals(status(b));
                boolean hasWon = winningLotteries(b).size() > 0;
                b.addProperty("lottery_bundle_status", hasWon ? (quickOne ? "09" : "04") : "05");
            }
        }
        return null;
    }
}
