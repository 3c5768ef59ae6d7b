/*
 * Binds the activity_change_to_door layout's thirteen required child views to typed public fields.
 * inflate builds the layout without attaching it, attaches it by hand if asked, and passes the
 * root to bind. bind looks the ids up one by one and constructs the binding only when all are
 * present; otherwise it throws naming the first absent id. The object then just holds these final
 * references plus the root.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ActivityChangeToDoorBinding implements ViewBinding {
  /**
   * The top view passed to bind, cast to LinearLayout; it is returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View lineVisit;

  @NonNull
  public final LinearLayout llVisitTime;

  @NonNull
  public final TextView receiverAddress;

  @NonNull
  public final BoldTextView receiverName;

  @NonNull
  public final TextView receiverPhone;

  @NonNull
  public final TextView selVisitTime;

  @NonNull
  public final BoldTextView tvVisitAddress;

  @NonNull
  public final BoldTextView tvVisitTime;

  /**
   * Private, so only bind creates instances, and only after all thirteen views are found; the
   * fields are never reassigned.
   */
  private ActivityChangeToDoorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChange,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView imgAddress,
      @NonNull ImageView ivProgress, @NonNull ImageView ivTop, @NonNull View lineVisit,
      @NonNull LinearLayout llVisitTime, @NonNull TextView receiverAddress,
      @NonNull BoldTextView receiverName, @NonNull TextView receiverPhone,
      @NonNull TextView selVisitTime, @NonNull BoldTextView tvVisitAddress,
      @NonNull BoldTextView tvVisitTime) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.clAddress = clAddress;
    this.imgAddress = imgAddress;
    this.ivProgress = ivProgress;
    this.ivTop = ivTop;
    this.lineVisit = lineVisit;
    this.llVisitTime = llVisitTime;
    this.receiverAddress = receiverAddress;
    this.receiverName = receiverName;
    this.receiverPhone = receiverPhone;
    this.selVisitTime = selVisitTime;
    this.tvVisitAddress = tvVisitAddress;
    this.tvVisitTime = tvVisitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller decides where the root
   * goes.
   */
  @NonNull
  public static ActivityChangeToDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeToDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's top view rather than parent;
    // passing parent still lets that parent generate layout params for the root.
    View root = inflater.inflate(R.layout.activity_change_to_door, parent, false);
    // With attachToParent true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root containing every listed id; a missing id raises
   * NullPointerException and a wrong root type raises ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityChangeToDoorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from the block skips the constructor; because id is assigned before each lookup, it
    // then names the lookup that failed.
    missingId: {
      id = R.id.btn_change;
      // The lookup covers rootView's children, not rootView itself, and yields null if no view has
      // the id.
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.line_visit;
      View lineVisit = ViewBindings.findChildViewById(rootView, id);
      if (lineVisit == null) {
        break missingId;
      }

      id = R.id.ll_visit_time;
      LinearLayout llVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (llVisitTime == null) {
        break missingId;
      }

      id = R.id.receiver_address;
      TextView receiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiverAddress == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      BoldTextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiver_phone;
      TextView receiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (receiverPhone == null) {
        break missingId;
      }

      id = R.id.sel_visit_time;
      TextView selVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (selVisitTime == null) {
        break missingId;
      }

      id = R.id.tv_visit_address;
      BoldTextView tvVisitAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitAddress == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      BoldTextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      // Reached only after every one of the thirteen lookups returned a view.
      return new ActivityChangeToDoorBinding((LinearLayout) rootView, btnChange, clAddress,
          imgAddress, ivProgress, ivTop, lineVisit, llVisitTime, receiverAddress, receiverName,
          receiverPhone, selVisitTime, tvVisitAddress, tvVisitTime);
    }
    // If, say, iv_progress is absent, id equals R.id.iv_progress, and the message carries its
    // "package:id/iv_progress" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
