/*
 * Abstract base for a card layout binding. The constructor stores the root ConstraintLayout and
 * the left and right ImageViews that a subclass passes in, and it keeps protected position and
 * view-model slots for subclasses to fill.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel;

public abstract class ChildCardBinding extends ViewDataBinding {
	public final ImageView mImageViewLeft;
	public final ImageView mImageViewRight;

	protected Integer mPosition;
	protected ChildProfileCardViewModel mViewModel;

	public final ConstraintLayout mRoot;
	protected ChildCardBinding(Object bindingComponent, View root, int localFieldCount
			, ConstraintLayout constraintLayout
			, ImageView leftImage
			, ImageView rightImage
	) {
		super(bindingComponent, root, localFieldCount);
		this.mRoot = constraintLayout;
		this.mImageViewLeft = leftImage;
		this.mImageViewRight = rightImage;
	}
}
