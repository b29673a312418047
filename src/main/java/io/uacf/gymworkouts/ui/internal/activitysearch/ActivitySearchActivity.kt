/*
 * Hosts the activity search screen. On first creation it adds a new ActivitySearchFragment under a
 * fixed tag, and the home button hides the keyboard and closes the screen. Callers start it
 * through show, which builds an explicit intent with createIntent.
 */
package io.uacf.gymworkouts.ui.internal.activitysearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.internal.brightcove.BrightcoveVideoHostingActivity
import io.uacf.gymworkouts.ui.internal.util.UiUtils

/**
 * NOT PUBLIC API
 * Container activity for an [ActivitySearchFragment].
 *
 * @see ActivitySearchFragment
 * @see show
 */
class ActivitySearchActivity : BrightcoveVideoHostingActivity() {

    /**
     * Hands this activity to the SDK component so that its injected members are filled in.
     */
    override fun injectMembers(sdk: SdkComponent) {
        sdk.injectActivity(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation; after a configuration change it is restored.
        if (intent != null && savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.content, ActivitySearchFragment.newInstance(), FRAGMENT_TAG)
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item is handled. False is returned for every item, home included.
        if (item.itemId == android.R.id.home) {
            UiUtils.hideKeyboard(this)
            finish()
        }
        return false
    }


    companion object {
        private const val FRAGMENT_TAG = "ActivitySearchFragment"

        /**
         * Returns an explicit intent for this activity with no extras, which is all onCreate needs
         * to add the fragment.
         */
        internal fun createIntent(context: Context): Intent {
            return Intent(context, ActivitySearchActivity::class.java)
        }

        @JvmStatic
        fun show(context: Context) {
            val intent = createIntent(context)
            context.startActivity(intent)
        }
    }
}
