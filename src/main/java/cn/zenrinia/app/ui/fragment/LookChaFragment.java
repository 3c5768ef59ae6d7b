/*
 * Declares an empty page that inflates fragment_look_cha with a MarketBdModel and ignores request
 * results in onSuccess; getInstance returns a new instance on each call.
 */
package cn.zenrinia.app.ui.fragment;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MarketBdModel;
import cn.zenrinia.commonframe.BaseFragment;

public class LookChaFragment extends BaseFragment<MarketBdModel> {

    public static LookChaFragment getInstance(){
        return new LookChaFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_look_cha;
    }

    @Override
    protected MarketBdModel setModel() {
        return new MarketBdModel();
    }

    @Override
    public void onSuccess(int requestCode, int result, Object obj) {

    }
}
