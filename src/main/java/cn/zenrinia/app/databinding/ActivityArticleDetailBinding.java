/*
 * Binds the views of the article detail layout to typed fields so callers can reach them without
 * their own lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * finds all twenty-eight child views by ID in a fixed order and fails on the first one it cannot
 * find. bind can also be called alone on a view that was inflated elsewhere. The finished object
 * holds only final references and does no work after construction.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import cn.zenrinia.app.view.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shadow.layout.ShadowLinearLayout;

/**
 * The constructor is private, so instances come only from bind, which passes a found view for
 * every parameter; holding an instance therefore means every required view was present.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, typed as RelativeLayout because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final ImageView btnEmojiManager;

  @NonNull
  public final BoldTextView btnFocus;

  @NonNull
  public final ImageView btnGif;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final ImageView btnMorePopup;

  @NonNull
  public final ImageView btnSelCollect;

  @NonNull
  public final TextView btnSelEmoji;

  @NonNull
  public final ImageView btnSelImage;

  @NonNull
  public final BoldTextView btnSend;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final FrameLayout flCommentAndLike;

  @NonNull
  public final FrameLayout flCommentImage;

  @NonNull
  public final FrameLayout flEmojiLayout;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView imgCertificationFlag;

  @NonNull
  public final ImageView imgCommentImage;

  @NonNull
  public final ImageView imgCommentImageDel;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout llEmojiBtn;

  @NonNull
  public final ShadowLinearLayout llSendReply;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rlvGif;

  @NonNull
  public final LinearLayout rootEmojiLayout;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BoldTextView userName;

  /**
   * Stores each argument unchanged. Arguments are positional, so the call in bind must list views
   * in this exact parameter order. Swapping two of the same type, such as two ImageView arguments,
   * would still compile but would bind the wrong views.
   */
  private ActivityArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnComment, @NonNull ImageView btnEmoji, @NonNull ImageView btnEmojiManager,
      @NonNull BoldTextView btnFocus, @NonNull ImageView btnGif, @NonNull TextView btnLike,
      @NonNull ImageView btnMorePopup, @NonNull ImageView btnSelCollect,
      @NonNull TextView btnSelEmoji, @NonNull ImageView btnSelImage, @NonNull BoldTextView btnSend,
      @NonNull EditText etReply, @NonNull FrameLayout flCommentAndLike,
      @NonNull FrameLayout flCommentImage, @NonNull FrameLayout flEmojiLayout,
      @NonNull FrameLayout flFragment, @NonNull ImageView imgCertificationFlag,
      @NonNull ImageView imgCommentImage, @NonNull ImageView imgCommentImageDel,
      @NonNull ImageView imgHeader, @NonNull LinearLayout llEmojiBtn,
      @NonNull ShadowLinearLayout llSendReply, @NonNull LinearLayout llUser,
      @NonNull RecyclerView rlvGif, @NonNull LinearLayout rootEmojiLayout,
      @NonNull SmartRefreshLayout smart, @NonNull TitleBar titleBar,
      @NonNull BoldTextView userName) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnEmoji = btnEmoji;
    this.btnEmojiManager = btnEmojiManager;
    this.btnFocus = btnFocus;
    this.btnGif = btnGif;
    this.btnLike = btnLike;
    this.btnMorePopup = btnMorePopup;
    this.btnSelCollect = btnSelCollect;
    this.btnSelEmoji = btnSelEmoji;
    this.btnSelImage = btnSelImage;
    this.btnSend = btnSend;
    this.etReply = etReply;
    this.flCommentAndLike = flCommentAndLike;
    this.flCommentImage = flCommentImage;
    this.flEmojiLayout = flEmojiLayout;
    this.flFragment = flFragment;
    this.imgCertificationFlag = imgCertificationFlag;
    this.imgCommentImage = imgCommentImage;
    this.imgCommentImageDel = imgCommentImageDel;
    this.imgHeader = imgHeader;
    this.llEmojiBtn = llEmojiBtn;
    this.llSendReply = llSendReply;
    this.llUser = llUser;
    this.rlvGif = rlvGif;
    this.rootEmojiLayout = rootEmojiLayout;
    this.smart = smart;
    this.titleBar = titleBar;
    this.userName = userName;
  }

  /**
   * Returns the root stored at construction; the covariant RelativeLayout return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: the root's layout_* attributes are not resolved against a parent,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. Attaching stays under this method's control, and
    // the returned view is the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from views found beneath rootView. The first ID with no match aborts the
   * remaining lookups and becomes an exception, so at most one missing view is reported per call.
   */
  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below, with
    // id still holding the ID that failed; the block cannot end normally because its last
    // statement returns.
    missingId: {
      // Lookups run in the order written, so when several views are missing the earliest is named:
      // if et_reply and smart are both absent, the message names et_reply.
      id = R.id.btn_comment;
      TextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_emoji;
      ImageView btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btn_emoji_manager;
      ImageView btnEmojiManager = ViewBindings.findChildViewById(rootView, id);
      if (btnEmojiManager == null) {
        break missingId;
      }

      id = R.id.btn_focus;
      // findChildViewById is generic and yields whatever type the variable declares, so a view
      // with this ID that is not a BoldTextView fails here with ClassCastException instead of
      // being reported as missing.
      BoldTextView btnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.btn_gif;
      ImageView btnGif = ViewBindings.findChildViewById(rootView, id);
      if (btnGif == null) {
        break missingId;
      }

      id = R.id.btn_like;
      TextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_more_popup;
      ImageView btnMorePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnMorePopup == null) {
        break missingId;
      }

      id = R.id.btn_sel_collect;
      ImageView btnSelCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelCollect == null) {
        break missingId;
      }

      id = R.id.btn_sel_emoji;
      TextView btnSelEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnSelEmoji == null) {
        break missingId;
      }

      id = R.id.btn_sel_image;
      ImageView btnSelImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelImage == null) {
        break missingId;
      }

      id = R.id.btn_send;
      BoldTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_reply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.fl_comment_and_like;
      FrameLayout flCommentAndLike = ViewBindings.findChildViewById(rootView, id);
      if (flCommentAndLike == null) {
        break missingId;
      }

      id = R.id.fl_comment_image;
      FrameLayout flCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (flCommentImage == null) {
        break missingId;
      }

      id = R.id.fl_emoji_layout;
      FrameLayout flEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (flEmojiLayout == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.img_certification_flag;
      ImageView imgCertificationFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCertificationFlag == null) {
        break missingId;
      }

      id = R.id.img_comment_image;
      ImageView imgCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentImage == null) {
        break missingId;
      }

      id = R.id.img_comment_image_del;
      ImageView imgCommentImageDel = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentImageDel == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ll_emoji_btn;
      LinearLayout llEmojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiBtn == null) {
        break missingId;
      }

      id = R.id.ll_send_reply;
      ShadowLinearLayout llSendReply = ViewBindings.findChildViewById(rootView, id);
      if (llSendReply == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rlv_gif;
      RecyclerView rlvGif = ViewBindings.findChildViewById(rootView, id);
      if (rlvGif == null) {
        break missingId;
      }

      id = R.id.root_emoji_layout;
      LinearLayout rootEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootEmojiLayout == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_name;
      BoldTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a root of another type that still holds every ID
      // passes all lookups but fails here with ClassCastException.
      return new ActivityArticleDetailBinding((RelativeLayout) rootView, btnComment, btnEmoji,
          btnEmojiManager, btnFocus, btnGif, btnLike, btnMorePopup, btnSelCollect, btnSelEmoji,
          btnSelImage, btnSend, etReply, flCommentAndLike, flCommentImage, flEmojiLayout,
          flFragment, imgCertificationFlag, imgCommentImage, imgCommentImageDel, imgHeader,
          llEmojiBtn, llSendReply, llUser, rlvGif, rootEmojiLayout, smart, titleBar, userName);
    }
    // Turns the numeric ID of the failed lookup into its resource name, in package:type/entry
    // form, so the message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces the first time a layout lacking one of these IDs is bound, not later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
