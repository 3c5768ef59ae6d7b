/*
 * Wraps one agreement text; getContent returns null if it was never filled.
 */
package cn.zenrinia.app.module.other.bean;

/**
 * Description Agreement text
 */
public class AgreementDescBean {
    private String content;

    public String getContent() {
        return content;
    }
}
