package cn.zenrinia.app.model;

import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;

/**
 * Implements the model contract with an empty getData, so a request passed to it starts no network
 * call.
 */
public class InfoModel implements ICommonModel {
    @Override
    public void getData(ICommonPresenter presenter, int requestCode, int requestId, Object[] requests) {
    }
}
