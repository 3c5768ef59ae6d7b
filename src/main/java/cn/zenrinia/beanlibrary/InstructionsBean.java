/*
 * Wraps a response code and a list of entries, each holding only a content string. Every field is
 * read-only, and the list is null if it was never filled.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Instruction texts by code: whole response. */
public class InstructionsBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
