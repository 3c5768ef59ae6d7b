package cn.zenrinia.app.util;

import android.app.Activity;
import android.content.Intent;

import cn.zenrinia.app.ui.activity.ModelEvaluateActivity;
import cn.zenrinia.commonframe.ICommonPresenter;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Starts a new estimate of a goods from the older order and history screens.
 */
public class EstimateUtil {

    /**
     * Opens the model's evaluate screen, which runs the limit check and the estimate itself; an
     * evaluate screen already open is closed first. The presenter is not needed for this step.
     */
    public static void go2Estimate(ICommonPresenter presenter, Activity activity, String goodsId, String goodsName) {
        ActivityUtils.finishActivity(ModelEvaluateActivity.class);
        Intent intent = new Intent(activity, ModelEvaluateActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("name", goodsName);
        activity.startActivity(intent);
    }
}
