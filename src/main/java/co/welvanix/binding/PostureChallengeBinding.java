/*
 * Binds a posture challenge card to a ChildModeProfileViewModel. On the full pass triggered from
 * the constructor, it gives two text views different typeface variants and makes the third
 * clickable. A click asks the view model to change to page 3. Bit 1 marks a new view model and bit
 * 2 a full refresh, and only bit 2 causes any view work. Swapping the view model later needs no
 * rebind, because onClick reads the field when the click happens.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel;

public class PostureChallengeBinding extends ChildModeProfileBinding6 implements ClickListener.ClickHandler {

    private final View.OnClickListener clickCallback;
    private long dirtyFlags = -1;
    private final CardView cardView;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 come from these ids. Slots 1 to 3 are the text views found by tag, and the
        // constructor clears their tags.
        sViewsWithIds.put(R.id.imgPostureChallenge, 4);
        sViewsWithIds.put(R.id.tvPostureChallengeDes, 5);
        sViewsWithIds.put(R.id.imgPostureChallengeGold, 6);
    }

    public PostureChallengeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object variable) {
        // Only id 7 is recognized; other ids return false.
        if (7 == i) {
            setViewModel((ChildModeProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ChildModeProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        ChildModeProfileViewModel childModeProfileViewModel = this.mViewModel;
        if ((childModeProfileViewModel != null ? 1 : 0) != 0) {
            // The page number 3 is fixed. A null view model turns the click into a no-op.
            childModeProfileViewModel.onPageChanged(3);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only on bit 2, which only invalidateAll sets. These calls therefore happen once per
        // full refresh, not on each view model change.
        if ((flags & 2) != 0) {
            ViewBindings.applyTypefaceVariant(this.mTextView1, true);
            this.mTextView2.setOnClickListener(this.clickCallback);
            ViewBindings.applyTypefaceVariant(this.mTextView3, false);
        }
    }

    private PostureChallengeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, view, 0, (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        CardView cardView = (CardView) bindings[0];
        this.cardView = cardView;
        cardView.setTag(null);
        this.mTextView1.setTag(null);
        this.mTextView2.setTag(null);
        this.mTextView3.setTag(null);
        setRootTag(view);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
