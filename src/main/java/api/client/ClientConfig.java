/*
 * Carries the base URL and environment name for ApiClient, read from JVM system properties by
 * fromSettings, plus per-install values taken from the build config and the app settings.
 */
package api.client;

import app.prefs.AppSettings;

import config.BuildConfig;

import interceptor.ErrorInterceptor;

/**
 * Where the client talks to and how it names itself. The server address and its environment are
 * settings read once, when the client is built: the system properties agent.api.url and
 * agent.api.env, by default a server on this machine in the development environment.
 */
public class ClientConfig {

    public static final String BASE_URL_KEY = "agent.api.url";
    public static final String ENVIRONMENT_KEY = "agent.api.env";

    /**
     * Used when agent.api.url is not set; the trailing slash matters, since Retrofit rejects a
     * base URL that does not end in a slash.
     */
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    public static final String ENV_DEBUG = "debug";
    public static final String ENV_PREVIEW = "preview";
    public static final String ENV_PRODUCTION = "production";

    public final String baseUrl;
    public final String environment;

    /**
     * Null unless the app sets one; ApiObserver then logs every error.
     */
    public ErrorInterceptor errorInterceptor;

    public ClientConfig(String baseUrl, String environment) {
        this.baseUrl = baseUrl;
        this.environment = environment;
    }

    /**
     * A property set after the first ApiClient.getInstance has no effect, because the config is
     * read only then.
     */
    public static ClientConfig fromSettings() {
        return new ClientConfig(System.getProperty(BASE_URL_KEY, DEFAULT_BASE_URL),
                System.getProperty(ENVIRONMENT_KEY, ENV_DEBUG));
    }

    public String getPackageName() {
        return BuildConfig.APPLICATION_ID;
    }

    /**
     * The key this installation is known by, the device id kept in the app's settings.
     */
    public String getAppKey() {
        return AppSettings.getOrCreateDeviceId();
    }

    public ErrorInterceptor getErrorInterceptor() {
        return errorInterceptor;
    }
}
