/*
 * Builds the alert dialog shown after a billing attempt. getDialogForResult picks one private
 * builder based on the result. Each builder sets a title, a message, the shared dialog_background
 * drawable and buttons whose handlers report back through the caller's callback. The callback
 * receives either the original result or CONTACT_SUPPORT. Some buttons only dismiss without
 * calling it, so a closed dialog does not always mean the callback ran. Dialogs are returned from
 * create() unshown, and the caller has to show them.
 */
package de.melteza.mobilesecurity.purchase.view

import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.purchase.billing.InAppBillingResult

object PurchaseDialogFactory {
    fun getDialogForResult(
        context: Context,
        result: InAppBillingResult,
        callback: (InAppBillingResult) -> Unit
    ): AlertDialog {
        // Any result not matched below falls to the generic error dialog, which never passes the
        // original code on.
        return when (result) {
            InAppBillingResult.OK -> getSuccessDialog(
                context,
                callback,
                result
            )
            InAppBillingResult.USER_CANCELED -> getCancelDialog(
                context,
                callback,
                result
            )
            // Both connection-related codes share one network-down dialog.
            InAppBillingResult.SERVICE_UNAVAILABLE,
            InAppBillingResult.SERVICE_DISCONNECTED -> getNetworkDownDialog(
                context,
                callback,
                result
            )
            InAppBillingResult.BILLING_UNAVAILABLE -> getBillingUnavailableDialog(
                context,
                callback,
                result
            )

            else -> getDefaultErrorDialog(context, callback)
        }
    }

    private fun getNetworkDownDialog(
        context: Context,
        callback: (InAppBillingResult) -> Unit,
        result: InAppBillingResult
    ): AlertDialog {
        // The OK button reports the result and then dismisses. The dialog stays cancelable, so
        // closing it with back or an outside tap skips the callback.
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.error_network)
            .setMessage(R.string.error_network_long)
            .setBackground(AppCompatResources.getDrawable(context, R.drawable.dialog_background))
            .setNeutralButton(R.string._ok) { dialog, _ ->
                callback.invoke(result)
                dialog.dismiss()
            }
            .create()
    }

    private fun getSuccessDialog(
        context: Context,
        callback: (InAppBillingResult) -> Unit,
        result: InAppBillingResult
    ): AlertDialog {
        // Made non-cancelable so back and outside taps do not close it, leaving the OK button,
        // which reports OK to the callback, as the user's way out.
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.purchase_dialog_success_title)
            .setMessage(R.string.purchase_dialog_success_message)
            .setBackground(AppCompatResources.getDrawable(context, R.drawable.dialog_background))
            .setCancelable(false)
            .setNeutralButton(R.string.btn_ok) { dialog, _ ->
                callback.invoke(result)
                dialog.dismiss()
            }
            .create()
    }

    private fun getCancelDialog(
        context: Context,
        callback: (InAppBillingResult) -> Unit,
        result: InAppBillingResult
    ): AlertDialog {
        // The positive slot carries the btn_no label and reports USER_CANCELED to the callback.
        // The btn_yes negative button only dismisses and leaves the callback uncalled.
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.purchase_dialog_cancel_title)
            .setMessage(R.string.purchase_dialog_cancel_message)
            .setBackground(AppCompatResources.getDrawable(context, R.drawable.dialog_background))
            .setPositiveButton(R.string.btn_no) { _, _ -> callback.invoke(result) }
            .setNegativeButton(R.string.btn_yes) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    private fun getDefaultErrorDialog(
        context: Context,
        callback: (InAppBillingResult) -> Unit
    ): AlertDialog {
        // Contact support reports CONTACT_SUPPORT instead of the failing code, so the callback
        // cannot tell which error led here. Retry later only dismisses.
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.purchase_dialog_error_title)
            .setMessage(R.string.purchase_dialog_error_message)
            .setBackground(AppCompatResources.getDrawable(context, R.drawable.dialog_background))
            .setPositiveButton(R.string.purchase_dialog_contact_support_btn) { _, _ ->
                callback.invoke(InAppBillingResult.CONTACT_SUPPORT)
            }
            .setNegativeButton(R.string.btn_retry_later) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    private fun getBillingUnavailableDialog(
        context: Context,
        callback: (InAppBillingResult) -> Unit,
        result: InAppBillingResult
    ): AlertDialog {
        // Non-cancelable, so the user must press one of the buttons: contact support sends
        // CONTACT_SUPPORT, and cancel passes BILLING_UNAVAILABLE back.
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.purchase_dialog_error_title)
            .setMessage(R.string.purchase_dialog_error_billing_unavailable)
            .setBackground(AppCompatResources.getDrawable(context, R.drawable.dialog_background))
            .setPositiveButton(R.string.purchase_dialog_contact_support_btn) { _, _ ->
                callback.invoke(InAppBillingResult.CONTACT_SUPPORT)
            }
            .setNegativeButton(R.string._cancel) { _, _ -> callback.invoke(result) }
            .setCancelable(false)
            .create()
    }
}
