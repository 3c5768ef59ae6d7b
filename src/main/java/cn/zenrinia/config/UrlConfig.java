package cn.zenrinia.config;

/**
 * Server addresses of the older screens, on the same setting as cn.zenrinia.app.config.UrlConfig.
 */
public class UrlConfig {

    /**
     * Base URL of the API of commonframe.ApiService.
     */
    public static final String baseUrl = cn.zenrinia.app.config.UrlConfig.sBaseUrl;

    /**
     * Prefix of relative image paths.
     */
    public static final String imageUrl = cn.zenrinia.app.config.UrlConfig.sImgUrl;

    /**
     * Base of the H5 pages; callers append "h5/#/pages/...".
     */
    public static final String webBaseUrl = cn.zenrinia.app.config.UrlConfig.sBaseUrl;

    /**
     * false: WeChat mini programs open in their release version.
     */
    public static final boolean isTest = false;
}
