/*
 * Collects a courier company and tracking number for an order, a change or a refund and sends them
 * to the server through the inherited presenter. initView reads the intent extras and prefills the
 * number; initData asks for the company list (request 158) and, outside refunds, for receiver info
 * (request 83). Replies come back through onSuccess, which fills the receiver fields, picks the
 * sender's saved company from the list, or closes the screen after an accepted submission. The
 * company text and cpCode are set together, by that match or by the bottom picker, and commit
 * sends cpCode with the number under a request code chosen by isRefund and isChange.
 */
package cn.zenrinia.app.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.beanlibrary.SenderInfoBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.utils.ClickUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fprice.scanqr.android.CaptureActivity;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommitExpressNoActivity extends BaseActivity<RecycleModel> {

    /**
     * Request code shared by goScan and onActivityResult; it differs from the code 1 used for the
     * camera permission request.
     */
    private static final int REQUEST_CODE_SCAN = 0;

    /**
     * Extras read from the scanner's result intent; they must match the keys CaptureActivity
     * writes.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.expressCompany)
    TextView expressCompany;
    @BindView(R.id.expressNum)
    EditText expressNum;
    @BindView(R.id.scan)
    ImageView scan;
    @BindView(R.id.titleInfo)
    TextView titleInfo;
    @BindView(R.id.receiverName)
    TextView receiverName;
    @BindView(R.id.receiverPhone)
    TextView receiverPhone;
    @BindView(R.id.receiverAddress)
    TextView receiverAddress;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.commit)
    TextView commit;
    private String orderId;
    /**
     * When true, non-refund submissions use request 182 instead of 159.
     */
    private boolean isChange;
    /**
     * Null until reply 158 arrives, so taps on the company field do nothing before then.
     */
    private List<JsonObject> expressCompanyList;
    /**
     * Company code sent as the expressCompany parameter; both places that set the company text
     * also set this.
     */
    private String cpCode;
    /**
     * Optional; supplies the saved number for prefill and the company code matched against reply
     * 158.
     */
    private SenderInfoBean senderInfo;
    /**
     * Chooses the refund path: receiver info from the intent, no request 83, a confirm dialog, and
     * request 183.
     */
    private boolean isRefund;
    private String orderRefundChangeId;

    @Override
    protected int getLayout() {
        return R.layout.activity_commit_express_no;
    }

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("提交快递单号");
        // Absent extras give null for strings and false for the flags.
        orderId = getIntent().getStringExtra("orderId");
        isChange = getIntent().getBooleanExtra("isChange", false);
        isRefund = getIntent().getBooleanExtra("isRefund", false);
        senderInfo = (SenderInfoBean) getIntent().getSerializableExtra("senderInfo");
        orderRefundChangeId = getIntent().getStringExtra("orderRefundChangeId");
        // Refunds show the receiver passed by the caller instead of requesting it.
        if (isRefund) {
            receiverAddress.setText(getIntent().getStringExtra("address"));
            receiverName.setText(getIntent().getStringExtra("name"));
            receiverPhone.setText(getIntent().getStringExtra("phone"));
        }
        // A saved number is only prefilled when non-empty, so an empty one leaves the hint
        // visible.
        if (senderInfo != null && !TextUtils.isEmpty(senderInfo.getExpressNo())) {
            expressNum.setText(senderInfo.getExpressNo());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Receiver address is only fetched from the company info when not a refund
        if (!isRefund) {
            mPresenter.getData(83, 0, "COMPANY_INFO");
        }
        mPresenter.getData(158, 0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ClickUtil.click(expressCompany, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (CollectionUtils.isNotEmpty(expressCompanyList)) {
                    selectExpressCompany(expressCompanyList);
                }
            }
        });
        ClickUtil.click(scan, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Without camera permission this tap only asks for it; the scanner opens on a
                // later tap once it is granted.
                if (ContextCompat.checkSelfPermission(CommitExpressNoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CommitExpressNoActivity.this,
                            new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    goScan();
                }
            }
        });
        ClickUtil.click(commit, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Checks run in order, company first, and test the shown company text rather than
                // cpCode.
                if (TextUtils.isEmpty(expressCompany.getText().toString())) {
                    showToast("请选择快递公司");
                } else if (TextUtils.isEmpty(getEditContent(expressNum))) {
                    showToast("请输入快递单号");
                } else {
                    // Refunds need a confirmation step because the dialog says the details cannot
                    // be changed after sending.
                    if (isRefund) {
                        showConfirmDialog();
                    } else {
                        commit();
                    }
                }
            }
        });
        ClickUtil.click(copy, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                String name = receiverName.getText().toString();
                String phone = receiverPhone.getText().toString();
                String address = receiverAddress.getText().toString();
                // Copies three lines, e.g. "Li", "138", "Road 1" become "Li\n138\nRoad 1".
                copyContent(TextUtils.concat(name, "\n", phone, "\n", address));
            }
        });
    }

    /**
     * Reuses a dialog layout whose name and card views show the company and number; its confirm
     * button sends, then dismisses, and its back button only dismisses.
     */
    private void showConfirmDialog() {
        CustomizeDialog.getInstance(this).show(R.layout.dialog_name_certification, new CustomizeDialog.OnBind() {
            @Override
            public void onBindView(Dialog dialog) {
                TextView title = dialog.findViewById(R.id.title);
                TextView name = dialog.findViewById(R.id.name);
                TextView card = dialog.findViewById(R.id.card);
                TextView back = dialog.findViewById(R.id.back);
                TextView commit = dialog.findViewById(R.id.commit);
                title.setText("快递信息提交后不可修改");
                name.setText(TextUtils.concat("快递公司：", expressCompany.getText().toString()));
                card.setText(TextUtils.concat("快递单号：", getEditContent(expressNum)));
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ClickUtil.click(commit, new ClickUtil.OnClick() {
                    @Override
                    public void onClick(View v) {
                        commit();
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Builds the request body from the current fields: a refund sends expressCompany, expressNo
     * and orderRefundChangeId as request 183; otherwise orderId replaces the refund id and the
     * request is 182 when isChange, else 159.
     */
    public void commit() {
        Map<String, Object> params = new HashMap<>();
        params.put("expressCompany", cpCode);
        params.put("expressNo", getEditContent(expressNum));
        if (isRefund) {
            params.put("orderRefundChangeId", orderRefundChangeId);
            mPresenter.getData(183, 0, params);
        } else {
            params.put("orderId", orderId);
            if (isChange) {
                mPresenter.getData(182, 0, params);
            } else {
                mPresenter.getData(159, 0, params);
            }
        }
    }

    /**
     * The result arrives in onActivityResult under REQUEST_CODE_SCAN.
     */
    private void goScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan leaves the entered number unchanged.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String content = data.getStringExtra(DECODED_CONTENT_KEY);
            Bitmap bitmap = data.getParcelableExtra(DECODED_BITMAP_KEY);
            // An empty decode also keeps the current number.
            if (!TextUtils.isEmpty(content)) {
                expressNum.setText(content);
            }
        }
    }

    @Override
    public void onSuccess(int what, int arg1, Object obj) {
        // The raw replies of 159, 182 and 183 reach here whatever their code: only code 200 goes on
        // to their case below, any other code shows the server's message and keeps what was entered.
        if (what == 159 || what == 182 || what == 183) {
            try {
                // A reply that is not valid JSON ends here with no message and no navigation.
                JSONObject result = new JSONObject(obj.toString());
                if (result.optInt("code") != 200) {
                    showToast(result.optString("message"));
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
        switch (what) {
            case 83:
                // Comma separated: name, phone, address
                String address = (String) obj;
                if (TextUtils.isEmpty(address)) {
                    return;
                }
                // With "Li,138,Road 1" the parts are name "Li", phone "138", address "Road 1"; for
                // "A,1,Road,Bldg" only "Road" is shown as the address.
                String[] split = address.split(",");
                // Fewer than three parts leaves the receiver fields as they were.
                if (split.length < 3) {
                    return;
                }
                String name = split[0];
                String phone = split[1];
                String addr = split[2];
                titleInfo.setText("收件信息");
                receiverAddress.setText(addr);
                receiverName.setText(name);
                receiverPhone.setText(phone);
                break;
            case 158:
                // Kept for the company picker as well as the match below.
                expressCompanyList = (List<JsonObject>) obj;
                if (senderInfo != null) {
                    // The first entry whose cpCode equals the sender's code sets the text and
                    // cpCode and stops the loop; an entry that fails to parse is skipped, and no
                    // match leaves the company empty.
                    for (JsonObject expressCompany : expressCompanyList) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(expressCompany.toString());
                            String cpCode = object.optString("cpCode");
                            if (cpCode.equals(senderInfo.getExpressCompany())) {
                                // Qualified because the loop variable hides the field of the same
                                // name.
                                CommitExpressNoActivity.this.expressCompany.setText(object.optString("allName"));
                                // Qualified because the local cpCode hides the field.
                                this.cpCode = cpCode;
                                break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 159:
            case 182:
                // Normal or change submissions the server accepted (code 200) also close any open
                // WebActivity.
                finish();
                ActivityUtils.finishActivity(WebActivity.class, true);
                break;
            case 183:
                // The caller receives RESULT_CANCELED after a refund submission the server accepted
                // (code 200).
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    /**
     * Shows a bottom sheet with one row per company; tapping a row sets the company text and
     * cpCode from that entry and closes the sheet.
     */
    public void selectExpressCompany(final List<JsonObject> list) {
        CustomizeDialog.getInstance(this)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.PopBottomAnim)
                .show(R.layout.dialog_select_express_company, new CustomizeDialog.OnBind() {
                    @Override
                    public void onBindView(Dialog dialog) {
                        RecyclerView rlv = dialog.findViewById(R.id.rlv);
                        rlv.setLayoutManager(new LinearLayoutManager(CommitExpressNoActivity.this));
                        rlv.setAdapter(new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.item_select_express_company, list) {
                            @Override
                            protected void convert(BaseViewHolder helper, JsonObject expressCompanyBean) {
                                try {
                                    // Converts the Gson object to org.json through its text; a
                                    // parse failure leaves the row with no text and no click
                                    // handler.
                                    JSONObject object = new JSONObject(expressCompanyBean.toString());
                                    final String allName = object.optString("allName");
                                    helper.setText(R.id.content, allName);
                                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            expressCompany.setText(allName);
                                            // Reads the code from the row's own parsed object, so
                                            // the code always matches the name just shown.
                                            cpCode = object.optString("cpCode");
                                            dialog.dismiss();
                                        }
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
    }

}
