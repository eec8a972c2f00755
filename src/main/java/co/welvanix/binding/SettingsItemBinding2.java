/*
 * Binds one row of the language list in settings. The position and view model setters raise dirty
 * bits. executeBindings asks the view model for the language name and checked state at that
 * position and writes them to the title and check box. Tapping the check box reaches onClick,
 * which asks the view model to select the language at this row's position.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.settings.SettingsViewModel;

public class SettingsItemBinding2 extends SettingsItemBinding implements ClickListener.ClickHandler {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private final ConstraintLayout rootLayout;
	private final View.OnClickListener mCallback1;
	/**
	 * Bit 0x1 marks a new position, 0x2 a new view model and 0x4 a full invalidation.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		return false;
	}
	
	public SettingsItemBinding2(DataBindingComponent bindingComponent, View root) {
		// Three slots: the root layout, the check box and the title text.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private SettingsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base takes the title before the check box, so slot 2 is passed before slot 1.
		super(bindingComponent, root, 0, (TextView) bindings[2], (CheckBox) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		this.checkBox.setTag(null);
		setRootTag(root);
		mCallback1 = new ClickListener(this, 1);
		invalidateAll();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 lies inside the 0x7 mask, so a full pass refreshes the row and attaches the
			// listener.
			mDirtyFlags = 4;
		}
		requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (2 == variableId) {
			setPosition((java.lang.Integer) variable);
		} else if (7 == variableId) {
			setViewModel((co.welvanix.ui.settings.SettingsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setPosition(Integer position) {
		this.mPosition = position;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	
	public void setViewModel(SettingsViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		Integer position = mPosition;
		SettingsViewModel viewModel = mViewModel;
		// The position is read at tap time and may be null if it was never set; without a view
		// model the tap is dropped.
		if (viewModel != null) {
			viewModel.selectLanguage(position);
		}
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Integer position = mPosition;
		boolean checkBoxCompoundButtonCheckedBoolea = false;
		java.lang.String viewModelLanguageNameAndroidS = null;
		SettingsViewModel viewModel = mViewModel;

		// With a null view model the reads are skipped, so the next block writes a null name and
		// an unchecked box.
		if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
			// read viewModel.isLanguageChecked(position)
			checkBoxCompoundButtonCheckedBoolea = viewModel.isLanguageChecked(position);
			// read viewModel.getLanguageName(position)
			viewModelLanguageNameAndroidS = viewModel.getLanguageName(position);
		}
		// Example: setPosition alone leaves 0x1, and 0x1 & 0x7 is nonzero, so the name and checked
		// state are rewritten.
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, viewModelLanguageNameAndroidS);
			// The check box, the row's tap target, carries the language's name as its own label.
			TextViewBindingAdapter.setText(this.checkBox, viewModelLanguageNameAndroidS);
			CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxCompoundButtonCheckedBoolea);
		}
		// Only a full invalidation attaches the listener.
		if ((dirtyFlags & 0x4L) != 0) {
			this.checkBox.setOnClickListener(mCallback1);
		}
	}
}
