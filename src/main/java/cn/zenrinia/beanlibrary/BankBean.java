/*
 * Pairs a bank id with its name; Serializable for passing in an Intent or Bundle.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;

public class BankBean implements Serializable {

    private String bankId;
    private String bankName;

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }
}
