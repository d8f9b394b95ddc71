// Stand-in for the resource update API: on localhost, answers a resource's latest version as plain text.
package org.spigotmc;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class UpdateServer {

    public static void main(String[] args) throws Exception {
        Map<String, String> versions = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            versions.put(args[i].split("=")[0], args[i].split("=")[1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/legacy/update.php", exchange -> {
            String version = versions.getOrDefault(String.valueOf(exchange.getRequestURI().getQuery()).replace("resource=", ""), "");
            exchange.sendResponseHeaders(version.isEmpty() ? 404 : 200, version.isEmpty() ? -1 : version.length());
            exchange.getResponseBody().write(version.getBytes());
            exchange.close();
        });
        server.start();
    }
}
