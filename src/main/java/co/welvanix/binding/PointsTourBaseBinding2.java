/*
 * Abstract base for a points-tour layout binding: it exposes image views A, B, C, F and G as
 * public fields and keeps a PointsTourViewModel in a protected field for subclasses.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.pointsTour.PointsTourViewModel;

public abstract class PointsTourBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageA;
    public final ImageView imageB;
    public final ImageView imageC;
    @NonNull
    public final ImageView imageF;
    @NonNull
    public final ImageView imageG;
    /**
     * Stays null unless a subclass assigns it.
     */
    protected PointsTourViewModel viewModel;

    protected PointsTourBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imageA, ImageView imageB, ImageView imageC, ImageView imageD, ImageView imageE, ImageView imageF, ImageView imageG, TextView layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageF = imageF;
        this.imageG = imageG;
    }
}
