package de.melteza.mobilesecurity.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import de.melteza.mobilesecurity.R;

/**
 * The older version's message dialog: a title, a message, up to three buttons with their
 * listeners, an icon and a view of its own. The static setters change the dialog made last by
 * newInstance, before it is shown. The instance is retained, so its listeners outlive a rotation.
 */
public class GDDialogFragment extends DialogFragment {

    private static GDDialogFragment current;

    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private String neutralText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener neutralListener;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnKeyListener keyListener;
    private int icon;
    private View view;
    private boolean canceledOnTouchOutside = true;

    private static GDDialogFragment create(Context context, String title, String message) {
        GDDialogFragment fragment = new GDDialogFragment();
        fragment.title = title;
        fragment.message = message;
        current = fragment;
        return fragment;
    }

    /** An empty dialog, filled by the static setters. */
    public static GDDialogFragment newInstance(Context context) {
        return create(context, null, null);
    }

    /** A message with one OK button. */
    public static GDDialogFragment newInstance(Context context, String title, String message,
            DialogInterface.OnClickListener listener) {
        return newInstance(context, title, message, context.getString(android.R.string.ok), listener);
    }

    public static GDDialogFragment newInstance(Context context, String title, String message, String positiveText,
            DialogInterface.OnClickListener positiveListener) {
        GDDialogFragment fragment = create(context, title, message);
        fragment.positiveText = positiveText;
        fragment.positiveListener = positiveListener;
        return fragment;
    }

    public static GDDialogFragment newInstance(Context context, String title, String message, String positiveText,
            DialogInterface.OnClickListener positiveListener, int icon) {
        GDDialogFragment fragment = newInstance(context, title, message, positiveText, positiveListener);
        fragment.icon = icon;
        return fragment;
    }

    public static GDDialogFragment newInstance(Context context, String title, String message, String positiveText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnCancelListener cancelListener) {
        GDDialogFragment fragment = newInstance(context, title, message, positiveText, positiveListener);
        fragment.cancelListener = cancelListener;
        return fragment;
    }

    public static GDDialogFragment newInstance(Context context, String title, String message, String positiveText,
            String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        GDDialogFragment fragment = newInstance(context, title, message, positiveText, positiveListener);
        fragment.negativeText = negativeText;
        fragment.negativeListener = negativeListener;
        return fragment;
    }

    public static GDDialogFragment newInstance(Context context, String title, String message, String positiveText,
            String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener, int icon) {
        GDDialogFragment fragment = newInstance(context, title, message, positiveText, negativeText, positiveListener,
                negativeListener);
        fragment.icon = icon;
        return fragment;
    }

    /**
     * A dialog with a view of its own and three buttons: the positive one with the given text, a
     * neutral one to request access and a negative one to close. A null listener leaves its button
     * out.
     */
    public static GDDialogFragment newInstance(Context context, String title, String message, String positiveText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener neutralListener,
            DialogInterface.OnClickListener negativeListener, View view) {
        GDDialogFragment fragment = newInstance(context, title, message, positiveText, positiveListener);
        if (neutralListener != null) {
            fragment.neutralText = context.getString(R.string.old_dialog_request_access);
            fragment.neutralListener = neutralListener;
        }
        if (negativeListener != null) {
            fragment.negativeText = context.getString(R.string.old_dialog_close);
            fragment.negativeListener = negativeListener;
        }
        fragment.view = view;
        return fragment;
    }

    public static void setTitle(String title) {
        current.title = title;
    }

    public static void setView(View view) {
        current.view = view;
    }

    public static void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        current.positiveText = text;
        current.positiveListener = listener;
    }

    public static void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        current.negativeText = text;
        current.negativeListener = listener;
    }

    public static void setOnKeyListener(DialogInterface.OnKeyListener listener) {
        current.keyListener = listener;
    }

    public static void setCanceledOnTouchOutside(boolean cancel) {
        current.canceledOnTouchOutside = cancel;
    }

    public static void setmOnCancelListener(DialogInterface.OnCancelListener listener) {
        current.cancelListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (icon != 0) {
            builder.setIcon(icon);
        }
        if (view != null) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            builder.setView(view);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (neutralText != null) {
            builder.setNeutralButton(neutralText, neutralListener);
        }
        if (keyListener != null) {
            builder.setOnKeyListener(keyListener);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onDestroyView() {
        // keep the retained dialog from being dismissed with the view
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }
}
