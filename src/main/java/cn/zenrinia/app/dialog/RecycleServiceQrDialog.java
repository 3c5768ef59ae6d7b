/*
 * Shows a full-width dialog with a title, a QR image loaded from a URL, a close control and a save
 * button. Saving fetches the same URL again through Glide as a bitmap, writes it to the gallery
 * via BitmapUtil, then toasts the returned string. On API level M and later, save first checks
 * write storage permission and requests it only when it is missing.
 */
package cn.zenrinia.app.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.zenrinia.app.R;
import cn.zenrinia.utils.BitmapUtil;
import cn.zenrinia.utils.GlideUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class RecycleServiceQrDialog extends Dialog {
    public RecycleServiceQrDialog(Context context,String title,String url) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_recycle_service_qr);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Stretches the window to the full screen width, replacing the style's default width.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        params.gravity = Gravity.CENTER;
        // Taps outside do not close the dialog; the close view or back still do.
        setCanceledOnTouchOutside(false);
        View close = findViewById(R.id.close);
        TextView titleTv = findViewById(R.id.title);
        ImageView imageView = findViewById(R.id.img_qr);
        TextView save = findViewById(R.id.btn_save);

        titleTv.setText(title);
        // GlideUtil fills the image asynchronously, and save does not reuse this loaded image.
        GlideUtil.loadImage(context,url,imageView);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    int hasWriteSdCardPermission= ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if(hasWriteSdCardPermission!= PackageManager.PERMISSION_GRANTED){
                        // Request code 1 is delivered to the Activity's
                        // onRequestPermissionsResult. This click does not save; a later tap after
                        // the grant does. The cast requires an Activity context, otherwise a
                        // ClassCastException is thrown.
                        ActivityCompat.requestPermissions((Activity) context,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                    }else {
                        saveImage(url);
                    }
                }else {
                    saveImage(url);
                }
            }
        });
    }

    private void saveImage(String url){
        Glide.with(getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The file name is "qr_" followed by the current epoch milliseconds, so repeated
                // saves get distinct names unless two land in the same millisecond.
                String savedImageUrl = BitmapUtil.saveImageToGallery(getContext(), resource, "qr_" + System.currentTimeMillis());
                Toast toast = Toast.makeText(getContext(), savedImageUrl, Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }


}
