/*
 * Opens ViewUtils' popup pickers on a minimal BaseActivity and checks what they report and when
 * they close. Screen's binding is a lambda over a bare FrameLayout, which gives each popup an
 * anchor view. Choices arrive through a method reference into a list. That lets a test check the
 * localized label passed on and whether the popup dismissed itself.
 */
package loan.personal.quickloan.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.BaseActivity;
import views.ViewUtils;

/** The pickers that ViewUtils opens under a field. */
@RunWith(RobolectricTestRunner.class)
public class PickerPopupsTest {
    public static class Screen extends BaseActivity<ViewBinding> {
        @Override
        public ViewBinding inflateBinding() {
            FrameLayout root = new FrameLayout(this);
            // ViewBinding declares only getRoot(), so a lambda returning the frame serves as the
            // binding.
            return () -> root;
        }
    }

    @Test
    public void theTermListReportsTheChosenUnitAndCloses() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        View anchor = screen.binding.getRoot();
        List<String> picked = new ArrayList<>();
        // picked::add receives the chosen label string, and the popup is already showing when it
        // is returned.
        PopupWindow popup = ViewUtils.setupTermLayout(screen, anchor, picked::add);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.btn_years).performClick();
        // The years button passes on the localized years string and dismisses the popup.
        assertEquals(List.of(screen.getString(R.string.years)), picked);
        assertFalse(popup.isShowing());

        popup = ViewUtils.attachInputLayoutAlt(screen, anchor, picked::add);
        popup.getContentView().findViewById(R.id.btn_months).performClick();
        // The alternate term picker appends the months string as the second entry in the same
        // list.
        assertEquals(screen.getString(R.string.months), picked.get(1));
    }

    @Test
    public void theCurrencyListShowsEveryCurrency() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        PopupWindow popup = ViewUtils.attachLayout(screen, screen.binding.getRoot(), item -> { });
        assertTrue(popup.isShowing());
        // The adapter holds 12 currencies.
        assertEquals(12, ((RecyclerView) popup.getContentView()).getAdapter().getItemCount());
    }
}
