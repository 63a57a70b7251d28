/*
 * Handles a click according to actionType, casting its three untyped slots to what that action
 * needs. Action 0 shows an uninstall prompt for an app-detail screen. It picks a main-thread
 * executor, binds that executor and an AppDetailFragment$PromptCallback to the activity's
 * PromptController, then shows a prompt with a title, the explanation text and a back button.
 * Every other actionType invokes a ContextAction with a Context and the payload of an
 * ActionPayload.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import de.melteza.view.detailview.AppDetailFragment;
import de.melteza.view.detailview.AppDetailFragment$PromptCallback;

import java.util.concurrent.Executor;

public final class ClickActionHandler implements View.OnClickListener {
    public final int actionType;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The slots' meaning depends on actionType. For 0 they are the fragment, the explanation and
     * the target; otherwise they are the action, the context and the payload holder. A wrong type
     * fails with ClassCastException only when clicked.
     */
    public ClickActionHandler(Object obj, Object obj2, Object obj3, int i) {
        this.actionType = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                AppDetailFragment appDetailFragment = (AppDetailFragment) this.primary;
                String explanation = (String) this.secondary;
                String target = (String) this.tertiary;
                DialogHost dialogHost = appDetailFragment.packageUtils;
                // Without a dialog host the click does nothing.
                if (dialogHost != null) {
                    AppDetailFragment$PromptCallback callback = new AppDetailFragment$PromptCallback(view, appDetailFragment, target);
                    String title = appDetailFragment.getString(R.string.ask_uninstall_title);
                    title.getClass();
                    String finish = appDetailFragment.getString(R.string.back);
                    finish.getClass();
                    FragmentActivity activity = dialogHost.activity;
                    Executor executor;
                    // From API 28 the activity's main executor is used. Older versions wrap a
                    // Handler on the main looper, so prompt callbacks still run on the UI thread.
                    if (Build.VERSION.SDK_INT >= 28) {
                        executor = ColorResolver.INSTANCE.mainExecutor(activity);
                    } else {
                        Handler handler = new Handler(activity.getMainLooper());
                        final Executor handlerExecutor = new HandlerExecutor(1, handler);
                        executor = handlerExecutor;
                    }
                    executor.getClass();
                    PromptManager promptManager = new PromptManager();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    PromptController controllerFor = PromptManager.controllerFor(activity);
                    promptManager.fragmentManager = supportFragmentManager;
                    // If no controller exists for the activity, show still runs, but no executor
                    // or callback is attached.
                    if (controllerFor != null) {
                        controllerFor.executor = executor;
                        controllerFor.callback = callback;
                    }
                    PromptManager.Prompt.Builder builder = new PromptManager.Prompt.Builder();
                    builder.title = title;
                    builder.message = explanation;
                    builder.buttonText = finish;
                    promptManager.show(builder.build());
                    return;
                }
                return;
            // Case 1 and the default case do exactly the same thing.
            case 1:
                ((ContextAction) this.primary).invoke((Context) this.secondary, ((ActionPayload) this.tertiary).getPayload());
                return;
            default:
                ((ContextAction) this.primary).invoke((Context) this.secondary, ((ActionPayload) this.tertiary).getPayload());
                return;
        }
    }
}
