package cn.zenrinia.app.desing;

import cn.zenrinia.app.impl.PictureSelectorGlideEngine;

/**
 * The older screens' name for PictureSelectorGlideEngine (GlideEngine.createGlideEngine()).
 */
public class GlideEngine extends PictureSelectorGlideEngine {

    private GlideEngine() {
    }
}
