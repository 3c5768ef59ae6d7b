/*
 * Wraps a response code and a single int, myFollowCount, which reads 0 when not given. Both are
 * read-only.
 */
package cn.zenrinia.beanlibrary;

/** Whether the user follows a model: whole response. */
public class IsFocusBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int myFollowCount;

        public int getMyFollowCount() {
            return myFollowCount;
        }
    }
}
