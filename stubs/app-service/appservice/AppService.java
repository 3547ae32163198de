// Stand-in for the app service at BuildConfig.API_DOMAIN, which cannot be had here: a small
// working replacement on 127.0.0.1 that serves each LannorenApi path from a data file.
package appservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves, under /{apiVersion}/apps/{appUid}/, the app whose uid the data file names:
 * status, publish_data, content, gadgets/{id} (from the content), and
 * POST widgets/{widgetId}/programs/{programId}/next_step, which advances that widget's step of
 * the program when the posted code is the one its current step wants. The data file is read at
 * each request, so it may change while the service runs; the steps reached are kept in memory.
 */
public class AppService {
    private static final Gson GSON = new Gson();

    private final Path dataFile;
    /**
     * Step reached, by widget id and program id.
     */
    private final Map<String, Integer> steps = new HashMap<>();

    private AppService(Path dataFile) {
        this.dataFile = dataFile;
    }

    /**
     * Usage: AppService DATA_FILE PORT
     */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("App service on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * Starts the service on the loopback address; port 0 takes a free one.
     */
    public static HttpServer start(Path dataFile, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AppService service = new AppService(dataFile);
        server.createContext("/", service::handle);
        server.start();
        return server;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            JsonObject data;
            try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
                data = GSON.fromJson(reader, JsonObject.class);
            }
            // "", apiVersion, "apps", appUid, then the call's own segments
            String[] path = exchange.getRequestURI().getPath().split("/");
            if (path.length < 5 || !path[2].equals("apps") || !path[3].equals(data.get("app_uid").getAsString())) {
                answer(exchange, 404, error("unknown app"));
                return;
            }
            String call = path[4];
            if (path.length == 5 && "GET".equals(exchange.getRequestMethod()) && data.has(call)
                    && (call.equals("status") || call.equals("publish_data") || call.equals("content"))) {
                answer(exchange, 200, data.get(call));
            } else if (path.length == 6 && call.equals("gadgets")) {
                answerGadget(exchange, data, path[5]);
            } else if (path.length == 9 && call.equals("widgets") && path[6].equals("programs")
                    && path[8].equals("next_step") && "POST".equals(exchange.getRequestMethod())) {
                answerNextStep(exchange, data, path[5], path[7]);
            } else {
                answer(exchange, 404, error("unknown path"));
            }
        } catch (RuntimeException e) {
            answer(exchange, 500, error(String.valueOf(e)));
        }
    }

    private void answerGadget(HttpExchange exchange, JsonObject data, String gadgetId) throws IOException {
        for (JsonElement gadget : data.getAsJsonObject("content").getAsJsonArray("gadgets")) {
            if (gadget.getAsJsonObject().get("id").getAsString().equals(gadgetId)) {
                answer(exchange, 200, gadget);
                return;
            }
        }
        answer(exchange, 404, error("unknown gadget"));
    }

    private void answerNextStep(HttpExchange exchange, JsonObject data, String widgetId, String programId)
            throws IOException {
        JsonArray codes = null;
        for (JsonElement program : data.getAsJsonArray("programs")) {
            if (program.getAsJsonObject().get("id").getAsString().equals(programId)) {
                codes = program.getAsJsonObject().getAsJsonArray("codes");
            }
        }
        if (codes == null) {
            answer(exchange, 404, error("unknown program"));
            return;
        }
        JsonObject body;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = GSON.fromJson(reader, JsonObject.class);
        }
        String key = widgetId + "/" + programId;
        int step = steps.getOrDefault(key, 0);
        // codes[i] is the code that moves the program from step i to step i + 1
        if (step >= codes.size() || body == null || !body.has("code")
                || !codes.get(step).getAsString().equals(body.get("code").getAsString())) {
            answer(exchange, 422, error("wrong code"));
            return;
        }
        steps.put(key, step + 1);
        JsonObject participation = new JsonObject();
        participation.addProperty("program_id", Long.parseLong(programId));
        participation.addProperty("step", step + 1);
        answer(exchange, 200, participation);
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static void answer(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
