/*
 * Binds the activity_user_info layout: a LinearLayout root and twenty-six required children. Among
 * them are text views, five plain View fields whose names end in RedDot, six LinearLayouts, a
 * RelativeLayout, a ProgressBar, a TagTextView and a BoldTextView. Both inflate methods pass the
 * inflated root to bind, which looks up each child by id in alphabetical order of id and calls the
 * private constructor only after all of them are found. The first missing id aborts with a
 * NullPointerException carrying that id's resource name, so a returned instance never has an unset
 * field.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.TagTextView;

public final class ActivityUserInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView address;

    /**
     * Typed as plain View, so any view class with id address_red_dot satisfies bind; only its
     * presence is checked. The same is true of the other four RedDot fields.
     */
    @NonNull
    public final View addressRedDot;

    @NonNull
    public final TextView birthday;

    @NonNull
    public final View birthdayRedDot;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView deviceNumber;

    @NonNull
    public final View deviceRedDot;

    @NonNull
    public final TextView finish;

    /**
     * The id img_header is also used by the home-page binding, but each bind searches only under
     * the root it is given, so the two layouts do not interfere.
     */
    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final TextView integral;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llBirthday;

    @NonNull
    public final LinearLayout llDevice;

    @NonNull
    public final LinearLayout llOccupation;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final TextView occupation;

    @NonNull
    public final View occupationRedDot;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Needs the view with id receiver_address to be a TagTextView or a subclass in the layout. A
     * plain TextView there makes the assignment in bind throw a ClassCastException.
     */
    @NonNull
    public final TagTextView receiverAddress;

    @NonNull
    public final BoldTextView receiverName;

    @NonNull
    public final TextView receiverPhone;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final TextView sex;

    @NonNull
    public final View sexRedDot;

    /**
     * A plain TextView here, while the home-page binding's userName is a BoldTextView. Each
     * declared type follows the class of the view in its own layout.
     */
    @NonNull
    public final TextView userName;

    /**
     * Only bind calls this, after every lookup has succeeded. Many parameters share the TextView
     * or View type, so a reordered argument list would still compile yet put views in the wrong
     * fields.
     */
    private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
            @NonNull View addressRedDot, @NonNull TextView birthday,
            @NonNull View birthdayRedDot, @NonNull TextView count, @NonNull TextView deviceNumber,
            @NonNull View deviceRedDot, @NonNull TextView finish, @NonNull ImageView imgHeader,
            @NonNull TextView integral, @NonNull LinearLayout llAddress,
            @NonNull LinearLayout llBirthday, @NonNull LinearLayout llDevice,
            @NonNull LinearLayout llOccupation, @NonNull LinearLayout llProgress,
            @NonNull LinearLayout llSex, @NonNull TextView occupation,
            @NonNull View occupationRedDot, @NonNull ProgressBar progressBar,
            @NonNull TagTextView receiverAddress, @NonNull BoldTextView receiverName,
            @NonNull TextView receiverPhone, @NonNull RelativeLayout rlAddress,
            @NonNull TextView sex, @NonNull View sexRedDot, @NonNull TextView userName) {
        this.rootView = rootView;
        this.address = address;
        this.addressRedDot = addressRedDot;
        this.birthday = birthday;
        this.birthdayRedDot = birthdayRedDot;
        this.count = count;
        this.deviceNumber = deviceNumber;
        this.deviceRedDot = deviceRedDot;
        this.finish = finish;
        this.imgHeader = imgHeader;
        this.integral = integral;
        this.llAddress = llAddress;
        this.llBirthday = llBirthday;
        this.llDevice = llDevice;
        this.llOccupation = llOccupation;
        this.llProgress = llProgress;
        this.llSex = llSex;
        this.occupation = occupation;
        this.occupationRedDot = occupationRedDot;
        this.progressBar = progressBar;
        this.receiverAddress = receiverAddress;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.rlAddress = rlAddress;
        this.sex = sex;
        this.sexRedDot = sexRedDot;
        this.userName = userName;
    }

    /**
     * Declared to return LinearLayout rather than View, which the ViewBinding interface allows
     * because the override narrows the return type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the root gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so addView below is the only attaching step.
        // It throws a NullPointerException when attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // For example, if only count is missing, the first four lookups succeed and id becomes
            // R.id.count on the fifth. The break then skips the other twenty-one lookups, and the
            // exception names count.
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.address_red_dot;
            // The lookup's type is inferred as View here, so this step can fail only on a missing
            // id, never on the view's class.
            View addressRedDot = ViewBindings.findChildViewById(rootView, id);
            if (addressRedDot == null) {
                break missingId;
            }

            id = R.id.birthday;
            TextView birthday = ViewBindings.findChildViewById(rootView, id);
            if (birthday == null) {
                break missingId;
            }

            id = R.id.birthday_red_dot;
            View birthdayRedDot = ViewBindings.findChildViewById(rootView, id);
            if (birthdayRedDot == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.device_number;
            TextView deviceNumber = ViewBindings.findChildViewById(rootView, id);
            if (deviceNumber == null) {
                break missingId;
            }

            id = R.id.device_red_dot;
            View deviceRedDot = ViewBindings.findChildViewById(rootView, id);
            if (deviceRedDot == null) {
                break missingId;
            }

            id = R.id.finish;
            TextView finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.img_header;
            ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.integral;
            TextView integral = ViewBindings.findChildViewById(rootView, id);
            if (integral == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_birthday;
            LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
            if (llBirthday == null) {
                break missingId;
            }

            id = R.id.ll_device;
            LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
            if (llDevice == null) {
                break missingId;
            }

            id = R.id.ll_occupation;
            LinearLayout llOccupation = ViewBindings.findChildViewById(rootView, id);
            if (llOccupation == null) {
                break missingId;
            }

            id = R.id.ll_progress;
            LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.occupation;
            TextView occupation = ViewBindings.findChildViewById(rootView, id);
            if (occupation == null) {
                break missingId;
            }

            id = R.id.occupation_red_dot;
            View occupationRedDot = ViewBindings.findChildViewById(rootView, id);
            if (occupationRedDot == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // progress_bar must be a ProgressBar or a subclass in the layout; the type inferred at
            // this lookup is what enforces it.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.receiver_address;
            TagTextView receiverAddress = ViewBindings.findChildViewById(rootView, id);
            if (receiverAddress == null) {
                break missingId;
            }

            id = R.id.receiver_name;
            BoldTextView receiverName = ViewBindings.findChildViewById(rootView, id);
            if (receiverName == null) {
                break missingId;
            }

            id = R.id.receiver_phone;
            TextView receiverPhone = ViewBindings.findChildViewById(rootView, id);
            if (receiverPhone == null) {
                break missingId;
            }

            id = R.id.rl_address;
            RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.sex;
            TextView sex = ViewBindings.findChildViewById(rootView, id);
            if (sex == null) {
                break missingId;
            }

            id = R.id.sex_red_dot;
            View sexRedDot = ViewBindings.findChildViewById(rootView, id);
            if (sexRedDot == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Every local is non-null here. The LinearLayout cast fails with a ClassCastException
            // if the root passed to bind is any other class.
            return new ActivityUserInfoBinding((LinearLayout) rootView, address, addressRedDot,
                    birthday, birthdayRedDot, count, deviceNumber, deviceRedDot, finish, imgHeader,
                    integral, llAddress, llBirthday, llDevice, llOccupation, llProgress, llSex,
                    occupation, occupationRedDot, progressBar, receiverAddress, receiverName,
                    receiverPhone, rlAddress, sex, sexRedDot, userName);
        }
        // id is always assigned before any break, so it identifies the failing lookup.
        // getResourceName turns it into the full resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses an unchecked NullPointerException, so callers of bind or inflate are not forced to
        // catch it, and the message names the one missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
