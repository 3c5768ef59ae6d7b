/*
 * Lets the user submit a courier company and tracking number for the order named by the launching
 * intent. On start it requests the receiver's details under code 64 and fills the recipient, phone
 * and address texts from the reply; the copy button joins those three texts and hands them to
 * copyContent. The company is picked from a bottom popup list. The number is typed, or filled from
 * a scanner activity's result, which needs the camera permission. Submitting checks that both are
 * non-empty and sends them with the order id under code 85, and onSuccess closes the screen only
 * when the reply's code is 200.
 */
package cn.zenrinia.app.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.beanlibrary.SellOrderAddressBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.DisplayUtil;

import com.fprice.scanqr.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommitOrderNumActivity extends BaseActivity<MyModel> {


    /**
     * The scanner's result intent must carry its decoded text under this extra name, which
     * onActivityResult reads back; the bitmap key is read the same way.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";//扫码回调
    private static final String DECODED_BITMAP_KEY = "codedBitmap";
    /**
     * Passed to startActivityForResult in goScan; onActivityResult ignores results carrying any
     * other code. This is separate from the code 1 used for the camera permission request.
     */
    private static final int REQUEST_CODE_SCAN = 0;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recipient)
    TextView recipient;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.expressCompany)
    TextView expressCompany;
    @BindView(R.id.expressNum)
    EditText expressNum;
    @BindView(R.id.copyReceiverInfo)
    TextView copyReceiverInfo;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.scan)
    ImageView scan;

    /**
     * Read once in initView from the "orderId" extra and sent as "id" with the submit. If the
     * launcher omitted the extra, it stays null and the map carries a null id.
     */
    private String orderId;


    @Override
    protected int getLayout() {
        return R.layout.activity_commit_order_num;
    }

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("提交快递单号");
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initData() {
        super.initData();
        //获取收货人地址
        mPresenter.getData(64,0);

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
        //提交
        ClickUtil.click(commit, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // The checks run in field order, and each failure shows a toast and returns before
                // any request is built, so an empty company is reported even when the number is
                // also empty.
                String expressCompanyContent = expressCompany.getText().toString();
                if (TextUtils.isEmpty(expressCompanyContent)){
                    showToast("请选择快递公司");
                    return;
                }
                String expressNumContent = getEditContent(expressNum);
                if (TextUtils.isEmpty(expressNumContent)){
                    showToast("请输入快递单号");
                    return;
                }
                Map<String,String> map = new HashMap<>();
                map.put("expressCompany",expressCompanyContent);
                map.put("expressNum",expressNumContent);
                map.put("id",orderId);
                // Code 85 must match the case in onSuccess that shows the success toast and closes
                // the screen on code 200, or shows the server's message.
                mPresenter.getData(85,0,map);
            }
        });
        //复制内容
        ClickUtil.click(copyReceiverInfo, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Each part is trimmed and the parts are joined with commas. For example,
                // recipient "A", phone "123" and address "B" give "A,123,B", and an empty phone
                // gives "A,,B".
                String name = recipient.getText().toString().trim();
                String phoneNum = phone.getText().toString().trim();
                String addressContent = address.getText().toString().trim();
                copyContent(name + "," + phoneNum + "," + addressContent);
            }
        });
        //扫码
        ClickUtil.click(scan, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Without the camera permission this tap only asks for it, under request code 1,
                // and does not open the scanner. With the permission, goScan starts the capture
                // screen straight away.
                if (ContextCompat.checkSelfPermission(CommitOrderNumActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CommitOrderNumActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    goScan();
                }
            }
        });
        //快递公司
        ClickUtil.click(expressCompany, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                showSelect();
            }
        });
    }

    /**
     * Created on the first showSelect call and reused after that, so its size, animation and
     * outside-touch settings are applied once; popView is the inflated content whose title and
     * list are refilled on each call.
     */
    private PopupWindow popupWindow;
    private View popView;

    private void showSelect() {
        if (popupWindow == null) {
            popView = LayoutInflater.from(this).inflate(R.layout.pop_select_express, null);
            // Full width, with a fixed height of 309 dp converted to pixels for the current
            // screen; the final true makes the popup focusable.
            popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 309), true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setAnimationStyle(R.style.PopBottomAnim);
        }
        TextView titleTv = popView.findViewById(R.id.title);
        RecyclerView selectRlv = popView.findViewById(R.id.selectRlv);
        titleTv.setText("选择物流公司");
        titleTv.getPaint().setFakeBoldText(true);
        // The five courier names are fixed and get a fresh adapter on every call. The tapped name
        // is copied verbatim into expressCompany, so that exact text is what the submit sends.
        final List<String> selectData = new ArrayList<>();
        selectData.add("顺丰快递");
        selectData.add("申通快递");
        selectData.add("圆通快递");
        selectData.add("中通快递");
        selectData.add("韵达快递");
        selectRlv.setLayoutManager(new LinearLayoutManager(this));
        selectRlv.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_express, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.content.setText(selectData.get(position));
                viewHolder.content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        expressCompany.setText( selectData.get(position));
                        popupWindow.dismiss();
                    }
                });

            }

            @Override
            public int getItemCount() {
                return selectData.size();
            }

            class ViewHolder extends RecyclerView.ViewHolder {
                TextView content;

                public ViewHolder(View itemView) {
                    super(itemView);
                    content = itemView.findViewById(R.id.content);
                }
            }
        });

        // Shows only when not already visible, so a repeated tap neither stacks a second
        // showAtLocation nor applies the 0.4 shadow twice. The setShadow(1.0f) in the dismiss
        // listener pairs with this call, however the popup is closed.
        if (!popupWindow.isShowing()) {
            setShadow(0.4f);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setShadow(1.0f);
            }
        });

    }
    private void goScan() {
        Intent intent = new Intent(CommitOrderNumActivity.this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE_SCAN){
            if (resultCode == RESULT_OK) {
                if (null != data) {
                    String content = data.getStringExtra(DECODED_CONTENT_KEY);
                    Bitmap bitmap = data.getParcelableExtra(DECODED_BITMAP_KEY);
                    if (!TextUtils.isEmpty(content)){
                        expressNum.setText(content);
                    }
                }
            }
        }

    }

    @Override
    public void onSuccess(int what, int arg1, Object o) {
        switch (what) {
            case 64:
                // The reply is cast without a check, so the code 64 result must be a
                // SellOrderAddressBean; a code other than 200 leaves the three texts unchanged.
                SellOrderAddressBean bean = ((SellOrderAddressBean) o);
                if (bean.getCode() == 200) {
                    SellOrderAddressBean.DataBean data = bean.getData();
                    recipient.setText(data.getName());
                    phone.setText(data.getTel());
                    address.setText(data.getDetailAdd());
                }
                break;
            // The raw reply reaches here whatever its code: only code 200 closes the screen, any
            // other code shows the server's message and keeps what was entered.
            case 85:
                try {
                    // Text that is not valid JSON lands in the catch below, which only prints the
                    // stack trace, so the user sees no toast and stays on the screen.
                    JSONObject result = new JSONObject(o.toString());
                    if (result.optInt("code") == 200) {
                        showToast("提交成功");
                        finish();
                    } else {
                        // optString gives an empty string when the reply has no message field, so
                        // the toast text is then empty.
                        showToast(result.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
