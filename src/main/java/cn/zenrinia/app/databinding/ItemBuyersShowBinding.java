/*
 * Wraps one inflated item_buyers_show layout and exposes its fourteen child views as final fields,
 * so callers read them without repeated findViewById calls. Creation always ends in bind: both
 * inflate overloads build the view tree and pass its root there, and bind looks up each required
 * child by ID, failing on the first one absent. The root is kept privately and returned by
 * getRoot. The fields are set once in the private constructor and never change, so a binding stays
 * tied to the view tree it was built from.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.TagTextView;

/**
 * Buyers Show页面Item-ItemBuyersShowBinding
 */
public final class ItemBuyersShowBinding implements ViewBinding {
    /**
     * Root of the layout; it is typed LinearLayout because bind casts the supplied root to it, so
     * a root of another type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    public final TextView content;

    public final TextView createTime;

    public final View divideLine;

    public final FrameLayout flImage;

    public final TextView imageNumber;

    public final ImageView imgCertificationFlag;

    public final ImageView imgHeader;

    public final ImageView imgSingle;

    public final BoldTextView labelTop;

    public final TextView likeNum;

    public final BoldTextView name;

    public final TextView replyNum;

    public final RecyclerView rlvImg;

    public final TagTextView title;

    /**
     * Private so that instances come only from bind, after every child has been found non-null; it
     * only stores the references.
     */
    private ItemBuyersShowBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull TextView createTime, @NonNull View divideLine, @NonNull FrameLayout flImage,
            @NonNull TextView imageNumber, @NonNull ImageView imgCertificationFlag,
            @NonNull ImageView imgHeader, @NonNull ImageView imgSingle,
            @NonNull BoldTextView labelTop, @NonNull TextView likeNum, @NonNull BoldTextView name,
            @NonNull TextView replyNum, @NonNull RecyclerView rlvImg, @NonNull TagTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.createTime = createTime;
        this.divideLine = divideLine;
        this.flImage = flImage;
        this.imageNumber = imageNumber;
        this.imgCertificationFlag = imgCertificationFlag;
        this.imgHeader = imgHeader;
        this.imgSingle = imgSingle;
        this.labelTop = labelTop;
        this.likeNum = likeNum;
        this.name = name;
        this.replyNum = replyNum;
        this.rlvImg = rlvImg;
        this.title = title;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers can use the root
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root layout params from the XML are not resolved against
     * any container and nothing is attached.
     */
    @NonNull
    public static ItemBuyersShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the parent to resolve layout params, then attaches by hand only when asked;
     * attachToParent true with a null parent fails with NullPointerException at addView.
     */
    @NonNull
    public static ItemBuyersShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so inflate returns the layout root itself rather than the
        // parent, which bind needs in order to search that root's children.
        View root = inflater.inflate(R.layout.item_buyers_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout whose children include every ID below; it searches
     * the children of rootView for each ID in a fixed order and stops at the first one missing.
     */
    @NonNull
    public static ItemBuyersShowBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names exactly the view that
        // was missing.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, while success
        // returns from inside, so the code after the block runs only on a missing view.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.create_time;
            TextView createTime = ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.divide_line;
            View divideLine = ViewBindings.findChildViewById(rootView, id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.fl_image;
            FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
            if (flImage == null) {
                break missingId;
            }

            id = R.id.image_number;
            TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
            if (imageNumber == null) {
                break missingId;
            }

            id = R.id.img_certification_flag;
            ImageView imgCertificationFlag = ViewBindings.findChildViewById(rootView, id);
            if (imgCertificationFlag == null) {
                break missingId;
            }

            id = R.id.img_header;
            ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.img_single;
            ImageView imgSingle = ViewBindings.findChildViewById(rootView, id);
            if (imgSingle == null) {
                break missingId;
            }

            id = R.id.label_top;
            BoldTextView labelTop = ViewBindings.findChildViewById(rootView, id);
            if (labelTop == null) {
                break missingId;
            }

            id = R.id.like_num;
            TextView likeNum = ViewBindings.findChildViewById(rootView, id);
            if (likeNum == null) {
                break missingId;
            }

            id = R.id.name;
            BoldTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.reply_num;
            TextView replyNum = ViewBindings.findChildViewById(rootView, id);
            if (replyNum == null) {
                break missingId;
            }

            id = R.id.rlv_img;
            RecyclerView rlvImg = ViewBindings.findChildViewById(rootView, id);
            if (rlvImg == null) {
                break missingId;
            }

            id = R.id.title;
            TagTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast still requires the root
            // view to be a LinearLayout.
            return new ItemBuyersShowBinding((LinearLayout) rootView, content, createTime,
                    divideLine, flImage, imageNumber, imgCertificationFlag, imgHeader, imgSingle,
                    labelTop, likeNum, name, replyNum, rlvImg, title);
        }
        // Turns the numeric ID into its full resource name; for example, if content is found but
        // create_time is not, id still holds R.id.create_time and the message ends with the
        // package:id/create_time form of that name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown rather than returning null, so callers never receive a partly
        // bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
