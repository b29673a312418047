/*
 * Passes search requests to a presenter and turns its callbacks into LiveData. The presenter
 * answers through onSolutions or onError, and both publish a Resource2 to the one LiveData that
 * every search returns, so observers also see the results of later searches.
 */
package com.caldavan.sdk.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caldavan.sdk.Solution;
import com.caldavan.sdk.presenter.SolutionsCallback;
import com.caldavan.sdk.presenter.SolutionsPresenter;
import com.caldavan.sdk.data.Resource2;

import java.util.Collections;
import java.util.List;

public final class SolutionsViewModel extends ViewModel implements SolutionsCallback {
    private final MutableLiveData<Resource2<List<Solution>>> solutions = new MutableLiveData<>();
    private final SolutionsPresenter presenter = new SolutionsPresenter(this);
    /**
     * Set only when results arrive, so it holds the query of the last successful search and stays
     * null before one.
     */
    private String query;

    public LiveData<Resource2<List<Solution>>> searchSolutions(String query) {
        presenter.search(query);
        return solutions;
    }

    public String getQuery() {
        return query;
    }

    @Override
    public void onError(@NonNull Throwable error) {
        // Uses setValue, so this callback must arrive on the main thread. The message is fixed and
        // ignores the Throwable, and the data is an empty list rather than null.
        solutions.setValue(Resource2.error("No solutions here", Collections.emptyList()));
    }

    @Override
    public void onSolutions(@NonNull List<Solution> solutionList, String query) {
        this.query = query;
        solutions.setValue(Resource2.success(solutionList));
    }

    public MutableLiveData<Resource2<List<Solution>>> getSolutions() {
        return solutions;
    }
}
