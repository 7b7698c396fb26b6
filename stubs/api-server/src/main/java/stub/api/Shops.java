// A stand-in for the app's REST API server, written for this project's tests and start command.
package stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Shop search (map bounds or area/keyword), shop detail and municipalities, from seed/shops.json. */
final class Shops {
    private static final String[] FLAGS = {"is_jumbo", "is_numbers", "is_point_card_member", "is_atm", "is_cashless"};
    private static final String[] LIST_FIELDS = {"id", "name", "latitude", "longitude", "address", "is_jumbo",
        "is_numbers", "is_point_card_member", "is_atm", "tsnkn_shhr_jogenkngk_shbt", "is_cashless"};
    private static final String[] DETAIL_FIELDS = {"id", "name", "latitude", "longitude", "address", "zip_code",
        "business_hours", "business_hours_note", "business_days", "business_days_note", "is_jumbo", "is_numbers",
        "is_point_card_member", "is_atm", "service_lottery_note", "tsnkn_shhr_jogenkngk_shbt", "is_cashless"};

    private final List<JsonObject> shops = new ArrayList<>();
    private final JsonObject municipalities;

    Shops(ApiServer server) {
        JsonObject seed = server.seed("shops.json");
        for (JsonElement e : seed.getAsJsonArray("shops")) {
            shops.add(e.getAsJsonObject());
        }
        municipalities = seed.getAsJsonObject("municipalities");
        server.route("GET", "v1/shops", this::search);
        server.route("GET", "v1/shops/([^/]+)", this::detail);
        server.route("GET", "v1/prefectures/([^/]+)/municipalities", this::municipalities);
    }

    private JsonElement search(ApiServer.Req r) {
        long limit = r.qLong("limit", 100);
        if (limit < 1) {
            throw ApiError.invalid("limit");
        }
        Double userLat = r.qDouble("user_latitude");
        Double userLng = r.qDouble("user_longitude");
        if ((userLat == null) != (userLng == null)) {
            throw ApiError.invalid(userLat == null ? "user_latitude" : "user_longitude");
        }
        Double[] bounds = {r.qDouble("bounds_sw_latitude"), r.qDouble("bounds_sw_longitude"),
            r.qDouble("bounds_ne_latitude"), r.qDouble("bounds_ne_longitude")};
        int given = 0;
        for (Double b : bounds) {
            given += b == null ? 0 : 1;
        }
        if (given != 0 && given != 4) {
            throw ApiError.invalid("bounds");
        }
        String prefectureId = r.q("prefecture_id");
        String municipalityId = r.q("municipality_id");
        String keyword = r.q("keyword");

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject shop : shops) {
            double lat = shop.get("latitude").getAsDouble();
            double lng = shop.get("longitude").getAsDouble();
            if (given == 4 && (lat < bounds[0] || lat > bounds[2] || lng < bounds[1] || lng > bounds[3])) {
                continue;
            }
            if (prefectureId != null && !prefectureId.equals(ApiServer.s(shop, "prefecture_id"))) {
                continue;
            }
            if (municipalityId != null && !municipalityId.equals(ApiServer.s(shop, "municipality_id"))) {
                continue;
            }
            if (keyword != null && !contains(shop, "name", keyword) && !contains(shop, "address", keyword)) {
                continue;
            }
            boolean flagsMatch = true;
            for (String flag : FLAGS) {
                flagsMatch &= !r.qFlag(flag) || shop.get(flag).getAsBoolean();
            }
            if (flagsMatch) {
                found.add(shop);
            }
        }
        if (userLat != null) {
            found.sort(Comparator.comparingDouble(s -> distance(userLat, userLng,
                    s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble())));
        }
        JsonArray out = new JsonArray();
        for (JsonObject shop : found.subList(0, (int) Math.min(limit, found.size()))) {
            out.add(ApiServer.pick(shop, LIST_FIELDS));
        }
        return ApiServer.obj("shops", out);
    }

    private static boolean contains(JsonObject shop, String field, String keyword) {
        return ApiServer.s(shop, field).toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT));
    }

    /** Great-circle distance in kilometres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonElement detail(ApiServer.Req r) {
        String id = r.path(1);
        for (JsonObject shop : shops) {
            if (id.equals(ApiServer.s(shop, "id"))) {
                return ApiServer.pick(shop, DETAIL_FIELDS);
            }
        }
        throw ApiError.notFound("売場");
    }

    private JsonElement municipalities(ApiServer.Req r) {
        String prefectureId = r.path(1);
        if (!prefectureId.matches("0[1-9]|[1-3][0-9]|4[0-7]")) {
            throw ApiError.notFound("都道府県");
        }
        JsonArray list = municipalities.getAsJsonArray(prefectureId);
        return ApiServer.obj("municipalities", list == null ? new JsonArray() : list.deepCopy());
    }
}
