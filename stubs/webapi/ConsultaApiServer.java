/*
 * Stand-in for the app's web API (https://www.sample-host.example/testesphp/consultai8.php), which can't be
 * had here: a small local HTTP server used for runs and tests; it is not the real service.
 *
 * do=addrecord (GET or POST) answers a short love text written from the terms in "prompt" and remembers it
 * by gid; do=avaliar stores bom/ruim for a gid and answers "ok". Missing token or unknown do: 400.
 */
package webapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ConsultaApiServer {
    public static final String PATH = "/testesphp/consultai8.php";
    /** The comma-separated terms after "termos: ", up to the next ". " (or the end of the prompt). */
    private static final Pattern TERMS = Pattern.compile("termos: (.*?)(?:\\. |\\.*\\s*$)", Pattern.DOTALL);

    private static final String[] MIDDLES = {
        "Meu amor por você é feito de %s.",
        "Quando penso em nós, sinto %s em cada batida do coração.",
        "Você trouxe %s para os meus dias, e tudo ficou mais bonito.",
        "Guardo comigo %s, como quem guarda um tesouro.",
        "Em cada lembrança de %s, encontro o caminho de volta para você.",
        "Nada se compara a %s quando estou ao seu lado.",
    };
    private static final String[] CLOSERS = {
        "Você é o meu lugar favorito no mundo.",
        "Para sempre, meu coração é seu.",
        "Que o nosso amor continue crescendo a cada dia.",
    };

    private static final Map<String, String> TEXTS = new ConcurrentHashMap<>();
    private static final Map<String, int[]> RATINGS = new ConcurrentHashMap<>();
    private static HttpServer server;

    /** Binds 127.0.0.1 on {@code port} (0 = any free port) and returns the bound port. */
    public static synchronized int start(int port) {
        if (server != null) {
            return server.getAddress().getPort();
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.createContext("/", ConsultaApiServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "consulta-api");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread inherits daemon status from the thread that starts the server.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            return s.getAddress().getPort();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("cannot start web API stand-in on port " + port, e);
        }
    }

    public static String textFor(String gid) {
        return TEXTS.get(gid);
    }

    public static int[] ratingFor(String gid) {
        int[] r = RATINGS.get(gid);
        return r == null ? null : r.clone();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Web API stand-in on http://127.0.0.1:" + port + PATH);
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            if (!PATH.equals(ex.getRequestURI().getPath())) {
                reply(ex, 404, "not found");
                return;
            }
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.contains("x-www-form-urlencoded")) {
                parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            }
            String gid = p.getOrDefault("gid", "");
            if (p.getOrDefault("token", "").isEmpty()) {
                reply(ex, 400, "erro: token ausente");
            } else if ("addrecord".equals(p.get("do"))) {
                String text = compose(p.getOrDefault("prompt", ""));
                if (!gid.isEmpty()) {
                    TEXTS.put(gid, text);
                }
                reply(ex, 200, text);
            } else if ("avaliar".equals(p.get("do"))) {
                try {
                    int bom = Integer.parseInt(p.getOrDefault("bom", "0").trim());
                    int ruim = Integer.parseInt(p.getOrDefault("ruim", "0").trim());
                    RATINGS.put(gid, new int[] {bom, ruim});
                    reply(ex, 200, "ok");
                } catch (NumberFormatException e) {
                    reply(ex, 400, "erro: bom/ruim inválidos");
                }
            } else {
                reply(ex, 400, "erro: operação desconhecida");
            }
        } finally {
            ex.close();
        }
    }

    private static void parse(String raw, Map<String, String> into) {
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** Builds 2-4 sentences: one per group of terms (at most 3 groups) plus a closing sentence. */
    static String compose(String prompt) {
        List<String> terms = new ArrayList<>();
        Matcher m = TERMS.matcher(prompt);
        for (String t : m.find() ? m.group(1).split(",") : new String[0]) {
            if (!t.isBlank()) {
                terms.add(t.trim());
            }
        }
        if (terms.isEmpty()) {
            terms.add("amor");
        }
        int hash = String.join(",", terms).toLowerCase().hashCode() & 0x7fffffff;
        int groups = Math.min(3, (terms.size() + 1) / 2);
        StringBuilder text = new StringBuilder(lead(prompt));
        for (int g = 0; g < groups; g++) {
            List<String> part = terms.subList(g * terms.size() / groups, (g + 1) * terms.size() / groups);
            String sentence = String.format(MIDDLES[(hash + g) % MIDDLES.length], joinPt(part));
            text.append(g == 0 ? Character.toLowerCase(sentence.charAt(0)) + sentence.substring(1) : " " + sentence);
        }
        return text.append(' ').append(CLOSERS[(hash / MIDDLES.length) % CLOSERS.length]).toString();
    }

    /** Opening words depending on the kind of text asked for ("Crie um Poema ...", "Crie uma Declaração ..."). */
    private static String lead(String prompt) {
        String kind = prompt.replaceFirst("^\\s*Crie uma? ", "").toLowerCase();
        return kind.startsWith("poema") ? "Em versos simples, "
                : kind.startsWith("declara") ? "Declaro de todo o coração: " : "Em poucas palavras, ";
    }

    private static String joinPt(List<String> words) {
        int n = words.size();
        return n == 1 ? words.get(0) : String.join(", ", words.subList(0, n - 1)) + " e " + words.get(n - 1);
    }
}
