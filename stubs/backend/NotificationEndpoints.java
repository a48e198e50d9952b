// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Util.obj;
import static backend.Util.str;

/**
 * The notification centre (retrofit NotificationRequest): "notification/getNotifications"
 * (form party_code, query entry = page size and pageindex from 1), "notification/bellicon-readcount"
 * (form party_code), PATCH "notification/updateReadStatus" and PATCH
 * "notification/deleteNotification" (needs the access-id and secret-key headers).
 *
 * "notifications" hold NotificationData_ fields per party_code (the customer's SVOC_ID), with a
 * title and message for the reader; other endpoints add to them (a booked service, a confirmed
 * parking). code 200 is success.
 */
final class NotificationEndpoints {
    private NotificationEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("notification/getNotifications", request -> list(store, request));
        server.handle("notification/bellicon-readcount", request -> count(store, request));
        server.handle("notification/updateReadStatus", request -> read(store, request));
        server.handle("notification/deleteNotification", request -> delete(store, request));
    }

    /** NotificationResponceModel: the party's notifications, newest first, one page. */
    private static Object list(Store store, Request request) {
        String party = request.field("party_code");
        if (store.customer(party) == null) return obj("status", "error", "code", 404, "errors", "Unknown party_code " + party, "data", new JsonArray());
        List<JsonObject> all = of(store, party);
        all.sort(Comparator.comparing((JsonObject n) -> String.valueOf(str(n, "createdAt"))).reversed());
        int size = (int) Util.toDouble(request.query.get("entry"), 10);
        int page = Math.max(1, (int) Util.toDouble(request.query.get("pageindex"), 1));
        if (size <= 0) size = 10;
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(withPayload(all.get(i).deepCopy()));
        return obj("status", "success", "code", 200, "errors", null, "data", out);
    }

    /**
     * The list's row reads the title and text from payload.data (PayloadData), as the push service sends them;
     * additional_payload is the notification's own (the screen and car it opens) as JSON text, "{}" when it has none.
     */
    private static JsonObject withPayload(JsonObject n) {
        n.add("payload", obj("data", obj("title", str(n, "title"), "body", str(n, "message"), "image_url", null,
                "additional_payload", n.has("additional_payload") ? n.get("additional_payload").toString() : "{}", "campId", str(n, "campaign_id"), "campName", null, "partyCode", str(n, "party_code"))));
        return n;
    }

    /** NotificationCountResponse: read and unread counts of the party. */
    private static Object count(Store store, Request request) {
        String party = request.field("party_code");
        if (store.customer(party) == null) {
            return obj("status", "error", "error", true, "code", 404, "message", "Unknown party_code " + party, "data", obj("read_count", 0, "unread_count", 0));
        }
        int unread = unread(store, party);
        return obj("status", "success", "error", false, "code", 200, "message", "Success",
                "data", obj("read_count", of(store, party).size() - unread, "unread_count", unread));
    }

    /** NotificationReadRequestBody {notification_id, campaign_id, party_code, message_id}: marks it read. */
    private static Object read(Store store, Request request) {
        JsonObject found = null;
        for (JsonObject n : of(store, request.field("party_code"))) {
            if (Util.same(str(n, "notification_id"), request.field("notification_id"))) found = n;
        }
        if (found == null) return reply(404, "Notification not found");
        found.addProperty("read_status", 1);
        return reply(200, "Notification marked as read");
    }

    /** Headers access-id and secret-key (sent, possibly empty), NotificationDeleteRequestBody {user_id, data: [{notification_id, campaign_id}]}: deletes them. */
    private static Object delete(Store store, Request request) {
        if (request.headers.get("access-id") == null || request.headers.get("secret-key") == null) return reply(401, "access-id and secret-key are required");
        String party = request.field("user_id");
        JsonArray wanted = request.object().has("data") && request.object().get("data").isJsonArray() ? request.object().getAsJsonArray("data") : new JsonArray();
        int deleted = 0;
        for (JsonObject item : Util.objects(wanted)) {
            for (JsonObject n : of(store, party)) {
                if (Util.same(str(n, "notification_id"), str(item, "notification_id"))) deleted += store.remove(store.list("notifications"), n) ? 1 : 0;
            }
        }
        return deleted == 0 ? reply(404, "No notification deleted") : reply(200, deleted + " notification(s) deleted");
    }

    private static JsonObject reply(int code, String message) {
        return obj("status", code == 200 ? "success" : "error", "error", code != 200, "code", code, "message", message, "data", new JsonObject());
    }

    private static List<JsonObject> of(Store store, String party) {
        return store.where("notifications", "party_code", party);
    }

    static int unread(Store store, String party) {
        return Util.filter(of(store, party), n -> Util.integer(n, "read_status", 0) == 0).size();
    }

    /** Adds an unread notification for the customer (party_code = SVOC_ID). */
    static void notify(Store store, String party, String title, String message) {
        if (Util.blank(party)) return;
        store.list("notifications").add(obj("notification_id", store.nextId("N-", 9100), "campaign_id", "C-EVENT", "party_code", party,
                "read_status", 0, "createdAt", Instant.now().toString(), "title", title, "message", message));
    }
}
