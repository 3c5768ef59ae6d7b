/*
 * Part-shadow popup that shows a caller-supplied AllTabAdapter in a three-column grid with item
 * spacing, plus a close button that dismisses it. The adapter is passed in rather than created
 * here, so the caller owns its data and item clicks.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.AllTabAdapter;
import cn.zenrinia.app.widget.SpaceItemDecoration;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class AllTabPopup extends PartShadowPopupView {

    private final Context mContext;

    private final AllTabAdapter mAdapter;

    public AllTabPopup(Context context, AllTabAdapter adapter) {
        super(context);
        mContext = context;
        mAdapter = adapter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs after the layout from getImplLayoutId has been inflated, which is why btn_close and
        // rlv_tab can be found here.
        View btnClose = findViewById(R.id.btn_close);
        RecyclerView rlvTab = findViewById(R.id.rlv_tab);
        // Three cells per row; a fourth item starts a second row.
        rlvTab.setLayoutManager(new GridLayoutManager(mContext, 3));
        rlvTab.addItemDecoration(new SpaceItemDecoration(10f));
        rlvTab.setAdapter(mAdapter);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_all_tab;
    }
}
