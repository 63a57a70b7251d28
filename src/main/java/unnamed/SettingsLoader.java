/*
 * Loads a JSON asset named by a SettingsFile constant, parses it with Gson into InitialSettings,
 * and stores each entry as a boolean in SharedPreferences. All entries go through one editor and
 * are committed together. A debug line is logged either way, saying whether settings were applied.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.File;

public final class SettingsLoader {
	public final AssetReader settingsStore;
	public final Gson jsonParser;
	public final SharedPreferences preferences;

	public enum SettingsFile {
		INITIAL_SETUP("initial_settings.json"),
		FEATURE_TOGGLES("feature_toggles.json");

		private static final String FOLDER = "feature_toggles";
		private final File file;

		SettingsFile(final String fileName) {
			// The path is relative to the asset root; for example, INITIAL_SETUP resolves to
			// feature_toggles/initial_settings.json.
			this.file = new File("feature_toggles", fileName);
		}

		public File getFile() {
			return file;
		}
	}

	public SettingsLoader(
			AssetReader settingsStore,
			Gson jsonParser,
			SharedPreferences preferences) {
		this.settingsStore = settingsStore;
		this.jsonParser = jsonParser;
		this.preferences = preferences;
	}

	public final void applyInitialSettings(final SettingsFile settingsFile) {
		String content = this.settingsStore.readAssetJson(settingsFile.getFile().getPath());
		InitialSettings settings = this.jsonParser.fromJson(content, InitialSettings.class);
		// Gson returns null for null or empty input, and a null result leaves preferences
		// untouched.
		if (settings != null) {
			SharedPreferences.Editor editor = this.preferences.edit();
			for (SettingEntry entry : settings.getEntries()) {
				editor.putBoolean(entry.getKey(), entry.getValue());
			}
			// apply() commits all puts as one batch without waiting for the write; a key repeated
			// in the file keeps the last value put.
			editor.apply();
			AppLog.logDebug(LogCategory.LAUNCH, SettingsLoader.class, "Initial settings applied.");
		} else {
			AppLog.logDebug(LogCategory.LAUNCH, SettingsLoader.class, "No initial settings applied.");
		}
	}
}
