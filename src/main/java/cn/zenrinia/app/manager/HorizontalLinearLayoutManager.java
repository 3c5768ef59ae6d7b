/*
 * Lays out RecyclerView items in one row from left to right, not reversed, given only a context.
 */
package cn.zenrinia.app.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A left-to-right LinearLayoutManager.
 */
public class HorizontalLinearLayoutManager extends LinearLayoutManager {

    public HorizontalLinearLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}
