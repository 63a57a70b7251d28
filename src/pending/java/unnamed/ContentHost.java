/*
 * Keeps an observable list of composable content blocks and renders them in insertion order.
 * addItem wraps a content function, an optional block and an action into one ComposableBlock and
 * appends it to the list. RenderContents invokes every stored block with the same colors and
 * composer, then attaches a RestartLambda that carries the original arguments.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;

public final class ContentHost {
    
    public final SnapshotStateList<TriFunction<ContextMenuColors, androidx.compose.runtime.a, Integer, Unit>> contents;
    
    public ContentHost() {
        this.contents = new SnapshotStateList<>();
    }

    public static void addItem(final ContentHost host, final Function2 content, final ComposableBlock block, final ChannelSource action, final int defaults) {
        // Bit 8 of the defaults mask drops the passed block
        final ComposableBlock usedBlock = (defaults & 8) != 0 ? null : block;
        final Collection contents = host.contents;
        final ItemContentLambda itemContent = new ItemContentLambda(content, host, usedBlock, action);
        contents.add(new ComposableBlock(-1789283891, true, itemContent));
    }
    
    public final void RenderContents(final ContextMenuColors contextMenuColors, final androidx.compose.runtime.a composer, final int n) {
        final androidx.compose.runtime.c restartGroup = composer.n(-798501095);
        // The value combines n with 4 or 2 from G on the colors and 32 or 16 from G on this. For
        // example, true then false with n = 0 gives 4 | 16 = 20.
        final int n3 = (restartGroup.G(contextMenuColors) ? 4 : 2) | n | (restartGroup.G(this) ? 32 : 16);
        int i = 0;
        // With 20, masking by 0x13 gives 16, which is not 0x12, so the second argument is true.
        // When z refuses, s is called instead of the loop.
        if (restartGroup.z(n3 & 0x1, (n3 & 0x13) != 0x12)) {
            final SnapshotStateList<TriFunction<ContextMenuColors, androidx.compose.runtime.a, Integer, Unit>> contents = this.contents;
            // The size is read once, so blocks added during this pass are not invoked until a
            // later render.
            final int size = contents.size();
            for (; i < size; i++) {
                // Masking with 0xE keeps the 4-or-2 value for the colors and drops the 32-or-16
                // value for this.
                contents.get(i).invoke(contextMenuColors, restartGroup, n3 & 0xE);
            }
        }
        else {
            restartGroup.s();
        }
        final androidx.compose.runtime.e v = restartGroup.V();
        if (v != null) {
            v.d = new RestartLambda(n, 6, this, contextMenuColors);
        }
    }
}
