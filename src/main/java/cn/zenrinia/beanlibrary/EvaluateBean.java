/*
 * Wraps a response code and a data block listing the choices offered for one model. Versions form
 * a three-level tree, memory and color are plain string lists, and other options are named groups
 * of strings. Every field is read-only.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Sell-phone options of a model: whole response. */
public class EvaluateBean {

    /**
     * code reads 0 when not filled, and nothing in this class interprets it.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String saleModelName;
        private List<VersionsOptionsBean> versionsOptions;
        private List<String> memoryOptions;
        private List<String> colorOptions;
        private List<OtherOptionsBean> otherOptions;

        public String getSaleModelName() {
            return saleModelName;
        }

        public List<VersionsOptionsBean> getVersionsOptions() {
            return versionsOptions;
        }

        public List<String> getMemoryOptions() {
            return memoryOptions;
        }

        public List<String> getColorOptions() {
            return colorOptions;
        }

        public List<OtherOptionsBean> getOtherOptions() {
            return otherOptions;
        }

        /**
         * Versions nest three deep. A VersionsOptionsBean has a name and ValueBeanX children, and
         * each ValueBeanX has a name and ValueBean leaves that carry only a name.
         */
        public static class VersionsOptionsBean {

            private String name;
            private List<ValueBeanX> value;

            public String getName() {
                return name;
            }

            public List<ValueBeanX> getValue() {
                return value;
            }

            public static class ValueBeanX {

                private String name;
                private List<ValueBean> value;

                public String getName() {
                    return name;
                }

                public List<ValueBean> getValue() {
                    return value;
                }

                public static class ValueBean {

                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }

        /**
         * A named option group whose values are plain strings, unlike the nested version tree.
         */
        public static class OtherOptionsBean {

            private String name;
            private List<String> value;

            public String getName() {
                return name;
            }

            public List<String> getValue() {
                return value;
            }
        }
    }
}
