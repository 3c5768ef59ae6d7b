/*
 * Binds recycling-order rows. convert loads a square-resized goods image, computes the displayed
 * price and maps the order and return statuses to a status label and an optional right-hand
 * button. It then shows the bottom action bar only if at least one action in it is visible.
 * setRedPackage, called from convert, shows a time-limited envelope panel whose multiplier steps
 * down each day after creation and stores the remaining milliseconds on the timer view as its tag.
 * The constructor's type controls extra buttons: 1 enables the mail-change button while an order
 * waits to be sent, and 2 adds re-order and re-quote buttons.
 */
package cn.zenrinia.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.RecycleOrderBean;
import cn.zenrinia.beanlibrary.SenderInfoBean;
import cn.zenrinia.utils.CalcUtils;
import cn.zenrinia.utils.FontUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecycleOrderAdapter extends BaseQuickAdapter<RecycleOrderBean, BaseViewHolder> {

    /**
     * Defaults to 1, but the only constructor overwrites it.
     */
    private int type = 1;

    public RecycleOrderAdapter(int type) {
        super(R.layout.item_recycle_order);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycleOrderBean item) {
        ImageView img = helper.findView(R.id.goodsImg);
        String imgUrl = item.getGoodsImg();
        String url = "";
        // An empty image URL is passed on as an empty string; otherwise a resize query asks for a
        // fill crop of dp_60 pixels on both sides, e.g. 180 px gives h_180,w_180.
        if (!TextUtils.isEmpty(imgUrl)) {
            int r = getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
            url = imgUrl + "?x-oss-process=image/resize,m_fill,h_" + r + ",w_" + r;
        }
        GlideUtil.loadImageNoHolder(getContext(), url, img);
        helper.setText(R.id.goodsName, item.getGoodsName());
        helper.setText(R.id.createTime, item.getCreateTime());
        int envelopeState = item.getEnvelopeStatus();

        Double price = null;
        // After inspection (report status Y) the price is check price plus add price, plus the
        // envelope final price unless envelope status is 4; e.g. 100 + 20 + 5 = 125. Before
        // inspection it is the evaluated price plus the envelope final price, with 0.0 used
        // instead when the status is 4.
        if ("Y".equals(item.getReportStatus())) {//已质检
            price = CalcUtils.add(item.getCheckPrice(), item.getAddPrice());
            if (envelopeState != 4) {
                price = CalcUtils.add(price, item.getEnvelopeFinalPrice());
            }
        } else {
            price = CalcUtils.add(item.getEvaluatePrice(), envelopeState == 4 ? 0.0 : item.getEnvelopeFinalPrice());
        }
        helper.setText(R.id.price, NumUtil.doubleTrans(price));
        String status = "";
        String rightBtnStr = "";
        String returnSatau = item.getReturnStatus();
        String statustmp = item.getStatus();
        SenderInfoBean senderInfoBean = item.getSenderInfo();
        // Called on every bind so the envelope panel is reset even on recycled rows.
        setRedPackage(helper, item);
        // Orders outside a return flow are mapped from the order status string to an intermediate
        // code; an unknown string leaves the code at -1, which matches no case and leaves both the
        // status text and the button empty.
        if ("no_return".equals(returnSatau) || "return_rejected".equals(returnSatau)) {//退货状态非退货中
            int statusInt = -1;
            switch (statustmp) {
                case "wait_deal":
                    statusInt = 4;
                    break;
                case "deal_success":
                    statusInt = 5;
                    break;
                case "wait_check":
                    statusInt = 2;
                    break;
                case "wait_audit":
                    statusInt = 3;
                    break;
                case "wait_send":
                    statusInt = 0;
                    break;
                case "wait_receive":
                    statusInt = 1;
                    break;
                case "cancel":
                    statusInt = 7;
                    break;
                case "return_success":
                    statusInt = 6;
                    break;
            }

            switch (statusInt) {
                case 0:
                    status = "待寄出";
                    // The tracking-number buttons appear only when the sender's delivery type is
                    // self; otherwise the button text stays empty and the button is hidden further
                    // down.
                    rightBtnStr = "self".equals(senderInfoBean.getDeliveryType()) ? "提交快递单号" : "";
                    break;
                case 1:
                    status = "待平台收货";
                    rightBtnStr = "self".equals(senderInfoBean.getDeliveryType()) ? "修改快递单号" : "";
                    break;
                case 2:
                // Both the check and the audit state show the same in-inspection label with no
                // button.
                case 3:
                    status = "质检中";
                    rightBtnStr = "";
                    break;
                case 4:
                    status = "已质检待成交";
                    rightBtnStr = "成交换钱";
                    break;
                case 5:
                    status = "交易成功";
                    rightBtnStr = type == 2 ? "再下一单" : "";
                    break;
                case 6:
                // A completed return reported through the order status and a cancellation share
                // the cancelled label.
                case 7:
                    status = "已取消";
                    rightBtnStr = type == 2 ? "重新询价" : "";
                    break;
            }
        } else {
            // Orders in a return flow are labelled from the return status instead; return_send
            // sets a label but no button.
            int statusInt = -1;
            switch (returnSatau) {
                case "return_audit":
                    statusInt = 0;
                    break;
                case "return_send":
                    statusInt = 1;
                    break;
                case "return_success":
                    statusInt = 2;
                    break;
            }
            switch (statusInt) {
                case 0:
                    status = "退货待审核";
                    rightBtnStr = "修改退货地址";
                    break;
                case 1:
                    status = "待退货";
                    break;
                case 2:
                    status = "已取消";
                    rightBtnStr = type == 2 ? "重新询价" : "";
                    break;
            }
        }
        helper.setText(R.id.status, status);
        helper.setText(R.id.rightBtn, rightBtnStr);
        // checkReport is hidden only when the report status is exactly N, so any other value,
        // including null, leaves it shown.
        helper.setGone(R.id.checkReport, "N".equals(item.getReportStatus()));
        helper.setGone(R.id.rightBtn, TextUtils.isEmpty(rightBtnStr));
        helper.setVisible(R.id.changeMail, type == 1 && "wait_send".equals(statustmp));
        View mailBtn = helper.findView(R.id.checkReport);
        View rightBtn = helper.findView(R.id.rightBtn);
        View changeMail = helper.findView(R.id.changeMail);
        // These checks must run after the setGone and setVisible calls above, because they read
        // the visibility those calls just set; if none of the three actions is visible, the
        // divider and the bottom bar are hidden.
        if (mailBtn.getVisibility() == View.VISIBLE || rightBtn.getVisibility() == View.VISIBLE || changeMail.getVisibility() == View.VISIBLE) {
            helper.setVisible(R.id.line, true);
            helper.setGone(R.id.bottomLayout, false);
        } else {
            helper.setVisible(R.id.line, false);
            helper.setGone(R.id.bottomLayout, true);
        }
    }

    /**
     * Shows the envelope panel only for orders still in transit or inspection, outside a return
     * flow, and with an envelope status other than 0, 3 or 4; the panel is hidden first, so every
     * other path leaves it gone.
     */
    public void setRedPackage(BaseViewHolder helper, RecycleOrderBean item) {
        helper.setGone(R.id.pzRedPackageLl, true);
        String statustmp = item.getStatus();
        int envelopeState = item.getEnvelopeStatus();

        if ("wait_send".equals(statustmp) || "wait_receive".equals(statustmp) || "wait_check".equals(statustmp) || "wait_audit".equals(statustmp)) {
            String returnSatau = item.getReturnStatus();
            if ("no_return".equals(returnSatau) || "return_rejected".equals(returnSatau)) {
                if (envelopeState == 0 || envelopeState == 3 || envelopeState == 4) {
                } else {
                    // Age is measured from createTime, parsed as yyyy-MM-dd HH:mm:ss, against the
                    // current clock.
                    long mailTime = TimeUtils.string2Millis(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                    helper.setGone(R.id.pzRedPackageLl, false);

                    // envelopeMultiple is a comma-separated list read in day order: the first
                    // entry applies on day one, the second on day two and the third on day three.
                    String[] arr = item.getEnvelopeMultiple().split(",");
                    long dayMillis = 86400000, gap = 0;
                    String packType, value = null;
                    // Worked case: an order created 30 hours ago fails one but passes two, so gap
                    // is 48 h minus 30 h, i.e. 18 h (64,800,000 ms); the current multiple is
                    // arr[1], and the notice names arr[2] if present.
                    boolean one = System.currentTimeMillis() - mailTime < dayMillis;
                    boolean two = System.currentTimeMillis() - mailTime < dayMillis * 2;
                    boolean three = System.currentTimeMillis() - mailTime < dayMillis * 3;
                    if (one) {
                        gap = dayMillis - (System.currentTimeMillis() - mailTime);
                        value = arr.length >= 1 ? arr[0] : null;
                        packType = arr.length >= 2 ? "后将下降为" + arr[1] + "倍" : null;
                    } else if (two) {
                        gap = dayMillis * 2 - (System.currentTimeMillis() - mailTime);
                        value = arr.length >= 2 ? arr[1] : null;
                        packType = arr.length >= 3 ? "后将下降为" + arr[2] + "倍" : null;
                    } else if (three) {
                        gap = dayMillis * 3 - (System.currentTimeMillis() - mailTime);
                        value = arr.length >= 3 ? arr[2] : null;
                        packType = null;
                    } else {
                        helper.setGone(R.id.pzRedPackageLl, true);
                        packType = null;
                    }
                    // When there is no next multiple, on day three or with a short list, the
                    // notice falls back to the expiry text.
                    if (TextUtils.isEmpty(packType)) {
                        packType = "后将失效";
                    }
                    FontUtil.replaceFont(getContext(), helper.findView(R.id.mailTime), "fonts/Roboto-Regular.ttf");
                    // The remaining milliseconds are kept as the view's tag, or null if negative;
                    // the text set here is only an initial zero value and is not computed from
                    // gap.
                    helper.findView(R.id.mailTime).setTag(gap < 0 ? null : gap);
                    helper.setText(R.id.mailTime, "00:00:00.0");
                    helper.setText(R.id.timeDesc, packType);
                    helper.setText(R.id.redPackageMultiple, value + "倍");
                    // The multiplier label is hidden when there is no entry for the current day,
                    // since value would otherwise print as null followed by the suffix.
                    helper.setVisible(R.id.redPackageMultiple, !TextUtils.isEmpty(value));
                    helper.setText(R.id.pzRedPackageMoney, "¥" + NumUtil.doubleTrans(item.getEnvelopeInitPrice()));
                }
            }
        }

    }
}
