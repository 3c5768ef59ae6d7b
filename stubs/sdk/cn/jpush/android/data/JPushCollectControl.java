/* Plain stand-in for the push SDK, which is not served here: which device data may be collected; nothing is collected. */
package cn.jpush.android.data;

public class JPushCollectControl {
    boolean mac, imei, imsi, ssid, wifi;

    public static class Builder {
        private final JPushCollectControl control = new JPushCollectControl();

        public Builder mac(boolean enable) {
            control.mac = enable;
            return this;
        }

        public Builder imei(boolean enable) {
            control.imei = enable;
            return this;
        }

        public Builder imsi(boolean enable) {
            control.imsi = enable;
            return this;
        }

        public Builder ssid(boolean enable) {
            control.ssid = enable;
            return this;
        }

        public Builder wifi(boolean enable) {
            control.wifi = enable;
            return this;
        }

        public JPushCollectControl build() {
            return control;
        }
    }
}
