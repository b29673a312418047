/*
 * Keeps a two-picker date chooser layout in step with a ChooseChallengeDatesViewModel.
 * setViewModel, or a change in one of the model's three LiveData values, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later clears the bits and pushes only the affected values
 * into the views. Each LiveData read is registered under a local field id 0–2, so onFieldChange
 * can map a later change back to its bit, while each picker's value-change listener reports
 * through _internalCallbackOnValueChange to the matching view-model handler.
 */
package com.velvadex.android.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChooseDatesBindingImpl extends FragmentChooseDatesBinding implements com.velvadex.android.generated.callback.OnValueChangeListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no extra views mapped by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final NumberPicker.OnValueChangeListener mCallback5;
    /**
     * Listener for startDatePicker, created with source id 1; mCallback5 serves endDatePicker with
     * id 2.
     */
    @Nullable
    private final NumberPicker.OnValueChangeListener mCallback4;

    public FragmentChooseDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the view tree: slot 0 is the root LinearLayout, 1
        // the start picker, 2 the arrow and 3 the end picker, as the private constructor's casts
        // show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChooseDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching local ids 0–2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (com.velvadex.android.ui.widget.NumberPicker) bindings[3]
            , (com.velvadex.android.ui.widget.NumberPicker) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.chooseDateArrow.setTag(null);
        this.endDatePicker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startDatePicker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.velvadex.android.generated.callback.OnValueChangeListener(this, 2);
        // These source ids come back as sourceId in _internalCallbackOnValueChange; both listeners
        // must exist before invalidateAll so that the first bind can attach them.
        mCallback4 = new com.velvadex.android.generated.callback.OnValueChangeListener(this, 1);
        // Schedules the first full bind; without it the pickers would get neither values nor
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is the full-bind bit, and executeBindings includes
                // it in every mask (0x19, 0x1a, 0x1c, 0x10), so all values are reread and the
                // listeners attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 left by the constructor until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setViewModel passes to notifyPropertyChanged; any other id returns
        // false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.ChooseChallengeDatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.ChooseChallengeDatesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-fetch all three LiveData from the new model, since
            // masks 0x19, 0x1a and 0x1c each include it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is end selection, 1 is
        // start selection and 2 is end-picker-is-gone. Unknown ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDateSelection((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStartDateSelection((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEndDatePickerIsGone((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDateSelection(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEndDateSelection, int fieldId) {
        // Only fieldId 0 marks bit 0x1 dirty; a true return lets the base class schedule a rebind,
        // and any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateSelection(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStartDateSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDatePickerIsGone(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEndDatePickerIsGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.ChooseChallengeDatesViewModel ViewModel = mViewModel;
        int ViewModelEndDateSelectionInt = 0;
        int ViewModelStartDateSelectionInt = 0;
        java.lang.Integer ViewModelEndDateSelectionValue = null;
        java.lang.Integer ViewModelStartDateSelectionValue = null;
        java.lang.Boolean ViewModelEndDatePickerIsGoneValue = null;
        boolean ViewModelEndDatePickerIsGoneBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEndDateSelection = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStartDateSelection = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEndDatePickerIsGone = null;

        // 0x1f is the union of all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after an end-selection change only bit 0x1 is set, so 0x19 matches while
            // 0x1a and 0x1c do not, and the start picker and arrow are left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.endDateSelection
                        ViewModelEndDateSelection = ViewModel.getEndDateSelection();
                    }
                // Registers field 0 on the current LiveData, which is null when there is no view
                // model.
                updateLiveDataRegistration(0, ViewModelEndDateSelection);


                // safeUnbox below turns a missing model, missing LiveData or null value into 0.
                if (ViewModelEndDateSelection != null) {
                    // read ViewModel.endDateSelection.getValue()
                    ViewModelEndDateSelectionValue = ViewModelEndDateSelection.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.endDateSelection.getValue())
                ViewModelEndDateSelectionInt = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEndDateSelectionValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.startDateSelection
                        ViewModelStartDateSelection = ViewModel.getStartDateSelection();
                    }
                updateLiveDataRegistration(1, ViewModelStartDateSelection);


                if (ViewModelStartDateSelection != null) {
                    // read ViewModel.startDateSelection.getValue()
                    ViewModelStartDateSelectionValue = ViewModelStartDateSelection.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.startDateSelection.getValue())
                ViewModelStartDateSelectionInt = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelStartDateSelectionValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.endDatePickerIsGone
                        ViewModelEndDatePickerIsGone = ViewModel.getEndDatePickerIsGone();
                    }
                updateLiveDataRegistration(2, ViewModelEndDatePickerIsGone);


                // A missing or null Boolean unboxes to false.
                if (ViewModelEndDatePickerIsGone != null) {
                    // read ViewModel.endDatePickerIsGone.getValue()
                    ViewModelEndDatePickerIsGoneValue = ViewModelEndDatePickerIsGone.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.endDatePickerIsGone.getValue())
                ViewModelEndDatePickerIsGoneBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEndDatePickerIsGoneValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The arrow and the end picker receive the same boolean, so they always change
            // together.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.chooseDateArrow, ViewModelEndDatePickerIsGoneBoolean);
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.endDatePicker, ViewModelEndDatePickerIsGoneBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for bits 0x1, 0x8 or 0x10 and writes the end index into the end picker.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.endDatePicker, ViewModelEndDateSelectionInt);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the full-bind bit 0x10, so listeners are attached once rather than on
            // each value change. The null InverseBindingListener means picker changes reach the
            // model only through these callbacks.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.endDatePicker, mCallback5, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.startDatePicker, mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs for bits 0x2, 0x8 or 0x10 and writes the start index into the start picker.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.startDatePicker, ViewModelStartDateSelectionInt);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnValueChange(int sourceId , android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // sourceId is the id each listener got in the constructor: 1 for the start picker, 2 for
        // the end picker.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.ChooseChallengeDatesViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the reference that is checked is the
                // one that is called; with no model, the change is dropped.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Passes callbackArg_2 before callbackArg_1, the reverse of the order the
                    // listener received them.
                    ViewModel.handleStartIndexUpdated(callbackArg_2, callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.ChooseChallengeDatesViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Same argument order as the start case, sent to the end-date handler.
                    ViewModel.handleEndIndexUpdated(callbackArg_2, callbackArg_1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.endDateSelection
        flag 1 (0x2L): ViewModel.startDateSelection
        flag 2 (0x4L): ViewModel.endDatePickerIsGone
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
