/*
 * Fixed after construction: the constructor sets all four fields and there are no setters.
 */
package cn.zenrinia.app.bean;

/** A choice of the service picker. */
public class SelectServiceBean {

    private String id;
    private String name;
    private String value;
    private String info;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public SelectServiceBean(String id, String name, String value, String info) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.info = info;
    }

    /**
     * Returns the same name as getName.
     */
    public String getPickerViewText() {
        return name;
    }
}
