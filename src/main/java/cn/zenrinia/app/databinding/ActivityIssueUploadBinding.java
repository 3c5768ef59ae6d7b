/*
 * Binds activity_issue_upload: a BoldTextView, two EditText fields and a TextView under a
 * LinearLayout root. inflate produces the tree and calls bind, which finds the four ids in order
 * and builds the object only if all exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ActivityIssueUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnSubmit;

  @NonNull
  public final EditText etContactMethod;

  @NonNull
  public final EditText etIssue;

  /**
   * A TextView looked up under issue_length; bind only stores it, and nothing in this class links
   * it to etIssue.
   */
  @NonNull
  public final TextView issueLength;

  private ActivityIssueUploadBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnSubmit, @NonNull EditText etContactMethod,
      @NonNull EditText etIssue, @NonNull TextView issueLength) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContactMethod = etContactMethod;
    this.etIssue = etIssue;
    this.issueLength = issueLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the method always returns a binding for
    // the inflated root, whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_issue_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      BoldTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_contact_method;
      EditText etContactMethod = ViewBindings.findChildViewById(rootView, id);
      if (etContactMethod == null) {
        break missingId;
      }

      id = R.id.et_issue;
      EditText etIssue = ViewBindings.findChildViewById(rootView, id);
      if (etIssue == null) {
        break missingId;
      }

      // This is the last lookup; if it fails after the first three succeed, the message names
      // issue_length.
      id = R.id.issue_length;
      TextView issueLength = ViewBindings.findChildViewById(rootView, id);
      if (issueLength == null) {
        break missingId;
      }

      return new ActivityIssueUploadBinding((LinearLayout) rootView, btnSubmit, etContactMethod,
          etIssue, issueLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
