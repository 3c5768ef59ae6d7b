/*
 * Shows the user's collected emoji in a four-column grid, with an add cell in front, and lets them
 * upload a new one or delete several. One button switches the adapter into selection mode. A
 * second press leaves that mode and, if anything is ticked, asks for confirmation before passing
 * the selection to the model. The model reports back through deleteSuccess and addEmojiSuccess,
 * which update the adapter and the shared EmojiDataConfig.emojiList. Uploads start from a tap on
 * the add cell, then go through a media permission request and a single-image gallery picker to
 * the model.
 */
package cn.zenrinia.app.module.info.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import cn.zenrinia.app.R
import cn.zenrinia.app.base.BaseActivity
import cn.zenrinia.app.base.BindClick
import cn.zenrinia.app.config.EmojiDataConfig
import cn.zenrinia.app.databinding.ActivityEmojiManagerBinding
import cn.zenrinia.app.impl.PictureSelectorGlideEngine
import cn.zenrinia.app.module.info.adapter.EmojiManagerAdapter
import cn.zenrinia.app.module.info.bean.CollectEmojiBean
import cn.zenrinia.app.module.info.model.EmojiManagerModel
import cn.zenrinia.app.module.info.view.EmojiManagerView
import cn.zenrinia.app.permission.OnPermissionCallbackImpl
import cn.zenrinia.app.permission.PermissionInterceptor
import cn.zenrinia.app.popup.ConfirmPopup
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class EmojiManagerActivity : BaseActivity<ActivityEmojiManagerBinding, EmojiManagerModel>(), EmojiManagerView, OnItemClickListener {
    private val mAdapter by lazy {
        EmojiManagerAdapter()
    }

    override fun createModel(): EmojiManagerModel {
        return EmojiManagerModel(this)
    }

    override fun initView() {
        mViewBinding.rlv.layoutManager = GridLayoutManager(this, 4)
        mViewBinding.rlv.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
    }

    override fun initData() {
        // The adapter's setList prepends a placeholder, so the add cell appears even when the
        // collected list comes back empty.
        EmojiDataConfig.reqCollectData {
            mAdapter.setList(it)
        }
    }

    @BindClick(R.id.btn_manager)
    override fun onClickListener(view: View) {
        managerEmoji()
    }

    private fun managerEmoji() {
        // The button's current label decides which way the mode flips. The label and isSel must
        // stay in step, so every branch sets both.
        if (getString(R.string.emoji_manager_btn_manager) == mViewBinding.btnManager.text.toString()) {
            mViewBinding.btnManager.setText(R.string.emoji_manager_btn_del)
            mViewBinding.btnManager.setTextColor(color(R.color.color_ef4444))
            mAdapter.isSel = true
        } else {
            mViewBinding.btnManager.setText(R.string.emoji_manager_btn_manager)
            mViewBinding.btnManager.setTextColor(color(R.color.black))
            mAdapter.isSel = false
            // isSel is cleared before deleting, so the refresh below hides every checkbox whether
            // or not the popup is confirmed.
            deleteEmoji()
        }
        // A full refresh is needed because the checkbox visibility of every cell depends on isSel.
        mAdapter.notifyDataSetChanged()
    }

    private fun deleteEmoji() {
        // With nothing ticked, the normal state is restored and no popup is shown.
        if (mAdapter.selectedEmoji.isEmpty()) {
            mViewBinding.btnManager.setText(R.string.emoji_manager_btn_manager)
            mViewBinding.btnManager.setTextColor(color(R.color.black))
            mAdapter.isSel = false
            return
        }

        ConfirmPopup.Builder(this)
            .setContent(R.string.emoji_manager_del_tips)
            .setConfirmListener {
                it.dismiss()
                // The selection stays in place until deleteSuccess clears it.
                mModel.deleteEmoji(mAdapter.selectedEmoji)
            }
            .setCancelListener {
                it.dismiss()
                // Cancelling drops the ticks so the next selection mode starts empty.
                mAdapter.selectedEmoji.clear()
            }
            .build()
            .show()
    }

    override fun deleteSuccess() {
        mAdapter.selectedEmoji.clear()
        // setList puts the add cell back at position 0 before the reloaded items.
        mAdapter.setList(EmojiDataConfig.emojiList)
    }

    override fun addEmojiSuccess(data: CollectEmojiBean) {
        EmojiDataConfig.emojiList?.add(0, data)
        // Adapter positions run one ahead of emojiList because of the add cell. An item inserted
        // at emojiList index 0 lands at adapter position 1, right after the add cell.
        mAdapter.addData(1, data)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position)
        // In selection mode, a tap on any cell but the first toggles it. Tapping position 3, for
        // example, adds or removes that item in selectedEmoji. Position 0 with an empty id opens
        // the picker in either mode.
        if (mAdapter.isSel && position != 0) {
            mAdapter.addOrDelEmoji(item, position)
        } else if (position == 0 && item.id.isNullOrEmpty()) {
            selectorImage()
        }
    }

    private fun selectorImage() {
        // Only the image permission is checked, though video is requested as well. The callback
        // re-enters this method, which checks again before opening the picker.
        if (!XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
            XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .interceptor(PermissionInterceptor())
                .request(OnPermissionCallbackImpl { _, _ ->
                    selectorImage()
                })
            return
        }
        // The picker allows one image, GIFs included, with no camera entry, and only the first
        // result is uploaded.
        PictureSelector.create(this as AppCompatActivity)
            .openGallery(SelectMimeType.ofImage())
            .isGif(true)
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result ends here without an upload.
                    if (CollectionUtils.isEmpty(result)) {
                        return
                    }
                    mModel.uploadEmoji(result[0])
                }

                override fun onCancel() {
                }
            })
    }
}
