/*
 * Declares the fitness service's REST endpoints as Retrofit methods, each returning a Call that
 * runs only when a caller executes or enqueues it. Paths are relative to the base URL of the
 * client that builds this interface. {placeholders} are filled from @Path arguments and @Query
 * arguments become query parameters. Request and response bodies are container models converted by
 * that client's converters; deletes return the raw ResponseBody instead.
 */
package io.uacf.fitnesssession.internal.requesthandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.uacf.fitnesssession.internal.model.activity.FitnessSessionActivityList;
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollectionArrayContainer;
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollectionsSummary;
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateContainer;
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSessionArrayContainer;
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSessionContainer;
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupList;
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplateArrayContainer;
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplateContainer;

import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FitnessSessionApiConsumer {

    //----------------------------------------------------------------------------------------------
    // Fitness Session Template
    //----------------------------------------------------------------------------------------------

    @GET("fitness/session-templates/{fitness_session_template_id}")
    Call<FitnessSessionTemplateContainer> getFitnessSessionTemplate(@Path("fitness_session_template_id")  @NonNull String fitnessSessionTemplateId);

    /**
     * PUT sends the whole container as the request body to the template id in the path and parses
     * the response as a container. The path id and any id inside the body are passed separately.
     */
    @PUT("fitness/session-templates/{fitness_session_template_id}")
    Call<FitnessSessionTemplateContainer> saveFitnessSessionTemplate(@Path("fitness_session_template_id")  @NonNull String fitnessSessionTemplateId,@Body @NonNull FitnessSessionTemplateContainer fitnessSessionTemplateContainer);

    /**
     * Deletion needs no parsed model, so the raw ResponseBody is returned; as with any OkHttp
     * body, the caller should close it.
     */
    @DELETE("fitness/session-templates/{fitness_session_template_id}")
    Call<ResponseBody> deleteFitnessSessionTemplate(@Path("fitness_session_template_id")  @NonNull String fitnessSessionTemplateId);

    @GET("fitness/session-templates/by-owner/{owner_id}")
    Call<FitnessSessionTemplateArrayContainer> getFitnessSessionTemplatesByOwnerId(
            @Path("owner_id")  @NonNull String ownerId,
            @Query("started_after")  @Nullable Date startedAfterTimestamp,
            @Query("started_before")  @Nullable Date startedBeforeTimestamp,
            @Query("limit")  @Nullable Integer limit,
            @Query("next_token")  @Nullable String nextToken);

    //----------------------------------------------------------------------------------------------
    // Fitness Session
    //----------------------------------------------------------------------------------------------

    @GET("fitness/sessions/{fitness_session_id}")
    Call<FitnessSessionContainer> getFitnessSession(@Path("fitness_session_id")  @NonNull String fitnessSessionId);

    /**
     * Looks a session up by workout context id instead of its own id; the response has the same
     * container type as getFitnessSession.
     */
    @GET("fitness/sessions/by-workout-context/{workout_context_id}")
    Call<FitnessSessionContainer> getFitnessSessionByContextId(@Path("workout_context_id")  @NonNull String workoutContextId);

    /**
     * Same PUT pattern as the template save: the body replaces the session at the path id, and the
     * response is parsed as a container.
     */
    @PUT("fitness/sessions/{fitness_session_id}")
    Call<FitnessSessionContainer> saveFitnessSession(@Path("fitness_session_id")  @NonNull String fitnessSessionId, @Body @NonNull FitnessSessionContainer fitnessSessionContainer);

    /**
     * Returns the raw body, since a session delete needs no parsed model.
     */
    @DELETE("fitness/sessions/{fitness_session_id}")
    Call<ResponseBody> deleteFitnessSession(@Path("fitness_session_id")  @NonNull String fitnessSessionId);

    /**
     * Uses the same optional filters and cursor paging as the owner template listing, but returns
     * an array container of sessions.
     */
    @GET("fitness/sessions/by-owner/{owner_id}")
    Call<FitnessSessionArrayContainer> getFitnessSessionByOwnerId(
            @Path("owner_id")  @NonNull String ownerId,
            @Query("started_after")  @Nullable Date startedAfterTimestamp,
            @Query("started_before")  @Nullable Date startedBeforeTimestamp,
            @Query("limit")  @Nullable Integer limit,
            @Query("next_token")  @Nullable String nextToken);

    //----------------------------------------------------------------------------------------------
    // Fitness Session Activities
    //----------------------------------------------------------------------------------------------

    @GET("fitness/activities")
    Call<FitnessSessionActivityList> getActivities();

    //----------------------------------------------------------------------------------------------
    // Fitness Session Muscle Groups
    //----------------------------------------------------------------------------------------------

    @GET("fitness/muscle-groups")
    Call<MuscleGroupList> getMuscleGroups();

    //----------------------------------------------------------------------------------------------
    // Brand Fitness Session Templates
    //----------------------------------------------------------------------------------------------

    @GET("fitness/branded-session-templates/{branded_fitness_session_template_id}")
    Call<BrandFitnessSessionTemplateContainer> getBrandFitnessSessionTemplate(@Path("branded_fitness_session_template_id") String brandedFitnessSessionTemplateId);

    /**
     * The brand is fixed in the path, so only the query parameters vary. The primitive booleans
     * are always sent, as true or false. A null filter_theme or next_token is omitted, which
     * fetches the first page unfiltered.
     */
    @GET("fitness/session-template-collections/by-brand/underarmour")
    Call<BrandFitnessSessionTemplateCollectionArrayContainer> getBrandTemplateCollections(@Query("app") String appId,
                                                                                          @Nullable @Query("filter_theme") String filterTheme,
                                                                                          @Nullable @Query("next_token") String nextToken,
                                                                                          @Query("include_paid_content") boolean includePaidContent,
                                                                                          @Query("include_circuits") boolean includeCircuits);

    /**
     * Summary form of the collection listing, with the same app, theme filter and cursor, but
     * without the paid-content and circuit flags.
     */
    @GET("fitness/session-template-collections-summary/by-brand/underarmour")
    Call<BrandFitnessSessionTemplateCollectionsSummary> getBrandTemplateCollectionsSummary(@Query("app") String appId,
                                                                                                    @Nullable @Query("filter_theme") String filterTheme,
                                                                                                    @Nullable @Query("next_token") String nextToken);
}
