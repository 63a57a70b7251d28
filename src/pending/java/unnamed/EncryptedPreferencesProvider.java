/*
 * Lazily builds the app's encrypted SharedPreferences and caches it on the provider.
 * getEncryptedPreferences first checks that the shared AES key spec asks for a 256-bit GCM
 * NoPadding key for both encryption and decryption. It then creates that master key in the Android
 * keystore under a shared lock if the alias is missing. Next it registers the SIV and AEAD
 * primitives, builds two keysets in the secure_prefs file wrapped by that master key, and wraps
 * the secure_prefs preferences with a deterministic cipher for entry names and an AEAD cipher for
 * values. Later calls return the cached instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import de.melteza.mobilesecurity.App;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class EncryptedPreferencesProvider {
    /**
     * Null until the first successful getEncryptedPreferences call; after that it is returned
     * without redoing any key setup.
     */
    public SecurePreferences cachedPreferences;
    /**
     * Used as the Context whose application context opens both keysets and the preferences file.
     */
    public final App app;
    public static EncryptedPreferencesProvider instance;

    public EncryptedPreferencesProvider(App app) {
        this.app = app;
    }

    /**
     * Returns the cached instance when present, otherwise validates the spec, creates keys and
     * builds it; any thrown exception, checked or not, reaches the caller unchanged through the
     * catch at the end.
     */
    public final SharedPreferences getEncryptedPreferences() {
        try {
            SecurePreferences cached = this.cachedPreferences;
            if (cached == null) {
                KeyGenParameterSpec spec = KeySpecs.aesGcmSpec;
                // For example, a 128-bit spec stops here with "want 256 bits got 128 bits".
                if (spec.getKeySize() != 256) {
                    String message = "invalid key size, want 256 bits got " + spec.getKeySize() + " bits";
                    throw new IllegalArgumentException(message);
                }
                // The block mode array must be exactly {"GCM"}; Arrays.equals compares length and
                // order, so a spec listing an extra mode fails too.
                if (Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                    // 3 is PURPOSE_ENCRYPT (1) OR PURPOSE_DECRYPT (2); a spec with only one
                    // purpose gives 1 or 2 and fails.
                    if (spec.getPurposes() == 3) {
                        if (Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                            // Time-bound user authentication is accepted; only a validity below
                            // one second, such as 0 or -1, is rejected.
                            if (spec.isUserAuthenticationRequired()
                                    && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                                Checks.fail("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                                return null;
                            }
                            // create the master key in the Android keystore if it does not exist yet
                            synchronized (KeySpecs.lock) {
                                String keystoreAlias = spec.getKeystoreAlias();
                                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                                // AndroidKeyStore must be loaded with load(null) before
                                // containsAlias or any other query.
                                keyStore.load(null);
                                // Under the lock, callers sharing it cannot both see the alias
                                // missing and generate twice; an existing key is reused, so data
                                // encrypted with it stays readable.
                                if (!keyStore.containsAlias(keystoreAlias)) {
                                    try {
                                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                        keyGenerator.init(spec);
                                        keyGenerator.generateKey();
                                    } catch (ProviderException e) {
                                        String message = e.getMessage();
                                        // Keystore failures arrive as ProviderException; wrapping
                                        // keeps the message and cause but turns them into a
                                        // checked GeneralSecurityException.
                                        throw new GeneralSecurityException(message, e);
                                    }
                                }
                            }
                            String keystoreAlias = spec.getKeystoreAlias();
                            Context context = app;
                            // Entry names use AES-SIV, which is deterministic: the same name
                            // always encrypts to the same stored key, so lookups by name work,
                            // while values use randomized AES-GCM.
                            SecurePreferences.KeyEncryption keyEncryption = SecurePreferences.KeyEncryption.AES256_SIV;
                            SecurePreferences.ValueEncryption valueEncryption = SecurePreferences.ValueEncryption.AES256_GCM;
                            // register the primitives used for key and value encryption
                            int daeadMarker = DaeadSetup.initMarker;
                            CryptoRegistry.registerManager(DaeadKeyManagers.sivManager);
                            // Outside FIPS mode a SivKeyManager with a DeterministicCipher factory
                            // is registered as well.
                            if (!FipsMode.enabled()) {
                                Class<SivKey> keyClass = SivKey.class;
                                PrimitiveFactory[] factories = {new TypedPrimitiveFactory(6, DeterministicCipher.class)};
                                CryptoRegistry.registerKeyManager(new SivKeyManager(keyClass, factories), true);
                            }
                            AeadSetup.register();
                            Context applicationContext = context.getApplicationContext();
                            // Keyset for encrypting entry names, built from the AES256_SIV
                            // template.
                            KeysetStore.Builder keyBuilder = new KeysetStore.Builder();
                            keyBuilder.keyTemplate = keyEncryption.getKeyTemplate();
                            // Without an application context no keyset can be stored, so setup
                            // fails here.
                            if (applicationContext != null) {
                                keyBuilder.context = applicationContext;
                                // Both keysets live in the same secure_prefs file under distinct
                                // names, alongside the encrypted entries themselves.
                                keyBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
                                keyBuilder.prefFileName = "secure_prefs";
                                String keyUri = "android-keystore://".concat(keystoreAlias);
                                if (keyUri.startsWith("android-keystore://")) {
                                    keyBuilder.masterKeyUri = keyUri;
                                    KeysetStore keyStore = keyBuilder.build();
                                    KeyHandle keyHandle;
                                    synchronized (keyStore) {
                                        keyHandle = keyStore.manager.currentHandle();
                                    }
                                    KeysetStore.Builder valueBuilder = new KeysetStore.Builder();
                                    valueBuilder.keyTemplate = valueEncryption.getKeyTemplate();
                                    valueBuilder.context = applicationContext;
                                    valueBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
                                    valueBuilder.prefFileName = "secure_prefs";
                                    String valueUri = "android-keystore://".concat(keystoreAlias);
                                    if (valueUri.startsWith("android-keystore://")) {
                                        valueBuilder.masterKeyUri = valueUri;
                                        KeysetStore valueStore = valueBuilder.build();
                                        KeyHandle valueHandle;
                                        synchronized (valueStore) {
                                            valueHandle = valueStore.manager.currentHandle();
                                        }
                                        // Each handle yields the primitive for its role: the SIV
                                        // keyset gives the name cipher and the GCM keyset the
                                        // value cipher.
                                        DeterministicCipher keyCipher = keyHandle.primitive(DeterministicCipher.class);
                                        AeadCipher valueCipher = valueHandle.primitive(AeadCipher.class);
                                        // Mode 0 is Context.MODE_PRIVATE, so the file is readable
                                        // only by this app.
                                        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("secure_prefs",
                                                0);
                                        // SecurePreferences takes the value cipher first and the
                                        // name cipher second; swapping them would encrypt names
                                        // randomly and break lookups.
                                        return this.cachedPreferences = new SecurePreferences(sharedPreferences, valueCipher, keyCipher);
                                    }
                                    Checks.fail("key URI must start with android-keystore://");
                                    return null;
                                }
                                Checks.fail("key URI must start with android-keystore://");
                                return null;
                            }
                            Checks.fail("need an Android context");
                            return null;
                        }
                        // Reached when the padding list is anything but exactly {"NoPadding"}; the
                        // message shows the spec's actual list.
                        ErrorLog.failWith("invalid padding mode, want NoPadding got ", Arrays.toString(spec.getEncryptionPaddings()));
                        return null;
                    }
                    CoroutineStateErrors.failWithValue(spec.getPurposes(), "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ");
                    return null;
                }
                ErrorLog.failWith("invalid block mode, want GCM got ", Arrays.toString(spec.getBlockModes()));
                return null;
            }
            // Cached path: repeat calls do no validation and no keystore access.
            return cached;
        } catch (Throwable th) {
            // Catches everything, including IllegalArgumentException and checked keystore
            // exceptions, and rethrows the same object so its type and stack trace are kept.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
