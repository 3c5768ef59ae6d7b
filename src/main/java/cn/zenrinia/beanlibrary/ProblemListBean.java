package cn.zenrinia.beanlibrary;

/** Question and answer; selected unfolds the answer. */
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
