/*
 * Gathers one component's state in a single object. Flags, scroll mode and offset, sizes and a
 * pending result are ObservableState values; the session, scope, selected item and start time are
 * plain mutable fields. The getters read the current observable values, and the session is
 * returned only while it is open.
 */
package unnamed;

public final class ViewState {

    public final ObservableState isExpanded;
    public final ObservableState scrollOffset;
    public final ObservableState<Result> pendingResult;
    public final ObservableState scrollMode;

    public final TypedHolder stateHolder;

    /**
     * sessionHandle, activeSession and selectedItem are not set by the constructor and start as
     * null.
     */
    public Fill sessionHandle;
    public Session activeSession;
    public Scope scope;

    public final Repository repository;
    public final Resolver resolver;
    public final ObservableState isRefreshing;
    public final ObservableState isLoading;
    public final ObservableState isError;
    public final ObservableState isEmpty;

    public Item selectedItem;
    public final ObservableState isEnabled;

    public boolean isFirstLaunch;
    public final LocationProvider dispatcher;

    public final ObservableState isDismissed;
    public final ObservableState isSelected;
    public ChangeCallback<? super TextState, UnitResult> onChanged;
    public long startTime;

    public final History history;
    public final ActionCallback onOpen;
    public final ActionCallback onClose;
    public final ActionCallback onRetry;

    public final ObservableState contentSize;

    public final ObservableState viewportSize;

    public ViewState(Scope scope, Repository repository, Resolver resolver) {
        this.scope = scope;
        this.repository = repository;
        this.resolver = resolver;

        final Fill defaultHandle = Defaults.EMPTY;
        // The text holder starts from Defaults.EMPTY with an empty selection range. Its secondary
        // Selection reuses the same handle and the primary state's selection, so both begin in
        // step.
        final TypedHolder holder = new TypedHolder(15);
        final long emptyRange = SelectionRange.EMPTY;
        final TextState state = new TextState(defaultHandle, emptyRange, null);
        holder.primary = state;
        holder.secondary = new Selection(defaultHandle, state.selection);
        this.stateHolder = holder;

        // Each observable is created through f.e with its initial value: false for the boolean
        // flags except isEnabled, which starts true; ScrollMode.None; a zero Dimension; and null
        // for the pending result.
        this.isExpanded = androidx.compose.runtime.f.e(false);
        this.scrollMode = androidx.compose.runtime.f.e(ScrollMode.None);
        this.scrollOffset = androidx.compose.runtime.f.e(new Dimension(0.0F));
        this.pendingResult = androidx.compose.runtime.f.e(null);

        final ObservableState kill = androidx.compose.runtime.f.e(false);
        this.isRefreshing = kill;
        final ObservableState wake = androidx.compose.runtime.f.e(false);
        this.isLoading = wake;
        this.isError = androidx.compose.runtime.f.e(false);
        this.isEmpty = androidx.compose.runtime.f.e(false);
        this.isFirstLaunch = true;
        this.isEnabled = androidx.compose.runtime.f.e(true);
        this.dispatcher = new LocationProvider(this.resolver);
        this.isDismissed = androidx.compose.runtime.f.e(false);
        this.isSelected = androidx.compose.runtime.f.e(false);
        this.onChanged = new CaseLambda(6);
        // The three callbacks share this state and differ only in the int 1, 2 or 3 passed with
        // it.
        this.onOpen = new ActionCallback(this, 1);
        this.onClose = new ActionCallback(this, 2);
        this.onRetry = new ActionCallback(this, 3);

        this.history = new History();
        // startTime begins as ColorValues.UNSPECIFIED, not 0.
        this.startTime = ColorValues.UNSPECIFIED;

        // contentSize and viewportSize each get their own SelectionRange built over the same empty
        // range.
        this.contentSize = androidx.compose.runtime.f.e(new SelectionRange(emptyRange));
        this.viewportSize = androidx.compose.runtime.f.e(new SelectionRange(emptyRange));
    }

    public final ScrollMode getScrollMode() {
        return (ScrollMode) this.scrollMode.getValue();
    }

    public final boolean isExpanded() {
        final ObservableState state = this.isExpanded;
        // Unboxes the stored Boolean, so a null stored there would throw NullPointerException.
        return (Boolean) state.getValue();
    }

    public final Session getActiveSession() {
        final Session session = this.activeSession;
        if (session != null) {
            // A session that is no longer open is reported as null, the same as having no session.
            final boolean active = session.isOpen();
            final Session result = active ? session : null;
            return result;
        }

        return null;
    }

    public final Result getPendingResult() {
        return (Result) this.pendingResult.getValue();
    }
}
