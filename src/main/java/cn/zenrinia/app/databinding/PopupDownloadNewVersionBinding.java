/*
 * Holds typed references to the views of the popup_download_new_version layout, so callers can
 * reach its two text buttons, the cur_progress text and the progress bar without their own
 * lookups. Both inflate overloads turn the layout resource into a view tree and pass it to bind,
 * which finds each required child by id before it builds the instance. Every reference is final
 * and is set once in the constructor, so one binding stays tied to the one tree it was made from.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class PopupDownloadNewVersionBinding implements ViewBinding {
  /**
   * Root of the layout tree that getRoot returns. bind casts the given view to LinearLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgainDownload;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final BoldTextView curProgress;

  @NonNull
  public final ProgressBar progressBar;

  private PopupDownloadNewVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgainDownload, @NonNull TextView btnInstall,
      @NonNull BoldTextView curProgress, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnAgainDownload = btnAgainDownload;
    this.btnInstall = btnInstall;
    this.curProgress = curProgress;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDownloadNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDownloadNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing the parent only lets it build fitting layout
    // params, and the return value stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.popup_download_new_version, parent, false);
    // A true flag with a null parent throws a NullPointerException here, so attaching needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order: btn_again_download, btn_install, cur_progress, progress_bar.
   * If cur_progress and progress_bar are both absent, the exception names cur_progress, because it
   * is reached first.
   */
  @NonNull
  public static PopupDownloadNewVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_again_download;
      TextView btnAgainDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnAgainDownload == null) {
        break missingId;
      }

      id = R.id.btn_install;
      TextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.cur_progress;
      BoldTextView curProgress = ViewBindings.findChildViewById(rootView, id);
      if (curProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PopupDownloadNewVersionBinding((LinearLayout) rootView, btnAgainDownload,
          btnInstall, curProgress, progressBar);
    }
    // Reached only through a break, when id still holds the first missing view. Its resource name
    // makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
