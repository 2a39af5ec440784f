// Stand-in for outside protection code that cannot be had here. It does nothing: the activity that
// calls it goes on as before.
package m.i.n;

import android.app.Activity;

public class i {
    public static void onCreate(Activity activity) {
    }
}
