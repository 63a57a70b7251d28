/*
 * Reads, replaces and freezes list-valued fields of an object located by a raw field offset,
 * always through MemoryAccess getObject and putObject. ArrayListSchema handles plain Java lists as
 * well as lazy string lists, unmodifiable views, StringListWrapper and ProtobufList, and swaps in
 * a writable copy when needed. ProtoListSchema assumes every field holds a
 * CharsetHolder.ProtobufList. Callers get a writable list through mutableListAt, append another
 * object's list at the same offset with mergeFrom, and freeze the field with makeImmutable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListSchema {
    public static final ArrayListSchema arrayListSchema = new ArrayListSchema();
    public static final ProtoListSchema protoListSchema = new ProtoListSchema();

    public static final class ArrayListSchema extends ListSchema {
        /**
         * The class comes from wrapping an empty list; only lists whose class is this class or a
         * subclass of it are treated as unmodifiable views below.
         */
        public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

        /**
         * Returns the list at offset j of obj with room for i more elements, storing a replacement
         * when one is needed. An empty list becomes a fresh list of the matching kind sized i.
         * Unmodifiable views and StringListWrapper are copied into a list sized size+i. A
         * ProtobufList is copied via e(size+i) unless h() returns true. Any other list is returned
         * as stored.
         */
        public static List newMutableList(int i, long j, Object obj) {
            List list = (List) MemoryAccess.getObject(j, obj);
            if (list.isEmpty()) {
                // The new list keeps the old kind, so a lazy string list stays lazy and a
                // ProtobufList is replaced through its own e(i).
                List list2 = list instanceof LazyStringList ? new LazyStringArrayList(i) : ((list instanceof ProtoList) && (list instanceof CharsetHolder.ProtobufList)) ? ((CharsetHolder.ProtobufList) list).e(i) : new ArrayList(i);
                MemoryAccess.putObject(j, obj, list2);
                return list2;
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                ArrayList arrayList2 = new ArrayList(list.size() + i);
                arrayList2.addAll(list);
                MemoryAccess.putObject(j, obj, arrayList2);
                return arrayList2;
            } else if (list instanceof StringListWrapper) {
                StringListWrapper wrapper = (StringListWrapper) list;
                LazyStringArrayList lazyStringArrayList = new LazyStringArrayList(wrapper.delegate.size() + i);
                lazyStringArrayList.addAll(wrapper);
                MemoryAccess.putObject(j, obj, lazyStringArrayList);
                return lazyStringArrayList;
            } else if ((list instanceof ProtoList) && (list instanceof CharsetHolder.ProtobufList)) {
                CharsetHolder.ProtobufList protobufList = (CharsetHolder.ProtobufList) list;
                if (protobufList.h()) {
                    return list;
                }
                CharsetHolder.ProtobufList e = protobufList.e(list.size() + i);
                MemoryAccess.putObject(j, obj, e);
                return e;
            } else {
                return list;
            }
        }

        @Override
        public final void makeImmutable(long j, Object obj) {
            List unmodifiableList;
            List list = (List) MemoryAccess.getObject(j, obj);
            if (list instanceof LazyStringList) {
                unmodifiableList = ((LazyStringList) list).getUnmodifiableView();
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            } else {
                if ((list instanceof ProtoList) && (list instanceof CharsetHolder.ProtobufList)) {
                    CharsetHolder.ProtobufList protobufList = (CharsetHolder.ProtobufList) list;
                    if (protobufList.h()) {
                        protobufList.d();
                        return;
                    }
                    return;
                }
                unmodifiableList = Collections.unmodifiableList(list);
            }
            MemoryAccess.putObject(j, obj, unmodifiableList);
        }

        @Override
        public final void mergeFrom(long j, Object obj, Object obj2) {
            List list = (List) MemoryAccess.getObject(j, obj2);
            List newMutableList = newMutableList(list.size(), j, obj);
            int size = newMutableList.size();
            int size2 = list.size();
            if (size > 0 && size2 > 0) {
                newMutableList.addAll(list);
            }
            if (size > 0) {
                list = newMutableList;
            }
            MemoryAccess.putObject(j, obj, list);
        }

        @Override
        public final List mutableListAt(long j, Object obj) {
            // 10 is only the capacity hint for extra elements when a replacement is created.
            return newMutableList(10, j, obj);
        }
    }

    public static final class ProtoListSchema extends ListSchema {
        /**
         * Calls d() on the stored list without first checking h(), unlike the ArrayListSchema
         * path.
         */
        @Override
        public final void makeImmutable(long j, Object obj) {
            ((CharsetHolder.ProtobufList) MemoryAccess.getObject(j, obj)).d();
        }

        /**
         * Same sharing rule as ArrayListSchema.mergeFrom. A non-empty target gets obj2's elements,
         * after being copied via e(size+size2) when h() is false; for sizes 3 and 2 that is e(5).
         * An empty target is replaced by obj2's list instance.
         */
        @Override
        public final void mergeFrom(long j, Object obj, Object obj2) {
            CharsetHolder.ProtobufList protobufList = (CharsetHolder.ProtobufList) MemoryAccess.getObject(j, obj);
            CharsetHolder.ProtobufList protobufList2 = (CharsetHolder.ProtobufList) MemoryAccess.getObject(j, obj2);
            int size = protobufList.size();
            int size2 = protobufList2.size();
            if (size > 0 && size2 > 0) {
                if (!protobufList.h()) {
                    protobufList = protobufList.e(size2 + size);
                }
                protobufList.addAll(protobufList2);
            }
            if (size > 0) {
                protobufList2 = protobufList;
            }
            MemoryAccess.putObject(j, obj, protobufList2);
        }

        @Override
        public final List mutableListAt(long j, Object obj) {
            CharsetHolder.ProtobufList protobufList = (CharsetHolder.ProtobufList) MemoryAccess.getObject(j, obj);
            // When h() is false, the list is replaced with e(n), where n is 10 for an empty list
            // and otherwise twice its size; 4 elements give e(8).
            if (!protobufList.h()) {
                int size = protobufList.size();
                protobufList = protobufList.e(size == 0 ? 10 : size * 2);
                MemoryAccess.putObject(j, obj, protobufList);
            }
            return protobufList;
        }
    }

    /**
     * In every method j is the field offset and obj the object holding the field; in mergeFrom obj
     * is the target and obj2 the source.
     */
    public abstract void makeImmutable(long j, Object obj);

    public abstract void mergeFrom(long j, Object obj, Object obj2);

    public abstract List mutableListAt(long j, Object obj);
}
