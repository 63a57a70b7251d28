package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.snackbar.Snackbar;

import de.melteza.AppControlPreferences;
import de.melteza.mobilesecurity.R;
import de.melteza.protection.database.b2c.AppControlDatabase;
import de.melteza.view.detailview.AppDetailFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The app detail's PIN dialog button: the detail case of the R8-merged DialogClickListener (its
 * kind 0), split out so that the detail can be built without the merged class. The right PIN
 * takes the app off app control.
 */
public final class PinCheckClickListener implements DialogInterface.OnClickListener {
   public final AppDetailFragment fragment;
   public final String packageName;
   public final AppCompatEditText text;

   public PinCheckClickListener(AppDetailFragment fragment, String packageName, AppCompatEditText text) {
      this.fragment = fragment;
      this.packageName = packageName;
      this.text = text;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      AppDetailPresenter presenter = fragment.getPresenter();
      AppControlDatabase database = (AppControlDatabase) fragment.getDatabase().getValue();
      AppControlPreferences credentialStore = (AppControlPreferences) fragment.getAppPrefs().getValue();
      String input = String.valueOf(text.getText());
      // Results go to the presenter's fragment, not to the fragment passed in.
      AppDetailFragment detailFragment = presenter.getFragment();
      // Exact comparison with the stored PIN.
      if (credentialStore.getPin().equals(input)) {
         // runBlocking holds the clicking thread until the row is deleted. Only then is the
         // fragment notified.
         try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> database.getAppControlDao().deleteByPackageName(packageName, continuation));
         } catch (InterruptedException e) {
            throw new IllegalStateException(e);
         }
         detailFragment.resetRegistration();
      } else {
         // A wrong PIN is told 300 ms later on the main looper, after the dialog has closed.
         new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (detailFragment.getView() != null) {
               Snackbar.make(detailFragment.requireView(), R.string.appcontrol_wrong_pin, Snackbar.LENGTH_LONG).show();
            }
         }, 300L);
      }
   }
}
