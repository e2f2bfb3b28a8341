// Stand-in for the app-wall ad service.
package com.mobmatrix.mobmatrixappwall.AppWall;

import android.app.Activity;
import android.widget.*;

public class MobMatrixAppWall {
    public void MobMatrixAppWall(Activity activity, String packageName, String code) {
    }

    public LinearLayout layout_recycle(Activity activity) {
        LinearLayout layout = new LinearLayout(activity);
        TextView text = new TextView(activity);
        text.setText("More apps");
        layout.addView(text);
        return layout;
    }
}
