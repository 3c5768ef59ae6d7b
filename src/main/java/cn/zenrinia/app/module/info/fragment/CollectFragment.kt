/*
 * Shows collected emoji images in a four-column grid and lets the user add a new one from the
 * gallery. On start the adapter is filled from the shared EmojiDataConfig.emojiList cache, or
 * through reqCollectData while that cache is null. Adding checks the media permission, opens the
 * picker for one image and passes it to the model's uploadEmoji. The model reports back through
 * addEmojiSuccess, which updates both the cache and the adapter. Tapping an emoji forwards its
 * value to the listener given by setListener.
 */
package cn.zenrinia.app.module.info.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.zenrinia.app.R
import cn.zenrinia.app.base.BaseFragment
import cn.zenrinia.app.config.EmojiDataConfig
import cn.zenrinia.app.databinding.FragmentCollectBinding
import cn.zenrinia.app.impl.PictureSelectorGlideEngine
import cn.zenrinia.app.listener.OnCollectEventListener
import cn.zenrinia.app.module.info.adapter.CollectAdapter
import cn.zenrinia.app.module.info.bean.CollectEmojiBean
import cn.zenrinia.app.module.info.model.CollectModel
import cn.zenrinia.app.module.info.view.CollectView
import cn.zenrinia.app.permission.OnPermissionCallbackImpl
import cn.zenrinia.app.permission.PermissionInterceptor
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class CollectFragment :
    BaseFragment<FragmentCollectBinding, CollectModel>(),
    CollectView,
    OnItemClickListener {

    private val mAdapter: CollectAdapter by lazy { CollectAdapter() }

    /**
     * Stays null until setListener is called; until then, emoji taps are dropped.
     */
    private var mListener: OnCollectEventListener? = null

    companion object {
        fun getInstance(): CollectFragment {
            return CollectFragment()
        }
    }


    override fun createModel(): CollectModel? {
        return CollectModel(this)
    }

    override fun onStart() {
        super.onStart()
        // The callback only fills the adapter; whether the cache itself gets set is left to
        // reqCollectData.
        if (EmojiDataConfig.emojiList == null) {
            EmojiDataConfig.reqCollectData { data: MutableList<CollectEmojiBean>? ->
                mAdapter.setList(data)
            }
        } else {
            mAdapter.setList(EmojiDataConfig.emojiList)
        }
    }

    override fun initView(view: View) {
        mViewBinding.root.apply {
            layoutManager = GridLayoutManager(requireActivity(), 4)
            adapter = mAdapter
        }
        // The empty view's add button has this fragment as its click listener, so it reaches
        // selectorImage through onClickListener.
        mAdapter.setEmptyView(
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.empty_collect_emoji, null)
                .apply {
                    findViewById<TextView>(R.id.btn_add_emoji).setOnClickListener(this@CollectFragment)
                }
        )
        // Inflated against the RecyclerView with attachToRoot false, so it gets matching layout
        // params without being added to the view twice.
        mAdapter.addFooterView(
            LayoutInflater.from(requireActivity()).inflate(
                R.layout.footer_emoji_margin,
                mViewBinding.root,
                false
            )
        )
        mAdapter.setOnItemClickListener(this)
    }

    override fun onClickListener(view: View) {
        when (view.id) {
            R.id.btn_add_emoji -> selectorImage()
        }
    }

    override fun initData() {

    }

    fun setListener(listener: OnCollectEventListener) {
        this.mListener = listener
    }

    private fun selectorImage() {
        // Only the image permission is checked, and the callback re-enters this method, so the
        // grant is checked again before the gallery opens.
        if (!XXPermissions.isGranted(requireActivity(), "android.permission.READ_MEDIA_IMAGES")) {
            // Ask for media access first, then retry the selection once granted
            XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .interceptor(PermissionInterceptor())
                .request(OnPermissionCallbackImpl { _, _ ->
                    selectorImage()
                })
            return
        }
        // Single selection with GIFs allowed and no camera tile, so at most one item comes back.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isGif(true)
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result starts no upload; otherwise only the first item is sent.
                    if (CollectionUtils.isEmpty(result)) {
                        return
                    }
                    mModel.uploadEmoji(result[0])
                }

                override fun onCancel() {

                }
            })
    }

    override fun addEmojiSuccess(data: CollectEmojiBean) {
        // If the cache is still null, this step is skipped and only the adapter changes.
        EmojiDataConfig.emojiList?.add(0, data)
        // Index 1 keeps the new emoji after the leading add entry, for example [add, A, B] becomes
        // [add, new, A, B]. An empty adapter first gets a blank CollectEmojiBean to serve as that
        // entry.
        if (mAdapter.data.isNotEmpty()) {
            mAdapter.addData(1, data)
        } else {
            mAdapter.addData(CollectEmojiBean())
            mAdapter.addData(data)
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = mAdapter.getItem(position)
        // The first item without an id is the "add" entry
        if (position == 0 && data.id.isNullOrBlank()) {
            selectorImage()
            return
        }

        // The emoji's value becomes the media path, and customData is set to "emoji".
        mListener?.onImageSelResp(
            LocalMedia().apply {
                path = data.value
                customData = "emoji"
            }
        )
    }
}
