/*
 * Binds the fragment_focus_goods layout, a RelativeLayout root, to six required children. These
 * are a BLTextView, the app's CheckButton, a nested RelativeLayout, a RecyclerView, a
 * SmartRefreshLayout and a TextView. inflate builds the tree and passes its root to bind. bind
 * looks each child up by id in field order and either throws on the first absent one or creates
 * the holder. Nothing is kept besides these final references.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.CheckButton;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFocusGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView btnCancelFocus;

  /**
   * Found under btn_sel_all; tvSelAll is a separate view under its own id, tv_sel_all.
   */
  @NonNull
  public final CheckButton btnSelAll;

  @NonNull
  public final RelativeLayout rlSel;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvSelAll;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private FragmentFocusGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull BLTextView btnCancelFocus, @NonNull CheckButton btnSelAll,
      @NonNull RelativeLayout rlSel, @NonNull RecyclerView rlv, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvSelAll) {
    this.rootView = rootView;
    this.btnCancelFocus = btnCancelFocus;
    this.btnSelAll = btnSelAll;
    this.rlSel = rlSel;
    this.rlv = rlv;
    this.smart = smart;
    this.tvSelAll = tvSelAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; parent must be non-null if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_focus_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the first view not found. If
    // rl_sel is absent, for example, rlv, smart and tv_sel_all are never searched.
    missingId: {
      id = R.id.btn_cancel_focus;
      // The generic result is cast to BLTextView on assignment; a view of another class under
      // btn_cancel_focus throws ClassCastException.
      BLTextView btnCancelFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFocus == null) {
        break missingId;
      }

      id = R.id.btn_sel_all;
      CheckButton btnSelAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelAll == null) {
        break missingId;
      }

      id = R.id.rl_sel;
      RelativeLayout rlSel = ViewBindings.findChildViewById(rootView, id);
      if (rlSel == null) {
        break missingId;
      }

      // rlv and smart are the same R.id values used in fragment_coupon; here they match only views
      // among rootView's descendants.
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_sel_all;
      TextView tvSelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelAll == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, so any other root throws
      // ClassCastException here.
      return new FragmentFocusGoodsBinding((RelativeLayout) rootView, btnCancelFocus, btnSelAll,
          rlSel, rlv, smart, tvSelAll);
    }
    // For example, a missing tv_sel_all is reported as "Missing required view with ID:
    // cn.zenrinia.app:id/tv_sel_all".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the first view not found, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
