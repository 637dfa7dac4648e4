/*
 * Relaunches the app's launcher activity with the flags of the incoming intent, then finishes. If
 * onResume finds that the intent brought an existing task to the front, it tells LinkedME to
 * process the link immediately.
 */
package com.zenteria.designer.link

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.microquation.linkedme.android.LinkedME

class UriSchemeProcessActivity : AppCompatActivity() {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the package has no launcher activity.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)!!
        launchIntent.flags = intent.flags
        startActivity(launchIntent)
    }

    override fun onResume() {
        super.onResume()
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            LinkedME.getInstance().setImmediate(true)
        }
        finish()
    }

    protected override fun onNewIntent(intent: Intent) {
        // Storing the new intent lets onResume check the latest flags instead of the original
        // ones.
        setIntent(intent)
    }
}
