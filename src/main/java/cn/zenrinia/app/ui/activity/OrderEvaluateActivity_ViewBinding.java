/*
 * Binds the thirteen view fields of OrderEvaluateActivity to their views under a root view and
 * clears them again in unbind. The one-argument constructor searches the window's decor view. Each
 * lookup throws IllegalStateException when the id is missing or the view is of another class, so
 * the evaluation layout must contain every id. unbind may run once: it drops the stored activity,
 * then nulls each field, and a second call throws.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.SelectStar;

public class OrderEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind call.
     */
    private OrderEvaluateActivity target;

    public OrderEvaluateActivity_ViewBinding(OrderEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderEvaluateActivity_ViewBinding(OrderEvaluateActivity target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.imageRlv = Utils.findRequiredViewAsType(source, R.id.imageRlv, "field 'imageRlv'", RecyclerView.class);
        target.modelImage = Utils.findRequiredViewAsType(source, R.id.modelImage, "field 'modelImage'", ImageView.class);
        target.modelTitle = Utils.findRequiredViewAsType(source, R.id.modelTitle, "field 'modelTitle'", TextView.class);
        // The four rating fields, entiretyStar, qualityStar, speedStar and detectionStar, must be
        // the app's SelectStar widget for the type check to pass.
        target.entiretyStar = Utils.findRequiredViewAsType(source, R.id.entiretyStar, "field 'entiretyStar'", SelectStar.class);
        target.editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editComment'", EditText.class);
        target.qualityStar = Utils.findRequiredViewAsType(source, R.id.qualityStar, "field 'qualityStar'", SelectStar.class);
        target.speedStar = Utils.findRequiredViewAsType(source, R.id.speedStar, "field 'speedStar'", SelectStar.class);
        target.detectionStar = Utils.findRequiredViewAsType(source, R.id.detectionStar, "field 'detectionStar'", SelectStar.class);
        target.evaluateBtn = Utils.findRequiredViewAsType(source, R.id.evaluateBtn, "field 'evaluateBtn'", TextView.class);
        target.awardFenbei = Utils.findRequiredViewAsType(source, R.id.awardFenbei, "field 'awardFenbei'", TextView.class);
        target.anonymity = Utils.findRequiredViewAsType(source, R.id.anonymity, "field 'anonymity'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before nulling the fields makes the null check above reject any
        // later call.
        this.target = null;

        target.title = null;
        target.back = null;
        target.imageRlv = null;
        target.modelImage = null;
        target.modelTitle = null;
        target.entiretyStar = null;
        target.editComment = null;
        target.qualityStar = null;
        target.speedStar = null;
        target.detectionStar = null;
        target.evaluateBtn = null;
        target.awardFenbei = null;
        target.anonymity = null;
    }
}
