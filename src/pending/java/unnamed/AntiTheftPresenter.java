package unnamed;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase;
import de.melteza.antitheft.view.AntiTheftFragment;

public final class AntiTheftPresenter implements SimCardUpdater.Listener, SimCardUpdater.ResultListener {
    public AntiTheftFragment fragment;
    public final SimCardUpdater view;
    public final androidx.fragment.app.g activity;
    public final DeviceCapabilities preferences;
    public final AppControlRepository settings;
    public final AntiTheftDataBase database;
    public final PermissionHelper dispatcher;

    public AntiTheftPresenter(final AntiTheftFragment fragment, final SimCardUpdater view, final androidx.fragment.app.g activity, final DeviceCapabilities preferences, final AppControlRepository settings, final AntiTheftDataBase database, final PermissionHelper dispatcher) {
        preferences.getClass();
        settings.getClass();
        dispatcher.getClass();
        this.fragment = fragment;
        this.view = view;
        this.activity = activity;
        this.preferences = preferences;
        this.settings = settings;
        this.database = database;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onPasswordEntered(final String password) {
        password.getClass();
        final AntiTheftFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.showFeatureView();
        }
        final AntiTheftFragment fragment2 = this.fragment;
        if (fragment2 != null && fragment2.getSimCardProvider().f().length() > 0) {
            final SimCardData simCardData = new SimCardData(fragment2.getMobileSecurityCenterHandler().e(), fragment2.getMobileSecurityCenterHandler().b(), fragment2.getSimCardProvider().f());
            final AntiTheftPresenter presenter = fragment2.presenter;
            if (presenter == null) {
                w52.e("presenter");
                throw null;
            }
            final SimCardUpdater updater = presenter.view;
            bx.c(zi0.a(eq0.o), null, null, new eg(updater, password, simCardData, null), 3);
            final AntiTheftPresenter presenter2 = fragment2.presenter;
            if (presenter2 == null) {
                w52.e("presenter");
                throw null;
            }
            presenter2.saveLocation(password, fragment2.getMobileSecurityCenterHandler().a());
        }
        this.settings.r(password);
        this.preferences.k(true);
    }

    @Override
    public final void onResetClicked() {
        final AntiTheftFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.showConnectionView(false);
        }
        final AntiTheftFragment fragment2 = this.fragment;
        if (fragment2 != null) {
            bx.c(zi0.a(rt2.a), null, null, new wf(fragment2, null), 3);
        }
        final DeviceCapabilities preferences = this.preferences;
        preferences.k(false);
        preferences.m(false);
        preferences.l(false);
        preferences.n(false);
        preferences.o(false);
        preferences.j(false);
        final AppControlRepository settings = this.settings;
        if (settings != null) {
            settings.r("");
        }
        preferences.k(false);
        cx.b(new DeleteHistoryContinuation(this.database, null));
    }

    @Override
    public final void onCancel() {
        final AntiTheftFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.showErrorMessage(null);
        }
    }

    @Override
    public final void onError(final int n) {
        final AntiTheftFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.showErrorMessage(n);
        }
        this.preferences.k(false);
    }

    public final void updateSwitchState() {
        final DeviceCapabilities preferences = this.preferences;
        if (!preferences.h() && !preferences.d() && !preferences.e()) {
            final AntiTheftFragment fragment = this.fragment;
            if (fragment != null) {
                final AntiTheftBinding featureBinding = fragment.featureBinding;
                if (featureBinding != null) {
                    ((SwitchMaterial) featureBinding.switchView).setChecked(false);
                }
            }
        }
    }

    public final void saveLocation(final String s, final ProfileSettingsData profileSettingsData) {
        s.getClass();
        profileSettingsData.getClass();
        if (s.length() == 0) {
            return;
        }
        bx.c(zi0.a(eq0.o), null, null, new gg(this.view, s, profileSettingsData, null), 3);
    }
}
