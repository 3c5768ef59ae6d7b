/*
 * Plain holder for a task-completion flag and a long points count, read and written only through
 * direct accessors.
 */
package cn.zenrinia.app.module.market.bean;

public class UserBehaviorBean {
    private boolean taskFinishFlag;     // 任务是否已经完成
    /**
     * Defaults to 0 until set.
     */
    private long integral;              // 积分数量

    public boolean isTaskFinishFlag() {
        return taskFinishFlag;
    }

    public void setTaskFinishFlag(boolean taskFinishFlag) {
        this.taskFinishFlag = taskFinishFlag;
    }

    public long getIntegral() {
        return integral;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

}
