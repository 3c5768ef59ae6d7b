/*
 * The popup text fields can be set, but finisTask and integral have only getters. They keep the
 * values they arrived with, or false and 0.0 when absent.
 */
package cn.zenrinia.app.data;

/**
 * Description Content of the popup shown after publishing
 */
public class DynamicSuccessBean {
    private String topic;
    private String content;
    private String image;
    private boolean finisTask;
    private double integral;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isFinisTask() {
        return finisTask;
    }

    /**
     * A double, so an integral of 10 reads back as 10.0.
     */
    public double getIntegral() {
        return integral;
    }
}
