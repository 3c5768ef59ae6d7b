/*
 * Shows a bottom-anchored sheet that lists option key/value pairs from a list of Gson JsonObjects,
 * each row drawn with a selected switch image. show builds everything inside the CustomizeDialog
 * OnBind callback, which runs after the layout is inflated. It also wires a close view that
 * dismisses the dialog. No state is kept between calls.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.SwitchImageButton;
import cn.zenrinia.dialog.CustomizeDialog;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecycleCheckDialog {

    /**
     * Each element is expected to carry optionKeyName and optionValueName. The list is handed to
     * the adapter as is.
     */
    public static void show(Context context, List<JsonObject> list){
        CustomizeDialog.getInstance(context).setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.PopBottomAnim)
                .show(R.layout.dialog_recycle_check, new CustomizeDialog.OnBind() {
                    @Override
                    public void onBindView(Dialog dialog) {
                        RecyclerView rlv = dialog.findViewById(R.id.rlv);
                        ImageView close = dialog.findViewById(R.id.close);
                        rlv.setLayoutManager(new LinearLayoutManager(context));
                        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                if (parent.getLayoutManager().getPosition(view) == 0){
                                    outRect.left = SizeUtils.dp2px(12);
                                }
                                // Each row ends up inset 20dp on both sides and 27dp below,
                                // converted to pixels for the current screen density.
                                outRect.left = SizeUtils.dp2px(20);
                                outRect.right = SizeUtils.dp2px(20);
                                outRect.bottom = SizeUtils.dp2px(27);
                            }
                        });
                        rlv.setAdapter(new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.item_dialog_recycle_check,list) {
                            @Override
                            protected void convert(BaseViewHolder holder, JsonObject item) {
                                SwitchImageButton imageBtn = (SwitchImageButton) holder.findView(R.id.imageBtn);
                                // Every row is shown selected, so the button is display-only here.
                                imageBtn.setSelected(true);
                                try {
                                    // Reserializes the Gson object through toString into org.json
                                    // so optString can be used. optString yields an empty string
                                    // for a missing key, so an item without optionValueName shows
                                    // a blank value.
                                    JSONObject obj = new JSONObject(item.toString());
                                    holder.setText(R.id.optionKeyName,obj.optString("optionKeyName"));
                                    holder.setText(R.id.optionValueName,obj.optString("optionValueName"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Dismisses the dialog instance passed to onBindView.
                                dialog.dismiss();
                            }
                        });
                    }
                });
    }

}
