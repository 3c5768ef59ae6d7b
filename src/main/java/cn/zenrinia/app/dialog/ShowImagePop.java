/*
 * Shows a full-screen image pager in a PopupWindow for either URL strings or drawable resource
 * ids, opening at a given position. Both methods share one static PopupWindow, its inflated view
 * and the pager, so only one viewer exists at a time. A call made while the viewer is showing is
 * ignored. Tapping an image dismisses the popup through the adapter's click callback.
 */
package cn.zenrinia.app.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.adapter.VpShowImageAdapter;
import cn.zenrinia.app.ui.adapter.VpShowImageResourceAdapter;
import cn.zenrinia.app.view.BigImageViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ShowImagePop {
    /**
     * These static fields hold views tied to the last Activity passed in until a call with another
     * Activity replaces them.
     */
    private static PopupWindow popupWindow;
    private static BigImageViewPager imageViewPager;
    private static View popupView;

    public static void showImage(Activity activity, List<String> list,int position){
        // Built on the first call and reused by both methods while the same Activity is passed in;
        // rebuilt when the views belong to a different Activity.
        if (popupWindow == null || popupView.getContext() != activity){
            popupView = LayoutInflater.from(activity).inflate(R.layout.pop_show_image, null, false);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            imageViewPager = popupView.findViewById(R.id.imageViewPager);
            // A background drawable plus focusable lets outside touches and the back key dismiss
            // the popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
        }
        // If the popup is already visible, the new list and position are discarded rather than
        // swapped into the current pager.
        if (!popupWindow.isShowing()){
            View decorView = activity.getWindow().getDecorView();
            popupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(popupWindow, decorView, Gravity.CENTER, 0, 0);
            // A new adapter is built on each show, so the pager reflects this call's list.
            VpShowImageAdapter adapter = new VpShowImageAdapter(list,activity);
            imageViewPager.setAdapter(adapter);
            // position indexes the list, so position 2 opens on the third image.
            imageViewPager.setCurrentItem(position);
            adapter.onClick = new VpShowImageAdapter.OnClick() {
                @Override
                public void click() {
                    popupWindow.dismiss();
                }

                @Override
                public void longListener() {

                }
            };
        }
    }

    /**
     * Works like showImage, but takes resource ids and uses the resource adapter, whose callback
     * has only a click.
     */
    public static void showResourceImage(Activity activity, List<Integer> list,int position){
        if (popupWindow == null || popupView.getContext() != activity){
            popupView = LayoutInflater.from(activity).inflate(R.layout.pop_show_image, null, false);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            imageViewPager = popupView.findViewById(R.id.imageViewPager);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
        }
        if (!popupWindow.isShowing()){
            View decorView = activity.getWindow().getDecorView();
            popupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(popupWindow, decorView, Gravity.CENTER, 0, 0);
            VpShowImageResourceAdapter adapter = new VpShowImageResourceAdapter(list,activity);
            imageViewPager.setAdapter(adapter);
            imageViewPager.setCurrentItem(position);
            adapter.onClick = ()->{
                    popupWindow.dismiss();
            };
        }
    }

}
