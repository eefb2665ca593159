/*
 * The backend stand-in's state, in memory. It starts from the data file school.json (what the school and
 * the teachers created: campuses, classes, accounts they registered, notices, posts, ...) and changes only
 * through the API calls. Tokens, SMS codes, captchas and stored objects live here too.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public final class Store {
    final JsonObject db;
    final Map<String, String> tokens = new HashMap<>();
    /** Codes the SMS gateway stand-in sent, by phone and type ("1" change phone, "2" reset, "3" login, "5" device). */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Phone and type pairs whose code was validated (reset password). */
    final Map<String, Boolean> validated = new HashMap<>();
    final Map<String, String> captchas = new LinkedHashMap<>();
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Every API call as "METHOD path", in order; tests read it while the server thread adds to it. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long lastId;

    private Store(JsonObject db) {
        this.db = db;
        lastId = db.has("lastId") ? db.get("lastId").getAsLong() : 1000;
    }

    /**
     * Loads the data file: -Dchildparent.data, or stubs/server/school.json under the working folder. The
     * media keys it names (what the school and the teachers uploaded) are held in the object storage.
     */
    public static Store load() throws IOException {
        Path path = Path.of(System.getProperty("childparent.data", "stubs/server/school.json"));
        Store store = new Store(JsonParser.parseString(Files.readString(path, StandardCharsets.UTF_8)).getAsJsonObject());
        store.holdMedia(store.db);
        return store;
    }

    /** For each picture key a small picture of one solid colour, drawn here; for each video key a small MP4 file. */
    private void holdMedia(JsonElement e) throws IOException {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) holdMedia(field.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) holdMedia(item);
        } else if (e.isJsonPrimitive() && e.getAsString().matches("[\\w/.-]+\\.(png|jpg|mp4)")) {
            String key = e.getAsString();
            if (key.endsWith(".mp4")) {
                objects.put(key, VIDEO);
                return;
            }
            BufferedImage picture = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = picture.createGraphics();
            g.setColor(Color.getHSBColor((key.hashCode() & 0xff) / 256f, 0.45f, 0.85f));
            g.fillRect(0, 0, 160, 120);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(picture, key.endsWith(".jpg") ? "jpg" : "png", out);
            objects.put(key, out.toByteArray());
        }
    }

    /** An MP4 file with its type box ("ftyp", brand mp42) and an empty media data box. */
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0,
            'm', 'p', '4', '2', 'i', 's', 'o', 'm', 0, 0, 0, 8, 'm', 'd', 'a', 't'};

    /** A list of the state by name (created empty when the data file has none). */
    JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The items of a list whose field equals the value (all of them when field is null). */
    List<JsonObject> all(String name, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (field == null || value != null && value.equals(str(o, field))) found.add(o);
        }
        return found;
    }

    JsonObject find(String name, String field, String value) {
        List<JsonObject> found = all(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    void remove(String name, JsonObject item) {
        list(name).remove(item);
    }

    String nextId() {
        return String.valueOf(++lastId);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Sorts newest first by a time of one-second precision; of equal times the later stored comes first. */
    static List<JsonObject> newestFirst(List<JsonObject> items, String timeField) {
        Collections.reverse(items);
        items.sort((a, b) -> str(b, timeField).compareTo(str(a, timeField)));
        return items;
    }

    /** A string field, or null when absent or JSON null. */
    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Copies the named fields (absent ones as null) into a new object. */
    static JsonObject pick(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String f : fields) to.add(f, from.has(f) ? from.get(f) : null);
        return to;
    }

    /** One page (1-based, as the app counts) of a list; past the end it is empty. */
    static <T> List<T> page(List<T> items, String pageSize, String pageNum) {
        int size = pageSize == null ? items.size() : Integer.parseInt(pageSize);
        int from = (pageNum == null ? 0 : Integer.parseInt(pageNum) - 1) * size;
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + size));
    }

    String newToken(String relativeId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, relativeId);
        return token;
    }

    /** The valid tokens and whose they are. */
    public Map<String, String> tokens() {
        return tokens;
    }

    /** A token for an account, as a login issues it. */
    public String tokenFor(String relativeId) {
        return newToken(relativeId);
    }

    JsonObject accountByToken(String token) {
        String relativeId = tokens.get(token);
        return relativeId == null ? null : find("accounts", "relativeId", relativeId);
    }

    /** The SMS gateway stand-in: makes a six-digit code, keeps it and logs it. */
    String sendSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "|" + type, code);
        System.out.println("[sms] to " + phone + " (type " + type + "): " + code);
        return code;
    }

    /** The last code sent to this phone for this type, or null. */
    public String smsCode(String phone, String type) {
        return smsCodes.get(phone + "|" + type);
    }

    /** The code of the captcha made last and not yet checked, or null: what its picture shows. */
    public String captcha() {
        String last = null;
        for (String code : captchas.values()) last = code;
        return last;
    }

    /** Checks and uses up a code. */
    boolean useSms(String phone, String type, String code) {
        boolean ok = code != null && code.equals(smsCodes.get(phone + "|" + type));
        if (ok) smsCodes.remove(phone + "|" + type);
        return ok;
    }

    /** What the tests and a teacher's side may read: the state as the API left it. */
    public JsonObject state() {
        return db;
    }
}
