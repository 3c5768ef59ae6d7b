/*
 * Nests a row type two levels deep as LiveBean.DataBean.ListBean, while LiveBean and DataBean
 * themselves hold no fields. A row keeps a name, image, link, start time string and status, all
 * read-only.
 */
package cn.zenrinia.beanlibrary;

/** Live stream list; only the rows are read. */
public class LiveBean {

    public static class DataBean {

        /** liveStatus 1 live, 2 upcoming. */
        public static class ListBean {

            private String name;
            private String img;
            private String url;
            private String startTime;
            /**
             * liveStatus reads 0 when absent.
             */
            private int liveStatus;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getStartTime() {
                return startTime;
            }

            public int getLiveStatus() {
                return liveStatus;
            }
        }
    }
}
