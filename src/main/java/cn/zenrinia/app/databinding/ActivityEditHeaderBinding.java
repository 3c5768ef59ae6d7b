/*
 * Binds the activity_edit_header layout to typed fields. Both inflate overloads build the view
 * tree and hand it to bind, which finds three required children by id in a fixed order. If all
 * three are found, bind builds the binding through the private constructor. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TitleBar;

import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityEditHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final PhotoView img;

    @NonNull
    public final TitleBar titleBar;

    private ActivityEditHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMore,
            @NonNull PhotoView img, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.img = img;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while the false flag
        // keeps it unattached. Attaching happens below, so attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditHeaderBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.btn_more;
            ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.img;
            PhotoView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityEditHeaderBinding((ConstraintLayout) rootView, btnMore, img,
                    titleBar);
        }
        // Resolves the failing id to a name of the form package:id/entry, for example
        // package:id/img when the PhotoView is absent, and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
