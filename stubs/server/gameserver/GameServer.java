/*
 * Stand-in for the game's server: sign-up, log-in, arena questions, scores,
 * ranking, and the push registration endpoint (/gcmadmin/register.php).
 * Run in-process by the tests and the start runner; all state is kept in memory.
 * The app reaches it through the JVM's http.proxyHost/http.proxyPort setting, so
 * its *.example addresses stay as written: requests arrive in absolute form and
 * are routed by path only, ignoring the host.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class GameServer {
    private static final class Question {
        int id, level, truepos;
        String text, a, b, c, d;
    }

    private static final class User {
        int id;
        String name, pass, phone;
        Double best;
    }

    public final List<Map<String, String>> registrations = new CopyOnWriteArrayList<>();

    private final List<Question> questions;
    private final HttpServer http;
    private final Map<String, User> usersByName = new LinkedHashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private int sessionCounter;

    private GameServer(List<Question> questions) throws IOException {
        this.questions = questions;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    public static GameServer start(File questionFile) throws Exception {
        GameServer s = new GameServer(load(questionFile));
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private static List<Question> load(File file) throws Exception {
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(file).getElementsByTagName("question");
        List<Question> list = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            Element e = (Element) nodes.item(i);
            Question q = new Question();
            q.id = i + 1;
            q.text = child(e, "Text_question");
            q.a = child(e, "Text_answerA");
            q.b = child(e, "Text_answerB");
            q.c = child(e, "Text_answerC");
            q.d = child(e, "Text_answerD");
            q.truepos = Integer.parseInt(child(e, "Question_truepos"));
            q.level = Integer.parseInt(child(e, "Question_diff"));
            list.add(q);
        }
        return list;
    }

    private static String child(Element e, String tag) {
        NodeList l = e.getElementsByTagName(tag);
        return l.getLength() == 0 ? "" : l.item(0).getTextContent().trim();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String body;
            int status = 200;
            if ("/api".equals(path)) {
                body = api(parse(ex.getRequestURI().getRawQuery()));
            } else if ("/gcmadmin/register.php".equals(path)) {
                String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                registrations.add(parse(form));
                body = "ok";
            } else {
                status = 404;
                body = "not found";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> m = new LinkedHashMap<>();
        if (query == null) return m;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(decode(k), decode(v));
        }
        return m;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private synchronized String api(Map<String, String> q) {
        String u = q.getOrDefault("u", "");
        switch (q.getOrDefault("type", "")) {
            case "1": {
                User user = usersByName.get(u);
                if (user == null || !user.pass.equals(q.getOrDefault("p", ""))) return "<login></login>";
                return "<login><id>" + user.id + "</id><status>1</status><turn>5</turn></login>";
            }
            case "2": {
                if (usersByName.containsKey(u)) return "<reg>1</reg>";
                User user = new User();
                user.id = usersByName.size() + 1;
                user.name = u;
                user.pass = q.getOrDefault("p", "");
                user.phone = q.getOrDefault("phone", "");
                usersByName.put(u, user);
                usersById.put(String.valueOf(user.id), user);
                return "<reg>0</reg>";
            }
            case "3":
                return arena(u);
            case "4": {
                String userId = sessions.get(q.getOrDefault("sess_id", ""));
                if (userId == null) return "<updatescore>-1</updatescore>";
                double mark = Double.parseDouble(q.getOrDefault("mark", "").trim());
                User user = usersById.get(userId);
                if (user != null && (user.best == null || mark > user.best)) user.best = mark;
                return "<updatescore>1</updatescore>";
            }
            case "5": {
                List<User> ranked = new ArrayList<>();
                for (User user : usersByName.values()) if (user.best != null) ranked.add(user);
                ranked.sort((x, y) -> Double.compare(y.best, x.best));
                StringBuilder sb = new StringBuilder("<top>");
                for (User user : ranked.subList(0, Math.min(10, ranked.size()))) {
                    double b = user.best;
                    String score = b == Math.rint(b) ? String.valueOf((long) b) : String.valueOf(b);
                    sb.append("<user><username>").append(esc(user.name)).append("</username><score>")
                            .append(score).append("</score></user>");
                }
                return sb.append("</top>").toString();
            }
            default:
                return "<error>unknown type</error>";
        }
    }

    private String arena(String userId) {
        String sessid = "S" + (++sessionCounter);
        sessions.put(sessid, userId);
        List<Question> pool = new ArrayList<>(questions);
        Collections.shuffle(pool);
        List<Question> drawn = new ArrayList<>();
        for (int[] step : new int[][] {{1, 8}, {2, 5}, {3, 2}}) {
            int need = step[1];
            for (Question q : pool) {
                if (need > 0 && q.level == step[0]) {
                    drawn.add(q);
                    need--;
                }
            }
        }
        for (Question q : pool) {
            if (drawn.size() >= 16) break;
            if (!drawn.contains(q)) drawn.add(q);
        }
        StringBuilder sb = new StringBuilder("<data><sessid>").append(sessid).append("</sessid>");
        for (Question q : drawn) {
            sb.append("<item><id>").append(q.id).append("</id><level>").append(q.level)
                    .append("</level><question>").append(esc(q.text))
                    .append("</question><A1>").append(esc(q.a)).append("</A1><A2>").append(esc(q.b))
                    .append("</A2><A3>").append(esc(q.c)).append("</A3><A4>").append(esc(q.d))
                    .append("</A4><solution>").append(q.truepos).append("</solution></item>");
        }
        return sb.append("</data>").toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
