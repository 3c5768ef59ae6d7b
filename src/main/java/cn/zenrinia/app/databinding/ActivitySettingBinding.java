/*
 * Binds the activity_setting layout to sixteen typed views under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind finds each child by id in field order, then either
 * stores them all through the private constructor or throws a NullPointerException that names the
 * first one absent. The fields are public and final, so callers read the views directly, and none
 * is null on a returned binding.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Root of the layout, reached through getRoot and cast to LinearLayout in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView btnAboutFh;

    @NonNull
    public final TextView btnAccountSecurity;

    /**
     * Bound as a LinearLayout despite its btn prefix, so it exposes container members and no text.
     * The cache TextView is a separate field.
     */
    @NonNull
    public final LinearLayout btnClearCache;

    @NonNull
    public final TextView btnIssueUpload;

    /**
     * BoldTextView from cn.zenrinia.view.custom. A plain TextView under btn_logout would make bind
     * throw ClassCastException.
     */
    @NonNull
    public final BoldTextView btnLogout;

    @NonNull
    public final TextView btnPersonalInfoList;

    @NonNull
    public final TextView btnPersonalInfoShareList;

    @NonNull
    public final TextView btnPrivacyPolicy;

    @NonNull
    public final TextView btnPrivacySetting;

    @NonNull
    public final TextView btnToScore;

    @NonNull
    public final TextView btnUserProtocol;

    /**
     * Also a LinearLayout container; the version text sits in the separate version field.
     */
    @NonNull
    public final LinearLayout btnVersion;

    @NonNull
    public final TextView cache;

    @NonNull
    public final TextView notificationSetting;

    @NonNull
    public final TextView version;

    /**
     * Private, so a binding exists only after bind has checked all sixteen children. The arguments
     * follow the order in which the fields are declared.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
            @NonNull TextView btnAboutFh, @NonNull TextView btnAccountSecurity,
            @NonNull LinearLayout btnClearCache, @NonNull TextView btnIssueUpload,
            @NonNull BoldTextView btnLogout, @NonNull TextView btnPersonalInfoList,
            @NonNull TextView btnPersonalInfoShareList, @NonNull TextView btnPrivacyPolicy,
            @NonNull TextView btnPrivacySetting, @NonNull TextView btnToScore,
            @NonNull TextView btnUserProtocol, @NonNull LinearLayout btnVersion,
            @NonNull TextView cache, @NonNull TextView notificationSetting,
            @NonNull TextView version) {
        this.rootView = rootView;
        this.address = address;
        this.btnAboutFh = btnAboutFh;
        this.btnAccountSecurity = btnAccountSecurity;
        this.btnClearCache = btnClearCache;
        this.btnIssueUpload = btnIssueUpload;
        this.btnLogout = btnLogout;
        this.btnPersonalInfoList = btnPersonalInfoList;
        this.btnPersonalInfoShareList = btnPersonalInfoShareList;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnPrivacySetting = btnPrivacySetting;
        this.btnToScore = btnToScore;
        this.btnUserProtocol = btnUserProtocol;
        this.btnVersion = btnVersion;
        this.cache = cache;
        this.notificationSetting = notificationSetting;
        this.version = version;
    }

    /**
     * Returns the LinearLayout given to bind, which is the view to display.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no parent-derived layout params and is not attached.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies the root's layout params even when the root is not attached. It must be
     * non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes inflate return the layout root itself. Attaching
        // through the inflater would return parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first failed lookup breaks to the throw with id still set to that view. Passing all
        // sixteen lookups reaches the return.
        missingId: {
            // Lookups follow field order. When several views are missing, only the earliest in
            // this order is reported.
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.btn_about_fh;
            TextView btnAboutFh = ViewBindings.findChildViewById(rootView, id);
            if (btnAboutFh == null) {
                break missingId;
            }

            id = R.id.btn_account_security;
            TextView btnAccountSecurity = ViewBindings.findChildViewById(rootView, id);
            if (btnAccountSecurity == null) {
                break missingId;
            }

            id = R.id.btn_clear_cache;
            LinearLayout btnClearCache = ViewBindings.findChildViewById(rootView, id);
            if (btnClearCache == null) {
                break missingId;
            }

            id = R.id.btn_issue_upload;
            TextView btnIssueUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnIssueUpload == null) {
                break missingId;
            }

            id = R.id.btn_logout;
            // The generic lookup casts on assignment, so a wrongly typed view here throws
            // ClassCastException instead of being treated as missing.
            BoldTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.btn_personal_info_list;
            TextView btnPersonalInfoList = ViewBindings.findChildViewById(rootView, id);
            if (btnPersonalInfoList == null) {
                break missingId;
            }

            id = R.id.btn_personal_info_share_list;
            TextView btnPersonalInfoShareList = ViewBindings.findChildViewById(rootView, id);
            if (btnPersonalInfoShareList == null) {
                break missingId;
            }

            id = R.id.btn_privacy_policy;
            TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.btn_privacy_setting;
            TextView btnPrivacySetting = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacySetting == null) {
                break missingId;
            }

            id = R.id.btn_to_score;
            TextView btnToScore = ViewBindings.findChildViewById(rootView, id);
            if (btnToScore == null) {
                break missingId;
            }

            id = R.id.btn_user_protocol;
            TextView btnUserProtocol = ViewBindings.findChildViewById(rootView, id);
            if (btnUserProtocol == null) {
                break missingId;
            }

            id = R.id.btn_version;
            LinearLayout btnVersion = ViewBindings.findChildViewById(rootView, id);
            if (btnVersion == null) {
                break missingId;
            }

            id = R.id.cache;
            TextView cache = ViewBindings.findChildViewById(rootView, id);
            if (cache == null) {
                break missingId;
            }

            id = R.id.notification_setting;
            TextView notificationSetting = ViewBindings.findChildViewById(rootView, id);
            if (notificationSetting == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // All sixteen children were found. The cast throws ClassCastException if rootView is
            // not a LinearLayout.
            return new ActivitySettingBinding((LinearLayout) rootView, address, btnAboutFh,
                    btnAccountSecurity, btnClearCache, btnIssueUpload, btnLogout,
                    btnPersonalInfoList, btnPersonalInfoShareList, btnPrivacyPolicy,
                    btnPrivacySetting, btnToScore, btnUserProtocol, btnVersion, cache,
                    notificationSetting, version);
        }
        // Example: if btn_to_score is absent, the ten lookups before it pass, id holds
        // R.id.btn_to_score, and the message ends with a name in the form package:id/btn_to_score.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
