/*
 * Holds the state of a ticket form flow: the current phase and step, a ready flag, the subject,
 * description and contact email entered, and one-shot analytics flags. Widget building, match
 * selection, validation and searching go to a presenter, which answers through onResponse or
 * onError. Both callbacks publish a Resource2 to responseResult. The constructor creates the
 * LiveData fields before the presenter that reports into them.
 */
package com.caldavan.sdk.presentation.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caldavan.sdk.presenter.TicketConfigCallback;
import com.caldavan.sdk.presenter.TicketConfigPresenter;
import com.caldavan.sdk.data.Resource2;
import com.caldavan.sdk.analytics.Analytics;
import com.caldavan.sdk.model.UiWidgetModel;
import com.caldavan.sdk.network.model.SolutionCandidate;
import com.caldavan.sdk.network.model.TicketFormConfig;
import com.caldavan.sdk.presentation.ui.activity.CaldavanUiActivity;

import java.util.List;

public class TicketConfigViewModel extends ViewModel implements TicketConfigCallback {
    private CaldavanUiActivity.Phase mode;
    private int step;
    /**
     * The flags here and below start false and are only ever set to true, so each event they guard
     * is tracked at most once per ViewModel.
     */
    private boolean supportRequestSent;
    private boolean ready;
    private boolean ticketInputSent;
    private MutableLiveData<Resource2<TicketFormConfig>> responseResult;
    private MutableLiveData<List<UiWidgetModel>> widgets;
    private boolean firstInputSent;
    private String subject;
    private String description;
    private String contactEmail;
    private TicketConfigPresenter presenter;

    public TicketConfigViewModel() {
        step = 0;
        mode = CaldavanUiActivity.Phase.ASK;
        responseResult = new MutableLiveData<>();
        widgets = new MutableLiveData<>();
        presenter = new TicketConfigPresenter(this);
    }

    public MutableLiveData<Resource2<TicketFormConfig>> getResponseResult() {
        return responseResult;
    }

    public UiWidgetModel resolveWidget(UiWidgetModel widget, List<UiWidgetModel> widgets) {
        return presenter.resolveWidget(widget, widgets);
    }

    public SolutionCandidate selectMatch(List<SolutionCandidate> matches) {
        return presenter.selectMatch(matches);
    }

    /**
     * query and config must be non-null, while matches may be null.
     */
    @NonNull
    public List<UiWidgetModel> buildWidgets(@NonNull String query, @Nullable List<UiWidgetModel> matches, @NonNull TicketFormConfig config) {
        return presenter.buildWidgets(query, matches, config);
    }

    /**
     * Any int is stored; no range check is made.
     */
    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public void onResponse(TicketFormConfig config) {
        // The presenter handles the config first, and only then are observers given it wrapped as
        // a success.
        presenter.onResponse(config);
        responseResult.setValue(Resource2.success(config));
    }

    public void setMode(CaldavanUiActivity.Phase mode) {
        this.mode = mode;
    }

    public void onInputChanged(CharSequence s) {
        // Fires only when the text is exactly one character long and the flag is unset. Typing a
        // first letter sends both events, but pasting longer text first sends neither until the
        // text is later one character long. s must not be null.
        if (s.length() == 1 && !firstInputSent) {
            firstInputSent = true;
            Analytics.track("first_input");
            Analytics.track("question_form_first_input");
        }
    }

    public void search(String query) {
        presenter.search(query);
    }

    @Override
    public void onError(@NonNull Throwable error) {
        // getMessage may return null when the Throwable has no message, and the data is always
        // null here.
        responseResult.setValue(Resource2.error(error.getMessage(), null));
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public MutableLiveData<List<UiWidgetModel>> getWidgets() {
        return widgets;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void applyWidgets(List<UiWidgetModel> value) {
        // Does nothing while subject is null or empty, because TextUtils.isEmpty treats both
        // alike, so setSubject must come first.
        if (!TextUtils.isEmpty(subject))
            presenter.applyWidgets(value, subject);
    }

    public int getStep() {
        return step;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean validateWidgets(List<UiWidgetModel> value) {
        return presenter.validateWidgets(value);
    }

    public CaldavanUiActivity.Phase getMode() {
        return mode;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getSubject() {
        return subject;
    }

    public void trackSolutionsViewed() {
        Analytics.track("solutions_viewed");
    }

    public void trackSupportRequested() {
        // Logged on every call, unlike support_requested, which the flag limits to the first call.
        Analytics.track("support_options_viewed");
        if (!supportRequestSent) {
            supportRequestSent = true;
            Analytics.track("support_requested");
        }
    }

    public void trackTicketFormInput() {
        if (!ticketInputSent) {
            ticketInputSent = true;
            Analytics.track("ticket_form_first_input");
        }
    }

    public String getDescription() {
        return description;
    }

    public boolean isReady() {
        return ready;
    }

    public String getContactEmail() {
        return contactEmail;
    }
}
