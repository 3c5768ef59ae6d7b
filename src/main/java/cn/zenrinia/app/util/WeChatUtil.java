/*
 * Wraps one registered messaging SDK handle to launch a mini program and to share images,
 * mini-program cards and web pages. Image shares, and the mini-program and web shares that start
 * from an image URL, load the picture with Glide on an IO thread and compress it there. The result
 * then moves to the main thread, where the request is sent through the same handle. Each of those
 * three flows keeps its own Disposable, so a new call cancels the previous unfinished one of the
 * same kind. Share type 1 targets a chat session; any other int targets the timeline.
 */
package cn.zenrinia.app.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.App;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

public class WeChatUtil {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static final String USER_NAME = "YOUR_MINI_PROGRAM_ID";

    /**
     * Lazily created singleton; getInstance builds it on first use inside the synchronized double
     * check below.
     */
    private static WeChatUtil sWeChatUtil;

    private final IWXAPI mApi;

    /**
     * One pending background job per share kind: a fresh call disposes the old one, so two quick
     * taps on the same button send only the later request, while different kinds run independently
     * of each other.
     */
    private Disposable mShareImageDisposable;
    private Disposable mShareMiniDisposable;
    private Disposable mShareWebDisposable;

    /**
     * Creating the API and registering the app id happen once, in the singleton's constructor,
     * before any sendReq in this class can run on the handle.
     */
    private WeChatUtil() {
        mApi = WXAPIFactory.createWXAPI(App.sContext, APP_ID, true);
        mApi.registerApp(APP_ID);
    }

    public static WeChatUtil getInstance() {
        if (sWeChatUtil == null) {
            synchronized (WeChatUtil.class) {
                if (sWeChatUtil == null) {
                    sWeChatUtil = new WeChatUtil();
                }
            }
        }
        return sWeChatUtil;
    }

    /**
     * Returns the same handle that every send in this class goes through.
     */
    public IWXAPI getApi() {
        return mApi;
    }

    public void startMini(String path) {
        startMini(USER_NAME, path);
    }

    public void startMini(String userName, String path) {
        // When the app is missing, a toast asks the user to install it and no request is built or
        // sent.
        if (!isInstalled()) {
            ToastUtil.showShort(App.sContext.getString(R.string.str_toast_install_wx));
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;  // 填小程序原始id
        if (!TextUtils.isEmpty(path)) {
            req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        mApi.sendReq(req);
    }

    public void shareImageToFriend(String imageUrl) {
        // Type 1 selects the chat session scene in shareImage.
        shareImage(imageUrl, 1);
    }

    public void shareImageToCircle(String imageUrl) {
        // Type 2, like any value other than 1, selects the timeline scene in shareImage.
        shareImage(imageUrl, 2);
    }

    public void shareImage(final String imageUrl, final int type) {
        if (!isInstalled()) {
            ToastUtil.showShort(App.sContext.getString(R.string.str_toast_install_wx));
            return;
        }

        // Disposing a still-running load keeps its result from ever reaching sendReq, so only the
        // newest image share is delivered.
        if (mShareImageDisposable != null && !mShareImageDisposable.isDisposed()) {
            mShareImageDisposable.dispose();
            mShareImageDisposable = null;
        }

        mShareImageDisposable = Observable.fromCallable(new Callable<SendMessageToWX.Req>() {
            @Override
            public SendMessageToWX.Req call() throws Exception {
                // submit().get() blocks until Glide has decoded the full-size bitmap, which is why
                // this callable runs on Schedulers.io(); a failed load throws and ends in the
                // error consumer's toast instead of a send.
                Bitmap bitmap = Glide.with(App.sContext)
                        .asBitmap()
                        .load(imageUrl)
                        .submit()
                        .get();

                ByteArrayOutputStream output = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                // After the full-quality pass, quality steps down 90, 80, 70 and so on. The loop
                // runs while the whole-KB count is over 128 and quality is not below 0, so it stops
                // once the JPEG is under 129 × 1024 = 132096 bytes or after the quality 0 pass.
                int quality = 90;
                while (output.toByteArray().length / 1024 > 128 && quality >= 0) {
                    output.reset();//清空output
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);//这里压缩output，把压缩后的数据存放到output中
                    quality -= 10;
                }

                WXImageObject object = new WXImageObject(output.toByteArray());

                WXMediaMessage message = new WXMediaMessage();
                message.mediaObject = object;
                // The thumbnail is 150 px wide with the aspect ratio kept: a 1000 × 800 bitmap
                // becomes 150 × (int)(800 × 0.15) = 150 × 120, and a 300 × 600 one becomes 150 ×
                // 300.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, (int) (bitmap.getHeight() * (150.0 / bitmap.getWidth())), true);
                message.thumbData = ImageUtils.compressByQuality(thumbBmp, 75, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = message;
                if (type == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                return req;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SendMessageToWX.Req>() {
                    @Override
                    public void accept(SendMessageToWX.Req req) throws Throwable {
                        // Runs on the main thread once the background load and compression have
                        // finished.
                        mApi.sendReq(req);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastUtil.showShort("图片分享失败");
                    }
                });
    }

    /**
     * Ready thumbnail bytes go straight to the byte[] overload with the default mini-program id;
     * nothing is loaded.
     */
    public void shareMini(String path, String title, byte[] thumbData) {
        shareMini(USER_NAME, path, title, thumbData);
    }

    public void shareMini(final String userName, final String path, final String title, String imageUrl) {
        // Same cancel-then-replace rule as the image share, using this flow's own Disposable.
        if (mShareMiniDisposable != null && !mShareMiniDisposable.isDisposed()) {
            mShareMiniDisposable.dispose();
            mShareMiniDisposable = null;
        }
        mShareMiniDisposable = Observable.fromCallable(new Callable<byte[]>() {
            @Override
            public byte[] call() throws Exception {
                // The image is requested at 400 × 400 and compressed with a limit of 128 × 1024 =
                // 131072 bytes before the card is built.
                Bitmap bitmap = Glide.with(App.sContext)
                        .asBitmap()
                        .load(imageUrl)
                        .submit(400, 400)
                        .get();
                return ImageUtils.compressByQuality(bitmap, 128 * 1024L);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Throwable {
                        // bytes is a byte[], so this resolves to the overload that builds and
                        // sends the card; the install check there therefore runs only after the
                        // image has loaded.
                        shareMini(userName, path, title, bytes);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastUtil.showShort("小程序分享失败");
                    }
                });
    }

    public void shareMini(String userName, String path, String title, byte[] thumbData) {
        if (!isInstalled()) {
            ToastUtil.showShort(App.sContext.getString(R.string.str_toast_install_wx));
            return;
        }
        // Mini-program cards always go to the chat session scene, never the timeline, and carry an
        // empty description.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //低版本微信打开分享时，显示的alert中相当于用来标识要跳转的小程序(如果下面的ID不正确，就会提示啥，不存在的参数)
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = userName;//原小程序ID
        miniProgramObj.path = path;               //拉起小程序页面的分享路径，不填默认拉起小程序首页
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = "";
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mApi.sendReq(req);
    }

    public void shareWeb(final int type, final String webUrl, final String title, final String description, String imageUrl) {
        if (mShareWebDisposable != null && !mShareWebDisposable.isDisposed()) {
            mShareWebDisposable.dispose();
            mShareWebDisposable = null;
        }
        // Web thumbnails are requested at 200 × 200 and limited to 32 × 1024 = 32768 bytes, a
        // quarter of the mini-program card limit.
        mShareWebDisposable = Observable.fromCallable(new Callable<byte[]>() {
            @Override
            public byte[] call() throws Exception {
                Bitmap bitmap = Glide.with(App.sContext)
                        .asBitmap()
                        .load(imageUrl)
                        .submit(200, 200)
                        .get();
                return ImageUtils.compressByQuality(bitmap, 32 * 1024L);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] bytes) throws Throwable {
                        // Resolves to the byte[] overload, which builds and sends the page card on
                        // the main thread.
                        shareWeb(type, webUrl, title, description, bytes);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastUtil.showShort("分享失败");
                    }
                });
    }

    /**
     * Builds the web page card from ready thumbnail bytes and sends it at once; type 1 picks the
     * chat session, anything else the timeline.
     */
    public void shareWeb(int type, String webUrl, String title, String description, byte[] thumbData) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        mApi.sendReq(req);
    }

    /**
     * Checks by package name through AppUtils; being static, it can be called without creating the
     * singleton or registering the app.
     */
    public static boolean isInstalled() {
        return AppUtils.isAppInstalled("com.tencent.mm");
    }

    /**
     * Each transaction id is the prefix followed by the current millisecond count, e.g. "img" then
     * the millis; a null prefix yields the millis alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
