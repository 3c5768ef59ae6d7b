/*
 * Describes a splash ad: an image, a display time, and an operation type with its info. It is
 * Serializable with no declared serialVersionUID, so the runtime derives one from its fields.
 */
package cn.zenrinia.app.module.other.bean;

import java.io.Serializable;

/**
 * Description Splash ad; showTime in seconds
 */
public class SplashAdBean implements Serializable {
    private String imgUrl;
    private int showTime;
    private String operationType;
    private String operationInfo;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getShowTime() {
        return showTime;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getOperationInfo() {
        return operationInfo;
    }
}
