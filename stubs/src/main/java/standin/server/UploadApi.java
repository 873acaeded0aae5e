// Stand-in for the cloud storage that the current app's reader uploads (UGC) go to, served by ContentServer: the
// identity pool the storage client takes its credentials from (AWS JSON 1.1 calls GetId and
// GetCredentialsForIdentity, told by their X-Amz-Target header, under /cognito) and the object store (a PUT of an
// object at /{bucket}/{key}, addressed by path; files under the client's 5 MB multipart size go up in one PUT). Each
// object received is kept as its request's body (ContentServer.requests(bucket)); signatures are not checked.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class UploadApi {

    private UploadApi() {
    }

    /** A request of an AWS client: a JSON call with its target, or a signed object request. */
    static boolean handles(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return ex.getRequestHeaders().containsKey("X-Amz-Target") || (auth != null && auth.startsWith("AWS"));
    }

    /**
     * Keeps the request in the server's requests (route "cognito", or the bucket's name with the object's bytes as
     * the body, one char per byte, ISO-8859-1) and answers it, or answers with the status the server was told for
     * that route.
     */
    static void answer(HttpExchange ex, List<String> parts, byte[] raw, List<ContentServer.Hit> hits, Map<String, Integer> statuses)
            throws IOException {
        String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
        String route = target != null ? "cognito" : parts.isEmpty() ? "" : parts.get(0);
        byte[] object = target == null && "STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(ex.getRequestHeaders().getFirst("x-amz-content-sha256"))
                ? unchunk(raw) : raw;
        Map<String, String> fields = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (target != null) fields.put("target", target);
        hits.add(new ContentServer.Hit(ex.getRequestMethod(), route, ex.getRequestURI().getPath(), fields,
                new String(object, target != null ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1)));
        Integer forced = statuses.get(route);
        if (forced != null) {
            send(ex, forced, "application/xml", "<Error><Code>InternalError</Code></Error>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (target == null) {
            if (!ex.getRequestMethod().equals("PUT") || parts.size() < 2) {
                send(ex, 405, "application/xml", "<Error><Code>MethodNotAllowed</Code></Error>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5(object) + "\"");
            send(ex, 200, "application/xml", new byte[0]);
            return;
        }
        JsonObject in = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("IdentityId", in.has("IdentityId") ? in.get("IdentityId").getAsString() : "ap-northeast-1:" + UUID.randomUUID());
        if (target.endsWith(".GetCredentialsForIdentity")) {
            JsonObject credentials = new JsonObject();
            credentials.addProperty("AccessKeyId", "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
            credentials.addProperty("SecretKey", UUID.randomUUID().toString());
            credentials.addProperty("SessionToken", UUID.randomUUID().toString());
            credentials.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
            out.add("Credentials", credentials);
        } else if (!target.endsWith(".GetId")) {
            send(ex, 400, "application/x-amz-json-1.1", "{\"__type\":\"UnknownOperationException\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/x-amz-json-1.1", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The data of an aws-chunked body: chunks of "hex-size;chunk-signature=...\r\n" data "\r\n", up to size 0. */
    private static byte[] unchunk(byte[] raw) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < raw.length) {
            int eol = at;
            while (eol + 1 < raw.length && !(raw[eol] == '\r' && raw[eol + 1] == '\n')) eol++;
            String head = new String(raw, at, eol - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(raw, eol + 2, size);
            at = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
