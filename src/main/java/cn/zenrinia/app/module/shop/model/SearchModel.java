/*
 * Serves the search screen in two ways: suggestion words for typed text, and deciding where a
 * submitted term leads. Terms found in either of two static keyword lists resolve locally to a
 * fixed route, with no request. Every other term is checked by the server, and any failure falls
 * back to the ordinary search results. Only the latest suggestion request is kept alive, because
 * each new keyword disposes the previous one.
 */
package cn.zenrinia.app.module.shop.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.SearchWordBean;
import cn.zenrinia.app.module.shop.view.SearchView;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索控制层
 */
public class SearchModel extends BaseModel<SearchView> {

    /**
     * Handle to the most recent suggestion request. Disposing it before starting a new one keeps
     * an older keyword's list from arriving after a newer one.
     */
    private Disposable mRelatedWordsDisposable;

    public SearchModel(SearchView searchView) {
        super(searchView);
    }

    //隐藏功能的文章关键字
    private static final List<String> sArticleWordList = new ArrayList<>();

    static {
        sArticleWordList.add("阿甲");
        sArticleWordList.add("丁丁");
        sArticleWordList.add("隐藏插件");
        sArticleWordList.add("神秘插件");
        sArticleWordList.add("0813");
    }

    //游戏圈关键字
    private static final List<String> sGameWordList = new ArrayList<>();

    static {
        sGameWordList.add("阿乙");
        sGameWordList.add("使命召唤");
        sGameWordList.add("使命");
        sGameWordList.add("阿丙");
    }

    public void getRelatedWords(String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        if (mRelatedWordsDisposable != null && !mRelatedWordsDisposable.isDisposed()) {
            mRelatedWordsDisposable.dispose();
        }
        mRelatedWordsDisposable = mNetManger.doNetWork(mApiService.getSearchRelatedWordsList(createJsonBody(map)),
                mDisposableList, new OnNetResult<List<String>>() {
                    @Override
                    public void onSuccess(List<String> list, String msg) {
                        // The keyword is returned with the list so the view can match the
                        // suggestions to the text they were requested for.
                        mView.setRelatedWordsList(list, keyword);
                    }
                });
    }

    public void checkSearchWord(String searchContent) {
        // Matching is exact and whole-string through List.contains, so a term that only contains a
        // listed keyword still goes to the server.
        if (sArticleWordList.contains(searchContent) || sGameWordList.contains(searchContent)
        ) {
            //本地关键字直接跳转，不请求接口
            SearchWordBean bean = new SearchWordBean();
            // Local matches get fixed login status, status and type values. The article list is
            // checked first, so a term in both lists would route to the article page.
            bean.setLoginStatus(0);
            bean.setStatus(1);
            bean.setType(2);
            if (sArticleWordList.contains(searchContent)) {
                bean.setUrl("pageRoute/article");
            } else if (sGameWordList.contains(searchContent)) {
                bean.setUrl("pageRoute/gameCircle");
            }
            bean.setKeyword(searchContent);
            mView.searchWordResp(bean);
        } else {
            mView.showLoading();
            mNetManger.doNetWork(mApiService.checkSearchWord(searchContent), mDisposableList,
                    new OnNetResult<SearchWordBean>() {
                        @Override
                        public void onSuccess(SearchWordBean data, String msg) {
                            mView.hideLoading(new Runnable() {
                                @Override
                                public void run() {
                                    // The submitted term is set on the server response inside the
                                    // callback, so the view receives it alongside the route data.
                                    data.setKeyword(searchContent);
                                    mView.searchWordResp(data);
                                }
                            });
                        }

                        @Override
                        public void onServiceFail(int code, String msg) {
                            // Service and request failures both dismiss loading and then open the
                            // normal search results, so a failed check never blocks the search.
                            mView.hideLoading(new Runnable() {
                                @Override
                                public void run() {
                                    mView.go2SearchResult();
                                }
                            });
                        }

                        @Override
                        public void onRequestFail(Throwable e) {
                            mView.hideLoading(new Runnable() {
                                @Override
                                public void run() {
                                    mView.go2SearchResult();
                                }
                            });
                        }
                    });
        }
    }
}
