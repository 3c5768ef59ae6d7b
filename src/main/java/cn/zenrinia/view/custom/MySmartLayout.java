/*
 * Pull-to-refresh container that, when built from XML, enables over-scroll bounce and installs a
 * classic header and footer styled in black. It also provides helpers that end refresh and
 * load-more together, as success or failure.
 */
package cn.zenrinia.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class MySmartLayout extends SmartRefreshLayout {

    /**
     * This constructor does not install the custom header and footer; only the attribute
     * constructor does.
     */
    public MySmartLayout(Context context) {
        super(context);
    }

    public MySmartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setEnableOverScrollBounce(true);

        setRefreshHeader(new MyHeader(context));

        setRefreshFooter(new MyFooter(context));
    }

    class MyHeader extends ClassicsHeader {
        public MyHeader(Context context) {
            super(context);


            setAccentColor(Color.BLACK);

            setDrawableArrowSize(20);

            setDrawableMarginRight(20);

            setDrawableProgressSize(20);

            setTextSizeTime(12);

            setTextSizeTitle(14);

            setTextTimeMarginTop(2);
        }
    }

    class MyFooter extends ClassicsFooter {
        public MyFooter(Context context) {
            super(context);

            // An empty finish text means the footer shows no text once loading completes.
            mTextFinish = "";

            setAccentColor(Color.BLACK);

            setDrawableProgressSize(0);

            // A zero finish duration hides the footer without a delay.
            setFinishDuration(0);

            setTextSizeTitle(14);
        }
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // The no-argument form ends load-more at once by passing a delay of 0.
        return super.finishLoadMore(0);
    }

    public void finisRefreshAndLoad(){
        finishLoadMore(0);
        finishRefresh();
    }

    public void failFinish(){
        // False reports failure to both the footer and the header.
        finishLoadMore(false);
        finishRefresh(false);
    }
}
