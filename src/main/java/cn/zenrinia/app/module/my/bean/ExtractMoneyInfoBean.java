/*
 * Holds withdrawal data: the amount available, a per-day limit for each of three payout channels,
 * and a list of banks. Only the nested BankListBean is Parcelable, so a single bank entry can be
 * put in an Android Bundle or Intent while the outer holder cannot be parcelled as it stands.
 * BankListBean writes and reads its two strings in one fixed order, which is what lets the Parcel
 * round trip rebuild it.
 */
package cn.zenrinia.app.module.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExtractMoneyInfoBean {


    /**
     * canWithdrawMoney : 4.00
     * withdrawDayAlipayLimit : 200
     * withdrawDayBankLimit : 5000
     * withdrawDayWechatLimit : 2000
     * bankList : [{"bankId":"ABC","bankName":"中国农业银行"},{"bankId":"BCCB","bankName":"北京银行"},{"bankId":"BOC","bankName":"中国银行"},{"bankId":"CCB","bankName":"中国建设银行"},{"bankId":"CEB","bankName":"中国光大银行"},{"bankId":"CIB","bankName":"兴业银行"},{"bankId":"CMB","bankName":"招商银行"},{"bankId":"CMBC","bankName":"中国民生银行"},{"bankId":"COMM","bankName":"中国交通银行"},{"bankId":"CTB","bankName":"中信银行"},{"bankId":"HXB","bankName":"华夏银行"},{"bankId":"ICBC","bankName":"中国工商银行"},{"bankId":"PAB","bankName":"中国平安银行"},{"bankId":"PSBC","bankName":"中国邮政储蓄银行"}]
     */

    private double canWithdrawMoney;
    /**
     * These amounts, canWithdrawMoney included, are doubles, so a value such as 4.00 is held as
     * 4.0 and its two-place format is lost. Callers must format it again for display, and sums of
     * such values may carry binary rounding error.
     */
    private double withdrawDayAlipayLimit;
    private double withdrawDayBankLimit;
    private double withdrawDayWechatLimit;
    private List<BankListBean> bankList;

    public double getCanWithdrawMoney() {
        return canWithdrawMoney;
    }

    public void setCanWithdrawMoney(double canWithdrawMoney) {
        this.canWithdrawMoney = canWithdrawMoney;
    }

    public double getWithdrawDayAlipayLimit() {
        return withdrawDayAlipayLimit;
    }

    public void setWithdrawDayAlipayLimit(double withdrawDayAlipayLimit) {
        this.withdrawDayAlipayLimit = withdrawDayAlipayLimit;
    }

    public double getWithdrawDayBankLimit() {
        return withdrawDayBankLimit;
    }

    public void setWithdrawDayBankLimit(double withdrawDayBankLimit) {
        this.withdrawDayBankLimit = withdrawDayBankLimit;
    }

    public double getWithdrawDayWechatLimit() {
        return withdrawDayWechatLimit;
    }

    public void setWithdrawDayWechatLimit(double withdrawDayWechatLimit) {
        this.withdrawDayWechatLimit = withdrawDayWechatLimit;
    }

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankListBean> bankList) {
        this.bankList = bankList;
    }

    public static class BankListBean implements Parcelable {

        /**
         * Android requires this static CREATOR on a Parcelable. It rebuilds an entry through the
         * Parcel constructor and makes typed arrays for lists of entries.
         */
        public static final Creator<BankListBean> CREATOR = new Creator<BankListBean>() {
            @Override
            public BankListBean createFromParcel(Parcel in) {
                return new BankListBean(in);
            }

            @Override
            public BankListBean[] newArray(int size) {
                return new BankListBean[size];
            }
        };
        /**
         * bankId : ABC
         * bankName : 中国农业银行
         */

        private String bankId;
        private String bankName;

        /**
         * Reads bankId then bankName, the same order writeToParcel writes them; if one order
         * changes without the other, the two values come back swapped. Since this is the only
         * declared constructor, the class has no no-argument constructor.
         */
        protected BankListBean(Parcel in) {
            bankId = in.readString();
            bankName = in.readString();
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bankId);
            dest.writeString(bankName);
        }
    }
}
