/*
 * Holds a title and an image list in public fields, set once by the constructor.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

public class CommodityDetailUserData {

    public String title;
    public List<String> images;

    public CommodityDetailUserData(String title, List<String> images) {
        this.title = title;
        this.images = images;
    }
}
