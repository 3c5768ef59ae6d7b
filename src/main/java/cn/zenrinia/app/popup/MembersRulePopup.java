/*
 * Bottom sheet that shows a title and a vertical list of ArticleDetailBean rows, both handed in at
 * construction. onCreate looks up its views in the layout named by getImplLayoutId, fills in the
 * title, hands the list to a MembersRuleAdapter and makes the close and acknowledge buttons
 * dismiss the sheet.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.info.bean.ArticleDetailBean;
import cn.zenrinia.app.module.my.adapter.MembersRuleAdapter;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class MembersRulePopup extends BottomPopupView {

    private final String title;
    /**
     * Held as given and passed to the adapter only in onCreate, once the RecyclerView exists.
     */
    private final List<ArticleDetailBean> list;

    public MembersRulePopup(Context context, String title, List<ArticleDetailBean> list) {
        super(context);
        this.title = title;
        this.list = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleTv = findViewById(R.id.title);
        View btnClose = findViewById(R.id.btn_close);
        View btnKnow = findViewById(R.id.btn_know);
        RecyclerView rlv = findViewById(R.id.rlv);
        titleTv.setText(title);
        rlv.addItemDecoration(new ListDividerDecoration(6));
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        MembersRuleAdapter adapter = new MembersRuleAdapter();
        rlv.setAdapter(adapter);
        adapter.setList(list);
        // One listener serves both buttons, because either tap only reports the click to the
        // GrowingIO agent and then dismisses.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        };
        btnClose.setOnClickListener(listener);
        btnKnow.setOnClickListener(listener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_members_rule;
    }

}
