/*
 * Interface: one method maps a View to a JSONObject, and another takes a view, JSON state, a
 * callback and two flags.
 */
package sb;

import android.view.View;

import org.json.JSONObject;

public interface b_2 {
    JSONObject a(View view);

    void g(View view, JSONObject state, a_2 callback, boolean isRoot, boolean recursive);
}
