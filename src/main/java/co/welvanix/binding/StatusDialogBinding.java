/*
 * Binds a status dialog layout whose only changing content is the subtitle text, read from a
 * DialogCallback's reward text. It has no observable fields, so only setDialogModel and
 * invalidateAll trigger a rebind.
 */
package co.welvanix.binding;

import co.welvanix.R;

public class StatusDialogBinding extends ChildDialogBinding {

    // Ids
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to fixed indexes 2 to 12 of the bindings array. Indexes 0 and 1 are not
     * keyed by id, and the 13 slots cover indexes 0 to 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background_success, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.text_adjust_screen, 4);
        sViewsWithIds.put(R.id.iv_full_circle, 5);
        sViewsWithIds.put(R.id.iv_white_circle, 6);
        sViewsWithIds.put(R.id.home_img, 7);
        sViewsWithIds.put(R.id.home_desc, 8);
        sViewsWithIds.put(R.id.far_img, 9);
        sViewsWithIds.put(R.id.far_desc, 10);
        sViewsWithIds.put(R.id.fail_img, 11);
        sViewsWithIds.put(R.id.fail_desc, 12);
    }

    // views
    private final android.widget.ScrollView scrollView;
    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x2, so the first pass both
     * sets the text and applies the typeface.
     */
    private long dirtyFlags = -1L;

    public StatusDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }

    private StatusDialogBinding(androidx.databinding.DataBindingComponent bindingComponent
            , android.view.View root
            , Object[] bindings) {
        // 0 observable slots, which leaves onFieldChange nothing to handle. The first view
        // argument is passed as null.
        super(bindingComponent, root, 0
                , null
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // The ScrollView root is held in this class rather than passed to the superclass.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mSubtitle.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered here, so there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6, the dialog model, is accepted; a value that is not a DialogCallback
        // fails in the cast.
        if (6 == variableId) {
            setDialogModel((co.welvanix.dialogs.DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // setters
    @Override
    public void setDialogModel(co.welvanix.dialogs.DialogCallback dialogModel) {
        // Stored before bit 0x1 is set, so the scheduled pass reads it. A new model refreshes the
        // text but not the typeface.
        this.mDialogModel = dialogModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String dialogModelRewardText = null;
        co.welvanix.dialogs.DialogCallback dialogModel = mDialogModel;


        // Either bit rebinds the text, and a null model sets the subtitle text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dialogModel != null) {
                // read dialogModel.rewardText
                dialogModelRewardText = dialogModel.getRewardText();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, dialogModelRewardText);

        }
        // The typeface variant is applied only on a full invalidation, never when only the model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            co.welvanix.ViewBindings.applyTypefaceVariant(this.mSubtitle, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
