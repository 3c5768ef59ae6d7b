/*
 * Keeps a single OkHttp WebSocket to the server and fans its events out to registered OnListener
 * instances. connect() builds the URL from the socket base URL plus the bearer token; onOpen
 * resets the retry count and starts a heartbeat timer. Closing with CODE_CHECK reconnects at once.
 * Failures retry with a growing delay unless the socket was closed by logout. Network-restored and
 * app-foreground callbacks call connect() again. isSocketClosed, currentReconnectCount and the
 * heartbeat Disposable are shared by these callbacks, which can run on OkHttp's and Rx's
 * background threads.
 */
package cn.zenrinia.app.net;

import android.app.Activity;
import android.text.TextUtils;

import cn.zenrinia.app.config.AppConfig;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.impl.WSListenerImpl;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.util.LogUtil;
import cn.zenrinia.app.util.LoginUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * Acts as its own socket listener and also listens for network and app-foreground changes, so all
 * reconnect triggers meet in one object.
 */
public class OkWebSocket extends WebSocketListener implements NetworkUtils.OnNetworkStatusChangedListener, Utils.OnAppStatusChangedListener {
    private static OkWebSocket sOkHttpWebSocket;

    private final OkHttpClient mOkhttpClient;
    private WebSocket mWebSocket;
    /**
     * A HashSet, so adding the same listener twice keeps one copy and callback order is not
     * defined.
     */
    private final Set<OnListener> mListeners;
    /**
     * 当前重连次数
     */
    private int currentReconnectCount;
    /**
     * 是否已经退出登录/主动关闭Socket
     */
    private boolean isSocketClosed;
    private Disposable mHeartbeatTimer;

    /**
     * A CODE_CHECK close triggers a new connect in onClosed. A CODE_LOGOUT close while logged out
     * sets isSocketClosed, which stops reconnects after failure.
     */
    public static final int CODE_LOGOUT = 1001;
    public static final int CODE_CHECK = 1002;

    public static final String REASON_LOGOUT = "退出登陆";
    public static final String REASON_CHECK = "连接前关闭已经存活的连接...";

    public static OkWebSocket getInstance() {
        if (sOkHttpWebSocket == null) {
            synchronized (OkWebSocket.class) {
                if (sOkHttpWebSocket == null) {
                    sOkHttpWebSocket = new OkWebSocket();
                }
            }
        }
        return sOkHttpWebSocket;
    }

    /**
     * WSListenerImpl is always registered first, and the listeners are registered here so that
     * regaining the network or returning to the foreground can start a connection.
     */
    private OkWebSocket() {
        mOkhttpClient = new OkHttpClient.Builder()
                .build();
        mListeners = new HashSet<>();
        addOnListener(new WSListenerImpl());
        NetworkUtils.registerNetworkStatusChangedListener(this);
        AppUtils.registerAppStatusChangedListener(this);
    }

    /**
     * 连接 WebSocket
     */
    public void connect() {
        String token;
        if (LoginUtil.isLogout()) {
            return;
        }
        // An apparently live socket is not reused: closing it with CODE_CHECK makes onClosed call
        // connect() again. On that second pass, send on the closed socket returns false, so a new
        // socket is opened with the current token.
        if (isConnected()) {
            mWebSocket.close(CODE_CHECK, REASON_CHECK);
            return;
        }
        // 每次连接时在开始的时候实时获取最新令牌token的值
        token = UserManager.getInstance().getToken();
        //创建一个Request
        StringBuilder stringBuilder = new StringBuilder();
        // The token goes in the URL path as "Bearer-" plus the token, or "Bearer-nil" when there
        // is none, matching the HTTP header format.
        stringBuilder.append(UrlConfig.sWSUrl);
        stringBuilder.append("Bearer-");
        stringBuilder.append(TextUtils.isEmpty(token) ? "nil" : token);

        Request request = new Request.Builder().get().url(stringBuilder.toString()).build();
        mWebSocket = mOkhttpClient.newWebSocket(request, this);
    }

    //WebSocket连接成功后回调
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        LogUtil.i("WebSocket连接成功");
        // A successful open clears any logout flag and the failure count, so later failures may
        // retry up to 30 times again.
        isSocketClosed = false;
        currentReconnectCount = 0;
        //开启心跳
        sendPing();
        // 注册网络变化监听
        if (!NetworkUtils.isRegisteredNetworkStatusChangedListener(this)) {
            // onClosed unregisters this listener, so it is added back here to let a network change
            // trigger reconnects again.
            NetworkUtils.registerNetworkStatusChangedListener(this);
        }
        for (OnListener listener : mListeners) {
            listener.onOpen();
        }
    }

    //接收服务器返回的消息——String
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        LogUtil.i("收到消息 String: " + text);
        for (OnListener listener : mListeners) {
            listener.onMessage(text);
        }
    }

    //接收服务器返回的消息——ByteString
    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        LogUtil.i("收到消息 ByteString: " + bytes);
        for (OnListener listener : mListeners) {
            listener.onMessage(bytes);
        }
    }

    //websocket连接关闭
    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        LogUtil.i("onClosed--- code: " + code + "，关闭原因: " + reason);
        // 取消网络变化监听
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        if (mHeartbeatTimer != null && !mHeartbeatTimer.isDisposed()) {
            mHeartbeatTimer.dispose();
            mHeartbeatTimer = null;
        }
        // CODE_CHECK is the self-close sent by connect(), so reconnect at once; a logout close
        // only marks the socket closed when the user really is logged out, which suppresses
        // retries in onFailure.
        if (code == CODE_CHECK) {
            connect();
        } else if (code == CODE_LOGOUT && LoginUtil.isLogout()) {
            isSocketClosed = true;
        }
        for (OnListener listener : mListeners) {
            listener.onClosed(code, reason);
        }
    }

    //websocket连接关闭——异常关闭
    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        LogUtil.i("onFailure--- " + t.toString());
        if (mHeartbeatTimer != null && !mHeartbeatTimer.isDisposed()) {
            mHeartbeatTimer.dispose();
            mHeartbeatTimer = null;
        }
        if (!isSocketClosed) {
            // 注册网络变化监听, so regaining network reconnects
            if (!NetworkUtils.isRegisteredNetworkStatusChangedListener(this)) {
                // Stays registered so that, if reconnect() returns because there is no network,
                // onConnected starts the connection once the network returns.
                NetworkUtils.registerNetworkStatusChangedListener(this);
            }
            reconnect();
        }
        for (OnListener listener : mListeners) {
            listener.onFailure(t);
        }
    }

    /**
     * 心跳监听服务器是否存活
     */
    private void sendPing() {
        if (mHeartbeatTimer != null && !mHeartbeatTimer.isDisposed()) {
            mHeartbeatTimer.dispose();
        }
        // Any earlier timer was disposed above, so only one runs. It ticks every WS_HEARTBEAT_TIME
        // milliseconds on the IO scheduler, after an initial delay of the same length.
        mHeartbeatTimer = Observable.interval(AppConfig.WS_HEARTBEAT_TIME, AppConfig.WS_HEARTBEAT_TIME, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (isSocketClosed) {
                            return;
                        }
                        // A missing socket is treated as needing a connection rather than a ping.
                        if (mWebSocket == null) {
                            connect();
                        } else {
                            mWebSocket.send("ping");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.i(throwable);
                    }
                });
    }

    /**
     * 断线重连
     */
    private void reconnect() {
        // 判断网络连接
        if (!NetworkUtils.isConnected()) {
            return;
        }
        // 判断当前重试次数
        if (currentReconnectCount >= 30) {
            // The cap stops retries after 30 consecutive failures; only onOpen resets the count.
            return;
        }
        ++currentReconnectCount;
        try {
            // Blocks the calling thread (OkHttp's failure callback) with a linear back-off capped
            // at 10 s: the 3rd retry waits 3000 ms, and the 10th and later retries wait 10000 ms
            // each.
            Thread.sleep(Math.min(currentReconnectCount * 1000L, 10 * 1000));
            connect();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void close(int code, String reason) {
        if (mWebSocket != null) {
            mWebSocket.close(code, reason);
        }
    }

    /**
     * 发送消息给服务器
     *
     * @param msg 这是消息
     */
    public boolean sendMsg(String msg) {
        // Returns false for a null message or when no socket exists yet; otherwise returns
        // OkHttp's send result, which is false once the socket is closing or its queue is full.
        if (msg != null && mWebSocket != null) {
            return mWebSocket.send(msg);
        }
        return false;
    }

    public boolean isConnected() {
        if (mWebSocket == null) {
            return false;
        } else {
            // Checks liveness by actually sending "ping", so every call puts a ping on the wire;
            // the result is false once the socket is closing or closed.
            return mWebSocket.send("ping");
        }
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        // 网络已连接
        connect();
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onForeground(Activity activity) {
        // Returning to the foreground reconnects only when the network is up and the socket does
        // not answer a ping.
        if (!NetworkUtils.isConnected()) {
            return;
        }
        if (isConnected()) {
            return;
        }
        connect();
    }

    @Override
    public void onBackground(Activity activity) {
    }

    /**
     * Listeners are held strongly until removeListener is called, so screens that add one must
     * remove it.
     */
    public void addOnListener(OnListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(OnListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Only the text onMessage must be overridden; open, binary, close and failure events default
     * to doing nothing.
     */
    public abstract static class OnListener {
        public void onOpen() {
        }

        public abstract void onMessage(String text);

        public void onMessage(ByteString bytes) {
        }

        public void onClosed(int code, String reason) {
        }

        public void onFailure(Throwable t) {

        }
    }
}
