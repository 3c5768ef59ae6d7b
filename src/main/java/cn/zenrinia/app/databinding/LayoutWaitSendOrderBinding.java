/*
 * Wraps the pending send order layout: a LinearLayout root, a close ImageView, a send TextView, a
 * description, an image and two price and time views. inflate creates the tree and bind checks six
 * required children in a fixed order. bind builds the binding only when all six are present.
 * Otherwise it throws a NullPointerException naming the first missing ID, so no partly filled
 * binding exists.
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

public final class LayoutWaitSendOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnCloseOrder;

    @NonNull
    public final TextView btnSend;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView img;

    /**
     * redPkgPrice is typed as BoldTextView; the layout's view with this ID must be that class or a
     * subclass of it.
     */
    @NonNull
    public final BoldTextView redPkgPrice;

    @NonNull
    public final TextView redPkgTime;

    private LayoutWaitSendOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCloseOrder,
            @NonNull TextView btnSend, @NonNull TextView desc, @NonNull ImageView img,
            @NonNull BoldTextView redPkgPrice, @NonNull TextView redPkgTime) {
        this.rootView = rootView;
        this.btnCloseOrder = btnCloseOrder;
        this.btnSend = btnSend;
        this.desc = desc;
        this.img = img;
        this.redPkgPrice = redPkgPrice;
        this.redPkgTime = redPkgTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWaitSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is left detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWaitSendOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens through the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_wait_send_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWaitSendOrderBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.btn_close_order;
            // The first lookup; if btn_close_order is absent, the error names it even if later
            // children are missing too.
            ImageView btnCloseOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseOrder == null) {
                break missingId;
            }

            id = R.id.btn_send;
            TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.red_pkg_price;
            // The result is cast to BoldTextView through the generic assignment; a view of another
            // type with this ID throws ClassCastException.
            BoldTextView redPkgPrice = ViewBindings.findChildViewById(rootView, id);
            if (redPkgPrice == null) {
                break missingId;
            }

            id = R.id.red_pkg_time;
            TextView redPkgTime = ViewBindings.findChildViewById(rootView, id);
            if (redPkgTime == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed; the root must be a LinearLayout.
            return new LayoutWaitSendOrderBinding((LinearLayout) rootView, btnCloseOrder, btnSend,
                    desc, img, redPkgPrice, redPkgTime);
        }
        // For example, if desc is absent after btn_close_order and btn_send were found, id holds
        // desc's ID and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
