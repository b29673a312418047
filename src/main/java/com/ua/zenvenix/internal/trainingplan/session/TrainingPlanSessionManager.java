package com.ua.zenvenix.internal.trainingplan.session;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;

/**
 *
 * Training Plan Session Manager definition.
 *
 */
public interface TrainingPlanSessionManager {

	/**
	 * Fetches the Training Plan Session from the server with {@code trainingPlanSessionRef}, and calls the callback methods on the specified {@code callback}.
	 * The Callback method will be called on the main thread.
	 *
	 * @param trainingPlanSessionRef The "reference" to the Training Plan Session, typically obtained from a {@link com.ua.zenvenix.EntityList}.
	 * @param policy The Cache Policy.
	 * @param callback The Callback methods.
	 */
	public Request fetchTrainingPlanSession(TrainingPlanSessionRef trainingPlanSessionRef, CachePolicy policy, FetchCallback<TrainingPlanSession> callback );

	/**
	 * Synchronously fetches the Training Plan Session from the server.  Do not call this method on the main thread, this is considered a
	 * blocking function.
	 *
	 * @param trainingPlanSessionRef The "reference" to the Training Plan Session, typically obtained from a {@link com.ua.zenvenix.EntityList}.
	 * @param policy The Cache Policy.
	 * @return The Training Plan Session requested.
	 */
	public TrainingPlanSession fetchTrainingPlanSession(TrainingPlanSessionRef trainingPlanSessionRef, CachePolicy policy) throws UaException;

	/**
	 * Synchronously fetches a list of training plan sessions.  Do not call this method on the main thread, this is considered a
	 * blocking function.
	 *
	 * @param trainingPlanReference The reference defining the sessions to fetch.
	 * @param policy The Cache Policy.
	 * @return The Training Plan Sessions requested.
	 */
	EntityList<TrainingPlanSession> fetchTrainingPlanSessions(TrainingPlanSessionListRef trainingPlanReference, CachePolicy policy) throws UaException;

	/**
	 * Asynchronous patch: sends trainingSessionRef to the session identified by planRef and
	 * reports through callback. The returned Request represents the call in flight.
	 */
	Request patchTrainingPlanSession(TrainingPlanSession trainingSessionRef, TrainingPlanSessionRef planRef, CreateCallback<TrainingPlanSession> callback);
	/**
	 * Synchronous patch with the same arguments. It blocks, so keep it off the main thread;
	 * failures surface as UaException.
	 */
	TrainingPlanSession patchTrainingPlanSession(TrainingPlanSession trainingSessionRef, TrainingPlanSessionRef planRef) throws UaException;

}
