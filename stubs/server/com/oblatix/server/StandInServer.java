package com.oblatix.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the maker's cloud, which can't be had (tests and the start only): a JDK HttpServer
 * on 127.0.0.1 at a free port, its state in memory, loaded from stubs/server/standin-data.json (a
 * made-up account and its devices with their cameras). signIn() issues a session id and a
 * refresh id; every path but /v3/users/login answers 401 to a "sessionId" header it did not issue
 * or that has expired; PUT /v3/users/login trades the refresh id for a new session id. Every
 * other answer is a JSON object: resultCode 0 with the handler's fields, or the code and resultDes
 * of the Failure the handler threw.
 *
 * Adding endpoints: write a class in this package that implements StandInServer.Endpoints (a
 * public no-argument constructor); every such class here is found at start and its addTo(server)
 * registers handlers with server.handle("/path", handler). A handler reads call.param(name) (query
 * and form fields), keeps its state on server.device(serial) (that device's JSON object from the
 * data file, add keys freely) or server.account(), and returns the answer's fields. A test may
 * also call handle() itself, failNext(path, code) to have the next call refused, and read what the
 * app sent with lastCall(path). DeviceEndpoints is an example.
 */
public class StandInServer {

    public static final String DATA_FILE = "stubs/server/standin-data.json";
    public static final long SESSION_LIFETIME_MS = 2 * 60 * 60 * 1000L;

    public interface Handler {
        /** The answer's fields, or null for none; throws Failure to refuse. */
        JSONObject handle(Call call) throws Exception;
    }

    public interface Endpoints {
        void addTo(StandInServer server);
    }

    public static class Failure extends Exception {
        final int code;

        public Failure(int code, String resultDes) {
            super(resultDes);
            this.code = code;
        }
    }

    /** One request as the server received it. */
    public static class Call {
        public final String method;
        public final String path;
        public final String body;
        public final Headers headers;
        public final Map<String, String> params = new HashMap<String, String>();

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            headers = exchange.getRequestHeaders();
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body);
            }
        }

        private void parse(String fields) throws IOException {
            for (String field : fields == null || fields.isEmpty() ? new String[0] : fields.split("&")) {
                int eq = field.indexOf('=');
                params.put(URLDecoder.decode(field.substring(0, eq), "UTF-8"), URLDecoder.decode(field.substring(eq + 1), "UTF-8"));
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The first value of the header; names are matched without case. */
        public String header(String name) {
            return headers.getFirst(name);
        }
    }

    private final Map<String, Handler> mHandlers = new HashMap<String, Handler>();
    private final Map<String, Integer> mFailNext = new HashMap<String, Integer>();
    private final List<Call> mCalls = new ArrayList<Call>();
    /** Session id -> expiry time; refresh id -> the session id it last gave. */
    private final Map<String, Long> mSessions = new HashMap<String, Long>();
    private final Map<String, String> mRefreshIds = new HashMap<String, String>();
    private final Map<String, JSONObject> mDevices = new LinkedHashMap<String, JSONObject>();
    private final JSONObject mAccount;
    private HttpServer mServer;

    public StandInServer() throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8));
        mAccount = data.getJSONObject("account");
        JSONArray devices = data.getJSONArray("devices");
        for (int i = 0; i < devices.length(); i++) {
            mDevices.put(devices.getJSONObject(i).getString("deviceSerial"), devices.getJSONObject(i));
        }
        handle("/v3/users/login", new Handler() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                String old = mRefreshIds.get(call.param("rfSessionId"));
                if (!"PUT".equals(call.method) || old == null) {
                    throw new Failure(1013, "unknown refresh id");
                }
                mSessions.remove(old);
                String sessionId = newSession();
                mRefreshIds.put(call.param("rfSessionId"), sessionId);
                return new JSONObject().put("sessionId", sessionId);
            }
        });
        addEndpoints();
    }

    /** Registers every Endpoints class of this package. */
    private void addEndpoints() throws Exception {
        File dir = new File(StandInServer.class.getResource("StandInServer.class").toURI()).getParentFile();
        String pkg = StandInServer.class.getName().substring(0, StandInServer.class.getName().lastIndexOf('.') + 1);
        for (String name : dir.list()) {
            if (name.endsWith(".class") && !name.contains("$")) {
                Class<?> cls = Class.forName(pkg + name.substring(0, name.length() - 6));
                if (Endpoints.class.isAssignableFrom(cls) && !cls.isInterface()) {
                    ((Endpoints) cls.newInstance()).addTo(this);
                }
            }
        }
    }

    public void start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.setExecutor(Executors.newCachedThreadPool());
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public synchronized void handle(String path, Handler handler) {
        mHandlers.put(path, handler);
    }

    /** The next call to path is answered with this resultCode instead of its handler's answer. */
    public synchronized void failNext(String path, int resultCode) {
        mFailNext.put(path, resultCode);
    }

    /** The last call to path that the server received, or null. */
    public synchronized Call lastCall(String path) {
        for (int i = mCalls.size() - 1; i >= 0; i--) {
            if (mCalls.get(i).path.equals(path)) {
                return mCalls.get(i);
            }
        }
        return null;
    }

    public synchronized List<Call> calls() {
        return new ArrayList<Call>(mCalls);
    }

    public JSONObject account() {
        return mAccount;
    }

    public synchronized JSONObject device(String serial) throws Failure {
        JSONObject device = mDevices.get(serial);
        if (device == null) {
            throw new Failure(20002, "no such device");
        }
        return device;
    }

    public synchronized JSONArray devices() {
        return new JSONArray(mDevices.values());
    }

    /** Signs the account in: {session id, refresh id}. */
    public synchronized String[] signIn() {
        String sessionId = newSession();
        String rfSessionId = UUID.randomUUID().toString();
        mRefreshIds.put(rfSessionId, sessionId);
        return new String[] {sessionId, rfSessionId};
    }

    public synchronized void expireSession(String sessionId) {
        mSessions.put(sessionId, 0L);
    }

    private String newSession() {
        String sessionId = UUID.randomUUID().toString();
        mSessions.put(sessionId, System.currentTimeMillis() + SESSION_LIFETIME_MS);
        return sessionId;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        int status = 200;
        JSONObject answer = new JSONObject();
        synchronized (this) {
            mCalls.add(call);
            Long expiry = mSessions.get(call.header("sessionId"));
            Handler handler = mHandlers.get(call.path);
            Integer failure = mFailNext.remove(call.path);
            try {
                if (!call.path.equals("/v3/users/login") && (expiry == null || expiry < System.currentTimeMillis())) {
                    status = 401;
                    answer.put("resultCode", 401).put("resultDes", "session refused");
                } else if (handler == null) {
                    status = 404;
                    answer.put("resultCode", 404).put("resultDes", "no handler for " + call.path);
                } else if (failure != null) {
                    answer.put("resultCode", failure).put("resultDes", "refused");
                } else {
                    try {
                        JSONObject fields = handler.handle(call);
                        for (Iterator<String> keys = fields == null ? null : fields.keys(); keys != null && keys.hasNext(); ) {
                            String key = keys.next();
                            answer.put(key, fields.get(key));
                        }
                        answer.put("resultCode", 0);
                    } catch (Failure f) {
                        answer = new JSONObject().put("resultCode", f.code).put("resultDes", f.getMessage());
                    }
                }
            } catch (Exception e) {
                status = 500;
                answer = new JSONObject();
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
