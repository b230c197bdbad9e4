/*
 * Static factories for MaterialDialog confirmation prompts about tasks, volumes and uploads, each
 * built on the given activity with cancel and OK buttons. Only the OK button is wired: it invokes
 * the caller's SingleButtonCallback, while cancel has no callback of its own. Text comes from
 * string resources, with caller values spliced in by concatenation or String.format.
 */
package com.alnevel.library.read.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alnevel.library.read.R;

import app.util.AppUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

public class TaskDialogs {

    /**
     * Asks whether to cancel the volume; the resource text is used as-is.
     */
    public static void showCancelVolumeDialog(Activity activity, SingleButtonCallback listener) {
        new MaterialDialog
                .Builder(activity)
                .content(AppUtils.getString(R.string.read_dialog_is_cancel_volume_tag))
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive(listener)
                .show();
    }

    /**
     * Content has three lines: the total-people label and count, the uploaded label and count,
     * then the completion question; the counts are passed as strings and inserted verbatim.
     */
    public static void showUploadCompleteDialog(Activity activity, String needUploadPeopleNumber, String alreadyUploadPeopleNumber, SingleButtonCallback listener) {
        new MaterialDialog
                .Builder(activity)
                .content(TextUtils.concat(
                        AppUtils.getString(R.string.read_dialog_exam_total_people_number), needUploadPeopleNumber, "\n",
                        AppUtils.getString(R.string.read_dialog_already_upload_exam_people_number), alreadyUploadPeopleNumber, "\n",
                        AppUtils.getString(R.string.read_dialog_is_complete))
                )
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive(listener)
                .show();
    }

    /**
     * The task name fills the placeholder of the delete-task format resource.
     */
    public static void showDeleteTaskDialog(Activity activity, String taskName, SingleButtonCallback listener) {
        new MaterialDialog
                .Builder(activity)
                .content(String.format(AppUtils.getString(R.string.read_dialog_delete_task), taskName))
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive(listener)
                .show();
    }

    /**
     * Plain completion prompt with no counts.
     */
    public static void showCompleteDialog(Activity activity, SingleButtonCallback listener) {
        new MaterialDialog
                .Builder(activity)
                .content(AppUtils.getString(R.string.read_dialog_is_complete))
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive(listener)
                .show();
    }

    /**
     * The task name is formatted into the return-surplus-task resource text.
     */
    public static void showReturnSurplusTaskDialog(Activity activity, String taskName, SingleButtonCallback listener) {
        new MaterialDialog
                .Builder(activity)
                .content(String.format(AppUtils.getString(R.string.read_dialog_determine_return_surplus_task), taskName))
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive(listener)
                .show();
    }

    /**
     * Same counts as the upload dialog, but the completion question moves to the title and the
     * content ends with a trailing newline.
     */
    public static void showCompleteWithUploadDialog(Activity activity, String needUploadPeopleNumber, String alreadyUploadPeopleNumber, SingleButtonCallback listener) {
        new MaterialDialog
                .Builder(activity)
                .title(AppUtils.getString(R.string.read_dialog_is_complete))
                .content(TextUtils.concat(
                        AppUtils.getString(R.string.read_dialog_exam_total_people_number), needUploadPeopleNumber, "\n",
                        AppUtils.getString(R.string.read_dialog_already_upload_exam_people_number), alreadyUploadPeopleNumber, "\n")
                )
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive(listener)
                .show();
    }
}
