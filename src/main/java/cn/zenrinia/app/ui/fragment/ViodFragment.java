/*
 * Base fragment that passes visibility and lifecycle events to the GrowingIO VdsAgent for
 * automatic page tracking. Each override runs the normal Fragment handling first and then notifies
 * the agent with the same arguments.
 */
package cn.zenrinia.app.ui.fragment;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * @descrip:fragment，自动埋点
 */

public class ViodFragment extends Fragment {

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
