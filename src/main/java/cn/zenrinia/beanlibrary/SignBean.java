/*
 * Holds a check-in reply as three ints with plain getters and setters. A value missing from the
 * reply reads as 0, so a zero reward and an absent one look the same here.
 */
package cn.zenrinia.beanlibrary;

//签到

public class SignBean {

    /**
     * signTimes : 1
     * integral : 2
     * randomIntegral : 1
     */

    private int signTimes;//签到天数
    private int integral;//签到奖励积分
    private int randomIntegral;// 补签卡获得的积分

    public int getSignTimes() {
        return signTimes;
    }

    public void setSignTimes(int signTimes) {
        this.signTimes = signTimes;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getRandomIntegral() {
        return randomIntegral;
    }

    public void setRandomIntegral(int randomIntegral) {
        this.randomIntegral = randomIntegral;
    }
}
