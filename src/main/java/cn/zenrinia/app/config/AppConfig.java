package cn.zenrinia.app.config;

/**
 * App-wide settings.
 */
public class AppConfig {

    /**
     * Clicks closer together than this (ms) are dropped.
     */
    public static final long JITTER_TIME = 500;

    /**
     * How long the splash screen stays (ms).
     */
    public static final long SPLASH_TIME = 2000;

    /**
     * Tab selected when MainActivity starts (0 = shop).
     */
    public static final int DEF_MAIN_SELECT = 0;

    /**
     * Web socket heartbeat interval (ms).
     */
    public static final long WS_HEARTBEAT_TIME = 30000;
}
