package testing;

import android.app.Application;

import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.android.beans.dto.UserLogin;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import androidx.core.content.FileProvider;

import api.client.ApiClient;
import api.client.ClientConfig;
import app.chat2.AreaInitializer;
import app.chat2.UserManager;
import app.db.DBHelper;
import app.im.ImPreferences;
import app.prefs.AppSettings;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import repository.AreaRepository;

/**
 * A local API server for screen tests: points ApiClient at a MockWebServer on this machine,
 * answers the routes a test declares with {"code":0,"msg":"","result":...} and everything else
 * with 404, and records the requests.
 */
public class ApiServer extends ExternalResource {

    private final MockWebServer server = new MockWebServer();
    private final List<Object[]> routes = new ArrayList<>();
    public final List<RecordedRequest> requests = new java.util.concurrent.CopyOnWriteArrayList<>(); // tests read it while the server adds

    /** Answers requests whose method and path (with query) match, e.g. on("GET", "/users/.*", json). */
    public ApiServer on(String method, String pathRegex, String resultJson) {
        routes.add(new Object[]{method, Pattern.compile(pathRegex),
                "{\"code\":0,\"msg\":\"\",\"result\":" + resultJson + "}"});
        return this;
    }

    /** Answers with a failed envelope. */
    public ApiServer fail(String method, String pathRegex, int code, String msg) {
        routes.add(new Object[]{method, Pattern.compile(pathRegex),
                "{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"result\":null}"});
        return this;
    }

    /** Saves a login, as the login screen does, so the app starts logged in. */
    public ApiServer loggedIn(String uid) {
        UserLogin login = new UserLogin();
        login.uid = uid;
        login.token = "token-" + uid;
        login.secret = "secret-" + uid;
        AppSettings.saveUserLogin(login);
        return this;
    }

    /** Opens the app database and loads the bundled area list into it, as the app's start does. */
    public ApiServer areasLoaded() {
        Application app = RuntimeEnvironment.getApplication();
        DBHelper.init(app);
        AreaInitializer.initAreaData(app).blockingFirst();
        return this;
    }

    /** The first recorded request whose path matches, or null. */
    public RecordedRequest request(String method, String pathRegex) {
        synchronized (requests) {
            for (RecordedRequest r : requests) {
                if (r.getMethod().equals(method) && Pattern.matches(pathRegex, r.getPath())) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the condition holds (network calls answer on other threads and
     * come back through the main looper); fails after five seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Like waitUntil, but the main looper's clock runs on between checks, for what starts after an
     * animation (a refresh layout's auto refresh).
     */
    public static void waitWhileClockRuns(BooleanSupplier condition) {
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    @Override
    protected void before() throws Throwable {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (requests) {
                    requests.add(request);
                }
                for (Object[] route : routes) {
                    if (route[0].equals(request.getMethod()) && ((Pattern) route[1]).matcher(request.getPath()).matches()) {
                        return new MockResponse().setBody((String) route[2]);
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty(ClientConfig.BASE_URL_KEY, server.url("/").toString());
        resetClient();
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.init(app);
        // As the app's IMClient.init does at start (it runs once per JVM, so each test's app
        // gets its own IM preferences here).
        ImPreferences.init(app);
        forgetSession();
        forgetFileProviderRoots();
        // Tests run on a plain Application; the refresh layouts get the app's header and footer.
        ZuberApplication.setRefreshDefaults();
    }

    /**
     * Settings start empty in each test, but UserManager keeps the last login in memory; a test
     * starts as a fresh install.
     */
    private static void forgetSession() {
        try {
            for (String name : new String[]{"userLogin", "userInfo"}) {
                Field f = UserManager.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(UserManager.getInstance(), null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * FileProvider keeps the roots it read for the first test's app, whose directories a later
     * test's app does not share; a camera file of that later test would lie outside them.
     */
    private static void forgetFileProviderRoots() {
        try {
            Field f = FileProvider.class.getDeclaredField("sCache");
            f.setAccessible(true);
            ((Map<?, ?>) f.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected void after() {
        System.clearProperty(ClientConfig.BASE_URL_KEY);
        resetClient();
        // The app database outlives the test's app in DBHelper; the next test's app opens its own.
        if (DBHelper.instance != null) {
            DBHelper.instance.database.close();
            DBHelper.instance = null;
        }
        AreaRepository.reload();
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    private static void resetClient() {
        // Under getInstance's lock: a thread that a past test left running (the IM logout's) may
        // be building a client from the old address, and it is dropped once that is done.
        synchronized (ApiClient.class) {
            try {
                Field f = ApiClient.class.getDeclaredField("instance");
                f.setAccessible(true);
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }
}
