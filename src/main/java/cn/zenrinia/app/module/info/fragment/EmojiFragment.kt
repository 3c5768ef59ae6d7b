/*
 * Shows a seven-column emoji grid and a delete button, and forwards taps to an optional
 * OnEmojiEventListener. initData asks EmojiModel for the emoji strings, which come back through
 * setList into EmojiAdapter. The owner supplies the listener with setListener and can switch the
 * delete icon with setBtnDeleteStatus.
 */
package cn.zenrinia.app.module.info.fragment

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.zenrinia.app.R
import cn.zenrinia.app.base.BaseFragment
import cn.zenrinia.app.base.BindClick
import cn.zenrinia.app.databinding.FragmentEmojiBinding
import cn.zenrinia.app.listener.OnEmojiEventListener
import cn.zenrinia.app.module.info.adapter.EmojiAdapter
import cn.zenrinia.app.module.info.model.EmojiModel
import cn.zenrinia.app.module.info.view.EmojiView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class EmojiFragment : BaseFragment<FragmentEmojiBinding, EmojiModel>(),
    EmojiView, OnItemClickListener {

    companion object {

        fun getInstance(): EmojiFragment {
            return EmojiFragment()
        }

    }

    /**
     * Null until setListener is called; while null, emoji and delete taps are dropped.
     */
    private var mListener: OnEmojiEventListener? = null
    private val mAdapter by lazy { EmojiAdapter() }

    override fun createModel(): EmojiModel {
        return EmojiModel(this)
    }

    override fun initView(view: View) {
        mViewBinding.run {
            rlv.layoutManager = GridLayoutManager(requireActivity(), 7)
            rlv.adapter = mAdapter
            val layoutParams = btnDelete.layoutParams
            // One seventh of the screen width, the same share each of the seven grid columns gets
            // when the grid spans the screen.
            layoutParams.width = ScreenUtils.getScreenWidth() / 7
            btnDelete.layoutParams = layoutParams
            mAdapter.setOnItemClickListener(this@EmojiFragment)
        }
    }

    override fun initData() {
        mModel.getEmojiData()
    }

    @BindClick(R.id.btn_delete)
    override fun onClickListener(view: View) {
        when (view.id) {
            R.id.btn_delete -> {
                mListener?.onDeleteClickListener()
            }
        }
    }

    override fun setList(list: MutableList<String>?) {
        mAdapter.setList(list)
    }

    /**
     * Empty or null entries are skipped; otherwise the listener gets both the grid position and
     * the emoji string.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val emoji = mAdapter.getItem(position)
        if (!TextUtils.isEmpty(emoji)) {
            mListener?.onEmojiClickListener(position, emoji)
        }
    }

    fun setListener(listener: OnEmojiEventListener) {
        this.mListener = listener
    }

    /**
     * Only swaps the icon; the button stays clickable either way. It uses the view binding, so
     * call it after the view is created.
     */
    fun setBtnDeleteStatus(status: Boolean) {
        mViewBinding.imgDelete.setImageResource(
            if (status) R.mipmap.btn_emoji_delete
            else R.mipmap.btn_emoji_delete_unenable
        )
    }

}
