/*
 * Small working replacement for the MNScan scanner library, written from this app's calls: scanner settings. The
 * scanner uses the hint text, the scan colour, the light switch and the vibration; beep, photo album,
 * zoom, laser style, result points and multi-code settings are accepted and not used.
 */
package com.google.zxing.client.android.model;

public class MNScanConfig {
    public enum LaserStyle { Line, Grid }

    private boolean showVibrate;
    private boolean showLightController;
    private String scanHintText = "";
    private String scanColor = "#FFFFFF";

    public boolean isShowVibrate() {
        return showVibrate;
    }

    public boolean isShowLightController() {
        return showLightController;
    }

    public String getScanHintText() {
        return scanHintText;
    }

    public String getScanColor() {
        return scanColor;
    }

    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder isShowVibrate(boolean show) {
            config.showVibrate = show;
            return this;
        }

        public Builder isShowLightController(boolean show) {
            config.showLightController = show;
            return this;
        }

        public Builder setScanHintText(String text) {
            config.scanHintText = text;
            return this;
        }

        public Builder setScanColor(String color) {
            config.scanColor = color;
            return this;
        }

        public Builder isShowBeep(boolean show) {
            return this;
        }

        public Builder isShowPhotoAlbum(boolean show) {
            return this;
        }

        public Builder setSupportZoom(boolean support) {
            return this;
        }

        public Builder isShowZoomController(boolean show) {
            return this;
        }

        public Builder setLaserStyle(LaserStyle style) {
            return this;
        }

        public Builder setFullScreenScan(boolean fullScreen) {
            return this;
        }

        public Builder isShowResultPoint(boolean show) {
            return this;
        }

        public Builder setSupportMultiQRCode(boolean support) {
            return this;
        }

        public MNScanConfig builder() {
            return config;
        }
    }
}
