/*
 * Binding for a rewards-style profile layout that only locates views. It maps nineteen slots and
 * hands eighteen of them to the base class, but it binds no values and observes no fields.
 * executeBindings just clears the dirty flags, so a rebind leaves every view as inflated.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public class ChildModeProfileBinding4 extends ClaimRewardsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids for slots 1 to 18 of the mapBindings array; slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.welvanix.R.id.tvClaimRewardTitle, 1);
        sViewsWithIds.put(co.welvanix.R.id.view01, 2);
        sViewsWithIds.put(co.welvanix.R.id.good_posture_text, 3);
        sViewsWithIds.put(co.welvanix.R.id.green_view2, 4);
        sViewsWithIds.put(co.welvanix.R.id.bad_posture, 5);
        sViewsWithIds.put(co.welvanix.R.id.imgF2SClaim, 6);
        sViewsWithIds.put(co.welvanix.R.id.tvClaimF2SRewardTitle, 7);
        sViewsWithIds.put(co.welvanix.R.id.tvClaimF2SRewardDes, 8);
        sViewsWithIds.put(co.welvanix.R.id.imgPostureClaim, 9);
        sViewsWithIds.put(co.welvanix.R.id.tvClaimPostureRewardTitle, 10);
        sViewsWithIds.put(co.welvanix.R.id.tvClaimPostureRewardDes, 11);
        sViewsWithIds.put(co.welvanix.R.id.imgScreentimeClaim, 12);
        sViewsWithIds.put(co.welvanix.R.id.tvClaimScreenTimeRewardTitle, 13);
        sViewsWithIds.put(co.welvanix.R.id.tvClaimScreenTimeRewardDes, 14);
        sViewsWithIds.put(co.welvanix.R.id.layout_main, 15);
        sViewsWithIds.put(co.welvanix.R.id.imgProfileGold, 16);
        sViewsWithIds.put(co.welvanix.R.id.tvClaimPoints, 17);
        sViewsWithIds.put(co.welvanix.R.id.tvClaim, 18);
    }

    /**
     * Starts at -1, then invalidateAll sets 2; either way hasPendingBindings stays true until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ChildModeProfileBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChildModeProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each index is cast to the type of the base constructor
        // parameter in that position, so a reordered slot throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[3], (View) bindings[4], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[16], (ImageView) bindings[12], (LinearLayout) bindings[15], (TextView) bindings[18], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[14], (TextView) bindings[13], (View) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag ever set; it serves only to force one executeBindings pass.
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 returns true. A value for that id that is neither a
        // ChildModeProfileViewModel nor null throws on the cast.
        if (7 == variableId) {
            setViewModel((ChildModeProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChildModeProfileViewModel viewModel) {

    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is touched.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
