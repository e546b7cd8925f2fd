package layoutlistener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Registered after a native ad is put into a screen (kind 4: the language list, kind 5: the
 * personal loan result page). On the next layout pass it removes itself and brings the screen's
 * scrolling view (the first ScrollView, NestedScrollView or RecyclerView of the content) back to its start, so the
 * ad's arrival does not leave the page scrolled.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final int kind;

    public GlobalLayoutListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        View content = this.activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // Every view of the window shares this observer, so this is the one it was added to.
        content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View scrolling = findScrolling(content);
        if (scrolling instanceof RecyclerView) {
            ((RecyclerView) scrolling).scrollToPosition(0);
        } else if (scrolling != null) {
            scrolling.scrollTo(0, 0);
        }
    }

    private static View findScrolling(View view) {
        if (view instanceof ScrollView || view instanceof NestedScrollView || view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrolling(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
