package cn.zenrinia.app.module.my.bean;

/**
 * Description Class (brand group) for changing the evaluated model
 */
public class ChangeEvaluateBrandBean {
    private String classifyId;
    private String classifyName;

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
