/*
 * Wraps the vote layout: a RelativeLayout root, a RecyclerView and three TextViews. Unlike most of
 * these bindings, one field, rlVote, is the root view itself rather than a looked-up child. bind
 * takes rlVote from the root and resolves the other four children by ID; it either returns a full
 * binding or throws naming the first absent ID. inflate builds the tree and delegates to bind.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class LayoutVoteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, so rlVote and getRoot() return the same view.
     */
    @NonNull
    public final RelativeLayout rlVote;

    @NonNull
    public final RecyclerView rlvVote;

    @NonNull
    public final TextView voteEndTime;

    @NonNull
    public final TextView voteLabel;

    @NonNull
    public final TextView voteTitle;

    private LayoutVoteBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlVote,
            @NonNull RecyclerView rlvVote, @NonNull TextView voteEndTime,
            @NonNull TextView voteLabel, @NonNull TextView voteTitle) {
        this.rootView = rootView;
        this.rlVote = rlVote;
        this.rlvVote = rlvVote;
        this.voteEndTime = voteEndTime;
        this.voteLabel = voteLabel;
        this.voteTitle = voteTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied afterwards by addView rather than by the inflater, and it
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rlVote is cast from the root before any child lookup. A root that is not a RelativeLayout
     * therefore fails with a ClassCastException even when every child is present. Child lookups
     * never return the root, so the root has to be taken directly.
     */
    @NonNull
    public static LayoutVoteBinding bind(@NonNull View rootView) {
        // The root view itself is the rl_vote layout.
        RelativeLayout rlVote = (RelativeLayout) rootView;

        int id;
        missingId: {
            id = R.id.rlv_vote;
            // The RecyclerView is only located here; its adapter and layout manager are not set by
            // the binding.
            RecyclerView rlvVote = ViewBindings.findChildViewById(rootView, id);
            if (rlvVote == null) {
                break missingId;
            }

            id = R.id.vote_end_time;
            TextView voteEndTime = ViewBindings.findChildViewById(rootView, id);
            if (voteEndTime == null) {
                break missingId;
            }

            id = R.id.vote_label;
            TextView voteLabel = ViewBindings.findChildViewById(rootView, id);
            if (voteLabel == null) {
                break missingId;
            }

            id = R.id.vote_title;
            TextView voteTitle = ViewBindings.findChildViewById(rootView, id);
            if (voteTitle == null) {
                break missingId;
            }

            // rootView is cast a second time, and the same object is passed for both rootView and
            // rlVote.
            return new LayoutVoteBinding((RelativeLayout) rootView, rlVote, rlvVote, voteEndTime,
                    voteLabel, voteTitle);
        }
        // Names the first failing ID in the order rlv_vote, vote_end_time, vote_label, vote_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
