/*
 * Binds the eight required child views of the activity_change_visit_info layout to typed public
 * fields. inflate creates the layout, optionally attaches it to a parent, then hands the root to
 * bind. bind looks up each id in order and builds the binding only if all are found; otherwise it
 * throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.TagTextView;

public final class ActivityChangeVisitInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the project's TagTextView class, so a different view class at the address id
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final TagTextView address;

  @NonNull
  public final ImageView btnEditAddress;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView visitTime;

  /**
   * Only bind calls this, after all eight lookups succeed, so each field is non-null.
   */
  private ActivityChangeVisitInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TagTextView address, @NonNull ImageView btnEditAddress, @NonNull TextView btnSubmit,
      @NonNull LinearLayout llTime, @NonNull BoldTextView name, @NonNull TextView phone,
      @NonNull View viewLine, @NonNull TextView visitTime) {
    this.rootView = rootView;
    this.address = address;
    this.btnEditAddress = btnEditAddress;
    this.btnSubmit = btnSubmit;
    this.llTime = llTime;
    this.name = name;
    this.phone = phone;
    this.viewLine = viewLine;
    this.visitTime = visitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeVisitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own top view, which bind
    // needs. Passing parent still lets that parent supply layout params.
    View root = inflater.inflate(R.layout.activity_change_visit_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding every listed id among its children, or bind throws
   * instead of returning.
   */
  @NonNull
  public static ActivityChangeVisitInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the missing view; for
    // example a missing view_line leaves id equal to R.id.view_line.
    missingId: {
      id = R.id.address;
      TagTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_edit_address;
      ImageView btnEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAddress == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.visit_time;
      TextView visitTime = ViewBindings.findChildViewById(rootView, id);
      if (visitTime == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is some other view type.
      return new ActivityChangeVisitInfoBinding((LinearLayout) rootView, address, btnEditAddress,
          btnSubmit, llTime, name, phone, viewLine, visitTime);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
