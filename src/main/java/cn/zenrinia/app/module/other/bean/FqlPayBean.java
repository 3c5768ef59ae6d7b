/*
 * Holds five String values that travel together through plain getters and setters. The underscored
 * field names are kept as written in their accessors, such as getReserve_order_id and
 * getThird_uid.
 */
package cn.zenrinia.app.module.other.bean;

public class FqlPayBean {
    /**
     * agent 渠道号
     * channel 渠道
     * reserve_order_id 预约下单单号
     * scene 场景
     * third_uid 第三方uid
     */
    private String agent;
    private String channel;
    private String reserve_order_id;
    private String scene;
    private String third_uid;

    /**
     * All five fields start as null, and no setter checks its argument, so null or empty values
     * pass through unchanged.
     */
    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getReserve_order_id() {
        return reserve_order_id;
    }

    public void setReserve_order_id(String reserve_order_id) {
        this.reserve_order_id = reserve_order_id;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getThird_uid() {
        return third_uid;
    }

    public void setThird_uid(String third_uid) {
        this.third_uid = third_uid;
    }
}
