/*
 * Hook that adjusts an XPopup builder before the popup is created.
 */
package cn.zenrinia.app.popup;

import com.lxj.xpopup.XPopup;

public abstract class ConfigBuilder {

    public abstract void onBuilder(XPopup.Builder builder);
}
