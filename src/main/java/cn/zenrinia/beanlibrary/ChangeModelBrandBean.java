package cn.zenrinia.beanlibrary;

public class ChangeModelBrandBean {

    private String classifyId;
    private String classifyName;

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
