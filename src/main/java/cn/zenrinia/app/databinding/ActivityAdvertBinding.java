/*
 * Binds activity_advert, whose root is a FrameLayout, to typed fields for a countdown TextView and
 * an ad ImageView. inflate produces the view tree and bind resolves both children by ID. bind
 * returns the binding only when both are found, and otherwise throws a NullPointerException naming
 * the first ID it could not find.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ActivityAdvertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countdownTime;

  @NonNull
  public final ImageView imgAd;

  private ActivityAdvertBinding(@NonNull FrameLayout rootView, @NonNull TextView countdownTime,
      @NonNull ImageView imgAd) {
    this.rootView = rootView;
    this.countdownTime = countdownTime;
    this.imgAd = imgAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the returned View is the FrameLayout root that bind casts. The
    // manual addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its ID.
    int id;
    // countdown_time is checked before img_ad. If both are missing, only countdown_time appears in
    // the message.
    missingId: {
      id = R.id.countdown_time;
      TextView countdownTime = ViewBindings.findChildViewById(rootView, id);
      if (countdownTime == null) {
        break missingId;
      }

      id = R.id.img_ad;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      // Unlike the other layouts, this cast expects a FrameLayout. A different root type throws
      // ClassCastException.
      return new ActivityAdvertBinding((FrameLayout) rootView, countdownTime, imgAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
