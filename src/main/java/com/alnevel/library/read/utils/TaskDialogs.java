package com.alnevel.library.read.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alnevel.library.read.R$string;

import app.util.AppUtils;
import dialog.DialogBuilder;
import dialog.DialogBuilder.OnButtonClickListener;

public class TaskDialogs {

    public static void showCancelVolumeDialog(Activity activity, OnButtonClickListener listener) {
        new DialogBuilder
                .Builder(activity)
                .setMessage(AppUtils.getString(R$string.read_dialog_is_cancel_volume_tag))
                .setNegativeButton(R$string.cancel)
                .setPositiveButton(R$string.ok)
                .setListener(listener)
                .show();
    }

    public static void showUploadCompleteDialog(Activity activity, String needUploadPeopleNumber, String alreadyUploadPeopleNumber, OnButtonClickListener listener) {
        new DialogBuilder
                .Builder(activity)
                .setMessage(TextUtils.concat(
                        AppUtils.getString(R$string.read_dialog_exam_total_people_number), needUploadPeopleNumber, "\n",
                        AppUtils.getString(R$string.read_dialog_already_upload_exam_people_number), alreadyUploadPeopleNumber, "\n",
                        AppUtils.getString(R$string.read_dialog_is_complete))
                )
                .setNegativeButton(R$string.cancel)
                .setPositiveButton(R$string.ok)
                .setListener(listener)
                .show();
    }

    public static void showDeleteTaskDialog(Activity activity, String taskName, OnButtonClickListener listener) {
        new DialogBuilder
                .Builder(activity)
                .setMessage(String.format(AppUtils.getString(R$string.read_dialog_delete_task), taskName))
                .setNegativeButton(R$string.cancel)
                .setPositiveButton(R$string.ok)
                .setListener(listener)
                .show();
    }

    public static void showCompleteDialog(Activity activity, OnButtonClickListener listener) {
        new DialogBuilder
                .Builder(activity)
                .setMessage(AppUtils.getString(R$string.read_dialog_is_complete))
                .setNegativeButton(R$string.cancel)
                .setPositiveButton(R$string.ok)
                .setListener(listener)
                .show();
    }

    public static void showReturnSurplusTaskDialog(Activity activity, String taskName, OnButtonClickListener listener) {
        new DialogBuilder
                .Builder(activity)
                .setMessage(String.format(AppUtils.getString(R$string.read_dialog_determine_return_surplus_task), taskName))
                .setNegativeButton(R$string.cancel)
                .setPositiveButton(R$string.ok)
                .setListener(listener)
                .show();
    }

    public static void showCompleteWithUploadDialog(Activity activity, String needUploadPeopleNumber, String alreadyUploadPeopleNumber, OnButtonClickListener listener) {
        new DialogBuilder
                .Builder(activity)
                .setTitle(AppUtils.getString(R$string.read_dialog_is_complete))
                .setMessage(TextUtils.concat(
                        AppUtils.getString(R$string.read_dialog_exam_total_people_number), needUploadPeopleNumber, "\n",
                        AppUtils.getString(R$string.read_dialog_already_upload_exam_people_number), alreadyUploadPeopleNumber, "\n")
                )
                .setNegativeButton(R$string.cancel)
                .setPositiveButton(R$string.ok)
                .setListener(listener)
                .show();
    }
}
