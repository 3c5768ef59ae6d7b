/*
 * Wraps the data block of one article: name, author, tag, creation time, read count, image, video
 * link and description. All fields are read-only.
 */
package cn.zenrinia.beanlibrary;

/** Article detail: whole response. */
public class InfoDetailWebBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String auth;
        private String tag;
        /**
         * createTime stays a raw string. readNum is an int that reads 0 when absent.
         */
        private String createTime;
        private int readNum;
        private String image;
        /**
         * videoUrl is null when none is given, since nothing here assigns a default.
         */
        private String videoUrl;
        private String description;

        public String getName() {
            return name;
        }

        public String getAuth() {
            return auth;
        }

        public String getTag() {
            return tag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReadNum() {
            return readNum;
        }

        public String getImage() {
            return image;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getDescription() {
            return description;
        }
    }
}
