/*
 * Four read-only string lists of info item, color, memory and version choices for one model; each
 * list is null until filled, so callers check before iterating.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Filter options of a model. */
public class ServiceSelectViewBean {

    private List<String> infoItemList;
    private List<String> colorList;
    private List<String> memoryList;
    private List<String> versionsList;

    public List<String> getInfoItemList() {
        return infoItemList;
    }

    public List<String> getColorList() {
        return colorList;
    }

    public List<String> getMemoryList() {
        return memoryList;
    }

    public List<String> getVersionsList() {
        return versionsList;
    }
}
