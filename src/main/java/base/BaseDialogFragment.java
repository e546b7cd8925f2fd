package base;

import androidx.appcompat.app.AppCompatDialogFragment;

/** Base of the app's dialog fragments: an AppCompat dialog fragment. */
public class BaseDialogFragment extends AppCompatDialogFragment {
}
