/*
 * Callback for a vote tap, passing a model id string and a product count.
 */
package cn.zenrinia.app.listener;

public interface OnVoteClickListener {

    void onVoteClick(String modelId, int productSum);

}
