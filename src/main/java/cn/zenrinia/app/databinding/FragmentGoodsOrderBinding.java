package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The type Fragment goods order binding.
 */
public final class FragmentGoodsOrderBinding implements ViewBinding {
    /**
     * The root is also exposed as smart; both fields hold the same SmartRefreshLayout object.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView rlv;

    @NonNull
    public final SmartRefreshLayout smart;

    private FragmentGoodsOrderBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rlv,
                                      @NonNull SmartRefreshLayout smart) {
        this.rootView = rootView;
        this.rlv = rlv;
        this.smart = smart;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment goods order binding.
     *
     * @param inflater the inflater
     * @return the fragment goods order binding
     */
    @NonNull
    public static FragmentGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment goods order binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent  the attach to parent
     * @return the fragment goods order binding
     */
    @NonNull
    public static FragmentGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.fragment_goods_order, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment goods order binding.
     *
     * @param rootView the root view
     * @return the fragment goods order binding
     */
    @NonNull
    public static FragmentGoodsOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // rlv is the only lookup that can fail, so it is the only id the error path can
            // report.
            id = R.id.rlv;
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            // smart is the root itself, cast rather than looked up among its children. A root of
            // another type throws ClassCastException.
            SmartRefreshLayout smart = (SmartRefreshLayout) rootView;
            return new FragmentGoodsOrderBinding((SmartRefreshLayout) rootView, rlv, smart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
