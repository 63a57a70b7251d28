/*
 * One class serving several roles through two untyped fields, context and state, whose meaning
 * depends on the constructor used. The roles are text-segment walking over a CharSequence with a
 * SegmentFinder, infection-list actions using a fragment and an InfectionTracker, string-resource
 * lookup, a Cloud Messaging task continuation, and removal from a task listener registry. Each
 * method casts the fields to the types it needs, so an instance works only for the methods that
 * match how it was built. The kind constructor preloads containers, and the two-argument
 * constructors store values supplied by the caller.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import de.melteza.mobilesecurity.scan.results.infection.FileInfection;
import de.melteza.mobilesecurity.scan.results.infection.Infection;
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class InfectionController
		implements ObjectConsumer, TextSegmentIterator, TaskContinuation, InfectionActionListener {
	public Object context;
	public Object state;

	/**
	 * Kind 4 sets only state, to Uninitialized, leaving context null. Kind 5 sets a 16-slot
	 * reference vector and a ReferenceQueue. Any other kind sets two empty LinkedHashMaps.
	 */
	public InfectionController(int kind) {
		switch (kind) {
			case 4:
				this.state = InitState.Uninitialized;
				return;
			case 5:
				this.context = new ObjectVector<>(new Reference[16]);
				this.state = new ReferenceQueue<>();
				return;
			default:
				this.context = new LinkedHashMap<>();
				this.state = new LinkedHashMap<>();
				return;
		}
	}

	// Note the reversed order: the first argument becomes the state, the second the context.
	public InfectionController(Object first, Object second, boolean swapped) {
		this.context = second;
		this.state = first;
	}

	public InfectionController(Object first, Object second) {
		this.context = first;
		this.state = second;
	}

	@Override
	public final int nextNonWhitespace(int i) {
		// Steps backward boundary by boundary with preceding and returns the first boundary whose
		// own character is not whitespace, or -1 once no boundary precedes.
		do {
			i = ((SegmentFinder) this.state).preceding(i);
			if (i == -1) {
				return -1;
			}
		}
		while (Character.isWhitespace(((CharSequence) this.context).charAt(i)));
		return i;
	}

	@Override
	public final int previousNonWhitespace(int i) {
		// Steps forward with following and accepts a boundary when the character just before it,
		// at i - 1, is not whitespace; returns -1 when no boundary follows.
		do {
			i = ((SegmentFinder) this.state).following(i);
			if (i == -1) {
				return -1;
			}
		}
		while (Character.isWhitespace(((CharSequence) this.context).charAt(i - 1)));
		return i;
	}

	@Override
	public final void showInfectionSnackbar(Context context, Infection infection, int position) {
		// These calls throw NullPointerException on a null argument before any work starts.
		context.getClass();
		infection.getClass();
		final InfectionTracker infectionTracker = (InfectionTracker) this.state;
		InfectionsRepository infectionsRepository = (InfectionsRepository) infectionTracker.callback;
		IgnoreInfectionAction ignoreInfectionAction = new IgnoreInfectionAction(infection, infectionsRepository, infectionTracker, null);
		CoroutineContext2 coroutineContext2 = CoroutineDispatchers.defaultDispatcher;
		// The ignore action is launched first and always runs; the snackbar below appears only
		// when a fragment with a view is present.
		CoroutineLauncher.launch(
				CoroutineScopeKt.createCoroutineScope(EmptyContext.INSTANCE),
				null, null,
				ignoreInfectionAction,
				3);
		final Fragment fragment = (InfectionListFragment) this.context;
		if (fragment != null) {
			View view = fragment.getView();
			if (view != null) {
				int[] styleAttrs = Snackbar.C;
				// A duration of 0 is Snackbar.LENGTH_LONG.
				Snackbar snackbar = Snackbar.make(view, view.getResources().getText(2132018353), 0);
				InfectionSnackbarAction action = new InfectionSnackbarAction(position, 1, fragment, infection);
				snackbar.setAction(snackbar.h.getText(2132018181), action);
				snackbar.j(-1);
				snackbar.k(view.getContext().getColor(2131100785));
				snackbar.l();
			}
		}
	}

	@Override
	public final void onInfectionClicked(Infection infection, int position) {
		infection.getClass();
	}

	public final String getStringResource(String stringName) {
		// context must be Resources and state a package name. getIdentifier returns 0 for an
		// unknown name, which becomes null here because getString(0) would throw.
		int identifier = ((Resources) this.context).getIdentifier(stringName, "string", (String) this.state);
		if (identifier == 0) {
			return null;
		}
		return ((Resources) this.context).getString(identifier);
	}

	public final void updateInfections(ArrayList infections) {
		// With no fragment in context, the method returns without doing anything.
		InfectionListFragment infectionListFragment = (InfectionListFragment) this.context;
		if (infectionListFragment != null) {
			ArrayList<Infection> infectionsCopy = new ArrayList<>(infections);
			// filterIgnored receives a copy rather than the caller's list.
			ArrayList arrayList = infectionListFragment.filterIgnored(infectionsCopy);

			// The filtered result decides the placeholder, while the unfiltered input decides the
			// notification. If every infection is ignored, the placeholder shows but the
			// notification is kept.
			boolean isEmpty = arrayList.isEmpty();
			boolean isEmpty2 = infections.isEmpty();

			CoroutineContext2 coroutineContext2 = CoroutineDispatchers.defaultDispatcher;
			DispatcherBase dispatcherBase = AppDispatchers.main;
			CoroutineLauncher.launch(
					CoroutineScopeKt.createCoroutineScope(dispatcherBase),
					null, null,
					new ShowPlaceholderContinuation(isEmpty, infectionListFragment, null),
					3);
			FragmentBinding binding = infectionListFragment.binding;
			InfectionAdapter adapter = (InfectionAdapter) (binding != null ? ((RecyclerView) binding.recyclerView).getAdapter() : null);
			if (adapter != null) {
				// The adapter gets its own copy of the filtered list before the refresh is
				// launched on the main dispatcher.
				adapter.items = new ArrayList<>(arrayList);
				CoroutineLauncher.launch(
						CoroutineScopeKt.createCoroutineScope(dispatcherBase),
						null, null,
						new UpdateListContinuation(adapter, null),
						3);
			}

			// The device-infected notification is cancelled only when the incoming list itself is
			// empty and the fragment has a presenter.
			if (isEmpty2) {
				InfectionController infectionController = infectionListFragment.presenter;
				if (infectionController != null) {
					InfectionTracker infectionTracker = (InfectionTracker) infectionController.state;
					NotificationChannelSetup channelSetup = (NotificationChannelSetup) infectionTracker.latch;
					NotificationChannels notificationChannel = NotificationChannels.DEVICE_INFECTED;
					notificationChannel.getClass();
					NotificationHelper notificationHelper = channelSetup.notifier;
					int id = notificationChannel.id;
					notificationHelper.manager.cancel(null, id);
				}
			}
		}
	}

	@Override
	public final Object handleTaskResult(PendingTask task) {
		com.google.android.gms.cloudmessaging.a messaging = (com.google.android.gms.cloudmessaging.a) this.context;
		Bundle request = (Bundle) this.state;
		messaging.getClass();

		// A failed task is passed through unchanged.
		if (!task.isSuccessful()) {
			return task;
		}

		Bundle result = (Bundle) task.getResult();
		// Only a successful result carrying the google.messenger key leads to a second call with
		// the original request Bundle. The task from that call, continued on the immediate
		// executor, is returned instead.
		if (result != null && result.containsKey("google.messenger")) {
			return messaging.b(request).continueWithTask(TaskExecutors.IMMEDIATE, TaskContinuations.DEFAULT);
		}

		return task;
	}

	/**
	 * Leaves both fields null; updateInfections then returns at once.
	 */
	public InfectionController() {
	}

	@Override
	public final void deleteInfection(Context context, Infection infection) {
		context.getClass();
		infection.getClass();
		InfectionHandler handler = new InfectionHandler(context, Dependencies.get());
		InfectionTracker infectionTracker = (InfectionTracker) this.state;
		// Only file infections are removed from the repository right away. Every infection, of any
		// kind, is then handed to DeleteInfectionAction.
		if (infection instanceof FileInfection) {
			InfectionsRepository infectionsRepository = (InfectionsRepository) infectionTracker.callback;
			infectionsRepository.remove(infection);
		}
		CoroutineContext2 coroutineContext2 = CoroutineDispatchers.defaultDispatcher;
		CoroutineLauncher.launch(
				CoroutineScopeKt.createCoroutineScope(EmptyContext.INSTANCE),
				null, null,
				new DeleteInfectionAction(handler, infection, infectionTracker, null),
				3);
	}

	@Override
	public final void removeListener(PendingTask task) {
		TaskListenerRegistry registry = (TaskListenerRegistry) this.context;
		CompletionSource attr = (CompletionSource) this.state;
		// The removal holds registry.lock, so it is serialized with any other code that locks the
		// same object.
		synchronized (registry.lock) {
			registry.listeners.remove(attr);
		}
	}

	@Override
	public final int nextNonWhitespaceBounded(int i) {
		// Moves forward with following and checks the character at the boundary itself. Reaching
		// the text length counts as no result.
		while (true) {
			i = ((SegmentFinder) this.state).following(i);
			if (i == -1 || i == ((CharSequence) this.context).length()) {
				return -1;
			}
			if (!Character.isWhitespace(((CharSequence) this.context).charAt(i))) {
				return i;
			}
		}
	}

	@Override
	public final int previousNonWhitespaceBounded(int i) {
		// Moves backward with preceding and checks the character before the boundary. Reaching 0
		// counts as no result.
		while (true) {
			i = ((SegmentFinder) this.state).preceding(i);
			if (i == -1 || i == 0) {
				return -1;
			}
			if (!Character.isWhitespace(((CharSequence) this.context).charAt(i - 1))) {
				return i;
			}
		}
	}
}
