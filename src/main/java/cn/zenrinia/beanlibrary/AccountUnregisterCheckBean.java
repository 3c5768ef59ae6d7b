package cn.zenrinia.beanlibrary;

import java.util.List;

/** Account cancellation pre-check: status and the reasons it is refused. */
public class AccountUnregisterCheckBean {

    private String checkStatus;
    private List<String> reasonList;

    public String getCheckStatus() {
        return checkStatus;
    }

    public List<String> getReasonList() {
        return reasonList;
    }
}
