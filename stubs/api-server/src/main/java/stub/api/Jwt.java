// A stand-in for the app's REST API server, written for this project's tests and start command.
package stub.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HS256 access tokens (header.payload.signature, base64url) with an "id" and an "exp" claim. */
final class Jwt {
    private static final byte[] SECRET = "api-stand-in-secret-not-for-production".getBytes(StandardCharsets.UTF_8);
    private static final Base64.Encoder ENC = Base64.getUrlEncoder().withoutPadding();
    private static final Base64.Decoder DEC = Base64.getUrlDecoder();

    private Jwt() {
    }

    static String issue(String memberId, long nowSeconds, long lifetimeSeconds) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject payload = new JsonObject();
        payload.addProperty("id", memberId);
        payload.addProperty("iat", nowSeconds);
        payload.addProperty("exp", nowSeconds + lifetimeSeconds);
        String body = encode(header.toString()) + "." + encode(payload.toString());
        return body + "." + ENC.encodeToString(sign(body));
    }

    /** The member id of a well-signed token; 401 when malformed or forged, 403 when expired. */
    static String verify(String token, long nowSeconds) {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) {
            throw unauthorized();
        }
        try {
            byte[] given = DEC.decode(parts[2]);
            if (!MessageDigest.isEqual(given, sign(parts[0] + "." + parts[1]))) {
                throw unauthorized();
            }
            JsonObject payload = JsonParser.parseString(
                    new String(DEC.decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!payload.has("id") || !payload.has("exp")) {
                throw unauthorized();
            }
            if (payload.get("exp").getAsLong() <= nowSeconds) {
                throw new ApiError(403, "e.IS.O8002", "アクセストークンの有効期限が切れています。");
            }
            return payload.get("id").getAsString();
        } catch (ApiError e) {
            throw e;
        } catch (RuntimeException e) {
            throw unauthorized();
        }
    }

    static ApiError unauthorized() {
        return new ApiError(401, "e.IS.O8001", "認証情報が正しくありません。再度ログインしてください。");
    }

    private static String encode(String json) {
        return ENC.encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
