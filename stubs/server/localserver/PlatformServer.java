package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the platform's API server, which can't be had here: a small server on this machine
 * that answers the paths of app/api as ApiClient sends them, in the app's envelope ({"code":0,
 * "result":...}; a failed check has a non-zero code and the msg the screen shows; code 401 where a
 * route needs a login and the zuber-token header is no login of this server). Every answer is
 * computed from the Store; the routes are registered by the *Routes classes of this package.
 */
public class PlatformServer {

    /** Answers one request; returns the result (a bean-shaped object) or a raw MockResponse. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    public final Store store;
    public final MockWebServer server = new MockWebServer();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private PrintWriter log;

    public PlatformServer(Store store) {
        this.store = store;
        UserRoutes.register(this);
        CommonsRoutes.register(this);
        ContractRoutes.register(this);
        InsuranceRoutes.register(this);
        HouseRoutes.register(this);
        SaleRoutes.register(this); ClueRoutes.register(this); ContactRoutes.register(this);
        FilesRoutes.register(this);
        LetterRoutes.register(this);
        RefreshRoutes.register(this);
        TaskRoutes.register(this);
        ApartmentRoutes.register(this);
        RoomRoutes.register(this);
        PropertyRoutes.register(this);
        ProspectRoutes.register(this);
        CustomerRoutes.register(this); SeeRoutes.register(this); DealRoutes.register(this); PaymentRoutes.register(this); AppointmentRoutes.register(this); ConsultRoutes.register(this); OrderRoutes.register(this);
        BankRoutes.register(this); PromotionRoutes.register(this); CooperationRoutes.register(this); ReviewRoutes.register(this); // i24b
    }

    /** A route that needs a login; route is the app/api path, e.g. "users/%s/info". */
    public void on(String method, String route, Handler handler) {
        routes.put(method + " " + route, handler);
    }

    /** A route that answers without a login (captcha, login, init). */
    public void open(String method, String route, Handler handler) {
        on(method, route, handler);
        open.add(method + " " + route);
    }

    public void start(int port, String logFile) throws IOException {
        log = new PrintWriter(new FileWriter(logFile), true);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (store) {
                    return answer(request);
                }
            }
        });
        server.start(port);
        store.baseUrl = server.url("/").toString();
        store.addresses.put("base", store.baseUrl.replaceFirst("/$", ""));
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The route of a path: the app version's segment ("v2.1.3") is written %s. */
    public static String route(String path) {
        StringBuilder route = new StringBuilder();
        for (String segment : path.replaceFirst("^/", "").split("/")) {
            if (route.length() > 0) {
                route.append('/');
            }
            route.append(segment.matches("v\\d+(\\.\\d+)+") ? "%s" : segment);
        }
        return route.toString();
    }

    MockResponse answer(RecordedRequest request) {
        String route = route(request.getRequestUrl().encodedPath());
        String key = request.getMethod() + " " + route;
        Handler handler = routes.get(key);
        log.println(Store.now() + " " + request.getMethod() + " " + request.getPath());
        if (handler == null) {
            log.println("  no route: " + key);
            return new MockResponse().setResponseCode(404);
        }
        String uid = store.sessions.get(request.getHeader("zuber-token"));
        if (uid == null && !open.contains(key)) {
            return envelope(401, "请先登录", JsonNull.INSTANCE);
        }
        try {
            Object result = handler.handle(new Req(request, route, uid));
            if (result instanceof MockResponse) {
                return (MockResponse) result;
            }
            JsonElement tree = result instanceof JsonElement ? ((JsonElement) result).deepCopy() : Store.GSON.toJsonTree(result);
            return envelope(0, "", CommonsRoutes.resolve(store, tree));
        } catch (Fail fail) {
            log.println("  " + fail.code + " " + fail.getMessage());
            return envelope(fail.code, fail.getMessage(), JsonNull.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace(log);
            return envelope(500, "服务器错误: " + e, JsonNull.INSTANCE);
        }
    }

    static MockResponse envelope(int code, String msg, JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("result", result);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Store.GSON.toJson(body));
    }

    /** A line on the console (the captcha that an SMS would carry) and in the log. */
    public void say(String line) {
        System.out.println("[server] " + line);
        log.println(Store.now() + " " + line);
    }
}
