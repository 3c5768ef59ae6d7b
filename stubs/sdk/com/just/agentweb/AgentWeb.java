// Small working replacement for the AgentWeb library, written from this app's calls, on the platform WebView:
// AgentWeb.with(activity) builds a FrameLayout (the web parent layout) in the given parent holding a WebView,
// an optional thin progress indicator and, after a failed main frame, the error view (a tap reloads).
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK,
        STRICT_CHECK
    }

    final Activity activity;
    private final WebView webView;
    private final FrameLayout webParentLayout;
    final ProgressBar indicator;
    final AgentWebUIControllerImplBase uiController;
    final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    final boolean interceptUnknownUrl;
    private final int errorLayoutId;
    private final int errorClickId;
    private View errorView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder builder) {
        activity = builder.activity;
        uiController = builder.uiController;
        openOtherPageWays = builder.openOtherPageWays;
        interceptUnknownUrl = builder.interceptUnknownUrl;
        errorLayoutId = builder.errorLayoutId;
        errorClickId = builder.errorClickId;
        errorView = builder.errorView;
        webParentLayout = new FrameLayout(activity);
        webView = new WebView(activity);
        webParentLayout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.indicatorColor != null) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            indicator.setVisibility(View.GONE);
            int height = Math.round(2 * activity.getResources().getDisplayMetrics().density);
            webParentLayout.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height, Gravity.TOP));
        } else {
            indicator = null;
        }
        builder.parent.addView(webParentLayout, builder.layoutParams);
        (builder.settings != null ? builder.settings : new AgentWebSettingsImpl()).toSetting(webView);
        WebViewClient webViewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        webViewClient.defaultWebClient = new DefaultWebClient(this);
        webView.setWebViewClient(webViewClient);
        WebChromeClient webChromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        webChromeClient.agentWeb = this;
        webView.setWebChromeClient(webChromeClient);
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public IUrlLoader getUrlLoader() {
        return webView::loadUrl;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace(webView);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /** Goes back in the WebView's history; false when there is nothing to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    void showErrorView(boolean show) {
        if (errorView == null && show && errorLayoutId != 0) {
            errorView = LayoutInflater.from(activity).inflate(errorLayoutId, webParentLayout, false);
        }
        // Without a layout id or a view set through the builder there is no error view at all
        // here, so nothing is shown. AgentWeb falls back to its own built-in error page.
        if (errorView == null) {
            return;
        }
        if (show && errorView.getParent() == null) {
            webParentLayout.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            View clickView = errorClickId != -1 ? errorView.findViewById(errorClickId) : errorView;
            if (clickView != null) {
                clickView.setOnClickListener(v -> webView.reload());
            }
        }
        errorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Asks the user for camera or file (through the UI controller) and hands the chosen image or file to the page. */
    void chooseFile(WebView view, ValueCallback<Uri[]> callback) {
        if (uiController == null) {
            pickFile(callback);
            return;
        }
        String[] items = {string("agentweb_camera"), string("agentweb_file_chooser")};
        uiController.onSelectItemsPrompt(view, "", items, msg -> {
            if (msg.what == 0) {
                takePicture(callback);
            } else if (msg.what == 1) {
                pickFile(callback);
            } else {
                callback.onReceiveValue(null);
            }
            return true;
        });
    }

    private String string(String name) {
        return activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
    }

    private void pickFile(ValueCallback<Uri[]> callback) {
        launch(new ActivityResultContracts.GetContent(), "*/*",
                uri -> callback.onReceiveValue(uri == null ? null : new Uri[]{uri}));
    }

    private void takePicture(ValueCallback<Uri[]> callback) {
        // TakePicturePreview returns only a small preview Bitmap. It is written as a JPEG at
        // quality 90 into the cache directory and passed to the page as a file Uri, whereas
        // AgentWeb's own camera path captures a full-size photo.
        launch(new ActivityResultContracts.TakePicturePreview(), null, bitmap -> {
            if (bitmap == null) {
                callback.onReceiveValue(null);
                return;
            }
            File file = new File(activity.getCacheDir(), "agentweb_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                callback.onReceiveValue(new Uri[]{Uri.fromFile(file)});
            } catch (IOException e) {
                callback.onReceiveValue(null);
            }
        });
    }

    private <I, O> void launch(ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> callback) {
        AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        // This requires a ComponentActivity, and a plain Activity throws ClassCastException at
        // this cast. AgentWeb itself runs the chooser through its own helper activity. The key is
        // fixed per contract class, and the launcher unregisters itself once the result arrives,
        // so the same key can be registered again on the next choice.
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "agentweb_" + contract.getClass().getSimpleName(), contract, result -> {
                    launcher.get().unregister();
                    callback.onActivityResult(result);
                }));
        launcher.get().launch(input);
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }

        public FrameLayout getWebParentLayout() {
            return webParentLayout;
        }
    }

    /**
     * Only loadUrl(String) exists here. AgentWeb's IUrlLoader also offers reload, stopLoading,
     * postUrl, loadData and loading with extra headers.
     */
    public interface IUrlLoader {
        void loadUrl(String url);
    }

    public class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onDestroy() {
            webView.stopLoading();
            webParentLayout.removeView(webView);
            webView.destroy();
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private IAgentWebSettings settings;
        private int errorLayoutId;
        private int errorClickId = -1;
        private View errorView;
        private AgentWebUIControllerImplBase uiController;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public AgentBuilder closeIndicator() {
            indicatorColor = null;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        /** Error view from a layout; a tap on clickViewId (-1: the whole view) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutId, int clickViewId) {
            errorLayoutId = layoutId;
            errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(View view) {
            errorView = view;
            return this;
        }

        /** Both types leave the app's JavaScript interfaces as they are. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            uiController = controller;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        /** Links whose scheme no app handles are not loaded. */
        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
