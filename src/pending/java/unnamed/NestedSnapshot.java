/*
 * Sends the id, commit, write count, invalid set, root and read-only checks to effectiveParent().
 * effectiveParent() is the parent, or the global snapshot when the parent is null. setId,
 * setInvalid, registerObserver, applyChanges and validateOwnership end in an exception. Only the
 * observer pair and disposal are handled locally. nestedSnapshot and makeObserverSnapshot merge
 * this snapshot's handlers into the new ones, then either delegate to the parent when chained or
 * wrap the parent's result.
 */
package unnamed;

/**
 *  嵌套快照：读写观察者与父快照的观察者合并，其余操作委托给父快照。
 * */
public final class NestedSnapshot extends TaskRunnable2 {
	/**
	 * Selects the delegation style in nestedSnapshot and makeObserverSnapshot, and is passed to
	 * the read-observer merge in the constructor.
	 */
	public final boolean chained;
	/**
	 * When true, dispose also disposes the parent. The wrappers made by nestedSnapshot set it, so
	 * closing a wrapper closes the snapshot it wraps.
	 */
	public final boolean propagateCancel;
	public Function1<Object, Unit> onReadHandler;
	public Function1<Object, Unit> onWriteHandler;

	public final TaskRunnable2 parent;
	public final long createdAt;

	@Override
	public final ValueList<TrackedState> getApplyObservers() {
		return effectiveParent().getApplyObservers();
	}

	@Override
	public final void registerObserver(ValueList<TrackedState> applyObservers) {
		// Not supported on this snapshot; the call always ends in an exception.
		ErrorHelper.throwUnsupported();
		throw null;
	}

	@Override
	public final TaskRunnable2 nestedSnapshot(Function1<Object, Unit> newReadObserver, Function1<Object, Unit> newWriteObserver) {
		Function1<Object, Unit> mergedReadObserver = SnapshotHelpers.mergeReadObservers(newReadObserver, this.onReadHandler, true);
		Function1<Object, Unit> mergedWriteObserver = SnapshotHelpers.mergeWriteObservers(newWriteObserver, this.onWriteHandler);
		if (!this.chained) {
			// Unchained: the parent gets only the merged write observer, and the merged read
			// observer sits on a new unchained wrapper. That wrapper has propagateCancel set, so
			// disposing it disposes the parent-made snapshot.
			return new NestedSnapshot(effectiveParent().nestedSnapshot(null, mergedWriteObserver), mergedReadObserver, null, false, true);
		}
		return effectiveParent().nestedSnapshot(mergedReadObserver, mergedWriteObserver);
	}

	@Override
	public final ObserverSnapshot makeObserverSnapshot(Function1<Object, Unit> readObserver) {
		Function1<Object, Unit> mergedReadObserver = SnapshotHelpers.mergeReadObservers(readObserver, this.onReadHandler, true);
		if (!this.chained) {
			// Uses the same split as nestedSnapshot: the parent's snapshot is made without a read
			// observer, and the merged read observer is wrapped around it.
			return SnapshotHelpers.wrapObserverSnapshot(effectiveParent().makeObserverSnapshot(null), mergedReadObserver, true);
		}
		return effectiveParent().makeObserverSnapshot(mergedReadObserver);
	}

	/**
	 *  父快照为空时使用全局快照的观察者。
	 * */
	public NestedSnapshot(TaskRunnable2 parent, Function1<Object, Unit> readHandler, Function1<Object, Unit> writeHandler,
	                      boolean chained, boolean propagateCancel) {
		// Passes id 0 and an empty invalid set to the base. The handlers are merged with the
		// parent's observers, or with the global snapshot's when the parent is null or has none.
		super(0L, InvalidIdSet.EMPTY,
				SnapshotHelpers.mergeReadObservers(readHandler, parent != null && parent.getReadObserver() != null ? parent.getReadObserver() : SnapshotHelpers.globalSnapshot.readObserver, chained),
				SnapshotHelpers.mergeWriteObservers(writeHandler, parent != null && parent.getWriteObserver() != null ? parent.getWriteObserver() : SnapshotHelpers.globalSnapshot.writeObserver));

		this.parent = parent;
		this.chained = chained;
		this.propagateCancel = propagateCancel;
		// Stores the inherited readObserver and writeObserver fields, not the raw constructor
		// arguments.
		this.onReadHandler = readObserver;
		this.onWriteHandler = writeObserver;

		this.createdAt = UrlKeyFactory.currentStamp();
	}

	// 父快照为空时退回全局快照
	public final TaskRunnable2 effectiveParent() {
		return parent != null ? parent : SnapshotHelpers.globalSnapshot;
	}

	@Override
	public final long getId() {
		return effectiveParent().getId();
	}

	@Override
	public final void dispose() {
		// Marks only this snapshot disposed; the parent is disposed too only when propagateCancel
		// is set and the parent is non-null.
		disposed = true;
		if (this.propagateCancel) {
			TaskRunnable2 parentSnapshot = this.parent;
			if (parentSnapshot != null) {
				parentSnapshot.dispose();
			}
		}
	}

	@Override public final void  setId(long id) {
		ErrorHelper.throwUnsupported();
		throw null;
	}

	@Override
	public final void commit() {
		effectiveParent().commit();
	}

	@Override public final int getWriteCount() {
		return effectiveParent().getWriteCount();
	}	@Override public final void setWriteCount(int writeCount) {
		effectiveParent().setWriteCount(writeCount);
	}	@Override public final void recordModified(TrackedState state) {
		effectiveParent().recordModified(state);
	}


	@Override
	public final void applyChanges() {
		ErrorHelper.throwUnsupported();
		throw null;
	}

	@Override
	public final InvalidIdSet getInvalid() {
		return effectiveParent().getInvalid();
	}

	@Override public final void setInvalid(InvalidIdSet invalid) {
		ErrorHelper.throwUnsupported();
		throw null;
	}


	@Override
	public final void validateOwnership() {
		ErrorHelper.throwUnsupported();
		throw null;
	}

	@Override
	public final RootSnapshot getRootSnapshot() {
		return effectiveParent().getRootSnapshot();
	}

	@Override
	public final boolean isReadOnly() {
		return effectiveParent().isReadOnly();
	}

	@Override
	public final Function1<Object, Unit> getReadObserver() {
		return this.onReadHandler;
	}   @Override public final Function1 getReadHandler() {
		return this.onReadHandler;
	}   @Override public final Function1<Object, Unit> getWriteObserver() {
		return this.onWriteHandler;
	}

}
