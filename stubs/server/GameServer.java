// Stand-in for the game's server (ranking and feedback), for running and testing the app on this machine.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameServer {

    private static final class Player {
        final String guid;
        String nickName;
        int puzzleCount;

        Player(String guid, String nickName) {
            this.guid = guid;
            this.nickName = nickName;
        }
    }

    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final Map<String, Integer> feedbackCounts = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>(); // insertion order = creation order

    public static HttpServer start(int port) throws IOException {
        GameServer state = new GameServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", state::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port);
        System.out.println("Listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            String answer;
            if (path.endsWith("/feedback/add")) {
                answer = requirePost(ex) ? addFeedback(readParams(ex)) : null;
            } else if (path.endsWith("/rank/createPuzzleCount")) {
                answer = requirePost(ex) ? createPlayer(readParams(ex)) : null;
            } else if (path.endsWith("/rank/updatePuzzleAndGetList")) {
                answer = requirePost(ex) ? updateAndList(readParams(ex)) : null;
            } else {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            if (answer == null) {
                return;
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static boolean requirePost(HttpExchange ex) throws IOException {
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            return true;
        }
        ex.getResponseHeaders().set("Allow", "POST");
        ex.sendResponseHeaders(405, -1);
        return false;
    }

    private static Map<String, String> readParams(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private synchronized String addFeedback(Map<String, String> p) {
        if (blank(p.get("content"))) {
            return "反馈内容不能为空";
        }
        feedback.add(p);
        String guid = p.getOrDefault("guid", "");
        int count = feedbackCounts.merge(guid, 1, Integer::sum);
        return "感谢反馈，这是你的第" + count + "条反馈";
    }

    private synchronized String createPlayer(Map<String, String> p) {
        String nickName = p.get("nickName");
        String guid = p.get("guid");
        if (blank(nickName) || blank(guid)) {
            return "昵称和guid不能为空";
        }
        players.computeIfAbsent(guid, g -> new Player(g, nickName)).nickName = nickName;
        return "提交成功";
    }

    private synchronized String updateAndList(Map<String, String> p) {
        String guid = p.get("guid");
        Player me = guid == null ? null : players.get(guid);
        if (me == null) {
            return "用户不存在";
        }
        try {
            me.puzzleCount = Integer.parseInt(p.getOrDefault("puzzleCount", "").trim());
        } catch (NumberFormatException e) {
            return "puzzleCount必须是整数";
        }
        List<Player> sorted = new ArrayList<>(players.values());
        sorted.sort((a, b) -> Integer.compare(b.puzzleCount, a.puzzleCount)); // stable: ties keep creation order
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < Math.min(10, sorted.size()); i++) {
            appendPlayer(json, sorted.get(i).guid, sorted.get(i).nickName, sorted.get(i).puzzleCount).append(',');
        }
        appendPlayer(json, me.guid, me.nickName, sorted.indexOf(me) + 1);
        return json.append(']').toString();
    }

    private static StringBuilder appendPlayer(StringBuilder sb, String guid, String nickName, int count) {
        sb.append("{\"guid\":");
        quote(sb, guid).append(",\"nickName\":");
        return quote(sb, nickName).append(",\"puzzleCount\":").append(count).append('}');
    }

    private static StringBuilder quote(StringBuilder sb, String s) {
        sb.append('"');
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                default -> sb.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return sb.append('"');
    }
}
