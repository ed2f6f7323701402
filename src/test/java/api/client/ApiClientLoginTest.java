/*
 * Runs ApiClient against a MockWebServer under Robolectric. setUp starts the server and puts its
 * base url into the system property that ClientConfig.fromSettings reads before the client is
 * built; tearDown clears the property and stops the server. One test checks that login posts phone
 * and captcha as JSON to /users/oauth and maps uid, token and secret from the reply. The other
 * saves a login in AppSettings and checks that logout sends those three values as headers and the
 * app version in its path.
 */
package api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixsavex.android.api.params.user.LoginParamBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.UserLogin;

import app.prefs.AppSettings;

import config.BuildConfig;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Real calls through ApiClient to a server on this machine, whose address reaches the client
 * through the agent.api.url setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientLoginTest {

    private MockWebServer server;
    private ApiClient client;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The property must be set before fromSettings runs, because the client is built with
        // whatever url it finds at that moment.
        System.setProperty(ClientConfig.BASE_URL_KEY, server.url("/").toString());
        client = new ApiClient(ClientConfig.fromSettings());
        // AppSettings gets the application here so the second test can save a login into it.
        AppSettings.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ClientConfig.BASE_URL_KEY);
        server.shutdown();
    }

    @Test
    public void loginPostsThePhoneAndCaptchaAndReadsUidTokenAndSecret() throws Exception {
        // The server hands out queued replies in order, so each test queues exactly the one reply
        // its single call takes.
        server.enqueue(new MockResponse().setBody(
                "{\"code\":0,\"msg\":\"\",\"result\":{\"uid\":\"10086\",\"token\":\"tk-1\",\"secret\":\"sc-1\"}}"));
        LoginParamBuilder builder = new LoginParamBuilder();
        builder.source = "phone";
        builder.phone = "13800000000";
        builder.captcha = "2468";

        Response<UserLogin> response = client.userService().login(builder).blockingFirst();

        assertEquals(Response.SUCCESS, response.code);
        assertEquals("10086", response.result.uid);
        assertEquals("tk-1", response.result.token);
        assertEquals("sc-1", response.result.secret);
        // takeRequest returns what the client actually sent, which is checked after the reply has
        // been read.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/users/oauth", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"phone\":\"13800000000\""));
        assertTrue(body, body.contains("\"captcha\":\"2468\""));
    }

    @Test
    public void laterRequestsCarryTheSavedLoginAndTheVersionInThePath() throws Exception {
        UserLogin login = new UserLogin();
        login.uid = "10086";
        login.token = "tk-1";
        login.secret = "sc-1";
        // The login is saved before the call, so the headers can only come from stored settings.
        AppSettings.saveUserLogin(login);
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"result\":true}"));

        Response<Boolean> response = client.getAgentAccountApi().logout().blockingFirst();

        assertTrue(response.result);
        RecordedRequest request = server.takeRequest();
        // The version segment is read from BuildConfig.VERSION_NAME, so the expectation holds for
        // any build.
        assertEquals("/users/" + BuildConfig.VERSION_NAME + "/logout", request.getPath());
        assertEquals("10086", request.getHeader("zuber-uid"));
        assertEquals("tk-1", request.getHeader("zuber-token"));
        assertEquals("sc-1", request.getHeader("zuber-secret"));
    }
}
