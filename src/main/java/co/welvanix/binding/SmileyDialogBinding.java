/*
 * Binds a smiley dialog layout to a DialogCallback and routes three taps to it. The constructor
 * fills fifteen slots, passes eleven views to DialogBindingBase2, keeps four more views itself,
 * and builds one ClickListener per tap before the first rebind. executeBindings does its work only
 * when bit 0x2 is set: it attaches the listeners, sets the same background drawable on two layouts
 * and applies typeface variants. onClick dispatches on the listener id and reads dialog at tap
 * time.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.dialogs.DialogCallback;
import co.welvanix.generated.callback.ClickListener;

public class SmileyDialogBinding extends DialogBindingBase2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    
    static {
        viewsWithIds.put(R.id.main_layout, 10);
        viewsWithIds.put(R.id.editTextPassword, 11);
        viewsWithIds.put(R.id.iv_box, 12);
        viewsWithIds.put(R.id.layout, 13);
        viewsWithIds.put(R.id.iv_smilie, 14);
    }
    // views
    @NonNull
    private final LinearLayout mainLayout;
    /**
     * Slot 1; receives the shared background drawable in executeBindings.
     */
    @NonNull
    private final LinearLayout firstLayout;
    /**
     * Slot 2; gets the same background as firstLayout.
     */
    @NonNull
    private final LinearLayout secondLayout;
    /**
     * Slot 9; styled with the true typeface variant, like titleView.
     */
    @NonNull
    private final TextView titleView2;
    @Nullable
    private final View.OnClickListener firstCallback;
    @Nullable
    private final View.OnClickListener closeCallback;
    @Nullable
    private final View.OnClickListener secondCallback;

    // dirty flag
    private long dirtyFlags = -1;

    public SmileyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private SmileyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (EditText) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // The tag of each mapped view is cleared once it is in the bindings array; the four views
        // kept by this class are cast from their slots along the way.
        this.buttonView.setTag(null);
        this.descriptionView.setTag(null);
        this.firstLayout = (LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.footerView.setTag(null);
        this.imageView.setTag(null);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.titleView2 = (TextView) bindings[9];
        this.titleView2.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        firstCallback = new ClickListener(this, 2);
        closeCallback = new ClickListener(this, 1);
        secondCallback = new ClickListener(this, 3);
        // Must follow the three listener assignments, because the scheduled rebind attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1; executeBindings acts only on 0x2, so nothing is lost.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the dialog variable's id in this layout, unlike the 4 used by ScreenTimeBinding;
        // any other id returns false.
        if (3 == variableId) {
            setDialog((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable DialogCallback DialogCallback) {
        this.dialog = DialogCallback;
        synchronized (this) {
            // A new callback needs no rebind work, because each tap reads dialog directly.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public final void onClick(int callbackArg, View v) {
        // callbackArg is the ClickListener id; values other than 1, 2 and 3 do nothing.
        switch(callbackArg) {
            case 1: {        
                // localize variables for thread safety
                DialogCallback dialogCallToOnClickDialog = null;
                // A single read means the null test and close() see the same object; with no
                // dialog set, the tap is ignored.
                dialogCallToOnClickDialog = this.dialog;
                boolean dialogCallToOnClickDialogNotNull = false;
                // dialog != null
                dialogCallToOnClickDialogNotNull = (dialogCallToOnClickDialog != null);
                if (dialogCallToOnClickDialogNotNull) {
                	if (dialogCallToOnClickDialog != null) {
                        	dialogCallToOnClickDialog.close();
                	}
                }
                break;
            }
            case 2: {        
                // localize variables for thread safety
                DialogCallback dialogCallToOnClickDialog = null;
                // Same pattern, calling onHide.
                dialogCallToOnClickDialog = this.dialog;
                boolean dialogCallToOnClickDialogNotNull = false;
                // dialog != null
                dialogCallToOnClickDialogNotNull = (dialogCallToOnClickDialog != null);
                if (dialogCallToOnClickDialogNotNull) {
                	if (dialogCallToOnClickDialog != null) {
                        	dialogCallToOnClickDialog.onHide();
                	}
                }
                break;
            }
            case 3: {        
                // localize variables for thread safety
                DialogCallback dialogCallToOnClickDialog = null;
                // Same pattern, calling onShow.
                dialogCallToOnClickDialog = this.dialog;
                boolean dialogCallToOnClickDialogNotNull = false;
                // dialog != null
                dialogCallToOnClickDialogNotNull = (dialogCallToOnClickDialog != null);
                if (dialogCallToOnClickDialogNotNull) {
                	if (dialogCallToOnClickDialog != null) {
                        	dialogCallToOnClickDialog.onShow();
                	}
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so bits raised during this pass stay for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: a fresh binding holds 0x2, so all of this runs once; setDialog alone adds 0x1,
        // which fails this test and leaves the views as they are.
        if ((dirtyFlags & 0x2) != 0) {
            this.buttonView.setOnClickListener(secondCallback);

            // descriptionView taps go to onHide (id 2) and imageView taps go to close (id 1).
            // buttonView taps, set above, go to onShow (id 3).
            this.descriptionView.setOnClickListener(firstCallback);

            this.imageView.setOnClickListener(closeCallback);

            // Each layout's drawable is loaded through AppCompatResources from that layout's own
            // context, which also handles vector drawables on older platform versions.
            ViewBindings.setBackgroundImage(
                    this.firstLayout,
                    AppCompatResources.getDrawable(this.firstLayout.getContext(), R.drawable.flying_fish_background));

            ViewBindings.setBackgroundImage(
                    this.secondLayout,
                    AppCompatResources.getDrawable(this.secondLayout.getContext(), R.drawable.flying_fish_background));

            // titleView2, titleView and footerView get the true variant and subtitleView the false
            // one; the variants themselves are defined in ViewBindings.
            ViewBindings.applyTypefaceVariant(
                    this.titleView2,
                    true);

            ViewBindings.applyTypefaceVariant(
                    this.subtitleView,
                    false);

            ViewBindings.applyTypefaceVariant(
                    this.titleView,
                    true);

            ViewBindings.applyTypefaceVariant(
                    this.footerView,
                    true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here marks the binding dirty.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
