package com.ua.qualevel.control.shoehome.contracts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ua.qualevel.control.shoehome.AtlasShoeBadge;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeBadgeListCallback;

import java.util.List;

/**
 * Contract for the shoe badge feature: two screens (badge home and badge details) plus synchronous
 * and callback-based badge queries. The blocking getBadges and count methods report failure by
 * throwing, while the callback variant reports through the callback instead. Callers on the main
 * thread should prefer the callback variant.
 */
public interface AtlasShoeBadgeManager {

	/**
	 * Show the badge home feature, allow user to view badges for their shoe
	 * @param context - activity context
	 * @param shoeData - metadata describing shoe for requesting badge information
	 */
	void showBadgeHome(@NonNull final Context context,
							  @NonNull final AtlasShoeData shoeData);

	/**
	 * Show the badge details view for requested achievement
	 * @param context - activity context
	 * @param achievementId - id of badge achievement to inspect
	 * @param shoeData - metadata describing shoe
	 */
	void showBadgeDetails(@NonNull final Context context,
						  @NonNull final String achievementId,
						  @NonNull final AtlasShoeData shoeData);

	/**
	 * Obtain the <code>List</code> of <code>AtlasShoeBadge</code> objects associated with the user's shoe data.
	 * Each <code>AtlasShoeBadge</code> object represents metadata describing the badges currently
	 * earned/completed by the user for a shoe.
	 *
	 * @param accessToken - user access token associated with the shoe.
	 * @return List of <code>AtlasShoeBadge</code> objects containing badges along with status.
	 * @throws Exception - if an error occurs, an <code>Exception</code> will be thrown.
	 */
	List<AtlasShoeBadge> getBadges(@NonNull final String accessToken) throws Exception;

	/**
	 * Obtain the <code>List</code> of <code>AtlasShoeBadge</code> objects associated with the user's shoe data.
	 * Each <code>AtlasShoeBadge</code> object represents metadata describing the badges currently
	 * earned/completed by the user for a shoe.
	 *
	 * The result of this query is dispatched to the registered callback interface:
	 * <code>AtlasShoeBadgeListCallback</code>
	 *
	 * @param accessToken - user access token associated with the shoe.
	 * @param callback - interface for dispatching result of query for badges
	 */
	void getBadges(@NonNull final String accessToken, @NonNull final AtlasShoeBadgeListCallback callback);

	/**
	 * Obtain the count of badges for a shoe that are currently earned.
	 * @param accessToken - user access token
	 * @return - int value indicating amount of badges currently earned.
	 * @throws Exception - if an error occurs, an <code>Exception</code> will be thrown.
	 */
	int getEarnedBadgesCount(@NonNull final String accessToken) throws Exception;


	/**
	 * Obtain the total amount of badges available, whether unearned or earned.
	 * @param accessToken - user access token associated with shoe
	 * @return - int value indicating total amount of achievements encapsulated.
	 * @throws Exception - if an error occurs, an <code>Exception</code> will be thrown.
	 */
	int getTotalBadgesCount(@NonNull final String accessToken) throws Exception;

}
