/*
 * Opens URLs tapped in qiyukf Unicorn chat messages in the app's WebActivity, ignoring null or
 * empty URLs.
 */
package cn.zenrinia.app.impl;

import android.content.Context;
import android.text.TextUtils;

import cn.zenrinia.app.module.other.activity.WebActivity;

import com.qiyukf.unicorn.api.OnMessageItemClickListener;

public class YSFOnMessageItemClickListenerImpl implements OnMessageItemClickListener {
	// 消息中的链接被点击后回调该方法
	@Override
	public void onURLClicked(Context context, String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		WebActivity.start(context, url);
	}

}
