/*
 * Hosts two fragments in a ViewPager2 with one tab each: the full iron-fan list and iron-fan
 * commission. FRAGMENTS and TITLES are parallel by position, so a new page needs entries in both
 * arrays at the same index. start opens the screen only for a logged-in user and otherwise hands
 * the intent to LoginUtil.login. The activity itself loads no data and handles no clicks.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.zenrinia.app.adapter.MyTabLayoutMediator;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.databinding.ActivityIronFansBinding;
import cn.zenrinia.app.module.my.fragment.AllIronFansFragment;
import cn.zenrinia.app.module.my.fragment.IronFansCommissionFragment;
import cn.zenrinia.app.module.my.model.IronFansModel;
import cn.zenrinia.app.module.my.view.IronFansView;
import cn.zenrinia.app.util.LoginUtil;

public class IronFansActivity extends BaseActivity<ActivityIronFansBinding, IronFansModel> implements IronFansView {

    /**
     * Created once for each activity instance and returned by position from the adapter.
     */
    private final Fragment[] FRAGMENTS = {
            AllIronFansFragment.getInstance(),
            IronFansCommissionFragment.getInstance()
    };
    private final String[] TITLES = {"全部铁粉", "铁粉佣金"};

    public static void start(Context context) {
        Intent intent = new Intent(context, IronFansActivity.class);
        if (LoginUtil.isLogin()) {
            context.startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }

    @Override
    protected IronFansModel createModel() {
        return new IronFansModel(this);
    }

    @Override
    protected void initView() {
        mViewBinding.vp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return FRAGMENTS[position];
            }

            @Override
            public int getItemCount() {
                return FRAGMENTS.length;
            }
        });
        // Each tab's custom view takes its title from TITLES at the same position as its page.
        new MyTabLayoutMediator(mViewBinding.tab, mViewBinding.vp, true, false, (tab, position) ->
                tab.setCustomView(mViewBinding.tab.createTab(TITLES[position]))).attach();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickListener(View view) {

    }
}
