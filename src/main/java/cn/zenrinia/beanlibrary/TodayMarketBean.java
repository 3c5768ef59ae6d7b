package cn.zenrinia.beanlibrary;

/** Today's price change of a model. */
public class TodayMarketBean {

    private String id;
    private String modelName;
    private String versions;
    private String memory;
    private String info;
    private String color;
    private double offerValue;
    private double subValue;

    public String getId() {
        return id;
    }

    public String getModelName() {
        return modelName;
    }

    public String getVersions() {
        return versions;
    }

    public String getMemory() {
        return memory;
    }

    public String getInfo() {
        return info;
    }

    public String getColor() {
        return color;
    }

    public double getOfferValue() {
        return offerValue;
    }

    public double getSubValue() {
        return subValue;
    }
}
