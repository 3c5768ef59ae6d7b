/*
 * Binds the offer card used in the market list, whose LinearLayout root holds eleven required
 * views: a detail button, text views, three LinearLayout containers and four RecyclerViews.
 * inflate creates item_market_lits_offer and passes it to bind. bind resolves every ID in field
 * order and returns a binding only when all eleven are present; otherwise it throws, naming the
 * first missing one. The binding only stores references, and the RecyclerViews get no adapter or
 * layout manager here, so the caller must supply both before any items appear.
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

import com.noober.background.view.BLTextView;

public final class ItemMarketLitsOfferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as BLTextView, so the btn_detail view in the layout must be that class, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final BLTextView btnDetail;

    @NonNull
    public final TextView color;

    @NonNull
    public final LinearLayout llColor;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout llMemory;

    @NonNull
    public final BoldTextView modelName;

    @NonNull
    public final RecyclerView rlvColor;

    @NonNull
    public final RecyclerView rlvItemInfo;

    @NonNull
    public final RecyclerView rlvMemory;

    @NonNull
    public final RecyclerView rlvPrice;

    @NonNull
    public final TextView version;

    private ItemMarketLitsOfferBinding(@NonNull LinearLayout rootView,
            @NonNull BLTextView btnDetail, @NonNull TextView color, @NonNull LinearLayout llColor,
            @NonNull LinearLayout llItem, @NonNull LinearLayout llMemory,
            @NonNull BoldTextView modelName, @NonNull RecyclerView rlvColor,
            @NonNull RecyclerView rlvItemInfo, @NonNull RecyclerView rlvMemory,
            @NonNull RecyclerView rlvPrice, @NonNull TextView version) {
        this.rootView = rootView;
        this.btnDetail = btnDetail;
        this.color = color;
        this.llColor = llColor;
        this.llItem = llItem;
        this.llMemory = llMemory;
        this.modelName = modelName;
        this.rlvColor = rlvColor;
        this.rlvItemInfo = rlvItemInfo;
        this.rlvMemory = rlvMemory;
        this.rlvPrice = rlvPrice;
        this.version = version;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketLitsOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketLitsOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root. Attach stays
        // false so bind receives the card root, and addView below does the attaching when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_market_lits_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketLitsOfferBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the code after the block can name whichever of the
        // eleven views was missing.
        int id;
        missingId: {
            id = R.id.btn_detail;
            BLTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.color;
            TextView color = ViewBindings.findChildViewById(rootView, id);
            if (color == null) {
                break missingId;
            }

            id = R.id.ll_color;
            LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
            if (llColor == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.ll_memory;
            LinearLayout llMemory = ViewBindings.findChildViewById(rootView, id);
            if (llMemory == null) {
                break missingId;
            }

            id = R.id.model_name;
            BoldTextView modelName = ViewBindings.findChildViewById(rootView, id);
            if (modelName == null) {
                break missingId;
            }

            id = R.id.rlv_color;
            RecyclerView rlvColor = ViewBindings.findChildViewById(rootView, id);
            if (rlvColor == null) {
                break missingId;
            }

            id = R.id.rlv_item_info;
            RecyclerView rlvItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlvItemInfo == null) {
                break missingId;
            }

            id = R.id.rlv_memory;
            RecyclerView rlvMemory = ViewBindings.findChildViewById(rootView, id);
            if (rlvMemory == null) {
                break missingId;
            }

            id = R.id.rlv_price;
            RecyclerView rlvPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlvPrice == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null. The root cast fails with
            // ClassCastException if the layout root is not a LinearLayout.
            return new ItemMarketLitsOfferBinding((LinearLayout) rootView, btnDetail, color, llColor, llItem, llMemory, modelName, rlvColor, rlvItemInfo, rlvMemory, rlvPrice, version);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with ll_memory absent, btn_detail, color, ll_color and ll_item are found, the
        // fifth lookup breaks, and the message names id/ll_memory.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
