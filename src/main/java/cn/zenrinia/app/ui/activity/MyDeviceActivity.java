/*
 * Lists the user's devices as tags in a FlowLayout, loading them through the presenter's 199
 * request on first load and again on every restart. A deviceNum extra of 0 opens
 * EditDeviceActivity at once for request 100, as the manage button also does. A returned result of
 * 200 with JSON data may then show a reward dialog.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.ObtainFbDialog;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.beanlibrary.MyDeviceListBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.app.view.FlowLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDeviceActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tvManager)
    TextView tvManager;
    @BindView(R.id.flow)
    FlowLayout flow;
    private List<MyDeviceListBean> deviceList;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_device;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("我的设备");
        // A missing extra also reads as 0, so launching without deviceNum goes straight to the
        // editor.
        int deviceNum = getIntent().getIntExtra("deviceNum", 0);
        if (deviceNum == 0) {
            Intent intent = new Intent(this, EditDeviceActivity.class);
            intent.putExtra("isBackFinish", true);
            // isBackFinish is passed only on this automatic launch, not from the manage button.
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getData(199, 0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading on restart makes changes made in EditDeviceActivity show up when the user
        // comes back.
        mPresenter.getData(199, 0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBack.setOnClickListener(v -> {
            finish();
        });

        ClickUtil.click(tvManager, v -> {
            Intent intent = new Intent(this, EditDeviceActivity.class);
            startActivityForResult(intent, 100);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200 && data != null) {
            try {
                JSONObject json = new JSONObject(data.getStringExtra("data"));
                int finishNum = json.optInt("finishNum");
                int integral = json.optInt("integral");
                boolean finisTask = json.optBoolean("finisTask");
                // The dialog appears only when finishNum is exactly 7 and finisTask is true;
                // integral is handed to the dialog.
                if (finishNum == 7 && finisTask) {
                    ObtainFbDialog dialog = ObtainFbDialog.getInstance(this, integral);
                    dialog.show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccess(int from, int to, Object response) {
        switch (from) {
            case 199:
                // Unchecked cast; the presenter is expected to deliver a list of MyDeviceListBean
                // for 199.
                deviceList = (List<MyDeviceListBean>) response;

                setFlowData(deviceList);
                break;
            default:
                break;
        }
    }

    public void setFlowData(List<MyDeviceListBean> list) {
        // Clearing first stops each reload from appending a second set of tags.
        flow.removeAllViews();
        for (MyDeviceListBean bean : list) {

            View flowView = LayoutInflater.from(this).inflate(R.layout.item_my_device_flow, null);

            TextView tvContent = flowView.findViewById(R.id.tvContent);
            ImageView imgDel = flowView.findViewById(R.id.imgDel);

            // If the icon were shown, a click would remove only the tag view, leaving deviceList
            // unchanged.
            imgDel.setOnClickListener(v -> {
                flow.removeView(flowView);
            });
            imgDel.setVisibility(View.GONE);

            tvContent.setText(bean.getModelName());

            flow.addView(flowView);
        }
    }
}
