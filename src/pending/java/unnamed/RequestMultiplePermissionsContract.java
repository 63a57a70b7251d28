/*
 * Activity-result contract that asks for several runtime permissions at once and reports a map
 * from each permission name to whether it was granted. createIntent packs the requested names into
 * a permission-request intent. getSynchronousResult lets the caller skip the request when every
 * permission is already held. parseResult turns the returned names and grant codes into the
 * result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class RequestMultiplePermissionsContract extends ActivityResultContract {
    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Intent createIntent(Context context, Object obj) {
        String[] strArr = (String[]) obj;
        strArr.getClass();
        // The permission names travel in the same extra key that parseResult reads back from the
        // result intent.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
        putExtra.getClass();
        return putExtra;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        String[] strArr = (String[]) obj;
        strArr.getClass();
        // An empty request is answered at once with an empty map, and no intent is launched.
        if (strArr.length == 0) {
            return new ActivityResultContract.SynchronousResult(Objects.requireNonNull(EmptyReadOnlyMap.INSTANCE));
        }
        for (String str : strArr) {
            // A single permission whose check returns nonzero makes the method return null, so the
            // contract launches the real request.
            if (ColorResolver.checkPermission(context, str) != 0) {
                return null;
            }
        }
        // The capacity from Maps.capacity is raised to at least 16. Every entry maps to TRUE,
        // since all permissions passed the check above.
        int capacity = Maps.capacity(strArr.length);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (String str2 : strArr) {
            Pair pair = new Pair(str2, Boolean.TRUE);
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return new ActivityResultContract.SynchronousResult(linkedHashMap);
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Object parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other code, a null intent or a missing extra yields an
        // empty map.
        if (i != -1) {
            return EmptyReadOnlyMap.INSTANCE;
        }
        if (intent == null) {
            return EmptyReadOnlyMap.INSTANCE;
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return EmptyReadOnlyMap.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        for (int i2 : intArrayExtra) {
            // Grant code 0, PackageManager.PERMISSION_GRANTED, becomes true; any other code
            // becomes false.
            arrayList.add(Boolean.valueOf(i2 == 0));
        }
        List asList = ListUtils.asList(stringArrayExtra);
        Iterator it = ((ArrayList) asList).iterator();
        Iterator it2 = arrayList.iterator();
        ArrayList arrayList2 = new ArrayList(Math.min(CollectionUtils.sizeOf(asList, 10), CollectionUtils.sizeOf(arrayList, 10)));
        // Names and results are zipped pairwise and stop at the shorter list; for example, 3 names
        // with 2 results give 2 pairs.
        while (it.hasNext() && it2.hasNext()) {
            arrayList2.add(new Pair(it.next(), it2.next()));
        }
        return ResultUtils.wrap(arrayList2);
    }
}
