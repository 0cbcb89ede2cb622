package com.ixrenix.checker.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.ixrenix.checker.databinding.DialogCommonBinding

object DialogUtil {

    /**
     * dialog_common: a title, a message, one wide top button (tvOk) and a bottom pair
     * (tvCancel on the left, tvConfirm on the right). Every button dismisses the dialog before
     * running its action. The caller shows the dialog.
     */
    fun createCommonDialog(
        activity: Activity,
        title: String,
        showTitle: Boolean,
        showTopButton: Boolean,
        message: String,
        showBottomButtons: Boolean,
        topButtonClickAction: () -> Unit,
        bottomLeftButtonClickAction: () -> Unit,
        bottomRightButtonClickAction: () -> Unit,
    ): Dialog {
        val binding = DialogCommonBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tvDialogTitle.text = title
        binding.tvDialogTitle.visible(showTitle)
        binding.tvDialogMessage.text = message
        // Delete confirms put the question in the title and pass an empty message.
        binding.tvDialogMessage.visible(message.isNotEmpty())
        binding.tvOk.visible(showTopButton)
        binding.clConfirmButtons.visible(showBottomButtons)

        binding.tvOk.setOnClickListener {
            dialog.dismiss()
            topButtonClickAction()
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            bottomLeftButtonClickAction()
        }
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            bottomRightButtonClickAction()
        }
        return dialog
    }
}
