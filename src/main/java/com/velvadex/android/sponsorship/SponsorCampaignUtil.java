/*
 * Formats the sponsorship string resource with the sponsor name and returns it as a Spannable with
 * that name shown in bold.
 */
package com.velvadex.android.sponsorship;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.velvadex.android.R;

public class SponsorCampaignUtil {
	
	/**
	 * Returns the "sponsored by" text with the sponsor name in bold.
	 */
	public static Spannable getSponsorText(Context context, String sponsorName) {
		String sponsoredBy = context.getString(R.string.tp_plan_sponsored_by, sponsorName);
		
	    Spannable spannable = new SpannableString(sponsoredBy);
	    // Only the first match is bolded: a 4-character name found at index 13 gets the span [13,
	    // 17). If the name does not appear, indexOf returns -1 and the span start is invalid.
	    spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), sponsoredBy.indexOf(sponsorName), 
	    		sponsoredBy.indexOf(sponsorName) + sponsorName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	    
	    return spannable;
	}

}
