/*
 * Stand-in for the patient portal's API, which can't be had here: the GraphQL endpoint
 * (Domain.platformApiBaseUrl, every operation of app/graphql) and the REST endpoints (Domain.baseUrl:
 * sign-in for the portal JWT, the self-scheduling URL, file download), served on this machine by
 * okhttp's MockWebServer from the data in stubs/portal/portal-data.json.
 * Under /mock/ (the environment with domain id 0) no sign-in is needed: it answers for the data's
 * mockUser with absolute file URLs. Elsewhere the portal JWT from /v1/login is required and file URLs
 * are relative to the base URL. The login takes the sign-in stand-in's access token (signin.SignInServer)
 * for the data's user it names.
 * Start alone: mvn -q test-compile exec:java -Dexec.mainClass=portal.PortalServer -Dexec.args=8480
 */
package portal;

import com.google.gson.Gson;
import com.syvilia.network.constant.CommonConstantsKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import signin.SignInServer;

public final class PortalServer extends Dispatcher {
    public static final int DEFAULT_PORT = 8480;
    private static final String APPOINTMENT_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", RESULT_TIME = "yyyy-MM-dd'T'HH:mm:ssZ", MESSAGE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    private final MockWebServer server = new MockWebServer();
    private final JsonObject data;
    /** Rate limits asked for: root field or "login" -> {answers left, retry-after seconds}. */
    private final Map<String, int[]> limits = new HashMap<>();

    public PortalServer(File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server.setDispatcher(this);
    }

    public PortalServer() throws IOException {
        this(new File(System.getProperty("portal.data", "stubs/portal/portal-data.json")));
    }

    public static void main(String[] args) throws Exception {
        PortalServer portal = new PortalServer().start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("portal.port", DEFAULT_PORT));
        System.out.println("Stand-in portal: " + portal.url("/") + " (GraphQL at graphql, no sign-in under mock/)");
        Thread.currentThread().join();
    }

    /** Port 0 takes a free one. */
    public PortalServer start(int port) throws IOException {
        server.start(port);
        return this;
    }

    public String url(String path) {
        return server.url(path).toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The next {@code times} answers for a root field (or "login") are rate-limited, asking to retry after {@code seconds}. */
    public synchronized void rateLimit(String key, int times, int seconds) {
        limits.put(key, new int[]{times, seconds});
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        Reply reply = dispatch(new Request(recorded.getRequestUrl(), recorded.getHeaders(), recorded.getBody().readUtf8()));
        MockResponse response = new MockResponse().setResponseCode(reply.code).setBody(new Buffer().write(reply.body));
        reply.headers.forEach(response::setHeader);
        return response;
    }

    private synchronized Reply dispatch(Request request) {
        HttpUrl url = request.url;
        String path = url.encodedPath();
        boolean mock = path.startsWith("/mock/");
        if (mock) {
            path = path.substring(5);
        }
        String base = url.newBuilder().encodedPath(mock ? "/mock/" : "/").query(null).build().toString();
        try {
            if (path.equals("/graphql")) {
                return graphql(request, mock, base);
            } else if (path.equals("/v1/login") || path.equals("/v1/mock-login")) {
                return login(request, path.equals("/v1/mock-login"));
            } else if (path.equals("/v1/self-scheduling/landing")) {
                return selfScheduling(url, base);
            } else if (path.startsWith("/files/")) {
                return mock || user(request) != null ? file(path.substring(7)) : json(401, error("invalid_token", "Sign in again."));
            } else if (path.startsWith("/logos/")) {
                return file(path.substring(7));
            } else if (path.startsWith("/pages/")) {
                return new Reply(200, "text/html", ("<html><body><h1>Stand-in portal</h1><p>" + path.substring(7) + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/stand-in/rate-limit")) {
                rateLimit(url.queryParameter("key"), Integer.parseInt(url.queryParameter("times")), Integer.parseInt(url.queryParameter("seconds")));
                return new Reply(204, null, new byte[0]);
            }
            return json(404, error("not_found", path));
        } catch (RuntimeException | IOException e) {
            return json(500, error("server_error", String.valueOf(e)));
        }
    }

    // ---------------------------------------------------------------- REST

    private Reply login(Request request, boolean mockLogin) {
        if (limited("login") != null) {
            return json(429, error("too_many_requests", "Retry later.")).header("retry-after", limits.get("login")[1]);
        }
        String token = mockLogin ? request.url.queryParameter("accessToken") : bearer(request);
        JsonObject user = SignInServer.isAccessTokenValid(token) ? byKey("users", "username", SignInServer.subjectOf(token)) : null;
        if (user == null && mockLogin) {
            user = byKey("users", "username", data.get("mockUser").getAsString());
        }
        if (user == null) {
            return json(401, error("invalid_token", "The sign-in token is not valid."));
        }
        if (user.has("loginError")) {
            return json(403, error("forbidden", user.get("loginError").getAsString()));
        }
        if (user.getAsJsonArray("patients").size() == 0) {
            return json(403, error("forbidden", "No patient portal mappings found for this user."));
        }
        // the app's version (x-pex-app): below the data's minimum it must update, below its current one it hears of the deprecation
        String app = request.header(CommonConstantsKt.X_PEX_APP);
        JsonObject versions = data.getAsJsonObject("appVersions");
        String version = app != null && app.startsWith(CommonConstantsKt.ATHENA_PATIENT_APPLICATION_VERSION_HEADER)
                && app.length() > CommonConstantsKt.ATHENA_PATIENT_APPLICATION_VERSION_HEADER.length()
                ? app.substring(CommonConstantsKt.ATHENA_PATIENT_APPLICATION_VERSION_HEADER.length()) : null; // no version named: none judged
        if (version != null && compareVersions(version, str(versions, "minimum")) < 0) {
            return json(426, error("upgrade_required", "This version of the app is no longer supported. Please update."));
        }
        long now = Instant.now().getEpochSecond();
        JsonObject claims = obj("sub", user.get("username"), "iat", now, "exp", now + data.get("tokenSeconds").getAsLong(), "patientIds", user.get("patients"));
        String unsigned = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + b64(claims.toString());
        Reply reply = json(200, obj("jwt", unsigned + "." + sign(unsigned), "idHash", user.get("idHash"), "patientIds", user.get("patients"), "portalUserIds", user.get("portalUserIds")));
        if (version != null && compareVersions(version, str(versions, "current")) < 0) {
            reply.header(CommonConstantsKt.API_DEPRECATION_HEADER, str(versions, "current"));
        }
        return reply;
    }

    /** Dotted versions compared part by part as numbers ("1.9" is below "1.10"); a part that is no number counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int difference = Integer.compare(part(x, i), part(y, i));
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException notANumber) {
            return 0;
        }
    }

    private Reply selfScheduling(HttpUrl url, String base) {
        JsonObject patient = byKey("patients", "id", url.queryParameter("patientId"));
        JsonObject brand = byKey("brands", "idor", url.queryParameter("brandIdor"));
        if (patient == null || brand == null || !has(patient.getAsJsonArray("brands"), brand.get("id"))) {
            return json(404, error("not_found", "No such patient at this practice."));
        }
        if (!patient.get("schedulingEnabled").getAsBoolean()) {
            return json(403, error("forbidden", "Self-scheduling is not enabled for this patient."));
        }
        return json(200, obj("address", HttpUrl.parse(base + "pages/self-scheduling/" + str(brand, "idor")).newBuilder()
                .addQueryParameter("patient", str(patient, "id")).addQueryParameter("redirect", url.queryParameter("redirectUrl")).build().toString()));
    }

    /** Files are made from their name: a PDF naming it, or an image in one colour. */
    private Reply file(String name) throws IOException {
        String ext = name.substring(name.lastIndexOf('.') + 1);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (ext.equals("pdf")) {
            body.write(pdf("Stand-in document: " + name));
        } else {
            JsonObject brand = byKey("brands", "id", name.substring(0, name.lastIndexOf('.')));
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(brand != null ? Color.decode(brand.get("color").getAsString()) : new Color(name.hashCode() & 0x7f7f7f));
            g.fillRect(0, 0, 96, 96);
            g.dispose();
            ImageIO.write(image, ext.equals("png") ? "png" : "jpeg", body);
        }
        return new Reply(200, ext.equals("pdf") ? "application/pdf" : ext.equals("png") ? "image/png" : "image/jpeg", body.toByteArray());
    }

    private static byte[] pdf(String text) {
        String content = "BT /F1 16 Tf 72 720 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + content.length() + ">>\nstream\n" + content + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        return pdf.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n").toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- GraphQL

    private Reply graphql(Request request, boolean mock, String base) {
        JsonObject user = mock ? byKey("users", "username", data.get("mockUser").getAsString()) : user(request);
        if (user == null) {
            return json(401, obj("errors", arr(obj("message", "Unauthorized"))));
        }
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonObject vars = body.has("variables") && body.get("variables").isJsonObject() ? body.getAsJsonObject("variables") : new JsonObject();
        // Only the first root field of the first selection set in the query text is resolved and
        // answered, and "operationName" is never read. A GraphQL server following the
        // specification resolves every root field of the chosen operation, so a query naming two
        // root fields gets just one of them here.
        Sel root = selections(body.get("query").getAsString(), new int[]{body.get("query").getAsString().indexOf('{')}).get(0);
        if (limited(root.name) != null) {
            return graphqlError("Too many requests", "RATE_LIMITED", "{\"retry-after\":\"" + limits.get(root.name)[1] + "\"}");
        }
        // The developer tools' choice for this field: { "getPatients": { "dataset": "empty" } } or { ...: { "error": "true" } }
        String header = request.header(CommonConstantsKt.MOCK_DATA_HEADER);
        JsonObject choice = header == null ? null : JsonParser.parseString(header).getAsJsonObject().getAsJsonObject(root.name);
        if (choice != null && choice.has("error") && choice.get("error").getAsString().equals("true")) {
            return graphqlError("Mock error for " + root.name, "MOCK_ERROR", null);
        }
        JsonObject view = data.deepCopy();
        if (choice != null && choice.has("dataset") && data.getAsJsonObject("datasets").has(choice.get("dataset").getAsString())) {
            for (Map.Entry<String, JsonElement> patch : data.getAsJsonObject("datasets").getAsJsonObject(choice.get("dataset").getAsString()).entrySet()) {
                view.add(patch.getKey(), patch.getValue());
            }
        }
        Ctx ctx = new Ctx(view, user, vars, base, mock ? base : "");
        JsonElement answer = resolve(root.name, ctx);
        if (answer == null) {
            return graphqlError(ctx.problem, "NOT_FOUND", null);
        }
        JsonObject result = new JsonObject();
        result.add(root.key, project(answer, root.sub));
        return json(200, obj("data", result));
    }

    private JsonElement resolve(String field, Ctx c) {
        switch (field) {
            case "getAppointments": {
                JsonArray out = new JsonArray();
                for (JsonElement a : c.data.getAsJsonArray("appointments")) {
                    if (c.patient(str(a, "patient")) != null) {
                        out.add(appointment(c, a.getAsJsonObject()));
                    }
                }
                return out;
            }
            case "getAppointmentDetail": {
                JsonObject a = byKey(c.data, "appointments", "id", c.var("appointmentId"));
                return a != null && c.patient(c.var("patientId")) != null && c.var("patientId").equals(str(a, "patient")) ? appointment(c, a) : c.fail("No appointment " + c.var("appointmentId"));
            }
            case "selfCheckinLanding": {
                JsonObject a = byKey(c.data, "appointments", "id", c.var("appointmentId"));
                return a != null && c.var("patientId").equals(str(a, "patient")) && c.patient(str(a, "patient")) != null
                        ? obj("url", c.base + "pages/check-in/" + str(a, "id")) : c.fail("No appointment " + c.var("appointmentId"));
            }
            case "getPatients": {
                JsonArray out = new JsonArray();
                for (JsonElement b : c.data.getAsJsonArray("brands")) {
                    JsonArray patients = new JsonArray();
                    for (JsonElement p : c.data.getAsJsonArray("patients")) {
                        if (c.patient(str(p, "id")) != null && has(p.getAsJsonObject().getAsJsonArray("brands"), b.getAsJsonObject().get("id"))) {
                            patients.add(patient(c, p.getAsJsonObject()));
                        }
                    }
                    if (patients.size() > 0) {
                        JsonObject brand = brand(c, b.getAsJsonObject());
                        brand.add("patients", patients);
                        out.add(brand);
                    }
                }
                return out;
            }
            case "selneVel": {
                // No target patient (the app sends "") opens the practice's portal for the user.
                String target = c.var("targetPatientId");
                JsonObject b = byKey(c.data, "brands", "idor", c.var("brandIdor"));
                boolean ok = false;
                for (JsonElement p : c.data.getAsJsonArray("patients")) {
                    ok |= b != null && c.patient(str(p, "id")) != null && has(p.getAsJsonObject().getAsJsonArray("brands"), b.get("id"))
                            && (target == null || target.isEmpty() || target.equals(str(p, "id")));
                }
                return ok ? obj("url", c.base + "pages/portal/" + str(b, "idor") + (target == null || target.isEmpty() ? "" : "?patient=" + target))
                        : c.fail("No portal for this patient");
            }
            case "getSecureMessageCollection": {
                List<JsonObject> threads = new ArrayList<>();
                for (JsonElement t : c.data.getAsJsonArray("threads")) {
                    JsonObject thread = t.getAsJsonObject();
                    boolean archived = thread.has("archived") && thread.get("archived").getAsBoolean();
                    // Inbox: what the practice wrote, sent: what the patient wrote, archive: archived threads.
                    if (c.patient(str(thread, "patient")) != null && (c.var("messageType").equals("ARCHIVE") ? archived
                            : !archived && byKey(thread, "items", "from", c.var("messageType").equals("SENT") ? "patient" : "practice") != null)) {
                        threads.add(thread(c, thread));
                    }
                }
                threads.sort((a, b) -> str(b.get("latest"), "isoDate").compareTo(str(a.get("latest"), "isoDate")));
                JsonArray list = new JsonArray();
                threads.forEach(list::add);
                return obj("data", list);
            }
            case "getSecureMessageThread": {
                JsonObject t = threadOf(c, c.var("patientId"), "idor", c.var("threadIdor"));
                if (t == null) {
                    return c.fail("No thread " + c.var("threadIdor"));
                }
                JsonObject answer = thread(c, t);
                for (JsonElement item : byKey(data, "threads", "id", str(t, "id")).getAsJsonArray("items")) {
                    item.getAsJsonObject().addProperty("isRead", true);
                }
                return answer;
            }
            case "replyToThread": {
                JsonObject t = threadOf(c, c.var("patientId"), "canReplyIdor", c.var("canReplyIdor"));
                if (t == null || !t.get("canReply").getAsBoolean()) {
                    return c.fail("This conversation takes no replies");
                }
                byKey(data, "threads", "id", str(t, "id")).getAsJsonArray("items").add(obj("from", "patient", "at", System.currentTimeMillis(), "isRead", true, "text", c.var("messageText")));
                return obj("_", true);
            }
            case "getSecureQuariNoOptions": {
                JsonObject p = c.patient(c.var("patientId"));
                JsonObject b = byKey(c.data, "brands", "idor", c.var("brandIdor"));
                if (p == null || b == null || !has(p.getAsJsonArray("brands"), b.get("id"))) {
                    return c.fail("No such patient at this practice");
                }
                JsonObject options = c.data.getAsJsonObject("compose").deepCopy();
                JsonArray medications = new JsonArray(), providers = new JsonArray();
                for (int i = 0; i < p.getAsJsonArray("medications").size(); i++) {
                    medications.add(obj("idor", "MED-" + i, "displayAs", p.getAsJsonArray("medications").get(i)));
                }
                for (JsonElement pr : c.data.getAsJsonArray("providers")) {
                    if (str(pr, "brand").equals(str(b, "id"))) {
                        providers.add(obj("idor", pr.getAsJsonObject().get("idor"), "displayAs", pr.getAsJsonObject().get("displayAs")));
                    }
                }
                options.add("medications", medications);
                options.add("providers", providers);
                return options;
            }
            case "getSecureQuariNoProviderLocations": {
                JsonObject pr = byKey(c.data, "providers", "idor", c.var("providerIdor"));
                JsonObject b = byKey(c.data, "brands", "idor", c.var("brandIdor"));
                if (c.patient(c.var("patientId")) == null || pr == null || b == null || !str(pr, "brand").equals(str(b, "id"))) {
                    return c.fail("No such provider at this practice");
                }
                JsonArray out = new JsonArray();
                for (JsonElement l : pr.getAsJsonArray("locations")) {
                    out.add(location(c, byKey(c.data, "locations", "id", l.getAsString())));
                }
                return out;
            }
            case "composeMessage": {
                JsonObject p = c.patient(c.var("patientId"));
                JsonObject type = byKey(c.data.getAsJsonObject("compose"), "messageTypes", "idor", c.var("messageTypeIdor"));
                JsonObject loc = byKey(c.data, "locations", "idor", c.var("providerLocationIdor"));
                if (p == null || type == null || loc == null) {
                    return c.fail("The message is missing its patient, type or location");
                }
                JsonObject provider = null;
                for (JsonElement pr : c.data.getAsJsonArray("providers")) {
                    if (provider == null && has(pr.getAsJsonObject().getAsJsonArray("locations"), loc.get("id"))) {
                        provider = pr.getAsJsonObject();
                    }
                }
                StringBuilder text = new StringBuilder(c.var("messageText"));
                String medication = c.var("medicationIdor");
                if (medication != null && medication.startsWith("MED-")) {
                    text.append("\nMedication: ").append(p.getAsJsonArray("medications").get(Integer.parseInt(medication.substring(4))).getAsString());
                }
                if (c.var("timeOfDayIdor") != null && !c.var("timeOfDayIdor").isEmpty()) {
                    text.append("\nPreferred time: ").append(c.var("timeOfDayIdor"));
                }
                if (c.vars.has("daysOfWeekIdor") && c.vars.get("daysOfWeekIdor").isJsonArray()) {
                    text.append("\nPreferred days: ").append(String.join(", ", new Gson().fromJson(c.vars.get("daysOfWeekIdor"), String[].class)));
                }
                JsonArray threads = data.getAsJsonArray("threads");
                String subject = c.var("messageSubject");
                threads.add(obj("id", "T-" + (threads.size() + 1), "idor", "THR-" + (9001 + threads.size()), "patient", str(p, "id"), "provider", str(provider, "id"),
                        "subject", subject == null || subject.isEmpty() ? str(type, "displayAs") : subject, "canReply", true,
                        "items", arr(obj("from", "patient", "at", System.currentTimeMillis(), "isRead", true, "text", text.toString()))));
                return obj("messageConfirmationText", "Your message was sent to " + str(loc, "name") + ".");
            }
            case "getTestResults": {
                List<JsonObject> results = new ArrayList<>();
                for (JsonElement r : c.data.getAsJsonArray("results")) {
                    if (c.patient(str(r, "patient")) != null) {
                        results.add(result(c, r.getAsJsonObject()));
                    }
                }
                results.sort((a, b) -> str(b, "isoSortDateTime").compareTo(str(a, "isoSortDateTime")));
                JsonArray list = new JsonArray();
                results.forEach(list::add);
                return obj("next", null, "data", list);
            }
            case "getLabResultDetail":
            case "getImagingResultDetail": {
                JsonObject r = byKey(c.data, "results", "idor", c.var("resultIdor"));
                if (r == null || !c.var("patientId").equals(str(r, "patient")) || c.patient(str(r, "patient")) == null
                        || !str(r, "type").equals(field.equals("getLabResultDetail") ? "LAB" : "IMG")) {
                    return c.fail("No result " + c.var("resultIdor"));
                }
                JsonObject answer = result(c, r);
                byKey(data, "results", "id", str(r, "id")).addProperty("isNew", false);
                return answer;
            }
            case "testResultUrl": {
                JsonObject r = byKey(c.data, "results", "idor", c.var("testResultIdor"));
                return r != null && c.var("patientId").equals(str(r, "patient")) && c.patient(str(r, "patient")) != null
                        ? obj("url", c.base + "pages/result/" + str(r, "idor")) : c.fail("No result " + c.var("testResultIdor"));
            }
            case "getMockInfo": {
                JsonArray sets = arr("default");
                data.getAsJsonObject("datasets").keySet().forEach(sets::add);
                JsonArray options = new JsonArray();
                for (String name : new String[]{"getAppointments", "getAppointmentDetail", "getPatients", "getSecureMessageCollection", "getSecureMessageThread",
                        "getSecureQuariNoOptions", "getSecureQuariNoProviderLocations", "getTestResults", "getLabResultDetail", "getImagingResultDetail"}) {
                    options.add(obj("fieldName", name, "dataSets", sets));
                }
                return obj("options", options, "scenarios", data.get("scenarios"));
            }
            default:
                return c.fail("Unknown field " + field);
        }
    }

    private JsonObject appointment(Ctx c, JsonObject a) {
        JsonObject loc = byKey(c.data, "locations", "id", str(a, "location"));
        // In this machine's zone: the app reads some of these times without their offset.
        ZonedDateTime when = when(a, ZoneId.systemDefault());
        long days = java.time.Duration.between(ZonedDateTime.now(), when).toDays();
        String status = a.has("checkIn") ? str(a, "checkIn") : when.isBefore(ZonedDateTime.now()) ? "CLOSED" : days < 3 ? "AVAILABLE" : "NOT_YET_OPEN";
        boolean telehealth = a.has("telehealth") && a.get("telehealth").getAsBoolean();
        JsonObject patient = byKey(c.data, "patients", "id", str(a, "patient"));
        return obj("id", a.get("id"), "isoDateTime", DateTimeFormatter.ofPattern(APPOINTMENT_TIME).format(when), "isTelehealth", telehealth,
                "digitalCheckInStatus", status, "startOfDigitalCheckInWindow", DateTimeFormatter.ofPattern(APPOINTMENT_TIME).format(when.minusDays(3)),
                "appointmentType", obj("displayAs", a.get("type")),
                "telehealthInformation", telehealth ? obj("joinToken", "JOIN-" + str(a, "id"), "patientUrl", c.base + "pages/telehealth/" + str(a, "id")) : null,
                "brand", brand(c, byKey(c.data, "brands", "id", str(loc, "brand"))), "patient", patient(c, patient),
                "provider", provider(byKey(c.data, "providers", "id", str(a, "provider"))), "location", location(c, loc));
    }

    private JsonObject result(Ctx c, JsonObject r) {
        JsonArray attachments = new JsonArray();
        for (JsonElement a : r.getAsJsonArray("attachments")) {
            attachments.add(attachment(c, a.getAsJsonObject()));
        }
        JsonObject out = obj("id", r.get("id"), "idor", r.get("idor"), "type", r.get("type"), "isNew", r.get("isNew"), "title", r.get("title"),
                "normality", r.get("normality"), "narrative", r.get("narrative"), "patientNote", r.get("patientNote"), "hasTemplate", r.get("hasTemplate"),
                "interpretation", r.get("interpretation"), "isoSortDateTime", DateTimeFormatter.ofPattern(RESULT_TIME).format(when(r, ZoneId.systemDefault())),
                "hasAttachments", attachments.size() > 0, "attachments", attachments, "isReviewedByProvider", r.get("reviewed"),
                "patient", patient(c, byKey(c.data, "patients", "id", str(r, "patient"))), "orderingProvider", provider(byKey(c.data, "providers", "id", str(r, "provider"))));
        out.add("observations", r.has("observations") ? r.get("observations") : new JsonArray());
        return out;
    }

    private JsonObject thread(Ctx c, JsonObject t) {
        JsonObject patient = byKey(c.data, "patients", "id", str(t, "patient"));
        JsonObject provider = byKey(c.data, "providers", "id", str(t, "provider"));
        String patientName = str(patient, "givenName") + " " + str(patient, "familyName");
        JsonArray items = new JsonArray();
        JsonObject latest = null;
        for (JsonElement e : t.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            String date = DateTimeFormatter.ofPattern(MESSAGE_TIME).format(when(item, ZoneId.systemDefault()));
            if (item.has("attachment")) {
                items.add(obj("__typename", "MessageAttachment", "isoDate", date, "attachment", attachment(c, item.getAsJsonObject("attachment"))));
            } else {
                boolean fromPatient = str(item, "from").equals("patient");
                latest = obj("__typename", "Message", "isoDate", date, "from", fromPatient ? patientName : str(provider, "displayAs"),
                        "to", fromPatient ? str(provider, "displayAs") : patientName, "isRead", item.get("isRead"),
                        "messageDirection", fromPatient ? "FromPortalToPractice" : "FromPracticeToPortal", "text", item.get("text"));
                items.add(latest);
            }
        }
        boolean canReply = t.get("canReply").getAsBoolean();
        return obj("id", t.get("id"), "idor", t.get("idor"), "subject", t.get("subject"), "canReply", canReply, "canReplyIdor", "RPL-" + str(t, "idor"),
                "threadItems", items, "latest", latest, "patient", patient(c, patient));
    }

    private JsonObject threadOf(Ctx c, String patientId, String key, String value) {
        for (JsonElement t : c.data.getAsJsonArray("threads")) {
            JsonObject thread = t.getAsJsonObject();
            String idor = str(thread, "idor");
            if (patientId != null && patientId.equals(str(thread, "patient")) && c.patient(patientId) != null && (key.equals("idor") ? idor : "RPL-" + idor).equals(value)) {
                return thread;
            }
        }
        return null;
    }

    private JsonObject patient(Ctx c, JsonObject p) {
        JsonArray brands = new JsonArray();
        for (JsonElement b : p.getAsJsonArray("brands")) {
            brands.add(brand(c, byKey(c.data, "brands", "id", b.getAsString())));
        }
        return obj("id", p.get("id"), "givenName", p.get("givenName"), "familyName", p.get("familyName"), "dateOfBirth", p.get("dateOfBirth"),
                "relationship", p.get("relationship"), "schedulingEnabled", p.get("schedulingEnabled"), "brands", brands);
    }

    private JsonObject brand(Ctx c, JsonObject b) {
        return obj("id", b.get("id"), "idor", b.get("idor"), "name", b.get("name"), "logoUrl", c.base + "logos/" + str(b, "id") + ".png", "amplitudeEnabled", b.get("amplitudeEnabled"));
    }

    private static JsonObject provider(JsonObject p) {
        return obj("id", p.get("id"), "name", obj("displayAs", p.get("displayAs"), "givenName", p.get("givenName"), "familyName", p.get("familyName")));
    }

    private static JsonObject location(Ctx c, JsonObject l) {
        return obj("id", l.get("id"), "idor", l.get("idor"), "name", l.get("name"), "phone", l.get("phone"), "timezone", obj("offset", l.get("offset").getAsDouble()), "address", l.get("address"));
    }

    private static JsonObject attachment(Ctx c, JsonObject a) {
        String type = str(a, "contentType");
        return obj("contentType", type, "url", c.files + "files/" + str(a, "name") + (type.equals("PDF") ? ".pdf" : type.equals("PNG") ? ".png" : ".jpg"),
                "thumbNailUrl", c.files + "files/" + str(a, "name") + "-thumb.png");
    }

    /** An item's time: "at" (epoch ms), "minutes" from now, or "day" (from today) at "time". */
    private static ZonedDateTime when(JsonObject item, ZoneId zone) {
        if (item.has("at")) {
            return Instant.ofEpochMilli(item.get("at").getAsLong()).atZone(zone);
        } else if (item.has("minutes")) {
            return ZonedDateTime.now(zone).plusMinutes(item.get("minutes").getAsLong()).withNano(0);
        }
        return LocalDate.now(zone).plusDays(item.get("day").getAsLong()).atTime(LocalTime.parse(str(item, "time"))).atZone(zone);
    }

    /** What one request may see: its user's patients in the (possibly mock) data, and where its links point. */
    private static final class Ctx {
        final JsonObject data, user, vars;
        /** Links are absolute; file URLs are relative to the base URL except under /mock/ (domain id 0). */
        final String base, files;
        String problem;

        Ctx(JsonObject data, JsonObject user, JsonObject vars, String base, String files) {
            this.data = data;
            this.user = user;
            this.vars = vars;
            this.base = base;
            this.files = files;
        }

        JsonObject patient(String id) {
            return id != null && has(user.getAsJsonArray("patients"), new Gson().toJsonTree(id)) ? byKey(data, "patients", "id", id) : null;
        }

        String var(String name) {
            return vars.has(name) && !vars.get(name).isJsonNull() ? vars.get(name).getAsString() : null;
        }

        JsonElement fail(String problem) {
            this.problem = problem;
            return null;
        }
    }

    // ---------------------------------------------------------------- selection sets

    /** One field of a selection set (name, response key, sub-selection) or an inline fragment (on). */
    private static final class Sel {
        String name, key, on;
        List<Sel> sub;
    }

    private static List<Sel> selections(String q, int[] at) {
        List<Sel> out = new ArrayList<>();
        at[0]++;
        while (true) {
            skip(q, at);
            if (q.charAt(at[0]) == '}') {
                at[0]++;
                return out;
            }
            Sel s = new Sel();
            // After "..." the first word is skipped, on the assumption that it is the "on"
            // keyword, and the next word is taken as the type. So only inline fragments work. A
            // named fragment spread is not expanded from its definition as GraphQL does, and
            // fragment definitions after the operation are never read.
            if (q.startsWith("...", at[0])) {
                at[0] += 3;
                word(q, at);
                s.on = word(q, at);
            } else {
                s.name = s.key = word(q, at);
                skip(q, at);
                if (q.charAt(at[0]) == ':') {
                    at[0]++;
                    s.name = word(q, at);
                    skip(q, at);
                }
                if (q.charAt(at[0]) == '(') {
                    // Arguments written in the query text are skipped up to the first ")", so
                    // literal argument values have no effect. Resolvers read only the request's
                    // "variables", by fixed names such as "patientId", whatever argument those
                    // variables are bound to. In GraphQL, literal arguments are honoured and
                    // variables reach a field only through the arguments that name them.
                    at[0] = q.indexOf(')', at[0]) + 1;
                }
            }
            skip(q, at);
            if (q.charAt(at[0]) == '{') {
                s.sub = selections(q, at);
            }
            out.add(s);
        }
    }

    private static void skip(String q, int[] at) {
        while (Character.isWhitespace(q.charAt(at[0])) || q.charAt(at[0]) == ',') {
            at[0]++;
        }
    }

    private static String word(String q, int[] at) {
        skip(q, at);
        int start = at[0];
        while (Character.isLetterOrDigit(q.charAt(at[0])) || q.charAt(at[0]) == '_') {
            at[0]++;
        }
        return q.substring(start, at[0]);
    }

    /** Keeps of a computed answer just what the document selects, under its response keys. */
    private static JsonElement project(JsonElement value, List<Sel> sels) {
        if (value == null || value.isJsonNull() || sels == null) {
            return value == null ? JsonNull.INSTANCE : value;
        } else if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            value.getAsJsonArray().forEach(e -> out.add(project(e, sels)));
            return out;
        }
        JsonObject in = value.getAsJsonObject(), out = new JsonObject();
        for (Sel s : sels) {
            if (s.on == null) {
                out.add(s.key, project(in.get(s.name), s.sub));
            } else if (s.on.equals(str(in, "__typename"))) {
                project(in, s.sub).getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject user(Request request) {
        String[] parts = String.valueOf(bearer(request)).split("\\.");
        JsonObject claims = claims(bearer(request));
        return parts.length == 3 && sign(parts[0] + "." + parts[1]).equals(parts[2]) && claims.get("exp").getAsLong() > Instant.now().getEpochSecond()
                ? byKey("users", "username", str(claims, "sub")) : null;
    }

    private static String bearer(Request request) {
        String auth = request.header("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
    }

    private static JsonObject claims(String token) {
        try {
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private String sign(String unsigned) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(data.get("jwtSecret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private int[] limited(String key) {
        int[] limit = limits.get(key);
        return limit != null && limit[0]-- > 0 ? limit : null;
    }

    private static Reply graphqlError(String message, String code, String errorInfo) {
        JsonObject extensions = obj("code", code);
        if (errorInfo != null) {
            extensions.addProperty("errorInfo", errorInfo);
        }
        return json(200, obj("data", null, "errors", arr(obj("message", message, "extensions", extensions))));
    }

    private static JsonObject error(String error, String message) {
        return obj("error", error, "message", message);
    }

    private static Reply json(int code, JsonObject body) {
        return new Reply(code, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static final class Request {
        final HttpUrl url;
        final Headers headers;
        final String body;

        Request(HttpUrl url, Headers headers, String body) {
            this.url = url;
            this.headers = headers;
            this.body = body;
        }

        String header(String name) {
            return headers.get(name);
        }
    }

    private static final class Reply {
        final int code;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.body = body;
            if (type != null) {
                headers.put("Content-Type", type);
            }
        }

        Reply header(String name, Object value) {
            headers.put(name, String.valueOf(value));
            return this;
        }
    }

    private JsonObject byKey(String list, String key, String value) {
        return byKey(data, list, key, value);
    }

    private static JsonObject byKey(JsonObject in, String list, String key, String value) {
        for (JsonElement e : in.getAsJsonArray(list)) {
            if (value != null && value.equals(str(e, key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean has(JsonArray array, JsonElement value) {
        return array.contains(value);
    }

    private static String str(JsonElement object, String key) {
        JsonElement value = object == null || !object.isJsonObject() ? null : object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            out.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : new Gson().toJsonTree(pairs[i + 1]));
        }
        return out;
    }

    private static JsonArray arr(Object... items) {
        JsonArray out = new JsonArray();
        for (Object item : items) {
            out.add(item instanceof JsonElement ? (JsonElement) item : new Gson().toJsonTree(item));
        }
        return out;
    }
}
