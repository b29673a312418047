/*
 * Edits one existing training-plan session: the fragment fetches it by href, shows its activity
 * type, duration, distance, date and time, title and notes in cells, lets each be changed through
 * pickers, dialogs or child screens, then patches a session built from the changed fields or
 * deletes it. Loading runs onCreateViewSafe → MyFetchSessionCallback → prepareEditMode → initView,
 * filling a pair of original and current fields for each value. validateAndBuildSession compares
 * those pairs to decide what to send. Saves and deletes block the cells and the menu through
 * awaitingResponse until their callbacks run. With ARG_OPEN_NOTES set, the note editor opens at
 * once and the session is saved as soon as it returns.
 */
package com.velvadex.android.activity.trainingplan.recurring;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuItemCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.TabView;
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment;
import com.velvadex.android.activity.dialog.DurationPickerDialogFragment;
import com.velvadex.android.activity.dialog.TextInputDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.view.TrainingPlanCreateCellView;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.ui.widget.MenuItemIconCompat;
import com.squareup.otto.Subscribe;
import com.ua.oss.org.apache.http.util.TextUtils;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilder;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Implements the duration and distance picker listeners so both dialog fragments can report their
 * values straight back to this fragment through durationSet, distanceSet and dialogCanceled.
 */
public class SessionEditFragment extends BaseFragment implements DurationPickerDialogFragment.OnDurationSetListener, DistancePickerDialogFragment.OnDistanceSetListener{

	/**
	 * Argument keys read in onCreateViewSafe; only ARG_OPEN_NOTES and ARG_EDIT_SESSION are read
	 * back there, and the edited date comes from the fetched session.
	 */
	public final static String ARG_SELECTED_DATE = "ARG_SELECTED_DATE";
	public final static String ARG_EDIT_SESSION = "ARG_EDIT_SESSION";
	public final static String ARG_OPEN_NOTES = "ARG_OPEN_NOTES";

	// Child fragments
	private final static int REQUEST_ADD_NOTE_ACTIVITY = 43;

	/**
	 * Request codes passed to getHostActivity().show(...) and matched in onActivityResultSafe to
	 * tell the activity-type chooser result from the note editor result.
	 */
	private final static int REQUEST_CHOOSE_ACTIVITY = 42;

	/**
	 * Resolves the activity type id stored on the session's first exercise into an ActivityType in
	 * prepareEditMode.
	 */
	@ForApplication
	@Inject
	ActivityTypeManager activityTypeManager;

	/**
	 * Supplies localized activity names, used both for display and for the change check in
	 * validateAndBuildSession, and the fallback activity type when none was loaded.
	 */
	@Inject
	ActivityTypeManagerHelper activityTypeManagerHelper;

	@Inject
	UaExceptionHandler exceptionHandler;

	/**
	 * Performs the fetch, patch and delete calls for the session; each reports back through one of
	 * the inner callback classes.
	 */
	@ForApplication
	@Inject
	TrainingPlanSessionManager trainingPlanSessionManager;

	@Inject
	DurationFormat durationFormat;

	@Inject
	DistanceFormat distanceFormat;

	/**
	 * Same as the two-argument overload, plus the flag that makes the fragment open the note
	 * editor right after loading and save as soon as the editor returns.
	 */
	public static Bundle createArgs(LocalDate selectedDate, String sessionId, boolean openNotes) {

		Bundle bundle = createArgs(selectedDate, sessionId);
		bundle.putBoolean(ARG_OPEN_NOTES, openNotes);
		return bundle;
	}

	/**
	 * The session id is expected to be an href; onCreateViewSafe derives the numeric id from it
	 * with TrainingPlanUtil.parseHrefId and keeps the href itself in the ref.
	 */
	public static Bundle createArgs(LocalDate selectedDate, String sessionId) {

		Bundle bundle = new Bundle();
		bundle.putParcelable(ARG_SELECTED_DATE, selectedDate);
		bundle.putString(ARG_EDIT_SESSION, sessionId);
		return bundle;
	}

	/** The root view. In case we need to show loading. */
	private LinearLayout rootView;
	/**
	 * Only one of progressBar and rootView is visible at a time; showView switches between them.
	 */
	private ProgressBar progressBar;
	private ScrollView tpScrollView;

	// views
	private TrainingPlanCreateCellView activityTypeCell;
	private TrainingPlanCreateCellView distanceCell;
	private TrainingPlanCreateCellView durationCell;
	private TrainingPlanCreateCellView dateAndTimeCell;

	private TrainingPlanCreateCellView planTitleCell;
	private TrainingPlanCreateCellView notesCell;
	private TrainingPlanCreateCellView repeatActivityCell;
	private TrainingPlanCreateCellView notificationCell;

	/**
	 * Set from ARG_OPEN_NOTES; it changes the fetch cache policy, opens notes after loading, saves
	 * straight after the note editor returns, and makes a successful patch finish with RESULT_OK
	 * instead of going to the dashboard.
	 */
	private boolean openNotes;
	private TextView tpButtonDelete;
	
	// Date formats
	private DateFormat dateFormat;
	private SimpleDateFormat simpleDateFormat;
	// End date formats

	private ActivityType activityType;
	private ActivityType originalActivityType;

	/**
	 * -1 means the value is unset: initView shows the "add" prompt, and the pickers start from 0
	 * seconds or 5000 for distance. The original* copies are set in prepareEditMode and compared
	 * exactly in validateAndBuildSession.
	 */
	private double durationInSecs = -1;
	private double originalDurationInSecs;
	private double distanceInMeters = -1;
	private double originalDistanceInMeters;
	/**
	 * Original values come from the fetched session. The modified ones stay null until the user
	 * edits them, and null means untouched in validateAndBuildSession, so only a non-null modified
	 * value that differs counts as a change.
	 */
	private String originalPlanTitle;
	private String originalSessionNotes;
	private String modifiedPlanTitle;
	private String modifiedSessionNotes;

	/**
	 * Rebuilt on each validateAndBuildSession call; builtSession holds its output and is only
	 * assigned when changes were found, so it is the value patched by savePlan and by the notes
	 * auto-save.
	 */
	private TrainingPlanSessionBuilderImpl sessionBuilder;
	private TrainingPlanSession builtSession;
	/**
	 * The fetched session; null until MyFetchSessionCallback succeeds, which is why the save menu
	 * item does nothing before then.
	 */
	private TrainingPlanSession session;

	/**
	 * Full date and time being edited, built lazily in initView from selectedDate and startTime,
	 * and updated by the date and time pickers.
	 */
	private Calendar selectedTime;

	private LocalDate selectedDate;
	private LocalDate originalSelectedDate;

	/**
	 * Start time string from the session, compared in validateAndBuildSession with selectedTime
	 * formatted as HH:mm:ss, so an unchanged time only counts as unchanged when startTime uses
	 * that same format.
	 */
	private String startTime;
	private String originalStartTime;

	/**
	 * True while a patch or delete is pending; onOptionsItemSelectedSafe ignores save and home
	 * while it is set.
	 */
	private boolean awaitingResponse;

	// Listeners
	private MyDateClickListener myDateClickListener = new MyDateClickListener();
	private MyDistanceClickListener myDistanceClickListener = new MyDistanceClickListener();
	private MyDurationClickListener myDurationClickListenerDuration = new MyDurationClickListener();
	private MyTitleClickListener myTitleClickListener = new MyTitleClickListener();
	private MyNotesClickListener myNotesClickListener = new MyNotesClickListener();
	private MyActivityTypeClickListener myActivityTypeClickListener = new MyActivityTypeClickListener();
	private MyButtonDeleteClickListener myButtonDeleteClickListener = new MyButtonDeleteClickListener();
	// Endregion

	@Override
	protected void inject() {
		getFragmentComponent().inject(this);
	}

	@Override
	public void onStartSafe() {
		// Registration spans onStart to onStop, so onTitleAdded only receives title events while
		// the fragment is started.
		eventBus.register(this);
	}

	@Override
	public void onStopSafe() {
		eventBus.unregister(this);
	}

	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		getHostActivity().setContentTitle(getString(R.string.tp_edit_session));

		// The same layout serves creation; the fields hidden below belong to features not offered
		// when editing.
		View view = inflater.inflate(R.layout.fragment_training_plan_recurring_edit, container, false);

		rootView = (LinearLayout) view.findViewById(R.id.tp_create_root);
		progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
		tpScrollView = (ScrollView) view.findViewById(R.id.tp_create_scroll_view);

		activityTypeCell = (TrainingPlanCreateCellView) view.findViewById(R.id.activity_type_cell);
		distanceCell = (TrainingPlanCreateCellView) view.findViewById(R.id.distance_cell);
		durationCell = (TrainingPlanCreateCellView) view.findViewById(R.id.duration_cell);
		dateAndTimeCell = (TrainingPlanCreateCellView) view.findViewById(R.id.date_and_time_cell);
		planTitleCell = (TrainingPlanCreateCellView) view.findViewById(R.id.plan_title_cell);
		notesCell = (TrainingPlanCreateCellView) view.findViewById(R.id.notes_cell);
		repeatActivityCell = (TrainingPlanCreateCellView) view.findViewById(R.id.repeat_activity_cell);
		notificationCell = (TrainingPlanCreateCellView) view.findViewById(R.id.notification_cell);

		tpButtonDelete = (TextView) view.findViewById(R.id.tp_button_delete);
		tpButtonDelete.setText(R.string.tp_delete_planned_workout);

		// initially hidden fields
		planTitleCell.setVisibility(View.GONE);
		repeatActivityCell.setVisibility(View.GONE);
		notificationCell.setVisibility(View.GONE);
		notesCell.setVisibility(View.VISIBLE);
		view.findViewById(R.id.tp_reminders_container).setVisibility(View.GONE);
		view.findViewById(R.id.tp_button_separator1).setVisibility(View.GONE);

		// show progress bar
		showView(R.id.progress_bar);

		if (getArguments() != null) {
			openNotes = getArguments().getBoolean(ARG_OPEN_NOTES, false);
			String sessionId = getArguments().getString(ARG_EDIT_SESSION);

			// Only a non-empty id triggers a fetch. In notes mode a cached copy is accepted;
			// otherwise the session is always read from the network.
			if (sessionId != null && sessionId.length() > 0) {
				TrainingPlanSessionRef trainingPlanSessionRef =
						new TrainingPlanSessionRef(String.valueOf(TrainingPlanUtil.parseHrefId(sessionId)), sessionId);

				trainingPlanSessionManager.fetchTrainingPlanSession(trainingPlanSessionRef, openNotes ? CachePolicy.CACHE_ELSE_NETWORK : CachePolicy.NETWORK_ONLY,
						new MyFetchSessionCallback());
			}
		}

		setHasOptionsMenu(true);

		return view;
	}

	@Override
	public boolean onOptionsItemSelectedSafe(MenuItem item) {

		// While a request is pending, both the save and home items fall through to the superclass
		// without acting here.
		if (!awaitingResponse) {
			switch (item.getItemId()) {
				// 64008 is the id given to the save item in onCreateOptionsMenuSafe; the two must
				// stay equal.
				case 64008:
					if (session != null) {
						savePlan();
					}
					break;
				case android.R.id.home:
					// Home is routed through onBackPressed so it behaves like the system back key.
					return onBackPressed();
			}
		}
		return super.onOptionsItemSelectedSafe(item);
	}

	@Override
	public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {

		MenuItem menuItem = menu.add(Menu.NONE, 64008, Menu.NONE, R.string.save);
		MenuItemIconCompat.setIcon(getContext(), menuItem, R.drawable.ic_check_black);
		MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	/**
	 * Visual Indications that machine is working -- we are awaiting a response
	 * from the server!
	 *
	 * @param enabled whether the cells respond to clicks
	 * @param isLoading whether a server response is awaited
	 */
	private void setViewEnabled(boolean enabled, boolean isLoading) {

		// rootView is null before onCreateViewSafe runs, and then no cell exists to update. Note
		// that tpButtonDelete keeps its listener either way.
		if (rootView != null) {

			// Tied to isLoading rather than enabled, so the menu is blocked only while a server
			// call is pending.
			awaitingResponse = isLoading;

			activityTypeCell.setOnClickListener(enabled ? myActivityTypeClickListener : null);
			durationCell.setOnClickListener(enabled ? myDurationClickListenerDuration : null);
			distanceCell.setOnClickListener(enabled ? myDistanceClickListener : null);
			dateAndTimeCell.setOnClickListener(enabled ? myDateClickListener : null);
			planTitleCell.setOnClickListener(enabled ? myTitleClickListener : null);
			notesCell.setOnClickListener(enabled ? myNotesClickListener : null);

		}
	}

	/**
	 * Ids other than the two handled cases change nothing.
	 */
	private void showView(@IdRes int id) {
		switch (id) {
			case R.id.progress_bar:
				progressBar.setVisibility(View.VISIBLE);
				rootView.setVisibility(View.GONE);
				break;
			case R.id.tp_create_root:
				progressBar.setVisibility(View.GONE);
				rootView.setVisibility(View.VISIBLE);
				break;
		}
	}

	//region Init
	private void initView(boolean hasSelectedDate) {

		// Both date formats follow the device configuration locale, so weekday names and short
		// dates appear in the user's language.
		dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, getResources().getConfiguration().locale);

		// A null type here means prepareEditMode found no activity type or failed to resolve it;
		// the helper's current recording activity type stands in, and it also becomes the original
		// so no change is detected from the fallback alone.
		if (activityType == null) {
			activityType = activityTypeManagerHelper.getSelectedRecordActivityType();
			originalActivityType = activityType;
		}

		// Month values go unchanged between LocalDate, GregorianCalendar and the date picker, so
		// all three are used with Calendar's zero-based months. Only hour and minute are taken
		// from startTime.
		if (selectedTime == null) {
			selectedTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
			Calendar time = Utils.setTimeInCalendar(new GregorianCalendar(), startTime);
			selectedTime.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
			selectedTime.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
		}

		simpleDateFormat = new SimpleDateFormat("EEEE", getResources().getConfiguration().locale);
		DateTime dateTime = new DateTime(selectedTime.getTimeInMillis());
		// Example of the shape: weekday, short date, time, such as "Monday, 3/4/24, 7:30 AM" in a
		// US English locale.
		String dateTimeText = simpleDateFormat.format(selectedTime.getTime()) + ", " + dateFormat.format(selectedTime.getTime())
				+ ", " + dateTime.getLocaleTimeServerCompliant(appContext);

		// Called with true only for sessions whose status is PLANNED. Other sessions keep just the
		// notes editable, since activity, duration, distance, date and delete are hidden in the
		// else branch.
		if (hasSelectedDate) {
			activityTypeCell.setDescriptionText(activityTypeManagerHelper.getNameLocale(activityType));
			activityTypeCell.setOnClickListener(myActivityTypeClickListener);
			// The -1 sentinel selects the "add" prompt; otherwise the distance is formatted with
			// its unit.
			distanceCell.setDescriptionText(distanceInMeters == -1 ? getString(R.string.tp_add_distance) : (distanceFormat.format(distanceInMeters) + " " + distanceFormat.getUnits()));
			distanceCell.setOnClickListener(myDistanceClickListener);
			durationCell.setDescriptionText(durationInSecs == -1 ? getString(R.string.tp_add_duration) : durationFormat.format((int) Double.valueOf(durationInSecs).doubleValue()));
			durationCell.setOnClickListener(myDurationClickListenerDuration);
			tpButtonDelete.setOnClickListener(myButtonDeleteClickListener);

			dateAndTimeCell.setDescriptionText(dateTimeText);
			dateAndTimeCell.setOnClickListener(myDateClickListener);

			if (originalPlanTitle != null && originalPlanTitle.length() > 0) {
				planTitleCell.setDescriptionText(originalPlanTitle);
			} else {
				// A session with no title gets a generated one built from the day and activity
				// name. Storing it as the original means an edited title is compared against this
				// generated text.
				originalPlanTitle =
						String.format(getString(R.string.tp_title_placeholder), Utils.getDayString(appContext, selectedDate), activityTypeManagerHelper.getNameLocale(activityType));
				planTitleCell.setDescriptionText(originalPlanTitle);
			}

			planTitleCell.setOnClickListener(myTitleClickListener);
		} else {
			activityTypeCell.setVisibility(View.GONE);
			durationCell.setVisibility(View.GONE);
			distanceCell.setVisibility(View.GONE);
			dateAndTimeCell.setVisibility(View.GONE);
			tpButtonDelete.setVisibility(View.GONE);
		}

		// An empty string shows the hint. A null leaves the cell's text as the layout set it, and
		// openNotes later reads that text.
		if (originalSessionNotes != null && originalSessionNotes.length() > 0) {
			notesCell.setDescriptionText(originalSessionNotes);
		} else if (originalSessionNotes != null && originalSessionNotes.length() == 0) {
			notesCell.setDescriptionText(getString(R.string.tp_notes_hint));
		}

		notesCell.setOnClickListener(myNotesClickListener);

		showView(R.id.tp_create_root);
		// Rebuilds the options menu now that the session is loaded and the form is shown.
		getActivity().supportInvalidateOptionsMenu();
	}
	//endregion

	//region DataLoad

	private boolean validateAndBuildSession() {

		// Becomes true as soon as any field differs from its original. Example: only the date
		// changes, so no exercise is added, but the flag still ends true after the date check and
		// a session is built.
		boolean newSessionData = false;

		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", getResources().getConfiguration().locale);

		TrainingPlanExerciseBuilder exerciseBuilder = new TrainingPlanExerciseBuilderImpl(true);

		// Activity types are compared by localized name, not by reference, so picking a different
		// object with the same name is not a change.
		String originalActivityName = activityTypeManagerHelper.getNameLocale(originalActivityType);

		if (!originalActivityName.equals(activityTypeManagerHelper.getNameLocale(activityType))) {
			exerciseBuilder.setActivityType(activityType.getRef().getHref());
			newSessionData = true;
		}

		// Exact double comparisons: a duration re-picked to the same whole seconds is not a
		// change, while any other value, including a return to -1, is sent.
		if (originalDurationInSecs != durationInSecs) {
			exerciseBuilder.setDurationTotal(durationInSecs);
			newSessionData = true;
		}

		if (originalDistanceInMeters != distanceInMeters) {
			exerciseBuilder.setDistanceTotal(distanceInMeters);
			newSessionData = true;
		}

		// The exercise builder is only attached when an exercise field changed; otherwise the
		// builder is made from the session with its extra flag, and only session-level fields may
		// be set on it.
		if (newSessionData) {
			sessionBuilder = new TrainingPlanSessionBuilderImpl(session);
			sessionBuilder.addExercise(exerciseBuilder.build());
		} else {
			sessionBuilder = new TrainingPlanSessionBuilderImpl(session, true);
		}

		// LocalDate values are compared through toString, so equal dates given as distinct objects
		// still count as unchanged.
		if (!originalSelectedDate.toString().equals(selectedDate.toString())) {
			sessionBuilder.setStartDate(selectedDate);
			newSessionData = true;
		}

		if (!startTime.equals(sdf.format(selectedTime.getTime()))) {
			sessionBuilder.setStartTime(sdf.format(selectedTime.getTime()));
			newSessionData = true;
		}

		// A modified title counts only when it is non-null and differs from the original, so a
		// title the user never touched is never sent.
		if ((originalPlanTitle == null && modifiedPlanTitle != null) || (originalPlanTitle != null && modifiedPlanTitle != null && !originalPlanTitle.equals(modifiedPlanTitle))) {
			sessionBuilder.setTitle(modifiedPlanTitle);
			newSessionData = true;

		}

		// Notes use the same rule; modifiedSessionNotes is "" after the note editor returns empty,
		// so clearing existing notes sends an empty string.
		if ((originalSessionNotes == null && modifiedSessionNotes != null) || (originalSessionNotes != null && modifiedSessionNotes != null && !originalSessionNotes
				.equals(modifiedSessionNotes))) {
			sessionBuilder.setNotes(modifiedSessionNotes);
			newSessionData = true;
		}

		// Returns false without touching builtSession, so callers must check the result before
		// patching.
		if (!newSessionData) {
			return false;
		}

		builtSession = sessionBuilder.build();

		return true;
	}

	/**
	 * Callback for fetchTrainingPlanSession()
	 */
	private class MyFetchSessionCallback implements FetchCallback<TrainingPlanSession> {

		@Override
		public void onFetched(TrainingPlanSession result, UaException exception) {

			// Callbacks can arrive after the fragment is detached; isAdded() prevents touching
			// views or the host then.
			if (isAdded()) {
				if (exception == null && result != null) {
					session = result;
					prepareEditMode();
					// Notes are opened only after prepareEditMode, so the note editor receives the
					// loaded notes rather than the layout default.
					if (openNotes) {
						openNotes();
					}
				} else {
					if (exception != null) {
						exceptionHandler.handleException("Training Plan Session fetch failed", exception);
					}else{
						Toast.makeText(appContext, getString(R.string.error), Toast.LENGTH_SHORT).show();
					}
					// Any failed fetch closes the screen, since there is no session to edit.
					finish();
				}
			}
		}
	}

	private void finishWithCalendarRefresh() {
		// Opens the dashboard on the My Plan tab, so the calendar there shows the change.
		getHostActivity().show(DashboardFragment.class, DashboardFragment.createArgs(TabView.Type.MY_PLAN), true);
	}

	private void prepareEditMode() {

		// Each loaded value is copied into both the current and the original field;
		// validateAndBuildSession later detects edits by comparing the two.
		originalPlanTitle = session.getTitle();
		originalSessionNotes = session.getNotes();
		selectedDate = session.getDate();
		originalSelectedDate = session.getDate();

		startTime = session.getTime();
		originalStartTime = startTime;

		List<TrainingPlanExercise> trainingPlanExerciseList = session.getExercises();
		// get(0) expects the session to hold at least one exercise; any further exercises are
		// neither shown nor edited.
		TrainingPlanExercise trainingPlanExercise = trainingPlanExerciseList.get(0); // only the first exercise is used

		// A null first exercise leaves duration and distance at their -1 defaults and the activity
		// type to the fallback in initView.
		if (trainingPlanExercise != null) {

			String activityName = trainingPlanExercise.getActivityType();
			if (activityName != null && activityName.length() > 0) {
				try {

					// The exercise stores the activity type as an id string, which is turned into
					// a ref and resolved through the manager; any exception leaves activityType
					// unchanged, null on first load.
					ActivityTypeRef.Builder builder = ActivityTypeRef.getBuilder();
					builder.setActivityTypeId(activityName);
					ActivityTypeRef ref = builder.build();
					activityType = activityTypeManager.fetchActivityType(ref);
					originalActivityType = activityType;

				} catch (Exception e) {
					MmfLogger.error("Error extracting activity type");
				}
			}

			// A missing total becomes the -1 sentinel in both current and original fields, so it
			// counts as unchanged until the user picks a value.
			durationInSecs = trainingPlanExercise.getDurationTotal() == null ? -1 : trainingPlanExercise.getDurationTotal().doubleValue();
			originalDurationInSecs = durationInSecs;
			distanceInMeters = trainingPlanExercise.getDistanceTotal() == null ? -1 : trainingPlanExercise.getDistanceTotal().doubleValue();
			originalDistanceInMeters = distanceInMeters;
		}

		boolean isPlanned = (session.getStatus() == TrainingPlanSessionStatus.PLANNED);
		initView(isPlanned);
	}

	private void savePlan() {

		// With no changes nothing is sent; the user only gets a toast.
		if (validateAndBuildSession()) {
			getHostActivity().showToolbarLoadingSpinner(true);
			// Blocks further edits and menu actions until MyPatchSessionCallback re-enables them.
			setViewEnabled(false, true);
			trainingPlanSessionManager.patchTrainingPlanSession(builtSession, session.getRef(),
					new MyPatchSessionCallback());
			// Analytics failures are caught and logged so they cannot abort the save that is
			// already under way.
			try {
				analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "save_edited_session", "custom_plan");
			} catch (Exception e) {
				MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SAVE_EDITED_SESSION" + e);
			}
		} else {
			Toast.makeText(appContext, getString(R.string.tp_no_changes_were_made), Toast.LENGTH_SHORT).show();
		}
	}

	private class MyButtonDeleteClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Deletion needs confirmation; only the positive button calls the server, and both
			// buttons report the choice to analytics.
			new AlertDialog.Builder(getActivity())
					.setMessage(getString(R.string.tp_delete_session))
					.setPositiveButton(getString(R.string.yes),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
								                    int whichButton) {
									getHostActivity().showToolbarLoadingSpinner(true);
									setViewEnabled(false, true);
									// The ref is cast to TrainingPlanSessionRef because the delete
									// call takes that type; session is known non-null since the
									// delete button only gets its listener in initView after a
									// fetch.
									trainingPlanSessionManager.deleteTrainingPlanSession((TrainingPlanSessionRef) session.getRef(), new MyDeleteSessionCallBack());
									try {
										analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "training_plan_confirm_plan_delete", "yes");
									} catch (Exception e) {
										MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CONFIRM_PLAN_DELETE" + e);
									}

								}
							})
					.setNegativeButton(getString(R.string.cancel),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
								                    int whichButton) {
									try {
										analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "training_plan_confirm_plan_delete", "cancel");
									} catch (Exception e) {
										MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CONFIRM_PLAN_DELETE" + e);
									}

								}
							}).show();

		}
	}

	/**
	 * Callback for deleteTrainingPlanSession()
	 */
	private class MyDeleteSessionCallBack implements DeleteCallback<TrainingPlanSessionRef> {
		@Override
		public void onDeleted(TrainingPlanSessionRef trainingPlanSessionRef, UaException exception) {

			// Success and failure both re-enable the cells and hide the spinner; on success the
			// screen has already been replaced by the dashboard.
			if (isAdded()) {
				if (exception == null) {
					Toast.makeText(getActivity(), R.string.tp_plan_session_deleted, Toast.LENGTH_SHORT).show();
					finishWithCalendarRefresh();
				} else {
					exceptionHandler.handleException("Training Plan Session delete failed", exception);
				}
				setViewEnabled(true, false);
				getHostActivity().showToolbarLoadingSpinner(false);
			}
		}
	}

	/**
	 * The patch reuses the create callback interface, so the patched session arrives in onCreated.
	 */
	private class MyPatchSessionCallback implements CreateCallback<TrainingPlanSession> {

		@Override
		public void onCreated(TrainingPlanSession result, UaException exception) {

			if (isAdded()) {
				if (exception == null && result != null) {
					MmfLogger.debug("callback ref = " + result.getRef().getHref());
					// In notes mode the caller is told through RESULT_OK and this screen simply
					// closes; otherwise the user is sent to the dashboard.
					if (openNotes) {
						setResult(Activity.RESULT_OK);
						finish();
					}else{
						finishWithCalendarRefresh();
					}
				} else {
					if (exception != null) {
						exceptionHandler.handleException("Training Plan Session patch failed", exception);
					}
					// Discards the builder after a failure; the next save builds a fresh one from
					// the same original and current values.
					sessionBuilder = null;
				}
				setViewEnabled(true, false);
				getHostActivity().showToolbarLoadingSpinner(false);
			}
		}
	}

	private class MyActivityTypeClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The chooser reports its pick back through onActivityResultSafe with
			// REQUEST_CHOOSE_ACTIVITY.
			getHostActivity().show(ActivityTypesFragment.class, ActivityTypesFragment.createArgs(false, false), SessionEditFragment.this, REQUEST_CHOOSE_ACTIVITY);
			try {
				analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_activity", "custom_plan");
			} catch (Exception e) {
				MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_ACTIVITY" + e);
			}
		}
	}

	@Override
	public void onActivityResultSafe(int requestCode, int resultCode, Intent data){

		// Activity Type
		if (resultCode == Activity.RESULT_OK) {

			if (requestCode == REQUEST_CHOOSE_ACTIVITY) {

				// Only the displayed name changes here; validateAndBuildSession compares this new
				// type against originalActivityType when saving.
				activityType = data.getParcelableExtra("ActivityTypesFragment.selectedActivity");
				activityTypeCell.setDescriptionText(activityTypeManagerHelper.getNameLocale(activityType));

			} else if (requestCode == REQUEST_ADD_NOTE_ACTIVITY) {

				Bundle extras = data.getExtras();

				// A note made only of spaces passes this emptiness check and is stored as an empty
				// string after trimming. A truly empty note shows the hint and sets "" so that
				// clearing notes still counts as a change.
				if (extras != null && !TextUtils.isEmpty(extras.getString("ARG_NOTE"))) {
					modifiedSessionNotes = extras.getString("ARG_NOTE").trim();
					notesCell.setDescriptionText(modifiedSessionNotes);
				} else {
					notesCell.setDescriptionText(getString(R.string.tp_notes_hint));
					modifiedSessionNotes = "";
				}
				// In notes mode the note editor is the only edit, so the session is saved at once;
				// with no change the caller gets RESULT_CANCELED.
				if(openNotes){
					if(validateAndBuildSession()){
						getHostActivity().showToolbarLoadingSpinner(true);
						setViewEnabled(false, true);
						trainingPlanSessionManager.patchTrainingPlanSession(builtSession, session.getRef(),
								new MyPatchSessionCallback());
					}else{
						Toast.makeText(appContext, getString(R.string.tp_no_changes_were_made), Toast.LENGTH_SHORT).show();
						setResult(Activity.RESULT_CANCELED);
						finish();
					}
				}
			}
		}
	}

	@Subscribe
	public void onTitleAdded(TextInputDialog.TitleAddedEvent event) {

		// early out: empty input restores the original title
		if (event == null || event.text == null || event.text.length() <= 0) {
			planTitleCell.setDescriptionText(originalPlanTitle);
			return;
		}

		modifiedPlanTitle = event.text.trim();
		// A title trimmed to the original still sets modifiedPlanTitle, but
		// validateAndBuildSession then finds it equal and sends nothing.
		if (!modifiedPlanTitle.equals(originalPlanTitle)) {
			planTitleCell.setDescriptionText(event.text.trim());
		}
	}

	private class MyNotesClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			openNotes();
		}
	}

	private void openNotes(){
		String currentNotes = notesCell.getDescriptionText();
		final String sendNote;

		// The hint text marks "no notes", so the editor gets null instead of the hint; the check
		// ignores case.
		if (currentNotes.equalsIgnoreCase(getString(R.string.tp_notes_hint))) {
			sendNote = null;
		} else {
			sendNote = notesCell.getDescriptionText();
		}

		// The editor returns its text as the "ARG_NOTE" extra, handled under
		// REQUEST_ADD_NOTE_ACTIVITY in onActivityResultSafe.
		getHostActivity().show(TrainingPlanAddNoteFragment.class, TrainingPlanAddNoteFragment.createArgs(sendNote), this,
				REQUEST_ADD_NOTE_ACTIVITY);

		try {
			analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "add_note", "custom_plan");
		} catch (Exception e) {
			MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_EDIT_ADD_NOTE" + e);
		}
	}

	private class MyTitleClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			TextInputDialog titleDialog = new TextInputDialog();

			String currentTitle = planTitleCell.getDescriptionText();
			final String sendTitle;

			// The hint string sends an empty starting value to the dialog. The dialog's result
			// comes back on the event bus as a TitleAddedEvent, not through a callback here.
			if (currentTitle.equals(getString(R.string.tp_title_hint))) {
				sendTitle = "";
			} else {
				sendTitle = currentTitle;
			}

			titleDialog.setArguments(TextInputDialog.createArgs(TextInputDialog.InputType.TITLE, sendTitle));

			titleDialog.show(getChildFragmentManager(), TextInputDialog.class.getName());
		}
	}

	private class MyDurationClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			showDurationPicker();
		}
	}

	private class MyDistanceClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			showDistancePicker();
		}
	}

	private class MyDateClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			//noinspection MagicConstant
			Calendar zoneCalendar = Calendar.getInstance(Locale.US);
			DateTime zoneDateTime = new DateTime(zoneCalendar.getTime());
			zoneDateTime.setTimeZone(TimeZone.getTimeZone("US/Central"));

			// The date pick opens the time picker and is not applied on its own; the chosen date
			// is held in pickedDate until a time is confirmed.
			DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.TrainingPlanDialog, new DatePickerDialog.OnDateSetListener() {
				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

					final LocalDate pickedDate = new LocalDate(year, monthOfYear, dayOfMonth);

					TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(), R.style.TrainingPlanDialog,
							new TimePickerDialog.OnTimeSetListener() {
								public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
									// When the user confirms a time, the picked date and time are
									// written into selectedTime. Cancelling the time picker keeps
									// the previous selectedDate.
									selectedDate = pickedDate;
									// selectedTime is normally already set by initView; this
									// branch only builds it when the date picker was reached
									// before that.
									if (selectedTime == null) {
										selectedTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
									}
									selectedTime.set(Calendar.YEAR, selectedDate.getYear());
									selectedTime.set(Calendar.MONTH, selectedDate.getMonth());
									selectedTime.set(Calendar.DATE, selectedDate.getDayOfMonth());
									selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
									selectedTime.set(Calendar.MINUTE, minute);

									DateTime dateTime = new DateTime(selectedTime.getTimeInMillis());
									String dateTimeText = simpleDateFormat.format(selectedTime.getTime()) + ", " + dateFormat.format(selectedTime.getTime())
											+ ", " + dateTime.getLocaleTimeServerCompliant(appContext);
									dateAndTimeCell.setDescriptionText(dateTimeText);
								}
							}, selectedTime.get(Calendar.HOUR_OF_DAY), selectedTime.get(Calendar.MINUTE), android.text.format.DateFormat.is24HourFormat(appContext));
					mTimePicker.setTitle(null);
					mTimePicker.show();
				}
			}, selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
			// The minimum is the current time less 5000 ms, so days before today cannot be picked.
			datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 5000);
			datePickerDialog.setTitle(null);
			datePickerDialog.show();
			try {
				analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_start_date", "custom_plan");
			} catch (Exception e) {
				MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_START_DATE" + e);
			}
		}
	}

	@Override
	public String getAnalyticsKey() {
		return "training_plan_edit_session";
	}
	
	private void showDurationPicker() {

		DurationPickerDialogFragment durationPickerDialogFragment = new DurationPickerDialogFragment();
		Bundle args = new Bundle();
		// The dialog gets the current duration in whole seconds, 0 when unset.
		args.putLong("ARG_INITIAL_DURATION", durationInSecs == -1 ? 0 : (long) durationInSecs);
		durationPickerDialogFragment.setListener(this);
		durationPickerDialogFragment.setArguments(args);
		// Showing a dialog while the host is finishing or after its state is saved can throw
		// IllegalStateException, which is logged rather than allowed to crash.
		if (getActivity() != null && !getActivity().isFinishing()) {
			try {
				durationPickerDialogFragment.show(getFragmentManager(), "duration");
				try {
					analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_duration", "custom_plan");
				} catch (Exception e) {
					MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_DURATION" + e);
				}

			} catch (IllegalStateException e) {
				MmfLogger.error("Error showing duration picker: " + e.toString());
			}
		}
	}
	
	private void showDistancePicker() {

		DistancePickerDialogFragment distancePickerDialogFragment = new DistancePickerDialogFragment();

		Bundle args = new Bundle();
		// An unset or zero distance starts the picker at 5000; any positive value is passed as
		// stored.
		args.putDouble("ARG_INITIAL_DISTANCE", distanceInMeters <= 0 ? 5000 : distanceInMeters);

		distanceFormat.useImperialForDistance();

		args.putInt("ARG_MIN_VALUE", 0);
		// The picker range is 0 to 300 for metric units and 0 to 200 for imperial, chosen from the
		// distance format's current setting.
		args.putInt("ARG_MAX_VALUE", !distanceFormat.useImperialForDistance() ? 300 : 200);

		distancePickerDialogFragment.setListener(this);
		distancePickerDialogFragment.setArguments(args);
		if (getActivity() != null && !getActivity().isFinishing()) {
			try {
				distancePickerDialogFragment.show(getFragmentManager(), "distance");
				try {
					analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_distance", "custom_plan");
				} catch (Exception e) {
					MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_DISTANCE" + e);
				}
			} catch (IllegalStateException e) {
				MmfLogger.error("Error showing distance picker: " + e.toString());
			}
		}
	}
	
	@Override
	public void durationSet(long duration) {

		// Duration arrives in milliseconds and is divided as a long before rounding, so fractions
		// are dropped: 90500 ms gives 90 s.
		durationInSecs = Math.round(duration/1000);
		durationCell.setDescriptionText(durationFormat.format((int) Double.valueOf(durationInSecs).doubleValue()));
	}

	@Override
	public void dialogCanceled() {

	}

	@Override
	public void distanceSet(String tag, double distance, boolean isImperial) {

		// The distance is stored at float precision; validateAndBuildSession compares it exactly
		// with the loaded value, so a re-picked value usually counts as a change.
		distanceInMeters = (float) distance;
		distanceCell.setDescriptionText(distanceFormat.format(distance) + " " + distanceFormat.getUnits());
	}


}
