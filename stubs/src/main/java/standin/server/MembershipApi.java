// Stand-in for the membership service that the current app's SDK (omo.albefen.sdk) signs in with, served by
// ContentServer under /omo/. It speaks protobuf as the SDK's Retrofit services do (the messages of
// app/src/main/proto, read and written here field by field on the wire). Accounts live in memory, per server: one
// stored account (SEED_EMAIL / SEED_PASSWORD) and those registered. Tokens are JWTs (HS256 with a key of this
// server; the SDK reads their exp without checking the signature): a refresh token per sign-in, an access token per
// profile. Member routes without a valid access token answer HTTP 401. Entitlements: none.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MembershipApi {

    public static final String SEED_EMAIL = "member@news.example";
    public static final String SEED_PASSWORD = "member-pass-1";

    /** The service's error codes that it answers with (in the answer's error, with HTTP 200). */
    static final int NOT_FOUND = 404;
    static final int INVALID_MAIL_OR_PASSWORD = 2003;
    static final int TAKEN_EMAIL = 2007;
    static final int INVALID_EMAIL_FORMAT = 2012;
    static final int INVALID_PASSWORD_FORMAT = 2013;
    static final int TNC_NOT_ACCEPTED = 2014;
    static final int INVALID_REFRESH_TOKEN = 2304;
    static final int INVALID_PROFILE_ID = 2305;

    private static final long ACCESS_SECONDS = 3600;
    private static final long REFRESH_SECONDS = 30L * 24 * 3600;
    private static final Map<ContentServer, MembershipApi> APIS = new WeakHashMap<>();
    /** The routes of a signed-in member (they take the access token of the profile). */
    private static final List<String> MEMBER_ROUTES = java.util.Arrays.asList("account", "account/finalize", "account/phone",
            "profile", "profile/finalize", "tnc/accept", "token/entitled", "session/count/check", "session/access/check",
            "session/switch", "session/access/switch");

    /** A member account with its one profile (of this app). */
    static final class Account {
        final String id = UUID.randomUUID().toString().replace("-", "");
        final String profileId = UUID.randomUUID().toString().replace("-", "");
        final String createdAt;
        String email;
        String password;
        String firstName = "";
        String lastName = "";
        String displayName = "";
        int gender;
        String birthday = "";
        String ageGroupId = "";
        String phone = "";
        boolean emailVerified;
        boolean tncAccepted;
        boolean advAccepted;

        Account(String email, String password) {
            this.email = email;
            this.password = password;
            this.createdAt = java.time.Instant.now().toString();
        }
    }

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Refresh tokens that were signed out. */
    private final List<String> revoked = Collections.synchronizedList(new ArrayList<>());
    /** One-time sign-in codes and their accounts. */
    private final Map<String, Account> codes = new ConcurrentHashMap<>();
    /** Emails that asked for a password reset or a verification mail, oldest first. */
    public final List<String> mails = Collections.synchronizedList(new ArrayList<>());
    private final byte[] key = new byte[32];
    /** Access tokens issued before this time (epoch seconds) no longer count. */
    private volatile long accessNotBefore;

    private MembershipApi() {
        new SecureRandom().nextBytes(key);
        Account seed = new Account(SEED_EMAIL, SEED_PASSWORD);
        seed.firstName = "Mei";
        seed.lastName = "Lin";
        seed.displayName = "Mei";
        seed.gender = 3;
        seed.birthday = "1990-5-17";
        seed.emailVerified = true;
        seed.tncAccepted = true;
        accounts.put(seed.email, seed);
    }

    /** The comments and reactions of this membership service. */
    private final CommentsApi comments = new CommentsApi();

    /** The membership service of this content server. */
    public static MembershipApi of(ContentServer server) {
        synchronized (APIS) {
            return APIS.computeIfAbsent(server, s -> new MembershipApi());
        }
    }

    static boolean handles(List<String> parts) {
        return !parts.isEmpty() && parts.get(0).equals("omo");
    }

    /** Makes every access token issued so far invalid (the next member request gets 401 and a new token). */
    public void expireAccessTokens() {
        accessNotBefore = System.currentTimeMillis() / 1000 + 1;
    }

    /**
     * Answers one request under /omo/: keeps it in the server's requests (route "omo/PATH", the body as its fields)
     * and answers with the status the server was told for that route, else with the service's answer.
     */
    void answer(HttpExchange ex, List<String> parts, byte[] raw, List<ContentServer.Hit> hits, Map<String, Integer> statuses)
            throws IOException {
        String path = String.join("/", parts.subList(1, parts.size()));
        String route = "omo/" + path;
        if (CommentsApi.handles(path)) {
            comments.answer(ex, path, raw, accessAccount(ex.getRequestHeaders().getFirst("Authorization")), hits, statuses);
            return;
        }
        Map<String, String> fields = new TreeMap<>();
        for (Map.Entry<Integer, List<Object>> f : Wire.read(raw).entrySet()) {
            fields.put(String.valueOf(f.getKey()), f.getValue().toString());
        }
        hits.add(new ContentServer.Hit(ex.getRequestMethod(), route, ex.getRequestURI().getPath(), fields,
                new String(raw, StandardCharsets.ISO_8859_1)));
        Integer forced = statuses.get(route);
        if (forced != null) {
            send(ex, forced, "application/x-protobuf", new byte[0]);
            return;
        }
        if (path.startsWith("page/")) {
            String page = path.substring(5);
            send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + page + "</h1><p>The " + page
                    + " page of the membership service.</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "localhost" : host) + "/omo/";
        byte[] out = answer(ex.getRequestMethod(), path, ex.getRequestHeaders().getFirst("Authorization"), Wire.read(raw), base);
        if (out == null) send(ex, 401, "application/x-protobuf", new byte[0]);
        else send(ex, 200, "application/x-protobuf", out);
    }

    /** The answer to a route, or null for HTTP 401 (a member route without a valid access token). */
    byte[] answer(String method, String path, String authorization, Map<Integer, List<Object>> in, String base) {
        switch (path) {
            case "auth/email/login": {
                Account a = accounts.get(Wire.string(in, 1).trim().toLowerCase());
                if (a == null || !a.password.equals(Wire.string(in, 2))) {
                    return failed(INVALID_MAIL_OR_PASSWORD, "The email or the password is not right.");
                }
                return ok(account(a, true));
            }
            case "auth/email/register": {
                String email = Wire.string(in, 1).trim().toLowerCase();
                String password = Wire.string(in, 2);
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return failed(INVALID_EMAIL_FORMAT, "The email is not valid.");
                if (password.length() < 6) return failed(INVALID_PASSWORD_FORMAT, "The password is too short.");
                if (!Wire.bool(in, 8)) return failed(TNC_NOT_ACCEPTED, "The terms are not accepted.");
                Account a = new Account(email, password);
                if (accounts.putIfAbsent(email, a) != null) return failed(TAKEN_EMAIL, "This email is already registered.");
                a.firstName = Wire.string(in, 3);
                a.lastName = Wire.string(in, 4);
                a.displayName = Wire.string(in, 5);
                a.gender = (int) Wire.number(in, 6);
                a.birthday = Wire.string(in, 7);
                a.tncAccepted = true;
                a.advAccepted = Wire.bool(in, 9);
                a.ageGroupId = Wire.string(in, 10);
                return ok(account(a, false));
            }
            case "auth/email/verification": {
                // No mailbox here: the link of the mail counts as followed at once.
                Account a = accounts.get(Wire.string(in, 1).trim().toLowerCase());
                if (a == null) return failed(NOT_FOUND, "No account has this email.");
                mails.add(a.email);
                a.emailVerified = true;
                return ok(null);
            }
            case "auth/password/forget": {
                Account a = accounts.get(Wire.string(in, 1).trim().toLowerCase());
                if (a == null) return failed(NOT_FOUND, "No account has this email.");
                mails.add(a.email);
                return ok(null);
            }
            case "auth/logout": {
                revoked.add(Wire.string(in, 1));
                return ok(null);
            }
            case "token/access": {
                Account a = refreshAccount("Bearer " + Wire.string(in, 2));
                if (a == null) return failed(INVALID_REFRESH_TOKEN, "The refresh token is not valid.");
                if (!a.profileId.equals(Wire.string(in, 1))) return failed(INVALID_PROFILE_ID, "No such profile.");
                return okScalar(new Wire().string(3, accessToken(a)).bytes());
            }
            case "auth/code": {
                Account a = refreshAccount(authorization);
                if (a == null) return failed(INVALID_REFRESH_TOKEN, "The refresh token is not valid.");
                String code = UUID.randomUUID().toString();
                codes.put(code, a);
                return okScalar(new Wire().string(3, code).bytes());
            }
            case "auth/code/login": {
                Account a = codes.remove(Wire.string(in, 1));
                if (a == null) return failed(NOT_FOUND, "The code is not valid.");
                return ok(account(a, true));
            }
            case "app/tnc":
                return ok(new Wire().string(1, base + "page/tnc").string(2, base + "page/privacy")
                        .string(4, base + "page/contact").string(5, base + "page/faq")
                        .string(6, base + "page/marketing").string(7, base + "page/disclaimer").bytes());
            case "app/settings":
                return new Wire().bool(1, true)
                        .string(4, "service@news.example")
                        .message(14, new Wire().string(1, "age-1").number(3, 17).bytes())
                        .message(14, new Wire().string(1, "age-2").number(2, 18).number(3, 34).bytes())
                        .message(14, new Wire().string(1, "age-3").number(2, 35).bytes())
                        .message(15, new Wire().bool(1, false).bytes())
                        .string(16, base + "page/tnc").string(17, base + "page/privacy")
                        .message(19, new Wire().string(1, "FACEBOOK").bool(2, true).bytes())
                        .message(19, new Wire().string(1, "GOOGLE").bool(2, true).bytes())
                        .message(19, new Wire().string(1, "TWITTER").bool(2, true).bytes())
                        .message(19, new Wire().string(1, "LINE").bool(2, true).bytes()).bytes();
            default:
                if (!MEMBER_ROUTES.contains(path)) return failed(NOT_FOUND, "No such route: " + path);
        }
        Account a = accessAccount(authorization);
        if (a == null) return null;
        switch (path) {
            case "account":
                if (method.equals("POST")) {
                    a.email = Wire.string(in, 1);
                    a.firstName = Wire.string(in, 2);
                    a.lastName = Wire.string(in, 3);
                    a.gender = (int) Wire.number(in, 4);
                    a.birthday = Wire.string(in, 5);
                    a.tncAccepted = Wire.bool(in, 6);
                    a.advAccepted = Wire.bool(in, 7);
                    a.ageGroupId = Wire.string(in, 8);
                }
                return ok(account(a, false));
            case "account/finalize":
                a.firstName = Wire.string(in, 2);
                a.lastName = Wire.string(in, 3);
                a.displayName = Wire.string(in, 4);
                a.gender = (int) Wire.number(in, 5);
                a.birthday = Wire.string(in, 6);
                a.tncAccepted = Wire.bool(in, 7);
                a.advAccepted = Wire.bool(in, 8);
                return ok(account(a, false));
            case "account/phone":
                a.phone = Wire.string(in, 1);
                return ok(account(a, false));
            case "profile":
                if (method.equals("POST")) a.displayName = Wire.string(in, 1);
                return ok(profile(a, false));
            case "profile/finalize":
                a.displayName = Wire.string(in, 1);
                a.tncAccepted = Wire.bool(in, 2);
                a.advAccepted = Wire.bool(in, 3);
                return ok(profile(a, false));
            case "tnc/accept":
                a.tncAccepted = Wire.bool(in, 2);
                return ok(null);
            case "token/entitled":
                return okScalar(new Wire().bool(3, false).bytes());
            case "session/count/check":
            case "session/access/check":
                return ok(new Wire().bool(1, false).bytes());
            default:
                return ok(null);
        }
    }

    /** An answer with is_success, no error and the result (field 3), if any. */
    private static byte[] ok(byte[] result) {
        Wire w = new Wire().bool(1, true);
        if (result != null) w.message(3, result);
        return w.bytes();
    }

    /** An answer with is_success whose result (field 3) is already written (a scalar result). */
    private static byte[] okScalar(byte[] resultField) {
        return new Wire().bool(1, true).raw(resultField).bytes();
    }

    private static byte[] failed(int code, String message) {
        return new Wire().bool(1, false).message(2, new Wire().number(1, code).string(2, message).bytes()).bytes();
    }

    /** AccountProto, with a new refresh token and the profile's access token after a sign-in. */
    private byte[] account(Account a, boolean signIn) {
        Wire w = new Wire().string(1, a.id).string(2, a.email).string(3, a.firstName).string(4, a.lastName)
                .number(5, a.gender).string(6, birthday(a.birthday)).bool(7, a.emailVerified).bool(8, a.tncAccepted)
                .bool(9, a.advAccepted).number(10, 3).string(11, a.createdAt)
                .message(14, profile(a, signIn)).string(15, a.profileId)
                .string(17, a.phone).number(18, a.phone.isEmpty() ? 0 : 1).string(19, a.ageGroupId)
                .bool(20, !a.tncAccepted);
        if (signIn) w.string(16, token(a.id, "refresh", REFRESH_SECONDS));
        return w.bytes();
    }

    /** A birthday as the service answers it, a UTC date-time ("1990-05-17T00:00:00"), from the "1990-5-17" the SDK sends. */
    private static String birthday(String date) {
        java.util.regex.Matcher ymd = java.util.regex.Pattern.compile("(\\d+)-(\\d+)-(\\d+)").matcher(date);
        if (!ymd.lookingAt()) return date;
        return String.format("%04d-%02d-%02dT00:00:00", Integer.parseInt(ymd.group(1)), Integer.parseInt(ymd.group(2)), Integer.parseInt(ymd.group(3)));
    }

    /** ProfileProto (state ACTIVE_PROFILE), with an access token after a sign-in. */
    private byte[] profile(Account a, boolean withToken) {
        Wire w = new Wire().string(1, a.profileId).string(2, a.id).string(3, "news").string(4, a.displayName)
                .number(6, 2).bool(9, true);
        if (withToken) w.string(11, accessToken(a));
        return w.bytes();
    }

    private String accessToken(Account a) {
        return token(a.profileId, "access", ACCESS_SECONDS);
    }

    private String token(String subject, String type, long seconds) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", subject);
        claims.addProperty("typ", type);
        claims.addProperty("jti", UUID.randomUUID().toString());
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + seconds);
        String head = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64(sign(head + "." + body));
    }

    /** The claims of a token this server signed and that has not expired, else null. */
    private JsonObject claims(String authorization, String type) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String[] p = authorization.substring(7).split("\\.");
        if (p.length != 3 || !MessageDigest.isEqual(sign(p[0] + "." + p[1]), Base64.getUrlDecoder().decode(p[2]))) return null;
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!type.equals(claims.get("typ").getAsString())) return null;
        if (claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000) return null;
        return claims;
    }

    private Account refreshAccount(String authorization) {
        JsonObject c = claims(authorization, "refresh");
        if (c == null || revoked.contains(authorization.substring(7))) return null;
        for (Account a : accounts.values()) if (a.id.equals(c.get("sub").getAsString())) return a;
        return null;
    }

    private Account accessAccount(String authorization) {
        JsonObject c = claims(authorization, "access");
        if (c == null || c.get("iat").getAsLong() < accessNotBefore) return null;
        for (Account a : accounts.values()) if (a.profileId.equals(c.get("sub").getAsString())) return a;
        return null;
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The protobuf wire format: a message's fields by number (varints and length-delimited values). */
    static final class Wire {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Wire string(int field, String value) {
            return value.isEmpty() ? this : message(field, value.getBytes(StandardCharsets.UTF_8));
        }

        Wire bool(int field, boolean value) {
            return value ? number(field, 1) : this;
        }

        Wire number(int field, long value) {
            if (value == 0) return this;
            varint((long) field << 3);
            varint(value);
            return this;
        }

        Wire message(int field, byte[] value) {
            varint(((long) field << 3) | 2);
            varint(value.length);
            out.write(value, 0, value.length);
            return this;
        }

        Wire raw(byte[] fields) {
            out.write(fields, 0, fields.length);
            return this;
        }

        byte[] bytes() {
            return out.toByteArray();
        }

        private void varint(long v) {
            while ((v & ~0x7FL) != 0) {
                out.write((int) ((v & 0x7F) | 0x80));
                v >>>= 7;
            }
            out.write((int) v);
        }

        /** The fields of a message: a Long for a varint, a byte[] for a length-delimited value (others skipped). */
        static Map<Integer, List<Object>> read(byte[] data) {
            Map<Integer, List<Object>> fields = new TreeMap<>();
            int[] at = {0};
            while (at[0] < data.length) {
                long tag = varint(data, at);
                int field = (int) (tag >>> 3);
                Object value;
                switch ((int) (tag & 7)) {
                    case 0:
                        value = varint(data, at);
                        break;
                    case 2:
                        int length = (int) varint(data, at);
                        byte[] bytes = new byte[length];
                        System.arraycopy(data, at[0], bytes, 0, length);
                        at[0] += length;
                        value = new Text(bytes);
                        break;
                    case 1:
                        at[0] += 8;
                        continue;
                    case 5:
                        at[0] += 4;
                        continue;
                    default:
                        throw new IllegalArgumentException("Not a protobuf message");
                }
                fields.computeIfAbsent(field, f -> new ArrayList<>()).add(value);
            }
            return fields;
        }

        private static long varint(byte[] data, int[] at) {
            long v = 0;
            for (int shift = 0; ; shift += 7) {
                byte b = data[at[0]++];
                v |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) return v;
            }
        }

        static String string(Map<Integer, List<Object>> in, int field) {
            List<Object> v = in.get(field);
            return v == null ? "" : v.get(0).toString();
        }

        static long number(Map<Integer, List<Object>> in, int field) {
            List<Object> v = in.get(field);
            return v == null ? 0 : (Long) v.get(0);
        }

        static boolean bool(Map<Integer, List<Object>> in, int field) {
            return number(in, field) != 0;
        }
    }

    /** A length-delimited value; read as UTF-8 text (strings are all this service's requests carry). */
    static final class Text {
        final byte[] bytes;

        Text(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public String toString() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }
}
