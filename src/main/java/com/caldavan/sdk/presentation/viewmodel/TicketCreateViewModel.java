/*
 * Submits a ticket through a presenter and reports its progress as Resource2 states on one
 * LiveData. Loading is set at once, and then onSuccess or onError posts the final state.
 */
package com.caldavan.sdk.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caldavan.sdk.presenter.TicketCreateCallback;
import com.caldavan.sdk.presenter.TicketCreatePresenter;
import com.caldavan.sdk.data.Resource2;
import com.caldavan.sdk.model.Attachment;
import com.caldavan.sdk.model.UiWidgetModel;

import java.util.List;

import okhttp3.ResponseBody;

public class TicketCreateViewModel extends ViewModel implements TicketCreateCallback {
    private TicketCreatePresenter presenter;
    private MutableLiveData<Resource2<ResponseBody>> result;

    public TicketCreateViewModel() {
        result = new MutableLiveData<>();
        presenter = new TicketCreatePresenter(this);
    }

    public MutableLiveData<Resource2<ResponseBody>> getResult() {
        return result;
    }

    @NonNull
    public String findSubject(@NonNull List<UiWidgetModel> widgets) {
        // Returns the value of the first widget whose target property matches subject in any case,
        // for example Subject or SUBJECT. With no match or an empty list it returns an empty
        // string.
        for (UiWidgetModel widget : widgets) {
            if ("subject".equalsIgnoreCase(widget.getTargetProperty()))
                return widget.getValue();
        }
        return "";
    }

    public void submitTicket(String query, String contactEmail, List<UiWidgetModel> widgets, List<Attachment> attachments, String subject) {
        // setValue needs the main thread, and it publishes loading before the request starts.
        result.setValue(Resource2.loading(null));
        presenter.submitTicket(query, contactEmail, widgets, attachments, subject);
    }

    @Override
    public void onError(Throwable error) {
        // postValue lets the presenter call back from any thread. Values posted in quick
        // succession before the main thread runs collapse into the last one.
        result.postValue(Resource2.error(error.getMessage(), null));
    }

    @Override
    public void onSuccess(ResponseBody response) {
        result.postValue(Resource2.success(response));
    }
}
