/*
 * Binds the journal_dialog_download_progress layout, whose root is a RelativeLayout, to typed
 * references for two text views and a ProgressBar. inflate creates the tree and calls bind. bind
 * finds the three children in order and constructs the instance only when every one exists;
 * otherwise it throws NullPointerException with the missing id's name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class JournalDialogDownloadProgressBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AppCompatTextView btnDownloadProgress;

    public final ProgressBar progressBar;

    public final AppCompatTextView tvDownloadTitle;

    private JournalDialogDownloadProgressBinding(RelativeLayout rootView,
            AppCompatTextView btnDownloadProgress, ProgressBar progressBar,
            AppCompatTextView tvDownloadTitle) {
        this.rootView = rootView;
        this.btnDownloadProgress = btnDownloadProgress;
        this.progressBar = progressBar;
        this.tvDownloadTitle = tvDownloadTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the caller places getRoot() into a hierarchy itself.
     */
    public static JournalDialogDownloadProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JournalDialogDownloadProgressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so inflate returns the RelativeLayout root,
        // which bind then casts.
        View root = inflater.inflate(R.layout.journal_dialog_download_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JournalDialogDownloadProgressBinding bind(View rootView) {
        // Any missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // Checked first of three; if btn_download_progress and progressBar are both absent,
            // only btn_download_progress is named.
            id = R.id.btn_download_progress;
            AppCompatTextView btnDownloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadProgress == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_download_title;
            AppCompatTextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadTitle == null) {
                break missingId;
            }

            // Casting to RelativeLayout requires the layout root to be that type; otherwise
            // ClassCastException is thrown after all lookups pass.
            return new JournalDialogDownloadProgressBinding((RelativeLayout) rootView, btnDownloadProgress,
                    progressBar, tvDownloadTitle);
        }
        // getResourceName yields the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
