// Stand-in for the app's web backend (R.string.domain): a small HTTPS server on loopback with the
// endpoints the app calls, working on in-memory data loaded from stubs/backend/data.json.
package backend;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Start alone: {@code mvn -q test-compile exec:java -Dexec.mainClass=backend.BackendServer [-Dbackend.port=8443]}
 * (not -Dexec.args: the build's own exec steps would take it);
 * from a test: {@code BackendServer.start(8443)} (the port R.string.domain names; 0 = a free port) returns the base URL, and
 * {@link #setPaymentsPaid} is the test's own switch for payments (unpaid until a test sets it).
 * Data file: system property backend.data (default stubs/backend/data.json); key: backend.keystore
 * (default target/test-tls/server.p12, made by scripts/test-tls.sh, password changeit).
 * Replies: "result" "success", or "failed" with a "message".
 */
public final class BackendServer {
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("d/M/yyyy");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int PAGE = 10;

    private static HttpsServer server;
    private static volatile boolean paymentsPaid;
    static Map<String, Object> data;
    private static final Map<String, Object> sessions = new HashMap<>();
    private static int nextId;
    private static byte[] placeholder;
    /** Guards the data while a request is answered (not the class: stop() holds that while it waits for the requests to end). */
    private static final Object DATA = new Object();

    private BackendServer() {
    }

    public static void main(String[] args) throws Exception {
        System.out.println("backend: " + start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8443)));
        Thread.currentThread().join();
    }

    /** Starts the server on 127.0.0.1 with fresh data (stopping one already running) and returns its base URL. */
    public static synchronized String start(int port) throws Exception {
        // the running server is kept in the system properties, so a server started from another
        // class loader (another Robolectric sandbox) is found and stopped too
        Object old = System.getProperties().get("backend.server");
        if (old instanceof HttpServer) ((HttpServer) old).stop(0);
        // Every start reloads the data file and nothing is written back, so bookings, sessions,
        // notes and purchases made against an earlier server are gone.
        load();
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/test-tls/server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", BackendServer::handle);
        server.start();
        System.getProperties().put("backend.server", server);
        return "https://localhost:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        System.getProperties().remove("backend.server");
        server = null;
    }

    /** A billing stand-in: payments count as unpaid unless a test's own call sets them paid. */
    public static void setPaymentsPaid(boolean paid) {
        paymentsPaid = paid;
    }

    @SuppressWarnings("unchecked")
    private static void load() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(System.getProperty("backend.data", "stubs/backend/data.json"))), UTF_8);
        data = (Map<String, Object>) Json.parse(text);
        sessions.clear();
        paymentsPaid = false;
        nextId = 1000;
        LocalDate today = LocalDate.now();
        // day offsets in the data file become dates relative to today
        for (Map<String, Object> row : list("schedule")) row.put("START", today.plusDays(num(row.remove("OFFSET"))).toString());
        for (Map<String, Object> r : list("reservations")) r.put("DATE", today.plusDays(num(r.remove("OFFSET"))).toString());
        for (Map<String, Object> n : list("notifications")) n.put("sent", STAMP.format(today.plusDays(num(n.get("sent"))).atTime(10, 0)));
        for (Map<String, Object> p : list("soldpackets")) {
            for (String key : new String[] {"fromdate", "purcdate", "expires"}) p.put(key, DMY.format(today.plusDays(num(p.get(key)))));
        }
    }

    // ---- HTTP ----

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> p = new HashMap<>();
        form(exchange.getRequestURI().getRawQuery(), p);
        String body = new String(exchange.getRequestBody().readAllBytes(), ISO_8859_1);
        if (body.trim().startsWith("{")) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) Json.parse(body)).entrySet()) p.put((String) e.getKey(), String.valueOf(e.getValue()));
        } else {
            form(body, p);
        }
        String base = "https://" + exchange.getRequestHeaders().getFirst("Host");
        Object reply;
        String type = "application/json";
        synchronized (DATA) {
            try {
                if (path.startsWith("/images/")) {
                    // Every /images/ path, whatever its name, gets the same grey 64×64 PNG built
                    // once by image(), so class images and uploaded photos all look alike.
                    reply = image();
                    type = "image/png";
                } else if (path.equals("/subscriptions/payment")) {
                    reply = bankPage(p);
                    type = "text/html; charset=utf-8";
                } else {
                    reply = route(path, p, base);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = fail("The request could not be processed: " + e);
            }
        }
        byte[] out = reply instanceof byte[] ? (byte[]) reply
                : (reply == null ? "Not found" : reply instanceof String ? (String) reply : Json.write(reply)).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(reply == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void form(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            // a repeated name keeps its first value (editschedule.php sends userId twice)
            p.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    private static Object route(String path, Map<String, String> p, String base) {
        switch (path) {
            case "/mobile/getlogin.php": return login(p);
            case "/mobile/updateNotificationToken.php": return firebaseToken(p);
            case "/mobile/getclasses.php": return classes(p, base);
            case "/mobile/getfilters.php": return filters(p);
            case "/mobile/editschedule.php": return editSchedule(p);
            case "/mobile/data/get.php": return table(p);
            case "/mobile/schedule/edit.php": return saveSchedule(p);
            case "/mobile/getreserve.php": return "withdrawal".equals(p.get("option")) ? withdraw(p) : reserve(p);
            case "/mobile/checkuserreservation.php": return checkReservation(p);
            case "/mobile/reservations/check-can-cancel.php": return checkCanCancel(p);
            case "/mobile/viewreservations.php": return classReservations(p, false);
            case "/mobile/viewwaitreservations.php": return classReservations(p, true);
            case "/mobile/attendances/update.php": return attendance(p);
            case "/mobile/getmyreservations.php": return myReservations(p, base);
            case "/mobile/getusers.php": return users();
            case "/mobile/users/search.php": return searchUsers(p);
            case "/mobile/users/profile/get.php": return profile(p);
            case "/mobile/users/profile/edit.php": return editProfile(p);
            case "/mobile/users/profile/upload.php": return uploadPhoto(p);
            case "/mobile/exercises/index.php": return exercises(p);
            case "/mobile/users/cards/": return cards(p);
            case "/mobile/users/cards/change-default.php": return cardDefault(p);
            case "/mobile/users/cards/delete.php": return cardDelete(p);
            case "/mobile/notifications/index.php": return notifications(p);
            case "/mobile/notifications/mark-as-read.php": return markRead(p);
            case "/mobile/packets/available-packets.php": return availablePackets(p);
            case "/mobile/getpackets.php": return myPackets(p);
            case "/mobile/subscriptions/get.php": return subscription(p);
            case "/api/subscriptions/cancel": return cancelSubscription(p);
            case "/mobile/gateways/stripe/create-payment.php": return stripePayment(p);
            case "/mobile/subscriptions/create.php": return registerPurchase(p);
            case "/mobile/users/notes/index.php": return notes(p);
            case "/mobile/users/notes/create-add.php": return saveNote(p);
            case "/mobile/users/notes/delete.php": return deleteNote(p);
            default: return null;
        }
    }

    // ---- helpers ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map("result", "success");
        m.putAll(map(kv));
        return m;
    }

    static Map<String, Object> fail(String message) {
        return map("result", "failed", "message", message);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) data.get(name);
    }

    static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        if (o instanceof Boolean) return (Boolean) o ? 1 : 0;
        try {
            return Integer.parseInt(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    static Map<String, Object> find(String list, String key, Object id) {
        for (Map<String, Object> m : list(list)) if (num(m.get(key)) == num(id)) return m;
        return null;
    }

    static Map<String, Object> user(Object id) {
        return find("users", "ID", id);
    }

    /** The user whose login token the request carries, or null. */
    static Map<String, Object> session(Map<String, String> p) {
        Object id = sessions.get(p.getOrDefault("token", ""));
        return id == null ? null : user(id);
    }

    static Map<String, Object> noSession() {
        return fail("Your session has expired, please log in again.");
    }

    static boolean right(Map<String, Object> u, String right) {
        return u != null && (num(u.get("ADMIN")) == 1 || num(u.get(right)) == 1);
    }

    static boolean staff(Map<String, Object> u) {
        return right(u, "TRAINER");
    }

    /** A user as the app receives it: every field but the password. */
    static Map<String, Object> publicUser(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>(u);
        m.remove("PASSWORD");
        m.remove("FIREBASE");
        int unread = 0;
        for (Map<String, Object> n : list("user_notifications")) {
            if (num(n.get("user_id")) == num(u.get("ID")) && n.get("viewed") == null) unread++;
        }
        m.put("NOTIFICATIONS", unread);
        return m;
    }

    static LocalDate date(String s) {
        if (s == null) return null;
        String[] f = s.trim().split("[-/]");
        try {
            return s.contains("/") ? LocalDate.of(Integer.parseInt(f[2]), Integer.parseInt(f[1]), Integer.parseInt(f[0]))
                    : LocalDate.of(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Object keyed(List<Map<String, Object>> items, String key) {
        if (items.isEmpty()) return "[]";
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map<String, Object> item : items) m.put(str(item, key), item);
        return m;
    }

    // ---- classes ----

    static boolean occurs(Map<String, Object> row, LocalDate d) {
        LocalDate start = LocalDate.parse(str(row, "START"));
        if (d == null || (row.get("ENDS") != null && !d.isBefore(LocalDate.parse(str(row, "ENDS"))))) return false;
        if (dates(row, "DELETED").contains(d.toString())) return false;
        return d.equals(start) || (num(row.get("WEEKLY")) == 1 && d.isAfter(start) && ChronoUnit.DAYS.between(start, d) % 7 == 0);
    }

    static boolean cancelled(Map<String, Object> row, LocalDate d) {
        return dates(row, "CANCELLED").contains(d.toString());
    }

    /** The dates (yyyy-MM-dd) on which a weekly class is cancelled or taken off. */
    @SuppressWarnings("unchecked")
    static List<Object> dates(Map<String, Object> row, String key) {
        return (List<Object>) row.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static LocalDateTime startsAt(Map<String, Object> row, LocalDate d) {
        return d.atTime(LocalTime.parse(str(row, "TIME")));
    }

    /** Cancelling now would cost the credits: the class starts within the settings' cancel_hours. */
    static boolean late(Map<String, Object> row, LocalDate d) {
        int hours = num(((Map<?, ?>) data.get("settings")).get("cancel_hours"));
        return Duration.between(LocalDateTime.now(), startsAt(row, d)).toMinutes() < hours * 60L;
    }

    static boolean started(Map<String, Object> row, LocalDate d) {
        return !LocalDateTime.now().isBefore(startsAt(row, d));
    }

    /** Active reservations of one class on one date: seats (seat <= SEATS) or the waiting list. */
    static List<Map<String, Object>> booked(Map<String, Object> row, LocalDate d, Boolean waiting) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : list("reservations")) {
            if (num(r.get("SCHEDULEID")) == num(row.get("ID")) && str(r, "DATE").equals(d.toString()) && num(r.get("TYPE")) == 1
                    && (waiting == null || waiting == num(r.get("SEAT")) > num(row.get("SEATS")))) out.add(r);
        }
        out.sort(Comparator.comparingInt(r -> num(r.get("SEAT"))));
        return out;
    }

    /** The seat the next booking takes: the first free one, on the waiting list past SEATS, past both when full. */
    static int nextSeat(Map<String, Object> row, LocalDate d) {
        int seat = 1;
        for (Map<String, Object> r : booked(row, d, null)) if (num(r.get("SEAT")) == seat) seat++;
        return seat;
    }

    static Map<String, Object> reservationOf(Map<String, Object> row, LocalDate d, Object member) {
        for (Map<String, Object> r : booked(row, d, null)) if (num(r.get("USERID")) == num(member)) return r;
        return null;
    }

    static String name(Map<String, Object> u) {
        return u == null ? "" : (str(u, "NAME") + " " + str(u, "LNAME")).trim();
    }

    /** One scheduled class on one date, as getclasses.php and getmyreservations.php send it. */
    static Map<String, Object> classJson(Map<String, Object> row, LocalDate d, Object member, String base) {
        Map<String, Object> type = find("classtypes", "ID", row.get("CLASSID"));
        Map<String, Object> room = find("rooms", "ID", row.get("ROOMID"));
        Map<String, Object> c = new LinkedHashMap<>(type); // NAME, DESCRIPTION, COLOR, CREDITS, DURATION, [ZOOMURL]
        int seats = num(row.get("SEATS")), wait = num(row.get("WAITSEATS"));
        int reserved = booked(row, d, false).size(), waiting = booked(row, d, true).size();
        Map<String, Object> mine = reservationOf(row, d, member);
        int free = Math.max(0, seats - reserved), freeWait = Math.max(0, wait - waiting);
        boolean off = cancelled(row, d);
        // RESERVED counts every booking, seats and waiting list together
        c.putAll(map("ID", num(row.get("ID")), "CLASSID", num(row.get("CLASSID")), "SDATE", DMY.format(d), "DAY", d.getDayOfWeek().getValue(),
                "TIME", str(row, "TIME"), "ENDTIME", LocalTime.parse(str(row, "TIME")).plusMinutes(num(type.get("DURATION"))).toString(),
                "SEATS", seats, "WAITSEATS", wait, "RESERVED", reserved + waiting, "FREESEATS", free, "FREEWAITSEATS", freeWait,
                "FULL", free + freeWait == 0 ? 1 : 0, "TRAINERID", num(row.get("TRAINERID")), "TRAINER", name(user(row.get("TRAINERID"))),
                "HIDETRAINER", num(row.get("HIDETRAINER")), "ROOM", room == null ? "" : str(room, "NAME"), "WEEKLY", num(row.get("WEEKLY")),
                "ACTIVE", off ? 0 : 1, "CANCELLEDSTATE", off ? 1 : 0, "IMAGE", base + "/images/classes/" + num(row.get("CLASSID")) + ".png",
                "EXERCISES", type.get("EXERCISES") == null ? 0 : 1, "USERRESERVED", mine == null ? 0 : 1,
                "USERSEAT", mine == null ? nextSeat(row, d) : num(mine.get("SEAT"))));
        c.remove("EXERCISE_TITLE");
        return c;
    }

    // ---- endpoints ----

    static Object login(Map<String, String> p) {
        Map<String, Object> u = null;
        String token = p.get("token");
        if (token != null && !token.isEmpty()) {
            u = session(p);
            if (u == null) return fail("Your session has expired, please log in again.");
        } else {
            for (Map<String, Object> candidate : list("users")) {
                if (str(candidate, "EMAIL").equalsIgnoreCase(p.getOrDefault("email", "").trim())
                        && str(candidate, "PASSWORD").equals(p.getOrDefault("password", ""))) u = candidate;
            }
            if (u == null) return fail("Wrong email or password.");
            byte[] random = new byte[16];
            new SecureRandom().nextBytes(random);
            StringBuilder hex = new StringBuilder();
            for (byte b : random) hex.append(String.format("%02x", b));
            token = hex.toString();
            // Sessions live only in this map and nothing removes a token but load(). A token
            // therefore never expires while the server runs, and every token is dropped when
            // start() runs again.
            sessions.put(token, num(u.get("ID")));
        }
        Map<String, Object> user = publicUser(u);
        user.put("token", token);
        return ok("user", user, "business", data.get("business"), "settings", data.get("settings"));
    }

    static Object firebaseToken(Map<String, String> p) {
        Object id = sessions.get(p.getOrDefault("usertoken", ""));
        if (id == null) return noSession();
        user(id).put("FIREBASE", p.get("firebasetoken"));
        return ok();
    }

    static Object classes(Map<String, String> p, String base) {
        LocalDate d = date(p.get("date"));
        if (d == null) return "[]";
        String[] hours = p.getOrDefault("filterhours", "00:00-23:59").split("-");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : list("schedule")) {
            if (!occurs(row, d)) continue;
            if (p.containsKey("filterroom") && num(p.get("filterroom")) != num(row.get("ROOMID"))) continue;
            if (p.containsKey("filterclass") && num(p.get("filterclass")) != num(row.get("CLASSID"))) continue;
            if (p.containsKey("filtertrainer") && num(p.get("filtertrainer")) != num(row.get("TRAINERID"))) continue;
            String time = str(row, "TIME");
            if (hours.length == 2 && (time.compareTo(hours[0]) < 0 || time.compareTo(hours[1]) > 0)) continue;
            out.add(classJson(row, d, p.get("memberId"), base));
        }
        out.sort(Comparator.comparing(c -> str(c, "TIME")));
        return keyed(out, "ID");
    }

    static Object filters(Map<String, String> p) {
        Map<String, Object> rooms = new LinkedHashMap<>(), types = new LinkedHashMap<>(), trainers = new LinkedHashMap<>();
        for (Map<String, Object> r : list("rooms")) rooms.put(str(r, "ID"), map("ID", r.get("ID"), "NAME", r.get("NAME")));
        for (Map<String, Object> t : list("classtypes")) types.put(str(t, "ID"), map("ID", t.get("ID"), "NAME", t.get("NAME"), "DURATION", t.get("DURATION")));
        for (Map<String, Object> u : list("users")) {
            if (num(u.get("TRAINER")) == 1) trainers.put(str(u, "ID"), map("ID", u.get("ID"), "NAME", u.get("NAME"), "LNAME", u.get("LNAME")));
        }
        String from = "23:59", to = "00:00";
        for (Map<String, Object> row : list("schedule")) {
            String time = str(row, "TIME");
            String end = LocalTime.parse(time).plusMinutes(num(find("classtypes", "ID", row.get("CLASSID")).get("DURATION"))).toString();
            if (time.compareTo(from) < 0) from = time;
            if (end.compareTo(to) > 0) to = end;
        }
        return map("rooms", rooms, "hours", map("from", from, "to", to), "classes", types, "trainers", trainers);
    }

    static boolean mayEdit(Map<String, Object> u, Object trainerId) {
        return right(u, "CANEDITALLCLASSES") || (right(u, "CANEDITOWNCLASSES") && num(u.get("ID")) == num(trainerId));
    }

    /** Takes a reservation off its class: the credits go back unless it was a charged cancellation. */
    static void refund(Map<String, Object> r) {
        list("reservations").remove(r);
        if (num(r.get("TYPE")) != 1) return;
        Map<String, Object> member = user(r.get("USERID"));
        if (member != null) member.put("CREDITS", num(member.get("CREDITS")) + num(r.get("CREDITS")));
    }

    static Object editSchedule(Map<String, String> p) {
        Map<String, Object> row = find("schedule", "ID", p.get("scheduleId"));
        LocalDate d = date(p.get("sdate"));
        if (row == null || !occurs(row, d)) return fail("This class is not on the schedule.");
        if (!mayEdit(user(p.get("userId")), row.get("TRAINERID"))) return fail("You may not change this class.");
        boolean delete = "delete".equals(p.get("action")), series = delete && "true".equals(p.get("repeatdel"));
        for (Map<String, Object> r : new ArrayList<>(list("reservations"))) {
            LocalDate on = date(str(r, "DATE"));
            if (num(r.get("SCHEDULEID")) == num(row.get("ID")) && (on.equals(d) || (series && on.isAfter(d)))) refund(r);
        }
        if (!delete) {
            dates(row, "CANCELLED").add(d.toString());
        } else if (!series) {
            dates(row, "DELETED").add(d.toString());
        } else if (d.equals(LocalDate.parse(str(row, "START")))) {
            list("schedule").remove(row);
        } else {
            row.put("ENDS", d.toString());
        }
        return ok();
    }

    static Object table(Map<String, String> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        if ("TRAINERS".equals(p.get("table"))) {
            for (Map<String, Object> u : list("users")) if (num(u.get("TRAINER")) == 1) out.add(publicUser(u));
        } else if ("Class".equals(p.get("table"))) {
            out.addAll(list("classtypes"));
        } else {
            return fail("Unknown table.");
        }
        return keyed(out, "ID");
    }

    static Object saveSchedule(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        Map<String, Object> type = find("classtypes", "ID", p.get("classId"));
        LocalDate d = date(p.get("sdate"));
        int seats = num(p.get("seats"));
        if (type == null || d == null || seats <= 0 || user(p.get("trainerId")) == null) return fail("Please fill in the class, date, seats and trainer.");
        if (!mayEdit(u, p.get("trainerId"))) return fail("You may not change this class.");
        Map<String, Object> row;
        if ("edit".equals(p.get("action"))) {
            row = find("schedule", "ID", p.get("scheduleId"));
            if (row == null) return fail("This class is not on the schedule.");
            if (!mayEdit(u, row.get("TRAINERID"))) return fail("You may not change this class.");
        } else {
            row = map("ID", ++nextId, "WAITSEATS", 0, "ROOMID", num(list("rooms").get(0).get("ID")));
            list("schedule").add(row);
        }
        row.putAll(map("CLASSID", num(type.get("ID")), "START", d.toString(), "TIME", LocalTime.parse(p.getOrDefault("time", "")).toString(),
                "SEATS", seats, "TRAINERID", num(p.get("trainerId")), "WEEKLY", "true".equals(p.get("weekly")) ? 1 : 0));
        return ok("schedule", map("ID", row.get("ID"), "SDATE", DMY.format(d), "DURATION", str(type, "DURATION"), "CLASSID", type.get("ID"),
                "TRAINERID", row.get("TRAINERID"), "TRAINER", name(user(row.get("TRAINERID"))), "NAME", type.get("NAME"),
                "DAY", d.getDayOfWeek().getValue(), "SEATS", seats, "WEEKLY", row.get("WEEKLY")));
    }

    static Object reserve(Map<String, String> p) {
        Map<String, Object> member = user(p.get("memberId"));
        Map<String, Object> row = find("schedule", "ID", p.get("classId"));
        LocalDate d = date(p.get("classDate"));
        if (member == null) return fail("Unknown member.");
        if (p.containsKey("loggedId") && num(p.get("loggedId")) != num(member.get("ID")) && !right(user(p.get("loggedId")), "CANCHANGEUSER")) {
            return fail("You may not book for another member.");
        }
        if (row == null || !occurs(row, d)) return fail("This class is not on the schedule.");
        if (cancelled(row, d)) return fail("This class has been cancelled.");
        if (started(row, d)) return fail("This class has already started.");
        if (reservationOf(row, d, member.get("ID")) != null) return fail("You have already booked this class.");
        int cost = num(find("classtypes", "ID", row.get("CLASSID")).get("CREDITS"));
        if (num(member.get("CREDITS")) < cost) return fail("Not enough credits for this class.");
        int seats = num(row.get("SEATS")), last = seats + num(row.get("WAITSEATS")), seat = nextSeat(row, d);
        if (seat > last) return fail("This class is full.");
        Map<String, Object> r = map("ID", ++nextId, "USERID", num(member.get("ID")), "SCHEDULEID", num(row.get("ID")), "DATE", d.toString(),
                "SEAT", seat, "CREDITS", cost, "TYPE", 1, "ATTENDANCE", false, "COMMENTS", "");
        list("reservations").add(r);
        member.put("CREDITS", num(member.get("CREDITS")) - cost);
        return ok("reservation", map("id", r.get("ID"), "seat", seat, "credits", member.get("CREDITS"),
                "reservation_credits", cost, "cancelcredit", late(row, d)));
    }

    static Object withdraw(Map<String, String> p) {
        Map<String, Object> r = p.containsKey("resId") ? find("reservations", "ID", p.get("resId")) : null;
        Object memberId = p.getOrDefault("memberId", p.get("userId"));
        if (r == null) {
            Map<String, Object> row = find("schedule", "ID", p.get("classId"));
            LocalDate d = date(p.get("classDate"));
            r = row == null || d == null ? null : reservationOf(row, d, memberId);
        }
        if (r == null || num(r.get("TYPE")) != 1 || num(r.get("USERID")) != num(memberId)) return fail("There is no booking to cancel.");
        if (p.containsKey("loggedId") && num(p.get("loggedId")) != num(memberId) && !right(user(p.get("loggedId")), "CANCHANGEUSER")) {
            return fail("You may not cancel for another member.");
        }
        Map<String, Object> row = find("schedule", "ID", r.get("SCHEDULEID"));
        LocalDate d = date(str(r, "DATE"));
        if (started(row, d)) return fail("This class has already started.");
        int seat = num(r.get("SEAT"));
        boolean charged = seat <= num(row.get("SEATS")) && late(row, d) && !"true".equals(p.get("returnCredit"));
        if (charged) {
            r.put("TYPE", 2);
        } else {
            refund(r);
        }
        // the first on the waiting list takes a freed seat
        List<Map<String, Object>> waiting = booked(row, d, true);
        if (seat <= num(row.get("SEATS")) && !waiting.isEmpty()) waiting.get(0).put("SEAT", seat);
        Map<String, Object> member = user(memberId);
        return ok("reservation", map("id", r.get("ID"), "seat", seat, "credits", member.get("CREDITS"),
                "reservation_credits", charged ? num(r.get("CREDITS")) : 0, "cancelcredit", charged));
    }

    static Object checkReservation(Map<String, String> p) {
        Map<String, Object> member = user(p.get("memberId"));
        Map<String, Object> row = find("schedule", "ID", p.get("scheduleid"));
        LocalDate d = date(p.get("date"));
        if (member == null || row == null || !occurs(row, d)) return fail("Unknown member or class.");
        if (num(p.get("loggedId")) != num(member.get("ID")) && !right(user(p.get("loggedId")), "CANCHANGEUSER")) return fail("You may not book for another member.");
        Map<String, Object> r = reservationOf(row, d, member.get("ID"));
        if (r == null) return ok("type", "reserve", "credits", member.get("CREDITS"));
        return ok("type", "reserved", "reservation", map("id", r.get("ID"), "seat", r.get("SEAT"), "credits", member.get("CREDITS"),
                "cancelcredit", late(row, d) ? 1 : 0));
    }

    static Object checkCanCancel(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        Map<String, Object> r = find("reservations", "ID", p.get("resId"));
        if (r == null || num(r.get("TYPE")) != 1 || num(r.get("USERID")) != num(p.get("userId"))) return fail("There is no booking to cancel.");
        if (num(u.get("ID")) != num(p.get("userId")) && !right(u, "CANCHANGEUSER")) return fail("You may not cancel for another member.");
        Map<String, Object> row = find("schedule", "ID", r.get("SCHEDULEID"));
        LocalDate d = date(str(r, "DATE"));
        if (started(row, d)) return fail("This class has already started.");
        boolean charge = num(r.get("SEAT")) <= num(row.get("SEATS")) && late(row, d);
        return ok("message", "", "charge_credit", String.valueOf(charge));
    }

    static Object classReservations(Map<String, String> p, boolean waiting) {
        Map<String, Object> row = find("schedule", "ID", p.get("scheduleid"));
        LocalDate d = date(p.get("rsdate"));
        if (row == null || !occurs(row, d)) return "[]";
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : booked(row, d, waiting)) {
            Map<String, Object> u = user(r.get("USERID"));
            out.add(map("ID", r.get("ID"), "USERID", r.get("USERID"), "FIRSTNAME", str(u, "NAME"), "LASTNAME", str(u, "LNAME"),
                    "SEAT", r.get("SEAT"), "ATTENDANCE", r.get("ATTENDANCE")));
        }
        return keyed(out, "ID");
    }

    static Object attendance(Map<String, String> p) {
        Map<String, Object> u = session(p);
        Map<String, Object> r = find("reservations", "ID", p.get("reserveid"));
        if (!staff(u)) return fail("You may not mark attendance.");
        if (r == null || num(r.get("USERID")) != num(p.get("userid"))) return fail("There is no such booking.");
        r.put("ATTENDANCE", "true".equals(p.get("attendance")));
        return ""; // the app takes an empty body as done, and any other as a failure
    }

    static Object myReservations(Map<String, String> p, String base) {
        boolean past = "past".equals(p.get("type"));
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : list("reservations")) {
            LocalDate d = date(str(r, "DATE"));
            if (num(r.get("USERID")) != num(p.get("memberId")) || d.isBefore(today) != past) continue;
            Map<String, Object> row = find("schedule", "ID", r.get("SCHEDULEID"));
            out.add(map("id", r.get("ID"), "type", r.get("TYPE"), "date", DMY.format(d), "time", row.get("TIME"),
                    "classname", find("classtypes", "ID", row.get("CLASSID")).get("NAME"), "seat", r.get("SEAT"), "comments", str(r, "COMMENTS"),
                    "credits", r.get("CREDITS"), "user_id", r.get("USERID"), "schedule", classJson(row, d, r.get("USERID"), base)));
        }
        out.sort(Comparator.comparing(r -> date(str(r, "date")) + " " + r.get("time")));
        return keyed(out, "id");
    }

    static Object users() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> u : list("users")) out.put(str(u, "ID"), publicUser(u));
        return ok("users", out);
    }

    static Object searchUsers(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        if (!right(u, "CANSEARCHUSERS")) return fail("You may not search members.");
        String q = p.getOrDefault("search", "").trim().toLowerCase();
        String filter = p.getOrDefault("filter", "all_users");
        LocalDate today = LocalDate.now();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : list("users")) {
            String text = (name(m) + " " + str(m, "EMAIL") + " " + str(m, "PHONE")).toLowerCase();
            LocalDate born = date(str(m, "BIRTHDATE"));
            // Birthdays today; active members hold credits (-1 unlimited), inactive ones none.
            boolean listed = filter.equals("birthday_users") ? born != null && MonthDay.from(born).equals(MonthDay.from(today))
                    : filter.equals("active_users") ? num(m.get("CREDITS")) != 0
                    : !filter.equals("inactive_users") || num(m.get("CREDITS")) == 0;
            if (listed && text.contains(q)) out.add(publicUser(m));
        }
        return ok("users", out);
    }

    /** The logged user, or the member named by user_id when the logged user is staff. */
    static Map<String, Object> subject(Map<String, String> p, Map<String, Object> u) {
        if (!p.containsKey("user_id") || num(p.get("user_id")) == num(u.get("ID"))) return u;
        return staff(u) ? user(p.get("user_id")) : null;
    }

    static Object profile(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        Map<String, Object> who = subject(p, u);
        return who == null ? fail("There is no such member.") : ok("user", publicUser(who));
    }

    static Object editProfile(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        Map<String, Object> who = subject(p, u);
        if (who == null) return fail("There is no such member.");
        if (p.containsKey("name") && p.get("name").trim().isEmpty()) return fail("Please fill in the first name.");
        for (String key : new String[] {"NAME", "LNAME", "BIRTHDATE", "ADDRESS", "PHONE", "EMERGENCYPHONE", "JOB", "GENDER", "COUNTRY",
                "CITY", "ZIP", "HEIGHT", "WEIGHT", "NOTES"}) {
            String value = p.get(key.toLowerCase());
            if (value != null) who.put(key, key.equals("GENDER") ? (Object) num(value) : value.trim());
        }
        return ok("message", "");
    }

    static Object uploadPhoto(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        Map<String, Object> who = subject(p, u);
        if (who == null) return fail("There is no such member.");
        // The image data is only checked for being non-empty and is then dropped. The member gets
        // a new IMG name, which /images/ answers with the same placeholder as any other path.
        if (p.getOrDefault("image", "").isEmpty()) return fail("No image was sent.");
        who.put("IMG", who.get("ID") + "-" + (++nextId) + ".png");
        return ok("newimge", who.get("IMG"));
    }

    static Object exercises(Map<String, String> p) {
        Map<String, Object> row = find("schedule", "ID", p.get("scheduleId"));
        Map<String, Object> type = row == null ? null : find("classtypes", "ID", row.get("CLASSID"));
        if (type == null) return fail("This class is not on the schedule.");
        Object list = type.get("EXERCISES");
        return ok("title", str(type, "EXERCISE_TITLE"), "exercises", list == null ? new ArrayList<>() : list);
    }

    static List<Map<String, Object>> mine(String list, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list(list)) if (num(m.get("user_id")) == num(u.get("ID"))) out.add(m);
        return out;
    }

    static Map<String, Object> mineById(String list, Map<String, Object> u, Object id) {
        for (Map<String, Object> m : mine(list, u)) if (num(m.get("id")) == num(id)) return m;
        return null;
    }

    static Object cards(Map<String, String> p) {
        Map<String, Object> u = session(p);
        return u == null ? noSession() : ok("cards", mine("cards", u));
    }

    static Object cardDefault(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        Map<String, Object> card = mineById("cards", u, p.get("card"));
        if (card == null) return fail("There is no such card.");
        for (Map<String, Object> c : mine("cards", u)) c.put("default", c == card ? 1 : 0);
        return ok();
    }

    static Object cardDelete(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        Map<String, Object> card = mineById("cards", u, p.get("card"));
        if (card == null) return fail("There is no such card.");
        list("cards").remove(card);
        return ok();
    }

    static Map<String, Object> notificationJson(Map<String, Object> n) {
        Map<String, Object> out = new LinkedHashMap<>(n);
        out.put("notification", find("notifications", "id", n.get("notification_id")));
        return out;
    }

    static Object notifications(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        List<Map<String, Object>> all = mine("user_notifications", u);
        all.sort(Comparator.comparingInt(n -> -num(n.get("id"))));
        List<Object> out = new ArrayList<>();
        if (p.containsKey("id")) {
            for (Map<String, Object> n : all) {
                if (num(n.get("id")) == num(p.get("id")) || num(n.get("notification_id")) == num(p.get("id"))) out.add(notificationJson(n));
            }
            if (out.isEmpty()) return fail("There is no such notification.");
        } else {
            int offset = num(p.get("offset"));
            for (int k = offset; k < Math.min(all.size(), offset + PAGE); k++) out.add(notificationJson(all.get(k)));
        }
        return ok("user_notifications", out);
    }

    static Object markRead(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        Map<String, Object> n = mineById("user_notifications", u, p.get("notification_id"));
        if (n == null) return fail("There is no such notification.");
        if (n.get("viewed") == null) n.put("viewed", STAMP.format(LocalDateTime.now()));
        return ok("viewed", n.get("viewed"));
    }

    static Object availablePackets(Map<String, String> p) {
        return session(p) == null ? noSession() : ok("available_packets", list("packets"));
    }

    static Object myPackets(Map<String, String> p) {
        Map<String, Object> u = session(p);
        return u == null ? noSession() : ok("packets", keyed(mine("soldpackets", u), "id"));
    }

    static Object subscription(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        Map<String, Object> sold = mineById("soldpackets", u, p.get("subscription_id"));
        if (sold == null) return fail("There is no such packet.");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> classes = (List<Map<String, Object>>) sold.get("classes");
        return ok("totalcredits", String.valueOf(sold.get("credits")), "classes", keyed(classes == null ? new ArrayList<>() : classes, "name"));
    }

    static Object cancelSubscription(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        Map<String, Object> sold = mineById("soldpackets", u, p.get("soldpacket_id"));
        if (sold == null || !Boolean.TRUE.equals(sold.get("recurring"))) return fail("This packet is not a running subscription.");
        sold.put("recurring", false);
        return ok("credits", u.get("CREDITS"), "message", "");
    }

    static Object stripePayment(Map<String, String> p) {
        Map<String, Object> u = session(p);
        Map<String, Object> packet = find("packets", "ID", p.get("packet_id"));
        if (u == null || packet == null) return map("result", "failed", "order_id", 0, "message", u == null ? "Your session has expired, please log in again." : "There is no such packet.");
        // No payment is created with Stripe here. The client secret is made up from the order
        // number, so Stripe's own services would not recognise it, and the packet's price is never
        // read.
        int order = ++nextId;
        return ok("order_id", order, "stripe_response", map("response", map("clientSecret", "pi_" + order + "_secret_local")));
    }

    static Object registerPurchase(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        Map<String, Object> packet = find("packets", "ID", p.get("packetId"));
        if (packet == null) return fail("There is no such packet.");
        // Whether the purchase stands depends only on setPaymentsPaid. The type and result the app
        // sends are kept in the sold packet's payment field but never checked.
        if (!paymentsPaid) return fail("The payment has not been confirmed.");
        LocalDate today = LocalDate.now();
        int length = num(packet.get("DURATION"));
        String unit = str(packet, "DURATION_TYPE");
        LocalDate expires = unit.startsWith("month") ? today.plusMonths(length) : unit.startsWith("year") ? today.plusYears(length) : today.plusDays(length);
        int credits = num(packet.get("CREDITS"));
        List<Object> classes = new ArrayList<>();
        for (Object course : (List<?>) packet.get("available_courses")) classes.add(map("name", course, "credits", credits));
        list("soldpackets").add(map("id", ++nextId, "user_id", num(u.get("ID")), "packet_id", num(packet.get("ID")), "name", packet.get("NAME"),
                "credits", credits, "duration", str(packet, "DURATION"), "durationtype", unit, "fromdate", DMY.format(today),
                "purcdate", DMY.format(today), "expires", DMY.format(expires), "recurring", false, "classes", classes,
                "payment", p.get("type") + ":" + p.get("result")));
        u.put("CREDITS", num(u.get("CREDITS")) + credits);
        return ok("user", map("credits", u.get("CREDITS")));
    }

    static Object bankPage(Map<String, String> p) {
        Map<String, Object> u = session(p);
        Map<String, Object> packet = find("packets", "ID", p.get("packetId"));
        int order = u == null || packet == null ? 0 : ++nextId;
        // No bank form is shown and nothing is charged. The page at once calls payment.finish with
        // PAID or REFUSED, as setPaymentsPaid says. Without a session or a known packet it calls
        // it with ERROR and order 0. Each load that has both takes a new order number.
        String call = order == 0 ? "false, 0, 'ERROR', ''"
                : paymentsPaid ? "true, " + order + ", 'PAID', '" + order + "'" : "false, " + order + ", 'REFUSED', '" + order + "'";
        String what = packet == null ? "unknown packet" : packet.get("NAME") + ", " + packet.get("PRICE");
        return "<!DOCTYPE html><html><body><h3>Bank payment (local stand-in)</h3><p>" + what.replace("<", "&lt;") + "</p>"
                + "<p>" + (paymentsPaid ? "Paid" : "Not paid") + "</p><script>payment.finish(" + call + ");</script></body></html>";
    }

    static byte[] image() {
        if (placeholder == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, 0x9e9e9e);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            placeholder = out.toByteArray();
        }
        return placeholder;
    }

    static Object notes(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        if (!staff(u)) return fail("You may not see member notes.");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : list("notes")) if (num(n.get("user_id")) == num(p.get("user_id"))) out.add(n);
        return ok("user_notes", out);
    }

    static Object saveNote(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        if (!right(u, "CANEDITNOTES")) return fail("You may not edit member notes.");
        if (user(p.get("user_id")) == null) return fail("There is no such member.");
        if (date(p.get("date")) == null || p.getOrDefault("content", "").trim().isEmpty()) return fail("Please fill in the date and the note.");
        Map<String, Object> note = p.containsKey("note_id") ? find("notes", "id", p.get("note_id")) : null;
        if (p.containsKey("note_id") && (note == null || num(note.get("user_id")) != num(p.get("user_id")))) return fail("There is no such note.");
        if (note == null) {
            note = map("id", ++nextId, "user_id", num(p.get("user_id")));
            list("notes").add(note);
        }
        note.put("date", p.get("date").trim());
        note.put("content", p.get("content").trim());
        return ok("user_note", note);
    }

    static Object deleteNote(Map<String, String> p) {
        Map<String, Object> u = session(p);
        if (u == null) return noSession();
        if (!right(u, "CANEDITNOTES")) return fail("You may not edit member notes.");
        Map<String, Object> note = find("notes", "id", p.get("note_id"));
        if (note == null || num(note.get("user_id")) != num(p.get("user_id"))) return fail("There is no such note.");
        list("notes").remove(note);
        return ok();
    }
}
