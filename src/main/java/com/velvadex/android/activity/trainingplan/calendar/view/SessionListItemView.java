/*
 * Builds one row of a training-plan session list. The five-argument constructor only stores the
 * listener, session, header flag and selected date, so init() must be called afterwards to inflate
 * the layout and fill it in. init() styles the date for today, hides the indicator unless the
 * session falls on the selected date, and builds a subtitle from the week numbers and the first
 * exercise's duration and distance. It then takes the header from the title or from an
 * activity-type name. The listener supplies the formatters and activity-type services and is told
 * about row clicks; the sport icon arrives later through an asynchronous fetch.
 */
package com.velvadex.android.activity.trainingplan.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.common.util.ColorUtil;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.ui.widget.FontStyle;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class SessionListItemView extends LinearLayout {

    private SessionListItemSelected listener;
    private Context context;
    private TrainingPlanSession session;
    private LocalDate selectedDate;
    /**
     * When false, the whole date container is set to GONE and takes no layout space.
     */
    private boolean includeDateHeader;

    public SessionListItemView(Context context) {
        super(context);
    }

    public SessionListItemView(Context context, final SessionListItemSelected listener, TrainingPlanSession session,
                               boolean includeDateHeader, LocalDate selectedDate) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.session = session;
        this.includeDateHeader = includeDateHeader;
        this.selectedDate = selectedDate;
    }

    /**
     * Reads the fields at call time, so any setter must run before it; each call inflates the
     * layout into this view again.
     */
    public void init() {

        // The theme is set on the context before inflating, so the R.attr colours used below
        // resolve against R.style.Mmf.
        context.setTheme(R.style.Mmf);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.session_list_item_view, this, true);
        // This final local copy is what the icon callback below captures.
        final Context context = this.context;
        TextView sessionDayText = (TextView) findViewById(R.id.session_date);
        TextView sessionHeader = (TextView) findViewById(R.id.session_header);
        TextView sessionSubText = (TextView) findViewById(R.id.session_sub_text);

        findViewById(R.id.session_date_container).setVisibility(includeDateHeader ? VISIBLE : GONE);

        LocalDate date = (LocalDate)session.getDate();
        // A new GregorianCalendar holds the current time in the default zone; only its year, month
        // and day are compared, so any session dated today gets the today styling.
        Calendar startMonthCal = new GregorianCalendar();
        // Only a locale equal to Locale.US gets the month-first pattern; any other locale uses the
        // localized day-first pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(Locale.US.equals(getResources().getConfiguration().locale)
                ? "EEEE, MMMM dd"
                : Utils.getLocalizedDateFormat("EEEE, dd MMMM"), Locale.getDefault(Locale.Category.FORMAT));
        // getMonth() is passed straight in as a Calendar month, matching how the MONTH comparison
        // below uses it; this calendar only feeds the formatter.
        Calendar sessionCal = new GregorianCalendar(
                session.getDate().getYear(), session.getDate().getMonth(),
                session.getDate().getDayOfMonth());
        if (startMonthCal.get(Calendar.YEAR) == date.getYear()
                && startMonthCal.get(Calendar.MONTH) == date.getMonth()
                && startMonthCal.get(Calendar.DAY_OF_MONTH) == date.getDayOfMonth()) {
            sessionDayText.setTextColor(ColorUtil.getColorFromAttribute(context,
                    R.attr.baselayer_foreground_primary));

            sessionDayText.setTypeface(TypefaceHelper.getTypefaceByStyle(getContext(), FontStyle.H1));
            findViewById(R.id.session_today_indicator).setVisibility(VISIBLE);
            findViewById(R.id.session_container).setBackground(ContextCompat.getDrawable(getContext(),
                    R.drawable.ripple_light_blue));
        }
        else {
            sessionDayText.setTextColor(ColorUtil.getColorFromAttribute(getContext(),
                    R.attr.baselayer_foreground_tertiary));
        }
        // Runs after the today styling, so a row for today that is not the selected date has its
        // indicator hidden again; INVISIBLE keeps the views' space, unlike GONE.
        if (!session.getDate().equals(selectedDate)) {
            findViewById(R.id.session_today_indicator).setVisibility(INVISIBLE);
            findViewById(R.id.session_today_indicator_date).setVisibility(INVISIBLE);
        }

        String title = Utils.capitalizeWords(session.getTitle());
        sessionDayText.setText(sdf.format(sessionCal.getTime()));
        // The subtitle starts from the week text, so the tp_session fallback below applies only if
        // that resource formats to an empty string.
        String sessionSubString = String.format(
                getResources().getString(R.string.tp_weeks),
                session.getWeekNumber(),
                session.getWeeksTotal());
        // Only the first exercise drives the subtitle, the header fallback and the icon.
        TrainingPlanExercise mainExercise = session.getExercises().get(0);
        if (mainExercise != null && listener != null) {
            // Either total may be null; zero or negative values are skipped, so a session with
            // neither total adds nothing after the week text.
            Double duration = mainExercise.getDurationTotal();
            Double distance = mainExercise.getDistanceTotal();
            if (duration != null && duration > 0) {
                // The duration is multiplied by 1000 and rounded to a long for the formatter; for
                // example 1800.5 becomes 1800500.
                sessionSubString = new StringBuilder(sessionSubString).append(" - ")
                        .append(listener.durationFormat()
                                .formatHourMinWithUnits(
                                        Math.round(duration * 1000.0), getContext()))
                        .toString();
            }
            if (distance != null && distance > 0) {
                // The number and its unit label both come from the listener's DistanceFormat, so
                // with both totals the text reads base, " - " duration, " - " distance.
                sessionSubString = new StringBuilder(sessionSubString).append(" - ")
                        .append(listener.distanceFormat().format(distance)).append(" ")
                        .append(listener.distanceFormat().getUnits()).toString();
            }
            if (sessionSubString.length() > 0) {
                sessionSubText.setText(sessionSubString);
            } else {
                sessionSubText.setText(getResources().getString(R.string.tp_session));
            }
            // Dynamic sessions show only a non-empty title; with no title the header keeps the
            // text the layout gave it.
            if (session.getType() == TrainingPlanType.DYNAMIC) {
                if (title != null && !title.equals("")) {
                    sessionHeader.setText(title);
                }
            } else {
                if (title != null && !title.equals("")) {
                    sessionHeader.setText(title);
                } else {
                    // Stays empty if the lookup returns null, so the placeholder is then formatted
                    // with an empty sport name.
                    String activitySportName = "";
                    final ActivityTypeRef.Builder activityTypeRefBuilder
                            = ActivityTypeRef.getBuilder();
                    activityTypeRefBuilder.setActivityTypeId(mainExercise.getActivityType());
                    final ActivityTypeRef activityTypeRef = activityTypeRefBuilder.build();
                    try {
                        // This overload returns the type directly or throws UaException, and the
                        // exception falls back to the generic session header.
                        ActivityType activityType = listener.activityTypeManager().
                                fetchActivityType(activityTypeRef);
                        if (activityType != null) {
                            activitySportName =
                                    listener.activityTypeManagerHelper().getNameLocale(activityType);
                        }
                        String activityName = String.format(
                                getResources().getString(R.string.tp_title_placeholder),
                                Utils.getDayString(getContext(), session.getDate()),
                                activitySportName);
                        sessionHeader.setText(activityName);
                    } catch (UaException e) {
                        MmfLogger.error(SessionListItemView.class, "Error extracting activity type");
                        sessionHeader.setText(getResources().getString(R.string.tp_session));
                    }
                }
            }
        } else {
            // Reached when the first exercise or the listener is null; the subtitle is then never
            // set and only the header gets the generic text.
            MmfLogger.error(SessionListItemView.class, "Error extracting session info");
            sessionHeader.setText(getResources().getString(R.string.tp_session));
        }
        // The lambda reads the listener field when the click happens, so a later setListener
        // changes who is told, and a null listener makes the click do nothing.
        findViewById(R.id.session_container).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSessionListItemSelected(session);
            }
        });

        final ImageView sessionIcon = ((ImageView) findViewById(R.id.session_sport_icon));
        // A fresh builder, separate from the one used for the header name.
        final ActivityTypeRef.Builder activityTypeRefBuilder = ActivityTypeRef.getBuilder();
        // Uses the first exercise read above; with a null entry no icon is fetched.
        if (mainExercise != null) {
            activityTypeRefBuilder.setActivityTypeId(mainExercise.getActivityType());
        }
        final ActivityTypeRef activityTypeRef = mainExercise != null ? activityTypeRefBuilder.build() : null;
        if (listener != null && activityTypeRef != null) {
            // The icon is set only when this callback runs; a null result shows the generic
            // activity icon, and the error argument is not read.
            listener.activityTypeManager().fetchActivityType(activityTypeRef,
                    (result, e) -> {
                        if (result != null) {
                            sessionIcon.setImageDrawable(ContextCompat.getDrawable(context,
                                    listener.activityTypeManagerHelper()
                                            .getCustomTrainingPlanImageResourceId(result)));
                        } else {
                            sessionIcon.setImageDrawable(ContextCompat.getDrawable(context,
                                    R.drawable.ic_any_activity_black));
                        }
                    });
        }

        // A session counts as done if its status is COMPLETED or if its href is recorded as paired
        // in TrainingPlanSettings, whatever its status.
        if (session.getStatus() == TrainingPlanSessionStatus.COMPLETED
                || TrainingPlanSettings.getInstance(getContext()).isSessionPaired(session.getRef().getHref())) {
            ImageView statusCheckmarkIcon = (ImageView) findViewById(R.id.tp_session_status_checkmark);
            statusCheckmarkIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_filled_green));
            statusCheckmarkIcon.setVisibility(VISIBLE);
        } else if (session.getStatus() == TrainingPlanSessionStatus.PLANNED
                || session.getStatus() == TrainingPlanSessionStatus.COMPLETED) {
            // Don't show any icon
        } else {
            // Reached for any status other than COMPLETED or PLANNED when the session is not
            // paired; PLANNED rows leave the checkmark view as it was inflated.
            ImageView statusCheckmarkIcon = (ImageView) findViewById(R.id.tp_session_status_checkmark);
            statusCheckmarkIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_btn_skipped));
            statusCheckmarkIcon.setVisibility(VISIBLE);
        }
    }

    /**
     * The setters only store the value; nothing is redrawn until init() runs.
     */
    public void setSession(TrainingPlanSession session) {
        this.session = session;
    }

    public void setSelectedDate(LocalDate date) {
        this.selectedDate = date;
    }

    public void setListener(SessionListItemSelected listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the row's owner. The row reads the formats and the activity-type manager and
     * helper from it, and reports row clicks through onSessionListItemSelected.
     */
    public interface SessionListItemSelected {

        DistanceFormat distanceFormat();
        DurationFormat durationFormat();
        ActivityTypeManager activityTypeManager();
        ActivityTypeManagerHelper activityTypeManagerHelper();
        void onSessionListItemSelected(TrainingPlanSession session);
        void onSessionListItemTrackWorkoutClicked(TrainingPlanSessionImpl session);
        void onSessionListItemStatusClicked(TrainingPlanSessionImpl session);

    }
}
