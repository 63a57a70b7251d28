/*
 * Binds the tv_document view found in source to the target's tvDocument field through Utils.c,
 * typed as AppCompatTextView. unbind does nothing, so the field keeps its view.
 */
package de.melteza.mobilesecurity.base.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.melteza.mobilesecurity.R;

public class SpannableTextFragment_ViewBinding implements Unbinder
{
    public SpannableTextFragment_ViewBinding(SpannableTextFragment target, View source)
    {
        target.tvDocument = Utils.c(source, R.id.tv_document, "field 'tvDocument'", AppCompatTextView.class);
    }

    @Override
    public void unbind()
    {
    }
}
