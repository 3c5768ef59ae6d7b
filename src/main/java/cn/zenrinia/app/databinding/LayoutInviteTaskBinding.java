/*
 * Wraps the invite task layout: a LinearLayout root holding two ImageViews, one TextView, a
 * subtitle TextView and a BoldTextView title. inflate creates the view tree and hands it to bind.
 * bind requires all five children and builds the binding from them; otherwise it throws a
 * NullPointerException naming the first absent ID. The fields are public and final, so callers set
 * text, images and click handlers straight on them.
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
import cn.zenrinia.view.custom.BoldTextView;

public final class LayoutInviteTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnCloseInvite;

    @NonNull
    public final TextView btnLook;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final BoldTextView title;

    /**
     * Takes views already checked by bind; it performs no checks of its own.
     */
    private LayoutInviteTaskBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnCloseInvite, @NonNull TextView btnLook, @NonNull ImageView img,
            @NonNull TextView subTitle, @NonNull BoldTextView title) {
        this.rootView = rootView;
        this.btnCloseInvite = btnCloseInvite;
        this.btnLook = btnLook;
        this.img = img;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInviteTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container, so no layout params from a parent are applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInviteTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attaching is left to the
        // explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_invite_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInviteTaskBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.btn_close_invite;
            // The search starts at the root's children, so the root itself can never satisfy this
            // lookup, even if it carries the same ID.
            ImageView btnCloseInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseInvite == null) {
                break missingId;
            }

            id = R.id.btn_look;
            TextView btnLook = ViewBindings.findChildViewById(rootView, id);
            if (btnLook == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            // title has to be a BoldTextView; a plain TextView with this ID passes the lookup but
            // fails the implicit cast.
            BoldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all five lookups have succeeded. The root must be a LinearLayout
            // for this cast.
            return new LayoutInviteTaskBinding((LinearLayout) rootView, btnCloseInvite, btnLook,
                    img, subTitle, title);
        }
        // id is the ID of the last lookup tried, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
