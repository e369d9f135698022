// Stand-in for the app's REST API (PostcardApi at ApiConfigs.PROD_POSTCARD_API), its CDN and its store
// page, which can't be had here. It computes every answer from the small data set in standin/*.json.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PostcardApiStandIn implements HttpHandler {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Locale RU = new Locale("ru");
    private static final Pattern SIMILAR = Pattern.compile("postcards/categories/(\\d+)/postcards/(\\d+)/similar");

    private final JsonObject data = read("standin/api.json");
    private final JsonObject config = read("standin/config.json");
    private final Map<String, JsonObject> categories = new LinkedHashMap<>();
    private final List<JsonObject> postcards = new ArrayList<>();
    /**
     * Favourites live only in memory for this run and are lost on stop(); an unknown userId gets
     * an empty set on its first lookup.
     */
    private final Map<String, Set<Integer>> favorites = new HashMap<>();
    private final HttpServer server;
    private volatile String storeVersion = "1.4.1";
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();

    public static PostcardApiStandIn start() throws IOException {
        return new PostcardApiStandIn(0);
    }

    /** Starts on the given port, e.g. to bring a stopped stand-in back where the app looks for it. */
    public static PostcardApiStandIn start(int port) throws IOException {
        return new PostcardApiStandIn(port);
    }

    private PostcardApiStandIn(int port) throws IOException {
        for (JsonElement item : data.getAsJsonArray("menu")) {
            index(item.getAsJsonObject());
        }
        for (String key : new String[]{"holidays", "todayHolidays", "anniversaries"}) {
            for (JsonElement item : data.getAsJsonArray(key)) {
                index(category(item.getAsJsonObject()));
            }
        }
        for (String key : new String[]{"names", "birthdayNames"}) {
            for (Map.Entry<String, JsonElement> section : data.getAsJsonObject(key).entrySet()) {
                for (JsonElement item : section.getValue().getAsJsonArray()) {
                    index(category(item.getAsJsonObject()));
                }
            }
        }
        generatePostcards();
        // Bound to loopback only; port 0 lets the system choose a free port, and base() reads the
        // actual port back for every URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String apiUrl() {
        return base() + "/v0/";
    }

    public String cdnUrl() {
        return base() + "/storage";
    }

    /** The store page that AppVersionVerifier.storeUrl should point at. */
    public String storeUrl() {
        return base() + "/store/apps/details?id=ru.callavik.pozdravleniya.app";
    }

    /** The version the store page offers; a newer one than the app's makes the update popup show. */
    public void setStoreVersion(String version) {
        storeVersion = version;
    }

    /** The next call of the API path answers with this status and an error, as a failing server does. */
    public void failNext(String path, int status) {
        failures.put(path, status);
    }

    /** The "configs" block that configs/android/phone serves; a test may change its values. */
    public JsonObject configs() {
        return config.getAsJsonObject("configs");
    }

    public void stop() {
        server.stop(0);
    }

    /** Gives a category an id, link, slug and shortTitle, and indexes it with its children and tags. */
    private void index(JsonObject category) {
        String fullSlug = category.get("fullSlug").getAsString();
        if (categories.containsKey(fullSlug)) {
            return;
        }
        categories.put(fullSlug, category);
        // Ids follow indexing order (menu, then holidays, today's holidays, anniversaries, names),
        // so they shift whenever the data set changes; a fullSlug seen twice keeps its first id.
        category.addProperty("id", categories.size());
        category.addProperty("link", "/" + fullSlug);
        category.addProperty("slug", fullSlug.substring(fullSlug.lastIndexOf('/') + 1));
        if (!category.has("shortTitle")) {
            category.add("shortTitle", category.get("title"));
        }
        for (String key : new String[]{"children", "tags"}) {
            if (category.has(key)) {
                for (JsonElement child : category.getAsJsonArray(key)) {
                    index(key.equals("tags") ? category(child.getAsJsonObject()) : child.getAsJsonObject());
                }
            }
        }
    }

    /** A category built from a tag, holiday, name or anniversary entry. */
    private static JsonObject category(JsonObject entry) {
        JsonObject category = new JsonObject();
        category.add("title", entry.has("title") ? entry.get("title") : entry.get("shortTitle"));
        category.add("fullSlug", entry.get("fullSlug"));
        return category;
    }

    /**
     * Each category gets postcardsPerCategory postcards, taken in turns so the home feed mixes them;
     * prev/next link the postcards of one category, which differ in width from one turn to the next.
     */
    private void generatePostcards() {
        JsonArray seeds = data.getAsJsonArray("seeds");
        Map<String, JsonObject> last = new HashMap<>();
        int perCategory = data.get("postcardsPerCategory").getAsInt();
        for (int round = 0; round < perCategory; round++) {
            for (JsonObject category : categories.values()) {
                int id = postcards.size() + 1;
                JsonObject postcard = new JsonObject();
                postcard.addProperty("id", id);
                postcard.addProperty("fullSlug", category.get("fullSlug").getAsString() + "/otkrytka-" + id);
                postcard.addProperty("title", seeds.get(id % seeds.size()).getAsString() + ": " + category.get("title").getAsString());
                postcard.addProperty("image", "otkrytka-" + id + ".gif");
                // Made-up sizes: with 40 categories, round 0 gives ids 1-40 at width 300 and round
                // 1 gives ids 41-80 at width 350; the height is 300 + (id % 3) * 50, e.g. 350 for
                // id 1 and 300 for id 3.
                postcard.addProperty("thumbWidth", 300 + round * 50);
                postcard.addProperty("thumbHeight", 300 + id % 3 * 50);
                postcard.addProperty("isFavorite", false);
                JsonObject brief = new JsonObject();
                for (String key : new String[]{"id", "title", "shortTitle", "fullSlug", "link"}) {
                    brief.add(key, category.get(key));
                }
                JsonArray postcardCategories = new JsonArray();
                postcardCategories.add(brief);
                postcard.add("categories", postcardCategories);
                JsonObject prev = last.put(category.get("fullSlug").getAsString(), postcard);
                if (prev != null) {
                    link(prev, "next", postcard);
                    link(postcard, "prev", prev);
                }
                postcards.add(postcard);
            }
        }
    }

    private static void link(JsonObject postcard, String side, JsonObject other) {
        postcard.add(side + "Postcard", other.get("fullSlug"));
        postcard.add(side + "ThumbWidth", other.get("thumbWidth"));
        postcard.add(side + "ThumbHeight", other.get("thumbHeight"));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String file = path.startsWith("/storage/posts/thumbs/") ? "thumb.jpg"
                : path.startsWith("/storage/posts/big/") ? "big.gif"
                : path.startsWith("/storage/categories/icons/") ? "icon.png"
                : path.startsWith("/storage/languages/") ? "flag.png" : null;
        if (file != null) {
            // One placeholder for every name of a kind; the flag is a PNG, which decoders sniff.
            String type = file.substring(file.indexOf('.') + 1);
            send(exchange, 200, "image/" + (type.equals("jpg") ? "jpeg" : type), bytes("cdn/" + file));
        } else if (path.startsWith("/store/")) {
            String page = "<html><body><p>app-version: " + storeVersion + "</p></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/v0/")) {
            api(exchange, path.substring(4));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Answers an API call in the envelope {"data": ..., "errors": [...]}. */
    private void api(HttpExchange exchange, String path) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        JsonObject envelope = new JsonObject();
        JsonArray errors = new JsonArray();
        int status = 200;
        try {
            Integer failure = failures.remove(path);
            JsonElement result = failure == null ? data(path, query, exchange) : null;
            if (failure != null) {
                status = failure;
                errors.add(error(failure, "Service unavailable"));
            } else if (result == null) {
                status = 404;
                errors.add(error(404, "Not found: " + exchange.getRequestURI()));
            }
            envelope.add("data", result);
        } catch (RuntimeException e) {
            status = 400;
            errors.add(error(400, "Bad request: " + e));
        }
        envelope.add("errors", errors);
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** The data of an API answer, or null when nothing has that name. */
    private JsonElement data(String path, Map<String, String> query, HttpExchange exchange) {
        String userId = query.get("userId");
        Matcher similar = SIMILAR.matcher(path);
        if (path.equals("configs/android/phone")) {
            return config(exchange.getRequestHeaders().getFirst("Lang"));
        } else if (path.equals("postcards/categories/page/home")) {
            return page(null, postcards, query, userId);
        } else if (path.equals("postcards/get-by")) {
            return getBy(query.get("fullSlug"), query, userId);
        } else if (path.equals("postcards/menus/mobile-menu/categories")) {
            return data.get("menu");
        } else if (path.equals("postcards/menu/mobile-slider/categories")) {
            JsonArray today = new JsonArray();
            for (JsonElement holiday : data.getAsJsonArray("todayHolidays")) {
                today.add(categories.get(holiday.getAsJsonObject().get("fullSlug").getAsString()));
            }
            return today;
        } else if (path.equals("category")) {
            return children(query.get("fullSlug"));
        } else if (path.equals("postcards/favorite") && exchange.getRequestMethod().equals("POST")) {
            JsonObject body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            return toggleFavorite(body.get("userId").getAsString(), body.get("postcardId").getAsInt());
        } else if (path.equals("postcards/favorite/android")) {
            List<JsonObject> list = new ArrayList<>();
            for (int id : favoritesOf(userId)) {
                // Relies on each postcard's id being its list index + 1, which generatePostcards
                // guarantees.
                list.add(postcards.get(id - 1));
            }
            return page(null, list, query, userId);
        } else if (path.startsWith("postcards/categories/get-holidays/")) {
            return holidays(path.substring("postcards/categories/get-holidays/".length()));
        } else if (path.equals("postcards/categories/names") || path.equals("postcards/categories/birthday/names")) {
            JsonObject names = new JsonObject();
            names.add("names", data.get(path.contains("birthday") ? "birthdayNames" : "names"));
            return names;
        } else if (path.equals("postcards/categories/anniversary")) {
            JsonObject anniversaries = new JsonObject();
            anniversaries.add("anniversaries", data.get("anniversaries"));
            return anniversaries;
        } else if (path.equals("postcards/rules")) {
            return data.getAsJsonObject("rules").get(String.valueOf(query.get("type")));
        } else if (similar.matches()) {
            return similar(Integer.parseInt(similar.group(1)), Integer.parseInt(similar.group(2)));
        }
        return null;
    }

    private JsonObject config(String lang) {
        JsonObject answer = config.deepCopy();
        answer.remove("_about");
        answer.getAsJsonObject("configs").addProperty("cdn_link", cdnUrl());
        JsonObject translates = config.getAsJsonObject("translates");
        answer.add("translates", translates.get(translates.has(lang) ? lang : "ru"));
        return answer;
    }

    /** A category's page of postcards (with limit) or the type of what fullSlug names (without). */
    private JsonElement getBy(String fullSlug, Map<String, String> query, String userId) {
        JsonObject category = categories.get(fullSlug);
        if (query.containsKey("limit")) {
            return category == null ? null : page(category, postcardsOf(fullSlug), query, userId);
        }
        JsonObject answer = new JsonObject();
        if (category != null) {
            answer.addProperty("type", "category");
            return answer;
        }
        for (JsonObject postcard : postcards) {
            if (postcard.get("fullSlug").getAsString().equals(fullSlug)) {
                answer.addProperty("type", "postcard");
                answer.add("postcard", marked(postcard, userId));
                return answer;
            }
        }
        return null;
    }

    /** The postcards of a category and of the categories below it. */
    private List<JsonObject> postcardsOf(String fullSlug) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject postcard : postcards) {
            String slug = postcard.getAsJsonArray("categories").get(0).getAsJsonObject().get("fullSlug").getAsString();
            if (slug.equals(fullSlug) || slug.startsWith(fullSlug + "/")) {
                list.add(postcard);
            }
        }
        return list;
    }

    private JsonObject page(JsonObject category, List<JsonObject> list, Map<String, String> query, String userId) {
        // A missing limit or page makes parseInt throw, and api() turns that into a 400 answer.
        int limit = Math.max(1, Integer.parseInt(query.get("limit")));
        int page = Math.max(1, Integer.parseInt(query.get("page")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) {
            items.add(marked(list.get(i), userId));
        }
        JsonObject answer = new JsonObject();
        answer.add("category", category);
        answer.add("postcards", items);
        // Rounds up: 7 postcards with limit 3 give (7 + 2) / 3 = 3 pages.
        answer.addProperty("totalPages", (list.size() + limit - 1) / limit);
        answer.addProperty("totalPostcards", list.size());
        return answer;
    }

    /** The postcard as this user sees it: isFavorite is true when the user liked it. */
    private JsonObject marked(JsonObject postcard, String userId) {
        if (!favoritesOf(userId).contains(postcard.get("id").getAsInt())) {
            return postcard;
        }
        // Copies before setting the flag, so the shared postcard still reads false for other
        // users.
        JsonObject copy = postcard.deepCopy();
        copy.addProperty("isFavorite", true);
        return copy;
    }

    private Set<Integer> favoritesOf(String userId) {
        Set<Integer> set = favorites.get(userId);
        if (set == null) {
            set = new LinkedHashSet<>();
            favorites.put(userId, set);
        }
        return set;
    }

    private JsonObject toggleFavorite(String userId, int postcardId) {
        if (postcardId < 1 || postcardId > postcards.size()) {
            return null;
        }
        Set<Integer> set = favoritesOf(userId);
        boolean favorite = !set.remove(postcardId);
        if (favorite) {
            set.add(postcardId);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("postcardId", postcardId);
        answer.addProperty("isFavorite", favorite);
        return answer;
    }

    /** The categories one level below fullSlug, as chips. */
    private JsonObject children(String fullSlug) {
        if (!categories.containsKey(fullSlug)) {
            return null;
        }
        JsonArray children = new JsonArray();
        for (Map.Entry<String, JsonObject> entry : categories.entrySet()) {
            // Slugs outside fullSlug, and fullSlug itself, map to "/" and are skipped; for "a",
            // "a/b" is kept and "a/b/c" is not.
            String rest = entry.getKey().startsWith(fullSlug + "/") ? entry.getKey().substring(fullSlug.length() + 1) : "/";
            if (!rest.contains("/")) {
                children.add(entry.getValue());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("children", children);
        return answer;
    }

    /** Postcards of the same top section as the category, the given one left out. */
    private JsonObject similar(int categoryId, int postcardId) {
        for (JsonObject category : categories.values()) {
            if (category.get("id").getAsInt() == categoryId) {
                String fullSlug = category.get("fullSlug").getAsString();
                String root = fullSlug.split("/")[0];
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject postcard : postcardsOf(categories.containsKey(root) ? root : fullSlug)) {
                    if (postcard.get("id").getAsInt() != postcardId) {
                        list.add(postcard);
                    }
                }
                Map<String, String> all = new HashMap<>();
                all.put("limit", String.valueOf(list.size()));
                all.put("page", "1");
                return page(null, list, all, null);
            }
        }
        return null;
    }

    /**
     * Months and holidays of one month id (1-12; a month without holidays has none), or of all months for "";
     * today's holidays are added to today's date.
     */
    private JsonObject holidays(String monthId) {
        LocalDate today = LocalDate.now();
        Map<Integer, Map<Integer, JsonArray>> byMonth = new TreeMap<>();
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement holiday : data.getAsJsonArray("holidays")) {
            entries.add(holiday.getAsJsonObject());
        }
        for (JsonElement holiday : data.getAsJsonArray("todayHolidays")) {
            JsonObject entry = holiday.getAsJsonObject().deepCopy();
            entry.addProperty("day", today.getDayOfMonth());
            entry.addProperty("month", today.getMonthValue());
            entries.add(entry);
        }
        for (JsonObject entry : entries) {
            int month = entry.get("month").getAsInt();
            if (monthId.isEmpty() || monthId.equals(String.valueOf(month))) {
                if (!byMonth.containsKey(month)) {
                    byMonth.put(month, new TreeMap<Integer, JsonArray>());
                }
                Map<Integer, JsonArray> byDay = byMonth.get(month);
                int day = entry.get("day").getAsInt();
                if (!byDay.containsKey(day)) {
                    byDay.put(day, new JsonArray());
                }
                String fullSlug = entry.get("fullSlug").getAsString();
                JsonObject dateHoliday = new JsonObject();
                dateHoliday.add("title", entry.get("title"));
                dateHoliday.addProperty("fullSlug", fullSlug);
                dateHoliday.addProperty("image", fullSlug.substring(fullSlug.lastIndexOf('/') + 1) + ".gif");
                byDay.get(day).add(dateHoliday);
            }
        }
        // Checked after grouping: "0" or "13" gives null and so a 404, while a non-numeric id
        // throws and gives a 400.
        if (!monthId.isEmpty() && (Integer.parseInt(monthId) < 1 || Integer.parseInt(monthId) > 12)) {
            return null;
        }
        JsonArray months = new JsonArray();
        for (int month = 1; month <= 12; month++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", month);
            String title = today.withDayOfMonth(1).withMonth(month).format(DateTimeFormatter.ofPattern("LLLL", RU));
            item.addProperty("title", title.substring(0, 1).toUpperCase(RU) + title.substring(1));
            months.add(item);
        }
        JsonArray holidays = new JsonArray();
        for (Map.Entry<Integer, Map<Integer, JsonArray>> month : byMonth.entrySet()) {
            JsonArray dates = new JsonArray();
            for (Map.Entry<Integer, JsonArray> day : month.getValue().entrySet()) {
                LocalDate date = LocalDate.of(today.getYear(), month.getKey(), day.getKey());
                JsonObject holidayDate = new JsonObject();
                holidayDate.addProperty("dateTitle", date.format(DateTimeFormatter.ofPattern("d MMMM", RU)));
                holidayDate.addProperty("dateShortTitle", date.format(DateTimeFormatter.ofPattern("d MMM", RU)));
                holidayDate.addProperty("day", day.getKey());
                holidayDate.addProperty("month", month.getKey());
                holidayDate.add("dateHolidays", day.getValue());
                dates.add(holidayDate);
            }
            JsonObject holiday = new JsonObject();
            holiday.addProperty("monthId", String.valueOf(month.getKey()));
            holiday.add("monthName", months.get(month.getKey() - 1).getAsJsonObject().get("title"));
            holiday.add("holidayDates", dates);
            holidays.add(holiday);
        }
        JsonObject answer = new JsonObject();
        answer.add("months", months);
        answer.add("holidays", holidays);
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static JsonObject read(String resource) {
        return GSON.fromJson(new String(bytes(resource), StandardCharsets.UTF_8), JsonObject.class);
    }

    private static byte[] bytes(String resource) {
        try (InputStream in = PostcardApiStandIn.class.getClassLoader().getResourceAsStream(resource)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
