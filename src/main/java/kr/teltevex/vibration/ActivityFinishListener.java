/*
 * Closes the preferences screen: a click on any view this listener is attached to calls finish on
 * the held activity.
 */
package kr.teltevex.vibration;

import android.view.View;

final class ActivityFinishListener implements  View.OnClickListener  {
    private PrefActivity activity;

    ActivityFinishListener(PrefActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v){
        activity.finish();
    }
}
