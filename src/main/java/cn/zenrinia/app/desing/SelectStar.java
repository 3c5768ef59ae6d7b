package cn.zenrinia.app.desing;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.ui.adapter.RlvSelectStarAdapter;

/**
 * Row of five stars; tapping a star selects it and all before it. Starts with all five selected.
 */
public class SelectStar extends RecyclerView {

    private final RlvSelectStarAdapter mAdapter;

    public SelectStar(Context context) {
        this(context, null);
    }

    public SelectStar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        mAdapter = new RlvSelectStarAdapter(context, 5);
        setAdapter(mAdapter);
    }

    /**
     * Number of selected stars, 1 to 5.
     */
    public int getSelectCount() {
        return mAdapter.selectCount + 1;
    }
}
