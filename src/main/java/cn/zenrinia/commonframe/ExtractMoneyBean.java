package cn.zenrinia.commonframe;

import cn.zenrinia.beanlibrary.BankBean;

import java.util.List;

/**
 * Withdrawal settings (v3/wallet/withdrawSetting): the balance that can be withdrawn and the banks
 * a card withdrawal can go to.
 */
public class ExtractMoneyBean {

    private double canWithdrawMoney;
    private List<BankBean> bankList;

    public double getCanWithdrawMoney() {
        return canWithdrawMoney;
    }

    public List<BankBean> getBankList() {
        return bankList;
    }
}
