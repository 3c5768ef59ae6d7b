/*
 * Makes dialogs around any caller-supplied layout through a fluent setter chain. The setters only
 * record the theme, gravity, width, cancel behaviour and window animation in fields. show() then
 * creates a new Dialog with those values, lets the OnBind callback fill the inflated views, and
 * displays it. The setters must be called before show(), because a Dialog already returned is not
 * updated afterwards.
 */
package cn.zenrinia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.weiweimiaolai.commonframe.R;

/**
 * description : 自定义弹窗
 */
public class CustomizeDialog {


    private Context mContext;
    /**
     * The defaults below give a full-width dialog, centered, that can be closed by the back key or
     * by touching outside it.
     */
    private int themeResId =  R.style.MyDialog;
    private int gravity = Gravity.CENTER;
    private boolean outTouchCancel = true;
    private boolean cancelable = true;
    /**
     * Accepts either a pixel size or a layout constant such as MATCH_PARENT or WRAP_CONTENT.
     */
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int animationsStyle;
    private Dialog dialog;

    private CustomizeDialog(Context context){
        this.mContext = context;
    }


    /**
     * Called after the layout is set but before show(), so views can be found and filled with
     * dialog.findViewById.
     */
    public interface OnBind{
        void onBindView(Dialog dialog);
    }

    /**
     * 创建实例
     * @param context
     * @return
     */
    public static CustomizeDialog getInstance(Context context){
        // Returns a new instance on every call, not a shared one, so settings never carry over
        // between callers.
        return new CustomizeDialog(context);
    }

    /**
     * 设置dialog style
     * @param style
     * @return
     */
    public CustomizeDialog setStyle(int style){
        this.themeResId = style;
        return this;
    }

    /**
     * 设置显示位置
     * @param gravity
     * @return
     */
    public CustomizeDialog setGravity(int gravity){
        this.gravity = gravity;
        return this;
    }

    /**
     * 设置点击空白处是否能关闭
     * @param cancel
     * @return
     */
    public CustomizeDialog setCanceledOnTouchOutside(boolean cancel){
        this.outTouchCancel = cancel;
        return this;
    }

    /**
     * 设置点击返回键是否能关闭
     * @param cancelable
     * @return
     */
    public CustomizeDialog setCancelable(boolean cancelable){
        this.cancelable = cancelable;
        return this;
    }


    /**
     * 设置dialog宽度
     * @param width
     * @return
     */
    public CustomizeDialog setWidth(int width){
        this.width = width;
        return this;
    }


    /**
     * 打开动画
     * @param windowAnimStyle 动画样式
     * @return
     */
    public CustomizeDialog setWindowAnimations(int windowAnimStyle) {
        this.animationsStyle = windowAnimStyle;
        return this;
    }


    /**
     * 显示dialog
     * @param layoutId 资源id
     * @param onBind 绑定布局id
     */
    public Dialog show(int layoutId, OnBind onBind){

        // Each call builds a new Dialog and replaces the stored reference; earlier dialogs are not
        // dismissed here.
        this.dialog = new Dialog(mContext,themeResId);
        dialog.setContentView(layoutId);
        dialog.setCanceledOnTouchOutside(outTouchCancel);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = width;
        attr.gravity = gravity;
        window.setAttributes(attr);
        // The window animation is applied even when never set, in which case the value passed is
        // 0.
        window.setWindowAnimations(animationsStyle);

        if (onBind!=null){
            onBind.onBindView(dialog);
        }

        dialog.show();
        VdsAgent.showDialog(dialog);

        // Returns the live Dialog so the caller can dismiss it or query it later.
        return dialog;
    }

}
