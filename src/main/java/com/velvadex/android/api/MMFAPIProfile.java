/*
 * Wraps two user-profile calls to the "users/" endpoint, built with composeUrl and sent through
 * executeJsonResultTag. SetProfileSettings sends the fields of a ProfileInfo and reports the
 * outcome as a Result. GetProfileInfo reads the account summary into a new ProfileInfo and, on
 * success, publishes it into shared MMFApplication state and stores the user id in UserInfo.
 */
package com.velvadex.android.api;

import com.velvadex.android.api.ApiRequest.MMFAPIRequest;
import com.velvadex.android.api.ApiRequest.MMFAPIResponse;
import com.velvadex.android.api.data.GoalInfo;
import com.velvadex.android.api.data.ProfileInfo;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;

public class MMFAPIProfile extends MMFAPI
{
   private static final String UPDATE_USER = "update_user";
   private static final String USER_SUMMARY = "user_summary";

   /**
    * Sends birthdate, sex, height and weight, and sends username only when it is non-empty.
    */
   public static class SetProfileSettings implements MMFAPIRequest
   {
      private ProfileInfo profile;
      
      public SetProfileSettings(ProfileInfo profile) 
      {
         this.profile = profile;
      }

      @Override
      public MMFAPIResponse execute()
      {
         MMFAPIResponse apiResponse = new MMFAPIResponse();
         
         Result result = new Result();
         result.setSuccessful(false);
         
         try
         {
            MMFAPIParameters params = new MMFAPIParameters("json");
            String userName = profile.getUserName();
            if (!Utils.isEmpty(userName) )
               params.put("username", userName);
               
            // getBirthdate() must not be null. A null birthdate throws inside the try and is
            // reported as a failure carrying the exception message.
            params.put("birthdate", profile.getBirthdate().getServerDate());
            params.put("sex", profile.getSex());
            params.put("height", profile.getHeight());
            params.put("weight", profile.getWeight());

            String url = composeUrl("users/", UPDATE_USER, params.getParameters());
            MethodResult mResult = MMFAPI.executeJsonResultTag(url);
            apiResponse.setHttpCode(mResult.getHttpResponseCode());
            apiResponse.setServerStatus(mResult.hasFailed());
            if(!mResult.hasFailed())
            {
               // Even when the call did not fail, any error in the list turns the result into a
               // failure, with the first error as its message.
               if ( mResult.getErrors() == null || mResult.getErrors().isEmpty())
                  result.setSuccessful(true);
               else
               {
                  result.setSuccessful(false);
                  result.setErrorMessage(mResult.getErrors().get(0));
               }
            } 
            else 
            {
               result.setSuccessful(false);
               result.setErrorMessage(mResult.getErrors().get(0));               
            }       
         } 
         catch(Exception e) 
         {
            apiResponse.setServerException(e);
            result.setSuccessful(false);
            result.setErrorMessage(e.getMessage());
            MmfLogger.error("", e);
         }

         apiResponse.setData(result);
         return apiResponse;
      }
   }
   
   /**
    * Fetches the logged-in user's summary. The payload is always a ProfileInfo: filled in when the
    * call succeeds, and left as constructed otherwise.
    */
   public static class GetProfileInfo implements MMFAPIRequest
   {
      public GetProfileInfo() 
      {
      }

      @Override
      public MMFAPIResponse execute()
      {
         MMFAPIResponse apiResponse = new MMFAPIResponse();
         ProfileInfo profile = new ProfileInfo();
         
         try
         {
            MMFAPIParameters params = new MMFAPIParameters("json");
            
            String url = composeUrl("users/", USER_SUMMARY, params.getParameters());
            MethodResult mResult = MMFAPI.executeJsonResultTag(url);
            apiResponse.setHttpCode(mResult.getHttpResponseCode());
            apiResponse.setServerStatus(mResult.hasFailed());
            if(!mResult.hasFailed()) {
               
               OutputNode root = mResult.getOutput();
               
               String userId                  = root.find("user_id").getValue();
               // The user id is stored in UserInfo before the other fields are parsed. It stays
               // set even if a later lookup throws and the profile is never published.
               UserInfo.setUserId(userId);
               // The user name comes from local UserInfo, not from the server response.
               profile.setUserName(UserInfo.getUserName());
               profile.setUserId(userId);
               profile.setBirthdate(root.find("birthdate").getValue());
               profile.setHeight(root.find("height").getValue());
               profile.setSex(root.find("sex").getValue());
               profile.setWeight(root.find("weight").getValue());
               profile.setEmail(root.find("email").getValue());
               
               profile.setImageUrl(root.find("profile_img_url").getValue());
               profile.setTotalDistance(root.find("workouts_total_distance").getValue());
               profile.setTotalTime(root.find("workouts_total_time").getValue());
               profile.setCompleteGoalsPercentage(root.find("user_goals_pct").getValue());
               
               OutputNode lastWorkout = root.find("last_workout");
               profile.setLastWorkoutDescription(lastWorkout.find("workout_description").getValue());
               profile.setLastWorkoutMiles(lastWorkout.find("distance").getValue());
               profile.setLastWorkoutStartTime(lastWorkout.find("workout_date").getValue());
               
               // This reads the same root node as above, fetched again through getOutput.
               OutputNode user_goals = mResult.getOutput().find("user_goals");
               for (OutputNode goal : user_goals.getChildren())
               {
                  GoalInfo gi = new GoalInfo();
                  gi.goalTitle = goal.find("goal_title").getValue();
                  gi.startTime = goal.find("date_from").getValue();
                  gi.endTime = goal.find("date_to").getValue();
                  gi.progress = goal.find("progress").getValue();
                  profile.addGoal(gi);
               }
               
               // The profile is published only after every field and goal has been parsed.
               // userProfileUpdated records that moment in milliseconds since the epoch.
               MMFApplication.userProfileInfo = profile;
               MMFApplication.userProfileUpdated = System.currentTimeMillis();
            }       
         } 
         catch(Exception e) 
         {
            apiResponse.setServerException(e);
            MmfLogger.error("", e);
         }

         apiResponse.setData(profile);
         return apiResponse;
      }
   }

}
