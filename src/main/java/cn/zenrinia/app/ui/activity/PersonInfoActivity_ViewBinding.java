/*
 * Connects PersonInfoActivity's annotated view fields to the views of its layout. The constructor
 * looks up each view by id under a root view and assigns it to the matching field on the target.
 * unbind later sets every one of those fields back to null and can run only once. The
 * single-argument constructor uses the activity window's decor view as the root, so the content
 * view must already be set when it runs.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TagTextView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private PersonInfoActivity target;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is missing or
    // the view has another type, so a layout mismatch fails here and not later as a null. Fields
    // declared as View use findRequiredView, which checks only that the view exists.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tvFinish, "field 'tvFinish'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.birthdayLl = Utils.findRequiredView(source, R.id.birthdayLl, "field 'birthdayLl'");
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.sexLl = Utils.findRequiredView(source, R.id.sexLl, "field 'sexLl'");
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.occupationLl = Utils.findRequiredView(source, R.id.occupationLl, "field 'occupationLl'");
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tvOccupation, "field 'tvOccupation'", TextView.class);
    target.sexCircle = Utils.findRequiredView(source, R.id.sexCircle, "field 'sexCircle'");
    target.birthdayCircle = Utils.findRequiredView(source, R.id.birthdayCircle, "field 'birthdayCircle'");
    target.occupationCircle = Utils.findRequiredView(source, R.id.occupationCircle, "field 'occupationCircle'");
    target.deviceCircle = Utils.findRequiredView(source, R.id.deviceCircle, "field 'deviceCircle'");
    target.addressCircle = Utils.findRequiredView(source, R.id.addressCircle, "field 'addressCircle'");
    target.addressRl = Utils.findRequiredView(source, R.id.addressRl, "field 'addressRl'");
    target.consignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'consignee'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.addressContent = Utils.findRequiredViewAsType(source, R.id.addressContent, "field 'addressContent'", TagTextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.addressLl = Utils.findRequiredView(source, R.id.addressLl, "field 'addressLl'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.myDeviceLl = Utils.findRequiredView(source, R.id.myDeviceLl, "field 'myDeviceLl'");
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tvDeviceNum, "field 'tvDeviceNum'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.progressLl = Utils.findRequiredView(source, R.id.progressLl, "field 'progressLl'");
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference is dropped, so the views can be collected even if the activity object
    // stays alive. After this, any listener that touches these fields gets a NullPointerException.
    target.mTitle = null;
    target.mBack = null;
    target.tvFinish = null;
    target.tvCount = null;
    target.progressBar = null;
    target.birthdayLl = null;
    target.tvBirthday = null;
    target.sexLl = null;
    target.sexTv = null;
    target.occupationLl = null;
    target.tvOccupation = null;
    target.sexCircle = null;
    target.birthdayCircle = null;
    target.occupationCircle = null;
    target.deviceCircle = null;
    target.addressCircle = null;
    target.addressRl = null;
    target.consignee = null;
    target.phoneNum = null;
    target.addressContent = null;
    target.imgHead = null;
    target.userName = null;
    target.addressLl = null;
    target.tvAddress = null;
    target.myDeviceLl = null;
    target.tvDeviceNum = null;
    target.tvIntegral = null;
    target.progressLl = null;
  }
}
