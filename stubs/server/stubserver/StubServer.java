// Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that the app
// reaches as its HTTP proxy (absolute-URI requests, and CONNECT + TLS for the https hosts).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@code StubServer.start(port)}, stop with {@link #stop()}. Routes: {@link #register}.
 * Files (data.json, stub.jks) are read from the folder in system property "stubserver.dir"
 * (default stubs/server), else from the classpath root.
 */
public class StubServer {
    /** A route's code: gets the request, returns an object serialized with Gson, or a {@link Reply}. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A raw answer: status, content type, bytes. */
    public static class Reply {
        public final int status;
        public final String type;
        public final byte[] bytes;

        public Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        public static Reply json(int status, Object o) {
            return new Reply(status, "application/json; charset=utf-8",
                    GSON.toJson(o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o)).getBytes(StandardCharsets.UTF_8));
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public static final String PASSWORD = "changeit";
    private static byte[] png;

    /** Path prefixes stripped before routing, per host; other hosts strip up to "/index.php/". */
    private final Map<String, String> bases = new HashMap<>();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubserver");
        t.setDaemon(true);
        return t;
    });
    /** Every request served, "METHOD host key", in order (for tests). */
    public final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    public final Store store;
    private final SSLSocketFactory tls;
    private ServerSocket server;

    private StubServer() throws Exception {
        store = Store.load("data.json");
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = open("stub.jks")) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        tls = ctx.getSocketFactory();
        base("xpapi.company.example", "/index.php/User/");
        base("bizapi.company.example", "/api/index.php/Live/");
        base("api.weixin.qq.com", "/sns/");
        AccountApi.register(this);
        MineApi.register(this);
        DealApi.register(this);
        SellerApi.register(this);
        LiveApi.register(this);
        OrderApi.register(this);
        SelectPicApi.register(this);
        EventApi.register(this);
        TripApi.register(this);
        StrategyApi.register(this);
        HomeApi.register(this);
        CircleApi.register(this);
    }

    /** Loads data.json afresh and listens on 127.0.0.1:port (0 picks a free port, see {@link #port()}). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer();
            s.server = new ServerSocket();
            s.server.setReuseAddress(true);
            // the port may be held for a moment by another socket that the system gave it to: retry for 10 s
            for (int i = 0; ; i++) {
                try {
                    s.server.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
                    break;
                } catch (java.net.BindException e) {
                    if (i == 100) throw e;
                    Thread.sleep(100);
                }
            }
            Thread t = new Thread(s::acceptLoop, "stubserver-accept");
            t.setDaemon(true);
            t.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start on port " + port, e);
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Socket s : open) closeQuietly(s);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stand-in backend listening on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    /** Routes key ("Controller/action", or the path after the host's base) on any host. */
    public void register(String key, Handler h) {
        register(null, key, h);
    }

    /** Routes key on one host only (host null = any); a host-specific route wins. */
    public void register(String host, String key, Handler h) {
        routes.put((host == null ? "*" : host.toLowerCase()) + " " + key, h);
    }

    /** Declares the path prefix of a host whose service base is deeper than "/.../index.php/". */
    public void base(String host, String prefix) {
        bases.put(host, prefix);
    }

    static InputStream open(String name) throws IOException {
        File f = new File(System.getProperty("stubserver.dir", "stubs/server"), name);
        if (f.isFile()) return new FileInputStream(f);
        InputStream in = StubServer.class.getResourceAsStream("/" + name);
        if (in == null) throw new FileNotFoundException(f.getAbsolutePath() + " (nor /" + name + " on the classpath)");
        return in;
    }

    // ---------------------------------------------------------------- connections

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                open.add(s);
                pool.execute(() -> connection(s));
            } catch (Exception e) {
                if (!server.isClosed()) e.printStackTrace();
            }
        }
    }

    private void connection(Socket sock) {
        try {
            InputStream in = new BufferedInputStream(sock.getInputStream());
            OutputStream out = sock.getOutputStream();
            String line = readLine(in);
            if (line == null) return;
            if (line.regionMatches(true, 0, "CONNECT ", 0, 8)) {
                String target = line.split(" ")[1];
                int colon = target.lastIndexOf(':');
                String host = (colon > 0 ? target.substring(0, colon) : target).toLowerCase();
                readHeaders(in);
                // bytes the client sent before our 200 went out (read first: the TLS hello may follow the 200 at once)
                byte[] early = readN(in, in.available());
                // Unlike a real HTTP proxy, which would open a connection to the named host and
                // pass bytes both ways, this one answers CONNECT itself and ends the TLS with the
                // stub.jks certificate, so https requests are served from the registered routes
                // and never reach that host; a client that checks certificates accepts this only
                // if it trusts that certificate.
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                // under Robolectric the TLS provider is Conscrypt, which only has the client-style layering
                Socket ssl = early.length > 0 ? tls.createSocket(sock, new ByteArrayInputStream(early), true)
                        : tls.createSocket(sock, host, sock.getPort(), true);
                ((javax.net.ssl.SSLSocket) ssl).setUseClientMode(false);
                requests(new BufferedInputStream(ssl.getInputStream()), ssl.getOutputStream(), "https", host, null);
            } else {
                requests(in, out, "http", null, line);
            }
        } catch (IOException | RuntimeException ignored) {
            // client went away, TLS failed or the request was malformed; nothing to answer
        } finally {
            open.remove(sock);
            closeQuietly(sock);
        }
    }

    /** HTTP/1.1 with keep-alive: serves requests until the client closes or asks to. */
    private void requests(InputStream in, OutputStream out, String scheme, String tunnelHost, String line) throws IOException {
        for (; ; line = null) {
            if (line == null) line = readLine(in);
            if (line == null) return;
            if (line.isEmpty()) continue;
            String[] rl = line.split(" ");
            if (rl.length < 3) return;
            Map<String, String> headers = readHeaders(in);
            String target = rl[1], host = tunnelHost;
            int sch = target.indexOf("://");
            if (sch > 0 && target.indexOf('/') > sch) { // absolute-form: http://host[:port]/path?query
                int slash = target.indexOf('/', sch + 3);
                host = target.substring(sch + 3, slash < 0 ? target.length() : slash);
                target = slash < 0 ? "/" : target.substring(slash);
            } else if (host == null) {
                host = headers.getOrDefault("host", "localhost");
            }
            host = host.replaceFirst(":\\d+$", "").toLowerCase();
            if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            byte[] body = readBody(in, headers);
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            Req r = new Req(rl[0].toUpperCase(), scheme, host, path, q < 0 ? null : target.substring(q + 1),
                    keyOf(host, path), headers, body);
            Reply reply = dispatch(r);
            String conn = headers.getOrDefault("connection", headers.getOrDefault("proxy-connection", ""));
            boolean close = conn.equalsIgnoreCase("close") || (rl[2].equals("HTTP/1.0") && !conn.equalsIgnoreCase("keep-alive"));
            String head = "HTTP/1.1 " + reply.status + " " + (reply.status < 400 ? "OK" : reply.status == 404 ? "Not Found" : "Error")
                    + "\r\nContent-Type: " + reply.type + "\r\nContent-Length: " + reply.bytes.length
                    + "\r\nConnection: " + (close ? "close" : "keep-alive") + "\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            if (!r.method.equals("HEAD")) out.write(reply.bytes);
            out.flush();
            if (close) return;
        }
    }

    private String keyOf(String host, String path) {
        String base = bases.get(host);
        String k;
        if (base != null && path.startsWith(base)) k = path.substring(base.length());
        else if (path.contains("/index.php/")) k = path.substring(path.indexOf("/index.php/") + 11);
        else k = path.startsWith("/") ? path.substring(1) : path;
        return k.endsWith("/") ? k.substring(0, k.length() - 1) : k;
    }

    // ---------------------------------------------------------------- routing

    private Reply dispatch(Req r) {
        seen.add(r.method + " " + r.host + " " + r.key);
        Handler h = routes.get(r.host + " " + r.key);
        if (h == null) h = routes.get("* " + r.key);
        if (h == null) return placeholder(r);
        try {
            synchronized (store) { // handlers and serialization see a consistent store
                r.db = store;
                Object o = h.handle(r);
                return o instanceof Reply ? (Reply) o : Reply.json(200, o);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Reply.json(500, Api.err(500, String.valueOf(e)));
        }
    }

    /** Images answer a 1x1 PNG, web pages a minimal HTML page naming the URL, the rest 404 JSON. */
    private static Reply placeholder(Req r) {
        String p = r.path.toLowerCase(), accept = String.valueOf(r.header("accept"));
        if (!r.method.equals("GET") && !r.method.equals("HEAD")) return Reply.json(404, Api.err(404, "not found"));
        if (p.matches(".*\\.(png|jpe?g|gif|webp|bmp)$") || r.host.startsWith("images.") || r.host.contains(".oss-")
                || accept.startsWith("image/"))
            return new Reply(200, "image/png", png());
        if (p.matches(".*\\.html?$") || p.contains("/wap/") || (r.query != null && r.query.contains("ctl="))
                || accept.contains("text/html")) {
            String url = (r.scheme + "://" + r.host + r.path + (r.query == null ? "" : "?" + r.query))
                    .replace("&", "&amp;").replace("<", "&lt;");
            return new Reply(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + url + "</title></head><body><p>" + url + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        return Reply.json(404, Api.err(404, "not found"));
    }

    private static synchronized byte[] png() {
        if (png == null) {
            try {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), "png", b);
                png = b.toByteArray();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return png;
    }

    // ---------------------------------------------------------------- HTTP/1.1 reading

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') b.write(c);
        return c == -1 && b.size() == 0 ? null : new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> h = new LinkedHashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int c = line.indexOf(':');
            if (c > 0) h.put(line.substring(0, c).trim().toLowerCase(), line.substring(c + 1).trim());
        }
        return h;
    }

    private static byte[] readBody(InputStream in, Map<String, String> h) throws IOException {
        if ("chunked".equalsIgnoreCase(h.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) b.write(readN(in, n));
            while (!readLine(in).isEmpty()) ; // trailers
            return b.toByteArray();
        }
        String len = h.get("content-length");
        return len == null ? new byte[0] : readN(in, Integer.parseInt(len.trim()));
    }

    private static byte[] readN(InputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        for (int off = 0, r; off < n; off += r)
            if ((r = in.read(b, off, n - off)) < 0) throw new EOFException();
        return b;
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
