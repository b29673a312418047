package androidx.liteapks.activity.result.contract

import android.content.Context
import android.content.Intent

/**
 * A contract specifying that an activity can be called with an input of type [I]
 * and produce an output of type [O].
 */
public abstract class ActivityResultContract<I, O> {
  /**
   * Create an intent that can be used for [android.app.Activity.startActivityForResult]
   */
  public abstract fun createIntent(context: Context, input: I): Intent

  /**
   * Convert result obtained from [android.app.Activity.onActivityResult] to O
   */
  public abstract fun parseResult(resultCode: Int, intent: Intent?): O

  /**
   * An optional method you may implement to provide a synchronous result for the contract.
   *
   * To opt-in, override this method. [android.app.Activity.startActivityForResult] will
   * not be called with the intent returned from [createIntent], and this provided value
   * will be returned instead.
   *
   * By default, [getSynchronousResult] returns `null`, making the call asynchronous.
   */
  public open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

  /**
   * A synchronous result. To return this from [ActivityResultContract.getSynchronousResult],
   * call `SynchronousResult(result)`
   */
  public class SynchronousResult<T>(public val value: T)
}
