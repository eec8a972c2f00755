/*
 * Declares the abstract binding for a layout with next and previous image views. Subclasses pass
 * both views to the constructor, which keeps them as final fields, and implement setViewModel to
 * attach a ChildHomeViewModel that is held in mViewModel.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childHome.ChildHomeViewModel;

public abstract class ChildHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPrevious;

    protected ChildHomeViewModel mViewModel;

    protected ChildHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView ivNext, ImageView ivPrevious) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
    }

    public abstract void setViewModel(@Nullable ChildHomeViewModel viewModel);
}
