/*
 * Runs an invite-a-friend screen. On start it asks the presenter for three results, and onSuccess
 * fills two lists and four counters from whichever reply type arrives. Tapping the invite button
 * opens a bottom share popup with three buttons, and each one sets shareType and then requests the
 * share image. When that image reply (type 95) arrives, shareType decides the next step: the image
 * is sent through the WeChat SDK on a worker thread, or a preview popup opens whose save button
 * downloads it into the gallery after a storage-permission check. The fields shareType and
 * shareImage link those click handlers, onSuccess and the permission callback, so their values are
 * those set by the last tap and the last image reply.
 */
package cn.zenrinia.app.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.CustomDecoration;
import cn.zenrinia.app.desing.DividerGridItemDecoration;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.adapter.RlvInviteAwardAdapter;
import cn.zenrinia.app.ui.adapter.RlvInviteRuleAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.InviteAwardBean;
import cn.zenrinia.beanlibrary.InviteRuleBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.dialog.TextDialog;
import cn.zenrinia.utils.BitmapUtil;
import cn.zenrinia.utils.CheckInstallUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.DisplayUtil;
import cn.zenrinia.utils.GlideUtil;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.inviteRoleRlv)
    RecyclerView inviteRoleRlv;
    @BindView(R.id.countInviteNum)
    TextView countInviteNum;
    @BindView(R.id.countIntegral)
    TextView countIntegral;
    @BindView(R.id.buyNum)
    TextView buyNum;
    @BindView(R.id.inviteNum)
    TextView inviteNum;
    @BindView(R.id.integralRule)
    TextView integralRule;
    @BindView(R.id.inviteAwardRlv)
    RecyclerView inviteAwardRlv;
    @BindView(R.id.inviteUserBtn)
    TextView inviteUserBtn;
    @BindView(R.id.toUse)
    TextView toUse;

    /**
     * Created empty in initView; onSuccess clears and refills its mList whenever a successful rule
     * reply (type 92) arrives.
     */
    private RlvInviteRuleAdapter rlvInviteRuleAdapter;
    /**
     * Same pattern as the rule adapter, refilled from the award reply (type 94).
     */
    private RlvInviteAwardAdapter rlvInviteAwardAdapter;
    /**
     * Built on the first showSharePop call and reused after that; sharePopView keeps its inflated
     * layout so the buttons can be found again on each show.
     */
    private PopupWindow sharePop;
    private View sharePopView;
    /**
     * Created and registered in initView and used by shareFriend, so shareFriend depends on
     * initView having run first.
     */
    private IWXAPI api;

    /**
     * Page number sent with the award request; nothing in this class changes it, so it stays 1.
     */
    private int mPage = 1;
    /**
     * -1 means save to gallery, while 0 and 1 are copied straight into the share request's scene.
     * onSuccess reads it when the type 95 reply comes back, so the button tapped last decides the
     * action.
     */
    private int shareType = -1;
    /**
     * Preview-and-save popup, built lazily on the first showSaveImagePop call just like sharePop.
     */
    private PopupWindow savePop;
    private View saveView;
    /**
     * Image path from the most recent type 95 reply, appended to UrlConfig.imageUrl before
     * download. It is kept as a field so onRequestPermissionsResult can still save it after the
     * user grants permission.
     */
    private String shareImage;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("邀请好友");
        GIoUtil.track("F01_01");
        inviteRoleRlv.setLayoutManager(new LinearLayoutManager(this));
        inviteRoleRlv.addItemDecoration(new DividerGridItemDecoration(this));
        rlvInviteRuleAdapter = new RlvInviteRuleAdapter(new ArrayList<>());
        inviteRoleRlv.setAdapter(rlvInviteRuleAdapter);
        // This layout manager refuses vertical scrolling, so the award list does not handle
        // vertical scroll gestures itself.
        inviteAwardRlv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        inviteAwardRlv.addItemDecoration(new CustomDecoration(this, 1, R.drawable.shape_invite_award_decoration, 0));
        rlvInviteAwardAdapter = new RlvInviteAwardAdapter(new ArrayList<>());
        inviteAwardRlv.setAdapter(rlvInviteAwardAdapter);
        // The handle is created and the app registered with the same id string before any share
        // can use it.
        api = WXAPIFactory.createWXAPI(InviteActivity.this, "WX_APP_ID_PLACEHOLDER");
        api.registerApp("WX_APP_ID_PLACEHOLDER");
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
        // Requests type 90; onSuccess shows that reply as the content of a text dialog.
        ClickUtil.click(integralRule, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                mPresenter.getData(90, 0);
            }
        });
        ClickUtil.click(inviteUserBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                GIoUtil.track("F01_02");
                showSharePop();
            }
        });
        ClickUtil.click(toUse, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // This handler only records the tracking event and does nothing else.
                GIoUtil.track("F01_07");

            }
        });
    }

    /**
     * Shows the share sheet and re-attaches the listeners of its four buttons on every call. The
     * three share buttons differ only in the shareType they set before requesting the image.
     */
    private void showSharePop() {
        GIoUtil.track("F01_03");
        if (sharePop == null) {
            sharePopView = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
            sharePop = new PopupWindow(sharePopView, ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dip2px(this, 300), true);
            // An outside-touchable popup with a background drawable set is dismissed by taps
            // outside it, and that dismissal triggers the listener that calls setShadow(1f).
            sharePop.setOutsideTouchable(true);
            sharePop.setBackgroundDrawable(new BitmapDrawable());
            sharePop.setAnimationStyle(R.style.PopBottomAnim);
        }
        // The buttons are looked up again on every call because the popup view is reused while the
        // listeners are set anew below.
        ImageView closeBtn = sharePopView.findViewById(R.id.close);
        TextView shareFriendBtn = sharePopView.findViewById(R.id.shareFriend);
        TextView shareFriendCircleBtn = sharePopView.findViewById(R.id.shareFriendCircle);
        TextView saveImageBtn = sharePopView.findViewById(R.id.saveImage);
        // Showing and calling setShadow(0.4f) only when the popup is hidden keeps a second tap
        // from showing it again while it is already open.
        if (!sharePop.isShowing()) {
            setShadow(0.4f);
            sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        ClickUtil.click(shareFriendBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Stops before any image request if WeChat is not installed, so shareType keeps
                // its earlier value.
                if (!CheckInstallUtil.isWeixinAvilible(InviteActivity.this)) {
                    showToast("请安装微信");
                    return;
                }
                GIoUtil.track("F01_04");
                shareType = 0;
                mPresenter.getData(95, 0);

            }
        });
        ClickUtil.click(shareFriendCircleBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (!CheckInstallUtil.isWeixinAvilible(InviteActivity.this)) {
                    showToast("请安装微信");
                    return;
                }
                GIoUtil.track("F01_05");
                shareType = 1;
                mPresenter.getData(95, 0);
            }
        });
        ClickUtil.click(saveImageBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                GIoUtil.track("F01_06");
                // -1 makes onSuccess open the preview popup instead of sharing.
                shareType = -1;
                mPresenter.getData(95, 0);
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePop.dismiss();
            }
        });
        // The dismiss listener passes 1 back to setShadow, undoing the 0.4 set when the popup
        // opened.
        sharePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setShadow(1f);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Three requests are sent at once. Each reply case in onSuccess touches only its own
        // views, so the results do not depend on each other's order.
        mPresenter.getData(92, 0);
        mPresenter.getData(93, 0);
        mPresenter.getData(94, 0, mPage);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invite;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(int type, int flag, Object obj) {
        // Dispatches on the same type codes that initData and the click handlers pass to getData.
        // Types 92, 93 and 94 leave the screen unchanged unless the reply's code is 200.
        switch (type) {
            case 92:
                InviteRuleBean inviteRuleBean = (InviteRuleBean) obj;
                if (inviteRuleBean.getCode() == 200) {
                    rlvInviteRuleAdapter.mList.clear();
                    rlvInviteRuleAdapter.mList.addAll(inviteRuleBean.getData());
                    rlvInviteRuleAdapter.notifyDataSetChanged();
                }
                break;
            case 93:
                try {
                    // The counters reply is parsed from obj.toString(). optString gives an empty
                    // string for a missing key, so for example inviteNum absent shows just the
                    // unit suffix. inviteNum fills two views.
                    JSONObject jsonObject = new JSONObject(obj.toString());
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        String inviteNumString = data.optString("inviteNum");
                        String buyNumString = data.optString("buyNum");
                        String integralString = data.optString("integral");
                        countInviteNum.setText(inviteNumString + "人");
                        countIntegral.setText(integralString);
                        buyNum.setText(buyNumString + "次");
                        inviteNum.setText(inviteNumString);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 94:
                InviteAwardBean inviteAwardBean = (InviteAwardBean) obj;
                if (inviteAwardBean.getCode() == 200) {
                    InviteAwardBean.DataBean data = inviteAwardBean.getData();
                    rlvInviteAwardAdapter.mList.clear();
                    rlvInviteAwardAdapter.mList.addAll(data.getList());
                    rlvInviteAwardAdapter.notifyDataSetChanged();
                    // An empty award list hides the RecyclerView, and no branch in this class
                    // makes it visible again.
                    if (data.getList().size() == 0) {
                        inviteAwardRlv.setVisibility(View.GONE);
                    }
                }
                break;
            case 95:
                shareImage = (String) obj;
                // Sharing downloads the image over the network, so it runs on a new thread.
                // shareFriend reads shareType at that later moment.
                if (shareType != -1) {
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            shareFriend(shareImage);
                        }
                    }.start();
                } else {
                    // Save path: the share sheet is closed before the centered preview popup
                    // opens.
                    sharePop.dismiss();
                    showSaveImagePop(shareImage);
                }
                break;
            case 90:
                Dialog dialog = new TextDialog.Builder(this).
                        setTitle("分贝规则").
                        setContent((String) obj).
                        build();
                dialog.show();
                break;
        }

    }

    /**
     * Shows the share image in a centered popup loaded by GlideUtil. Its save button writes the
     * image to the gallery, asking for storage permission first when needed.
     */
    private void showSaveImagePop(String shareImage) {
        if (savePop == null) {
            saveView = LayoutInflater.from(this).inflate(R.layout.pop_save_share_image, null);
            savePop = new PopupWindow(saveView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            savePop.setOutsideTouchable(true);
            savePop.setBackgroundDrawable(new BitmapDrawable());
        }
        ImageView image = saveView.findViewById(R.id.image);
        LinearLayout saveBtn = saveView.findViewById(R.id.saveBtn);
        GlideUtil.loadImage(this, shareImage, image);
        if (!savePop.isShowing()) {
            setShadow(0.4f);
            savePop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        ClickUtil.click(saveBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Runtime permission exists only from API 23 on. There, a missing grant triggers a
                // request with code 1, which onRequestPermissionsResult finishes. Older versions
                // save at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(InviteActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(InviteActivity.this, new String[]{Manifest.permission.
                                WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        saveImage(shareImage);
                    }
                } else {
                    saveImage(shareImage);
                }
            }
        });

        savePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setShadow(1f);
            }
        });
    }

    /**
     * Runs the download and gallery write off the main thread. If anything throws, the stack trace
     * is printed, no toast appears and the popup stays open.
     */
    public void saveImage(final String shareImage) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    byte[] bytes = BitmapUtil.getFile(UrlConfig.imageUrl + shareImage);
                    String result = BitmapUtil.saveImageToGallery(InviteActivity.this, bytes, "分毫报价");
                    // The toast and the dismiss touch views, so they are posted back to the UI
                    // thread along with the result string from saveImageToGallery.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(result);
                            savePop.dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Blocking: it opens a URL stream, so callers run it on a worker thread, as onSuccess does.
     * Exceptions are printed and nothing is sent.
     */
    public void shareFriend(String image) {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(new URL(UrlConfig.imageUrl + image).openStream());
            WXImageObject imgobj = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgobj;
            // The 150x150 thumbnail is scaled from the full bitmap before that bitmap is recycled
            // on the next line.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            bitmap.recycle();
            // Passing true recycles the thumbnail once its PNG bytes have been produced.
            byte[] bmpToByteArray = bmpToByteArray(thumb, true);
            msg.thumbData = bmpToByteArray;
            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Gives a label such as "img" followed by the current time in milliseconds.
            req.transaction = buildTransaction("img");
            req.message = msg;
            // Only shareType 0 or 1 reaches this point, because -1 takes the save branch in
            // onSuccess.
            req.scene = shareType;
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String buildTransaction(String img) {
        // A null prefix yields just the millisecond count as text.
        return img == null ? String.valueOf(System.currentTimeMillis()) : img + System.currentTimeMillis();
    }


    /**
     * Encodes as PNG, which ignores the quality argument of 100. With needRecycle true the input
     * bitmap is recycled, so the caller must not use it afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        final byte[] byteArray = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so the bytes are already complete.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArray;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one the save button uses. A grant saves the image from the last
        // type 95 reply, while a denial or an empty result shows a failure toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage(shareImage);
            } else {
                showToast("权限申请失败");
            }
        }
    }
}
