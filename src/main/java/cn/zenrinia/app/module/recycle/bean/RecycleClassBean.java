/*
 * Describes a recycle class with its brands. Each BrandListBean is an id and name pair, and
 * brandList may be null when no brands were filled.
 */
package cn.zenrinia.app.module.recycle.bean;

import java.util.List;

/**
 * Description Recycle class with its brands
 */
public class RecycleClassBean {
    private String id;
    private String name;
    private List<BrandListBean> brandList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public static class BrandListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
