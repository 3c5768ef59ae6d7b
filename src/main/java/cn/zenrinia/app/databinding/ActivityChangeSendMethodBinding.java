/*
 * Binds the views of the activity_change_send_method layout to typed public fields, so callers
 * reach them without looking each one up by id. A caller either uses inflate, which builds the
 * layout and passes its root on to bind, or calls bind directly on a root inflated elsewhere. bind
 * looks up all thirty-one child ids in a fixed order and stops at the first one that is absent,
 * reporting it by resource name. Only when every lookup succeeds does it pass the views to the
 * private constructor, and the resulting object holds nothing beyond these final references and
 * the root.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import cn.zenrinia.app.view.RecycleSelMethodAngleView;

public final class ActivityChangeSendMethodBinding implements ViewBinding {
  /**
   * Holds the exact view bind received, cast to LinearLayout; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnJd;

  @NonNull
  public final BoldTextView btnSelAddress;

  @NonNull
  public final TextView btnSelfMail;

  @NonNull
  public final TextView btnSf;

  @NonNull
  public final BoldTextView btnSubmit;

  @NonNull
  public final TextView btnVisit;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clVisitMethod;

  @NonNull
  public final EditText etPayee;

  @NonNull
  public final TextView firmAddress;

  @NonNull
  public final TextView firmName;

  @NonNull
  public final TextView firmPhone;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgSelJd;

  @NonNull
  public final ImageView imgSelSf;

  @NonNull
  public final View lineSelfMail;

  @NonNull
  public final View lineSfVisit;

  @NonNull
  public final FrameLayout llFeeDesc;

  @NonNull
  public final LinearLayout llFirmInfo;

  @NonNull
  public final LinearLayout llPayee;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVisitTime;

  @NonNull
  public final ImageView methodIndex;

  @NonNull
  public final TextView receiverAddress;

  @NonNull
  public final BoldTextView receiverName;

  @NonNull
  public final TextView receiverPhone;

  /**
   * The field type is the project's own view class, so the layout must put that class at
   * sel_method_triangle; a view of another class there fails with ClassCastException at the
   * assignment in bind, not with the missing-id exception.
   */
  @NonNull
  public final RecycleSelMethodAngleView selMethodTriangle;

  @NonNull
  public final TextView selVisitTime;

  @NonNull
  public final TextView sendDesc;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor is private, so bind is the only way to get an instance; it stores references
   * and changes no view state.
   */
  private ActivityChangeSendMethodBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView btnJd, @NonNull BoldTextView btnSelAddress, @NonNull TextView btnSelfMail,
      @NonNull TextView btnSf, @NonNull BoldTextView btnSubmit, @NonNull TextView btnVisit,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clVisitMethod,
      @NonNull EditText etPayee, @NonNull TextView firmAddress, @NonNull TextView firmName,
      @NonNull TextView firmPhone, @NonNull ImageView imgAddress, @NonNull ImageView imgSelJd,
      @NonNull ImageView imgSelSf, @NonNull View lineSelfMail, @NonNull View lineSfVisit,
      @NonNull FrameLayout llFeeDesc, @NonNull LinearLayout llFirmInfo, @NonNull LinearLayout llPayee,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llVisitTime, @NonNull ImageView methodIndex,
      @NonNull TextView receiverAddress, @NonNull BoldTextView receiverName,
      @NonNull TextView receiverPhone, @NonNull RecycleSelMethodAngleView selMethodTriangle,
      @NonNull TextView selVisitTime, @NonNull TextView sendDesc, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnJd = btnJd;
    this.btnSelAddress = btnSelAddress;
    this.btnSelfMail = btnSelfMail;
    this.btnSf = btnSf;
    this.btnSubmit = btnSubmit;
    this.btnVisit = btnVisit;
    this.clAddress = clAddress;
    this.clVisitMethod = clVisitMethod;
    this.etPayee = etPayee;
    this.firmAddress = firmAddress;
    this.firmName = firmName;
    this.firmPhone = firmPhone;
    this.imgAddress = imgAddress;
    this.imgSelJd = imgSelJd;
    this.imgSelSf = imgSelSf;
    this.lineSelfMail = lineSelfMail;
    this.lineSfVisit = lineSfVisit;
    this.llFeeDesc = llFeeDesc;
    this.llFirmInfo = llFirmInfo;
    this.llPayee = llPayee;
    this.llPhone = llPhone;
    this.llVisitTime = llVisitTime;
    this.methodIndex = methodIndex;
    this.receiverAddress = receiverAddress;
    this.receiverName = receiverName;
    this.receiverPhone = receiverPhone;
    this.selMethodTriangle = selMethodTriangle;
    this.selVisitTime = selVisitTime;
    this.sendDesc = sendDesc;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the same LinearLayout that bind was given, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller places it somewhere.
   */
  @NonNull
  public static ActivityChangeSendMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSendMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return parent
    // instead of the layout's own top view, and bind needs that top view. parent is still passed
    // so that the root gets layout params generated by that parent.
    View root = inflater.inflate(R.layout.activity_change_send_method, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree whose top view is a LinearLayout and which contains
   * every required id; otherwise it throws and returns nothing.
   */
  @NonNull
  public static ActivityChangeSendMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // code. id is set before each lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById searches among the children of rootView and returns null when none has
      // the id; rootView itself is not matched.
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        // If btn_copy is found but btn_jd is not, the break at the btn_jd check leaves id equal to
        // R.id.btn_jd and skips every later lookup.
        break missingId;
      }

      id = R.id.btn_jd;
      TextView btnJd = ViewBindings.findChildViewById(rootView, id);
      if (btnJd == null) {
        break missingId;
      }

      id = R.id.btn_sel_address;
      BoldTextView btnSelAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelAddress == null) {
        break missingId;
      }

      id = R.id.btn_self_mail;
      TextView btnSelfMail = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfMail == null) {
        break missingId;
      }

      id = R.id.btn_sf;
      TextView btnSf = ViewBindings.findChildViewById(rootView, id);
      if (btnSf == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      BoldTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_visit;
      TextView btnVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_visit_method;
      ConstraintLayout clVisitMethod = ViewBindings.findChildViewById(rootView, id);
      if (clVisitMethod == null) {
        break missingId;
      }

      id = R.id.et_payee;
      EditText etPayee = ViewBindings.findChildViewById(rootView, id);
      if (etPayee == null) {
        break missingId;
      }

      id = R.id.firm_address;
      TextView firmAddress = ViewBindings.findChildViewById(rootView, id);
      if (firmAddress == null) {
        break missingId;
      }

      id = R.id.firm_name;
      TextView firmName = ViewBindings.findChildViewById(rootView, id);
      if (firmName == null) {
        break missingId;
      }

      id = R.id.firm_phone;
      TextView firmPhone = ViewBindings.findChildViewById(rootView, id);
      if (firmPhone == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_sel_jd;
      ImageView imgSelJd = ViewBindings.findChildViewById(rootView, id);
      if (imgSelJd == null) {
        break missingId;
      }

      id = R.id.img_sel_sf;
      ImageView imgSelSf = ViewBindings.findChildViewById(rootView, id);
      if (imgSelSf == null) {
        break missingId;
      }

      id = R.id.line_self_mail;
      View lineSelfMail = ViewBindings.findChildViewById(rootView, id);
      if (lineSelfMail == null) {
        break missingId;
      }

      id = R.id.line_sf_visit;
      View lineSfVisit = ViewBindings.findChildViewById(rootView, id);
      if (lineSfVisit == null) {
        break missingId;
      }

      id = R.id.ll_fee_desc;
      FrameLayout llFeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (llFeeDesc == null) {
        break missingId;
      }

      id = R.id.ll_firm_info;
      LinearLayout llFirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFirmInfo == null) {
        break missingId;
      }

      id = R.id.ll_payee;
      LinearLayout llPayee = ViewBindings.findChildViewById(rootView, id);
      if (llPayee == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_visit_time;
      LinearLayout llVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (llVisitTime == null) {
        break missingId;
      }

      id = R.id.method_index;
      ImageView methodIndex = ViewBindings.findChildViewById(rootView, id);
      if (methodIndex == null) {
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

      id = R.id.sel_method_triangle;
      RecycleSelMethodAngleView selMethodTriangle = ViewBindings.findChildViewById(rootView, id);
      if (selMethodTriangle == null) {
        break missingId;
      }

      id = R.id.sel_visit_time;
      TextView selVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (selVisitTime == null) {
        break missingId;
      }

      id = R.id.send_desc;
      TextView sendDesc = ViewBindings.findChildViewById(rootView, id);
      if (sendDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned a view; the cast needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityChangeSendMethodBinding((LinearLayout) rootView, btnCopy, btnJd,
          btnSelAddress, btnSelfMail, btnSf, btnSubmit, btnVisit, clAddress, clVisitMethod, etPayee,
          firmAddress, firmName, firmPhone, imgAddress, imgSelJd, imgSelSf, lineSelfMail,
          lineSfVisit, llFeeDesc, llFirmInfo, llPayee, llPhone, llVisitTime, methodIndex,
          receiverAddress, receiverName, receiverPhone, selMethodTriangle, selVisitTime, sendDesc,
          tvPhone);
    }
    // getResourceName turns the numeric id into its "package:id/entry" form, for example ending in
    // "id/btn_jd", so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind or inflate never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
