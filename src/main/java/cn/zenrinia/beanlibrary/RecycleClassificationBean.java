package cn.zenrinia.beanlibrary;

import java.util.List;

/** Recycle category with its brands. */
public class RecycleClassificationBean {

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
