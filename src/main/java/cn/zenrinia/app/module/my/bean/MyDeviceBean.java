/*
 * Holds a device's model id and model name. Both fields have setters, so an instance can be filled
 * in field by field as well as read.
 */
package cn.zenrinia.app.module.my.bean;

/**
 * Description Device of the user
 */
public class MyDeviceBean {
    private String modelId;
    private String modelName;

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
