// Stand-in servers: one process-wide HTTP server on 127.0.0.1:80 and HTTPS server on 127.0.0.1:443 (the JDK's
// com.sun.net.httpserver) that answer for the public services the app calls, since this machine has no internet.
// The code's URLs stay as they are: the host side points their names here (stubs/standin/hosts through
// -Djdk.net.hosts.file, the certificate build/standin.sh makes for those names through -Djavax.net.ssl.trustStore;
// README "Stand-ins (stubs/)"). Each service's stand-in registers a handler by host name and path prefix; any
// other request answers 404. The servers run on daemon threads and stop with the JVM.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServers {
    public static final int HTTP_PORT = 80;
    public static final int HTTPS_PORT = 443;
    private static final char[] PASSWORD = "standin".toCharArray();

    // "host/path-prefix" -> handler. Only the copy of this class in the system class loader holds servers and
    // routes: Robolectric loads the class again in each sandbox, and those copies hand their calls to it.
    private static final Map<String, HttpHandler> routes = new ConcurrentHashMap<>();
    private static HttpServer http;

    private StandInServers() {
    }

    /** Binds the servers once per process and registers the service stand-ins (from the caller's class loader). */
    public static void start() {
        home("bind", new Class<?>[0]);
        AppHost.install();
        NbnhhshGuess.install();
        Jxcxin.install();
        TenapiTel.install();
        Vvhan.install();
        GoogleTranslate.install();
        QqshabiTiangou.install();
        MediaCatalogue.install();
        ChannelLists.install();
        AdeskWallpaper.install();
        Woyaogexing.install();
        AvatarMakeZip.install();
        AdServer.install();
        Hitokoto.install();
        King1foo.install();
    }

    /** Requests to host whose path starts with pathPrefix go to handler (the longest matching prefix wins). */
    public static void route(String host, String pathPrefix, HttpHandler handler) {
        home("register", new Class<?>[]{String.class, HttpHandler.class}, host.toLowerCase() + pathPrefix, handler);
    }

    /** Sends body as the whole answer. */
    public static void reply(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void replyText(HttpExchange exchange, int status, String text) throws IOException {
        reply(exchange, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void home(String method, Class<?>[] types, Object... args) {
        Class<?> home;
        try {
            home = Class.forName(StandInServers.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            home = StandInServers.class;
        }
        try {
            Method m = home.getDeclaredMethod(method, types);
            m.setAccessible(true);
            m.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void register(String key, HttpHandler handler) {
        routes.put(key, handler);
    }

    private static synchronized void bind() {
        if (http != null) {
            return;
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer plain = create(false, new InetSocketAddress(loopback, HTTP_PORT));
        HttpsServer tls = (HttpsServer) create(true, new InetSocketAddress(loopback, HTTPS_PORT));
        tls.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer server : new HttpServer[]{plain, tls}) {
            server.createContext("/", StandInServers::dispatch);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in");
                t.setDaemon(true);
                return t;
            }));
        }
        // HttpServer's dispatcher thread takes the daemon flag of the thread that starts it.
        Thread starter = new Thread(() -> {
            plain.start();
            tls.start();
        }, "stand-in start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            plain.stop(0);
            tls.stop(0);
        }));
        http = plain;
    }

    private static HttpServer create(boolean secure, InetSocketAddress address) {
        try {
            return secure ? HttpsServer.create(address, 0) : HttpServer.create(address, 0);
        } catch (IOException e) {
            throw new IllegalStateException("Stand-in servers cannot bind " + address + " (" + e
                    + "): they need ports 80 and 443 on 127.0.0.1; run as root (or lower"
                    + " net.ipv4.ip_unprivileged_port_start) and stop whatever else listens there", e);
        }
    }

    // The key pair build/standin.sh made, beside the trust store the JVM is given.
    private static SSLContext sslContext() {
        String trustStore = System.getProperty("javax.net.ssl.trustStore", "target/standin/truststore.p12");
        File keyStoreFile = new File(new File(trustStore).getAbsoluteFile().getParentFile(), "server.p12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keyStore, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (Exception e) {
            throw new IllegalStateException("Stand-in servers: no usable key store at " + keyStoreFile
                    + " (build/standin.sh makes it in generate-test-resources)", e);
        }
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
        String target = host + exchange.getRequestURI().getRawPath();
        HttpHandler handler = null;
        int longest = -1;
        for (Map.Entry<String, HttpHandler> route : routes.entrySet()) {
            if (target.startsWith(route.getKey()) && route.getKey().length() > longest) {
                handler = route.getValue();
                longest = route.getKey().length();
            }
        }
        try {
            if (handler == null) {
                replyText(exchange, 404, "No stand-in answers " + target);
            } else {
                handler.handle(exchange);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            exchange.close();
        }
    }
}
