/*
 * Manages the photo editor of a finished workout: a parcelable model of photo URIs and the chosen
 * hero photo, a horizontal photo viewer and a composer that draws stat slots over the hero image.
 * The host calls onCreate to build or restore the model, then setComposerLayout to bind the views,
 * then setPhotos and setWorkout. After that, the inner listener classes turn user taps into calls
 * to the private methods, which change the model and call updatePhotos to redraw everything. A
 * photo from the camera or picker arrives through handleIncomingPhoto, using the pending URIs the
 * attachment listeners stored in the model. The results are read back through getOrderedPhotoList,
 * getStats and getAttachmentComposition.
 */
package com.velvadex.android.ui.controller;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.record.finish.PhotoComposerStatHelper;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.ui.model.ComposerStatModel;
import com.velvadex.android.ui.model.LayoutStatType;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog;
import com.velvadex.android.ui.widget.EditPhotoView;
import com.velvadex.android.ui.widget.HorizontalPhotoViewer;
import com.velvadex.android.ui.widget.PhotoComposer;
import com.velvadex.android.ui.widget.PhotoOptionsBottomSheetDialog;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionLayer;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.workout.Workout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Controller/logic for Edit Photo view
 */
public class EditPhotoController extends BaseController
{
	/**
	 * Bundle key under which onSaveInstanceState stores the model and onCreate looks for it.
	 */
	private static final String MODEL_KEY = "model";

	/**
	 * Null until onCreate runs, so onCreate must come before any method that touches photos or
	 * pending URIs.
	 */
	private Model model;
	private PhotoComposer photoComposer;

	// Layouts/Views
	private EditPhotoView editPhotoView;
	private HorizontalPhotoViewer horizontalPhotoViewer;

	// Injected dependencies
	@Inject ImageCache imageCache;
	@Inject Context context;
	@Inject CaloriesFormat caloriesFormat;
	@Inject AnalyticsManager analyticsManager;
	@Inject PermissionsManager permissionsManager;
	@Inject DistanceFormat distanceFormat;
	@Inject CadenceFormat cadenceFormat;
	@Inject PaceSpeedFormat paceSpeedFormat;
	@Inject RecordSettingsStorage recordSettingsStorage;
	@Inject ActivityTypeManagerHelper activityTypeManagerHelper;
	@Inject DurationFormat durationFormat;
	@Inject PhotoComposerStatHelper editPhotoControllerStatHelper;
	@Inject HeartRateZonesManager heartRateZonesManager ;

	/**
	 * Stats in composer slot order; null until the first setWorkout call, which getStats and
	 * getAttachmentComposition rely on.
	 */
	private List<ComposerStatModel> composerStats;
	/**
	 * Every stat the helper offers for the current workout, in the helper's order.
	 */
	private List<ComposerStatModel> availableStats;

	/**
	 * Set by a single tap in the composer and consumed by selectedNewStat, which resets it to null
	 * and the position to -1.
	 */
	private ComposerStatModel selectedStat;
	private int selectedStatPosition;
	/**
	 * Keyed by slot index; holds stats removed by a second tap so a later second tap on the
	 * emptied slot can bring them back. Created on first use.
	 */
	private SparseArray<ComposerStatModel> clearedStats;

	// Action listeners
	private Runnable launchPhotoPickerAction;

	/**
	 * Each show method nulls the other field, so at most one of these two is non-null, namely the
	 * sheet shown last.
	 */
	private BottomSheetAttachmentDialog attachmentDialog;
	private AddPhotosDialog attachmentAddDialog;

	/**
	 * Built by the injector, so the injected fields are only filled after construction.
	 */
	@Inject
	public EditPhotoController()
	{

	}

	/**
	 * Nothing to register; returns this so calls can be chained.
	 */
	@Override
	public BaseController register()
	{
		return this;
	}

	@Override
	public BaseController unregister()
	{
		return this;
	}

	/**
	 * @param urls photo urls to configure; empty entries are skipped
	 */
	public void setPhotos(String[] urls)
	{
		setPhotos(Arrays.asList(urls));
	}

	/**
	 * @param urls urls to configure
	 */
	private void setPhotos(List<String> urls)
	{
		// Set even when every entry is empty, so hasPhotosLoaded is true after any call. Clearing
		// first makes this a replace, not an append.
		model.photosLoaded = true;
		model.photoCellUris.clear();

		// set incoming photos
		for (String photoUri : urls)
		{
			if (!photoUri.isEmpty())
			{
				model.photoCellUris.add(photoUri);
			}
		}

		// If the old hero is not among the new photos, updatePhotos makes the first photo the
		// hero.
		updatePhotos();
	}

	/**
	 * @param heroImageUrl hero image url to mark
	 */
	private void setHeroImage(String heroImageUrl)
	{
		// Null means no hero: the composer's base image is cleared and the view returns to EMPTY
		// mode.
		model.heroImageUri = heroImageUrl;
		horizontalPhotoViewer.updateHeroImage(heroImageUrl);
		if (heroImageUrl != null)
		{
			// Only the EMPTY mode is left here, so a hero change while in EDIT_PHOTO keeps that
			// mode.
			if (editPhotoView.getMode() == EditPhotoView.Mode.EMPTY)
			{
				// picked photo, switch the mode
				editPhotoView.setMode(EditPhotoView.Mode.SELECT_PHOTO);
				editPhotoView.setMode(EditPhotoView.Mode.SELECT_PHOTO);
			}

			photoComposer.setBaseImage(imageCache, heroImageUrl);
		}
		else
		{
			photoComposer.clearBaseImage();
			editPhotoView.setMode(EditPhotoView.Mode.EMPTY);
		}
	}

	/**
	 * A denied result shows the rationale whatever the request code; granted results with other
	 * codes do nothing.
	 */
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		if (permissionsManager.areResultsGranted(grantResults))
		{
			// camera capture requests from the attachment dialog shown last
			if (requestCode == 1 || requestCode == 3)
			{
				// Because the show methods null the other field, this picks whichever sheet was
				// opened most recently.
				if (attachmentDialog != null)
				{
					attachmentDialog.startCameraCaptureIntentForResult();
				}
				else if (attachmentAddDialog != null)
				{
					attachmentAddDialog.startCameraCaptureIntentForResult();
				}
				else
				{
					MmfLogger.error("Attachment Dialog was null, which should never happen: ", new UaException());
				}
			}
		}
		else
		{
			// The same HostActivity cast is used to show every sheet, so the injected context has
			// to be that activity.
			permissionsManager.showCameraAndStorageDeniedRationaleIfNecessary((HostActivity) context);
		}
	}

	public void showAttachmentSheet()
	{
		showAttachmentSheet(launchPhotoPickerAction);
	}

	public void showAttachmentSheet(Runnable launchAction)
	{
		// The picker action is shared by both sheets. The latest call replaces it; the overloads
		// without one keep the current action. Null means choosing a photo launches nothing.
		this.launchPhotoPickerAction = launchAction;
		// Nulled so onRequestPermissionsResult sends a camera retry to this sheet and not to an
		// older one.
		attachmentAddDialog = null;
		attachmentDialog = new BottomSheetAttachmentDialog();
		attachmentDialog.setAttachmentListener(new MyAttachmentListener());
		attachmentDialog.show(((HostActivity)context).getSupportFragmentManager(), "BottomSheetAttachmentDialog");
	}

	public void showAddPhotosDialogAttachmentSheet()
	{
		showAddPhotosDialogAttachmentSheet(launchPhotoPickerAction);
	}

	public void showAddPhotosDialogAttachmentSheet(Runnable launchAction)
	{
		this.launchPhotoPickerAction = launchAction;
		// Nulled for the same reason as in showAttachmentSheet.
		attachmentDialog = null;
		attachmentAddDialog = new AddPhotosDialog();
		attachmentAddDialog.setAttachmentListener(new MyAttachmentAddPhotosDialogListener());
		attachmentAddDialog.show(((HostActivity)context).getSupportFragmentManager(), "AddDialog");
	}

	public void resetSettings()
	{
		// Copies the snapshot made by storeCurrentSettings on entering edit mode, so later edits
		// leave the snapshot unchanged.
		composerStats = new ArrayList<>(model.archivedStats);
		photoComposer.setStats(composerStats);
	}

	private int getStatCount()
	{
		// every composition key in use has three stat slots
		switch (getCompositionKey())
		{
			default:
				return 3;
		}
	}

	/**
	 * Gives the slot chosen by onStatSelection a new stat. If the same stat is shown in another
	 * slot, that slot receives the old stat, so the two swap. Example: slots [DISTANCE, DURATION,
	 * CALORIES], slot 0 selected, new stat CALORIES: existingIndex is 2, so the result is
	 * [CALORIES, DURATION, DISTANCE]. An EMPTY stat is never searched for, so it only overwrites
	 * the selected slot. With no selection or the same type, the method only redraws.
	 */
	public void selectedNewStat(ComposerStatModel stat)
	{
		if (selectedStat != null && stat.type != selectedStat.type)
		{
			// find where the new stat is already shown, if anywhere
			int existingIndex = -1;
			for (int index = 0; index < composerStats.size(); index++)
			{
				if (stat.type != LayoutStatType.EMPTY && composerStats.get(index).type == stat.type)
				{
					existingIndex = index;
					break;
				}
			}

			// swap the previously selected stat into the old slot of the new stat
			ComposerStatModel previousStat = composerStats.get(selectedStatPosition);
			if (existingIndex >= 0)
			{
				composerStats.set(existingIndex, previousStat);
			}
			composerStats.set(selectedStatPosition, stat);

			// the new stat is shown again, so it is no longer a cleared one
			if (clearedStats != null)
			{
				// The first cleared entry of the same type is dropped, so a second tap on that
				// slot later cannot bring back a stat that is already shown again.
				int clearedKey = -1;
				for (int index = 0; index < clearedStats.size(); index++)
				{
					int key = clearedStats.keyAt(index);
					if (clearedStats.get(key).type == stat.type)
					{
						clearedKey = key;
						break;
					}
				}
				if (clearedKey >= 0)
				{
					clearedStats.remove(clearedKey);
				}
			}
		}

		photoComposer.setStats(composerStats);
		// Runs on every path, so each replacement needs a fresh onStatSelection.
		selectedStat = null;
		selectedStatPosition = -1;
		editPhotoView.photoEdited();
	}

	public void setComposerLayout(EditPhotoView layout)
	{
		editPhotoView = layout;

		// The viewer is looked up inside the given layout, and both listeners are attached here,
		// so this must run before photos or a workout are set.
		horizontalPhotoViewer = (HorizontalPhotoViewer) layout.findViewById(R.id.horizontal_photo_viewer);
		horizontalPhotoViewer.setActionListener(new PhotoViewerActionListener());

		photoComposer = layout.getPhotoComposer();
		photoComposer.setPhotoComposerListener(new MyPhotoComposerListener());
	}

	private void addPhotoInfo(String imageUri)
	{
		model.photoCellUris.add(imageUri);
		updatePhotos();
	}

	public String getPhotoUriString()
	{
		return model.newAttachmentUri;
	}

	/**
	 * A URI already in the list only shows a toast. Otherwise it replaces photoToReplaceUri in
	 * place or is appended. The analytics event fires on every append that leaves more than four
	 * photos, so on the fifth and any further one. The pending URIs are cleared on every path, so
	 * the next pick starts fresh.
	 */
	public void handleIncomingPhoto(String photoUri, String photoToReplaceUri)
	{
		if (!containsPhoto(photoUri))
		{
			if (photoToReplaceUri != null)
			{
				replacePhotoInfo(photoToReplaceUri, photoUri);
			}
			else
			{
				addPhotoInfo(photoUri);
				if (model.photoCellUris.size() > 4)
				{
					// a fifth photo has been added
					analyticsManager.trackGenericEvent("photo_limit_reached", null);
				}
			}
		}
		else
		{
			Toast.makeText(context, R.string.photo_attached_error, Toast.LENGTH_SHORT).show();
		}
		clearAttachmentUris();
	}

	private void replacePhotoInfo(String oldImageUri, String newImageUri)
	{
		// The new photo keeps the old one's position. If the old one was the hero, updatePhotos no
		// longer finds the hero and makes the first photo the hero.
		int index = model.photoCellUris.indexOf(oldImageUri);
		model.photoCellUris.set(index, newImageUri);
		updatePhotos();
	}

	/**
	 * Removing the hero moves the hero to the first photo left. Removing the last photo clears the
	 * hero through updatePhotos, then leaves edit mode and turns off composer editing.
	 */
	private void removePhoto(String imageUri)
	{
		model.photoCellUris.remove(imageUri);
		updatePhotos();
		if (model.photoCellUris.size() < 1)
		{
			editPhotoView.getActionListener().changedEditMode(false);
			photoComposer.disableEdit();
		}
	}

	private boolean containsPhoto(String imageUri)
	{
		return model.photoCellUris.contains(imageUri);
	}

	public void setMode(EditPhotoView.Mode mode)
	{
		editPhotoView.setMode(mode);
	}

	public EditPhotoController onSaveInstanceState(Bundle outState)
	{
		// The model is only saved once onCreate has created it.
		if(model != null)
		{
			outState.putParcelable(MODEL_KEY, model);
		}

		return this;
	}

	public EditPhotoController onCreate(Bundle savedInstanceState)
	{
		if(savedInstanceState == null || !savedInstanceState.containsKey(MODEL_KEY))
		{
			model = new Model();
		}
		else
		{
			// A restored model has its photos, hero, pending URIs and loaded flag, but
			// archivedStats is not parceled and comes back null.
			model = savedInstanceState.getParcelable(MODEL_KEY);
		}

		return this;
	}

	public void onResume()
	{
		// Pushes the model to the viewer again and tells the action listener edit mode is on when
		// the view is in a full select or edit mode, so the host matches the view after a resume.
		horizontalPhotoViewer.setPhotos(model.photoCellUris, model.heroImageUri, imageCache);

		if(editPhotoView.getMode() == EditPhotoView.Mode.SELECT_PHOTO_FULL || editPhotoView.getMode() == EditPhotoView.Mode.EDIT_PHOTO)
		{
			editPhotoView.getActionListener().changedEditMode(true);
		}
	}

	/**
	 * Refreshes the hero image, photo viewer and composer from the model
	 */
	private void updatePhotos()
	{
		// check whether the hero image is in the current list of photos
		boolean heroPresent = false;
		// Empty entries are skipped. The loop stops on the first match, so heroPresent ends true
		// only if some photo equals heroImageUri.
		if (model.photoCellUris != null)
		{
			for(String image : model.photoCellUris)
			{
				if (!image.isEmpty())
				{
					heroPresent = image.equals(model.heroImageUri);
					if (heroPresent)
					{
						break;
					}
				}
			}
		}

		// Three cases: photos without the hero among them take the first photo as hero, no photos
		// clear the hero, and otherwise the hero stays.
		if(!model.photoCellUris.isEmpty() && !heroPresent)
		{
			// set first image as hero automatically if it's not already present
			setHeroImage(model.photoCellUris.get(0));
		}
		else if(model.photoCellUris.isEmpty())
		{
			setHeroImage(null);
		}

		horizontalPhotoViewer.setPhotos(model.photoCellUris, model.heroImageUri, imageCache);

		photoComposer.updateImageCount(model.photoCellUris.size());

		// redraw the view now that the data has changed
		editPhotoView.photoEdited();
	}

	public List<String> getOrderedPhotoList()
	{
		List<String> result = new ArrayList<>();

		// Returns a new empty list, never null, when there are no photos.
		if (model.photoCellUris.isEmpty())
		{
			return result;
		}

		// find the hero
		int heroIndex = 0;
		for (String mph : model.photoCellUris)
		{
			if (mph.equals(model.heroImageUri))
			{
				heroIndex = model.photoCellUris.indexOf(mph);
				break;
			}
		}

		// Moves the hero to the front of a copy; the model keeps its photos. With photos [a, b, c]
		// and hero b, the result is [b, a, c]. If no photo equals the hero, index 0 stays in front.
		result.addAll(model.photoCellUris);
		result.add(0, result.remove(heroIndex));

		return result;
	}

	public void setWorkout(Workout workout, ActivityType activityType)
	{
		// On the first call, the first three available stats fill the slots and EMPTY fills the
		// rest: available [DISTANCE, DURATION] gives [DISTANCE, DURATION, EMPTY]. Later calls
		// rebuild the slots with fresh values in the order of availableStats and drop types no
		// longer offered. Slots [CALORIES, DISTANCE, EMPTY] with available [DISTANCE, DURATION,
		// CALORIES] become [DISTANCE, CALORIES].
		availableStats = editPhotoControllerStatHelper.getAvailableStats(workout, activityType);
		editPhotoView.setStats(availableStats);
		if (composerStats == null)
		{
			composerStats = new ArrayList<>();
			for (int i = 0; i < getStatCount(); i++)
			{
				if (availableStats.size() > i)
				{
					composerStats.add(availableStats.get(i));
				}
				else
				{
					// use an empty stat
					composerStats.add(new ComposerStatModel(LayoutStatType.EMPTY, String.valueOf(0.0), context.getResources().getString(LayoutStatType.EMPTY.getDisplayString())));
				}
			}
		}
		else
		{
			List<ComposerStatModel> updatedComposerStats = new ArrayList<>();
			for (ComposerStatModel availableStat : availableStats)
			{
				for (int index = 0; index < composerStats.size(); index++)
				{
					if (composerStats.get(index).type == availableStat.type)
					{
						updatedComposerStats.add(new ComposerStatModel(availableStat.type, availableStat.value, availableStat.label));
					}
				}
			}
			composerStats = updatedComposerStats;
		}

		photoComposer.setStats(composerStats);
	}

	/**
	 * Snapshot taken when edit mode is entered, so resetSettings can undo stat changes; it is an
	 * empty list when no workout has been set.
	 */
	private void storeCurrentSettings()
	{
		if (composerStats != null)
		{
			model.archivedStats = new ArrayList<>(composerStats);
		}
		else
		{
			model.archivedStats = new ArrayList<ComposerStatModel>();
		}
	}

	/**
	 * Lowercased enum names in slot order, with EMPTY slots skipped: [DISTANCE, EMPTY, AVG_PACE]
	 * gives ["distance", "avg_pace"]. The capacity is only a size hint.
	 */
	public List<String> getStats()
	{
		// default is one stat in each of the three slots
		List<String> composerStatArrayList = new ArrayList<>(getStatCount());
		for (ComposerStatModel composerStat : composerStats)
		{
			if (composerStat.type != LayoutStatType.EMPTY)
			{
				composerStatArrayList.add(composerStat.type.toString().toLowerCase(Locale.getDefault()));
			}
		}

		return composerStatArrayList;
	}

	private AttachmentCompositionLayer.Key getCompositionKey()
	{
		// the composer always renders the three-stat layout
		return AttachmentCompositionLayer.Key.STATS_3_SOUTH_LOGO_NORTHEAST;
	}

	private AttachmentCompositionLayer.Type getCompositionType()
	{
		return AttachmentCompositionLayer.Type.LAYOUT;
	}

	/**
	 * Builds one LAYOUT layer with one value per slot in slot order, EMPTY included, so each
	 * value's position matches its composer slot. AVG_HR maps to AVG_HEART_RATE and AVG_CADENCE to
	 * AVG_STRIDE_CADENCE; the other listed types map to the value of the same name.
	 */
	public AttachmentComposition getAttachmentComposition()
	{
		AttachmentComposition result = new AttachmentComposition();

		AttachmentCompositionLayer compositionLayer = new AttachmentCompositionLayer();
		compositionLayer.setType(getCompositionType());
		compositionLayer.setKey(getCompositionKey());

		// set the order of stats
		ArrayList<AttachmentCompositionLayer.Value> values = new ArrayList<>();
		for(ComposerStatModel composerStat : composerStats)
		{
			switch (composerStat.type)
			{
				case DISTANCE:
					values.add(AttachmentCompositionLayer.Value.DISTANCE);
					break;
				case DURATION:
					values.add(AttachmentCompositionLayer.Value.DURATION);
					break;
				case CALORIES:
					values.add(AttachmentCompositionLayer.Value.CALORIES);
					break;
				case AVG_PACE:
					values.add(AttachmentCompositionLayer.Value.AVG_PACE);
					break;
				case AVG_SPEED:
					values.add(AttachmentCompositionLayer.Value.AVG_SPEED);
					break;
				case AVG_HR:
					values.add(AttachmentCompositionLayer.Value.AVG_HEART_RATE);
					break;
				case AVG_CADENCE:
					values.add(AttachmentCompositionLayer.Value.AVG_STRIDE_CADENCE);
					break;
				case INTENSITY:
					values.add(AttachmentCompositionLayer.Value.INTENSITY);
					break;
				case MAP:
					values.add(AttachmentCompositionLayer.Value.MAP);
					break;
				case EMPTY:
					values.add(AttachmentCompositionLayer.Value.EMPTY);
					break;
			}
		}

		compositionLayer.setValues(values);
		result.getLayers().add(compositionLayer);

		return result;
	}

	public void showEditPhotoView(boolean show)
	{
		// GONE also removes the view from layout, not just from sight.
		editPhotoView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	private void showPhotoOptionsSheet(String photoUri)
	{
		PhotoOptionsBottomSheetDialog photoOptionsSheet = new PhotoOptionsBottomSheetDialog();
		// The options listener acts on the long-pressed photo passed to init.
		photoOptionsSheet.init(photoUri, new MyPhotoOptionListener());
		photoOptionsSheet.show(((HostActivity)context).getSupportFragmentManager(), "PhotoOptionsBottomSheetDialog");
	}

	public boolean hasPhotos()
	{
		return !model.photoCellUris.isEmpty();
	}

	public boolean hasPhotosLoaded()
	{
		// True after the first setPhotos call even if no photos were given, and kept across a
		// restore.
		return model.photosLoaded;
	}

	public void setEmptyViewTextResId(int messageResId)
	{
		horizontalPhotoViewer.setEmptyViewTextResId(messageResId);
	}

	/**
	 * Called after each incoming photo so a stale capture path or replacement target cannot apply
	 * to the next one.
	 */
	private void clearAttachmentUris()
	{
		model.newAttachmentUri = null;
		model.photoToReplaceUri = null;
	}

	public String getPhotoToReplaceUriString()
	{
		return model.photoToReplaceUri;
	}

	public void disableEdit()
	{
		editPhotoView.getPhotoComposer().disableEdit();
	}

	// Models
	public static class Model implements Parcelable
	{
		/**
		 * Only set by storeCurrentSettings and not written to the parcel.
		 */
		List<ComposerStatModel> archivedStats;
		List<String> photoCellUris = new ArrayList<>();
		String heroImageUri;
		String newAttachmentUri;
		String photoToReplaceUri;
		boolean photosLoaded;

		public Model()
		{
		}

		public Model(Parcel in)
		{
			// Fields are read in the exact order writeToParcel writes them: list, three strings,
			// then the flag byte.
			photoCellUris = in.createStringArrayList();
			heroImageUri = in.readString();
			newAttachmentUri = in.readString();
			photoToReplaceUri = in.readString();
			photosLoaded = in.readByte() != 0;
		}

		public static final Creator<Model> CREATOR = new Creator<Model>()
		{
			@Override
			public Model createFromParcel(Parcel in)
			{
				return new Model(in);
			}

			@Override
			public Model[] newArray(int size)
			{
				return new Model[size];
			}
		};

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
			dest.writeStringList(photoCellUris);
			dest.writeString(heroImageUri);
			dest.writeString(newAttachmentUri);
			dest.writeString(photoToReplaceUri);
			// The boolean is stored as byte 1 or 0 and read back as nonzero.
			dest.writeByte((byte) (photosLoaded ? 1 : 0));
		}

	}

	// Listeners
	public class MyPhotoComposerListener implements PhotoComposer.PhotoComposerListener
	{
		@Override
		public void onEditImageClick()
		{
			// An anonymous HashMap subclass whose initializer block adds the screen name.
			Map<String, Object> map = new HashMap<String, Object>() {
				{
					put("screen_name", "edit_photo");
				}
			};
			analyticsManager.trackGenericEvent("screen_viewed", map);
			// Snapshot the stats before editing starts so resetSettings can restore them.
			storeCurrentSettings();
			editPhotoView.setMode(EditPhotoView.Mode.EDIT_PHOTO);
			editPhotoView.getActionListener().changedEditMode(true);
		}

		@Override
		public void onStatSelection(ComposerStatModel stat, int statLocation)
		{
			// Only records the slot; the change happens when selectedNewStat is called.
			selectedStat = stat;
			selectedStatPosition = statLocation;
			editPhotoView.setMode(EditPhotoView.Mode.EDIT_PHOTO);
		}

		/**
		 * Toggles the slot: a stat is stored in clearedStats under its slot and replaced by an
		 * EMPTY stat with blank value and label, and an emptied slot gets its stored stat back if
		 * there is one. The stored entry stays after a restore, so clearing again overwrites it.
		 * Example: a second tap on slot 1 holding DURATION empties it; another second tap puts
		 * DURATION back.
		 */
		@Override
		public void onStatSelectedTwice(ComposerStatModel stat, int statLocation)
		{
			// if the stat is empty, put the stat back
			selectedStat = null;
			if (stat.type == LayoutStatType.EMPTY)
			{
				// let them re-select the stat of this quad
				if (clearedStats != null && clearedStats.get(statLocation) != null)
				{
					composerStats.set(statLocation, clearedStats.get(statLocation));
				}
			}
			else
			{
				// clear the stat
				if (clearedStats == null)
				{
					clearedStats = new SparseArray<>();
				}

				clearedStats.put(statLocation, composerStats.get(statLocation));
				composerStats.set(statLocation, new ComposerStatModel(LayoutStatType.EMPTY, "", ""));
			}
			photoComposer.setStats(composerStats);
		}
	}

	public class MyAttachmentListener implements BottomSheetAttachmentDialog.AttachmentListener
	{

		@Override
		public void onPhotoTaken(String filePath)
		{
			// The host reads this path through getPhotoUriString and passes it to
			// handleIncomingPhoto.
			model.newAttachmentUri = filePath;
		}

		@Override
		public void onSelectPhotoRequested(Uri candidateUri)
		{
			// A null candidate keeps any pending replacement, so a photo marked for replacement is
			// swapped for the picked one.
			if (candidateUri != null)
			{
				model.photoToReplaceUri = candidateUri.toString();
			}
			if (launchPhotoPickerAction != null)
			{
				launchPhotoPickerAction.run();
			}
		}
	}

	public class MyAttachmentAddPhotosDialogListener implements AddPhotosDialog.AttachmentListener
	{

		@Override
		public void onPhotoTaken(String filePath)
		{
			// Same handling as the bottom sheet listener, for the add photos dialog.
			model.newAttachmentUri = filePath;
		}

		@Override
		public void onSelectPhotoRequested(Uri candidateUri)
		{
			if (candidateUri != null)
			{
				model.photoToReplaceUri = candidateUri.toString();
			}
			if (launchPhotoPickerAction != null)
			{
				launchPhotoPickerAction.run();
			}
		}
	}

	public class MyPhotoOptionListener implements PhotoOptionsBottomSheetDialog.PhotoOptionsListener
	{

		@Override
		public void onAnalyticsEvent(String eventName, Map<String, Object> eventParams)
		{
			if (eventParams == null)
			{
				eventParams = new HashMap<>();
			}
			// Adds to the caller's map when one is given, overwriting any screen_name already
			// there.
			eventParams.put("screen_name", "record_finish");
			analyticsManager.trackGenericEvent(eventName, eventParams);
		}

		@Override
		public void onPhotoDelete(String selectedPhotoUrl)
		{
			removePhoto(selectedPhotoUrl);
		}

		@Override
		public void onPhotoReplace(String selectedPhotoUrl)
		{
			// Stored before the sheet opens so the next picked or taken photo replaces this one;
			// the sheet keeps the current picker action.
			model.photoToReplaceUri = selectedPhotoUrl;
			showAttachmentSheet();
		}

		@Override
		public void onSetHeroPhoto(String selectedPhotoUrl)
		{
			// The event fires only for a real change, but setHeroImage runs in every case.
			if (!selectedPhotoUrl.equals(model.heroImageUri))
			{
				onAnalyticsEvent("hero_image_changed", null);
			}
			setHeroImage(selectedPhotoUrl);
		}
	}

	public class PhotoViewerActionListener implements HorizontalPhotoViewer.ActionListener
	{
		@Override
		public void onAddPhotoClick()
		{
			// an added photo replaces none
			model.photoToReplaceUri = null;
			// Opens the sheet with the current picker action.
			showAttachmentSheet();
		}

		@Override
		public void onPhotoClick(String selectedPhotoUrl)
		{
			// Same hero handling as the options sheet's onSetHeroPhoto.
			if (!selectedPhotoUrl.equals(model.heroImageUri))
			{
				onAnalyticsEvent("hero_image_changed", null);
			}
			setHeroImage(selectedPhotoUrl);
		}

		@Override
		public void onPhotoLongPress(String selectedPhotoUrl)
		{
			// Long press opens the options sheet for deleting, replacing or making the photo the
			// hero.
			showPhotoOptionsSheet(selectedPhotoUrl);
		}

		@Override
		public void onAnalyticsEvent(String eventName, Map<String, Object> eventParams)
		{
			if (eventParams == null)
			{
				eventParams = new HashMap<>();
			}
			eventParams.put("screen_name", "record_finish");
			analyticsManager.trackGenericEvent(eventName, eventParams);
		}
	}
}
