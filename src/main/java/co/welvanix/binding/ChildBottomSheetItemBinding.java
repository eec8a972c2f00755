/*
 * Abstract data-binding base for a bottom-sheet list item. It exposes the item's title text, root
 * layout and icon views, and it holds protected viewModel and position variables for a concrete
 * binding to fill in. Callers go through inflateItem, which supplies the default binding component
 * to inflateItemWithComponent, which inflates list_item_child_bottom_sheet.
 */
package co.welvanix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ui.userSelection.UserSelectionViewModel;

public abstract class ChildBottomSheetItemBinding extends ViewDataBinding {

    public final TextView titleText;


    protected UserSelectionViewModel viewModel;

    public final ConstraintLayout rootLayout;

    protected Integer position;

    public final ImageView iconImage;

    protected ChildBottomSheetItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , ConstraintLayout rootLayout
            , ImageView iconImage
    ) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;

        this.rootLayout = rootLayout;

        this.iconImage = iconImage;
    }


    @Deprecated
    public static ChildBottomSheetItemBinding inflateItemWithComponent(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal builds whatever binding is registered for list_item_child_bottom_sheet,
        // and the cast throws ClassCastException if that binding is not a subtype of this class.
        return (ChildBottomSheetItemBinding) inflateInternal(layoutInflater, R.layout.list_item_child_bottom_sheet,
                viewGroup, attachToRoot, bindingComponent);
    }


    public static ChildBottomSheetItemBinding inflateItem(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflateItemWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
