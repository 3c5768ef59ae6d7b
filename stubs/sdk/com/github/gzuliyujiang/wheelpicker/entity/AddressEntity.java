/* Small working replacement for the AndroidPicker wheel library, written from this app's calls: a named address level; it shows on a wheel as its name. */
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
