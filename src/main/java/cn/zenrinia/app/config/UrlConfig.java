package cn.zenrinia.app.config;

/**
 * Server addresses. All of them derive from the Java system property "zenrinia.server", the base
 * URL of the backend (ending in '/'), which is http://localhost:8080/ when unset.
 */
public class UrlConfig {

    /**
     * Base URL of the API; ApiService paths start with "boot-app/api/".
     */
    public static final String sBaseUrl = System.getProperty("zenrinia.server", "http://localhost:8080/");

    /**
     * Prefix of relative image paths.
     */
    public static final String sImgUrl = sBaseUrl + "image/";

    /**
     * Web socket address on the same host; OkWebSocket appends "Bearer-" and the token.
     */
    public static final String sWSUrl = sBaseUrl.replaceFirst("^http", "ws") + "boot-app/websocket/";
}
