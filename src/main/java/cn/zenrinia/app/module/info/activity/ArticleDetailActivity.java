/*
 * Shows one post or game-circle entry with its comment list and a reply bar that switches between
 * the soft keyboard, an emoji/collection panel and a GIF grid. start puts the type and id into the
 * intent, initView reads them and mounts a CommentFragment, initData asks the model for the
 * detail, and the result comes back through setDetailData, which builds the header once and hands
 * it to that fragment. The reply bar shares its state across the keyboard callback, the comment
 * click handler and sendComment: the reply target (comment adapter and position, -1 meaning the
 * post itself), per-target drafts in REPLY_MAP, and the isClickEmojiChangeKeyboard flag. That flag
 * tells onSoftInputChanged that a keyboard show or hide came from swapping panels, so drafts are
 * neither saved nor restored for that change. Window soft-input mode is set to adjust-nothing
 * while panels swap and is set back to adjust-resize 300 ms later.
 */
package cn.zenrinia.app.module.info.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.CommunityConfig;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.config.EmojiDataConfig;
import cn.zenrinia.app.data.BottomIconListData;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.ActivityArticleDetailBinding;
import cn.zenrinia.app.databinding.HeaderActicleDetailBinding;
import cn.zenrinia.app.listener.BaseTextWatcher;
import cn.zenrinia.app.listener.OnCollectEventListener;
import cn.zenrinia.app.listener.OnCommentListener;
import cn.zenrinia.app.listener.OnEmojiEventListener;
import cn.zenrinia.app.listener.OnLoginListener;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.info.adapter.ArticleDetailAdapter;
import cn.zenrinia.app.module.info.adapter.GifAdapter;
import cn.zenrinia.app.module.info.bean.ArticleDetailBean;
import cn.zenrinia.app.module.info.bean.CommentListBean;
import cn.zenrinia.app.module.info.bean.CommonGifBean;
import cn.zenrinia.app.module.info.bean.CommunityConfigBean;
import cn.zenrinia.app.module.info.bean.InfoHomeDetailBean;
import cn.zenrinia.app.module.info.fragment.CollectFragment;
import cn.zenrinia.app.module.info.fragment.CommentFragment;
import cn.zenrinia.app.module.info.fragment.EmojiFragment;
import cn.zenrinia.app.module.info.model.ArticleDetailModel;
import cn.zenrinia.app.module.info.view.ArticleDetailView;
import cn.zenrinia.app.module.my.activity.UserHomePageActivity;
import cn.zenrinia.app.popup.BottomIconListPopup;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.popup.SharePopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.CertificationLabelUtil;
import cn.zenrinia.app.util.CommunityTimeUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.WeChatUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity registers itself as the listener for the comment fragment, the keyboard helper,
 * both adapters, the emoji and collection fragments and the reply box, so all reply-bar events go
 * through this one instance.
 */
public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding, ArticleDetailModel> implements ArticleDetailView, OnCommentListener, KeyboardUtils.OnSoftInputChangedListener, OnItemClickListener, OnEmojiEventListener, OnCollectEventListener, BaseTextWatcher {

    /** 帖子（情报）类型 */
    public static final String TYPE_ARTICLE = "article";

    /** 游戏（群）类型 */
    public static final String TYPE_GAME = "game";

    /**
     * Intent extra key for the content type, one of TYPE_ARTICLE or TYPE_GAME; the value is passed
     * on to the model, the comment fragment, reports and share links.
     */
    public static final String TYPE = "type";
    public static final String ID = "id";

    /**
     * Stays null until the first setDetailData, so handlers that read it (send, focus, more menu,
     * avatar) check for null first; likeResponse replaces it with the server's copy.
     */
    private InfoHomeDetailBean mDetailData;

    private String mType;
    private String mId;

    /**
     * Created in initView before any detail request, because setDetailData attaches the header to
     * this fragment and sendComment hands comments to it.
     */
    private CommentFragment mCommentFragment;

    /**
     * Inflated once on the first detail load; later refreshes only rebind the data into it.
     */
    private HeaderActicleDetailBinding mHeaderBinding;

    /** 详情内容适配器 */
    private ArticleDetailAdapter mArticleAdapter;
    
    /** 评论适配器 */
    private BaseQuickAdapter<CommentListBean, BaseViewHolder> mCommentAdapter;

    /** 评论position */
    private int mCommentPosition = -1;

    /** EMOJI界面 */
    private EmojiFragment mEmojiFragment;
    
    /** gif适配器 */
    private GifAdapter mGifAdapter;
    
    /** 收藏界面 */
    private CollectFragment mCollectFragment;

    /**
     * Built on first use and kept, so its menu entries are only created once per activity.
     */
    private BasePopupView mMorePopup;

    /** 获取焦点键盘高度与表情布局高度 */
    private int mKeyboardHeight;

    /** 是否点击表情或GIF跟换键盘 */
    private boolean isClickEmojiChangeKeyboard;

    /** 回复的用户与输入内容 */
    private final Map<String, String> REPLY_MAP = new HashMap<>();

    /**
     * 设置窗口的模式
     */
    private Runnable mWindowSoftInputModeRunnable;
    private Runnable mEmojiRunnable;

    //所有详情类通用 跳转
    public static void start(Context context, String id) {
        // The two-argument form defaults to the post type.
        start(context, TYPE_ARTICLE, id);
    }

    //所有详情类通用 跳转
    public static void start(Context context, String type, String id) {
        // The extras written here are the only inputs initView reads to decide what to load.
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    protected ArticleDetailModel createModel() {
        // The activity implements the view interface whose callbacks (setDetailData, likeResponse,
        // shieldSuccess, focusUserSuccess) receive the model's results.
        return new ArticleDetailModel(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy; receiver gets the refresh event only
        // while the activity exists.
        BusUtil.register(this);
        mType = getIntent().getStringExtra(TYPE);
        mId = getIntent().getStringExtra(ID);
        // Only the game type changes the title; every other value keeps the layout's default
        // title.
        if(TYPE_GAME.equals(mType)){
            mViewBinding.titleBar.setTitle("游戏圈").init();
        }
        // The fragment owns the comment list and paging; the activity's refresh layout forwards
        // load-more requests to it, and comment clicks come back through this activity.
        mCommentFragment = CommentFragment.getInstance(mId,mType);
        mCommentFragment.setRefreshLayout(mViewBinding.smart);
        mViewBinding.smart.setOnLoadMoreListener(mCommentFragment);
        mCommentFragment.setOnCommentListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment,mCommentFragment).commit();
        //默认选中表情包
        setBtnEmojiBgSel(mViewBinding.btnSelEmoji);
        // The emoji button has just been marked selected, so this shows the emoji fragment inside
        // the emoji panel.
        selEmojiFragment();
        // Character.toChars turns a code point above the 16-bit range into its surrogate pair,
        // which the String constructor joins into one visible glyph used as the button label.
        mViewBinding.btnSelEmoji.setText(new String(Character.toChars(0x1f600)));
        CommunityConfigBean config = CommunityConfig.getInstance().getConfig();
        // The reply length limit comes from the community config; with no config loaded yet it
        // falls back to 200 characters.
        int max = config != null ? config.getCommentWords() : 200;
        mViewBinding.etReply.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // From here on, onSoftInputChanged is called with the keyboard height each time the
        // keyboard opens or closes.
        KeyboardUtils.registerSoftInputChangedListener(this,this);
        //扩大菜单点击区域
        ClickUtils.expandClickArea(mViewBinding.btnMorePopup, getResources().getDimensionPixelSize(R.dimen.dp_15));
        ClickUtils.expandClickArea(mViewBinding.imgCommentImageDel, getResources().getDimensionPixelSize(R.dimen.dp_10));
        mViewBinding.etReply.addTextChangedListener(this);
        //用于判断是否点击了表情切换键盘
        mViewBinding.etReply.setOnTouchListener(new View.OnTouchListener() {
            // Time of the last accepted touch-down on the reply box, used to drop repeated taps.
            private long mLaseClickEmojiTime;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the press matters; move and up events pass through untouched so the
                // EditText still handles them.
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                // A second tap within 500 ms is consumed (true) so the box does not take focus
                // again while a panel-to-keyboard switch is still settling.
                if (System.currentTimeMillis() - mLaseClickEmojiTime < 500) {
                    return true;
                }
                mLaseClickEmojiTime = System.currentTimeMillis();
                // Tapping the box while the emoji or GIF panel is open counts as a panel swap, so
                // the keyboard callback that follows will not overwrite the text with a saved
                // draft.
                isClickEmojiChangeKeyboard = mViewBinding.rootEmojiLayout.getVisibility() == View.VISIBLE
                        ||mViewBinding.rlvGif.getVisibility() == View.VISIBLE;
                if (isClickEmojiChangeKeyboard) {
                    mViewBinding.btnEmoji.setSelected(false);
                    mViewBinding.btnGif.setSelected(false);
                    // Adjust-nothing keeps the layout from resizing while the panel closes and the
                    // keyboard opens; setWindowToAdjustResize sets resize back after 300 ms and
                    // hides the panels then.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
                            |WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    setWindowToAdjustResize();
                }
                // A logged-out user gets the login flow instead of the keyboard; returning true
                // keeps the box from gaining focus.
                if (LoginUtil.isLogout()) {
                    LoginUtil.login();
                    return true;
                }
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        // Only event 1 is handled; any other value is ignored.
        switch (data.event) {
            //刷新详情数据
            case 1:
                // Reloads the detail and also refreshes the comment list so both stay in step.
                mModel.getDetailData(mType,mId);
                if(null != mCommentFragment){
                    mCommentFragment.refreshList();
                }
                break;
            default:
        }
    }

    @Override
    protected void initData() {
         // The detail arrives later through setDetailData; until then mDetailData is null.
         mModel.getDetailData(mType,mId);
        
    }

    //点击事件
    @BindClick({R.id.btn_comment, R.id.btn_like, R.id.btn_send, R.id.btn_sel_image
            , R.id.btn_sel_emoji,R.id.btn_emoji,R.id.btn_sel_collect
            , R.id.btn_emoji_manager, R.id.img_comment_image_del, R.id.btn_focus, R.id.btn_more_popup, R.id.img_header,R.id.btn_gif})
    @Override
    protected void onClickListener(View view) {
        // Handles the ids listed in the BindClick annotation above; any other id is ignored.
        switch (view.getId()) {
            case R.id.btn_comment://滚动到评论
                mCommentFragment.scrollToComment();
                break;
            case R.id.btn_like:
                // The model gets the current detail and reports the new like state through
                // likeResponse.
                mModel.toLike(mType, mDetailData);
                break;
            case R.id.btn_sel_image:
                selCommentImage();
                break;
            case R.id.btn_send:
                sendComment();
                break;
            case R.id.img_comment_image_del://删除评论图片
                // Clearing the tag is what removes the attachment, because sendComment reads the
                // image only from this tag.
                mViewBinding.imgCommentImage.setTag(null);
                mViewBinding.flCommentImage.setVisibility(View.GONE);
                break;
            case R.id.btn_sel_emoji://显示表情
            case R.id.btn_sel_collect://显示收藏
                // Marks the tapped tab first, because selEmojiFragment chooses which fragment to
                // show from the buttons' selected state.
                setBtnEmojiBgSel(view);
                selEmojiFragment();
                break;
            case R.id.btn_emoji://显示emoji布局
            case R.id.btn_gif://显示GIF布局
                // Emoji and GIF share one toggle; tapping the selected one goes back to the
                // keyboard.
                btnEmojiOrGifClick(view);
                break;
            case R.id.btn_emoji_manager://打开表情管理界面
                startActivity(EmojiManagerActivity.class);
                break;
            case R.id.btn_focus:
                focusUser();
                break;
            case R.id.btn_more_popup:
                showMorePopup();
                break;
            case R.id.img_header:
                if (mDetailData != null) {
                    UserHomePageActivity.start(this, mDetailData.getUserId());
                }
                break;
            default:
        }
    }

    @Override
    public void onImageSelResp(LocalMedia localMedia) {
        // When neither panel is open, the keyboard is reopened after picking; setting the flag
        // first stops the keyboard callback from replacing the typed text with a draft.
        if (!mViewBinding.btnEmoji.isSelected() && !mViewBinding.btnGif.isSelected()) {
            isClickEmojiChangeKeyboard = true;
            showKeyboard();
        }
        if (localMedia != null) {
            mViewBinding.flCommentImage.setVisibility(View.VISIBLE);
            // The picked media is kept in the view tag so sendComment can attach it; a null result
            // leaves any previous attachment as it was.
            mViewBinding.imgCommentImage.setTag(localMedia);
            // Items from the GIF grid are marked "emoji" and load by path through GlideUtil;
            // others load from the picker's available path.
            if ("emoji".equals(localMedia.getCustomData())) {
                GlideUtil.load(this, localMedia.getPath(), mViewBinding.imgCommentImage);
            } else {
                Glide.with(this).load(localMedia.getAvailablePath()).into(mViewBinding.imgCommentImage);
            }
        }
    }

    /**
     * 点赞或取消点赞成功
     */
    @Override
    public void likeResponse(InfoHomeDetailBean data) {
        // The server's bean replaces the local one, so the like count and flag come from the
        // response rather than being counted locally.
        mDetailData = data;
        setLikeNum();
    }

    /**
     * 屏蔽成功
     */
    @Override
    public void shieldSuccess() {
        showToast(R.string.article_detail_toast_shield_success);
        // Posts two bus events so other screens can react, then closes this page.
        BusUtil.post(41);
        BusUtil.post(39);
        finish();
    }

    @Override
    public void focusUserSuccess(String flag) {
        // Updates the stored flag first so the next focusUser call toggles from the new value; "Y"
        // marks the button selected and "N" shows the follow text.
        mDetailData.setFollowFlag(flag);
        mViewBinding.btnFocus.setSelected("Y".equals(mDetailData.getFollowFlag()));
        mViewBinding.btnFocus.setText("N".equals(mDetailData.getFollowFlag()) ? R.string.article_detail_btn_focus : R.string.article_detail_btn_focused);
    }

    /**
     * 详情数据获取成功
     *
     * @param data 详情数据
     */
    @Override
    public void setDetailData(InfoHomeDetailBean data) {
        mDetailData = data;
        // Only the first load builds the header; refreshes reuse the same binding, adapter and
        // header view.
        if (mHeaderBinding == null) {
            mHeaderBinding = HeaderActicleDetailBinding.inflate(LayoutInflater.from(this));
            // The inner list never scrolls by itself, so the comment list that hosts this header
            // does all the scrolling.
            mHeaderBinding.rlcArticle.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mHeaderBinding.rlcArticle.addItemDecoration(new ListDividerDecoration(12));
            mArticleAdapter = new ArticleDetailAdapter();
            mHeaderBinding.rlcArticle.setAdapter(mArticleAdapter);
            mArticleAdapter.setOnItemClickListener(this);
            // The header becomes the top of the comment list, so the article body and the comments
            // scroll together.
            mCommentFragment.setHeaderView(mHeaderBinding.getRoot());
        }
        //头像
        GlideUtil.loadHeader(this, mDetailData.getAvatar(), mViewBinding.imgHeader);
        //用户名
        mViewBinding.userName.setText(mDetailData.getNickname());
        mHeaderBinding.name.setText(mDetailData.getNickname());
        //用户认证类型
        String authenticationFlag = data.getCommunityAuthenticationFlag();
        Drawable result = CertificationLabelUtil.getLabelImgRes(authenticationFlag, data.getAuthenticationShowFlag());
        mViewBinding.imgCertificationFlag.setImageDrawable(result);
        // The label is hidden only for flag "N"; any other value, including null, shows it.
        mViewBinding.imgCertificationFlag.setVisibility("N".equals(mDetailData.getCommunityAuthenticationFlag())?View.GONE:View.VISIBLE);
        //关注按钮状态
        mViewBinding.btnFocus.setSelected("Y".equals(mDetailData.getFollowFlag()));
        mViewBinding.btnFocus.setText("N".equals(mDetailData.getFollowFlag()) ? R.string.article_detail_btn_focus : R.string.article_detail_btn_focused);

        // Like text and icon are set by the same code that likeResponse uses.
        setLikeNum();
        //非本人发表时显示关注按钮
        boolean userSelf = mDetailData.getUserId() !=null && !mDetailData.getUserId().equals(UserManager.getInstance().getUserId());
        // The follow button is shown only when the author id is present and differs from the
        // signed-in user's id; INVISIBLE keeps its space in the row.
        mViewBinding.btnFocus.setVisibility(userSelf ? View.VISIBLE : View.INVISIBLE);
        //标题
        mHeaderBinding.title.setText(mDetailData.getTitle());
        //发表时间
        mHeaderBinding.time.setText(CommunityTimeUtil.timeFormat(mDetailData.getCreateTime()));
        //阅读量
        mHeaderBinding.readNum.setText(String.valueOf(mDetailData.getReadNum()));
        //评论数
        mViewBinding.btnComment.setText(String.valueOf(mDetailData.getCommentNum()));
        //详情内容
        List<ArticleDetailBean> alist = mModel.fromJsonList(mDetailData.getContent(), ArticleDetailBean[].class);
        // The content field is a JSON array parsed by the model into typed items; item type 2 is
        // opened in the image viewer and the first item of type 0 or 1 becomes the share
        // description.
        mArticleAdapter.setList(alist);

    }
    
    @Override
    public void onCommentClickListener(BaseQuickAdapter<CommentListBean, BaseViewHolder> adapter, int position) {
        // Taps are ignored while the keyboard or a panel is open, so the reply target cannot
        // change in the middle of typing.
        if (KeyboardUtils.isSoftInputVisible(this)
                || (mViewBinding.btnEmoji.isSelected()||mViewBinding.btnGif.isSelected())) {
            return;
        }
        // Storing the adapter and position marks this comment as the reply target; sendComment and
        // the keyboard-hide branch read them.
        mCommentAdapter = adapter;
        mCommentPosition = position;
        CommentListBean data = adapter.getItem(position);
        mViewBinding.etReply.setHint(getString(R.string.str_et_reply_reply_user, data.getNickname()));
        // Restores this comment's unsent draft, keyed by comment id; a missing key gives null,
        // which empties the box.
        String saveContent = REPLY_MAP.get(data.getId());
        mViewBinding.etReply.setText(saveContent);
        if (!TextUtils.isEmpty(saveContent)) {
            mViewBinding.etReply.setSelection(saveContent.length());
        }
        showKeyboard();
    }

    @Override
    public void onVerticalScrollListener(RecyclerView rv, int dy) {
        //实现头部用户昵称滑出效果，根据rv详情列表的滑动距离计算对应用户昵称的间距
        float offset = dy*0.6f;
        // Dimension ids are resolved to pixels here on every scroll, so all the numbers below are
        // pixels.
        int maxLeftMargin =  getResources().getDimensionPixelOffset(R.dimen.dp_55);
        int maxTopMargin =  getResources().getDimensionPixelOffset(R.dimen.dp_57);
        int minMargin =  getResources().getDimensionPixelOffset(R.dimen.dp_15);
        // offset/50 is capped at 1. For dy 50, offset is 30 and the ratio is 0.6, so the side
        // margin is 60% of the dp_55 value, but never less than the dp_15 value; from dy 84 onward
        // the full dp_55 value is used.
        int margin = (int) (maxLeftMargin * Math.min((offset/50), 1));
        margin = Math.max(margin, minMargin);
        // The top margin shrinks one pixel per pixel of offset and stops at 0; for dy 50 it is the
        // dp_57 value minus 30.
        int topMargin = (int) (maxTopMargin - offset);
        topMargin = Math.max(topMargin, 0);
        ViewGroup.MarginLayoutParams temp = (ViewGroup.MarginLayoutParams) mViewBinding.llUser.getLayoutParams();
        temp.topMargin = topMargin;
        temp.leftMargin = margin;
        temp.rightMargin = margin;
        mViewBinding.llUser.setLayoutParams(temp);
        //用户头像尺寸缩放
        int min =  getResources().getDimensionPixelOffset(R.dimen.dp_8);
        int max =  getResources().getDimensionPixelOffset(R.dimen.dp_38);
        // The same capped ratio shrinks the avatar; for dy 50 its side becomes the dp_38 value
        // minus 60% of the dp_8 value, and the min variable is reused for the result.
        min = (int) (max - min * Math.min((offset/50), 1));
        ViewGroup.LayoutParams params = mViewBinding.imgHeader.getLayoutParams();
        params.width = min;
        params.height = min;
        mViewBinding.imgHeader.setLayoutParams(params);
    }

    /** 选择emoji或收藏fragment */
    private void selEmojiFragment() {
        // Picks which fragment to show from the tabs' selected state; the other fragment, if it
        // exists, is hidden rather than removed, so its state is kept.
        BaseFragment hideFragment = null;
        BaseFragment showFragment = null;
        if (mViewBinding.btnSelEmoji.isSelected()) {
            if (mEmojiFragment == null) {
                mEmojiFragment = EmojiFragment.Companion.getInstance();
                mEmojiFragment.setListener(this);
            }
            hideFragment = mCollectFragment;
            showFragment = mEmojiFragment;
        } else if (mViewBinding.btnSelCollect.isSelected()) {
            if (mCollectFragment == null) {
                mCollectFragment = CollectFragment.Companion.getInstance();
                mCollectFragment.setListener(this);
            }
            hideFragment = mEmojiFragment;
            showFragment = mCollectFragment;
        }
        // With neither tab selected there is nothing to show, so no transaction is made.
        if (showFragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each fragment is added to the panel container only once; later switches only hide and
        // show.
        if (!showFragment.isAdded()) {
            transaction.add(R.id.fl_emoji_layout, showFragment);
        }
        if (hideFragment != null) {
            transaction.hide(hideFragment);
        }
        transaction.show(showFragment);
        transaction.commit();
    }
    
    /** 选择评论图片 */
    private void selCommentImage() {
        // The flag makes the keyboard-hide callback skip saving the draft and resetting the reply
        // target while the picker is open.
        isClickEmojiChangeKeyboard = true;
        KeyboardUtils.hideSoftInput(mViewBinding.etReply);
        mCommentFragment.selectorImage();
    }

    @Override
    public void onCommentSuccess(BaseQuickAdapter<CommentListBean, BaseViewHolder> adapter, int position) {
        // A null adapter means a top-level comment on the post, so only then is the post's comment
        // count raised locally by one; replies to a comment leave it as it is.
        if(null == adapter){
            int commentNum = mDetailData.getCommentNum()+1;
            mDetailData.setCommentNum(commentNum);
            mViewBinding.btnComment.setText(String.valueOf(commentNum));
        }
    }

    @Override
    public void onEmojiClickListener(int resIcon, String unicodeJoyful) {
        // Appends at the end of the text, not at the cursor.
        Editable text = mViewBinding.etReply.getEditableText();
        text.append(unicodeJoyful);
    }

    /** 删除表情 */
    @Override
    public void onDeleteClickListener() {
        // Sends a synthetic backspace press and release to the reply box so it deletes just as a
        // keyboard backspace would, including multi-unit emoji characters.
        KeyEvent delDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent delUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        mViewBinding.etReply.onKeyDown(KeyEvent.KEYCODE_DEL, delDown);
        mViewBinding.etReply.onKeyUp(KeyEvent.KEYCODE_DEL, delUp);
    }

    /** 设置表情图标按钮背景 */
    private void setBtnEmojiBgSel(View btn) {
        // Tapping the tab that is already selected changes nothing, which also stops
        // selEmojiFragment from committing a needless transaction.
        if (btn.isSelected()) {
            return;
        }
        boolean selEmoji = btn == mViewBinding.btnSelEmoji;
        boolean selCollect = btn == mViewBinding.btnSelCollect;
        mViewBinding.btnSelEmoji.setSelected(selEmoji);
        mViewBinding.btnSelCollect.setSelected(selCollect);
        mViewBinding.btnSelEmoji.setBackgroundColor(color(selEmoji ? R.color.color_f8f8f7 : R.color.transparent));
        mViewBinding.btnSelCollect.setBackgroundColor(color(selCollect ? R.color.color_f8f8f7 : R.color.transparent));
    }

    /** 键盘改变监听 */
    @Override
    public void onSoftInputChanged(int height) {
        // Heights above 200 px count as the keyboard being shown; smaller values, including the 0
        // passed by hideEmojiView, take the hide branch.
        if (height > 200) {//显示键盘
            mViewBinding.btnEmoji.setSelected(false);
            mViewBinding.btnEmoji.setImageResource(R.mipmap.btn_dynamic_comment_emoji);
            mViewBinding.btnGif.setSelected(false);
            mViewBinding.btnGif.setImageResource(R.mipmap.btn_dynamic_comment_gif);
            mViewBinding.llEmojiBtn.setVisibility(View.VISIBLE);
            // The emoji and GIF panels take the keyboard's measured height, so swapping between
            // keyboard and panel keeps the bar at the same place; layout only happens when the
            // height changes.
            if (mKeyboardHeight != height) {
                ViewGroup.LayoutParams layoutParams = mViewBinding.rootEmojiLayout.getLayoutParams();
                layoutParams.height = height;
                mViewBinding.rootEmojiLayout.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParamsGif = mViewBinding.rlvGif.getLayoutParams();
                layoutParamsGif.height = height;
                mViewBinding.rlvGif.setLayoutParams(layoutParamsGif);
                mKeyboardHeight = height;
            }
            mViewBinding.btnSend.setVisibility(View.VISIBLE);
            mViewBinding.flCommentAndLike.setVisibility(View.GONE);
            // A show caused by a panel swap keeps the current text and target, so the flag is
            // cleared and the draft is not restored.
            if (isClickEmojiChangeKeyboard) {
                isClickEmojiChangeKeyboard = false;
                return;
            }

            // With no comment selected, the reply is to the post itself, whose draft is stored
            // under the null key (HashMap allows one null key).
            if (mCommentAdapter == null || mCommentPosition == -1) {
                String saveContent = REPLY_MAP.get(null);
                mViewBinding.etReply.setText(saveContent);
                if (!TextUtils.isEmpty(saveContent)) {
                    mViewBinding.etReply.setSelection(saveContent.length());
                }
            }
        } else {//隐藏键盘
            // Clearing focus stops the box from calling the keyboard back.
            mViewBinding.etReply.clearFocus();
            // A hide caused by opening a panel or the image picker keeps the text, target and send
            // button as they are.
            if (isClickEmojiChangeKeyboard) {
                isClickEmojiChangeKeyboard = false;
                return;
            }
            // A real close saves the text as a draft for the current target, either the comment's
            // id or null for the post.
            String saveContent = mViewBinding.etReply.getText().toString();
            if (mCommentAdapter != null && mCommentPosition != -1) {
                CommentListBean data = mCommentAdapter.getItem(mCommentPosition);
                REPLY_MAP.put(data.getId(), saveContent);
            } else {
                REPLY_MAP.put(null, saveContent);
            }
            mViewBinding.btnSend.setVisibility(View.GONE);
            mViewBinding.flCommentAndLike.setVisibility(View.VISIBLE);
            mViewBinding.btnEmoji.setSelected(false);
            mViewBinding.btnGif.setSelected(false);
            mViewBinding.llEmojiBtn.setVisibility(View.GONE);
            // Resets the target to the post, so the next keyboard open restores the post's draft
            // unless a comment is tapped first.
            mCommentAdapter = null;
            mCommentPosition = -1;
            mViewBinding.etReply.setHint(R.string.str_et_reply_hint);
            mViewBinding.etReply.setText("");
        }
        // Reached only on paths that did not return early; clears the flag so it never affects a
        // later keyboard change.
        isClickEmojiChangeKeyboard = false;
    }


    /** 输入框文本改变回调 */
    @Override
    public void onTextChanged() {
        // The emoji fragment is created on demand, so early text changes have no delete button to
        // update.
        if (mEmojiFragment == null) {
            return;
        }
        mEmojiFragment.setBtnDeleteStatus(!TextUtils.isEmpty(mViewBinding.etReply.getText()));
    }

    /** gif及详情图片点击 */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The GIF adapter and the article adapter both report here, so the source adapter decides
        // which action to take.
        if (adapter == mGifAdapter) {
            CommonGifBean item = mGifAdapter.getItem(position);
            LocalMedia localMedia = new LocalMedia();
            // Wraps the GIF's value as a media path marked "emoji", so onImageSelResp attaches it
            // the same way as a picked image.
            localMedia.setPath(item.getValue());
            localMedia.setCustomData("emoji");
            onImageSelResp(localMedia);
        } else if (adapter == mArticleAdapter) {
            ArticleDetailBean item = mArticleAdapter.getItem(position);
            // Only items of type 2 open the image viewer; the tapped view is passed as the
            // ImageView the viewer opens from.
            if (item.getItemType() == 2) {
                CustomImageViewerPopup.start(this, item.getContent(), (ImageView) view);
            }
        }
    }

    /**
     * 发表评论 图片和content不能同时为空
     */
    private void sendComment() {
        // Without a loaded detail there is no post id to comment on.
        if (null == mDetailData) {
            return;
        }
        String content = mViewBinding.etReply.getText().toString().trim();
        Object imgResId = mViewBinding.imgCommentImage.getTag();
        // A comment needs text (after trimming) or an image; for example, three spaces with no
        // image gives the toast.
        if (TextUtils.isEmpty(content) && imgResId == null) {
            showToast(getString(R.string.str_toast_please_input_reply));
            return;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("id",mDetailData.getId());
        if(!TextUtils.isEmpty(content)){
            params.put("content",content);
        }
        params.put("businessType",mType);
        // An empty LocalMedia is always sent when there is no image, so the localMedia key is
        // never missing.
        params.put("localMedia",imgResId!=null ? (LocalMedia) imgResId : new LocalMedia());
        // The attachment is cleared before sending so a second tap cannot send the same image
        // again.
        mViewBinding.imgCommentImage.setTag(null);
        mViewBinding.flCommentImage.setVisibility(View.GONE);
        // The fragment gets the current reply target; a null adapter and position -1 mean a
        // comment on the post, which is what later makes onCommentSuccess raise the count.
        mCommentFragment.sendComment(params,mCommentAdapter,mCommentPosition);
        mViewBinding.etReply.setText(null);
        // All drafts are dropped, not only the one just sent.
        REPLY_MAP.clear();
        mCommentAdapter = null;
        mCommentPosition = -1;
        // Hiding the keyboard runs the keyboard-hide branch; when a panel is open instead,
        // hideEmojiView runs that same branch by hand. In both cases the now-empty text is saved
        // under the null key.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(mViewBinding.etReply);
        } else {
            hideEmojiView();
        }
    }

    /** 设置点赞数及图片 */
    private void setLikeNum() {
        // Likes can arrive before any detail is loaded; nothing is drawn then.
        if (mDetailData == null) {
            return;
        }
        int likeNum = mDetailData.getLikeNum();
        // A count of zero or less shows the word "赞" instead of a number; flag "Y" picks the liked
        // icon.
        mViewBinding.btnLike.setText(likeNum > 0 ? String.valueOf(likeNum) : "赞");
        int resId = "Y".equals(mDetailData.getLikeFlag()) ? R.mipmap.ic_show_liked : R.mipmap.ic_show_like;
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), resId, null);
        mViewBinding.btnLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /** 关注或取消关注 */
    private void focusUser() {
        if (mDetailData == null) {
            return;
        }
        if (LoginUtil.isLogout()) {
            LoginUtil.login();
            return;
        }
        // Toggles from the current flag: "N" asks to follow, anything else asks to unfollow; the
        // result comes back through focusUserSuccess.
        String flag = "N".equals(mDetailData.getFollowFlag()) ? "Y" : "N";
        mModel.focusUser(mDetailData.getUserId(), flag);
    }
    
    /** 显示更多菜单 */
    private void showMorePopup() {
        if (mDetailData == null) {
            return;
        }
        // The cached popup is shown again as is; its click handler reads mType and mDetailData
        // when an item is clicked, so it uses the latest detail.
        if (mMorePopup != null) {
            mMorePopup.show();
            return;
        }
        // The entries are matched by their content strings in the click handler, so a changed
        // label must be changed in both places.
        List<BottomIconListData> list = new ArrayList<>();
        BottomIconListData data = new BottomIconListData();
        data.setIcon(R.mipmap.ic_show_detail_share);
        data.setContent("分享");
        data.setTitle("分享给您的朋友");
        BottomIconListData data1 = new BottomIconListData();
        data1.setIcon(R.mipmap.ic_show_detail_report);
        data1.setContent("举报");
        data1.setTitle("搬运抄袭、非法内容");
        BottomIconListData data2 = new BottomIconListData();
        data2.setIcon(R.mipmap.ic_show_detail_dislike);
        data2.setContent("不感兴趣");
        data2.setTitle("不喜欢、重复推荐");
        list.add(data);
        list.add(data1);
        list.add(data2);
        mMorePopup = new BottomIconListPopup.Builder(this)
                .setListData(list)
                .setOnItemClickListener(new BottomIconListPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(BottomIconListPopup.PopupView view, BottomIconListData data, int position) {
                        // Reporting opens a separate screen with the type and post id; only "不感兴趣"
                        // needs login, and it runs after a successful login if the user was logged
                        // out.
                        if ("举报".equals(data.getContent())) {
                            ReportActivity.start(ArticleDetailActivity.this, mType, mDetailData.getId());
                        } else if ("不感兴趣".equals(data.getContent())) {
                            
                            if (LoginUtil.isLogin()) {
                                mModel.shieldArticle(mDetailData.getId());
                            } else {
                                LoginUtil.login(new OnLoginListener() {
                                    @Override
                                    public void onLogin() {
                                        mModel.shieldArticle(mDetailData.getId());
                                    }
                                });
                            }
                        } else if ("分享".equals(data.getContent())) {
                            showSharePopup();
                        }
                        // The popup is dismissed after every choice, including an unmatched one.
                        view.dismiss();
                    }
                })
                .build();
        mMorePopup.show();
    }
    
    /** 显示分享菜单 */
    private void showSharePopup() {
        // Both share targets build the same page link from the type and post id and pass the
        // title, first text item and cover image; only the first argument differs.
        SharePopup popup = new SharePopup(this, new SharePopup.OnListener() {
            @Override
            public void shareToFriend() {
                //分享到朋友
                String url = Constant.H5_ARTICLE_DETAIL + "?businessType=" + mType + "&id="+mDetailData.getId();
                WeChatUtil.getInstance().shareWeb(1, url, mDetailData.getTitle(), getShareDescription(),mDetailData.getCoverImage());
            }

            @Override
            public void shareToCircle() {
                //分享到朋友圈
                String url = Constant.H5_ARTICLE_DETAIL + "?businessType=" + mType + "&id="+mDetailData.getId();
                WeChatUtil.getInstance().shareWeb(2, url, mDetailData.getTitle(), getShareDescription(),mDetailData.getCoverImage());
            }
        });
        // Destroyed on dismiss, so a new share popup is built on every tap; tapping outside does
        // not close it.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
    }
    
    /** 获取分享描述内容 */
    private String getShareDescription() {
        // Returns the content of the first item of type 0 or 1 in order.
        for (ArticleDetailBean data : mArticleAdapter.getData()) {
            int itemType = data.getItemType();
            if (itemType == 1 
                    || itemType == 0) {
                return data.getContent();
            }
        }
        // A post with no such item shares with a null description.
        return null;
    }

    private void showKeyboard() {
        // The keyboard is shown first and focus is requested after.
        KeyboardUtils.showSoftInput(this);
        mViewBinding.etReply.requestFocus();
    }


    private void hideEmojiView() {
        //关闭表情布局，并按键盘收起处理
        isClickEmojiChangeKeyboard = false;
        mViewBinding.rootEmojiLayout.setVisibility(View.GONE);
        mViewBinding.rlvGif.setVisibility(View.GONE);
        // Height 0 is below the 200 px threshold, so the panel closes the same way the keyboard
        // does.
        onSoftInputChanged(0);
    }

    @Override
    public void onBackPressed() {
        // With a panel open, Back closes the panel instead of leaving the page.
        if (mViewBinding.btnEmoji.isSelected() || mViewBinding.btnGif.isSelected()) {
            hideEmojiView();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 设置窗口的模式
     */
    private void setWindowToAdjustResize() {
        // Cancels any pending reset so only the latest swap's delayed reset runs.
        if (mWindowSoftInputModeRunnable != null) {
            ThreadUtils.getMainHandler().removeCallbacks(mWindowSoftInputModeRunnable);
        }
        // The delayed step hides any panel whose button is no longer selected and sets the window
        // back to resize with the keyboard.
        mWindowSoftInputModeRunnable = new Runnable() {
            @Override
            public void run() {
                // Checks the selection when the step runs, not when it was scheduled, so a panel
                // chosen within the delay stays visible.
                if (!mViewBinding.btnEmoji.isSelected()) {
                    mViewBinding.rootEmojiLayout.setVisibility(View.GONE);
                }
                if (!mViewBinding.btnGif.isSelected()) {
                    mViewBinding.rlvGif.setVisibility(View.GONE);
                }
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        };
        // The 300 ms delay gives the keyboard time to finish opening or closing while the layout
        // is held still.
        ThreadUtils.getMainHandler().postDelayed(mWindowSoftInputModeRunnable, 300);
    }

    private void btnEmojiOrGifClick(View view) {
        // Every tap here hides or shows the keyboard, so the keyboard callback that follows is
        // marked as a panel swap.
        isClickEmojiChangeKeyboard = true;
        // A button ends up selected only if it was tapped and was not already selected; for
        // example, tapping the selected emoji button clears both and leaves only the keyboard.
        boolean emoji = (view == mViewBinding.btnEmoji) && !mViewBinding.btnEmoji.isSelected();
        boolean gif = (view == mViewBinding.btnGif) && !mViewBinding.btnGif.isSelected();
        mViewBinding.btnEmoji.setSelected(emoji);
        mViewBinding.btnGif.setSelected(gif);
        mViewBinding.btnEmoji.setImageResource(emoji ? R.mipmap.btn_dynamic_comment_key : R.mipmap.btn_dynamic_comment_emoji);
        mViewBinding.btnGif.setImageResource(gif ? R.mipmap.btn_dynamic_comment_key : R.mipmap.btn_dynamic_comment_gif);
        // Holding the layout still keeps the bar from jumping while the keyboard and panel swap
        // places.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Opening a panel hides the keyboard and shows only the chosen panel; closing both brings
        // the keyboard back.
        if (emoji || gif) {
            KeyboardUtils.hideSoftInput(mViewBinding.etReply);
            mViewBinding.rootEmojiLayout.setVisibility(emoji ? View.VISIBLE : View.GONE);
            mViewBinding.rlvGif.setVisibility(gif ? View.VISIBLE : View.GONE);
        } else {
            showKeyboard();
        }
        // Scheduled on every tap, so the window always returns to resize mode after the swap.
        setWindowToAdjustResize();

        if (gif) {
            // The GIF adapter and its bottom spacer are created on the first GIF tap only.
            if (mGifAdapter == null) {
                mGifAdapter = new GifAdapter();
                View footer = LayoutInflater.from(this).inflate(R.layout.footer_emoji_margin, mViewBinding.rlvGif, false);
                mGifAdapter.addFooterView(footer);
                mViewBinding.rlvGif.setAdapter(mGifAdapter);
                mGifAdapter.setOnItemClickListener(this);
            }
            // Uses the cached GIF list when present; otherwise it asks for the data and fills the
            // adapter from the callback, whose null return is only needed to satisfy the
            // callback's type.
            List<CommonGifBean> gifList = EmojiDataConfig.INSTANCE.getGifList();
            if (gifList != null) {
                mGifAdapter.setList(gifList);
            } else {
                EmojiDataConfig.INSTANCE.requestGifData(list -> {
                    mGifAdapter.setList(list);
                    return null;
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the bus subscription and the keyboard listener that initView registered, so
        // neither calls this activity after it is destroyed.
        super.onDestroy();
        BusUtil.unregister(this);
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }
}
