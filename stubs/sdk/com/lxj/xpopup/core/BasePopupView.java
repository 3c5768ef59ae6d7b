// Small working replacement for the XPopup library, written from this app's calls: the base of every popup.
// The popup is a full-screen FrameLayout (shadow background) holding a container with the content inflated
// from getImplLayoutId(). It is shown in a full-screen transparent Dialog, or in view mode added to the
// activity's decor view. Content is created on the first show (onCreate, then the callback's onCreated).
package com.lxj.xpopup.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    private static final int STATUS_DISMISS = 0;
    private static final int STATUS_SHOWING = 1;
    private static final int STATUS_SHOW = 2;
    private static final int STATUS_DISMISSING = 3;
    private static final int SHADOW_ALPHA = 0x7F;

    public PopupInfo popupInfo = new PopupInfo();
    private int popupStatus = STATUS_DISMISS;
    private boolean isCreated;
    private Dialog dialog;
    private FrameLayout contentContainer;
    private View implView;
    private final ColorDrawable shadowBg = new ColorDrawable(Color.BLACK);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable dismissWithRunnable;
    private final Runnable dismissRunnable = this::dismiss;
    private final Runnable afterShowRunnable = this::doAfterShow;
    private final Runnable afterDismissRunnable = this::doAfterDismiss;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            handler.removeCallbacksAndMessages(null);
            detachFromHost();
            popupStatus = STATUS_DISMISS;
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The largest content width, 0 for the screen width. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** A fixed content width, 0 for none. */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Called when the popup is destroyed: after dismiss with isDestroyOnDismiss, or when its activity is destroyed. */
    public void onDestroy() {
    }

    /** Where the content container sits in getContentParent(). */
    protected FrameLayout.LayoutParams createContentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected ViewGroup getContentParent() {
        return this;
    }

    /** The view that carries the dimmed background. */
    protected View getShadowView() {
        return this;
    }

    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** Builds the view tree: a size-limited container holding the inflated impl layout. */
    protected void initPopupContent() {
        contentContainer = new SizeLimitLayout(getContext());
        getContentParent().addView(contentContainer, createContentParams());
        if (getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, false);
            contentContainer.addView(implView);
        }
    }

    /** The view that is animated and outside of which a touch dismisses. */
    public View getPopupContentView() {
        return contentContainer;
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (popupStatus != STATUS_DISMISS) {
            return this;
        }
        popupStatus = STATUS_SHOWING;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            Context context = getContext();
            if (context instanceof LifecycleOwner) {
                ((LifecycleOwner) context).getLifecycle().addObserver(lifecycleObserver);
            }
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        beforeShow();
        if (callback != null) {
            callback.beforeShow(this);
        }
        getShadowView().setBackground(popupInfo.hasShadowBg ? shadowBg : null);
        shadowBg.setAlpha(0);
        attachToHost();
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                if (popupStatus == STATUS_SHOWING) {
                    animatePopup(true);
                    handler.postDelayed(afterShowRunnable, popupInfo.animationDuration);
                }
                return true;
            }
        });
        return this;
    }

    private void doAfterShow() {
        popupStatus = STATUS_SHOW;
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        if (popupInfo.autoFocusEditText) {
            EditText editText = findEditText(getPopupContentView());
            if (editText != null) {
                editText.requestFocus();
                if (popupInfo.autoOpenSoftInput) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
    }

    public void dismiss() {
        handler.removeCallbacks(dismissRunnable);
        if (popupStatus == STATUS_DISMISS || popupStatus == STATUS_DISMISSING) {
            return;
        }
        handler.removeCallbacks(afterShowRunnable);
        popupStatus = STATUS_DISMISSING;
        hideSoftInput();
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        animatePopup(false);
        handler.postDelayed(afterDismissRunnable, popupInfo.animationDuration);
    }

    private void doAfterDismiss() {
        detachFromHost();
        popupStatus = STATUS_DISMISS;
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (dismissWithRunnable != null) {
            Runnable runnable = dismissWithRunnable;
            dismissWithRunnable = null;
            runnable.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Hides the soft keyboard, then dismisses. */
    public void smartDismiss() {
        hideSoftInput();
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissRunnable);
        handler.postDelayed(dismissRunnable, Math.max(delay, 0));
    }

    /** Dismisses after delay ms and runs runnable once the popup is gone. */
    public void delayDismissWith(long delay, Runnable runnable) {
        dismissWithRunnable = runnable;
        delayDismiss(delay);
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public boolean isShow() {
        return popupStatus != STATUS_DISMISS;
    }

    public boolean isDismiss() {
        return popupStatus == STATUS_DISMISS;
    }

    /** Releases the content; a later show() builds it again. */
    public void destroy() {
        if (!isCreated) {
            return;
        }
        Context context = getContext();
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().removeObserver(lifecycleObserver);
        }
        onDestroy();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        contentContainer = null;
        implView = null;
        dialog = null;
        isCreated = false;
    }

    private void attachToHost() {
        if (popupInfo.isViewMode) {
            ViewGroup decor = (ViewGroup) getActivity().getWindow().getDecorView();
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            setFocusableInTouchMode(true);
            requestFocus();
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    onBackKey();
                }
                return true;
            });
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(0);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (popupInfo.isLightStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(flags);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }

    private void detachFromHost() {
        if (popupInfo.isViewMode) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void onBackKey() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) {
            return;
        }
        if (popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // View mode: the back key reaches the popup through the focus chain.
        if (popupInfo.isViewMode && event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackKey();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside
                && !isInside(getPopupContentView(), event)) {
            dismiss();
        }
        return true;
    }

    private static boolean isInside(View view, MotionEvent event) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }

    private void animatePopup(boolean show) {
        View content = getPopupContentView();
        int duration = popupInfo.animationDuration;
        if (popupInfo.hasShadowBg) {
            ValueAnimator animator = show
                    ? ValueAnimator.ofInt(0, SHADOW_ALPHA)
                    : ValueAnimator.ofInt(shadowBg.getAlpha(), 0);
            animator.addUpdateListener(a -> shadowBg.setAlpha((Integer) a.getAnimatedValue()));
            animator.setDuration(duration).start();
        }
        if (content == null) {
            return;
        }
        PopupAnimator custom = popupInfo.customAnimator;
        if (custom != null) {
            custom.targetView = content;
            custom.animationDuration = duration;
            if (show) {
                custom.initAnimator();
                custom.animateShow();
            } else {
                custom.animateDismiss();
            }
            return;
        }
        animateContent(content, show, duration);
    }

    /** Runs the show or dismiss animation of the content view. */
    protected void animateContent(View content, boolean show, int duration) {
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        ViewPropertyAnimator animator = content.animate().setDuration(duration);
        switch (animation) {
            case ScaleAlphaFromCenter:
                if (show) {
                    content.setScaleX(0.85f);
                    content.setScaleY(0.85f);
                    content.setAlpha(0f);
                    animator.scaleX(1f).scaleY(1f).alpha(1f);
                } else {
                    animator.scaleX(0.85f).scaleY(0.85f).alpha(0f);
                }
                break;
            case TranslateFromBottom:
            case TranslateFromTop:
                float dy = animation == PopupAnimation.TranslateFromBottom ? content.getHeight() : -content.getHeight();
                if (show) {
                    content.setTranslationY(dy);
                    animator.translationY(0f);
                } else {
                    animator.translationY(dy);
                }
                break;
            case TranslateFromLeft:
            case TranslateFromRight:
                float dx = animation == PopupAnimation.TranslateFromRight ? content.getWidth() : -content.getWidth();
                if (show) {
                    content.setTranslationX(dx);
                    animator.translationX(0f);
                } else {
                    animator.translationX(dx);
                }
                break;
            // Any other PopupAnimation value gets no animation in this stub, so the content
            // appears and leaves as it is; XPopup itself also animates its other kinds, such as
            // the scroll and translate-alpha ones.
            default:
                animator.setDuration(0);
                break;
        }
        animator.start();
    }

    private void hideSoftInput() {
        View focus = findFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Holds the impl view; caps its size at getMaxWidth()/getMaxHeight() or fixes it at getPopupWidth()/getPopupHeight(). */
    private class SizeLimitLayout extends FrameLayout {
        SizeLimitLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            boolean matchWidth = child != null && child.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
            boolean matchHeight = child != null && child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth(), matchWidth),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight(), matchHeight));
        }

        private int limit(int spec, int fixed, int max, boolean childMatches) {
            int size = MeasureSpec.getSize(spec);
            if (fixed > 0) {
                return MeasureSpec.makeMeasureSpec(Math.min(fixed, size), MeasureSpec.EXACTLY);
            }
            if (max > 0) {
                size = Math.min(max, size);
            }
            return MeasureSpec.makeMeasureSpec(size, childMatches ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
    }
}
