/*
 * Screen callbacks for the bind detail data and three popups: one built from a JSONObject and an
 * image URL, one showing a share bitmap, and a generic CommonPopupBean popup.
 */
package cn.zenrinia.app.module.my.view;

import android.graphics.Bitmap;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.module.my.bean.BindRmdDetailBean;

import org.json.JSONObject;

public interface BindRmdView extends IView {
    void setData(BindRmdDetailBean data);
    void showRmdInfoPopup(JSONObject popupObj, String imgUrl);
    void showShareImgPopup(Bitmap bitmap);
    void showPopup(CommonPopupBean popupBean);
}
