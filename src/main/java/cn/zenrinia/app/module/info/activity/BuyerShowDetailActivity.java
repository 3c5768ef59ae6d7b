/*
 * Shows one post (a dynamic or a buyer show) with its author bar, a header that is either an image
 * banner or a vote, a comment list hosted by CommentFragment, and a reply bar that can switch
 * between the soft keyboard, an emoji/collect panel and a GIF panel. initView reads the intent and
 * wires the fragments and listeners, then initData asks BuyerShowDetailModel for the detail, which
 * comes back through setDetailData and the other BuyerShowDetailView callbacks. Keyboard and panel
 * state is shared through isClickEmojiChangeKeyboard, the selected state of btnEmoji and btnGif,
 * and the current reply target (mCommentAdapter, mCommentPosition). onSoftInputChanged uses that
 * state to save and restore per-target drafts in REPLY_MAP. Like, comment and vote changes are
 * posted on the event bus with mListPosition so a list screen can update its row.
 */
package cn.zenrinia.app.module.info.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.BannerImageAdapter;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.CommunityConfig;
import cn.zenrinia.app.config.EmojiDataConfig;
import cn.zenrinia.app.data.BottomIconListData;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.ActivityBuyerShowDetailBinding;
import cn.zenrinia.app.databinding.HeaderBuyerShowDetailBinding;
import cn.zenrinia.app.databinding.HeaderVoteDetailBinding;
import cn.zenrinia.app.databinding.LayoutVoteBinding;
import cn.zenrinia.app.listener.BaseTextWatcher;
import cn.zenrinia.app.listener.OnCollectEventListener;
import cn.zenrinia.app.listener.OnCommentListener;
import cn.zenrinia.app.listener.OnEmojiEventListener;
import cn.zenrinia.app.listener.OnLoginListener;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.info.adapter.GifAdapter;
import cn.zenrinia.app.module.info.adapter.ImageVoteOptionAdapter;
import cn.zenrinia.app.module.info.adapter.TextVoteOptionAdapter;
import cn.zenrinia.app.module.info.bean.CommentListBean;
import cn.zenrinia.app.module.info.bean.CommonGifBean;
import cn.zenrinia.app.module.info.bean.CommunityConfigBean;
import cn.zenrinia.app.module.info.bean.InfoHomeDetailBean;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.app.module.info.bean.VoteOptionBean;
import cn.zenrinia.app.module.info.fragment.CollectFragment;
import cn.zenrinia.app.module.info.fragment.CommentFragment;
import cn.zenrinia.app.module.info.fragment.EmojiFragment;
import cn.zenrinia.app.module.info.model.BuyerShowDetailModel;
import cn.zenrinia.app.module.info.view.BuyerShowDetailView;
import cn.zenrinia.app.module.market.activity.TrendActivity;
import cn.zenrinia.app.module.my.activity.UserHomePageActivity;
import cn.zenrinia.app.popup.BottomIconListPopup;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.CertificationLabelUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.widget.BannerIndicator;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 买家秀详情页
 */
public class BuyerShowDetailActivity extends BaseActivity<ActivityBuyerShowDetailBinding, BuyerShowDetailModel> implements BuyerShowDetailView, OnCommentListener, KeyboardUtils.OnSoftInputChangedListener, OnEmojiEventListener, OnCollectEventListener, BaseTextWatcher, OnItemChildClickListener, OnItemClickListener {

    /**
     * Intent extra keys; TITLE and IS_SHOW_GOODS are read in initView but start() never sets them,
     * so those launches get the default title for the type and show the goods row.
     */
    public static final String ID = "id";
    public static final String TITLE = "title";
    public static final String TYPE = "type";
    public static final String LIST_POSITION = "list_position";
    public static final String IS_SHOW_GOODS = "is_show_goods";
    /**
     * Values of the TYPE extra; they choose the default title, whether the goods row can show, and
     * which bus event the list-sync and shield calls post.
     */
    public static final String TYPE_DYNAMIC = "dynamic";
    public static final String TYPE_SHOW = "buyer_show";
    private String mId;
    private String mType;
    /**
     * Last keyboard height copied onto the emoji and GIF panels, so both panels are only resized
     * when the height really changes.
     */
    private int mKeyboardHeight;
    /**
     * -1 means the reply bar targets the post itself; otherwise it is the adapter position of the
     * comment being replied to in mCommentAdapter.
     */
    private int mCommentPosition = -1;
    /**
     * Row of this post in the list screen that opened it, or -1 when opened without one, in which
     * case changeListData posts nothing.
     */
    private int mListPosition;
    /**
     * Set before a keyboard show/hide that the page causes itself (panel switch, image pick), so
     * the next onSoftInputChanged skips its draft save or restore once.
     */
    private boolean isClickEmojiChangeKeyboard;
    private BaseQuickAdapter<CommentListBean, BaseViewHolder> mCommentAdapter;
    /**
     * Unsent reply drafts keyed by comment id, with the null key holding the draft for a top-level
     * comment; HashMap accepts that null key.
     */
    private final Map<String, String> REPLY_MAP = new HashMap<>();

    private Runnable mEmojiRunnable;
    private Runnable mWindowSoftInputModeRunnable;
    private InfoHomeDetailBean mDetailData;
    private CommentFragment mCommentFragment;
    private BasePopupView mMorePopup;
    private EmojiFragment mEmojiFragment;
    private CollectFragment mCollectFragment;
    private HeaderBuyerShowDetailBinding mDynamicBinding;
    private HeaderVoteDetailBinding mVoteBinding;
    private boolean isShowGoods;
    private GifAdapter mGifAdapter;

    /**
     * Opens the page with no list position, so nothing is synced back to a list.
     */
    public static void start(Context context, String id, String type) {
        start(context, id, type, -1);
    }

    public static void start(Context context, String id, String type, int listPosition) {
        Intent intent = new Intent(context, BuyerShowDetailActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TYPE, type);
        intent.putExtra(LIST_POSITION, listPosition);
        context.startActivity(intent);
    }

    @Override
    protected BuyerShowDetailModel createModel() {
        return new BuyerShowDetailModel(this);
    }

    @Override
    protected void initView() {
        // Registers for bus events handled by receiver; onDestroy unregisters.
        BusUtil.register(this);
        GIOUtil.setPageName(this, "买家秀详情页");
        mId = getIntent().getStringExtra(ID);
        mType = getIntent().getStringExtra(TYPE);
        // -1 when the extra is missing, matching the "no list row" value checked in
        // changeListData.
        mListPosition = getIntent().getIntExtra(LIST_POSITION, -1);
        isShowGoods = getIntent().getBooleanExtra(IS_SHOW_GOODS, true);
        String title = getIntent().getStringExtra(TITLE);
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.titleBar.setTitle(title).init();
        } else {
            // 默认标题
            int titleRes = TYPE_DYNAMIC.equals(mType) ? R.string.show_detail_title_dynamic : R.string.show_detail_title_show;
            mViewBinding.titleBar.setTitle(titleRes).init();
        }
        // The comment fragment drives load-more on the shared refresh layout and reports back
        // through OnCommentListener methods on this activity.
        mCommentFragment = CommentFragment.getInstance(mId, mType);
        mCommentFragment.setRefreshLayout(mViewBinding.smart);
        mViewBinding.smart.setOnLoadMoreListener(mCommentFragment);
        mCommentFragment.setOnCommentListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, mCommentFragment).commit();
        // 默认选中表情
        setBtnEmojiBgSel(mViewBinding.btnSelEmoji);
        selEmojiFragment();
        // The emoji tab's label is one emoji character built from its code point, since it lies
        // outside the 16-bit char range.
        mViewBinding.btnSelEmoji.setText(new String(Character.toChars(0x1F600)));
        CommunityConfigBean config = CommunityConfig.getInstance().getConfig();
        // Maximum reply length comes from the community config, falling back to 200 characters
        // when no config is loaded.
        int commentWorld = config != null ? config.getCommentWords() : 200;
        mViewBinding.etReply.setFilters(new InputFilter[]{new InputFilter.LengthFilter(commentWorld)});
        KeyboardUtils.registerSoftInputChangedListener(this, this);
        ClickUtils.expandClickArea(mViewBinding.btnMorePopup, getResources().getDimensionPixelSize(R.dimen.dp_15));
        ClickUtils.expandClickArea(mViewBinding.imgCommentImageDel, getResources().getDimensionPixelSize(R.dimen.dp_10));
        mViewBinding.etReply.addTextChangedListener(this);
        mViewBinding.etReply.setOnTouchListener(new View.OnTouchListener() {
            private long mLaseClickEmojiTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Touches within 500 ms of the last accepted one are consumed and ignored.
                    if (System.currentTimeMillis() - mLaseClickEmojiTime < 500) {
                        return true;
                    }
                    mLaseClickEmojiTime = System.currentTimeMillis();
                    // 表情，或gif已显示
                    isClickEmojiChangeKeyboard = mViewBinding.rootEmojiLayout.getVisibility() == View.VISIBLE ||                    // 表情
                            mViewBinding.rlvGif.getVisibility() == View.VISIBLE;                 // gif
                    if (isClickEmojiChangeKeyboard) {
                        mViewBinding.btnEmoji.setSelected(false);
                        mViewBinding.btnGif.setSelected(false);
                        // ADJUST_NOTHING keeps the layout still while the panel and keyboard trade
                        // places; setWindowToAdjustResize restores resize mode 300 ms later.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                        setWindowToAdjustResize();
                    }
                    // A logged-out user is sent to login and the touch is consumed, so the field
                    // does not gain focus or open the keyboard.
                    if (LoginUtil.isLogout()) {
                        LoginUtil.login();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        // Only event 1 is handled here; it reloads the post detail and refreshes the comment list.
        if (data.event == 1) {
            mModel.getShowDetailData(mId, mType);
            if (mCommentFragment != null) {
                mCommentFragment.refreshList();
            }
        }
    }

    @Override
    protected void initData() {
        mModel.getShowDetailData(mId, mType);
    }

    /**
     * The goods row in the dynamic header is not in this list; setDynamicData registers this
     * activity on it directly, which is how the rl_mention_goods case is reached.
     */
    @BindClick({R.id.btn_sel_emoji, R.id.btn_sel_collect, R.id.btn_send, R.id.btn_comment, R.id.btn_emoji, R.id.btn_emoji_manager, R.id.btn_gif, R.id.btn_more_popup, R.id.btn_like, R.id.btn_sel_image, R.id.img_comment_image_del, R.id.img_header, R.id.btn_focus})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_sel_emoji:
            case R.id.btn_sel_collect:
                setBtnEmojiBgSel(v);
                selEmojiFragment();
                break;
            case R.id.btn_emoji:
            case R.id.btn_gif:
                btnEmojiOrGifClick(v);
                break;
            case R.id.btn_emoji_manager:
                startActivity(EmojiManagerActivity.class);
                break;
            case R.id.img_header:
                // 1匿名用户
                if (mDetailData != null && mDetailData.getType() != 1) {
                    UserHomePageActivity.start(this, mDetailData.getUserId());
                }
                break;
            case R.id.btn_focus:
                focusUser();
                break;
            case R.id.btn_send:
                sendComment();
                break;
            case R.id.rl_mention_goods:
                go2Trend();
                break;
            case R.id.btn_comment:
                // Delegates to the comment fragment, which scrolls its list to the comment
                // section.
                mCommentFragment.scrollToComment();
                break;
            case R.id.btn_sel_image:
                selCommentImage();
                break;
            case R.id.img_comment_image_del:
                // The image view's tag holds the pending attachment; clearing it means sendComment
                // sends no image.
                mViewBinding.imgCommentImage.setTag(null);
                mViewBinding.flCommentImage.setVisibility(View.GONE);
                break;
            case R.id.btn_more_popup:
                showMorePopup();
                break;
            case R.id.btn_like:
                // The model uses the current like flag in mDetailData and answers through
                // likeResponse.
                mModel.toLike(mDetailData, mType);
                break;
        }
    }

    // 设置emoji,颜文字按钮背景
    private void setBtnEmojiBgSel(View v) {
        // Tapping the already selected tab does nothing here, so colours are not reset;
        // selEmojiFragment still runs afterwards.
        if (v.isSelected()) {
            return;
        }
        boolean isEmoji = v == mViewBinding.btnSelEmoji;
        boolean isCollect = v == mViewBinding.btnSelCollect;
        mViewBinding.btnSelEmoji.setSelected(isEmoji);
        mViewBinding.btnSelCollect.setSelected(isCollect);
        mViewBinding.btnSelEmoji.setBackgroundColor(color(isEmoji ? R.color.color_f8f8f7 : R.color.transparent));
        mViewBinding.btnSelCollect.setBackgroundColor(color(isCollect ? R.color.color_f8f8f7 : R.color.transparent));
    }

    // fragment切换
    private void selEmojiFragment() {
        // Fragments are created on first use, added to fl_emoji_layout only once, and later
        // switched by hide/show so each keeps its state.
        BaseFragment show = null;
        BaseFragment hide = null;
        if (mViewBinding.btnSelEmoji.isSelected()) {
            if (mEmojiFragment == null) {
                mEmojiFragment = EmojiFragment.Companion.getInstance();
                mEmojiFragment.setListener(this);
            }
            show = mEmojiFragment;
            hide = mCollectFragment;
        } else if (mViewBinding.btnSelCollect.isSelected()) {
            if (mCollectFragment == null) {
                mCollectFragment = CollectFragment.Companion.getInstance();
                mCollectFragment.setListener(this);
            }
            show = mCollectFragment;
            hide = mEmojiFragment;
        }
        if (show == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!show.isAdded()) {
            transaction.add(R.id.fl_emoji_layout, show);
        }
        if (hide != null) {
            transaction.hide(hide);
        }
        transaction.show(show).commit();
    }

    private void selCommentImage() {
        // The picker hides the keyboard; the flag stops that hide from saving the draft and
        // resetting the reply target.
        isClickEmojiChangeKeyboard = true;
        KeyboardUtils.hideSoftInput(mViewBinding.etReply);
        mCommentFragment.selectorImage();
    }

    private void btnEmojiOrGifClick(View v) {
        isClickEmojiChangeKeyboard = true;
        // Tapping the button that is already selected turns both off, which returns to the
        // keyboard; e.g. emoji open, tap emoji: isEmoji false, isGif false, so showKeyboard runs;
        // tap GIF instead: only isGif is true.
        boolean isEmoji = v == mViewBinding.btnEmoji && !mViewBinding.btnEmoji.isSelected();
        boolean isGif = v == mViewBinding.btnGif && !mViewBinding.btnGif.isSelected();
        mViewBinding.btnEmoji.setSelected(isEmoji);
        mViewBinding.btnGif.setSelected(isGif);
        // A selected button shows the keyboard icon, since tapping it again goes back to the
        // keyboard.
        mViewBinding.btnEmoji.setImageResource(isEmoji ? R.mipmap.btn_dynamic_comment_key : R.mipmap.btn_dynamic_comment_emoji);
        mViewBinding.btnGif.setImageResource(isGif ? R.mipmap.btn_dynamic_comment_key : R.mipmap.btn_dynamic_comment_gif);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (isEmoji || isGif) {
            KeyboardUtils.hideSoftInput(mViewBinding.etReply);
            mViewBinding.rootEmojiLayout.setVisibility(isEmoji ? View.VISIBLE : View.GONE);
            mViewBinding.rlvGif.setVisibility(isGif ? View.VISIBLE : View.GONE);
        } else {
            showKeyboard();
        }
        // Runs in every branch so the window returns to resize mode and unselected panels are
        // hidden after the swap settles.
        setWindowToAdjustResize();
        if (isGif) {
            if (mGifAdapter == null) {
                mGifAdapter = new GifAdapter();
                // Footer view adds bottom spacing after the GIF grid; the adapter is built once
                // and reused.
                mGifAdapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.footer_emoji_margin, mViewBinding.rlvGif, false));
                mViewBinding.rlvGif.setAdapter(mGifAdapter);
                mGifAdapter.setOnItemClickListener(this);
            }
            // Uses the cached GIF list when present, otherwise requests it and fills the adapter
            // when the data arrives.
            List<CommonGifBean> gifList = EmojiDataConfig.INSTANCE.getGifList();
            if (gifList != null) {
                mGifAdapter.setList(gifList);
            } else {
                EmojiDataConfig.INSTANCE.requestGifData(gifBeans -> {
                    mGifAdapter.setList(gifBeans);
                    return null;
                });
            }
        }
    }

    private void setWindowToAdjustResize() {
        // Cancels a still-pending runnable so only the latest switch runs; quick repeated taps
        // therefore restore resize mode 300 ms after the last one.
        if (mWindowSoftInputModeRunnable != null) {
            ThreadUtils.getMainHandler().removeCallbacks(mWindowSoftInputModeRunnable);
        }
        mWindowSoftInputModeRunnable = new Runnable() {
            @Override
            public void run() {
                // The panels are hidden only after the delay, so the chosen panel and the keyboard
                // do not both disappear at once during the swap.
                if (!mViewBinding.btnEmoji.isSelected()) {
                    mViewBinding.rootEmojiLayout.setVisibility(View.GONE);
                }
                if (!mViewBinding.btnGif.isSelected()) {
                    mViewBinding.rlvGif.setVisibility(View.GONE);
                }
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        };
        ThreadUtils.getMainHandler().postDelayed(mWindowSoftInputModeRunnable, 300);
    }

    @Override
    public void setDetailData(InfoHomeDetailBean data) {
        mDetailData = data;
        // Type 1 posts show an empty avatar and the anonymous label instead of the author's avatar
        // and nickname.
        int type = data.getType(); // 1匿名用户
        GlideUtil.loadHeader(this, type == 1 ? "" : data.getAvatar(), mViewBinding.imgHeader);
        mViewBinding.name.setText(type == 1 ? getString(R.string.str_anonymous) : data.getNickname());
        // Follow flag "Y" selects the button; the label reads follow only for "N" and followed
        // otherwise.
        mViewBinding.btnFocus.setSelected("Y".equals(data.getFollowFlag()));
        mViewBinding.btnFocus.setText("N".equals(data.getFollowFlag()) ? R.string.show_detail_btn_focus : R.string.show_detail_btn_focused);
        // The follow button is hidden for the viewer's own post or a missing user id; INVISIBLE
        // keeps its space in the author bar.
        boolean userIdUnRepeat = data.getUserId() != null && !data.getUserId().equals(UserManager.getInstance().getUserId()); // 用户id
        mViewBinding.btnFocus.setVisibility(userIdUnRepeat ? View.VISIBLE : View.INVISIBLE);
        // 用户认证标识
        String authenticationFlag = data.getCommunityAuthenticationFlag();
        mViewBinding.imgCertificationFlag.setImageDrawable(CertificationLabelUtil.getLabelImgRes(authenticationFlag, data.getAuthenticationShowFlag()));
        // Visibility keys only on the community flag; "N" hides the badge and any other value
        // shows it.
        mViewBinding.imgCertificationFlag.setVisibility("N".equals(data.getCommunityAuthenticationFlag()) ? View.GONE : View.VISIBLE);
        // image_vote 图片投票 text_vote 文字投票
        String dynamicType = data.getDynamicType();
        // Vote posts get the vote header, every other dynamic type gets the banner/content header.
        if ("image_vote".equals(dynamicType) || "text_vote".equals(dynamicType)) {
            setVoteData(data);
        } else {
            setDynamicData(data);
        }
        mViewBinding.btnComment.setText(String.valueOf(data.getCommentNum()));
        setLikeNum();
    }

    @Override
    public void likeResponse(InfoHomeDetailBean data) {
        // The response replaces the whole detail bean, so like flag and count both come from the
        // server.
        mDetailData = data;
        setLikeNum();
        // 数据发生变化，需要同步到list中去
        changeListData(data);
    }

    @Override
    public void focusUserSuccess(String followFlag) {
        // Only the follow flag of the cached detail changes; the label rule matches setDetailData.
        mDetailData.setFollowFlag(followFlag);
        mViewBinding.btnFocus.setSelected("Y".equals(mDetailData.getFollowFlag()));
        mViewBinding.btnFocus.setText("N".equals(mDetailData.getFollowFlag()) ? R.string.show_detail_btn_focus : R.string.show_detail_btn_focused);
    }

    @Override
    public void voteResp(InfoHomeListBean data) {
        // Reloads the detail so vote counts and the chosen option redraw through setVoteData.
        mModel.getShowDetailData(mId, mType);
        // 更新列表中的数据
        Map<String, Object> map = new HashMap<>();
        map.put("position", mListPosition);
        map.put("id", mDetailData.getId());
        map.put("item", data);
        BusUtil.post(65, mModel.toJson(map));
    }

    @Override
    public void shieldSuccess() {
        showToast("反馈成功");
        // The first event depends on the post type; event 39 is posted for both, then the page
        // closes.
        BusUtil.post(TYPE_DYNAMIC.equals(mType) ? 40 : 48);
        BusUtil.post(39);
        finish();
    }

    @Override
    public void onCommentClickListener(BaseQuickAdapter<CommentListBean, BaseViewHolder> adapter, int position) {
        // A comment tap only starts a reply when no keyboard or panel is open; otherwise it is
        // ignored so the current input is not retargeted.
        if (!KeyboardUtils.isSoftInputVisible(this) && !mViewBinding.btnEmoji.isSelected() && !mViewBinding.btnGif.isSelected()) {
            mCommentAdapter = adapter;
            mCommentPosition = position;
            CommentListBean item = adapter.getItem(position);
            mViewBinding.etReply.setHint(getString(R.string.str_et_reply_reply_user, item.getNickname()));
            // Restores any unsent draft for this comment and moves the cursor to its end.
            String s = REPLY_MAP.get(item.getId());
            mViewBinding.etReply.setText(s);
            if (!TextUtils.isEmpty(s)) {
                mViewBinding.etReply.setSelection(s.length());
            }
            showKeyboard();
        }
    }

    @Override
    public void onVerticalScrollListener(RecyclerView recyclerView, int dy) {
        // Scroll offset is scaled by 0.6 and mapped onto the author bar: at dy = 0 the side margin
        // is clamped up to dp_15, top margin dp_57 and avatar dp_38; once move reaches 50 px (dy
        // about 84) the margin is dp_55 and the avatar dp_30.
        float move = dy * 0.6f;
        int maxMargin = getResources().getDimensionPixelOffset(R.dimen.dp_55);
        int maxTopMargin = getResources().getDimensionPixelOffset(R.dimen.dp_57);
        int minMargin = getResources().getDimensionPixelOffset(R.dimen.dp_15);
        // Progress is move/50 clamped to 0..1; e.g. dy = 50 gives move 30, progress 0.6, margin
        // 0.6 × dp_55, then at least dp_15.
        int margin = (int) (maxMargin * Math.max(Math.min(move / 50, 1), 0));
        margin = Math.max(margin, minMargin);
        // Top margin shrinks one pixel per scaled pixel scrolled and never goes below 0.
        int topMargin = (int) (maxTopMargin - move);
        topMargin = Math.max(topMargin, 0);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewBinding.llUser.getLayoutParams();
        layoutParams.topMargin = topMargin;
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        mViewBinding.llUser.setLayoutParams(layoutParams);
        int maxWidth = getResources().getDimensionPixelOffset(R.dimen.dp_38);
        int subWidth = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        // Avatar width drops by up to dp_8; e.g. progress 0.6 gives dp_38 − 0.6 × dp_8, applied to
        // width and height alike.
        int width = (int) (maxWidth - subWidth * Math.min(move / 50, 1));
        ViewGroup.LayoutParams headerLayoutParams = mViewBinding.imgHeader.getLayoutParams();
        headerLayoutParams.width = width;
        headerLayoutParams.height = width;
        mViewBinding.imgHeader.setLayoutParams(headerLayoutParams);
    }

    @Override
    public void onImageSelResp(LocalMedia localMedia) {
        // With no panel open the keyboard is brought back after picking; the flag stops that
        // reopen from replacing the typed text with a saved draft.
        if (!mViewBinding.btnEmoji.isSelected() && !mViewBinding.btnGif.isSelected()) {
            isClickEmojiChangeKeyboard = true;
            showKeyboard();
        }
        if (localMedia != null) {
            mViewBinding.flCommentImage.setVisibility(View.VISIBLE);
            // The tag carries the pending attachment until sendComment or the delete button clears
            // it.
            mViewBinding.imgCommentImage.setTag(localMedia);
            // Items marked "emoji" come from the GIF panel and load their path through GlideUtil;
            // picked files load their available path.
            if ("emoji".equals(localMedia.getCustomData())) {
                GlideUtil.load(this, localMedia.getPath(), mViewBinding.imgCommentImage);
            } else {
                Glide.with(this).load(localMedia.getAvailablePath()).into(mViewBinding.imgCommentImage);
            }
        }
    }

    @Override
    public void onCommentSuccess(BaseQuickAdapter<CommentListBean, BaseViewHolder> adapter, int position) {
        // A null adapter means a top-level comment, the only kind that bumps the post's count,
        // e.g. 12 becomes 13, then the list row is synced.
        if (adapter == null) {
            int commentNum = mDetailData.getCommentNum();
            commentNum++;
            mDetailData.setCommentNum(commentNum);
            mViewBinding.btnComment.setText(String.valueOf(commentNum));
            // 数据发生变化，需要同步到list中去
            changeListData(mDetailData);
        }
    }

    @Override
    public void onEmojiClickListener(int position, String emoji) {
        // Appends at the end of the text, not at the cursor.
        mViewBinding.etReply.getEditableText().append(emoji);
    }

    @Override
    public void onTextChanged() {
        // The delete button lives in the emoji fragment, so nothing is updated before that
        // fragment exists.
        if (mEmojiFragment == null) {
            return;
        }
        mEmojiFragment.setBtnDeleteStatus(!TextUtils.isEmpty(mViewBinding.etReply.getText()));
    }

    @Override
    public void onDeleteClickListener() {
        // A DEL key down and up are fed to the field, so it deletes the same way as the keyboard
        // backspace would.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent event1 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        mViewBinding.etReply.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        mViewBinding.etReply.onKeyUp(KeyEvent.KEYCODE_DEL, event1);
    }

    /**
     * 键盘高度变化监听
     *
     * @param height 高度
     */
    @Override
    public void onSoftInputChanged(int height) {
        // Heights over 200 px count as the keyboard being open; anything else, including the 0
        // passed by hideEmojiView, takes the closed path.
        if (height > 200) {
            mViewBinding.btnEmoji.setSelected(false);
            mViewBinding.btnEmoji.setImageResource(R.mipmap.btn_dynamic_comment_emoji);
            mViewBinding.btnGif.setSelected(false);
            mViewBinding.btnGif.setImageResource(R.mipmap.btn_dynamic_comment_gif);
            mViewBinding.llEmojiBtn.setVisibility(View.VISIBLE);
            // 设置emoji 表情布局大小
            if (mKeyboardHeight != height) {
                ViewGroup.LayoutParams layoutParams = mViewBinding.rootEmojiLayout.getLayoutParams();
                layoutParams.height = height;
                mViewBinding.rootEmojiLayout.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams gifLayoutParams = mViewBinding.rlvGif.getLayoutParams();
                gifLayoutParams.height = height;
                mViewBinding.rlvGif.setLayoutParams(gifLayoutParams);
                mKeyboardHeight = height;
            }
            mViewBinding.btnSend.setVisibility(View.VISIBLE);
            mViewBinding.flCommentAndLike.setVisibility(View.GONE);
            // A keyboard opened by the page itself keeps the current text and skips the draft
            // restore.
            if (isClickEmojiChangeKeyboard) {
                isClickEmojiChangeKeyboard = false;
                return;
            }
            // With no reply target, the top-level draft from the null key is restored; reply
            // drafts are restored in onCommentClickListener instead.
            if (mCommentAdapter == null || mCommentPosition == -1) {
                String s = REPLY_MAP.get(null);
                mViewBinding.etReply.setText(s);
                if (!TextUtils.isEmpty(s)) {
                    mViewBinding.etReply.setSelection(s.length());
                }
            }
        } else {
            // 键盘关闭
            mViewBinding.etReply.clearFocus();
            // A hide caused by opening a panel or the picker keeps the input and reply target as
            // they are.
            if (isClickEmojiChangeKeyboard) {
                isClickEmojiChangeKeyboard = false;
                return;
            }
            // Saves the text under the current target's key (null for the post itself), then
            // resets the bar, target and hint for the next input.
            String s = mViewBinding.etReply.getText().toString();
            if (mCommentAdapter == null || mCommentPosition == -1) {
                REPLY_MAP.put(null, s);
            } else {
                CommentListBean item = mCommentAdapter.getItem(mCommentPosition);
                REPLY_MAP.put(item.getId(), s);
            }
            mViewBinding.btnSend.setVisibility(View.GONE);
            mViewBinding.flCommentAndLike.setVisibility(View.VISIBLE);
            mViewBinding.btnEmoji.setSelected(false);
            mViewBinding.btnGif.setSelected(false);
            mViewBinding.llEmojiBtn.setVisibility(View.GONE);
            mCommentAdapter = null;
            mCommentPosition = -1;
            mViewBinding.etReply.setHint(R.string.str_et_reply_hint);
            mViewBinding.etReply.setText("");
        }
        // The flag is cleared on every path so it affects at most one keyboard change.
        isClickEmojiChangeKeyboard = false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_vote_img || view.getId() == R.id.btn_vote_text) {
            // A non-empty chosen option means the user already voted, so vote buttons do nothing.
            if (!TextUtils.isEmpty(mDetailData.getUserVoteOptionId())) {
                // 已投票
                return;
            }
            if (adapter instanceof ImageVoteOptionAdapter) {
                VoteOptionBean item = ((ImageVoteOptionAdapter) adapter).getItem(position);
                mModel.vote(item.getId());
            } else if (adapter instanceof TextVoteOptionAdapter) {
                VoteOptionBean item = ((TextVoteOptionAdapter) adapter).getItem(position);
                mModel.vote(item.getId());
            }
        } else if (view.getId() == R.id.img) {
            // Only the image vote adapter registers R.id.img as a child click view, which keeps
            // this cast valid.
            ImageVoteOptionAdapter optionAdapter = (ImageVoteOptionAdapter) adapter;
            List<String> imageList = new ArrayList<>();
            for (VoteOptionBean bean : mDetailData.getVoteOptionList()) {
                imageList.add(bean.getImage());
            }
            // Opens the viewer over every option image starting at the tapped one; the callback
            // points the viewer back at the matching grid cell while paging.
            CustomImageViewerPopup.start(this, imageList,
                    (ImageView) view,
                    position,
                    (popupView, position1) -> popupView.updateSrcView((ImageView) optionAdapter.getRecyclerView().getChildAt(position1).findViewById(R.id.img)));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // GIF taps become a LocalMedia marked "emoji" and reuse the same attachment path as picked
        // images.
        if (adapter == mGifAdapter) {
            CommonGifBean gifBean = mGifAdapter.getItem(position);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(gifBean.getValue());
            localMedia.setCustomData("emoji");  // 标记为表情
            onImageSelResp(localMedia);
        }
    }

    private void changeListData(InfoHomeDetailBean bean) {
        // -1 means no list row to update, so nothing is posted.
        if (mListPosition == -1) {
            return;
        }
        // 更新列表中的数据
        Map<String, Object> map = new HashMap<>();
        map.put("position", mListPosition);
        map.put("id", bean.getId());
        map.put("likeFlag", bean.getLikeFlag());
        map.put("likeNum", bean.getLikeNum());
        map.put("commentNum", bean.getCommentNum());
        // Posts position, id, like flag and counts as JSON on event 55 for dynamics and 56
        // otherwise.
        BusUtil.post(TYPE_DYNAMIC.equals(mType) ? 55 : 56, mModel.toJson(map));
    }

    private void setLikeNum() {
        if (mDetailData == null) {
            return;
        }
        int likeNum = mDetailData.getLikeNum();
        // A count of 0 or less shows the text "赞" instead of a number.
        mViewBinding.btnLike.setText(likeNum <= 0 ? "赞" : String.valueOf(likeNum));
        int likeFlagRes = "Y".equals(mDetailData.getLikeFlag()) ? R.mipmap.ic_show_liked : R.mipmap.ic_show_like;
        Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), likeFlagRes, null);
        mViewBinding.btnLike.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
    }

    /**
     * 设置投票数据
     *
     * @param data data
     */
    private void setVoteData(InfoHomeDetailBean data) {
        // The vote header is inflated and given to the comment fragment once; later calls only
        // refill it.
        if (mVoteBinding == null) {
            mVoteBinding = HeaderVoteDetailBinding.inflate(LayoutInflater.from(this));
            mCommentFragment.setHeaderView(mVoteBinding.getRoot());
        }
        mVoteBinding.content.setText(data.getContent());
        LayoutVoteBinding vote = mVoteBinding.vote;
        vote.voteTitle.setText(data.getVoteTitle());
        String voteEndTime = data.getVoteEndTime();
        // An empty end time becomes 0, which makes remain negative and shows the vote as ended.
        long time = TextUtils.isEmpty(voteEndTime) ? 0 : TimeUtils.string2Millis(voteEndTime, "yyyy-MM-dd HH:mm:ss");
        long remain = time - System.currentTimeMillis();
        // 截止日期
        String endTime = (remain <= 0) ? getString(R.string.action_vote_end) :
                getString(R.string.action_vote_end_day, remain / (1000 * 60 * 60 * 24) + 1);  // 防止，少于24小时时，转换为0
        vote.voteEndTime.setText(getString(R.string.action_vote_user_and_end, data.getVoteTotalUserNum(), endTime));
        if ("image_vote".equals(data.getDynamicType())) {
            // 图片投票
            vote.rlvVote.setLayoutManager(new GridLayoutManager(this, 2));
            ImageVoteOptionAdapter imageVoteOptionAdapter = new ImageVoteOptionAdapter();
            imageVoteOptionAdapter.addChildClickViewIds(R.id.btn_vote_img, R.id.img);
            vote.rlvVote.setAdapter(imageVoteOptionAdapter);
            imageVoteOptionAdapter.setUserVoteOptionId(data.getUserVoteOptionId());
            imageVoteOptionAdapter.setEnd(remain <= 0);
            imageVoteOptionAdapter.setList(data.getVoteOptionList());
            imageVoteOptionAdapter.setOnItemChildClickListener(this);
        } else {
            // 文字投票
            vote.rlvVote.setLayoutManager(new LinearLayoutManager(this));
            // Removes the divider from an earlier load so repeated calls do not stack decorations.
            if (vote.rlvVote.getItemDecorationCount() > 0) {
                vote.rlvVote.removeItemDecorationAt(0);
            }
            vote.rlvVote.addItemDecoration(new ListDividerDecoration(8, false));
            TextVoteOptionAdapter textVoteOptionAdapter = new TextVoteOptionAdapter();
            textVoteOptionAdapter.addChildClickViewIds(R.id.btn_vote_text);
            vote.rlvVote.setAdapter(textVoteOptionAdapter);
            textVoteOptionAdapter.setUserVoteOptionId(data.getUserVoteOptionId());
            textVoteOptionAdapter.setEnd(remain <= 0);
            textVoteOptionAdapter.setList(data.getVoteOptionList());
            textVoteOptionAdapter.setOnItemChildClickListener(this);
        }
    }

    /**
     * 设置动态数据
     *
     * @param data data
     */
    private void setDynamicData(InfoHomeDetailBean data) {
        // The header is inflated once; the goods row shows only for buyer_show posts while
        // isShowGoods is true.
        if (mDynamicBinding == null) {
            mDynamicBinding = HeaderBuyerShowDetailBinding.inflate(LayoutInflater.from(this));
            mDynamicBinding.rlMentionGoods.setVisibility(TYPE_SHOW.equals(mType) && isShowGoods ? View.VISIBLE : View.GONE);
            mDynamicBinding.rlMentionGoods.setOnClickListener(this);
            mCommentFragment.setHeaderView(mDynamicBinding.getRoot());
        }
        // Images arrive as a JSON string array; the banner is set up only when it has entries.
        List<String> imageList = mModel.fromJsonList(data.getImages(), String[].class);
        if (CollectionUtils.isNotEmpty(imageList)) {
            setBannerData(imageList);
        }
        mDynamicBinding.content.setText(data.getContent());
        GlideUtil.load(this, data.getSkuImage(), mDynamicBinding.imgGoods);
    }

    private void setBannerData(List<String> imageList) {
        mDynamicBinding.flBanner.setVisibility(View.VISIBLE);
        // Banner is tied to this activity's lifecycle for its autoplay.
        mDynamicBinding.bannerImg
                .setAdapter(new BannerImageAdapter(imageList, ImageView.ScaleType.CENTER_CROP))
                .setIndicator(new BannerIndicator(this))
                .addBannerLifecycleObserver(this);
        mDynamicBinding.bannerImg.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String s, int position) {
                // Opens the full-screen viewer over the same image list at the tapped position.
                CustomImageViewerPopup.start(BuyerShowDetailActivity.this, imageList, mDynamicBinding.srcView, position, null);
            }
        });
    }

    private void sendComment() {
        if (mDetailData == null) {
            return;
        }
        String s = mViewBinding.etReply.getText().toString().trim();
        Object tag = mViewBinding.imgCommentImage.getTag();
        // A comment needs trimmed text or an attachment; with neither, only a toast is shown.
        if (TextUtils.isEmpty(s) && tag == null) {
            showToast(getString(R.string.str_toast_please_input_reply));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", mDetailData.getId());
        if (!TextUtils.isEmpty(s)) {
            map.put("content", s);
        }
        map.put("businessType", mType);
        // With no attachment an empty LocalMedia is sent so the map always has the key.
        map.put("localMedia", tag != null ? (LocalMedia) tag : new LocalMedia());
        // 重置
        mViewBinding.imgCommentImage.setTag(null);
        mViewBinding.flCommentImage.setVisibility(View.GONE);
        // Passes the reply target; a null adapter and -1 mean a top-level comment, as
        // onCommentSuccess expects.
        mCommentFragment.sendComment(map, mCommentAdapter, mCommentPosition);
        // Clearing the text and all drafts first means the keyboard-close path that follows saves
        // only empty drafts.
        mViewBinding.etReply.setText(null);
        REPLY_MAP.clear();
        mCommentAdapter = null;
        mCommentPosition = -1;
        // If the keyboard is up, hiding it runs the close path in onSoftInputChanged; if a panel
        // is up, hideEmojiView runs that path directly.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(mViewBinding.etReply);
        } else {
            hideEmojiView();
        }
    }

    // 商品的走势页面
    private void go2Trend() {
        if (mDetailData == null) {
            return;
        }
        // Opens the trend page for the post's SKU; used by the goods row in the dynamic header.
        TrendActivity.start(this, mDetailData.getSkuId());
    }

    /**
     * more popup
     */
    private void showMorePopup() {
        if (mDetailData == null) {
            return;
        }
        // The popup is built once and reused on later taps.
        if (mMorePopup != null) {
            mMorePopup.show();
            return;
        }
        List<BottomIconListData> list = new ArrayList<>();
        BottomIconListData iconListData = new BottomIconListData();
        iconListData.setIcon(R.mipmap.ic_show_detail_report);
        iconListData.setContent("举报");
        iconListData.setTitle("搬运抄袭、非法内容");
        list.add(iconListData);
        iconListData = new BottomIconListData();
        iconListData.setIcon(R.mipmap.ic_show_detail_dislike);
        iconListData.setContent("不感兴趣");
        iconListData.setTitle("不喜欢、重复推荐");
        list.add(iconListData);
        mMorePopup = new BottomIconListPopup.Builder(this)
                .setListData(list)
                .setOnItemClickListener(new BottomIconListPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(BottomIconListPopup.PopupView popupView, BottomIconListData data, int position) {
                        // Items are told apart by their content text, so these strings must match
                        // the ones set above.
                        if ("举报".equals(data.getContent())) {
                            ReportActivity.start(BuyerShowDetailActivity.this, mType, mId);
                        } else if ("不感兴趣".equals(data.getContent())) {
                            // Shielding needs a login; after logging in the listener sends the
                            // same request.
                            if (LoginUtil.isLogin()) {
                                mModel.shieldArticle(mId);
                            } else {
                                LoginUtil.login(new OnLoginListener() {
                                    @Override
                                    public void onLogin() {
                                        mModel.shieldArticle(mId);
                                    }
                                });
                            }
                        }
                        popupView.dismiss();
                    }
                }).build();
        mMorePopup.show();
    }

    private void focusUser() {
        if (mDetailData == null) {
            return;
        }
        if (LoginUtil.isLogout()) {
            LoginUtil.login();
            return;
        }
        // "N" turns into follow ("Y"); any other value turns into unfollow ("N").
        String followFlag = "N".equals(mDetailData.getFollowFlag()) ? "Y" : "N";
        mModel.focusUser(mDetailData.getUserId(), followFlag);
    }

    private void showKeyboard() {
        // Requests focus after asking for the keyboard so input goes to the reply field.
        KeyboardUtils.showSoftInput(this);
        mViewBinding.etReply.requestFocus();
    }

    private void hideEmojiView() {
        // Clears the flag so the forced onSoftInputChanged(0) runs the full close path: draft
        // saved, target reset, bar restored.
        isClickEmojiChangeKeyboard = false;
        mViewBinding.rootEmojiLayout.setVisibility(View.GONE);
        mViewBinding.rlvGif.setVisibility(View.GONE);
        onSoftInputChanged(0);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open emoji or GIF panel; only without one does the page finish.
        if (mViewBinding.btnEmoji.isSelected() || mViewBinding.btnGif.isSelected()) {
            hideEmojiView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
        // Pairs with the registration in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }
}
