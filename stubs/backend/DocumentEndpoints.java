// A small stand-in for the app's backend, written for tests and local runs (not the real service).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Util.obj;
import static backend.Util.str;

/**
 * The document vault (retrofit FileUploadRequest's vault calls, IxdeNexRequest and
 * DocumentServiceRequest): "uploadVaultImage" and "updateVaultImage" (multipart), "getVaultImage",
 * "deleteImage", "sp-get-vehicle-documents", "SP-ADD-VEHICLE-DOCUMENT",
 * "sp-update-vehicle-document", "sp-delete-vehicle-document" and "sp-insert-Appt-media".
 *
 * Every document is one record in "documents": its customer (svocId), car (vinNo, reg_num, blank
 * for a personal one such as a licence), kind (image_name, e.g. rc_, insurance_, puc_), title,
 * validity and file. Both APIs read and write the same records, so a file uploaded to the vault
 * is listed by sp-get-vehicle-documents and the other way round. An uploaded file's bytes are
 * kept in the store under its path, and the server hands them out at its url (GET /vault/...)
 * until the document is deleted or another file replaces it.
 */
final class DocumentEndpoints {
    private DocumentEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        server.handle("uploadVaultImage", request -> upload(store, request, false));
        server.handle("updateVaultImage", request -> upload(store, request, true));
        server.handle("getVaultImage", request -> vault(store, request));
        server.handle("deleteImage", request -> deleteImage(store, request));
        server.handle("sp-get-vehicle-documents", request -> listForCar(store, request));
        server.handle("SP-ADD-VEHICLE-DOCUMENT", request -> addRecord(store, request));
        server.handle("sp-update-vehicle-document", request -> updateRecord(store, request));
        server.handle("sp-delete-vehicle-document", request -> deleteRecord(store, request));
        server.handle("sp-insert-Appt-media", request -> appointmentMedia(store, request));
    }

    /**
     * Multipart {file, svocId, vinNo, title, image_name, imageValidity, reg_num} (update: also _id)
     * -> UploadResponse: code 200 with the stored file's path and url; 400 / 404 with the reason.
     */
    private static Object upload(Store store, Request request, boolean update) {
        String svocId = request.field("svocId");
        JsonObject customer = store.customer(svocId);
        if (customer == null) return uploadReply(404, "Customer not found", null);
        JsonObject document = null;
        if (update) {
            document = store.find("documents", "_id", request.field("_id"));
            if (document == null || !Util.same(str(document, "svocId"), svocId)) return uploadReply(404, "Document " + request.field("_id") + " not found", null);
        }
        if (request.files.isEmpty() && !update) return uploadReply(400, "A file is required", null);
        String kind = Util.firstNonBlank(request.field("image_name"), document == null ? null : str(document, "image_name"));
        if (Util.blank(kind)) return uploadReply(400, "image_name (the document kind) is required", null);
        String vin = Util.firstNonBlank(request.field("vinNo"), document == null ? null : str(document, "vinNo"));
        if (!Util.blank(vin) && !VehicleEndpoints.isMapped(store, customer, vin)) return uploadReply(400, "Vehicle " + vin + " is not linked to this customer", null);
        JsonObject car = Util.blank(vin) ? null : store.vehicle(vin);
        if (document == null) {
            document = obj("_id", store.nextId("doc", 1000), "__v", 0, "svocId", str(customer, "SVOC_ID"), "createdAt", Util.now());
            store.list("documents").add(document);
        } else {
            document.addProperty("__v", Util.integer(document, "__v", 0) + 1);
        }
        document.addProperty("vinNo", vin == null ? "" : str(car, "vin"));
        document.addProperty("reg_num", Util.firstNonBlank(request.field("reg_num"), car == null ? null : str(car, "p_RegOUT"), ""));
        document.addProperty("image_name", kind);
        document.addProperty("title", Util.firstNonBlank(request.field("title"), str(document, "title"), kind));
        document.addProperty("imageValidity", Util.firstNonBlank(request.field("imageValidity"), str(document, "imageValidity"), ""));
        document.addProperty("updatedAt", Util.now());
        if (!request.files.isEmpty()) {
            Bodies.Part file = request.files.get(0);
            String name = file.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "vault/" + str(document, "svocId") + "/" + str(document, "_id") + "/" + name;
            store.files.remove(Util.firstNonBlank(str(document, "path"), ""));
            store.files.put(path, file.data);
            // The app sends every file as */*, so the type follows the file's name.
            String type = file.contentType == null || file.contentType.contains("*") ? URLConnection.guessContentTypeFromName(name) : file.contentType;
            document.addProperty("file_name", name);
            document.addProperty("content_type", type == null ? "application/octet-stream" : type);
            document.addProperty("size", file.data.length);
            document.addProperty("path", path);
            document.addProperty("url", request.origin() + "/" + path);
        }
        return uploadReply(200, update ? "Document updated" : "Document uploaded", obj("path", str(document, "path"), "url", str(document, "url")));
    }

    private static JsonObject uploadReply(int code, String message, JsonObject result) {
        return obj("code", code, "message", message, "result", result);
    }

    /**
     * "getVaultImage" serves two request shapes: GetIxdeNexModel {image_name, svocId} ->
     * IxdeNexResponseModel (the customer's documents of that kind, every kind for a blank one,
     * grouped per car and kind), and DocumentRequestModel {svoc_id, vin, reg_num} ->
     * DocumentResponseModel, which is answered like sp-get-vehicle-documents.
     */
    private static Object vault(Store store, Request request) {
        if (request.field("svoc_id") != null || request.field("svocId") == null && request.field("vin") != null) return listForCar(store, request);
        String svocId = request.field("svocId");
        if (store.customer(svocId) == null) return obj("code", 404, "messaage", "Customer not found", "result", new JsonArray());
        String kind = request.field("image_name");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        List<JsonObject> documents = store.where("documents", "svocId", svocId);
        documents.sort(Comparator.comparing((JsonObject d) -> String.valueOf(str(d, "createdAt"))));
        for (JsonObject d : documents) {
            if (!Util.blank(kind) && !Util.same(str(d, "image_name"), kind)) continue;
            String key = str(d, "vinNo") + "|" + str(d, "image_name").toLowerCase(Locale.ROOT);
            JsonObject group = groups.computeIfAbsent(key, k -> obj("__v", 0, "_id", "grp-" + str(d, "_id"), "createdAt", str(d, "createdAt"),
                    "image_name", str(d, "image_name"), "images", new JsonArray(), "svocId", str(d, "svocId"), "updatedAt", str(d, "updatedAt"), "vinNo", str(d, "vinNo")));
            group.getAsJsonArray("images").add(obj("_id", str(d, "_id"), "imageValidity", str(d, "imageValidity"), "path", Util.firstNonBlank(str(d, "path"), ""),
                    "title", str(d, "title"), "url", Util.firstNonBlank(str(d, "url"), ""), "image_name", str(d, "image_name"), "reg_num", str(d, "reg_num")));
            if (String.valueOf(str(d, "updatedAt")).compareTo(String.valueOf(str(group, "updatedAt"))) > 0) group.addProperty("updatedAt", str(d, "updatedAt"));
        }
        return obj("code", 200, "messaage", groups.isEmpty() ? "No documents" : "Success", "result", new ArrayList<>(groups.values()));
    }

    /** DeleteDocumentRequest {svocId, documentType, image_name, _id} -> DeleteDocResponse: code 200, "Image deleted successfully!" or "Image not found". */
    private static Object deleteImage(Store store, Request request) {
        JsonObject document = store.find("documents", "_id", request.field("_id"));
        if (document == null || !Util.same(str(document, "svocId"), request.field("svocId"))) return obj("code", 200, "messaage", "Image not found");
        store.remove(store.list("documents"), document);
        store.files.remove(Util.firstNonBlank(str(document, "path"), ""));
        return obj("code", 200, "messaage", "Image deleted successfully!");
    }

    /**
     * DocumentRequestModel {svoc_id, vin, reg_num} -> DocumentResponseModel. The model carries only
     * the status, so the documents themselves (the car's and the customer's personal ones, as
     * document_id, doc_type, file_name, validity_date, ...) ride along in result.P_LIST_CURSOR.
     */
    private static Object listForCar(Store store, Request request) {
        String svocId = request.field("svoc_id");
        if (store.customer(svocId) == null) return documentReply(1, "Customer not found", null);
        JsonObject car = store.vehicle(Util.firstNonBlank(request.field("vin"), request.field("reg_num")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.where("documents", "svocId", svocId)) {
            if (car != null && !Util.blank(str(d, "vinNo")) && !Util.same(str(d, "vinNo"), str(car, "vin"))) continue;
            out.add(obj("document_id", str(d, "_id"), "svoc_id", str(d, "svocId"), "vin", str(d, "vinNo"), "reg_num", str(d, "reg_num"),
                    "doc_type", str(d, "image_name"), "file_name", Util.firstNonBlank(str(d, "file_name"), str(d, "title")),
                    "validity_date", str(d, "imageValidity"), "reminder_flag", Util.firstNonBlank(str(d, "reminder_flag"), "N"), "url", str(d, "url")));
        }
        JsonObject reply = documentReply(0, out.size() + " document(s)", null);
        reply.getAsJsonObject("result").add("P_LIST_CURSOR", Util.arr(out));
        return reply;
    }

    /** AddDocumentReuestModel {svoc_id, vin, reg_num, doc_type, validity_date, reminder_flag, file_name} -> AddDocumentResponseModel. */
    private static Object addRecord(Store store, Request request) {
        JsonObject customer = store.customer(request.field("svoc_id"));
        if (customer == null) return documentReply(1, "Customer not found", null);
        if (Util.blank(request.field("doc_type")) || Util.blank(request.field("file_name"))) return documentReply(1, "doc_type and file_name are required", null);
        String vin = request.field("vin");
        if (!Util.blank(vin) && !VehicleEndpoints.isMapped(store, customer, vin)) return documentReply(1, "Vehicle " + vin + " is not linked to this customer", null);
        String id = store.nextId("doc", 1000);
        store.list("documents").add(obj("_id", id, "__v", 0, "svocId", str(customer, "SVOC_ID"), "vinNo", Util.firstNonBlank(vin, ""),
                "reg_num", Util.firstNonBlank(request.field("reg_num"), ""), "image_name", request.field("doc_type"), "title", request.field("file_name"),
                "file_name", request.field("file_name"), "imageValidity", Util.firstNonBlank(request.field("validity_date"), ""),
                "reminder_flag", Util.firstNonBlank(request.field("reminder_flag"), "N"), "createdAt", Util.now(), "updatedAt", Util.now()));
        return documentReply(0, "Document " + id + " added", null);
    }

    /** UpdateDocumentRequestModel {document_id, doc_type, validity_date, reminder_flag, file_name, ...} -> UpdateDocumentResponseModel. */
    private static Object updateRecord(Store store, Request request) {
        JsonObject d = store.find("documents", "_id", request.field("document_id"));
        if (d == null || (!Util.blank(request.field("svoc_id")) && !Util.same(str(d, "svocId"), request.field("svoc_id")))) {
            return documentReply(1, "Document " + request.field("document_id") + " not found", "1");
        }
        String[][] fields = {{"doc_type", "image_name"}, {"validity_date", "imageValidity"}, {"reminder_flag", "reminder_flag"}, {"file_name", "file_name"}, {"reg_num", "reg_num"}};
        for (String[] field : fields) if (!Util.blank(request.field(field[0]))) d.addProperty(field[1], request.field(field[0]));
        d.addProperty("updatedAt", Util.now());
        d.addProperty("__v", Util.integer(d, "__v", 0) + 1);
        return documentReply(0, "Document " + str(d, "_id") + " updated", "0");
    }

    /** DeleteDocumentRequestModel {document_id} -> DeleteDocumentResponseModel. */
    private static Object deleteRecord(Store store, Request request) {
        JsonObject d = store.find("documents", "_id", request.field("document_id"));
        if (d == null) return documentReply(1, "Document " + request.field("document_id") + " not found", "1");
        store.remove(store.list("documents"), d);
        store.files.remove(Util.firstNonBlank(str(d, "path"), ""));
        return documentReply(0, "Document " + str(d, "_id") + " deleted", "0");
    }

    private static JsonObject documentReply(int code, String message, String textCode) {
        return obj("error_cd", code, "error_msg", message, "result", obj("P_ERR_CD", textCode == null ? (Object) code : textCode, "P_ERR_MSG", message));
    }

    /**
     * InsertMediaRequestModel {vin, BTN (the appointment number), dealer, image1..5, audio1..5,
     * video1 with their remarks} -> InsertMediaResponseModel: the media are attached to the car's
     * appointment; result.P_ERR_CD 1 when there is none or nothing to attach.
     */
    private static Object appointmentMedia(Store store, Request request) {
        JsonObject appointment = store.find("appointments", "APPNT_NUM", request.field("BTN"));
        JsonObject car = store.vehicle(request.field("vin"));
        if (appointment == null || car == null || !Util.same(str(appointment, "VIN"), str(car, "vin"))) {
            return obj("error_cd", 0, "error_msg", "Appointment not found", "result", obj("P_ERR_CD", 1, "P_ERR_MSG", "Appointment " + request.field("BTN") + " not found for this car"));
        }
        JsonArray media = appointment.has("MEDIA") ? appointment.getAsJsonArray("MEDIA") : new JsonArray();
        int added = 0;
        for (String kind : new String[]{"image", "audio", "video"}) {
            for (int i = 1; i <= 5; i++) {
                String link = request.field(kind + i);
                if (Util.blank(link)) continue;
                String remark = request.field(kind.equals("image") ? "img" + i + "_remark" : kind + i + "_remark");
                media.add(obj("type", kind.toUpperCase(Locale.ROOT), "link", link, "remark", remark, "added", Util.now()));
                added++;
            }
        }
        if (added == 0) return obj("error_cd", 0, "error_msg", "Nothing to attach", "result", obj("P_ERR_CD", 1, "P_ERR_MSG", "No image, audio or video given"));
        appointment.add("MEDIA", media);
        return obj("error_cd", 0, "error_msg", "Success", "result", obj("P_ERR_CD", 0, "P_ERR_MSG", added + " file(s) attached to " + str(appointment, "APPNT_NUM")));
    }
}
