/*
 * saveState layers restoredState and then each handle's non-empty saved bundle into one Bundle.
 * restoreState merges the registry's stored bundle into restoredState. isSaveNeeded links the two:
 * restoreState runs only while the flag is false and then sets it, and saveState clears it. So
 * each save allows one more restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 *  把各个句柄的状态保存到 Bundle，并从注册表中恢复。
 * */
public final class SavedStateHandleSaver implements StateRegistry.StateProvider {
    // 以 "androidx.lifecycle.internal.SavedStateHandlesProvider" 为键读取恢复状态的注册表
    public final StateRegistry savedStateRegistry;
    // 已恢复的状态
    public Bundle restoredState;
    // 是否已执行恢复
    public boolean isSaveNeeded;
    /**
     * Created lazily. restoreState reads it at the end, which forces its creation once the state
     * has been merged.
     */
    public final SynchronizedLazy savedStateHandles;

    public SavedStateHandleSaver(StateRegistry savedStateRegistry, StoreOwner storeOwner) {
        this.savedStateRegistry = savedStateRegistry;
        this.savedStateHandles = LazyKt.lazyOf(new TaskDispatcher2(7, storeOwner));
    }


    @Override
    public final Bundle saveState() {
        // 空集合
        Map map = EmptyReadOnlyMap.INSTANCE;
        map.getClass();
        KeyValuePair[] pairs;
        if (map.isEmpty()) {
            pairs = new KeyValuePair[0];
        } else {
            ArrayList pairList = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                SwitchHandler.addEntry((String) entry.getKey(), entry.getValue(), pairList);
            }
            pairs = (KeyValuePair[]) pairList.toArray(new KeyValuePair[0]);
        }

        // Pairs from the map, if any, seed the bundle. Restored state and then handle state are
        // added on top, and later puts replace earlier ones with the same key.
        Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(pairs, pairs.length));

        if (this.restoredState != null) {
            bundle.putAll(this.restoredState);
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) ((HandlesHolder) savedStateHandles.getValue()).handles.entrySet()) {
            String str = (String) entry2.getKey();
            // A handle whose provider saves an empty bundle is skipped, so a restored entry under
            // the same key survives. A non-empty bundle replaces it.
            Bundle saveState = ((HandleEntry) entry2.getValue()).handle.provider.saveState();
            if (!saveState.isEmpty()) {
                str.getClass();
                bundle.putBundle(str, saveState);
            }
        }
        this.isSaveNeeded = false;
        return bundle;
    }

    /**
     *  从注册表读取已保存的状态，与已有的恢复状态合并。
     * */
    public final void restoreState() {

        // Repeated calls before the next saveState do nothing, so the registry is read at most
        // once per cycle.
        if (this.isSaveNeeded) return;

        Bundle bundle3 = savedStateRegistry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Map map3 = EmptyReadOnlyMap.INSTANCE;
        map3.getClass();
        KeyValuePair[] pairs2;
        if (map3.isEmpty()) {
            pairs2 = new KeyValuePair[0];
        } else {
            ArrayList pairList2 = new ArrayList<>(map3.size());
            for (Map.Entry entry3 : (Set<Map.Entry>) map3.entrySet()) {
                SwitchHandler.addEntry((String) entry3.getKey(), entry3.getValue(), pairList2);
            }
            pairs2 = (KeyValuePair[]) pairList2.toArray(new KeyValuePair[0]);
        }
        Bundle bundle4 = BundleFactory.bundleOf(Arrays.copyOf(pairs2, pairs2.length));

        Bundle bundle5 = this.restoredState;
        if (bundle5 != null) {
            // Older restored values go in first and the registry's bundle last, so on a shared key
            // the registry's value wins. A null registry result just keeps the old state.
            bundle4.putAll(bundle5);
        }
        if (bundle3 != null) {
            bundle4.putAll(bundle3);
        }
        this.restoredState = bundle4;
        this.isSaveNeeded = true;
        HandlesHolder handles = (HandlesHolder) savedStateHandles.getValue();
    }

}
