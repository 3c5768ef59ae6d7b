/*
 * Wraps the WeChat Open SDK so the app can share a network image to a chat or to Moments, share a
 * mini program card, and launch a mini program. One lazily created instance owns the IWXAPI, which
 * is registered with the app id when the instance is built, and every request goes out through its
 * sendReq. Image sharing and the URL-based mini program share download the picture on a new
 * single-thread executor, then build a WXMediaMessage and send it from that background thread.
 * Each method that sends first checks through CheckInstallUtil that WeChat is installed; if not,
 * it shows a toast and returns.
 */
package cn.zenrinia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.zenrinia.commonframe.FrameApplication;
import cn.zenrinia.config.UrlConfig;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.concurrent.Executors;

public class WeChatUtil {
    /**
     * Holds the shared instance; it stays null until the first getInstance call.
     */
    public static WeChatUtil weChatUtil;
    /**
     * Built once per instance from the application context, so it does not hold on to any
     * Activity.
     */
    private final IWXAPI api = WXAPIFactory.createWXAPI(FrameApplication.getFrameContext(), "YOUR_WECHAT_APP_ID");

    private WeChatUtil() {
        // Registers the app id with WeChat at construction, so registration comes before any
        // sendReq made through this instance.
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Returns the cached instance, creating it (and so registering the app) on the first call.
     */
    public static WeChatUtil getInstance() {
        if (weChatUtil == null) {
            synchronized (WeChatUtil.class) {
                weChatUtil = new WeChatUtil();
            }
        }
        return weChatUtil;
    }

    //   分享到微信好友
    public void shareFriend(String url) {
        // Type 1 makes shareImage target the chat session scene.
        shareImage(url, 1);
    }

    //   分享到微信朋友圈
    public void shareCircle(String url) {
        // shareImage sends every type other than 1 to Moments, so 2 here is one such value.
        shareImage(url, 2);
    }


    public void startMini(String path) {
        if (!CheckInstallUtil.isWeixinAvilible(FrameApplication.getFrameContext())) {
            ToastUtils.showShort("请安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        // A null or empty path leaves req.path unset instead of assigning an empty value.
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        // Uses the same test/release switch as shareMini: 2 when UrlConfig.isTest is set,
        // otherwise 0.
        req.miniprogramType = UrlConfig.isTest ? 2 : 0;
        api.sendReq(req);
    }

    public void shareMini(String userName, String path, String title, String description, String url) {
        // Moves the download off the calling thread; each call creates its own executor.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(new URL(url).openStream());
                    // Compresses at quality 80 into the thumbnail bytes; the true argument
                    // recycles the decoded bitmap.
                    byte[] bytes = ImageUtils.compressByQuality(bitmap, 80, true);
                    // Hands off to the byte[] overload, which does the install check and sends,
                    // still on the executor thread.
                    shareMini(userName, path, title, description, bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //   分享到微信小程序
    public void shareMini(String userName, String path, String title, String description, byte[] thumbData) {
        if (!CheckInstallUtil.isWeixinAvilible(FrameApplication.getFrameContext())) {
            ToastUtils.showShort("请安装微信");
            return;
        }


        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = UrlConfig.isTest ? 2 : 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = userName;     // 小程序原始id
        miniProgramObj.path =  path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = description;               // 小程序消息desc
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request as "miniProgram" followed by the current milliseconds.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene =  SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
        api.sendReq(req);
    }

    //  依照type来判断是分享到微信朋友还是朋友圈
    public void shareImage(String url, int type) {
        if (!CheckInstallUtil.isWeixinAvilible(FrameApplication.getFrameContext())) {
            ToastUtils.showShort("请安装微信");
            return;
        }
        // Decoding, scaling and sending all run on this background thread.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bmp = BitmapFactory.decodeStream(new URL(url).openStream());
                    WXImageObject imgObj = new WXImageObject(bmp);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    //设置缩略图
                    double y = bmp.getHeight();
                    double x = bmp.getWidth();
                    double z = (double) 150 / x;
                    double b = z * y;
                    Bitmap bitmap = Bitmap.createScaledBitmap(bmp, 150, (int) b, true);
                    // Frees the full-size bitmap after both the image object and the scaled copy
                    // have been made from it.
                    bmp.recycle();
                    // Turns the thumbnail into PNG bytes and also recycles the scaled bitmap.
                    msg.thumbData = bmpToByteArray(bitmap, true);
                    final SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    // Only 1 selects a chat; any other value, including 2, goes to Moments.
                    if (type == 1) {
                        // 分享到微信好友
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else {
                        // 分享到微信朋友圈
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    api.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * bitmap转换成字节数组(PNG)
     *
     * @param bmp         要转换的bitmap
     * @param needRecycle 是否回收bmp
     * @return PNG字节数组
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // Encodes as PNG. PNG is lossless, so the quality value 100 has no effect.
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // When needRecycle is true, the caller must not use bmp after this call.
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are copied out first; closing a ByteArrayOutputStream has no effect on the
        // data.
        final byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Gives the type followed by the current milliseconds, e.g. "img" plus the time; a null type
     * gives only the milliseconds, and two calls with the same type in the same millisecond get
     * the same tag.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
