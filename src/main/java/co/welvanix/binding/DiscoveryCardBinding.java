/*
 * Binds one discovery card, picked by a position from a view model, into a layout with two
 * alternative containers, and routes three clicks back to the view model. The setters store the
 * position or view model, raise a dirty bit and ask for a rebind. executeBindings takes the bits
 * under the lock, fetches the card once and writes visibility and text to the views. Click
 * handling reads the same two fields at click time, so a click acts on whatever position and view
 * model are current then.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.R;
import co.welvanix.backend.responseModels.DiscoveryCards;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.discoveryFragment.DiscoveryViewModel;
import co.welvanix.ui.planoshop.RoundedImageView;

/**
 * Dirty bits are 0x1 for position, 0x2 for view model and 0x4 for full invalidation; any of the
 * three forces the card to be reread, while only 0x4 reattaches the click listeners.
 */
public class DiscoveryCardBinding extends DiscoveryItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two views found by resource id take slots 11 and 12 of the 13-slot array; slots 0 to
        // 10 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 11);
        sViewsWithIds.put(R.id.layout_sp, 12);
    }
    // views
    @NonNull
    private final ImageView mImageView;
    @NonNull
    private final ConstraintLayout layoutRoot;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Setting bit 0x2 before requestRebind lets the pending pass see the change; without it
     * executeBindings would skip the card refresh. Property id 7 is the one setVariable maps to
     * the view model.
     */
    public void setViewModel(@Nullable DiscoveryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x1 alone is enough for a refresh because the card branch tests the 0x7 mask; id 2
     * matches the position case in setVariable.
     */
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    // every callback opens the card at the bound position
    @Override
    public final void onClick(int sourceId, View view) {
        // These are the fields at click time, not the values used by the last pass, so a click
        // after setPosition but before the rebind already targets the new card.
        DiscoveryViewModel viewModel = this.viewModel;
        Integer position = this.position;
        boolean viewModelJavaLangObjectNull = false;
        DiscoveryCards viewModelGetCardAtPosition = null;

        // Ids 1, 2 and 3 belong to the listeners on titleText, imageView and mImageView; every
        // case runs the same lookup and notification, and a null view model makes the click do
        // nothing.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        // read viewModel.getCard(position)
                        viewModelGetCardAtPosition = viewModel.getCard(position);
                        viewModel.notifyCardClick(viewModelGetCardAtPosition);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        // read viewModel.getCard(position)
                        viewModelGetCardAtPosition = viewModel.getCard(position);
                        viewModel.notifyCardClick(viewModelGetCardAtPosition);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        // read viewModel.getCard(position)
                        viewModelGetCardAtPosition = viewModel.getCard(position);
                        viewModel.notifyCardClick(viewModelGetCardAtPosition);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter racing with this pass
            // re-marks the binding rather than having its bit overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = this.position;
        DiscoveryViewModel viewModel = this.viewModel;
        int viewModelGetCardAtPositionCardTypeID = 0;
        String viewModelGetCardAtPositionTitle = null;
        String viewModelGetCardAtPositionButtonText = null;
        String viewModelGetCardAtPositionDescription = null;
        boolean viewModelGetCardAtPositionCardTypeIDInt3 = false;
        boolean viewModelGetCardAtPositionCardTypeIDInt2 = false;
        int viewModelGetCardAtPositionCardTypeIDInt3ViewVISIBLEViewGONE = 0;
        int viewModelGetCardAtPositionCardTypeIDInt3ViewGONEViewVISIBLE = 0;
        int viewModelGetCardAtPositionCardTypeIDInt2ViewVISIBLEViewGONE = 0;
        DiscoveryCards viewModelGetCardAtPosition = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null position into 0, so an unset position reads the card at index
            // 0.
            if (viewModel != null) {
                // read viewModel.getCard(position)
                viewModelGetCardAtPosition = viewModel.getCard(safeUnbox(position));
            }


                // With no view model or no card, the type id stays 0 and every string stays null,
                // which the rules below treat as a card that is neither type 3 nor type 2.
                if (viewModelGetCardAtPosition != null) {
                    // read viewModel.getCard(position).cardTypeID
                    viewModelGetCardAtPositionCardTypeID = viewModelGetCardAtPosition.getCardTypeID();
                    // read viewModel.getCard(position).title
                    viewModelGetCardAtPositionTitle = viewModelGetCardAtPosition.getTitle();
                    // read viewModel.getCard(position).buttonText
                    viewModelGetCardAtPositionButtonText = viewModelGetCardAtPosition.getButtonText();
                    // read viewModel.getCard(position).description
                    viewModelGetCardAtPositionDescription = viewModelGetCardAtPosition.getDescription();
                }


                // read viewModel.getCard(position).cardTypeID != 3
                viewModelGetCardAtPositionCardTypeIDInt3 = (viewModelGetCardAtPositionCardTypeID) != (3);
                // read viewModel.getCard(position).cardTypeID == 2
                viewModelGetCardAtPositionCardTypeIDInt2 = (viewModelGetCardAtPositionCardTypeID) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetCardAtPositionCardTypeIDInt3) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetCardAtPositionCardTypeIDInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.getCard(position).cardTypeID != 3 ? View.VISIBLE : View.GONE
                viewModelGetCardAtPositionCardTypeIDInt3ViewVISIBLEViewGONE = ((viewModelGetCardAtPositionCardTypeIDInt3) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.getCard(position).cardTypeID != 3 ? View.GONE : View.VISIBLE
                viewModelGetCardAtPositionCardTypeIDInt3ViewGONEViewVISIBLE = ((viewModelGetCardAtPositionCardTypeIDInt3) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.getCard(position).cardTypeID == 2 ? View.VISIBLE : View.GONE
                viewModelGetCardAtPositionCardTypeIDInt2ViewVISIBLEViewGONE = ((viewModelGetCardAtPositionCardTypeIDInt2) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on full invalidation because the ClickListener instances
        // never change; position or view-model changes need no reattachment since onClick reads
        // the fields itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mImageView.setOnClickListener(mCallback3);
            this.titleText.setOnClickListener(mCallback1);
            this.imageView.setOnClickListener(mCallback2);
        }
        // Example: card type 3 hides cardLayout, shows itemLayout and hides priceText; type 2
        // shows cardLayout and priceText and hides itemLayout; any other type, including the 0
        // from a missing card, shows cardLayout and hides the other two.
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardLayout.setVisibility(viewModelGetCardAtPositionCardTypeIDInt3ViewVISIBLEViewGONE);
            this.itemLayout.setVisibility(viewModelGetCardAtPositionCardTypeIDInt3ViewGONEViewVISIBLE);
            // titleText shows the card's button text, subtitleText and statusText both show its
            // description, and dateText and countText both show its title.
            TextViewBindingAdapter.setText(this.titleText, viewModelGetCardAtPositionButtonText);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelGetCardAtPositionDescription);
            this.priceText.setVisibility(viewModelGetCardAtPositionCardTypeIDInt2ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.dateText, viewModelGetCardAtPositionTitle);
            TextViewBindingAdapter.setText(this.statusText, viewModelGetCardAtPositionDescription);
            TextViewBindingAdapter.setText(this.countText, viewModelGetCardAtPositionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Delegates so the mapped view array can feed the super constructor call, which has to come
     * first.
     */
    public DiscoveryCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DiscoveryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the superclass parameters by position; reordering them would cast
        // the wrong view into a field or fail the cast at runtime.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (RoundedImageView) bindings[7]
            );
        this.cardLayout.setTag(null);
        this.itemLayout.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Slot 8 is kept only in this class, as mImageView, separate from the inherited imageView.
        this.mImageView = (ImageView) bindings[8];
        this.mImageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Each listener carries the id that onClick switches on, so that id is what tells onClick
        // which view was clicked.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 0x4 rather than adding it; because 0x4 falls inside the 0x7 mask, one
            // pass both reattaches the listeners and rereads the card.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 2 or 7 returns false, telling the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
            // 2: position
            if (2 == variableId) {
                setPosition((Integer) variable);
        }
        // 7: viewModel
        else if (7 == variableId) {
                setViewModel((DiscoveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the superclass is 0), so there
        // is nothing to react to.
        return false;
    }
}
