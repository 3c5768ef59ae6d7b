/*
 * Holds order status strings and a check that tells whether a status is one of several listed
 * ones. isContainStatus compares with equals, so the match is exact and case-sensitive. A null
 * status, or a null or empty set of candidates, gives false.
 */
package cn.zenrinia.utils;

public class OrderUtil {

    public static final String WAIT_PAY_DEPOSIT = "wait_pay_deposit";
    public static final String WAIT_PAY = "wait_pay";
    public static final String CANCEL_ORDER = "cancel_order";
    public static final String WAIT_RECEIVE = "wait_receive";
    public static final String WAIT_POST = "wait_post";
    public static final String WAIT_BALANCE_DUE = "wait_balance_due";
    public static final String WAIT_CHANGE = "wait_change";
    public static final String WAIT_REFUND = "wait_refund";
    public static final String FINISH_CHANGE = "finish_change";
    public static final String FINISH_ORDER = "finish_order";
    public static final String WAIT_CHECK = "wait_check";
    public static final String FINISH_REFUND = "finish_refund";
    public static final String WAIT_BUY = "wait_buy";
    public static final String WAIT_COMMENT = "wait_comment";
    public static final String FINISH_CLOSE = "finish_close";

    /**
     * isContainStatus(WAIT_PAY, WAIT_PAY_DEPOSIT, WAIT_PAY) returns true on the second candidate,
     * and isContainStatus("Wait_pay", WAIT_PAY) returns false.
     */
    public static boolean isContainStatus(String status,String ...temporary_status){
        if (status==null)return false;
        if(temporary_status==null||temporary_status.length<=0)return false;
        for (int i = 0; i < temporary_status.length; i++) {
            if (status.equals(temporary_status[i])){
                return true;
            }
        }
        return false;
    }
}
