/*
 * Shows a full-screen advertisement described by the "advertJson" extra. It closes itself when the
 * countdown ends, when the skip text is tapped, or after routing a tap on the image. initView
 * parses the JSON, loads the image, stores the tap action in operationType and operationInfo, and
 * starts the timer through countDown; the click listeners read those two fields later. The timer
 * is cancelled in onDestroy, and the back button is ignored while the ad is shown.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.StartModel;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.ClickUtil;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertActivity extends BaseActivity<StartModel> {

  @BindView(R.id.advert_image)
  ImageView mAdvertImage;
  @BindView(R.id.count_down_tv)
  TextView mDownTv;
  private String mAdvertJson;
  private CountDownTimer downTimer;
  private String operationType;
  private String operationInfo;

  @Override
  protected int getLayout() {
    BarUtils.setNavBarVisibility(this, false);//隐藏导航栏
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    return R.layout.activity_advert;
  }

  @Override
  protected StartModel setModel() {
    return new StartModel();
  }

  @Override
  protected void initView() {
    super.initView();
    mAdvertJson = getIntent().getStringExtra("advertJson");
    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mDownTv.getLayoutParams();
    // Places the countdown text below the status bar: the top margin is the status bar height plus
    // dp_15, and the right margin is dp_21.
    lp.setMargins(0, BarUtils.getStatusBarHeight() + getResources().getDimensionPixelSize(R.dimen.dp_15), getResources().getDimensionPixelSize(R.dimen.dp_21), 0);
    mDownTv.setLayoutParams(lp);
    try {
      JSONObject jsonObject = new JSONObject(mAdvertJson);
      String imgUrl = jsonObject.optString("imgUrl");
      // showTime is in seconds; a missing key yields 0 from optInt.
      int showTime = jsonObject.optInt("showTime");
      operationType = jsonObject.optString("operationType");
      operationInfo = jsonObject.optString("operationInfo");
      Glide.with(this)
              .load(UrlConfig.imageUrl + imgUrl)
              .dontAnimate()
              .into(mAdvertImage);
      countDown(showTime);
    } catch (JSONException e) {
      // Malformed JSON closes the screen instead of leaving an empty ad up.
      e.printStackTrace();
      finish();
    }
  }

  @Override
  protected void initListener() {
    super.initListener();
    ClickUtil.click(mDownTv, new ClickUtil.OnClick() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    ClickUtil.click(mAdvertImage, new ClickUtil.OnClick() {
      @Override
      public void onClick(View v) {
        // Only "out_url" (open operationInfo in WebActivity) and "page_path" (navigate through
        // PagePathUtil) react to a tap; any other type leaves the ad and its countdown running.
        if ("out_url".equals(operationType)) {
          Intent intent = new Intent(AdvertActivity.this, WebActivity.class);
          intent.putExtra("url", operationInfo);
          startActivity(intent);
          finish();
        } else if ("page_path".equals(operationType)) {
          PagePathUtil.starPagePath(AdvertActivity.this, operationInfo);
          finish();
        }
      }
    });
  }


  private void countDown(int time) {
    downTimer = new CountDownTimer(1000L * time, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // Rounds the remaining time up: 2400 ms left shows "跳过3", and for a 5-second ad the
            // first tick shows 5.
            int time = (int) (millisUntilFinished / 1000 + 1);
            mDownTv.setText("跳过" + time);
          }
        });
      }

      @Override
      public void onFinish() {
        finish();
      }
    };
    downTimer.start();
  }

  /**
   * This screen issues no presenter requests, so there is nothing to handle here.
   */
  @Override
  public void onSuccess(int id, int type, Object data) {
  }

  /**
   * Not calling super leaves the back button with no effect, so the ad can only be left through
   * skip, a tap or the timer.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancelling stops a pending onFinish from calling finish on an already destroyed activity.
    if (downTimer != null) {
      downTimer.cancel();
    }
  }
}
