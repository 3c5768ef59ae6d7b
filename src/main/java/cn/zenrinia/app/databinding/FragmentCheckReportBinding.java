/*
 * Binds the fragment_check_report layout: a ConstraintLayout root with eighteen required children.
 * Most are TextViews; the rest are two ImageViews, a LinearLayout, a RecyclerView, one
 * BoldTextView and one DashLineView. Both inflate overloads end in bind, which searches the root's
 * subtree for each id in the same order as the fields. It builds the binding only when all
 * eighteen are present, and otherwise throws with the first absent id. The private constructor
 * only stores the values it is given, so the fields are set once and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.DashLineView;

public final class FragmentCheckReportBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and bind casts to that type, so a root of any other class throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView battery;

  @NonNull
  public final ImageView checkHeader;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView checkName;

  @NonNull
  public final TextView checkNumber;

  @NonNull
  public final TextView checkResult;

  /**
   * Declared as DashLineView, so the view under dash_line must be of that class or a subclass of
   * it.
   */
  @NonNull
  public final DashLineView dashLine;

  @NonNull
  public final TextView imei;

  @NonNull
  public final LinearLayout llCheckResult;

  @NonNull
  public final TextView quality;

  @NonNull
  public final RecyclerView rlvReport;

  /**
   * Declared as BoldTextView, not TextView; bind assigns the lookup result to this type, so the
   * view under title must be a BoldTextView.
   */
  @NonNull
  public final BoldTextView title;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView version;

  /**
   * Takes the eighteen children in the same order bind finds them; adding a child view means
   * adding a parameter here, a field, and a lookup in bind.
   */
  private FragmentCheckReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView battery, @NonNull ImageView checkHeader, @NonNull ImageView checkImg,
      @NonNull TextView checkName, @NonNull TextView checkNumber, @NonNull TextView checkResult,
      @NonNull DashLineView dashLine, @NonNull TextView imei, @NonNull LinearLayout llCheckResult,
      @NonNull TextView quality, @NonNull RecyclerView rlvReport, @NonNull BoldTextView title,
      @NonNull TextView tvBattery, @NonNull TextView tvCheckResult, @NonNull TextView tvImei,
      @NonNull TextView tvQuality, @NonNull TextView tvVersion, @NonNull TextView version) {
    this.rootView = rootView;
    this.battery = battery;
    this.checkHeader = checkHeader;
    this.checkImg = checkImg;
    this.checkName = checkName;
    this.checkNumber = checkNumber;
    this.checkResult = checkResult;
    this.dashLine = dashLine;
    this.imei = imei;
    this.llCheckResult = llCheckResult;
    this.quality = quality;
    this.rlvReport = rlvReport;
    this.title = title;
    this.tvBattery = tvBattery;
    this.tvCheckResult = tvCheckResult;
    this.tvImei = tvImei;
    this.tvQuality = tvQuality;
    this.tvVersion = tvVersion;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the layout root, not the parent, comes back and can be
    // cast in bind.
    View root = inflater.inflate(R.layout.fragment_check_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup searches rootView's subtree by id. Example: if battery and check_header are
      // present but check_img is absent, only three of the eighteen lookups run and the message
      // names check_img.
      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.check_header;
      ImageView checkHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkHeader == null) {
        break missingId;
      }

      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.check_name;
      TextView checkName = ViewBindings.findChildViewById(rootView, id);
      if (checkName == null) {
        break missingId;
      }

      id = R.id.check_number;
      TextView checkNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkNumber == null) {
        break missingId;
      }

      id = R.id.check_result;
      TextView checkResult = ViewBindings.findChildViewById(rootView, id);
      if (checkResult == null) {
        break missingId;
      }

      id = R.id.dash_line;
      // The lookup's type is inferred from the assignment, so a view of a different class under
      // dash_line fails with ClassCastException rather than returning null.
      DashLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.imei;
      TextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.ll_check_result;
      LinearLayout llCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (llCheckResult == null) {
        break missingId;
      }

      id = R.id.quality;
      TextView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.rlv_report;
      RecyclerView rlvReport = ViewBindings.findChildViewById(rootView, id);
      if (rlvReport == null) {
        break missingId;
      }

      id = R.id.title;
      // Same rule as for dashLine: the view under title must be a BoldTextView.
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_check_result;
      TextView tvCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckResult == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // version is checked last, so it is named in the error only when all seventeen earlier ids
      // were found.
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null, which is what makes every public
      // field safe to dereference without checks.
      return new FragmentCheckReportBinding((ConstraintLayout) rootView, battery, checkHeader,
          checkImg, checkName, checkNumber, checkResult, dashLine, imei, llCheckResult, quality,
          rlvReport, title, tvBattery, tvCheckResult, tvImei, tvQuality, tvVersion, version);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
