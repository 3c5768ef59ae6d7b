/*
 * Binds a MessageCenterView to BaseModel and adds no requests of its own.
 */
package cn.zenrinia.app.module.info.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.info.view.MessageCenterView;

public class MessageCenterModel extends BaseModel<MessageCenterView> {
    public MessageCenterModel(MessageCenterView view) {
        super(view);
    }
}
