/*
 * Holds two double amounts and an int multiple as plain mutable properties with get/set pairs and
 * no logic; the class never derives any one of the three values from the others.
 */
package cn.zenrinia.beanlibrary;

public class GetRecycleRedPackageBean {
    private double envelopeFinalPrice;
    private int envelopeInitMultiple;
    private double envelopeInitprice;

    public double getEnvelopeFinalPrice() {
        return envelopeFinalPrice;
    }

    public void setEnvelopeFinalPrice(double envelopeFinalPrice) {
        this.envelopeFinalPrice = envelopeFinalPrice;
    }

    public int getEnvelopeInitMultiple() {
        return envelopeInitMultiple;
    }

    public void setEnvelopeInitMultiple(int envelopeInitMultiple) {
        this.envelopeInitMultiple = envelopeInitMultiple;
    }

    public double getEnvelopeInitprice() {
        return envelopeInitprice;
    }

    public void setEnvelopeInitprice(double envelopeInitprice) {
        this.envelopeInitprice = envelopeInitprice;
    }
}
