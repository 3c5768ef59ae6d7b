/*
 * Builds a fixed list of emoji strings locally and hands it to the view, with no network call.
 */
package cn.zenrinia.app.module.info.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.info.view.EmojiView;

import java.util.ArrayList;
import java.util.List;

public class EmojiModel extends BaseModel<EmojiView> {


    public EmojiModel(EmojiView view) {
        super(view);
    }

    public void getEmojiData() {
        List<String> list = new ArrayList<>();
        String emojiCode;
        // 0x1F600 to 0x1F64F inclusive gives 80 code points. Each lies above the 16-bit range, so
        // Character.toChars yields two chars.
        for (int i = 0x1F600; i <= 0x1F64F; i++) {
            char[] emojiChar = Character.toChars(i);
            emojiCode = new String(emojiChar);
            list.add(emojiCode);
        }
        // Two empty strings follow, so the view receives 82 entries.
        list.add("");
        list.add("");
        mView.setList(list);
    }


}
