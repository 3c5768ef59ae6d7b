package cn.zenrinia.beanlibrary;

import java.io.Serializable;

/** Colour name and its image URL. */
public class ColorImagesBean implements Serializable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
