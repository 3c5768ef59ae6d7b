/*
 * One market search result: a model's ids, name, code, brand and classification, plus two follow
 * counts. Only the two counts have setters, so they are the only fields the shown code lets
 * callers change after the object exists; every other field is read-only here.
 */
package cn.zenrinia.app.module.shop.bean;

/**
 * Description Market search result model
 */
public class MarketSearchResultBean {
    private String id;
    private String modelId;
    private String modelName;
    private String code;
    private String brandName;
    private String classifyName;
    private int allFollowCount;
    private int myFollowCount;

    public String getId() {
        return id;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getCode() {
        return code;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public int getAllFollowCount() {
        return allFollowCount;
    }

    public void setAllFollowCount(int allFollowCount) {
        this.allFollowCount = allFollowCount;
    }

    public int getMyFollowCount() {
        return myFollowCount;
    }

    public void setMyFollowCount(int myFollowCount) {
        this.myFollowCount = myFollowCount;
    }
}
