package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import de.melteza.blockscreen.BlockScreenService;

/**
 * The block screen's close button: the block-screen case of the R8-merged DispatchingClickListener
 * (its kind 4), split out so that the block screen can be built without the merged class.
 */
public final class BlockScreenCloseClickListener implements View.OnClickListener {
    public final Object target;

    public BlockScreenCloseClickListener(BlockScreenService service) {
        this.target = service;
    }

    @Override
    public final void onClick(View view) {
        BlockScreenService blockScreenService = (BlockScreenService) this.target;
        // The flag is cleared before the delayed task and the home launch, so anything
        // that checks it meanwhile sees the screen as released.
        BlockScreenState.serviceRunning.set(false);
        new Handler(Looper.getMainLooper()).postDelayed(new BlockScreenStopTask(blockScreenService), 500L);
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. Android requires it when an activity
        // is started from a Service context.
        intent.setFlags(268435456);
        blockScreenService.startActivity(intent);
    }
}
