/*
 * Maps the header_acticle_detail layout to typed fields for its five required views under a
 * LinearLayout root. inflate builds the layout and delegates to bind. bind finds each id in a
 * fixed order and either constructs the binding or throws a NullPointerException naming the first
 * id it could not find.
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

public final class HeaderActicleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final RecyclerView rlcArticle;

  @NonNull
  public final TextView time;

  @NonNull
  public final BoldTextView title;

  private HeaderActicleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView readNum, @NonNull RecyclerView rlcArticle, @NonNull TextView time,
      @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.name = name;
    this.readNum = readNum;
    this.rlcArticle = rlcArticle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderActicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderActicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams, and attaching happens afterwards, because attaching
    // through inflate would return parent rather than the new root.
    View root = inflater.inflate(R.layout.header_acticle_detail, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderActicleDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id tracks the current lookup: if name and read_num exist but rlc_article does not, the
      // break leaves id at R.id.rlc_article for the message.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.read_num;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.rlc_article;
      RecyclerView rlcArticle = ViewBindings.findChildViewById(rootView, id);
      if (rlcArticle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed; a root of another class
      // fails here with a ClassCastException.
      return new HeaderActicleDetailBinding((LinearLayout) rootView, name, readNum, rlcArticle, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
