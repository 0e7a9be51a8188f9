// Stand-in for the notifications database, the legacy Firebase Realtime Database that the notifications screen
// (setCallbacksMessenger) reads with the real client com.firebase.client 2.5.2 (not part of the app). It speaks that
// client's wire protocol (com.firebase.client.realtime.Connection / WebsocketConnection, core.PersistentConnection):
//  - the client takes the setting railmobile.notifications, e.g. http://127.0.0.1:<port>, and opens
//    ws://127.0.0.1:<port>/.ws?ns=127&v=5 (an address with a port and scheme http is not secure; ns = the host's
//    first label); every frame is a JSON text, a long message is sent as "<count>" then its parts, "0" keeps alive;
//  - server hello: {"t":"c","d":{"t":"h","d":{"ts":<ms>,"v":"5","h":<host the client uses next>,"s":<session>}}};
//  - client requests {"t":"d","d":{"r":<no.>,"a":<action>,"b":<body>}}: "s" stats, "q"/"l" listen {"p":path,"h":hash},
//    "n"/"u" unlisten; the answer is {"t":"d","d":{"r":<no.>,"b":{"s":"ok","d":{}}}}, and a listen is first answered
//    with the value at its path: {"t":"d","d":{"a":"d","b":{"p":path,"d":value}}}. Writes are refused (read-only).
// Data: stubs/notifications.json, the database as JSON (its root holds what the app reads: a string of JSON
// {"Notifications":[{"Content":..,"Date":..}]}); read at start.
// Command line: java stubs.notifications.NotificationsServer [port [dataFile]] (port 0 picks a free port); binds 127.0.0.1.
// Tests in-process: NotificationsServer.start(dataFile, port), port(), stop().
package stubs.notifications;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class NotificationsServer {
    private static final boolean QUIET = Boolean.getBoolean("railmobile.stub.quiet");
    private static final int MAX_FRAME = 16384;
    private static final ObjectMapper JSON = new ObjectMapper();
    private static Database server;

    private NotificationsServer() {
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 1 ? args[1] : "stubs/notifications.json", args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("notifications ws://127.0.0.1:" + port() + "  (app: -Drailmobile.notifications=http://127.0.0.1:" + port() + ")");
        System.out.flush();
        Thread.currentThread().join();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with the database read from the data file. */
    public static synchronized void start(String dataFile, int port) throws IOException {
        stop();
        Database s = new Database(JSON.readValue(new File(dataFile), Object.class), port);
        s.start();
        try {
            if (!s.started.await(10, TimeUnit.SECONDS) || s.failure != null) {
                throw new IOException("notifications server did not start: " + s.failure);
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        server = s;
    }

    public static synchronized void stop() {
        if (server != null) {
            try {
                server.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = null;
        }
    }

    public static int port() {
        return server == null ? -1 : server.getPort();
    }

    private static final class Database extends WebSocketServer {
        private final Object data;
        private final CountDownLatch started = new CountDownLatch(1);
        private volatile Exception failure;

        Database(Object data, int port) {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            this.data = data;
            setReuseAddr(true);
            setDaemon(true);
            setConnectionLostTimeout(0);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            log("open " + handshake.getResourceDescriptor());
            Map<String, Object> hello = new HashMap<String, Object>();
            hello.put("ts", System.currentTimeMillis());
            hello.put("v", "5");
            hello.put("h", handshake.hasFieldValue("Host") ? handshake.getFieldValue("Host") : "127.0.0.1:" + getPort());
            hello.put("s", UUID.randomUUID().toString());
            send(conn, map("t", "c", "d", map("t", "h", "d", hello)));
        }

        @Override
        public void onMessage(WebSocket conn, String frame) {
            Object[] pending = conn.getAttachment(); // {frames still to come, StringBuilder}
            if (pending == null) {
                if (frame.length() <= 6 && frame.matches("\\d+")) {
                    if (Integer.parseInt(frame) > 0) {
                        conn.setAttachment(new Object[]{Integer.parseInt(frame), new StringBuilder()});
                    }
                    return;
                }
                pending = new Object[]{1, new StringBuilder()};
            }
            ((StringBuilder) pending[1]).append(frame);
            int left = (Integer) pending[0] - 1;
            if (left > 0) {
                conn.setAttachment(new Object[]{left, pending[1]});
                return;
            }
            conn.setAttachment(null);
            try {
                Map<?, ?> message = JSON.readValue(pending[1].toString(), Map.class);
                if ("d".equals(message.get("t"))) {
                    request(conn, (Map<?, ?>) message.get("d"));
                }
            } catch (IOException | ClassCastException e) {
                log("bad frame " + pending[1] + ": " + e);
                conn.close();
            }
        }

        private void request(WebSocket conn, Map<?, ?> request) {
            Object number = request.get("r");
            String action = String.valueOf(request.get("a"));
            Map<?, ?> body = (Map<?, ?>) request.get("b");
            Map<String, Object> answer = map("s", "ok", "d", new HashMap<String, Object>());
            if (action.equals("q") || action.equals("l")) {
                String path = String.valueOf(body.get("p"));
                Object value = valueAt(path);
                log("listen " + path + " -> " + value);
                Map<String, Object> update = map("p", path, "d", value);
                if (body.get("t") != null) {
                    update.put("t", body.get("t"));
                }
                send(conn, map("t", "d", "d", map("a", "d", "b", update)));
            } else if (!action.equals("s") && !action.equals("n") && !action.equals("u")) {
                log("refused action " + action);
                answer = map("s", "permission_denied", "d", "read-only database");
            }
            send(conn, map("t", "d", "d", map("r", number, "b", answer)));
        }

        /** The value at a database path ("/" is the root; "/a/0/b" walks objects and arrays), or null. */
        private Object valueAt(String path) {
            Object node = data;
            for (String key : path.split("/")) {
                if (key.isEmpty()) {
                    continue;
                }
                if (node instanceof Map) {
                    node = ((Map<?, ?>) node).get(key);
                } else if (node instanceof List && key.matches("\\d+") && Integer.parseInt(key) < ((List<?>) node).size()) {
                    node = ((List<?>) node).get(Integer.parseInt(key));
                } else {
                    return null;
                }
            }
            return node;
        }

        private static void send(WebSocket conn, Map<String, Object> message) {
            String text;
            try {
                text = JSON.writeValueAsString(message);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            if (text.length() > MAX_FRAME) {
                conn.send(String.valueOf((text.length() + MAX_FRAME - 1) / MAX_FRAME));
                for (int i = 0; i < text.length(); i += MAX_FRAME) {
                    conn.send(text.substring(i, Math.min(text.length(), i + MAX_FRAME)));
                }
            } else {
                conn.send(text);
            }
        }

        private static Map<String, Object> map(String k1, Object v1, String k2, Object v2) {
            Map<String, Object> m = new HashMap<String, Object>();
            m.put(k1, v1);
            m.put(k2, v2);
            return m;
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            log("close " + code);
        }

        @Override
        public void onError(WebSocket conn, Exception e) {
            log("error " + e);
            if (conn == null) {
                failure = e;
                started.countDown();
            }
        }
    }

    private static void log(String line) {
        if (!QUIET) {
            System.err.println("[notifications] " + line);
        }
    }
}
