/*
 * Describes a recycle evaluation questionnaire. keyList holds the questions, each with its
 * possible values and the ids the user chose, and jumpRuleList holds rules that change which
 * questions follow. A rule's RuleListBean entries name a question id and a choice id, and its
 * AnswerListBean entries name question ids by keyId. Beyond reading, callers change state only
 * through each question's ids list and its two boolean flags, and deepClone copies a question with
 * that state included.
 */
package cn.zenrinia.app.module.recycle.bean;

import com.blankj.utilcode.util.CloneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description Evaluation questions (keyList) and the rules that skip questions (jumpRuleList)
 */
public class EvaluateOptionBean {
    private int totalOrderNum;
    private List<KeyListBean> keyList;
    private List<JumpRuleListBean> jumpRuleList;

    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    public List<KeyListBean> getKeyList() {
        return keyList;
    }

    public List<JumpRuleListBean> getJumpRuleList() {
        return jumpRuleList;
    }

    /** Question; ids holds the chosen value ids */
    public static class KeyListBean {
        private String id;
        private String name;
        private String style;
        private List<ValueListBean> valueList;
        /**
         * Starts as an empty list rather than null and has no setter, so callers add and remove
         * ids on the returned list itself.
         */
        private List<String> ids = new ArrayList<>();
        /**
         * Both flags default to false, and they are the only question fields with setters.
         */
        private boolean nextNewKey;
        private boolean showValueRlv;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStyle() {
            return style;
        }

        public List<ValueListBean> getValueList() {
            return valueList;
        }

        public List<String> getIds() {
            return ids;
        }

        public boolean isNextNewKey() {
            return nextNewKey;
        }

        public void setNextNewKey(boolean nextNewKey) {
            this.nextNewKey = nextNewKey;
        }

        public boolean isShowValueRlv() {
            return showValueRlv;
        }

        public void setShowValueRlv(boolean showValueRlv) {
            this.showValueRlv = showValueRlv;
        }

        /** A copy that shares no object with this one, so answers recorded in it leave this unchanged. */
        public KeyListBean deepClone() {
            // The copy carries whatever ids and flags hold at the time of the call. A copy taken
            // before any answer gives a blank question; one taken after keeps the answers.
            return CloneUtils.deepClone(this, KeyListBean.class);
        }

        public static class ValueListBean {
            private String id;
            private String valueText;
            /**
             * errorStatus is an int that reads 0 when absent, so a missing status cannot be told
             * apart from a real 0.
             */
            private int errorStatus;
            private String errorExplain;

            public String getId() {
                return id;
            }

            public String getValueText() {
                return valueText;
            }

            public int getErrorStatus() {
                return errorStatus;
            }

            public String getErrorExplain() {
                return errorExplain;
            }
        }
    }

    /** answerType "other" replaces the following questions with those in answerList */
    public static class JumpRuleListBean {
        private String answerType;
        private List<RuleListBean> ruleList;
        private List<AnswerListBean> answerList;

        public String getAnswerType() {
            return answerType;
        }

        public List<RuleListBean> getRuleList() {
            return ruleList;
        }

        public List<AnswerListBean> getAnswerList() {
            return answerList;
        }

        public static class RuleListBean {
            private String questionId;
            private String chooseId;

            public String getQuestionId() {
                return questionId;
            }

            public String getChooseId() {
                return chooseId;
            }
        }

        public static class AnswerListBean {
            private String keyId;

            public String getKeyId() {
                return keyId;
            }
        }
    }
}
