/*
 * Binds the activity_web layout, whose LinearLayout root contains three TextView buttons, a
 * LinearLayout header, a FrameLayout container, a Spinner, a TitleBar and a plain View. inflate
 * always routes through bind. bind looks up the eight views by ID in a fixed order and builds the
 * binding only if all of them exist, so callers can use every field without null checks. The first
 * missing ID stops the lookups, and the exception names it.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TitleBar;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnTitleRight;

  @NonNull
  public final LinearLayout llPrivacyCollectionHeader;

  @NonNull
  public final FrameLayout parentWeb;

  @NonNull
  public final Spinner spinnerPrivacyPeriod;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as plain View, so any view class under R.id.title_line satisfies the lookup.
   */
  @NonNull
  public final View titleLine;

  /**
   * Private, so instances come only from bind after all eight lookups succeed.
   */
  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction,
      @NonNull TextView btnConfirm, @NonNull TextView btnTitleRight,
      @NonNull LinearLayout llPrivacyCollectionHeader, @NonNull FrameLayout parentWeb,
      @NonNull Spinner spinnerPrivacyPeriod, @NonNull TitleBar titleBar, @NonNull View titleLine) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnConfirm = btnConfirm;
    this.btnTitleRight = btnTitleRight;
    this.llPrivacyCollectionHeader = llPrivacyCollectionHeader;
    this.parentWeb = parentWeb;
    this.spinnerPrivacyPeriod = spinnerPrivacyPeriod;
    this.titleBar = titleBar;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attachment. The returned root is not in any hierarchy until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. When attachToParent is true, addView places the
   * root, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is overwritten, so a break leaves id on the view that was not found.
    // Example: if the first five views resolve but spinner_privacy_period does not, id equals
    // R.id.spinner_privacy_period, and title_bar and title_line are skipped.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_title_right;
      TextView btnTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_privacy_collection_header;
      LinearLayout llPrivacyCollectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyCollectionHeader == null) {
        break missingId;
      }

      id = R.id.parent_web;
      // The lookup returns the found view cast to FrameLayout. A view of a different type under
      // parent_web would throw ClassCastException rather than yield null.
      FrameLayout parentWeb = ViewBindings.findChildViewById(rootView, id);
      if (parentWeb == null) {
        break missingId;
      }

      id = R.id.spinner_privacy_period;
      Spinner spinnerPrivacyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPrivacyPeriod == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root type throws ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, btnAction, btnConfirm, btnTitleRight,
          llPrivacyCollectionHeader, parentWeb, spinnerPrivacyPeriod, titleBar, titleLine);
    }
    // Only reached via break. The resource name makes the failing ID readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
