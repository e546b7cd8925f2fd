package app.image.decode;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;


/**
 * A resource that wraps a {@link Drawable} and hands out copies made from its constant state.
 */
public abstract class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        // A null drawable is rejected at construction, so get never dereferences null.
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        // A new drawable from the constant state lets each caller change bounds or alpha
        // independently. Without a constant state, every caller shares this one instance.
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return
                (
                        constantState == null
                ) ? this.drawable : constantState.newDrawable();
    }
}
