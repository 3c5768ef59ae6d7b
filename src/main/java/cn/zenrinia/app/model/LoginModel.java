/*
 * Routes login request codes to service calls. Code 15 calls login with a field map, 18 calls
 * sendVerify with a phone string, and 22 calls weChatLogin with a map. Each Observable is handed
 * to the manager's doNetWork with the presenter, request code and request id. Other codes do
 * nothing.
 */
package cn.zenrinia.app.model;

import cn.zenrinia.beanlibrary.LoginBean;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;

import io.reactivex.Observable;

import java.util.HashMap;

public class LoginModel implements ICommonModel {
    @Override
    public void getData(ICommonPresenter presenter, int requestCode, int requestId, Object[] requests) {
        switch (requestCode){
            case 15:
                // The raw HashMap is forwarded unchanged, so its keys and values are whatever the
                // caller put in.
                HashMap loginMap = (HashMap) requests[0];
                Observable<LoginBean> login = getManager().getService().login(loginMap);
                getManager().doNetWork(login, presenter, requestCode, requestId);
                break;
            case 18:
                String phone = (String) requests[0];
                Observable<BaseBean> sendVerify = getManager().getService().sendVerify(phone);
                getManager().doNetWork(sendVerify, presenter, requestCode, requestId);
                break;
            case 22:
                HashMap weChatLoginMap = (HashMap) requests[0];
                Observable<LoginBean> weChatLogin = getManager().getService().weChatLogin(weChatLoginMap);
                getManager().doNetWork(weChatLogin, presenter, requestCode, requestId);
                break;
        }
    }
}
