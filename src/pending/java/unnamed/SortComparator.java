/*
 * A single comparator class whose kind field picks one of many unrelated orderings: over focus
 * targets, bounding rectangles, layout nodes, named entries, usage statistics, sign-in scopes, API
 * features, activity transitions and detected activities. compare switches on kind and casts both
 * arguments to the type that branch expects, so a comparator must only be given objects of its
 * kind's type. Only some kinds have shared constants; the rest are built through the constructor.
 */
package unnamed;

import android.app.usage.UsageStats;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;
import java.util.Locale;

public final class SortComparator implements Comparator {
   public static final SortComparator FOCUS_ANCESTOR_ORDER = new SortComparator(0);
   public static final SortComparator RECT_TOP_LEFT_ORDER = new SortComparator(1);
   public static final SortComparator RECT_BOTTOM_RIGHT_ORDER = new SortComparator(2);
   public static final SortComparator ACTIVITY_ORDER = new SortComparator(3);
   public static final SortComparator CONFIDENCE_ORDER = new SortComparator(4);
   public static final SortComparator SCOPE_ORDER = new SortComparator(14);
   public static final SortComparator FEATURE_ORDER = new SortComparator(15);

   @Override
   public final int compare(Object first, Object second) {
      int kind = this.kind;
      int greater = 1;
      switch(kind) {
      case 0: {
         FocusTarget node1 = (FocusTarget)first;
         FocusTarget node2 = (FocusTarget)second;
         // When both targets are eligible for focus search, they are compared through chains built
         // from their layout nodes; otherwise an eligible target sorts before an ineligible one,
         // and two ineligible targets compare equal.
         if (FocusStates.isEligibleForFocusSearch(node1) && FocusStates.isEligibleForFocusSearch(node2)) {
            androidx.compose.ui.node.e layoutNode1 = NodeUtils.requireLayoutNode(node1);
            androidx.compose.ui.node.e layoutNode2 = NodeUtils.requireLayoutNode(node2);
            // The same layout node on both sides compares equal without building any chains.
            if (!Intrinsics.areEqual(layoutNode1, layoutNode2)) {
               // ancestor chains, ordered from the root down to the node itself
               Object[] ancestors1 = new androidx.compose.ui.node.e[16];
               int count1 = 0;
               // Each step inserts the current node at index 0 and shifts the rest right, so the
               // node reached last ends up first.
               for (; layoutNode1 != null; layoutNode1 = layoutNode1.K()) {
                  int needed = count1 + 1;
                  if (ancestors1.length < needed) {
                     int length = ancestors1.length;
                     // Grows to double the length, or to the needed size if that is larger, so 16
                     // slots become 32.
                     Object[] grown = new Object[Math.max(needed, length * 2)];
                     System.arraycopy(ancestors1, 0, grown, 0, length);
                     ancestors1 = grown;
                  }

                  if (count1 != 0) {
                     System.arraycopy(ancestors1, 0, ancestors1, 1, count1);
                  }

                  ancestors1[0] = layoutNode1;
                  count1++;
               }

               Object[] ancestors2 = new androidx.compose.ui.node.e[16];
               int count2 = 0;
               for (; layoutNode2 != null; layoutNode2 = layoutNode2.K()) {
                  int needed = count2 + 1;
                  if (ancestors2.length < needed) {
                     int length = ancestors2.length;
                     Object[] grown = new Object[Math.max(needed, length * 2)];
                     System.arraycopy(ancestors2, 0, grown, 0, length);
                     ancestors2 = grown;
                  }

                  if (count2 != 0) {
                     System.arraycopy(ancestors2, 0, ancestors2, 1, count2);
                  }

                  ancestors2[0] = layoutNode2;
                  count2++;
               }

               // Only positions present in both chains are compared; a chain of 3 and one of 5
               // compare indices 0 to 2.
               int last = Math.min(count1 - 1, count2 - 1);
               if (last >= 0) {
                  int i = 0;
                  while (true) {
                     if (!Intrinsics.areEqual(ancestors1[i], ancestors2[i])) {
                        // At the first position where the chains differ, the two entries' L values
                        // decide the order.
                        return Intrinsics.compare(((androidx.compose.ui.node.e)ancestors1[i]).L(),
                              ((androidx.compose.ui.node.e)ancestors2[i]).L());
                     }

                     if (i == last) {
                        break;
                     }

                     i++;
                  }
               }

               // Reached when one chain is a prefix of the other, so no position differs.
               Errors.throwIllegalState("Could not find a common ancestor between the two FocusModifiers.");
            }
         } else {
            if (FocusStates.isEligibleForFocusSearch(node1)) {
               // For example, an eligible first target against an ineligible second returns -1,
               // placing the eligible one first.
               return -1;
            }

            if (FocusStates.isEligibleForFocusSearch(node2)) {
               return greater;
            }
         }

         return 0;
      }
      case 1: {
         BoundedNode r1 = (BoundedNode)first;
         BoundedNode r2 = (BoundedNode)second;
         FloatRect r1Bounds = r1.getBounds();
         FloatRect r2Bounds = r2.getBounds();
         // Ties on left fall through to top, then bottom, then right; all are ascending and follow
         // Float.compare.
         int result = Float.compare(r1Bounds.left, r2Bounds.left);
         if (result == 0) {
            result = Float.compare(r1Bounds.top, r2Bounds.top);
            if (result == 0) {
               result = Float.compare(r1Bounds.bottom, r2Bounds.bottom);
               if (result == 0) {
                  result = Float.compare(r1Bounds.right, r2Bounds.right);
               }
            }
         }

         return result;
      }
      case 2: {
         androidx.compose.ui.node.e o1x = (androidx.compose.ui.node.e)first;
         androidx.compose.ui.node.e o2x = (androidx.compose.ui.node.e)second;
         // The arguments are swapped so that larger A values come first: A of 3 against A of 5
         // returns a positive value. Equal A values fall back to hash codes.
         int result = Intrinsics.compare(o2x.A, o1x.A);
         return result == 0 ? Intrinsics.compare(o1x.hashCode(), o2x.hashCode()) : result;
      }
      case 3: {
         BoundedNode r1 = (BoundedNode)first;
         BoundedNode r2 = (BoundedNode)second;
         FloatRect r1Bounds = r1.getBounds();
         FloatRect r2Bounds = r2.getBounds();
         // Right and left are compared with swapped arguments, so they run descending while top
         // and bottom stay ascending.
         int result = Float.compare(r2Bounds.right, r1Bounds.right);
         if (result == 0) {
            result = Float.compare(r1Bounds.top, r2Bounds.top);
            if (result == 0) {
               result = Float.compare(r1Bounds.bottom, r2Bounds.bottom);
               if (result == 0) {
                  result = Float.compare(r2Bounds.left, r1Bounds.left);
               }
            }
         }

         return result;
      }
      case 4: {
         ValuePair o1x = (ValuePair)first;
         ValuePair o2x = (ValuePair)second;
         // Only the rectangle in each pair's first component is read: top first, then bottom.
         int result = Float.compare(((FloatRect)o1x.getFirst()).top, ((FloatRect)o2x.getFirst()).top);
         return result == 0 ? Float.compare(((FloatRect)o1x.getFirst()).bottom, ((FloatRect)o2x.getFirst()).bottom) : result;
      }
      case 5: {
         int[] o1x = (int[])first;
         int[] o2x = (int[])second;
         // Ascending by the first element; any other elements are ignored.
         return o1x[0] - o2x[0];
      }
      case 6:
         return Integer.valueOf(((Registry.Item)first).order).compareTo(((Registry.Item)second).order);
      case 7:
         return Comparisons.compareValues(((BrowserEntry)first).label, ((BrowserEntry)second).label);
      case 8: {
         String name1 = ((NamedEntry)first).name;
         Locale locale1 = Locale.getDefault();
         // Both names are lower-cased with the default locale before comparing, so case is ignored
         // and alpha sorts before Beta; the result can vary with the locale.
         String lower1 = name1.toLowerCase(locale1);
         String name2 = ((NamedEntry)second).name;
         Locale locale2 = Locale.getDefault();
         String lower2 = name2.toLowerCase(locale2);
         return lower1.compareTo(lower2);
      }
      case 9:
         // The payload must be a String or the cast fails.
         return Comparisons.compareValues((String)((ServiceResponse)first).payload, (String)((ServiceResponse)second).payload);
      case 10:
         return Comparisons.compareValues(((Catalog.Item)first).name, ((Catalog.Item)second).name);
      case 11:
         return Comparisons.compareValues(((Catalog.Section)first).name, ((Catalog.Section)second).name);
      case 12:
         // Second is compared to first, so the most recently used entry comes first.
         return Long.valueOf(((UsageStats)second).getLastTimeUsed()).compareTo(((UsageStats)first).getLastTimeUsed());
      case 13:
         return Comparisons.compareValues(((SortableRecord)first).name, ((SortableRecord)second).name);
      case 14: {
         Scope scope2 = (Scope)second;
         Scope scope1 = (Scope)first;
         Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
         // Kind 14 orders scopes by URI text, ascending; kind 16 below orders the same way.
         return scope1.getScopeUri().compareTo(scope2.getScopeUri());
      }
      case 15: {
         Feature f2 = (Feature)second;
         Feature f1 = (Feature)first;
         Parcelable.Creator<ApiFeatureRequest> creator = ApiFeatureRequest.CREATOR;
         // Features with different names are ordered by name; equal names fall back to version,
         // ascending.
         return !f1.getName().equals(f2.getName())
               ? f1.getName().compareTo(f2.getName())
               : Long.compare(f1.getVersion(), f2.getVersion());
      }
      case 16: {
         Scope o1x = (Scope)first;
         Scope o2x = (Scope)second;
         return o1x.getScopeUri().compareTo(o2x.getScopeUri());
      }
      case 17: {
         ActivityTransition a1 = (ActivityTransition)first;
         ActivityTransition a2 = (ActivityTransition)second;
         Checks.checkNotNull(a1);
         Checks.checkNotNull(a2);
         int type1 = a1.getActivityType();
         int type2 = a2.getActivityType();
         // Orders by activity type, then by transition type, both ascending; for example, types 1
         // and 2 return -1.
         if (type1 != type2) {
            if (type1 >= type2) {
               return greater;
            }
         } else {
            int transition1 = a1.getTransitionType();
            int transition2 = a2.getTransitionType();
            if (transition1 == transition2) {
               return 0;
            }

            if (transition1 >= transition2) {
               return greater;
            }
         }

         return -1;
      }
      default: {
         // Every kind not listed above lands here: higher confidence comes first, and equal
         // confidence is ordered by type, ascending.
         DetectedActivity o1 = (DetectedActivity)first;
         DetectedActivity o2 = (DetectedActivity)second;
         Checks.checkNotNull(o1);
         Checks.checkNotNull(o2);
         int compareValue = Integer.valueOf(o2.getConfidence()).compareTo(Integer.valueOf(o1.getConfidence()));
         return compareValue == 0 ? Integer.valueOf(o1.getType()).compareTo(Integer.valueOf(o2.getType())) : compareValue;
      }
      }
   }

   public final int kind;

   /**
    * Kinds without a constant, such as 5 to 13, 16 and 17, are created here.
    */
   public SortComparator(int kind) {
      this.kind = kind;
   }
}
