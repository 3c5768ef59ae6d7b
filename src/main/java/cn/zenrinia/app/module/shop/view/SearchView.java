/*
 * Contract for a search screen: it takes search-word data and related-word suggestions for the
 * current input, and moves to the results.
 */
package cn.zenrinia.app.module.shop.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.SearchWordBean;

import java.util.List;

public interface SearchView extends IView {
    void searchWordResp(SearchWordBean data);

    void setRelatedWordsList(List<String> datasList, String currentWord);

    void go2SearchResult();
}
