// Stand-in for the Rail Mobile bank servers the app talks to (not part of the app, JDK only):
//  - HTTP  POST /token          OAuth2 password grant (form username, password, grant_type, optional actcode;
//                               header deviceid), the app's http://10.76.20.24:3990/token
//  - HTTP  POST /api/v1/Do      Bearer token; body "<Base64 AES(op|number|params)>" with the default key; the reply
//                               is the plain "code|f1|f2..." text (or HTML for reports), the app's .../api/v1/Do
//  - HTTPS POST /ymLogin/YMSERV.asmx  SOAP 1.1 YMRequest(message), op 707 -> "0000|<syskey>" encrypted with the SOAP
//                               key, in YMRequestResponse/YMRequestResult, the app's https://203.0.113.10:8443/...
// Data: stubs/bank-data.txt (see its header). State lives in memory: every run starts from the data file.
// Command line: java -Drailmobile.stub.keystore=<pkcs12, password changeit> stubs.bank.BankServer [apiPort [soapPort [dataFile]]]
// (or -Drailmobile.stub.apiPort / .soapPort / .data); port 0 picks a free port; both bind to 127.0.0.1 only.
// Tests in-process: BankServer.start(dataFile, apiPort, soapPort), apiPort(), soapPort(), balance(account), stop().
package stubs.bank;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BankServer {
    private static final long TOKEN_SECONDS = 86399;
    private static final boolean QUIET = Boolean.getBoolean("railmobile.stub.quiet");

    private static Bank bank;
    private static HttpServer api;
    private static HttpsServer soap;
    private static ExecutorService pool;
    private static final Map<String, Object[]> tokens = new HashMap<String, Object[]>(); // token -> {account, expiry ms}

    private BankServer() {
    }

    public static void main(String[] args) throws Exception {
        String apiPort = args.length > 0 ? args[0] : System.getProperty("railmobile.stub.apiPort", "0");
        String soapPort = args.length > 1 ? args[1] : System.getProperty("railmobile.stub.soapPort", "0");
        String data = args.length > 2 ? args[2] : System.getProperty("railmobile.stub.data", "stubs/bank-data.txt");
        start(data, Integer.parseInt(apiPort), Integer.parseInt(soapPort));
        System.out.println("bank api  http://127.0.0.1:" + apiPort() + "  (app: -Drailmobile.api=http://127.0.0.1:" + apiPort() + ")");
        if (soap != null) {
            System.out.println("bank soap https://127.0.0.1:" + soapPort() + "/ymLogin/YMSERV.asmx  (app: -Drailmobile.soap.host=127.0.0.1"
                    + " -Drailmobile.soap.port=" + soapPort() + ")");
        } else {
            System.out.println("bank soap not started: no -Drailmobile.stub.keystore=<PKCS12 file>");
        }
        System.out.flush();
        Thread.currentThread().join();
    }

    /** Starts both servers on 127.0.0.1 (port 0 = any free port) from the data file; the SOAP one only when the
     * system property railmobile.stub.keystore names a PKCS12 keystore (password changeit). */
    public static synchronized void start(String dataFile, int apiPort, int soapPort) throws IOException {
        stop();
        bank = new Bank(dataFile);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "bank-stub");
            t.setDaemon(true);
            return t;
        });
        InetAddress lo = InetAddress.getLoopbackAddress();
        api = HttpServer.create(new InetSocketAddress(lo, apiPort), 50);
        api.createContext("/token", guard(BankServer::token));
        api.createContext("/api/v1/Do", guard(BankServer::api));
        api.setExecutor(pool);
        api.start();
        String keystore = System.getProperty("railmobile.stub.keystore");
        if (keystore != null && !keystore.isEmpty()) {
            soap = HttpsServer.create(new InetSocketAddress(lo, soapPort), 50);
            soap.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore)));
            soap.createContext("/ymLogin/YMSERV.asmx", guard(BankServer::soap));
            soap.setExecutor(pool);
            soap.start();
        }
    }

    public static synchronized void stop() {
        if (api != null) {
            api.stop(0);
        }
        if (soap != null) {
            soap.stop(0);
        }
        if (pool != null) {
            pool.shutdownNow();
        }
        api = null;
        soap = null;
        pool = null;
        synchronized (tokens) {
            tokens.clear();
        }
    }

    public static int apiPort() {
        return api == null ? -1 : api.getAddress().getPort();
    }

    public static int soapPort() {
        return soap == null ? -1 : soap.getAddress().getPort();
    }

    /** The current balance of an account (for tests), or NaN if there is no such account. */
    public static double balance(String account) {
        if (bank == null) {
            return Double.NaN;
        }
        synchronized (bank) {
            Bank.Account a = bank.accounts.get(account);
            return a == null ? Double.NaN : a.balance;
        }
    }

    private static SSLContext sslContext(String keystore) throws IOException {
        try (InputStream in = new FileInputStream(keystore)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, "changeit".toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, "changeit".toCharArray());
            SSLContext ctx;
            try {
                ctx = SSLContext.getInstance("TLS", "SunJSSE"); // not another provider a test sandbox may have put first
            } catch (Exception e) {
                ctx = SSLContext.getInstance("TLS");
            }
            ctx.init(kmf.getKeyManagers(), null, new SecureRandom());
            return ctx;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("keystore " + keystore + ": " + e, e);
        }
    }

    // ---------------------------------------------------------------- POST /token

    private static void token(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("POST")) {
            send(ex, 405, "text/plain", "POST only");
            return;
        }
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : read(ex).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String device = ex.getRequestHeaders().getFirst("deviceid");
        String[] dev = device == null ? null : BankCrypto.decrypt(BankCrypto.defaultMaterials(), device);
        String user = form.getOrDefault("username", "");
        log("token " + user + " device=" + (dev == null ? "?" : dev[1].split("\\|")[0]));
        if (!"password".equals(form.get("grant_type"))) {
            send(ex, 400, "application/json", error("unsupported_grant_type", "grant_type must be password"));
            return;
        }
        String[] refused = bank.login(user, form.getOrDefault("password", ""), form.get("actcode"));
        if (refused != null) {
            log("  -> 400 " + refused[0]);
            send(ex, 400, "application/json", error(refused[0], refused[1]));
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        synchronized (tokens) {
            tokens.put(token, new Object[]{user, System.currentTimeMillis() + TOKEN_SECONDS * 1000});
        }
        log("  -> 200 token");
        send(ex, 200, "application/json", "{\"userName\":\"" + user + "\",\"access_token\":\"" + token
                + "\",\"token_type\":\"bearer\",\"expires_in\":" + TOKEN_SECONDS + "}");
    }

    private static String error(String error, String description) {
        return "{\"error\":\"" + error + "\",\"error_description\":\"" + description.replace("\"", "'") + "\"}";
    }

    // ---------------------------------------------------------------- POST /api/v1/Do

    private static void api(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String account = null;
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            synchronized (tokens) {
                Object[] t = tokens.get(auth.substring(7).trim());
                if (t != null && (Long) t[1] > System.currentTimeMillis()) {
                    account = (String) t[0];
                }
            }
        }
        if (account == null || !ex.getRequestMethod().equals("POST")) {
            log("api -> 401");
            send(ex, 401, "application/json", error("unauthorized", "Authorization has been denied for this request."));
            return;
        }
        String[] plain = BankCrypto.decrypt(BankCrypto.defaultMaterials(), read(ex));
        if (plain == null) {
            log("api " + account + " -> 400 undecryptable body");
            send(ex, 400, "text/plain", "E9999|تعذر فك تشفير الطلب|تعذر فك تشفير الطلب");
            return;
        }
        String reply = bank.handle(account, plain[1]);
        log("api " + account + " " + plain[1] + " -> " + (reply.length() > 120 ? reply.substring(0, 120) + "..." : reply));
        send(ex, 200, "text/plain", reply);
    }

    // ---------------------------------------------------------------- SOAP YMRequest over HTTPS

    private static final Pattern MESSAGE = Pattern.compile("<(?:\\w+:)?message(?:\\s[^>]*)?>([^<]*)</(?:\\w+:)?message>");

    private static void soap(HttpExchange ex) throws IOException {
        String action = ex.getRequestHeaders().getFirst("SOAPAction");
        Matcher m = MESSAGE.matcher(read(ex));
        if (!ex.getRequestMethod().equals("POST") || (action != null && !action.contains("YMRequest")) || !m.find()) {
            soapFault(ex, "expected a SOAP 1.1 YMRequest with a message");
            return;
        }
        List<String> keys = BankCrypto.soapMaterials();
        String[] plain = BankCrypto.decrypt(keys, m.group(1).replace("&#xD;", "").replace("&#13;", ""));
        if (plain == null) {
            log("soap -> fault: undecryptable message");
            soapFault(ex, "cannot decrypt message");
            return;
        }
        String op = plain[1].split("\\|", -1)[0];
        String reply = op.equals("707") ? Bank.OK + "|" + bank.syskey : Bank.fail("E4040", "unknown op " + op);
        log("soap " + plain[1] + " -> " + reply);
        send(ex, 200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + "<soap:Body><YMRequestResponse xmlns=\"http://tempuri.org/\"><YMRequestResult>"
                + BankCrypto.encrypt(plain[0], reply) + "</YMRequestResult></YMRequestResponse></soap:Body></soap:Envelope>");
    }

    private static void soapFault(HttpExchange ex, String text) throws IOException {
        send(ex, 500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                + "<faultcode>soap:Client</faultcode><faultstring>" + text + "</faultstring></soap:Fault></soap:Body></soap:Envelope>");
    }

    // ---------------------------------------------------------------- plumbing

    private interface Handler {
        void handle(HttpExchange ex) throws IOException;
    }

    private static HttpHandler guard(Handler h) {
        return ex -> {
            try {
                h.handle(ex);
            } catch (Throwable t) {
                t.printStackTrace();
                try {
                    send(ex, 500, "text/plain", "E9999|" + t + "|0");
                } catch (Throwable ignored) {
                    // the reply was already (partly) sent
                }
            } finally {
                ex.close();
            }
        };
    }

    private static String read(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type.contains("charset") ? type : type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void log(String line) {
        if (!QUIET) {
            System.err.println("[bank] " + line);
        }
    }
}
