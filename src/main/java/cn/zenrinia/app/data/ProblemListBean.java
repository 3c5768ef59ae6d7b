/*
 * Fixed question and answer text with one mutable flag, selected, which stays false on this
 * instance until setSelected(true) is called.
 */
package cn.zenrinia.app.data;

/**
 * Description Question and answer
 */
public class ProblemListBean {
    private String problem;
    private String answer;
    private boolean selected;

    public String getProblem() {
        return problem;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
