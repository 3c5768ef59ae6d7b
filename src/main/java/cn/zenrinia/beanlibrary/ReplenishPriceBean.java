package cn.zenrinia.beanlibrary;

/**
 * Read-only payment data for a top-up price: an id, a thumbnail, a price, and a service-charge
 * rate and merchant flag for each of two payment channels. The class has getters only and does no
 * arithmetic, so callers compute any fee from the price and a rate themselves.
 */
public class ReplenishPriceBean {
    /**
     * aliServiceChargeRate : 0.0591
     * aliUnionpayMerchantsFlag : false
     * id : 4932062
     * price : 200
     * wxServiceChargeRate : 0.05
     * wxUnionpayMerchantsFlag : false
     */

    private double aliServiceChargeRate;
    private boolean aliUnionpayMerchantsFlag;
    private String id;
    private String picThumbPath;
    private double price;
    private double wxServiceChargeRate;
    private boolean wxUnionpayMerchantsFlag;

    public double getAliServiceChargeRate() {
        return aliServiceChargeRate;
    }

    public boolean isAliUnionpayMerchantsFlag() {
        return aliUnionpayMerchantsFlag;
    }

    public String getId() {
        return id;
    }

    public String getPicThumbPath() {
        return picThumbPath;
    }

    public double getPrice() {
        return price;
    }

    public double getWxServiceChargeRate() {
        return wxServiceChargeRate;
    }

    public boolean isWxUnionpayMerchantsFlag() {
        return wxUnionpayMerchantsFlag;
    }
}
