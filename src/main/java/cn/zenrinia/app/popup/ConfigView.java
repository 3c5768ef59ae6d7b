/*
 * Callback that receives a created view so callers can adjust it.
 */
package cn.zenrinia.app.popup;

public abstract class ConfigView<V> {

    public abstract void onBindView(V view);
}
