/*
 * Binds the activity_unregister_account layout, rooted in a LinearLayout, to typed fields,
 * including a project CheckButton and two BoldTextViews. The inflate overloads create the tree and
 * pass its root to bind. bind looks up ten ids in order, throws on the first that is absent, and
 * otherwise builds the binding through the private constructor, so every field of a returned
 * object is set.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CheckButton;

public final class ActivityUnregisterAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnProtocol;

  /**
   * Typed as the project's CheckButton, so the view at ck_protocol must be that class or the cast
   * in bind fails.
   */
  @NonNull
  public final CheckButton ckProtocol;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final RelativeLayout llProtocol;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final BoldTextView tvHint;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final BoldTextView unregisterPhone;

  /**
   * Private constructor, reachable only from bind once all ten views are found; it only stores
   * references.
   */
  private ActivityUnregisterAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView btnProtocol, @NonNull CheckButton ckProtocol,
      @NonNull TextView desc, @NonNull ImageView imgHint, @NonNull RelativeLayout llProtocol,
      @NonNull RecyclerView rlv, @NonNull BoldTextView tvHint, @NonNull TextView tvProtocol,
      @NonNull BoldTextView unregisterPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnProtocol = btnProtocol;
    this.ckProtocol = ckProtocol;
    this.desc = desc;
    this.imgHint = imgHint;
    this.llProtocol = llProtocol;
    this.rlv = rlv;
    this.tvHint = tvHint;
    this.tvProtocol = tvProtocol;
    this.unregisterPhone = unregisterPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater, and the root is attached later by
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unregister_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_next through unregister_phone in order, storing each id before its lookup.
   * findChildViewById searches the root's descendants, not the root itself, so a root carrying one
   * of these ids would not count.
   */
  @NonNull
  public static ActivityUnregisterAccountBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_protocol;
      TextView btnProtocol = ViewBindings.findChildViewById(rootView, id);
      if (btnProtocol == null) {
        break missingId;
      }

      id = R.id.ck_protocol;
      CheckButton ckProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ckProtocol == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img_hint;
      ImageView imgHint = ViewBindings.findChildViewById(rootView, id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      RelativeLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      BoldTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.unregister_phone;
      BoldTextView unregisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (unregisterPhone == null) {
        break missingId;
      }

      // Only reached when no lookup returned null. The root is cast to LinearLayout here, so a
      // root of another class throws ClassCastException.
      return new ActivityUnregisterAccountBinding((LinearLayout) rootView, btnNext, btnProtocol,
          ckProtocol, desc, imgHint, llProtocol, rlv, tvHint, tvProtocol, unregisterPhone);
    }
    // Reached by break with id set to the first missing view. For example, if rlv is absent,
    // tv_hint and the later ids are never looked up and the message ends with the full name of
    // rlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
