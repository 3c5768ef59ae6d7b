package cn.zenrinia.app.module.info.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.MyTabLayoutMediator;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.CommunityConfig;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.data.RedDotInfoBean;
import cn.zenrinia.app.databinding.FragmentInfoBinding;
import cn.zenrinia.app.databinding.PopupSendActionBinding;
import cn.zenrinia.app.manager.RedDotInfoManager;
import cn.zenrinia.app.module.info.activity.MessageCenterActivity;
import cn.zenrinia.app.module.info.bean.CommunityConfigBean;
import cn.zenrinia.app.module.info.model.InfoModel;
import cn.zenrinia.app.module.info.view.InfoView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.shop.activity.SearchActivity;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.LoginUtil;

import com.youth.banner.listener.OnBannerListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Community home: pages recommend, dynamic, article, game and buyer show under a tab row, a
 * looping search hint, the message center with its unread count and the send-content menu.
 */
public class InfoFragment extends BaseFragment<FragmentInfoBinding, InfoModel> implements InfoView {
    /**
     * Page order is fixed: MainActivity selects pages 0 to 4 by index.
     */
    private final Fragment[] FRAGMENTS = new Fragment[]{
            RecommendFragment.getInstance(),
            ActionFragment.getInstance("community", null),
            InfoChildFragment.getInstance(InfoChildFragment.TYPE_ARTICLE, "community", null),
            InfoChildFragment.getInstance(InfoChildFragment.TYPE_GAME, "community", null),
            BuyersShowFragment.getInstance("community", null)
    };

    @Override
    protected InfoModel createModel() {
        return new InfoModel(this);
    }

    @Override
    protected void initView(@NonNull View view) {
        BusUtil.register(this);
        ViewGroup.LayoutParams layoutParams = mViewBinding.barView.getLayoutParams();
        layoutParams.height = App.sStatusBarHeight;
        mViewBinding.barView.setLayoutParams(layoutParams);
        initTab();
        mViewBinding.tvSearchLoop.setData(mModel.getSearchDefList());
        mViewBinding.tvSearchLoop.setLoopClickListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String keyword, int position) {
                Intent intent = new Intent(requireActivity(), SearchActivity.class);
                intent.putExtra(SearchActivity.SEARCH_HINT, keyword);
                intent.putExtra(SearchActivity.TYPE, SearchActivity.TYPE_COMMUNITY);
                startActivity(intent);
            }
        });
        setMessageNumber();
    }

    private void initTab() {
        final String[] titles = getTitles();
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
        new MyTabLayoutMediator(mViewBinding.tab, mViewBinding.vp, true, false,
                (tab, position) -> tab.setCustomView(mViewBinding.tab.createTab(titles[position]))).attach();
    }

    /**
     * Names from the community config win over the built-in ones.
     */
    private String[] getTitles() {
        String[] titles = new String[]{
                getString(R.string.info_tab_recommend),
                getString(R.string.user_home_tab_action),
                getString(R.string.user_home_tab_article),
                getString(R.string.user_home_tab_game),
                getString(R.string.user_home_tab_show)
        };
        CommunityConfigBean config = CommunityConfig.getInstance().getConfig();
        if (config != null) {
            String[] names = new String[]{config.getHotName(), config.getDynamicName(), config.getArticleName(),
                    config.getGameShowName(), config.getBuyerShowName()};
            for (int i = 0; i < names.length; i++) {
                if (!TextUtils.isEmpty(names[i])) {
                    titles[i] = names[i];
                }
            }
        }
        return titles;
    }

    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        // 24: message counts changed
        if (data.event == 24) {
            setMessageNumber();
        }
    }

    private void setMessageNumber() {
        RedDotInfoBean redDotInfo = RedDotInfoManager.getInstance().getRedDotInfo();
        int num = redDotInfo.getMcInteractionNum() + redDotInfo.getMcNotificationNum();
        mViewBinding.messageNumber.setVisibility(num > 0 ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.messageNumber.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    @BindClick({R.id.btn_message_center, R.id.btn_send_article})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_message_center:
                MessageCenterActivity.start(requireActivity());
                break;
            case R.id.btn_send_article:
                if (LoginUtil.isLogout()) {
                    LoginUtil.login();
                } else {
                    mModel.getBgBitmap(requireActivity().getWindow().getDecorView());
                }
                break;
            default:
                break;
        }
    }

    public void setVpCurPage(int curPage) {
        if (mViewBinding.vp.getCurrentItem() != curPage) {
            mViewBinding.vp.setCurrentItem(curPage, false);
        }
    }

    /**
     * Full-screen menu over the blurred page: send a dynamic, an article or a vote.
     */
    @Override
    public void showSendActionPopup(Bitmap bitmap) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        PopupSendActionBinding binding = PopupSendActionBinding.inflate(LayoutInflater.from(requireActivity()));
        binding.viewBg.setBackground(new BitmapDrawable(getResources(), bitmap));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == binding.btnSendAction) {
                    WebActivity.start(requireActivity(), Constant.H5_EDITOR_DYNAMIC);
                } else if (v == binding.btnSendArticle) {
                    WebActivity.start(requireActivity(), Constant.H5_EDITOR_ARTICLE);
                } else if (v == binding.btnVote) {
                    WebActivity.start(requireActivity(), Constant.H5_VOTE);
                }
                dialog.dismiss();
            }
        };
        binding.btnClose.setOnClickListener(listener);
        binding.btnSendAction.setOnClickListener(listener);
        binding.btnSendArticle.setOnClickListener(listener);
        binding.btnVote.setOnClickListener(listener);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }
}
