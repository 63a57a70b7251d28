package de.melteza.mobilesecurity.di.custom;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * A PreferenceFragmentCompat that dagger-android injects when it attaches, as DaggerFragment does
 * for plain fragments: its subcomponent sets the fields before the preferences are built, and the
 * fragments it hosts are injected through {@link #childFragmentInjector}. Other files name this class
 * unnamed.BasePreferenceFragment.
 */
public abstract class DaggerPreferenceFragmentCompat extends PreferenceFragmentCompat implements HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public AndroidInjector<Object> androidInjector() {
        return (AndroidInjector<Object>) (AndroidInjector<?>) childFragmentInjector;
    }
}
