/*
 * Binds CouponListBean items into coupon cards through BaseQuickAdapter's convert, with the layout
 * id supplied by the caller. Two adapter-wide settings steer every card: flag chooses between a
 * usable card with a "use" button and a card with a status stamp, and status picks the stamp
 * image. The setters only store values and do not rebind, so callers set them before data arrives
 * or refresh afterwards. For each item, isUnfold opens the usage note and turns the arrow.
 */
package cn.zenrinia.app.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.CouponListBean;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RlvCouponAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {
    /**
     * 0 shows the use button and the type colors; 1 hides the button and shows the couponStatus
     * stamp.
     */
    private int flag;
    /**
     * Applies to all cards at once: 1 and 2 each pick their own stamp image, while 0 and every
     * other value share the ic_shixiao stamp.
     */
    private int status;

    public RlvCouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean bean) {
        helper.setText(R.id.price, bean.getPrice());
        // e.g. priceLimit 100 reads "满100元可用"; the line is visible only for type 1 coupons.
        helper.setText(R.id.priceLimit, "满" + bean.getPriceLimit() + "元可用");
        helper.setText(R.id.name, bean.getName());
        helper.setText(R.id.useTime, bean.getUseStartTime() + "-" + bean.getUseEndTime());
        helper.setText(R.id.useDesc, bean.getUseDesc());
        helper.setGone(R.id.useExplainLayout, !bean.isUnfold);
        helper.setVisible(R.id.use, flag == 0);

        ImageView arrow = helper.findView(R.id.arrow);
        // A rotation of 180 degrees points the arrow the other way while the note is open.
        arrow.setRotation(bean.isUnfold ? 180 : 0);

        helper.setVisible(R.id.priceLimit, bean.getType() == 1);

        // Types 0 and 1 get a label; any other type gets "", which hides the label.
        String type = "";
        if (bean.getType() == 0) {
            type = "代采券";
        } else if (bean.getType() == 1) {
            type = "满减券";
        }
        helper.setText(R.id.type, type);
        helper.setVisible(R.id.type, !TextUtils.isEmpty(type));

        switch (status) {
            case 0:
            default:
                helper.setImageResource(R.id.couponStatus, R.mipmap.ic_shixiao);
                break;
            case 1:
                helper.setImageResource(R.id.couponStatus, R.mipmap.ic_coupon_used);
                break;
            case 2:
                helper.setImageResource(R.id.couponStatus, R.mipmap.ic_coupon_overedue);
                break;
        }

        // When flag is not 1, setVisible(false) makes the stamp INVISIBLE, so its space stays.
        helper.setVisible(R.id.couponStatus, flag == 1);

        RoundTextView useTv = helper.findView(R.id.use);
        RoundViewDelegate delegate = useTv.getDelegate();

        // Colors and backgrounds change only for usable cards: type 0 gets an orange scheme, and
        // type 1 gets a red scheme with its own badge and background.
        if (flag == 0) {
            if (bean.getType() == 0) {
                delegate.setStrokeColor(Color.parseColor("#FF4F00"));
                useTv.setTextColor(Color.parseColor("#FF4F00"));

                helper.setBackgroundResource(R.id.type, R.mipmap.ic_daicai_type);
                helper.setImageResource(R.id.bgImage, R.mipmap.ic_coupon_bg);

                helper.setTextColor(R.id.y, Color.parseColor("#FF4F00"));
                helper.setTextColor(R.id.price, Color.parseColor("#FF4F00"));
            } else if (bean.getType() == 1) {
                delegate.setStrokeColor(Color.parseColor("#FF1010"));
                useTv.setTextColor(Color.parseColor("#FF1010"));

                helper.setBackgroundResource(R.id.type, R.mipmap.ic_manjian_type);
                helper.setImageResource(R.id.bgImage, R.mipmap.ic_manjian_bg);

                helper.setTextColor(R.id.y, Color.parseColor("#FF0000"));
                helper.setTextColor(R.id.price, Color.parseColor("#FF0000"));
            }
        }
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
