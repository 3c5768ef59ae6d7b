/*
 * Gives typed access to the children of the activity_buyer_show_detail layout, so screen code can
 * use fields rather than searching the tree itself. The two inflate methods create the tree and
 * then pass its root to bind. Bind finds each required child in declaration order, stops at the
 * first one that is missing, and reports that ID in an exception. Otherwise it passes every found
 * view, together with the root cast to RelativeLayout, to the private constructor. Besides
 * platform widgets, some lookups target a SmartRefreshLayout and a ShadowLinearLayout from
 * imported libraries, plus BoldTextView and TitleBar from the app's own packages.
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
 * All references are final and assigned only in the private constructor. To keep it consistent,
 * any layout change needs a field, a parameter, an assignment and a lookup added or removed
 * together in the same position.
 */
public final class ActivityBuyerShowDetailBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. Child views are public final fields, so callers read
     * them directly but cannot replace them.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public child field here, this is never null on a live instance, since bind builds
     * the object only after each lookup succeeds.
     */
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

    /**
     * Declared as the library ShadowLinearLayout type. If the layout puts a plain LinearLayout
     * under ll_send_reply, the lookup's implicit cast fails with ClassCastException instead of
     * returning null.
     */
    @NonNull
    public final ShadowLinearLayout llSendReply;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final BoldTextView name;

    @NonNull
    public final RecyclerView rlvGif;

    @NonNull
    public final LinearLayout rootEmojiLayout;

    /**
     * Typed as the library SmartRefreshLayout, so the view under the smart ID must be that class
     * or a subclass for bind to succeed.
     */
    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Reachable only from bind. Parameter order mirrors the field order and the argument list in
     * bind, so a reordering in one place must be matched in the others.
     */
    private ActivityBuyerShowDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnComment,
            @NonNull ImageView btnEmoji,
            @NonNull ImageView btnEmojiManager,
            @NonNull BoldTextView btnFocus,
            @NonNull ImageView btnGif,
            @NonNull TextView btnLike,
            @NonNull ImageView btnMorePopup,
            @NonNull ImageView btnSelCollect,
            @NonNull TextView btnSelEmoji,
            @NonNull ImageView btnSelImage,
            @NonNull BoldTextView btnSend,
            @NonNull EditText etReply,
            @NonNull FrameLayout flCommentAndLike,
            @NonNull FrameLayout flCommentImage,
            @NonNull FrameLayout flEmojiLayout,
            @NonNull FrameLayout flFragment,
            @NonNull ImageView imgCertificationFlag,
            @NonNull ImageView imgCommentImage,
            @NonNull ImageView imgCommentImageDel,
            @NonNull ImageView imgHeader,
            @NonNull LinearLayout llEmojiBtn,
            @NonNull ShadowLinearLayout llSendReply,
            @NonNull LinearLayout llUser,
            @NonNull BoldTextView name,
            @NonNull RecyclerView rlvGif,
            @NonNull LinearLayout rootEmojiLayout,
            @NonNull SmartRefreshLayout smart,
            @NonNull TitleBar titleBar) {
        // Receives the root after bind has cast it. The remaining assignments each store one child
        // found by bind.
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
        this.name = name;
        this.rlvGif = rlvGif;
        this.rootEmojiLayout = rootEmojiLayout;
        this.smart = smart;
        this.titleBar = titleBar;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, which is why bind
     * insists on that root class.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment. Suited to a content view whose params come
     * from the window, not a container.
     */
    @NonNull
    public static ActivityBuyerShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent calls addView on parent, so a null parent is only valid when
     * attachToParent is false. With a non-null parent, the root still receives that parent's
     * layout params during inflation.
     */
    @NonNull
    public static ActivityBuyerShowDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater makes it return the layout root itself rather than the
        // parent. Bind depends on that, because it searches below the root and casts it.
        View root = inflater.inflate(R.layout.activity_buyer_show_detail, parent, false);
        // Manual attachment happens after inflation, so the view that is added and the view that
        // is bound are the same object.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child surfaces here as the exception thrown by bind, after the root may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Accepts any root view. Only a tree from this layout passes all lookups and the final
     * RelativeLayout cast, and anything else throws before an instance exists.
     */
    @NonNull
    public static ActivityBuyerShowDetailBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. Because it is set before each search, its value
        // at a break identifies exactly which view was missing.
        int id;
        // Every failed check breaks out of this block to the code after it. Only a full run of
        // lookups reaches the return inside.
        missingId: {
            // Order matters for error reporting. If btn_comment and title_bar were both absent,
            // only btn_comment would be named, because the search stops at the first null.
            id = R.id.btn_comment;
            // Returns null when no descendant of rootView carries this ID, which triggers the
            // break below.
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

            id = R.id.name;
            BoldTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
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

            // All lookups succeeded by this point. The cast throws ClassCastException if the root
            // is not a RelativeLayout.
            return new ActivityBuyerShowDetailBinding((RelativeLayout) rootView, btnComment,
                    btnEmoji, btnEmojiManager, btnFocus, btnGif, btnLike, btnMorePopup,
                    btnSelCollect, btnSelEmoji, btnSelImage, btnSend, etReply, flCommentAndLike,
                    flCommentImage, flEmojiLayout, flFragment, imgCertificationFlag, imgCommentImage,
                    imgCommentImageDel, imgHeader, llEmojiBtn, llSendReply, llUser, name, rlvGif,
                    rootEmojiLayout, smart, titleBar);
        }
        // The name comes back as "package:type/entry", for example "cn.zenrinia.app:id/et_reply" if
        // et_reply is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The concat call joins the fixed prefix with the full resource name. A broken layout
        // therefore fails fast with a readable message rather than a later null dereference in
        // screen code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
