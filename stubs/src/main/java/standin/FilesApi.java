/*
 * Stand-in of the plugin hosting site's files API, which can't be reached from here: a JDK HTTP
 * server on 127.0.0.1 serving a folder.
 *
 *   java -cp <stand-in jar> standin.FilesApi PORT FOLDER
 *
 * GET /servermods/files?projectIds=N lists the .jar files in FOLDER/N/ in name order, each with its
 * name (less ".jar") and a downloadUrl back at this server, which answers the file's bytes.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class FilesApi {

    public static void main(String[] args) throws IOException {
        HttpServer http = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("files API on http://127.0.0.1:" + http.getAddress().getPort() + " serving " + args[1]);
    }

    /**
     * Starts serving folder on the port (0 for a free one); the answer tells the port.
     */
    @SuppressWarnings("unchecked")
    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/download/";
        http.createContext("/servermods/files", exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            String id = query.matches(".*projectIds=\\d+.*") ? query.replaceFirst(".*projectIds=(\\d+).*", "$1") : "";
            File[] jars = new File(folder, id).listFiles((dir, name) -> name.endsWith(".jar"));
            JSONArray files = new JSONArray();
            if (!id.isEmpty() && jars != null) {
                Arrays.sort(jars);
                for (File jar : jars) {
                    JSONObject file = new JSONObject();
                    file.put("name", jar.getName().substring(0, jar.getName().length() - 4));
                    file.put("downloadUrl", base + id + "/" + URLEncoder.encode(jar.getName(), "UTF-8").replace("+", "%20"));
                    files.add(file);
                }
            }
            answer(exchange, 200, files.toJSONString().getBytes(StandardCharsets.UTF_8));
        });
        http.createContext("/download/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            File jar = parts.length == 4 && parts[2].matches("\\d+") ? new File(new File(folder, parts[2]), parts[3]) : null;
            if (jar != null && jar.getName().endsWith(".jar") && jar.isFile()) {
                answer(exchange, 200, Files.readAllBytes(jar.toPath()));
            } else {
                answer(exchange, 404, new byte[0]);
            }
        });
        http.start();
        return http;
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
