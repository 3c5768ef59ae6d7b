/*
 * Binds the activity_collect_goods layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up six child views by id and keeps them alongside the root
 * LinearLayout. Callers either inflate a new tree or bind an existing one, then use getRoot and
 * the public fields. bind throws a NullPointerException that names the first required id it cannot
 * find.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CheckButton;

public final class ActivityCollectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnDel;

  @NonNull
  public final TextView btnManager;

  @NonNull
  public final CheckButton cbSelAll;

  @NonNull
  public final LinearLayout llSel;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvSelAll;

  /**
   * Private, so instances only come from bind, after every view has been found to be non-null.
   */
  private ActivityCollectGoodsBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView btnDel,
      @NonNull TextView btnManager, @NonNull CheckButton cbSelAll, @NonNull LinearLayout llSel,
      @NonNull RecyclerView rlv, @NonNull TextView tvSelAll) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnManager = btnManager;
    this.cbSelAll = cbSelAll;
    this.llSel = llSel;
    this.rlv = rlv;
    this.tvSelAll = tvSelAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated standalone and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, so bind receives the view it expects; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_collect_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and the first miss wins: if btn_del is found but btn_manager is
    // not, id still holds R.id.btn_manager at the break.
    missingId: {
      id = R.id.btn_del;
      BoldTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      TextView btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.cb_sel_all;
      CheckButton cbSelAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelAll == null) {
        break missingId;
      }

      id = R.id.ll_sel;
      LinearLayout llSel = ViewBindings.findChildViewById(rootView, id);
      if (llSel == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_sel_all;
      TextView tvSelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCollectGoodsBinding((LinearLayout) rootView, btnDel, btnManager, cbSelAll,
          llSel, rlv, tvSelAll);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
