/*
 * Full-screen image viewer. A caller launches it through one of the start methods, which pack a
 * list of image paths, the starting index and a save flag into the Intent. initView reads these
 * back, builds the pager adapter and shows a "current/total" counter below the status bar. A tap
 * on an image closes the screen with a fade. A long press opens a bottom dialog with share, save
 * and cancel, but only when saving was enabled. Share and save run on background executors against
 * UrlConfig.imageUrl plus the current item's path.
 */
package cn.zenrinia.app.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.adapter.VpShowImageAdapter;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.BitmapUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.WeChatUtil;
import cn.zenrinia.app.view.BigImageViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class ShowImageActivity extends BaseActivity {


    @BindView(R.id.viewPager)
    BigImageViewPager viewPager;
    @BindView(R.id.page)
    TextView page;

    /**
     * Image paths relative to UrlConfig.imageUrl. The counter, share and save all index this list
     * with the pager's current item, so its order must match the adapter's pages.
     */
    private ArrayList<String> imageData;
    /**
     * Gates showSaveDialog. When false, a long press does nothing.
     */
    private boolean enableSave;
    /**
     * Built lazily on the first long press and reused for every later one.
     */
    private Dialog saveImageDialog;
    private VpShowImageAdapter vpShowImageAdapter;

    /**
     * This overload always turns saving off, so long presses are ignored in the viewer it opens.
     */
    public static void start(Activity activity, List<String> imageData, int item){
        Intent intent = new Intent(activity, ShowImageActivity.class);
        // The cast throws ClassCastException unless the caller's list really is an ArrayList,
        // which the Intent needs for getStringArrayListExtra to read it back.
        intent.putExtra("imageData", (ArrayList)imageData);
        intent.putExtra("position", item);
        intent.putExtra("isEnableSaveImage",false);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    /**
     * enableSave decides whether a long press on an image offers the share/save dialog.
     */
    public static void start(Activity activity, View imageView, List<String> imageData, int item, boolean enableSave) {
        Intent intent = new Intent(activity, ShowImageActivity.class);
        intent.putExtra("imageData", (ArrayList)imageData);
        intent.putExtra("position", item);
        intent.putExtra("isEnableSaveImage", enableSave);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    /**
     * Hides the navigation bar and makes the window fullscreen while supplying the layout, so the
     * viewer covers the whole screen.
     */
    @Override
    protected int getLayout() {
        BarUtils.setNavBarVisibility(this, false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_show_image;
    }

    @Override
    protected void initView() {
        super.initView();
        imageData = getIntent().getStringArrayListExtra("imageData");
        enableSave = getIntent().getBooleanExtra("isEnableSaveImage", false);
        String neighborImageUrl = getIntent().getStringExtra("imageUrl");
        int position = getIntent().getIntExtra("position", 0);
        // Because the window is fullscreen, the counter's top margin is set to the status bar
        // height plus dp_20 so it is not drawn under the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) page.getLayoutParams();
        layoutParams.setMargins(0,BarUtils.getStatusBarHeight() + getResources().getDimensionPixelSize(R.dimen.dp_20),0,0);
        page.setLayoutParams(layoutParams);
        // If no list was passed, the viewer falls back to a one-item list built from the
        // "imageUrl" extra.
        if(imageData == null){
            imageData = new ArrayList<>();
            imageData.add(neighborImageUrl);
        }

        // The counter is 1-based. For example, position 2 with 5 images shows "3/5".
        page.setText(position + 1 + "/" + imageData.size());
        vpShowImageAdapter = new VpShowImageAdapter(imageData, this);
        viewPager.setAdapter(vpShowImageAdapter);
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The adapter reports taps and long presses here. A tap leaves like Back, and a long press
        // asks for the save dialog.
        vpShowImageAdapter.onClick = new VpShowImageAdapter.OnClick() {
            @Override
            public void click() {
                onBackPressed();
            }

            @Override
            public void longListener() {
                showSaveDialog();
            }
        };

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with swipes, using the same 1-based formula as
                // initView.
                page.setText(position+1 + "/" + imageData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0,android.R.anim.fade_out);
    }

    public void showSaveDialog() {
        if(!enableSave) {
            return;
        }
        // Window width is set to the app screen width and gravity to bottom, so the dialog appears
        // as a full-width bottom sheet with its own slide animation.
        if (saveImageDialog == null) {
            saveImageDialog = new Dialog(this, R.style.MyDialog);
            saveImageDialog.setContentView(R.layout.dialog_show_image_save);
            android.view.WindowManager.LayoutParams layoutParams = saveImageDialog.getWindow().getAttributes();
            layoutParams.width = ScreenUtils.getAppScreenWidth();
            layoutParams.gravity = Gravity.BOTTOM;
            saveImageDialog.getWindow().setAttributes(layoutParams);
            saveImageDialog.getWindow().setWindowAnimations(R.style.PopBottomAnim);
        }
        // The views are looked up on every show, so their click handlers are set again each time
        // the dialog opens.
        TextView sendFriendView = saveImageDialog.findViewById(R.id.sendFriend);
        TextView saveImageView = saveImageDialog.findViewById(R.id.saveImage);
        TextView cancelView = saveImageDialog.findViewById(R.id.cancel);
        ClickUtil.click(sendFriendView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Sharing runs on a new single-thread executor, so the UI thread is not blocked
                // while the image is fetched, and the dialog stays open.
                Executors.newSingleThreadExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        WeChatUtil.getInstance().shareFriend(UrlConfig.imageUrl +imageData.get(viewPager.getCurrentItem()));
                    }
                });
            }
        });
        ClickUtil.click(saveImageView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // With an empty list there is no current image to save, so the tap is ignored.
                if(CollectionUtils.isEmpty(imageData)) return;
                // Below API 23 no runtime permission is needed. From API 23 the write permission
                // must be granted first; this branch only requests it and does not save.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(ShowImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ShowImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        // From API 30 all-files access is needed as well. Without it the user is
                        // sent to that settings page for this package, and this tap performs no
                        // save.
                        if (Build.VERSION.SDK_INT >= 30) {
                            if (Environment.isExternalStorageManager()) {
                                saveImage(imageData.get(viewPager.getCurrentItem()));
                            } else {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 0);
                            }
                        } else {
                            saveImage(imageData.get(viewPager.getCurrentItem()));
                        }
                    }
                } else {
                    saveImage(imageData.get(viewPager.getCurrentItem()));
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                saveImageDialog.dismiss();
            }
        });
        saveImageDialog.show();
        VdsAgent.showDialog(saveImageDialog);
    }

    /**
     * Downloads the bytes of UrlConfig.imageUrl plus the path and writes them into the gallery
     * under a fixed album name. On the UI thread it then toasts the returned path and dismisses
     * the dialog. If any exception occurs it is only printed, so no toast appears and the dialog
     * stays open.
     */
    public void saveImage(String shareImage){
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] data = BitmapUtil.getFile(UrlConfig.imageUrl + shareImage);
                    String path = BitmapUtil.saveImageToGallery(ShowImageActivity.this, data, "分毫报价");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(path);
                            saveImageDialog.dismiss();
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * This screen issues no model requests, so there are no results to handle, and setModel
     * supplies no model.
     */
    @Override
    public void onSuccess(int tag, int statusCode, @Nullable Object data) {

    }

    @Override
    protected ICommonModel setModel() {
        return null;
    }
}
