/*
 * Abstract ViewDataBinding base that exposes three ImageViews as public fields and holds a
 * PointsTourViewModel for subclasses to set.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.pointsTour.PointsTourViewModel;

public abstract class BasePointsTourStepBinding extends ViewDataBinding {

    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    protected PointsTourViewModel tourViewModel;

    /**
     * Fields come from argument position, not from parameter names. The first ImageView argument
     * becomes imageFirst, the sixth becomes imageSecond and the seventh becomes imageThird.
     */
    protected BasePointsTourStepBinding(Object obj, View view, int viewCount, ImageView calculator, ImageView chat, ImageView cubs, ImageView explore, ImageView imageView, ImageView mathSkills, ImageView imageThird, TextView result) {
        super(obj, view, viewCount);
        this.imageFirst = calculator;
        this.imageSecond = mathSkills;
        this.imageThird = imageThird;
    }
}
