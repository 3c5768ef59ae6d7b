package cn.zenrinia.app.util;

import android.text.TextUtils;

import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.commonframe.FrameApplication;
import cn.zenrinia.commonframe.NetManger;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The older screens' WebSocket to the server, opened for the signed-in user of the older session.
 * Text messages go to the listeners on the socket's thread.
 */
public class OkHttpWebSocket extends WebSocketListener {

    private static final OkHttpWebSocket INSTANCE = new OkHttpWebSocket();

    private final Set<OnListener> mListeners = new CopyOnWriteArraySet<>();
    private WebSocket mWebSocket;

    public static OkHttpWebSocket getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing while logged out; an open socket is replaced by a new one.
     */
    public void connect() {
        String token = FrameApplication.logonInfo.getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        close();
        Request request = new Request.Builder().url(UrlConfig.sWSUrl + "Bearer-" + token).build();
        mWebSocket = NetManger.getInstance().getOkhttp().newWebSocket(request, this);
    }

    public void close() {
        if (mWebSocket != null) {
            mWebSocket.close(1000, null);
            mWebSocket = null;
        }
    }

    public void addOnListener(OnListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(OnListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        for (OnListener listener : mListeners) {
            listener.onMessage(text);
        }
    }

    public interface OnListener {
        void onMessage(String text);
    }
}
