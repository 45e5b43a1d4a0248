// Stand-in server for the app's REST API and sign-in: the REST API under /api/. Every answer is computed from
// the seed and from what clients posted, for the user of the bearer token (a SuperUser may name a client).
// 4xx bodies are exactly {"error":true,"errors":[{"code":"...","message":"..."}]}.
package com.quanevan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.quanevan.stubserver.StubServer.obj;

/**
 * Routes each request under /api/ by method and path, testing the patterns in a fixed order so
 * that the first match wins, and turns the result into a 200 reply: a String goes out as plain
 * text and anything else as JSON. A Fail thrown anywhere in routing becomes the error body with
 * the Fail's status. Endpoints checked before the sign-in test answer even without a user, and
 * past it a request with no signed-in user gets 401. Handlers read and change the shared seed
 * JsonObject in place, so filed claims, read notifications, new users, language changes and linked
 * policies are seen by later requests. nextId gives out the ids of new records and of sign-up
 * attempts, and failed sign-ups are counted in memory per lower-cased e-mail.
 */
final class Api {
    private static final Map<String, String> UNIT_KEYS = Map.of("vehicles", "vehicles", "properties", "properties",
            "watercrafts", "watercrafts", "personal-items", "personalItems");
    private static final Map<String, String> TYPE_KEYS = Map.of("claims", "claimTypes", "change-requests", "changeTypes");
    /** Verification questions: the key and the path of the policy values that answer it. */
    private static final String[][] QUESTIONS = {{"vehicle", "vehicles.vin_serial_number"}, {"property", "properties.year_built"},
            {"personal_item", "personalItems.items.item_description"}, {"watercraft", "watercrafts.items.identification_serial_number"},
            {"mobile_home", "properties.mobileHomes.identification_serial_number"}};

    private final StubServer server;
    private final JsonObject seed;
    private final Map<String, Integer> signUpFailures = new HashMap<>();
    private final Map<Integer, JsonObject> signUpAttempts = new HashMap<>();
    private int nextId = 9000;

    Api(StubServer server) {
        this.server = server;
        this.seed = server.seed;
    }

    /** A 4xx answer with the error body. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    void handle(StubServer.Req r) throws IOException {
        Object result;
        try {
            result = route(r, r.path.replaceFirst("^/api/?", ""), r.method);
        } catch (Fail f) {
            r.json(f.status, obj("error", true, "errors", array(obj("code", f.code, "message", f.getMessage()))));
            return;
        }
        if (result instanceof String) r.send(200, "text/plain; charset=utf-8", ((String) result).getBytes(StandardCharsets.UTF_8));
        else r.json(200, result);
    }

    private Object route(StubServer.Req r, String path, String method) {
        boolean get = method.equals("GET"), post = method.equals("POST"), put = method.equals("PUT") || post;
        String[] g;
        JsonObject me = optionalUser(r);
        // Calls made without sign-in
        if (get && path.equals("insurance-companies")) return obj("companies", seed.get("insuranceCompanies"));
        if (post && path.equals("signup")) return signUp(r.json());
        if (post && path.equals("signup/security-questions")) return securityQuestions(r.json());
        if (post && path.equals("signup/select-insured")) return selectInsured(r.json());
        if (post && path.equals("registrations")) return questionsFor(policyNumbered(text(r.json(), "policy_number")));
        if (post && path.equals("registrations/verified")) return registerVerified(r.json());
        if (get && (g = match(path, "app-versions/([^/]+)")) != null) return appVersion(g[0]);
        if (get && path.equals("plugins")) return obj("data", seed.get("plugins"));
        if (get && (g = match(path, "configs/(colors|brokers-icons)")) != null) return obj("data", list(seed.getAsJsonObject("config").get(g[0])));
        if (post && path.equals("support-tickets")) return created("supportTickets", r.json(), me);
        if (get && path.equals("faqs")) return obj("data", filter(seed.getAsJsonArray("faqs"), f -> text(f, "language").equals(language(r, me))));

        if (me == null) throw new Fail(401, "UNAUTHORIZED", "A valid access token is required");
        if (get && path.equals("policies")) return obj("data", page(policiesOf(subject(me, r.q("relatedInsureds.user_id")), r.q("transaction_expire_date>")), r.qInt("page", 1), r.qInt("page_limit", 20)).get("data"));
        if (post && path.equals("policies/verifications")) return questionsFor(policyNumbered(text(r.json(), "policy_number")));
        if (post && path.equals("policies")) return addPolicy(me, r.json());
        if (get && (g = match(path, "(vehicles|properties|policies|watercrafts|personal-items)/(\\d+)")) != null) return unitView(r, me, g[0], g[1]);
        if (get && (g = match(path, "(vehicles|properties|watercrafts|personal-items)/(\\d+)/coverages")) != null) return coverages(me, g[0], g[1]);
        if (get && (g = match(path, "(watercrafts|personal-items)/(\\d+)/items")) != null) return obj("data", unit(me, g[0], g[1])[0].get("items"));
        if (get && (g = match(path, "vehicles/(\\d+)/pink-card")) != null) return pinkCard(me, g[0]);
        if (get && (g = match(path, "policies/([^/]+)/documents")) != null) return documents(visiblePolicies(me), g[0]);
        if (get && (g = match(path, "users/([^/]+)/documents")) != null) return documents(policiesOf(subject(me, g[0]), null), null);
        if (get && path.equals("documents/recent")) return recentDocument(me, String.valueOf(r.q("policy_id")));
        if (get && (g = match(path, "documents/(\\d+)/content")) != null) return document(me, g[0]);
        if (get && path.equals("banners")) return obj("data", seed.get("banners"));
        if (get && (g = match(path, "(claim|change-request)-types")) != null) return obj("data", seed.get(TYPE_KEYS.get(g[0] + "s")));
        if (get && (g = match(path, "(claim|change-request)-types/([^/]+)")) != null) return type(g[0] + "s", g[1]);
        if (get && (g = match(path, "(claims|change-requests)")) != null) return history(g[0], subject(me, r.q("user_id")), r.q("type_id"), r.qInt("page", 1), r.qInt("page_limit", 20), language(r, me));
        if (get && (g = match(path, "(claims|change-requests|changes)/([^/]+)")) != null) return historyItem(g[0].equals("changes") ? "change-requests" : g[0], me, g[1], language(r, me));
        if (post && (g = match(path, "(claims|change-requests)")) != null) return file(g[0], me, r.json(), language(r, me));
        if (get && path.equals("broker-branches")) return obj("data", seed.get("brokerBranches"));
        if (get && path.equals("broker-settings")) return obj("data", seed.get("brokerSettings"));
        if (get && path.equals("notifications")) return notifications(subject(me, r.q("user_id")), r.qInt("page", 1), r.qInt("limit", 20));
        if ((get || put) && (g = match(path, "notifications/(\\d+)(/read)?")) != null) return markRead(me, g[0]);
        if (get && (g = match(path, "users/([^/]+)")) != null) return copy(subject(me, g[0]), "roles");
        if (put && path.equals("users/me/language")) return changeLanguage(me, r.json());
        if (get && path.equals("configs/user-language")) return obj("data", list(obj("language", me.get("locale"))));
        if (post && path.equals("push-tokens")) return created("pushTokens", r.json(), me);
        if (get && path.equals("impersonate/clients")) return impersonableClients(me);
        if (get && path.equals("chat/plugins")) return obj("data", filter(seed.getAsJsonArray("plugins"), p -> text(p, "plugin_key").endsWith("chat") && text(p, "is_enabled").equals("1")));
        if (get && path.equals("chat/sessions")) return chatSessions(subject(me, r.q("user_id")), r.qInt("page", 1), r.qInt("limit", 500));
        if (get && (g = match(path, "chat/sessions/([^/]+)/messages")) != null) return chatMessages(me, g[0]);
        if (get && path.equals("places/nearby")) return places(String.valueOf(r.q("location")), r.qInt("radius", 5000), r.q("type"));
        if (get && (g = match(path, "places/([^/]+)")) != null) return obj("result", find(seed.getAsJsonArray("places"), "place_id", g[0], "place"));
        throw new Fail(404, "NOT_FOUND", "No such endpoint: " + method + " /api/" + path);
    }

    // ---- users

    private JsonObject optionalUser(StubServer.Req r) {
        JsonObject claims = server.signIn.bearer(r.header("Authorization"));
        return claims == null ? null : find(seed.getAsJsonArray("users"), "id", claims.get("tm_userId").getAsString(), "user");
    }

    /** The user whose data is asked for: the caller, or (for a SuperUser) the client whose id is given. */
    private JsonObject subject(JsonObject me, String id) {
        if (id == null || id.isEmpty() || id.equals("me") || id.equals(text(me, "id"))) return me;
        if (!hasRole(me, "SuperUser")) throw new Fail(403, "FORBIDDEN", "Not allowed to read another user's data");
        return find(seed.getAsJsonArray("users"), "id", id, "user");
    }

    private static boolean hasRole(JsonObject user, String role) {
        return user.getAsJsonArray("roles").contains(new JsonPrimitive(role));
    }

    private JsonObject changeLanguage(JsonObject me, JsonObject body) {
        String language = text(body, "language");
        if (!"en".equals(language) && !"fr".equals(language)) throw new Fail(422, "INVALID_LANGUAGE", "The language must be en or fr");
        me.addProperty("locale", language);
        return obj("language", language);
    }

    private JsonArray impersonableClients(JsonObject me) {
        if (!hasRole(me, "SuperUser")) throw new Fail(403, "FORBIDDEN", "Only a SuperUser may impersonate clients");
        JsonArray clients = new JsonArray();
        for (JsonElement u : filter(seed.getAsJsonArray("users"), u -> hasRole(u.getAsJsonObject(), "Client"))) {
            JsonObject user = u.getAsJsonObject();
            clients.add(obj("id", user.get("id"), "name", user.get("name"), "email", user.get("email"), "roles", array(obj("id", 1, "name", "Client"))));
        }
        return clients;
    }

    private static String language(StubServer.Req r, JsonObject me) {
        String header = String.valueOf(r.header("Accept-Language"));
        return header.startsWith("fr") ? "fr" : header.startsWith("en") || me == null ? "en" : text(me, "locale");
    }

    // ---- policies, units, coverages, pink cards

    private List<JsonElement> visiblePolicies(JsonObject me) {
        return hasRole(me, "SuperUser") ? list(seed.getAsJsonArray("policies")) : policiesOf(me, null);
    }

    private List<JsonElement> policiesOf(JsonObject user, String expiringAfter) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement p : seed.getAsJsonArray("policies")) {
            if (mine(p.getAsJsonObject().getAsJsonArray("relatedInsureds"), user).size() > 0 && (expiringAfter == null || text(p, "transaction_expire_date").compareTo(expiringAfter) > 0)) out.add(p);
        }
        return out;
    }

    /** The unit (or policy) of that kind and id among the policies the caller may see, with its policy: {unit, policy}. */
    private JsonObject[] unit(JsonObject me, String kind, String id) {
        for (JsonElement p : visiblePolicies(me)) {
            JsonObject policy = p.getAsJsonObject();
            if (kind.equals("policies") && text(policy, "id").equals(id)) return new JsonObject[]{policy, policy};
            JsonArray units = kind.equals("policies") ? new JsonArray() : policy.getAsJsonArray(UNIT_KEYS.get(kind));
            for (JsonElement u : units) if (text(u, "id").equals(id)) return new JsonObject[]{u.getAsJsonObject(), policy};
        }
        throw new Fail(404, "NOT_FOUND", "No " + kind + " " + id);
    }

    /** One unit, narrowed to the "columns" asked for, with its "location" when includes=location. */
    private JsonObject unitView(StubServer.Req r, JsonObject me, String kind, String id) {
        JsonObject[] found = unit(me, kind, id);
        JsonObject unit = copy(found[0]);
        String includes = String.valueOf(r.q("includes")), columns = r.q("columns");
        if (includes.contains("location") && unit.has("location_id")) {
            unit.add("location", find(found[1].getAsJsonArray("locations"), "id", text(unit, "location_id"), "location"));
        }
        if (columns == null) return unit;
        JsonObject view = new JsonObject();
        for (String column : (columns + "," + includes).split(",")) if (unit.has(column)) view.add(column, unit.get(column));
        return view;
    }

    private JsonObject coverages(JsonObject me, String kind, String id) {
        unit(me, kind, id);
        JsonArray out = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("coverages")) if (text(c, "unit").equals(kind) && text(c, "unit_id").equals(id)) out.add(copy(c, "unit", "unit_id"));
        return obj("coverages", out);
    }

    private String pinkCard(JsonObject me, String vehicleId) {
        unit(me, "vehicles", vehicleId);
        return "data:image/png;base64," + Seed.png(0xF4A6C0 ^ (Integer.parseInt(vehicleId) * 0x050301 & 0x0F0F0F));
    }

    // ---- documents

    /** For each policy (of that number, if given: 404 if none), its dates and documents. */
    private JsonObject documents(List<JsonElement> policies, String number) {
        JsonArray out = new JsonArray();
        for (JsonElement policy : policies) {
            if (number != null && !number.equals(text(policy, "policy_number"))) continue;
            JsonObject group = new JsonObject();
            for (String key : new String[]{"policy_number", "line_of_business_code", "transaction_expire_date", "cycle_business_purpose",
                    "policy_effective_date", "policy_expiration_date", "transaction_effective_date"}) group.add(key, policy.getAsJsonObject().get(key));
            JsonArray documents = new JsonArray();
            for (JsonElement d : documentsOf(text(policy, "id"))) documents.add(copy(d, "policy_id"));
            group.add("documents", documents);
            out.add(group);
        }
        if (number != null && out.size() == 0) throw new Fail(404, "NOT_FOUND", "No policy " + number);
        return obj("data", out);
    }

    private JsonArray documentsOf(String policyId) {
        return filter(seed.getAsJsonArray("documents"), d -> text(d, "policy_id").equals(policyId));
    }

    private JsonObject recentDocument(JsonObject me, String policyId) {
        unit(me, "policies", policyId);
        List<JsonElement> documents = newest(list(documentsOf(policyId)), "document_transaction_date");
        if (documents.isEmpty()) throw new Fail(404, "NOT_FOUND", "PDF file for policy " + policyId + " not found");
        return copy(documents.get(0), "policy_id");
    }

    /** The document's PDF, base64, as a JSON string. */
    private JsonPrimitive document(JsonObject me, String id) {
        JsonObject doc = find(seed.getAsJsonArray("documents"), "id", id, "document");
        JsonObject policy = unit(me, "policies", text(doc, "policy_id"))[0];
        return new JsonPrimitive(Base64.getEncoder().encodeToString(Seed.pdf(text(doc, "document_description"),
                "Policy " + text(policy, "policy_number"), text(policy, "original_insureds_name"), "Issued " + text(doc, "document_transaction_date"))));
    }

    // ---- claims and change requests

    private JsonObject type(String history, String id) {
        return find(seed.getAsJsonArray(TYPE_KEYS.get(history)), "id", id, "type");
    }

    private JsonObject history(String kind, JsonObject user, String typeId, int page, int limit, String language) {
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement item : mine(seed.getAsJsonArray(kind), user)) if (typeId == null || typeId.equals(text(item, "type_id"))) mine.add(historyView(kind, item.getAsJsonObject(), language));
        return page(newest(mine, "created_at"), page, limit);
    }

    private JsonObject historyItem(String kind, JsonObject me, String id, String language) {
        JsonObject item = find(seed.getAsJsonArray(kind), "id", id, kind);
        subject(me, text(item, "user_id"));
        return historyView(kind, item, language);
    }

    /** A claim or change request with its type and, as "title", the type's title in the language. */
    private JsonObject historyView(String kind, JsonObject item, String language) {
        JsonObject view = copy(item), type = type(kind, text(item, "type_id"));
        view.add("type", type);
        for (JsonElement title : type.getAsJsonObject("schema").getAsJsonArray("title")) if (text(title, "language").equals(language)) view.add("title", title.getAsJsonObject().get("value"));
        return view;
    }

    /** Files a claim or change request: {"type_id": ..., "data": {answers}} (or the answers beside type_id). */
    private JsonObject file(String kind, JsonObject me, JsonObject body, String language) {
        JsonObject user = subject(me, text(body, "user_id"));
        String typeId = text(body, "type_id");
        if (typeId == null) throw new Fail(422, "VALIDATION_ERROR", "type_id is required");
        JsonObject type = type(kind, typeId);
        JsonObject answers = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : copy(body, "type_id", "user_id");
        for (JsonElement field : type.getAsJsonObject("schema").getAsJsonArray("required")) {
            JsonElement answer = answers.get(field.getAsString());
            if (answer == null || answer.isJsonNull() || answer.toString().equals("\"\"")) throw new Fail(422, "VALIDATION_ERROR", field.getAsString() + " is required");
        }
        JsonObject item = obj("id", String.valueOf(nextId++), "user_id", user.get("id"), "type_id", typeId,
                "created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "status", "submitted", "data", answers);
        seed.getAsJsonArray(kind).add(item);
        return obj("data", historyView(kind, item, language));
    }

    // ---- notifications, chat, places

    /** The user's notifications, newest first; "subject"/"read" repeat "title"/"is_read" for the app's other model. */
    private JsonObject notifications(JsonObject user, int page, int limit) {
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement n : mine(seed.getAsJsonArray("notifications"), user)) mine.add(notificationView(n));
        return page(newest(mine, "created_at"), page, limit);
    }

    private static JsonObject notificationView(JsonElement notification) {
        JsonObject view = copy(notification);
        view.add("subject", view.get("title"));
        view.addProperty("read", view.get("is_read").getAsInt() == 1);
        return view;
    }

    private JsonObject markRead(JsonObject me, String id) {
        JsonObject notification = find(seed.getAsJsonArray("notifications"), "id", id, "notification");
        subject(me, text(notification, "user_id"));
        notification.addProperty("is_read", 1);
        return notificationView(notification);
    }

    private JsonObject chatSessions(JsonObject user, int page, int limit) {
        List<JsonElement> sessions = new ArrayList<>();
        for (JsonElement s : mine(seed.getAsJsonArray("chatSessions"), user)) sessions.add(copy(s, "messages"));
        return page(sessions, page, limit);
    }

    private JsonObject chatMessages(JsonObject me, String sessionId) {
        JsonObject session = find(seed.getAsJsonArray("chatSessions"), "id", sessionId, "chat session");
        subject(me, text(session, "user_id"));
        JsonArray messages = session.getAsJsonArray("messages").deepCopy();
        for (JsonElement m : messages) m.getAsJsonObject().addProperty("session_id", sessionId);
        return obj("data", messages);
    }

    /** Places within radius metres of "lat,lng", of the type if given, nearest first. */
    private JsonObject places(String location, int radius, String type) {
        String[] at = location.split(",");
        if (at.length != 2) throw new Fail(422, "VALIDATION_ERROR", "location must be lat,lng");
        double lat = Double.parseDouble(at[0]), lng = Double.parseDouble(at[1]);
        Map<JsonElement, Double> distance = new HashMap<>();
        for (JsonElement p : seed.getAsJsonArray("places")) {
            JsonObject point = p.getAsJsonObject().getAsJsonObject("geometry").getAsJsonObject("location");
            double dy = (point.get("lat").getAsDouble() - lat) * 111_000, dx = (point.get("lng").getAsDouble() - lng) * 111_000 * Math.cos(Math.toRadians(lat));
            if (Math.hypot(dx, dy) <= radius && (type == null || p.getAsJsonObject().getAsJsonArray("types").contains(new JsonPrimitive(type)))) distance.put(p, Math.hypot(dx, dy));
        }
        List<JsonElement> near = new ArrayList<>(distance.keySet());
        near.sort(Comparator.comparing(distance::get));
        return obj("results", near);
    }

    // ---- sign-up, registration, adding a policy, support, app version

    /** Step 1 of sign-up: the policy is looked up; failed attempts per e-mail lead to WARNING_BLOCKED, ATTEMPT_SUSPENED, FORCE_BLOCKED. */
    private JsonObject signUp(JsonObject body) {
        String email = String.valueOf(text(body, "email")).toLowerCase();
        checkBlocked(email);
        JsonObject policy = null;
        for (JsonElement p : seed.getAsJsonArray("policies")) {
            if (text(p, "policy_number").equalsIgnoreCase(String.valueOf(text(body, "policy_number")))
                    && text(p, "insurance_company_id").equals(text(body, "insurance_company_id"))
                    && text(p, "line_of_business_code").equals(text(body, "line_of_business_code"))) policy = p.getAsJsonObject();
        }
        if (policy == null) failSignUp(email, "POLICY_NOT_FOUND", "No policy matches these details");
        int attemptId = nextId++;
        signUpAttempts.put(attemptId, obj("email", email, "policy_id", policy.get("id")));
        // A policy naming several insured people first asks which one signs up.
        JsonArray insureds = policy.has("insureds") ? policy.getAsJsonArray("insureds") : new JsonArray();
        if (insureds.size() > 1) return obj("step_name", "SELECT_INSURED", "attempt_id", attemptId, "selected_insured", insureds);
        return verificationQuestions(attemptId, policy);
    }

    /** The questions for the policy's line of business (an auto policy asks about a vehicle too). */
    private JsonObject schemaOf(JsonObject policy) {
        JsonObject schemas = seed.getAsJsonObject("signUpSchemas"), schema = schemas.getAsJsonObject(text(policy, "line_of_business_code"));
        return schema != null ? schema : schemas.getAsJsonObject("default");
    }

    private JsonObject verificationQuestions(int attemptId, JsonObject policy) {
        JsonObject schema = schemaOf(policy);
        return obj("step_name", "VERIFICATION_QUESTIONS", "attempt_id", attemptId, "selected_insured", new JsonArray(),
                "inputsSchema", schema, "number_of_questions", schema.getAsJsonArray("required").size());
    }

    /** Step 1b (after SELECT_INSURED): {"attempt_id", "insured_id"}; the pick is kept with the attempt. */
    private JsonObject selectInsured(JsonObject body) {
        JsonElement id = body.get("attempt_id");
        JsonObject attempt = id == null ? null : signUpAttempts.get(id.getAsInt());
        if (attempt == null) throw new Fail(404, "NOT_FOUND", "No such sign-up attempt");
        checkBlocked(text(attempt, "email"));
        JsonObject policy = find(seed.getAsJsonArray("policies"), "id", text(attempt, "policy_id"), "policy");
        attempt.add("insured", find(policy.getAsJsonArray("insureds"), "id", String.valueOf(text(body, "insured_id")), "insured"));
        return verificationQuestions(id.getAsInt(), policy);
    }

    /** Step 2: the answers are checked against the policy; when right, the e-mail becomes a Client of that policy. */
    private JsonObject securityQuestions(JsonObject body) {
        JsonElement id = body.get("temp_id");
        JsonObject attempt = id == null ? null : signUpAttempts.get(id.getAsInt());
        if (attempt == null) throw new Fail(404, "NOT_FOUND", "No such sign-up attempt");
        String email = text(attempt, "email");
        checkBlocked(email);
        JsonElement answers = body.get("answers");
        JsonObject policy = find(seed.getAsJsonArray("policies"), "id", text(attempt, "policy_id"), "policy");
        for (JsonElement key : schemaOf(policy).getAsJsonArray("required")) {
            String given = answers == null || !answers.isJsonObject() ? null : text(answers, key.getAsString());
            boolean right = false;
            for (String value : values(policy, key.getAsString())) right |= same(given, value);
            if (!right) failSignUp(email, "WRONG_ANSWERS", "The answers do not match the policy");
        }
        signUpAttempts.remove(id.getAsInt());
        JsonElement name = attempt.has("insured") ? attempt.getAsJsonObject("insured").get("name") : policy.get("original_insureds_name");
        return obj("title", "Welcome", "body", "Your account is ready: sign in as " + email + ".", "user_id", link(email, policy, name).get("id"));
    }

    private void checkBlocked(String email) {
        if (signUpFailures.getOrDefault(email, 0) >= 3) throw new Fail(423, "FORCE_BLOCKED", "Sign-up is blocked for this e-mail");
    }

    private void failSignUp(String email, String code, String message) {
        int failures = signUpFailures.merge(email, 1, Integer::sum);
        if (failures == 2) throw new Fail(422, "WARNING_BLOCKED", message + "; one attempt is left");
        if (failures >= 3) throw new Fail(423, "ATTEMPT_SUSPENED", message + "; sign-up is suspended");
        throw new Fail(422, code, message);
    }

    private JsonObject policyNumbered(String number) {
        for (JsonElement p : seed.getAsJsonArray("policies")) if (text(p, "policy_number").equalsIgnoreCase(String.valueOf(number))) return p.getAsJsonObject();
        throw new Fail(404, "NOT_FOUND", "No policy " + number);
    }

    /** The verification questions for a policy: true for each kind of unit that it holds. */
    private static JsonObject questionsFor(JsonObject policy) {
        JsonObject questions = new JsonObject();
        for (String[] q : QUESTIONS) questions.addProperty(q[0], !values(policy, q[1].substring(0, q[1].lastIndexOf('.'))).isEmpty());
        return questions;
    }

    /** Checks answers [{"key": "vehicle", "value": VIN}, ...] for every question the policy asks. */
    private static void verify(JsonObject policy, JsonElement answers) {
        for (String[] q : QUESTIONS) {
            if (!questionsFor(policy).get(q[0]).getAsBoolean()) continue;
            boolean right = false;
            if (answers != null && answers.isJsonArray()) for (JsonElement a : answers.getAsJsonArray()) {
                if (q[0].equals(text(a, "key"))) for (String value : values(policy, q[1])) right |= same(text(a, "value"), value);
            }
            if (!right) throw new Fail(422, "WRONG_ANSWERS", "The answer about the " + q[0].replace('_', ' ') + " does not match the policy");
        }
    }

    private JsonObject registerVerified(JsonObject body) {
        JsonObject registration = body.getAsJsonObject("user");
        JsonObject policy = policyNumbered(text(registration, "policy_number"));
        verify(policy, body.get("answers"));
        link(String.valueOf(text(registration, "email")).toLowerCase(), policy, policy.get("original_insureds_name"));
        return obj("verified", true);
    }

    private JsonObject addPolicy(JsonObject me, JsonObject body) {
        JsonObject policy = policyNumbered(text(body.getAsJsonObject("user"), "policy_number"));
        verify(policy, body.get("answers"));
        if (!policiesOf(me, null).contains(policy)) policy.getAsJsonArray("relatedInsureds").add(obj("user_id", me.get("id")));
        return policy;
    }

    /** Makes the e-mail's user (a new Client of that name if none) an insured of the policy. */
    private JsonObject link(String email, JsonObject policy, JsonElement name) {
        JsonObject user = null;
        for (JsonElement u : seed.getAsJsonArray("users")) if (text(u, "email").equalsIgnoreCase(email)) user = u.getAsJsonObject();
        if (user == null) {
            user = obj("id", nextId, "username", email, "user_name", email, "email", email, "name", name, "roles", array(new JsonPrimitive("Client")),
                    "locale", "en", "reference_code", "REF-" + nextId++, "insured", obj("insureds_name", name));
            seed.getAsJsonArray("users").add(user);
        }
        if (!policiesOf(user, null).contains(policy)) policy.getAsJsonArray("relatedInsureds").add(obj("user_id", user.get("id")));
        return user;
    }

    private JsonObject appVersion(String version) {
        String minimum = seed.getAsJsonObject("config").get("min_app_version").getAsString();
        String[] x = version.split("\\."), y = minimum.split("\\.");
        int order = 0;
        for (int i = 0; i < Math.max(x.length, y.length) && order == 0; i++) order = Integer.compare(number(x, i), number(y, i));
        return obj("version", version, "force_update", order < 0);
    }

    private static int number(String[] parts, int i) {
        return i < parts.length ? Integer.parseInt("0" + parts[i].replaceAll("\\D", "")) : 0;
    }

    /** Stores a posted record (support ticket, push token) with an id, the user and the date. */
    private JsonObject created(String collection, JsonObject body, JsonObject user) {
        if (!seed.has(collection)) seed.add(collection, new JsonArray());
        body.addProperty("id", nextId++);
        if (user != null) body.add("user_id", user.get("id"));
        body.addProperty("created_at", LocalDate.now().toString());
        seed.getAsJsonArray(collection).add(body);
        return obj("success", true, "data", body);
    }

    // ---- JSON helpers

    private static String[] match(String path, String regex) {
        Matcher m = Pattern.compile(regex).matcher(path);
        if (!m.matches()) return null;
        String[] groups = new String[m.groupCount()];
        for (int i = 0; i < groups.length; i++) groups[i] = m.group(i + 1);
        return groups;
    }

    private static JsonObject page(List<JsonElement> all, int page, int limit) {
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, (page - 1) * limit); i < Math.min(all.size(), page * limit); i++) data.add(all.get(i));
        return obj("data", data, "last_page", Math.max(1, (all.size() + limit - 1) / limit));
    }

    /** The values at a dotted path (through arrays), e.g. "properties.mobileHomes.identification_serial_number". */
    private static List<String> values(JsonElement e, String path) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) out.addAll(values(item, path));
        } else if (path.isEmpty()) {
            out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        } else {
            int dot = path.indexOf('.');
            out.addAll(values(e.getAsJsonObject().get(dot < 0 ? path : path.substring(0, dot)), dot < 0 ? "" : path.substring(dot + 1)));
        }
        return out;
    }

    private static boolean same(String given, String expected) {
        return given != null && expected != null && given.replace(" ", "").equalsIgnoreCase(expected.replace(" ", ""));
    }

    private static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement item : items) a.add(item);
        return a;
    }

    private static JsonObject find(JsonArray array, String key, String value, String what) {
        for (JsonElement e : array) if (value.equals(text(e, key))) return e.getAsJsonObject();
        throw new Fail(404, "NOT_FOUND", "No " + what + " " + value);
    }

    private static List<JsonElement> newest(List<JsonElement> items, String dateKey) {
        items.sort(Comparator.comparing((JsonElement e) -> text(e, dateKey)).reversed());
        return items;
    }

    private static JsonObject copy(JsonElement e, String... drop) {
        JsonObject view = e.getAsJsonObject().deepCopy();
        for (String key : drop) view.remove(key);
        return view;
    }

    /** The items of the array whose "user_id" is the user's. */
    private static JsonArray mine(JsonArray array, JsonObject user) {
        return filter(array, e -> text(user, "id").equals(text(e, "user_id")));
    }

    private static JsonArray filter(JsonArray array, Predicate<JsonElement> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array) if (keep.test(e)) out.add(e);
        return out;
    }

    private static List<JsonElement> list(JsonElement e) {
        List<JsonElement> out = new ArrayList<>();
        if (e.isJsonArray()) e.getAsJsonArray().forEach(out::add);
        else out.add(e);
        return out;
    }

    static String text(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
