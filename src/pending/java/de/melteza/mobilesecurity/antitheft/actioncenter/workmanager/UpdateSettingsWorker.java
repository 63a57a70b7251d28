/*
 * WorkManager task that refreshes the stored anti-theft settings. It loads fresh settings through
 * AntiTheftSettingsLoader, using the signature file date, the policy id and license key from
 * AntiTheftPreferences, and the scan and protection settings. It then builds a SettingsRepository
 * over the same preferences and the shared AntiTheftDataBase instance. Finally
 * AntiTheftSettingsUpdater applies the loaded settings through that repository.
 */
package de.melteza.mobilesecurity.antitheft.actioncenter.workmanager;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import de.melteza.antitheft.history.repository.db.AntiTheftDataBase;
import de.melteza.mobilesecurity.antitheft.settings.AntiTheftSettingsLoader;
import de.melteza.mobilesecurity.antitheft.settings.AntiTheftSettingsUpdater;
import de.melteza.mobilesecurity.scan.ScanPreferences;
import de.melteza.um.signatures.SignatureDb;

import lib.core.antitheft.data.settings.repository.SettingsRepository;
import lib.core.antitheft.data.settings.model.AntiTheftSettingsData;
import lib.core.antitheft.preferences.AntiTheftPreferences;
import lib.core.protection.ProtectionSettings;

public class UpdateSettingsWorker extends Worker {

    public UpdateSettingsWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        AntiTheftSettingsLoader loader = new AntiTheftSettingsLoader();

        AntiTheftPreferences preferences = new AntiTheftPreferences(this.getApplicationContext());

        AntiTheftSettingsData settings = loader.loadSettings(
                new SignatureDb().getSignatureFileDate(),
                preferences.getPolicyId(),
                preferences.getLicenseKey(),
                new ScanPreferences(this.getApplicationContext()),
                new ProtectionSettings(this.getApplicationContext())
        );

        SettingsRepository settingsRepository = new SettingsRepository(
                preferences,
                AntiTheftDataBase.Companion.getInstance(this.getApplicationContext()),
                null
        );

        AntiTheftSettingsUpdater settingsUpdater = new AntiTheftSettingsUpdater(preferences);
        settingsUpdater.update(settingsRepository, settings);

        // Result.c() is returned whatever the update did; an exception from loading or updating
        // escapes doWork instead.
        return Result.c();
    }
}
