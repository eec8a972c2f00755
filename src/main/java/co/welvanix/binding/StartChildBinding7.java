/*
 * Concrete binding for a start-child screen that shows the child's full name and avatar from a
 * StartChildViewModel and forwards a tap on tvDescription to onConfirm. mDirtyFlags uses bit 1 for
 * a new model and bit 2 for a full invalidate. executeBindings rebuilds the name and avatar for
 * either bit but attaches the click listener only for bit 2. No observable is registered, so a
 * profile change reaches the views only through another setViewModel or invalidateAll.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.ChildProfile;
import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.startChild.StartChildViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class StartChildBinding7 extends StartChildBinding3
		implements ClickListener.ClickHandler {

	// region Fields variables.
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 4 to 6 are found through these ids and slots 0 to 3 are views the layout marks for
	 * binding, for 7 in all.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {

		sViewsWithIds.put(R.id.iv_line, 4);
		sViewsWithIds.put(R.id.tv_title, 5);
		sViewsWithIds.put(R.id.tv_description, 6);

	}

	// region declarations.
	private final ConstraintLayout rootLayout;
	private final View.OnClickListener mCallback;
	/**
	 * -1 keeps the binding pending until the constructor's invalidateAll sets it to 2.
	 */
	private long mDirtyFlags = -1;
	// endregion
	// endregion

	// region Override methods.
	public StartChildBinding7(DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// localFieldCount is 0, so nothing can report a field change.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 7 is accepted and other ids return false. The cast throws
		// ClassCastException for any other type.
		if (7 == variableId) {
			setViewModel((StartChildViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(StartChildViewModel startChildViewModel) {
		this.startChildViewModel = startChildViewModel;
		synchronized (this) {
			// Bit 1 falls within the mask of 3, so the name and avatar are refreshed for the new
			// model while the listener stays as attached.
			this.mDirtyFlags |= 1;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	//region Click Listener.
	@Override
	public final void onClick(int viewId, View view) {
		// viewId is ignored because the only callback has id 1; without a model the tap is
		// dropped.
		StartChildViewModel viewModel = this.startChildViewModel;
		boolean viewModelNonNull = (viewModel != null);
		if (viewModelNonNull) {
			viewModel.onConfirm();
		}
	}
	//endregion

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		String viewModelChildProfileChildLastName = null;
		String textViewTokenChildLastName = null;
		String viewModelChildProfileChildProfileImageUrl = null;
		StartChildViewModel viewModel = this.startChildViewModel;
		ChildProfile viewModelChildProfile = null;
		String viewModelChildProfileChildFirstName = null;
		String childFullName = null;

		// Either bit needs the name and avatar rebuilt, so the mask is 3.
		long dirtyFlagsNot1 = dirtyFlags & 3;
		if (dirtyFlagsNot1 != 0) {

			if (viewModel != null) {
				viewModelChildProfile = viewModel.getChildProfile();
			}

			// A null model or profile leaves the name parts and image URL null, so the title is
			// set to null and loadAvatar receives a null URL.
			if (viewModelChildProfile != null) {

				viewModelChildProfileChildProfileImageUrl =
						viewModelChildProfile.getChildProfileImageUrl();
				viewModelChildProfileChildFirstName =
						viewModelChildProfile.getChildFirstName();
				viewModelChildProfileChildLastName =
						viewModelChildProfile.getChildLastName();
			}

			// first name, a space, then the last name
			if (viewModelChildProfileChildFirstName != null) {
				// The separator is the R.string.space resource, read through the title view's
				// resources.
				textViewTokenChildLastName = viewModelChildProfileChildFirstName
						.concat(this.tvTitle.getResources().getString(R.string.space));
			}

			// Example: first name Ana and last name Lee give Ana, the separator, then Lee. A null
			// last name gives Ana and the separator alone, and a null first name leaves
			// childFullName null whatever the last name is.
			if (textViewTokenChildLastName != null) {
				childFullName =
						textViewTokenChildLastName.concat(viewModelChildProfileChildLastName != null ? viewModelChildProfileChildLastName : "");
			}
		}

		// Only a full invalidate attaches the listener; the constructor triggers one, so the
		// listener is set on the first pass.
		if ((dirtyFlags & 2) != 0) {

			this.tvDescription.setOnClickListener(mCallback);
		}
		if (dirtyFlagsNot1 != 0) {

			TextViewBindingAdapter.setText(this.tvTitle, childFullName);
			// The avatar goes to ivClose, the ImageView taken from slot 1.
			ViewBindings.loadAvatar(this.ivClose, viewModelChildProfileChildProfileImageUrl);
		}
	}
	// endregion

	// region Private methods.
	@SuppressWarnings("UnusedParameters")
	private StartChildBinding7(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Views are passed in superclass order: slot 2 text, slot 4 image, slots 6, 3 and 5 text,
		// then slot 1 image. localFieldCount is 0.
		super(bindingComponent, root, 0, (TextView) bindings[2],
				(ImageView) bindings[4],
				(TextView) bindings[6],
				(TextView) bindings[3],
				(TextView) bindings[5],
				(android.widget.ImageView) bindings[1]
		);

		this.tvTitle.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvDescription.setTag(null);
		this.ivClose.setTag(null);

		setRootTag(root);
		// listeners
		mCallback = new ClickListener(this, 1);
		invalidateAll();
	}
	// endregion
}
