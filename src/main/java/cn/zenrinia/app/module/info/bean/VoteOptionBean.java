package cn.zenrinia.app.module.info.bean;

import java.io.Serializable;

/**
 * Description Vote option; numPercent is the share of votes in percent
 */
public class VoteOptionBean implements Serializable {
    private String id;
    private String content;
    private String image;
    private String numPercent;

    public String getId() {
        return id;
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

    public String getNumPercent() {
        return numPercent;
    }
}
