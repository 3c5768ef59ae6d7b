/*
 * Binds the ten required child views of the activity_message_center layout to typed, non-null
 * fields so callers read them without repeated lookups. Either inflate overload inflates the
 * layout and hands the root to bind, or a caller passes an already inflated root straight to bind.
 * bind looks each view up by id in a fixed order and only builds the binding when every one is
 * found; otherwise it throws, naming the first absent id. getRoot returns the LinearLayout root
 * for the caller to display.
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

public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, while the child views are public final fields
   * read directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final TextView interactiveMsgNumber;

  @NonNull
  public final TextView interactiveUnreadNumber;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView notificationMsgNumber;

  @NonNull
  public final TextView notificationUnreadNumber;

  @NonNull
  public final TextView title;

  /**
   * Private so only bind creates instances, which means a caller never sees a binding with an
   * unfound view.
   */
  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull ImageView btnSetting, @NonNull TextView interactiveMsgNumber,
      @NonNull TextView interactiveUnreadNumber, @NonNull LinearLayout llInteraction,
      @NonNull LinearLayout llNotification, @NonNull LinearLayout llService,
      @NonNull TextView notificationMsgNumber, @NonNull TextView notificationUnreadNumber,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSetting = btnSetting;
    this.interactiveMsgNumber = interactiveMsgNumber;
    this.interactiveUnreadNumber = interactiveUnreadNumber;
    this.llInteraction = llInteraction;
    this.llNotification = llNotification;
    this.llService = llService;
    this.notificationMsgNumber = notificationMsgNumber;
    this.notificationUnreadNumber = notificationUnreadNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent instead of the layout root. The parent still supplies layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup sets id before searching, so a null result leaves id holding that view's id.
    // For example, if btn_clear is found and btn_setting is not, id ends as R.id.btn_setting and
    // the remaining lookups never run.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.interactive_msg_number;
      TextView interactiveMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (interactiveMsgNumber == null) {
        break missingId;
      }

      id = R.id.interactive_unread_number;
      TextView interactiveUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (interactiveUnreadNumber == null) {
        break missingId;
      }

      id = R.id.ll_interaction;
      LinearLayout llInteraction = ViewBindings.findChildViewById(rootView, id);
      if (llInteraction == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.notification_msg_number;
      TextView notificationMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (notificationMsgNumber == null) {
        break missingId;
      }

      id = R.id.notification_unread_number;
      TextView notificationUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (notificationUnreadNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException rather than the missing-view error.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, btnClear, btnSetting,
          interactiveMsgNumber, interactiveUnreadNumber, llInteraction, llNotification, llService,
          notificationMsgNumber, notificationUnreadNumber, title);
    }
    // Converts the numeric id to its package:type/name form so the message names the view as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
