/*
 * Describes a questionnaire in three parts: keyList holds the questions with their options,
 * jumpRuleList holds rules that link an answer to further questions, and totalOrderNum is a count.
 * Each question also keeps the ids chosen for it and two screen flags. These can change after
 * loading, while everything else is read-only.
 */
package cn.zenrinia.beanlibrary;

import java.util.ArrayList;
import java.util.List;

/** Valuation questionnaire of a model: questions, jump rules and order count. */
public class EstimateBean {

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

    /** One question. ids holds the chosen option ids; showSelect and newList are screen state. */
    public static class KeyListBean {

        private String id;
        private String name;
        private String style;
        private List<ValueListBean> valueList;
        /**
         * Starts as an empty list rather than null, so getIds can be read and addId called before
         * any answer exists. getIds returns this same list, so changes made through it show here.
         */
        private List<String> ids = new ArrayList<>();
        /**
         * Both flags default to false, and they are the only question fields with setters.
         */
        private boolean showSelect;
        private boolean newList;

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

        public boolean isShowSelect() {
            return showSelect;
        }

        public void setShowSelect(boolean showSelect) {
            this.showSelect = showSelect;
        }

        public boolean isNewList() {
            return newList;
        }

        public void setNewList(boolean newList) {
            this.newList = newList;
        }

        /**
         * Keeps at most one chosen id because the list is cleared before adding: addId("a") then
         * addId("b") leaves ["b"]. Passing null stores a single null entry rather than leaving the
         * list empty.
         */
        public void addId(String id) {
            ids.clear();
            ids.add(id);
        }

        public static class ValueListBean {

            private String errorExplain;
            private String id;
            private String valueText;
            /**
             * errorStatus is an int that reads 0 when absent.
             */
            private int errorStatus;

            public String getErrorExplain() {
                return errorExplain;
            }

            public String getId() {
                return id;
            }

            public String getValueText() {
                return valueText;
            }

            public int getErrorStatus() {
                return errorStatus;
            }
        }
    }

    /** Answering ruleList's choice leads to answerType "other": the questions of answerList. */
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

            /**
             * questionId and chooseId are plain strings. Nothing here checks that they refer to an
             * existing question or option.
             */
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

            /**
             * Refers to a question only by its id string, not by a KeyListBean reference.
             */
            private String keyId;

            public String getKeyId() {
                return keyId;
            }
        }
    }
}
