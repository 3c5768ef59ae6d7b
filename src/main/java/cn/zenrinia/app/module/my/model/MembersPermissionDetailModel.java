/*
 * Claims one member permission and, on success, updates the passed-in permission bean in place
 * before telling the view. The caller's bean reflects the new state without a reload.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.MembersCenterBean;
import cn.zenrinia.app.module.my.view.MembersPermissionDetailView;
import cn.zenrinia.app.net.OnNetResult;

public class MembersPermissionDetailModel extends BaseModel<MembersPermissionDetailView> {

    public MembersPermissionDetailModel(MembersPermissionDetailView view) {
        super(view);
    }

    public void receiverPermission(final MembersCenterBean.LevelDetailListBean.PermissionListBean bean) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.receiverMemberPermission(bean.getPermissionId()), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        mView.hideLoading();
                        // Mutates the caller's object: the count goes up by one, e.g. 2 becomes 3,
                        // and the button label is replaced with a fixed text. This happens only on
                        // success.
                        bean.setNum(bean.getNum() + 1);
                        bean.setButtonName("去体验");
                        mView.receiverPermissionSuccess();
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }
}
