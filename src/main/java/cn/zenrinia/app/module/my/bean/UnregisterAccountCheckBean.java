package cn.zenrinia.app.module.my.bean;

import java.util.List;

/**
 * Description Account cancellation check: checkStatus "Y" can cancel, "N" cannot and reasonList says why
 */
public class UnregisterAccountCheckBean {
    private String checkStatus;
    private List<String> reasonList;

    public String getCheckStatus() {
        return checkStatus;
    }

    public List<String> getReasonList() {
        return reasonList;
    }
}
