/*
 * Stand-in for the Okta authorization server (the sign-in service), which can't be had here.
 * It issues, checks, refreshes and revokes the stand-in tokens that the Okta client stand-ins
 * (stubs/com/okta/...) hand to the app. Tokens are JWT-shaped: base64url header, base64url claims
 * {"sub", "exp", "kind", "jti"} and an HMAC. isAccessTokenValid is the one rule by which the portal
 * stand-in accepts the sign-in's bearer token on its REST login. Each token is one of a kind (its
 * "jti"), as a real server's are: revoking one never revokes another issued in the same second.
 */
package signin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SignInServer {
    public static final long ACCESS_TOKEN_SECONDS = 3600;
    public static final long REFRESH_TOKEN_SECONDS = 30L * 24 * 3600;

    /** The account the next (browser-less) sign-in enters; one the portal stand-in's data knows. */
    public static volatile String user = "alex.morgan@example.com";

    private static final byte[] KEY = "stand-in sign-in key".getBytes(StandardCharsets.UTF_8);
    private static final String HEADER = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}");
    private static final Pattern CLAIMS = Pattern.compile("\\{\"sub\":\"(.*)\",\"exp\":(-?\\d+),\"kind\":\"(\\w+)\",\"jti\":\"[\\w-]+\"}");
    private static final Set<String> revoked = ConcurrentHashMap.newKeySet();

    private SignInServer() {
    }

    /** kind is "at" (access), "rt" (refresh) or "id". */
    public static String issue(String kind, String subject, long lifetimeSeconds) {
        long exp = System.currentTimeMillis() / 1000 + lifetimeSeconds;
        String unsigned = HEADER + "." + encode("{\"sub\":\"" + subject + "\",\"exp\":" + exp + ",\"kind\":\"" + kind + "\",\"jti\":\"" + UUID.randomUUID() + "\"}");
        return unsigned + "." + sign(unsigned);
    }

    public static boolean isActive(String token, String kind) {
        Matcher claims = claims(token);
        return claims != null && !revoked.contains(token) && claims.group(3).equals(kind)
                && Long.parseLong(claims.group(2)) > System.currentTimeMillis() / 1000;
    }

    /** The portal's rule: an "Authorization" value "Bearer <access token>" (or the token) from this sign-in. */
    public static boolean isAccessTokenValid(String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
        return isActive(token, "at");
    }

    /** The signed-in account of a token this service issued, or null. */
    public static String subjectOf(String token) {
        Matcher claims = claims(token);
        return claims == null ? null : claims.group(1);
    }

    public static void revoke(String token) {
        if (token != null) {
            revoked.add(token);
        }
    }

    private static Matcher claims(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3 || !sign(parts[0] + "." + parts[1]).equals(parts[2])) {
            return null;
        }
        Matcher matcher = CLAIMS.matcher(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        return matcher.matches() ? matcher : null;
    }

    private static String encode(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String sign(String unsigned) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
