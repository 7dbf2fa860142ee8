// Stand-in for the app's API server, which can't be had here: a small local HTTP server (see below).
package me.valmetor.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN: the app's API server can't be had, so this small local HTTP server (the JDK's
 * com.sun.net.httpserver) stands in for it in tests and the example. It is not the real server.
 *
 * Every request is answered with JSON echoing it: {"n", "method", "path", "query", "body"},
 * where n is a running request number (so an answer served from a cache shows its old number)
 * and body is the raw form or body text. Paths:
 *   /status/{code}  answers with that HTTP status (to exercise failures);
 *   /delay/{ms}     answers after ms milliseconds (to exercise timeouts);
 *   /same/...       answers without n, so the same request gets the same answer;
 *   anything else   answers 200.
 */
public final class ApiStubServer implements AutoCloseable {
  private final HttpServer server;
  private final ExecutorService executor;
  private final AtomicInteger requests = new AtomicInteger();
  private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

  private ApiStubServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    executor = Executors.newCachedThreadPool(r -> {
      Thread thread = new Thread(r, "api-stub");
      thread.setDaemon(true);
      return thread;
    });
    server.setExecutor(executor);
    server.createContext("/", this::answer);
  }

  /** Starts a server on 127.0.0.1 on a free port. */
  public static ApiStubServer start() throws IOException {
    ApiStubServer stub = new ApiStubServer();
    stub.server.start();
    return stub;
  }

  /** The full URL of path on this server. */
  public String url(String path) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + path;
  }

  /** Number of requests received so far. */
  public int requestCount() {
    return requests.get();
  }

  @Override
  public void close() {
    server.stop(0);
    executor.shutdownNow();
  }

  private void answer(HttpExchange exchange) throws IOException {
    try (exchange) {
      int n = requests.incrementAndGet();
      String path = exchange.getRequestURI().getPath();
      Map<String, Object> echo = new LinkedHashMap<>();
      if (!path.startsWith("/same/")) {
        echo.put("n", n);
      }
      echo.put("method", exchange.getRequestMethod());
      echo.put("path", path);
      echo.put("query", exchange.getRequestURI().getRawQuery());
      echo.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      int status = 200;
      if (path.startsWith("/status/")) {
        status = Integer.parseInt(path.substring("/status/".length()));
      } else if (path.startsWith("/delay/")) {
        try {
          Thread.sleep(Long.parseLong(path.substring("/delay/".length())));
        } catch (InterruptedException e) {
          return;
        }
      }
      byte[] bytes = gson.toJson(echo).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      exchange.sendResponseHeaders(status, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    }
  }
}
