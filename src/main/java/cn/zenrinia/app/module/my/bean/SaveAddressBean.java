/*
 * Serializable holder of a boolean and two int counters with plain accessors. It declares no
 * serialVersionUID, so the runtime derives one from the class shape, and adding or renaming a
 * field stops older serialized instances from being read back.
 */
package cn.zenrinia.app.module.my.bean;

import java.io.Serializable;

public class SaveAddressBean implements Serializable {
    private boolean finisTask;
    private int finishNum;
    private int integral;

    public boolean isFinisTask() {
        return finisTask;
    }

    public void setFinisTask(boolean finisTask) {
        this.finisTask = finisTask;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
