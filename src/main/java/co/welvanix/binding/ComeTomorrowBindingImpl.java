/*
 * Connects a dialog layout to a DialogCallback. Its one click listener, on the button, calls
 * dialog.next(). On a full invalidation, the description and footer get typeface variants and the
 * background container gets a drawable. In mDirtyFlags, bit 0x1 marks a new dialog and bit 0x2 a
 * full invalidation. Only 0x2 makes executeBindings touch views, so setDialog changes no styling.
 * It only changes which callback the button reaches.
 */
package co.welvanix.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.welvanix.generated.callback.ClickListener;

public class ComeTomorrowBindingImpl extends DialogBaseBinding6 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views exist, so all five slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mLayoutRoot;
    private final android.widget.LinearLayout mLayoutBackground;
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public ComeTomorrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, background 1, description 2, footer 3 and button 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComeTomorrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three trailing nulls fill parent constructor parameters that have no matching view
        // in this layout.
        super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , null
        , null
        , null
        );
        this.button.setTag(null);
        this.descriptionView.setTag(null);
        this.footerView.setTag(null);
        this.mLayoutRoot = (android.widget.LinearLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.mLayoutBackground = (android.widget.LinearLayout) bindings[1];
        this.mLayoutBackground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Puts 0x2 in the mask, so the first pass attaches the listener and applies the styling.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask, dropping any pending 0x1. That bit has no effect in
            // executeBindings anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it is routed to setDialog. Other ids return false.
        if (3 == variableId) {
            setDialog((co.welvanix.dialogs.DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(co.welvanix.dialogs.DialogCallback Dialog) {
        // The dialog is read when the button is tapped, so replacing it takes effect on the next
        // click without any view update.
        this.dialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    // the only registered callback is the confirm button, so the source id is not checked
    @Override
    public final void onClick(int sourceId,  android.view.View callbackArg_0) {
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // With no dialog set, the tap is ignored.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            dialog.next();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every view setup step is gated on the full-invalidation bit. It therefore runs after the
        // constructor or invalidateAll, never after setDialog alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback);
            // The description gets variant true and the footer gets false.
            co.welvanix.ViewBindings.applyTypefaceVariant(this.descriptionView, true);
            co.welvanix.ViewBindings.applyTypefaceVariant(this.footerView, false);
            // The drawable is resolved through AppCompatResources with the view's own context,
            // then handed to ViewBindings.setBackgroundImage.
            android.graphics.drawable.Drawable mLayoutBackgroundAndroidDrawableComeTomorrowBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mLayoutBackground.getContext(), co.welvanix.R.drawable.background_come_tomorrow);
            co.welvanix.ViewBindings.setBackgroundImage(this.mLayoutBackground, mLayoutBackgroundAndroidDrawableComeTomorrowBackground);
        }
    }
}
