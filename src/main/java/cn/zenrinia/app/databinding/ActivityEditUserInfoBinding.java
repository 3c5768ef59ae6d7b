/*
 * Binds the activity_edit_user_info layout, a LinearLayout root with thirteen required child
 * views, to public final fields. inflate creates the tree with the inflater and passes it to bind.
 * bind resolves each id in field order, from birthday to sex. Only when every lookup succeeds does
 * it cast the root and call the private constructor. A missing view ends binding with a
 * NullPointerException whose message carries that view's resource name, so a partial binding is
 * never returned.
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

public final class ActivityEditUserInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView birthday;

    /**
     * Typed as plain View, like the three red-dot fields, so any view class with this id satisfies
     * bind.
     */
    @NonNull
    public final View headerShadow;

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final TextView introduction;

    /**
     * One of four LinearLayout fields. Each of their ids must resolve to a LinearLayout, or the
     * assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final LinearLayout llBirthday;

    @NonNull
    public final LinearLayout llIntroduction;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final TextView name;

    @NonNull
    public final View redDotBirthday;

    @NonNull
    public final View redDotIntroduction;

    @NonNull
    public final View redDotSex;

    @NonNull
    public final TextView sex;

    /**
     * Takes the root and all thirteen children in the same order bind resolves them, and only bind
     * calls it.
     */
    private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView birthday,
            @NonNull View headerShadow, @NonNull ImageView imgHeader,
            @NonNull TextView introduction, @NonNull LinearLayout llBirthday,
            @NonNull LinearLayout llIntroduction, @NonNull LinearLayout llName,
            @NonNull LinearLayout llSex, @NonNull TextView name, @NonNull View redDotBirthday,
            @NonNull View redDotIntroduction, @NonNull View redDotSex, @NonNull TextView sex) {
        this.rootView = rootView;
        this.birthday = birthday;
        this.headerShadow = headerShadow;
        this.imgHeader = imgHeader;
        this.introduction = introduction;
        this.llBirthday = llBirthday;
        this.llIntroduction = llIntroduction;
        this.llName = llName;
        this.llSex = llSex;
        this.name = name;
        this.redDotBirthday = redDotBirthday;
        this.redDotIntroduction = redDotIntroduction;
        this.redDotSex = redDotSex;
        this.sex = sex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached and without parent-derived layout params, so the caller
        // must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here. The inflater only uses parent for layout params,
        // and addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // Lookups run in field order, so with both ll_sex and sex absent the message names ll_sex,
        // the earlier of the two.
        missingId: {
            id = R.id.birthday;
            TextView birthday = ViewBindings.findChildViewById(rootView, id);
            if (birthday == null) {
                break missingId;
            }

            id = R.id.header_shadow;
            View headerShadow = ViewBindings.findChildViewById(rootView, id);
            if (headerShadow == null) {
                break missingId;
            }

            id = R.id.img_header;
            ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.introduction;
            TextView introduction = ViewBindings.findChildViewById(rootView, id);
            if (introduction == null) {
                break missingId;
            }

            id = R.id.ll_birthday;
            LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
            if (llBirthday == null) {
                break missingId;
            }

            id = R.id.ll_introduction;
            LinearLayout llIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (llIntroduction == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.red_dot_birthday;
            View redDotBirthday = ViewBindings.findChildViewById(rootView, id);
            if (redDotBirthday == null) {
                break missingId;
            }

            id = R.id.red_dot_introduction;
            View redDotIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (redDotIntroduction == null) {
                break missingId;
            }

            id = R.id.red_dot_sex;
            View redDotSex = ViewBindings.findChildViewById(rootView, id);
            if (redDotSex == null) {
                break missingId;
            }

            id = R.id.sex;
            TextView sex = ViewBindings.findChildViewById(rootView, id);
            if (sex == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here, after all thirteen lookups, so a root of
            // another type is reported as a ClassCastException.
            return new ActivityEditUserInfoBinding((LinearLayout) rootView, birthday, headerShadow,
                    imgHeader, introduction, llBirthday, llIntroduction, llName, llSex, name,
                    redDotBirthday, redDotIntroduction, redDotSex, sex);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
