/*
 * Loads the recycle home popup from the common popup endpoint with key "recoveryIndex" and shows
 * it through RecycleActView. Image popups are shown only after Glide has loaded their image, so
 * the picture is ready when the popup appears. Other types are shown right away.
 */
package cn.zenrinia.app.module.recycle.model;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.module.recycle.view.RecycleActView;
import cn.zenrinia.app.net.OnNetResult;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 描述: RecycleAct数据
 */
public class RecycleActModel extends BaseModel<RecycleActView> {

    public RecycleActModel(RecycleActView view) {
        super(view);
    }

    public void getHomePopup(){
        mNetManger.doNetWork(mApiService.getCommonPopupData("recoveryIndex"), mDisposableList, new OnNetResult<CommonPopupBean>() {
            @Override
            public void onSuccess(CommonPopupBean data, String msg) {
                // An empty content field means there is nothing to show, so no popup appears at
                // all.
                if (TextUtils.isEmpty(data.getContent())) {
                    return;
                }
                if (data.getPopupType() == 1) {
                    // Type 1 content is a relative image path joined to UrlConfig.sImgUrl. The
                    // popup is shown when the image is ready or when the target is cleared. If the
                    // load fails, neither override runs, so no popup is shown.
                    Glide.with(App.sContext).load(UrlConfig.sImgUrl+data.getContent()).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            mView.showRecyclePopup(data);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            mView.showRecyclePopup(data);
                        }
                    });
                } else {
                    mView.showRecyclePopup(data);
                }
            }

        });
    }

}
