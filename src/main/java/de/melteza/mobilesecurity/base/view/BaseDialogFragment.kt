package de.melteza.mobilesecurity.base.view

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * The base of the older version's dialogs (MiiDialog): an AppCompat dialog fragment.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment()
