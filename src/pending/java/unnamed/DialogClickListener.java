/*
 * Handles the positive clicks of two dialogs, and `kind` selects the branch. Kind 0 checks the
 * text typed into an app-detail dialog against the stored secret: on a match it runs an
 * app-control database task and notifies the detail fragment, and on a mismatch it posts a delayed
 * action to the main thread. The other kind opens a file infection through a handler and dismisses
 * the dialog. Any throwable goes up through sneakyThrow without being wrapped.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import de.melteza.mobilesecurity.scan.results.infection.FileInfection;
import de.melteza.protection.database.b2c.AppControlDatabase;
import de.melteza.view.detailview.AppDetailFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public DialogClickListener(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      try {
         int kind = this.kind;
         Object third = this.third;
         Object second = this.second;
         Object first = this.first;
         switch (kind) {
            case 0:
               {
                  AppDetailFragment fragment = (AppDetailFragment) first;
                  String packageName = (String) second;
                  AppCompatEditText text = (TextInputEditText) third;
                  // appDetailPresenter is set late, so a click before it has been set throws
                  // through throwUninitialized; the `throw null` after it only ends the branch for
                  // the compiler.
                  AppDetailPresenter presenter = fragment.appDetailPresenter;
                  if (presenter == null) {
                     LateinitChecks.throwUninitialized("appDetailPresenter");
                     throw null;
                  }
                  AppControlDatabase database = (AppControlDatabase) fragment.databaseLazy.getValue();
                  AppInfoStore infoStore = (AppInfoStore) fragment.appInfoStoreLazy.getValue();
                  CredentialStore credentialStore = (CredentialStore) fragment.credentialStoreLazy.getValue();
                  String input = String.valueOf(text.getText());
                  AppDetailFragment detailFragment = presenter.detailFragment;
                  database.getClass();
                  infoStore.getClass();
                  credentialStore.getClass();
                  // The stored secret is on the left, so a null input string cannot cause the
                  // exception, but the secret must not be null.
                  if (credentialStore.getSecret().equals(input)) {
                     // The database task runs through CoroutineRunner.runBlocking, and
                     // onSecretAccepted is called only after that call returns.
                     CoroutineRunner.runBlocking(new AppControlTask(database, packageName, null));
                     detailFragment.onSecretAccepted();
                  } else {
                     // On a mismatch the fragment is not called at once; DelayedAction 6 runs on
                     // the main looper after 300 ms.
                     new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(6, detailFragment), 300L);
                  }
                  return;
               }
            default:
               {
                  InfectionActions actions = (InfectionActions) first;
                  Context context = (Context) second;
                  FileInfection infection = (FileInfection) third;
                  dialog.getClass();
                  actions.handler.open(context, infection);
                  // The dialog is dismissed only after open() returns; if open() throws, the
                  // dialog stays up.
                  dialog.dismiss();
                  return;
               }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
