/*
 * Returns the result of submitting a recycle order: its id, its prompt lines and an envelope popup
 * description. Only the nested envelope bean implements Serializable; the outer bean does not, so
 * Java serialization of the whole result throws NotSerializableException, while the envelope alone
 * can be serialized.
 */
package cn.zenrinia.app.module.recycle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description Submitted recycle order
 */
public class RecycleSubmitOrderBean {
    private String orderId;
    private List<String> warmPromptList;
    private RecoveryOrderEnvelopeRespBean recoveryOrderEnvelopeResp;

    public String getOrderId() {
        return orderId;
    }

    public List<String> getWarmPromptList() {
        return warmPromptList;
    }

    public RecoveryOrderEnvelopeRespBean getRecoveryOrderEnvelopeResp() {
        return recoveryOrderEnvelopeResp;
    }

    public static class RecoveryOrderEnvelopeRespBean implements Serializable {
        private String popupImage;
        /**
         * price is a string here, so using it as a number needs a parse.
         */
        private String price;
        private String jumpType;
        private String jumpInfo;

        public String getPopupImage() {
            return popupImage;
        }

        public String getPrice() {
            return price;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpInfo() {
            return jumpInfo;
        }
    }
}
