/*
 * Provides typed access to activity_info_detail: a TitleBar, five text views (one of them a
 * BoldTextView) and a WebView, all under a LinearLayout root. inflate creates the tree and passes
 * it to bind, or a caller may bind an existing root directly. bind resolves the seven ids in
 * sequence and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has every field set.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.TitleBar;

public final class ActivityInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Declared as BoldTextView, so the view under tv_info_name must be that class or a subclass,
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BoldTextView tvInfoName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTag;

  /**
   * Bound like any other child; bind only stores the WebView and does not configure it.
   */
  @NonNull
  public final WebView web;

  private ActivityInfoDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvAuth, @NonNull TextView tvCreateTime, @NonNull BoldTextView tvInfoName,
      @NonNull TextView tvReadNum, @NonNull TextView tvTag, @NonNull WebView web) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAuth = tvAuth;
    this.tvCreateTime = tvCreateTime;
    this.tvInfoName = tvInfoName;
    this.tvReadNum = tvReadNum;
    this.tvTag = tvTag;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info_detail, parent, false);
    // parent must be non-null on this path, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title_bar is checked first, so if the layout lacked several views the error would name
      // title_bar before any later id.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      BoldTextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityInfoDetailBinding((LinearLayout) rootView, titleBar, tvAuth, tvCreateTime,
          tvInfoName, tvReadNum, tvTag, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
