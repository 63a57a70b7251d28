package unnamed;

import de.melteza.blockscreen.BlockScreenService;

/**
 * Stops the block screen service: the block-screen case of the R8-merged TaskDispatcher3 (its type
 * 8), split out so that the block screen can be built without the merged class.
 */
public final class BlockScreenStopTask implements Runnable {
    public final Object payload;

    public BlockScreenStopTask(BlockScreenService service) {
        this.payload = service;
    }

    @Override
    public final void run() {
        BlockScreenService service = (BlockScreenService) this.payload;
        AppLog.logDebug(LogCategory.APP_CONTROL, BlockScreenService.class, "Stopping block screen service.");
        service.stopSelf();
    }
}
