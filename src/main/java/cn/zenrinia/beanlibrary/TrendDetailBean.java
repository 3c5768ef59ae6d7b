/*
 * Holds one model's icon and five parameter groups, base, facade, camera, hardware and other, each
 * as raw JSON text. Unlike the other wrappers it has no code field, so a response code is not
 * kept.
 */
package cn.zenrinia.beanlibrary;

/** Model parameters: whole response; the infos are JSON in text. */
public class TrendDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String icon;
        private String baseInfo;
        private String facadeInfo;
        private String cameraInfo;
        private String hardwareInfo;
        private String otherInfo;

        public String getIcon() {
            return icon;
        }

        public String getBaseInfo() {
            return baseInfo;
        }

        public String getFacadeInfo() {
            return facadeInfo;
        }

        public String getCameraInfo() {
            return cameraInfo;
        }

        public String getHardwareInfo() {
            return hardwareInfo;
        }

        public String getOtherInfo() {
            return otherInfo;
        }
    }
}
