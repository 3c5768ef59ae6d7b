/*
 * Shows the screen confirming that a recycling order was submitted, and fills it entirely from
 * Intent extras in initView. Depending on deliveryType, it shows either the pickup address and
 * time or the mailing receiver, which is split from a comma-separated string. A JSON array of
 * prompt strings, when present, fills a non-scrolling list. Afterwards it shows either a
 * red-packet dialog built from a JSON extra or, when that extra is empty or unparsable, a
 * notification dialog at most once per day. Every navigation button goes through the overridden
 * onBackPressed, which trims the activity stack; orderId is the only state initView keeps for the
 * later click handlers.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.OpenNotifyDialog;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.AddressBean;
import cn.zenrinia.beanlibrary.GoodsLimitBean;
import cn.zenrinia.beanlibrary.OpenNotifyDialogBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.utils.NumUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单提交成功
 */
public class RecycleCommitSuccessActivity extends BaseActivity<RecycleModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backHome)
    TextView backHome;
    @BindView(R.id.lookOrder)
    TextView lookOrder;
    @BindView(R.id.visitLayout)
    LinearLayout visitLayout;
    @BindView(R.id.receiverInfo)
    View receiverInfo;
    @BindView(R.id.recyclePrice)
    TextView recyclePrice;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.titleInfo)
    TextView titleInfo;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.receiverName)
    TextView receiverName;
    @BindView(R.id.receiverPhone)
    TextView receiverPhone;
    @BindView(R.id.receiverAddress)
    TextView receiverAddress;
    @BindView(R.id.btnLl)
    View btnLl;
    @BindView(R.id.llWarmPrompt)
    View llWarmPrompt;
    @BindView(R.id.rlvWarmPrompt)
    RecyclerView rlvWarmPrompt;

    /**
     * Read from the intent in initView, then used by the red-packet link and the lookOrder button;
     * when the extra is missing it stays null and lookOrder does nothing.
     */
    private String orderId;

    @Override
    protected int getLayout() {
        return R.layout.activity_recycle_commit_success;
    }

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("提交成功");
        GIoUtil.setPageName(this, "回收提交成功页");
        String price = getIntent().getStringExtra("price");
        String mode = getIntent().getStringExtra("deliveryType");
        orderId = getIntent().getStringExtra("orderId");
        GoodsLimitBean goodsData = (GoodsLimitBean) getIntent().getSerializableExtra("goodsData");
        String warmPrompts = getIntent().getStringExtra("warmPromptList");
        recyclePrice.setText(price + "元");
        // Only the exact string "collect" selects pickup; any other deliveryType, including a
        // missing one, takes the mailing branch.
        if ("collect".equals(mode)) {
            // 上门回收
            visitLayout.setVisibility(View.VISIBLE);
            // Reports the visibility change just made to the GrowingIO tracking agent; the same
            // pairing follows each setVisibility and click in this class.
            VdsAgent.onSetViewVisibility(visitLayout, View.VISIBLE);
            // Pickup mode needs the addressData extra, because getUsername is called on it without
            // a null check.
            AddressBean address = (AddressBean) getIntent().getSerializableExtra("addressData");
            String time = getIntent().getStringExtra("time");
            name.setText(address.getUsername());
            phone.setText(address.getPhone());
            String province = address.getProvince();
            String city = address.getCity();
            String area = address.getArea();
            String street = address.getAddress();
            // Joins the four parts with single spaces, so "P", "C", "A", "S" is shown as "P C A
            // S".
            this.address.setText(TextUtils.concat(province, " ", city, " ", area, " ", street));
            this.time.setText(time);
        } else {
            // 邮寄回收
            receiverInfo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(receiverInfo, View.VISIBLE);
            // Despite its name, this value is not parsed as JSON; it is split on commas below.
            String receiverJson = getIntent().getStringExtra("receiverJson");
            titleInfo.setText("邮寄地址信息");
            if (!TextUtils.isEmpty(receiverJson)) {
                // For "N,P,A" the three parts become name, phone and address; anything after the
                // third comma-separated part is dropped, and fewer than three parts leave the
                // receiver fields empty.
                String[] split = receiverJson.split(",");
                if (split.length >= 3) {
                    String name = split[0];
                    String phone = split[1];
                    String address = split[2];
                    receiverName.setText(name);
                    receiverPhone.setText(phone);
                    receiverAddress.setText(address);
                }
            }
        }

        // Both an empty extra and the literal text "null" are treated as having no prompts;
        // otherwise the value must be a JSON string array, so ["a","b"] gives two rows.
        if (!TextUtils.isEmpty(warmPrompts) && !"null".equals(warmPrompts)) {
            llWarmPrompt.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llWarmPrompt, View.VISIBLE);
            Gson gson = GsonFactory.getSingletonGson();
            String[] array = gson.fromJson(warmPrompts, String[].class);
            List<String> list = new ArrayList<>(Arrays.asList(array));
            // Vertical scrolling is turned off so the list does not scroll by itself and is shown
            // as a fixed block of rows.
            rlvWarmPrompt.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rlvWarmPrompt.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recycle_order_warm_prompt, list) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.content, item);
                }
            });
        }

        // The R05_01 tracking event is sent only when the goodsData extra was passed.
        if (goodsData != null) {
            GIoUtil.track("R05_01", MapUtil.getInstance()
                    .put("accessMachine", goodsData.getGoodsName())
                    .put("brandRecycle", goodsData.getBrandName())
                    .put("categoryRecycle", goodsData.getCategoryName()).getMap());
        }
        // The drawable's translationZ feeds its elevation overlay and shadow, while the view's own
        // translationZ raises the button bar; both use 30dp converted to pixels.
        MaterialShapeDrawable shapeDrawable = MaterialShapeDrawable.createWithElevationOverlay(this);
        ViewCompat.setBackground(btnLl, shapeDrawable);
        shapeDrawable.setTranslationZ(SizeUtils.dp2px(30));
        ViewCompat.setTranslationZ(btnLl, SizeUtils.dp2px(30));
        // The red packet takes precedence: the notification dialog is shown only when this extra
        // is empty, or through showRedPackage's fallback when the extra fails to parse.
        String recoveryOrderEnvelopeResp = getIntent().getStringExtra("recoveryOrderEnvelopeResp");
        if (!TextUtils.isEmpty(recoveryOrderEnvelopeResp)) {
            showRedPackage(recoveryOrderEnvelopeResp);
        } else {
            openNotifyDialog();
        }
    }

    /**
     * 开启通知弹窗
     */
    private void openNotifyDialog() {
        // Needs entry "8" in MainActivity's static map; if that map is null or lacks the entry, no
        // dialog is shown.
        if (MainActivity.sOpenNotifyMap != null && MainActivity.sOpenNotifyMap.get("8") != null) {
            OpenNotifyDialogBean bean = MainActivity.sOpenNotifyMap.get("8");
            // The saved yyyy-MM-dd string limits the dialog to once per calendar day. It is
            // written only when the dialog is actually shown, and the dialog is skipped while
            // NotificationUtil.checkNotification returns true.
            String lastDate = SPUtils.getInstance().getString("NotifyPopupLastDate");
            String formatDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
            if (!formatDate.equals(lastDate) && !NotificationUtil.checkNotification(this)) {
                OpenNotifyDialog openNotifyDialog = new OpenNotifyDialog(this, bean);
                openNotifyDialog.show();
                VdsAgent.showDialog((Dialog) openNotifyDialog);
                SPUtils.getInstance().put("NotifyPopupLastDate", formatDate);
            }
        }
    }

    /**
     * 显示红包弹窗
     */
    private void showRedPackage(String json) {
        JSONObject packageJson;
        try {
            // A parse failure leaves packageJson null, and the method falls back to the
            // notification dialog, so the user still sees one of the two dialogs.
            packageJson = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            packageJson = null;
        }
        if (packageJson == null) {
            openNotifyDialog();
            return;
        }
        // The opt getters never throw: a missing key gives 0 for the ints and NaN for price.
        int effectiveTime = packageJson.optInt("effectiveTime");
        double price = packageJson.optDouble("price");
        int maxMultiple = packageJson.optInt("maxMultiple");
        CustomizeDialog.getInstance(this)
                .show(R.layout.dialog_recycle_red_package, new CustomizeDialog.OnBind() {
                    @Override
                    public void onBindView(Dialog dialog) {
                        TextView money = dialog.findViewById(R.id.money);
                        TextView btnGet = dialog.findViewById(R.id.btnGet);
                        TextView validity = dialog.findViewById(R.id.validity);
                        TextView tvMaxMultiple = dialog.findViewById(R.id.tvMaxMultiple);
                        ImageView btnClose = dialog.findViewById(R.id.btnClose);
                        money.setText(NumUtil.doubleTrans(price));
                        tvMaxMultiple.setText(("— 寄出后最高膨胀" + maxMultiple + "倍 —"));
                        validity.setText(("红包" + effectiveTime + "小时内有效"));
                        btnGet.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // The stack is trimmed first, so the web page opens on top of
                                // whichever activity stopped the trim rather than above this
                                // screen.
                                RecycleCommitSuccessActivity.this.onBackPressed();
                                Intent intent = new Intent(RecycleCommitSuccessActivity.this, WebActivity.class);
                                intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/expandRedPacket/index?platform=OTHER&orderId=" + orderId);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                        // Closing only dismisses the dialog and leaves this screen open.
                        btnClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                dialog.dismiss();
                            }
                        });
                    }
                });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The back arrow and backHome both call the overridden onBackPressed, so they behave
        // identically.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
        ClickUtil.click(backHome, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
        ClickUtil.click(copy, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String name = receiverName.getText().toString();
                String phone = receiverPhone.getText().toString();
                String address = receiverAddress.getText().toString();
                // Joins the receiver fields with newlines; in pickup mode these views were never
                // filled, so the copied text is just the separators.
                copyContent(TextUtils.concat(name, "\n", phone, "\n", address));
            }
        });
        ClickUtil.click(lookOrder, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Without an orderId the button does nothing and the stack is left as it is.
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }
                // The stack is trimmed before the detail screen starts, so the detail screen opens
                // above the activity where the trim stopped.
                RecycleCommitSuccessActivity.this.onBackPressed();
                Intent intent = new Intent(RecycleCommitSuccessActivity.this, RecycleDetailActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
    }

    /**
     * No model request is started anywhere in this class, so there is nothing to handle here.
     */
    @Override
    public void onSuccess(int type, int index, Object data) {

    }

    /**
     * Replaces the default back behaviour without calling super. It walks ActivityUtils' list from
     * index 0 and finishes each activity until it meets one of the three stop classes. For a list
     * [this, X, RecycleActivity, MainActivity], this and X finish and the loop stops at
     * RecycleActivity. If no stop class is in the list, every listed activity is finished.
     */
    @Override
    public void onBackPressed() {
        List<Activity> list = ActivityUtils.getActivityList();
        for (int i = 0; i < list.size(); i++) {
            Activity activity = list.get(i);
            Class<? extends Activity> clz = activity.getClass();
            // The match uses exact class equality, so a subclass of a stop class is finished
            // rather than stopping the loop.
            if (clz.equals(ChangeModelAssessActivity.class) || clz.equals(RecycleActivity.class) || clz.equals(MainActivity.class)) {
                break;
            } else {
                activity.finish();
            }
        }
    }
}
