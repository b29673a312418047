/*
 * Screen for editing a user's profile statistics: birth date, gender, height and weight. The
 * profile comes from the application-wide cached copy or, if there is none, from a network
 * request. Either way it flows through setProfileInfo into PopulatePageData, which fills the
 * fields and converts stored inches and pounds to centimetres and kilograms for metric users. The
 * date and gender dialogs change the birthdate and gender fields in place. sendSave reads those
 * fields and the edit texts, converts back to inches and pounds, and posts the result; a
 * successful save returns RESULT_OK and closes the screen.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFBaseActivity;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIProfile;
import com.velvadex.android.api.MMFAPIUser;
import com.velvadex.android.api.Result;
import com.velvadex.android.api.data.ProfileInfo;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NetworkThread;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;

/**
 * Acts as its own click, completion and cancellation listener, so the load request and all three
 * buttons report back to this instance.
 */
public class ProfileStatisticsEdit extends MMFBaseActivity implements View.OnClickListener, ApiRequest.OnCompleteListener, ApiRequest.OnCancelledListener
{
	public static final String ACTIVITY_NAME = "ProfileStatisticsEdit";
	/**
	 * Only the date and gender IDs are handled by onCreateDialog; they are passed to showDialog
	 * from onClick.
	 */
	protected static final int DATE_DIALOG_ID = 0;
    protected static final int GENDER_DIALOG_ID = 1;
    protected static final int HEIGHT_DIALOG_ID = 2;
    protected static final int WEIGHT_DIALOG_ID = 3;
	private Button btnDob, btnGender;
	/**
	 * Stays null until a profile is applied or a date is picked; sendSave leaves the birthdate out
	 * of the update while it is null.
	 */
	private DateTime birthdate = null;
	private TextView tvUser, tvEmail;
	/**
	 * Holds 'm' or 'f' when set from the gender picker, otherwise whatever the loaded profile
	 * returned.
	 */
	private char gender;
	private Button btnUpdate;
	private ProfileInfo profileInfo;
	/**
	 * Set only when the profile had to be fetched, so onDestroy can cancel that fetch; the save
	 * request is not stored here.
	 */
	private ApiRequest.MMFAPIRequestChain request;
	
	public ProfileStatisticsEdit()
	{
		super(R.layout.profilestatisticsedit);
	}
	
	
	/**
	 * Opened for a result; the caller receives RESULT_OK only after the server confirms the save.
	 */
	public static void show(int requestCode, Activity caller)
	{
		caller.startActivityForResult(new Intent(caller, ProfileStatisticsEdit.class), requestCode);
	}
	
	@Override
	public void onDestroy()
	{
		// Cancelling the pending load stops a late response from populating a screen that has
		// already been destroyed.
		if (request!=null)
		{
			request.cancelRequest();
			request = null;
		}
		
		super.onDestroy();
	}
	
	
	@Override 
	public void setupViews(Bundle savedInstanceState)
	{
		// Toolbar setup
		RelativeLayout lStatisticsEditTitle = (RelativeLayout)findViewById(R.id.lStatisticsEditTitle);
        lStatisticsEditTitle.setBackgroundResource(Branding.headerBkrdId);
		ImageView ivTitleImage = (ImageView)findViewById(R.id.ivTitleImage);
		ivTitleImage.setBackgroundResource(Branding.headerLogoId);
		
		// If user is using metric then there is no need for inches field 
		if (UserInfo.isEnglishUnits() == false)
		{
			SetData(R.id.tvWeightText, R.string.kilogram);
			SetData(R.id.tvHeightFeetText, R.string.centimeter);
			SetViewGone(R.id.etStatHeightInches);
			SetViewGone(R.id.tvHeightInchesText);
			EditText feetHeight = (EditText)findViewById(R.id.etStatHeightFeet);
			if (feetHeight != null) feetHeight.setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
		
		btnUpdate = (Button)findViewById(R.id.btnMyStatisticsSave);
		btnUpdate.setOnClickListener(this);
		
		tvUser = (TextView) findViewById(R.id.tvUser2);
		tvEmail = (TextView) findViewById(R.id.tvEmail2);
		
		btnDob = (Button) findViewById(R.id.btnStatDob);
		btnDob.setOnClickListener(this);
		
		btnGender = (Button)findViewById(R.id.btnStatGender);
    	btnGender.setOnClickListener(this);
    	
		// With no cached profile, the fetch reports back through onComplete or onCancelled on this
		// activity.
		if (MMFApplication.userProfileInfo == null)
		{ 
			request= NetworkThread.getInstance().execute(this, new MMFAPIProfile.GetProfileInfo(), this, this);
		}
		else
		{
			setProfileInfo(MMFApplication.userProfileInfo);
		}
	}

	@Override
	public void onComplete(ApiRequest.MMFAPIRequestChain chain, ApiRequest.MMFAPIResponse complete)
	{
		// Responses carrying anything other than a ProfileInfo are ignored and leave the fields
		// empty.
		if (complete.getData() instanceof ProfileInfo)
		{
			setProfileInfo((ProfileInfo)complete.getData());
		}
	}

	/**
	 * May be reached from the network callback, which is why the page is filled through
	 * runOnUiThread rather than directly.
	 */
	private void setProfileInfo(ProfileInfo info)
	{
		profileInfo = info;
		if (profileInfo.getBirthdate()!=null)
			birthdate = new DateTime(profileInfo.getBirthdate());
		else {
			birthdate = new DateTime();
			birthdate.setDate(1977, 1, 1);
		}
		
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				PopulatePageData();
				
			}
		});
	}
	
	@Override
	public void onCancelled(ApiRequest.MMFAPIRequestChain chain)
	{
		// Without a profile there is nothing to edit, so a cancelled load closes the screen.
		finish();
	}
	
	/**
	 * This helper and the setters below skip silently when the layout lacks the view, so one
	 * layout can omit a field without crashing.
	 */
	private void SetViewGone(int vId)
	{
		View v = (View) findViewById(vId);
		if (v != null) v.setVisibility(View.GONE);
	}
	
	private void SetData(int tvId, int resId)
	{
		TextView tv = (TextView) findViewById(tvId);
		if (tv != null) tv.setText(resId);
	}
	
	private void SetData(int tvId, String data)
	{
		TextView tv = (TextView) findViewById(tvId);
		if (tv != null) tv.setText(data);
	}
	
	private void SetEditText(int etId, String data)
	{
		EditText et = (EditText) findViewById(etId);
		if (et != null) et.setText(data);
	}
	
	/**
	 * Any exception while filling the page is logged and, if the screen is visible, shown in an
	 * error alert, leaving the remaining fields unfilled.
	 */
	private void PopulatePageData()
	{
		try
		{
			tvUser.setText(profileInfo.getUserName());
			tvEmail.setText(profileInfo.getEmail());
			
			// 1. DOB
			birthdate = new DateTime(profileInfo.getBirthdate());
			SetData(R.id.tvDobText, birthdate.getDisplayDate());
			
			// 2. Gender
			gender = profileInfo.getSex();
			SetData(R.id.tvGenderText, Utils.getGenderString(gender));
			
			// 3. Height
			int inches = profileInfo.getHeight();
			// Height is stored in inches and only shown when positive, so an unset height leaves
			// the fields blank; e.g. 70 shows as 5 feet 10 inches, while metric users see the
			// inchesToCm result truncated to a whole number.
			if (inches > 0)
			{
				if (UserInfo.isEnglishUnits())
				{
					SetEditText(R.id.etStatHeightFeet, String.valueOf(inches / 12));
					SetEditText(R.id.etStatHeightInches, String.valueOf(inches % 12));
				}
				else
				{
					SetEditText(R.id.etStatHeightFeet, String.valueOf((int) Utils.inchesToCm(inches)));
				}
			}

			// 4. Weight
			float lbs = profileInfo.getWeight();
			// Weight is stored in pounds and only shown above 1, truncated rather than rounded, so
			// 150.7 lbs displays as "150".
			if (lbs > 1)
			{
				if (UserInfo.isEnglishUnits()) 
				{
					SetEditText(R.id.etStatWeight, String.format("%d", (int)lbs));
				}
				else
				{
					SetEditText(R.id.etStatWeight, String.format("%d", (int)Utils.lbsToKilos(lbs)));
				}
			}
			
			setProfileImage(profileInfo.getUserId());
		} 
		catch (Exception e) 
		{
			MmfLogger.error("Failed to populate profile data", e);
			if (isVisible())
			{
				Utils.getAlertWindow(getString(R.string.error), e.getMessage(), this).show();
			}
		}
	}
	
	@Override
    protected Dialog onCreateDialog(int id){
        Dialog dialog;
        switch(id) {
        case DATE_DIALOG_ID:
        	dialog = CreateDob();
            break;
        case GENDER_DIALOG_ID:
          	dialog = CreateGender(); 
            break;
        default:
            dialog = new Dialog(this);
        }
        return dialog;
    }
	
 	/**
 	 * The first entry in the gender array maps to 'm' and every other entry to 'f', so the array
 	 * order must match; the label shown is built from the chosen array text.
 	 */
 	private AlertDialog CreateGender() 
 	{
 		AlertDialog.Builder builder = new AlertDialog.Builder(this);
 		
		// Gender
		try
		{
			final CharSequence[] items = getResources().getStringArray(R.array.genderArray);
			builder.setTitle(getString(R.string.genderSelect));
			
			builder.setItems(items, new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int item) 
			    {
			    	if (item == 0) gender = 'm';
			    	else gender = 'f';
			        	
			    	// Update plain English on view
			    	SetData(R.id.tvGenderText, Utils.getGenderString((String) items[item]));
			    }
			});
        }
		catch (Exception e)
		{
			MmfLogger.error("Failed to pick gender for profile edit", e);
			if (isVisible())
			{
				Utils.getAlertWindow(getString(R.string.error), e.getMessage(), this).show();
			}
		}
		
		return builder.create();
    }
 	
 	// the callback received when the user "sets" the date in the dialog
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                // Creates a DateTime if no profile was applied yet, then stores the picked values
                // and refreshes the displayed date; the values are passed to setDate exactly as
                // the picker gives them.
                public void onDateSet(DatePicker view, int year, 
                                      int monthOfYear, int dayOfMonth) {
                	if (birthdate == null)
                		birthdate = new DateTime();
                	
                	birthdate.setDate(year, monthOfYear, dayOfMonth);
                	SetData(R.id.tvDobText, birthdate.getDisplayDate());                	
                }
            };

    /**
     * Opens the picker on the current birthdate; if there is none or building that dialog throws,
     * it falls back to the fixed 1977, 1, 1 values.
     */
    private DatePickerDialog CreateDob() 
    {
        try
		{
	    	if (birthdate != null)
	    	{
	    		try
		    	{
			    	return new DatePickerDialog(this, mDateSetListener, birthdate.getYear(), birthdate.getMonth(), birthdate.getDay());
		    	}
		    	catch (Exception e)
		    	{ 
		    		MmfLogger.error("Error creating DOB picker", e); 
		    	}
	    	}
	    }
	    catch (Exception e)
		{
	    	MmfLogger.error("Failed to pick dob for profile edit", e);
	    	Utils.getAlertWindow(getString(R.string.error), e.getMessage(), this).show();
		}
	    return new DatePickerDialog(this, mDateSetListener, 1977, 1, 1);
    }

    
    
    private void setProfileImage(int userId)
    {
    	if (userId > 0)
    	{
	    	try {
				String url= MMFAPIUser.GetAvatar.getAvatarImageUrl(userId, MMFAPIUser.GetAvatar.AvatarSize.THUMBNAIL);
				
				ImageView ivUserImage = (ImageView)findViewById(R.id.ivProfileImageEdit);
				ImageCache.getInstance(this).loadImage(ivUserImage, url);
			} catch (InvalidParameterException e) {
				MmfLogger.error("",e);
			} catch (UnsupportedEncodingException e) {
				MmfLogger.error("",e);
			}
    	}
    }
    
    /**
     * Builds a fresh ProfileInfo containing only these statistics, with weight in pounds and
     * height in inches whatever units the user sees.
     */
    private void sendSave() 
 	{
    	ProfileInfo stats = new ProfileInfo();
    	
    	// Add birthdate if set
    	if (birthdate != null) stats.setBirthdate(birthdate);
    	
    	// Add gender
    	stats.setSex(gender);
    	
    	// Add weight (in English)
    	EditText etWeight = (EditText) findViewById(R.id.etStatWeight);
    	String weightStr = etWeight.getText().toString();
    	// An empty weight field is sent as 0; non-numeric text shows an error and nothing is sent.
    	float lbs = 0;
    	if (! Utils.isEmpty(weightStr))
    	{
    		try
    		{
	    		if (UserInfo.isEnglishUnits())
	    		{
		    		lbs = Float.parseFloat(weightStr);
		    	}
		    	else
		    	{
		    		// Metric input is converted from kilograms to pounds before it is sent.
		    		lbs = Utils.kilosToLbs(Float.parseFloat(weightStr));
		    	}
    		}
    		catch (NumberFormatException e)
    		{
    			Utils.getAlertWindow(getString(R.string.error), e.getMessage(), this).show();
    			return;
    		}
    	}
    	stats.setWeight(lbs);
    	    	
    	// Add height (in inches)
    	EditText etHeightFeet = (EditText) findViewById(R.id.etStatHeightFeet);
    	EditText etHeightInches = (EditText) findViewById(R.id.etStatHeightInches);
    	int inches;
    	if (UserInfo.isEnglishUnits())
    	{
	    	String feetStr = etHeightFeet.getText().toString();
	    	String inchesStr = etHeightInches.getText().toString();
	    	// English height is feet times 12 plus inches; e.g. "5" and "10" give 70.
	    	inches = Utils.strToInt(feetStr) * 12;
	    	inches += Utils.strToInt(inchesStr);
    	}
    	else
    	{
    		String cmStr = etHeightFeet.getText().toString();
    		// The single metric field holds centimetres; e.g. if cmToInches returns 70.08, the
    		// sent height is 70.
    		int cm = Utils.strToInt(cmStr);
    		// The converted value is rounded to the nearest whole inch.
    		inches = (int) Math.round(Utils.cmToInches(cm));
    	}
    	stats.setHeight(inches);

    	// Save profile settings to the server
    	NetworkThread.getInstance().execute(this, new MMFAPIProfile.SetProfileSettings(stats), new ApiRequest.OnCompleteListener() {
			@Override
			public void onComplete(ApiRequest.MMFAPIRequestChain chain, ApiRequest.MMFAPIResponse complete)
			{
				// Success closes the screen with RESULT_OK; a failed Result shows its error
				// message, with "&#039;" removed, only while the screen is visible.
				if (complete.getData() instanceof Result)
	            {
                    Result result = (Result) complete.getData();
                    if (result.isSuccessful()) 
                    {
                    	setResult(RESULT_OK);
                        finish();
                        
                    } 
                    else 
                    {
                    	if (isVisible())
                    	{
                    		Utils.getAlertWindow(getString(R.string.error), result.getErrorMessage().replace("&#039;", ""), ProfileStatisticsEdit.this).show();
                    	}
                    }
	            }
			}
		}, null); 	
 	}

	@Override
	public void onClick(View v)
	{
		// Buttons are matched by reference against the fields set in setupViews; any other view is
		// ignored.
		if (v == btnUpdate)
		{
			sendSave();
		}
		else if (v == btnDob)
		{
			showDialog(DATE_DIALOG_ID);
		}
		else if (v == btnGender)
		{
			showDialog(GENDER_DIALOG_ID);
		}
	}

}
