/*
 * Shows one buyer-show post with its images, like state and a paged reply list, and lets a
 * signed-in user like it, reply to it or to a reply, and open a related page. initView reads the
 * intent extras and sets up the list, initListener wires the controls, and initData fires the
 * detail request (type 24) and the first reply page (type 26) through mPresenter. Every result
 * comes back through onSuccess, keyed by the same type number and a loadType, which updates views
 * and sometimes chains another request. The state shared between these steps is showDetailBean,
 * replyItemData (the current reply target) and mPage.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.BannerImageAdapter;
import cn.zenrinia.app.banner.NumIndicator;
import cn.zenrinia.app.model.RecommendModel;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.ReplyListBean;
import cn.zenrinia.beanlibrary.ShowDetailBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.BaiDuUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.EditUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.app.util.SoftKeyBoardListener;
import cn.zenrinia.utils.SpanUtils;
import cn.zenrinia.utils.TimeUtils;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.util.BannerUtils;

import java.util.HashMap;

/**
 * Request types are plain ints shared between the mPresenter.getData calls and the switch in
 * onSuccess, so a new request must use a matching number on both sides.
 */
public class ShowDetailActivity extends BaseActivity<RecommendModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phoneInfo)
    TextView phoneInfo;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.likeNum)
    TextView likeNum;
    @BindView(R.id.likeImg)
    ImageView likeImg;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.replyRlv)
    RecyclerView replyRlv;
    @BindView(R.id.editReply)
    EditText editReply;
    @BindView(R.id.sendReplyBtn)
    TextView sendReplyBtn;
    @BindView(R.id.replySmart)
    MySmartLayout replySmart;
    @BindView(R.id.nullReplyLayout)
    LinearLayout nullReplyLayout;
    @BindView(R.id.arrow)
    ImageView arrow;

    /**
     * replyItemData is the reply being answered, or null when the message replies to the post
     * itself; it may arrive through the intent and is cleared whenever the soft keyboard hides.
     */
    private ReplyAdapter replyAdapter;
    private ReplyListBean replyItemData;
    private String id;
    /**
     * The last reply page requested, 1-based; getData sets it before each list request.
     */
    private int mPage = 1;
    /**
     * A loadType tag kept apart from 0, 1 and 2, so onSuccess can tell the one-item fetch after
     * sending a reply from the normal list loads.
     */
    private int addReply = 100;
    private ShowDetailBean showDetailBean;
    /**
     * Makes the intent-supplied reply target open the input only once, on the first reply-list
     * result.
     */
    private boolean isFirstLoadReply = true;
    private String titleStr;
    private boolean isEnableTitle;

    @Override
    protected RecommendModel setModel() {
        return new RecommendModel();
    }

    /**
     * Only the id is read again here; the title, the arrow visibility and the pending reply target
     * keep their values from the first intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        id = intent.getStringExtra("id");
        mPresenter.getData(24, 0, id);
        getData(0);
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "买家秀详情页");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        isEnableTitle = intent.getBooleanExtra("isEnableTitle", true);
        titleStr = intent.getStringExtra("title");
        // When present, case 26 of onSuccess opens the input with this reply's nickname as the
        // hint once the first reply page arrives.
        replyItemData = (ReplyListBean) getIntent().getSerializableExtra("replyBean");
        title.setText(TextUtils.isEmpty(titleStr) ? "买家秀" : titleStr);
        if (isEnableTitle) {
            arrow.setVisibility(View.VISIBLE);
        } else {
            arrow.setVisibility(View.GONE);
        }
        replyRlv.setLayoutManager(new LinearLayoutManager(this));
        replyAdapter = new ReplyAdapter();
        replyRlv.setAdapter(replyAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning from a login screen shows the send button without
        // recreating the page.
        sendReplyBtn.setVisibility(BaseApplication.isLogout() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(v -> finish());
        likeImg.setOnClickListener(v -> {
            if (BaseApplication.logoutToLogin(null)) return;
            toLike();
        });

        editReply.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the result of logoutToLogin consumes the down event when it is true,
                // so the field gets no focus and the keyboard does not open for that touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    return BaseApplication.logoutToLogin(null);
                }
                return false;
            }
        });

        replySmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        // Choosing a reply makes it the target: its id is sent as replyId and the hint names its
        // author until the keyboard hides.
        replyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (BaseApplication.logoutToLogin(null)) return;
                replyItemData = replyAdapter.getItem(position);
                editReply.setHint("回复 ：" + replyItemData.getNickname());
                EditUtil.showInput(ShowDetailActivity.this, editReply);
            }
        });
        // Sending goes through three steps: a non-empty check, a remote text check, and only then
        // request 27; loading stays visible until the check fails or request 27 answers.
        sendReplyBtn.setOnClickListener(v -> {
            final String editContent = getEditContent(editReply);
            if (TextUtils.isEmpty(editContent)) {
                showToast("请输入留言内容");
                return;
            }
            final HashMap<String, Object> map = new HashMap<>();
            map.put("content", editContent);
            map.put("commentId", id);
            // Without a target the map holds only content and commentId, so the message answers
            // the post.
            if (replyItemData != null) map.put("replyId", replyItemData.getId());
            showLoading();
            BaiDuUtil.getInstance().checkText(editContent, new BaiDuUtil.OnCheckResponse() {
                @Override
                public void success(String msg, int conclusionType) {
                    // Only conclusionType 1 lets the reply go out; any other value ends the
                    // loading and shows a toast without sending.
                    if (conclusionType == 1) mPresenter.getData(27, 0, map);
                    else {
                        hideLoading();
                        showToast("内容包含敏感词汇");
                    }
                }

                @Override
                public void fail(String msg) {
                    hideLoading();
                    showToast(msg);
                }
            });
        });
        // Ignored until the detail has loaded and when the intent turned the title arrow off, so
        // the next page is only reachable when the arrow is shown.
        ClickUtil.click(phoneInfo, v -> {
            if (showDetailBean == null || !isEnableTitle) return;
            if (BaseApplication.logoutToLogin(null)) return;
            mPresenter.getData(28, 0, showDetailBean.getOfferShowId());
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            // Hiding the keyboard drops the draft and the reply target, so the next message goes
            // to the post unless a reply is chosen again.
            @Override
            public void keyBoardHide(int height) {
                editReply.setText("");
                editReply.setHint("说点什么吧");
                replyItemData = null;
            }
        });
    }

    /**
     * Taps before the detail has loaded do nothing; otherwise request 25 gets 1 when the post is
     * not yet liked and 0 when it is, and only the like direction is tracked.
     */
    private void toLike() {
        if(showDetailBean == null) return;
        if (!showDetailBean.isLikeFlag()) {
            mPresenter.getData(25, 0, id, 1);

            GIoUtil.track("A03_04", MapUtil.getInstance().put("comment_id", showDetailBean.getId())
                    .put("id", showDetailBean.getId())
                    .put("be_praised_user_id", "")
                    .put("user_id", BaseApplication.isLogout() ? "" : BaseApplication.logonInfo.getUserInfo().getId())
                    .put("type", "点赞")
                    .put("create_time", TimeUtils.getNowTime()).getMap());
        } else mPresenter.getData(25, 0, id, 0);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getData(24, 0, id);

        getData(0);
    }

    /**
     * loadType 0 (first load) and 1 (pull to refresh) reset to page 1, and 2 (load more) moves to
     * the next page; for example two load-mores reach page 3, then a refresh asks for page 1
     * again, always with 10 items per page.
     */
    public void getData(int loadType) {
        if (loadType != 2) mPage = 1;
        else mPage++;
        mPresenter.getData(26, loadType, id, mPage, 10);
    }

    /**
     * type picks which request answered and loadType is passed back from the matching getData
     * call, so the reply list can tell refresh, load-more and the one-item insert apart.
     */
    @Override
    public void onSuccess(int type, int loadType, Object data) {
        switch (type) {
            case 24: {
                showDetailBean = (ShowDetailBean) data;
                GlideUtil.loadHeadImage(this, showDetailBean.getAvatar(), headImage);
                name.setText(showDetailBean.getType() == 1 ? "匿名" : showDetailBean.getNickname());
                phoneInfo.setText(showDetailBean.getTitle());
                content.setText(showDetailBean.getContent());
                createTime.setText(showDetailBean.getCreateTime());
                likeNum.setText(showDetailBean.getLikeNum() + "");
                setLikeImage(showDetailBean.isLikeFlag());

                // The banner is hidden when the image list is empty; tapping an image hides the
                // keyboard first, then opens the full-screen viewer at that position.
                if (CollectionUtils.isNotEmpty(showDetailBean.getImages())) {
                    banner.setVisibility(View.VISIBLE);
                    banner.setAdapter(new BannerImageAdapter(showDetailBean.getImages(), ImageView.ScaleType.CENTER_CROP))
                            .setIndicator(new NumIndicator(this))
                            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                            .setBannerRound(BannerUtils.dp2px(2.5f))
                            .setOnBannerListener((data1, position) -> {
                                EditUtil.hideInput(ShowDetailActivity.this);
                                ShowImageActivity.start(ShowDetailActivity.this, banner, showDetailBean.getImages(), position, false);
                            });
                } else banner.setVisibility(View.GONE);

                // This event fires on every detail load, including the reload after each like or
                // unlike.
                GIoUtil.track("A03_03", MapUtil.getInstance().put("commentClass", "")
                        .put("commentType", showDetailBean.getType() == 0 ? "正常" : "匿名")
                        .put("commentId", showDetailBean.getId())
                        .put("content", showDetailBean.getContent())
                        .put("comment_id", showDetailBean.getId())
                        .put("id", showDetailBean.getId())
                        .put("order_id", "")
                        .put("user_id", BaseApplication.isLogout() ? "" : BaseApplication.logonInfo.getUserInfo().getId())
                        .put("create_time", TimeUtils.getNowTime()).getMap());
            }
            break;
            case 25: {
                // The like count and flag are refreshed by asking for the detail again, whose
                // result goes through case 24 and redraws the icon and count.
                mPresenter.getData(24, 0, id);
                setLikeImage(showDetailBean.isLikeFlag());
            }
            break;
            case 26: {
                // The 300 ms delay lets the first page bind before the keyboard opens with the
                // reply hint.
                if (isFirstLoadReply && replyItemData != null) {
                    replyRlv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            editReply.setHint("回复 ：" + replyItemData.getNickname());
                            EditUtil.showInput(ShowDetailActivity.this, editReply);
                        }
                    }, 300);
                    isFirstLoadReply = false;
                }
                BaseListBean<ReplyListBean> baseListBean = (BaseListBean<ReplyListBean>) data;
                replySmart.setEnableLoadMore(true);
                // The one-item fetch puts the newest reply at the top and scrolls to it; the early
                // return leaves the refresh state and the no-more-data flag as they were.
                if (loadType == addReply) {
                    replyAdapter.addData(0, baseListBean.getList().get(0));
                    replyAdapter.notifyDataSetChanged();
                    replyRlv.smoothScrollToPosition(0);
                    nullReplyLayout.setVisibility(View.GONE);
                    return;
                } else if (loadType != 2) {
                    replyAdapter.setList(baseListBean.getList());
                    replySmart.finishRefresh(0);
                }
                else {
                    replyAdapter.addData(baseListBean.getList());
                    replySmart.finishLoadMore(0);
                }

                nullReplyLayout.setVisibility(replyAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                // When the server reports no next page, further load-more gestures are disabled
                // until a later result enables them again.
                replySmart.setNoMoreData(!baseListBean.isHasNextPage());
            }
            break;
            case 27: {
                // After a send, only page 1 with size 1 is fetched, tagged with addReply, so the
                // new reply is added without reloading the whole list.
                mPresenter.getData(26, addReply, id, 1,1);
                EditUtil.hideInput(this);
                editReply.setText("");
            }
            break;
            // Opens the next page with the post's title and offer show id from the loaded detail.
            case 28: {
                GIoUtil.setEvar("all_evar", "买家秀SKU名");
                Intent intent = new Intent(this, TrendActivity.class);
                intent.putExtra("title", showDetailBean.getTitle());
                intent.putExtra("showId", showDetailBean.getOfferShowId());
                startActivity(intent);
            }
            break;
        }
    }

    public void setLikeImage(boolean isLike) {
        if (isLike) likeImg.setImageResource(R.mipmap.ic_liked);
        else likeImg.setImageResource(R.mipmap.ic_like);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_show_detail;
    }

    @Override
    public void onServiceFail(int type, String msg) {
        // Only reply-list failures reset the refresh layout, so its refresh or load-more indicator
        // stops; failures of other requests leave the views unchanged.
        if (type == 26) replySmart.failFinish();
    }

    @Override
    public void onFail(int type, String msg) {
        super.onFail(type, msg);
        if (type == 26) replySmart.failFinish();
    }

    public class ReplyAdapter extends BaseQuickAdapter<ReplyListBean, BaseViewHolder> {

        public ReplyAdapter() {
            super(R.layout.item_reply_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, ReplyListBean bean) {
            // Avatars starting with http are loaded as they are; any other value is appended to
            // UrlConfig.imageUrl.
            String headUrl = bean.getAvatar() != null && bean.getAvatar().startsWith("http") ? bean.getAvatar() : UrlConfig.imageUrl + bean.getAvatar();
            ImageView headImage = holder.findView(R.id.headImage);
            GlideUtil.loadHeadImage(getContext(), headUrl, headImage);
            holder.setText(R.id.name, bean.getNickname());
            holder.setText(R.id.time, bean.getCreateTime());
            TextView content = holder.findView(R.id.content);
            if (TextUtils.isEmpty(bean.getBeNickname())) {
                content.setText(bean.getContent());
            } else {
                // For a reply to a reply, the text becomes the marker, the replied-to name, a
                // colon and the content, and SpanUtils then colours the name-and-colon part black;
                // for name Ann and content hi, the part Ann: is black.
                content.setText("回复 " + bean.getBeNickname() + ": " + bean.getContent());
                content.setText(SpanUtils.changeTextColor(content.getText().toString(), bean.getBeNickname() + ": ", Color.parseColor("#000000")));
            }
        }
    }
}
