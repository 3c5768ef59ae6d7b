package cn.zenrinia.app.util;

import java.util.Map;

/**
 * Result map of an Alipay auth call ("resultStatus", "result", "memo").
 */
public class AuthResult {

    private String resultStatus;
    private String memo;

    /**
     * removeBrackets concerns the "result" part, which nothing reads here.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
