/*
 * Binds a start-child prompt to a StartChildViewModel. The child's full name and avatar come from
 * the view model's child profile, and two text views send confirm and cancel. setViewModel and
 * invalidateAll set flag bits and request a rebind. executeBindings reads the profile once per
 * rebind, builds the name and loads the avatar, and on a full rebind it also attaches the
 * listeners. Nothing is registered for observation, so changes inside the profile show only after
 * setViewModel or invalidateAll.
 */
package co.welvanix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.welvanix.ChildProfile;
import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.startChild.StartChildViewModel;

public class StartChildBinding2 extends StartChildBinding implements ClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slots 5 to 8 come from these ids. Slots 0 to 4 are the root and the four views whose
		// tags the constructor clears.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_line, 5);
		sViewsWithIds.put(R.id.tv_title, 6);
		sViewsWithIds.put(R.id.tv_description2, 7);
		sViewsWithIds.put(R.id.tv_description, 8);
	}

	private final View.OnClickListener mClickListener1;
	private final View.OnClickListener mClickListener2;

	private final ConstraintLayout mRoot;
	/**
	 * 0x1 marks a new view model and 0x2 marks a full rebind. The name and avatar refresh on
	 * either bit; the listeners are attached only on 0x2.
	 */
	private long mDirtyFlags = -1;

	public StartChildBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
			mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private StartChildBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[2]
			, (ImageView) bindings[5]
			, (TextView) bindings[4]
			, (TextView) bindings[8]
			, (TextView) bindings[7]
			, (TextView) bindings[3]
			, (TextView) bindings[6]
			, (ImageView) bindings[1]
		);
		this.titleText2.setTag(null);
		// The root is kept here because the superclass constructor is not given bindings[0].
		this.mRoot = (ConstraintLayout) bindings[0];
		this.mRoot.setTag(null);
		this.subtitleText.setTag(null);
		this.descriptionText.setTag(null);
		this.iconImage.setTag(null);
		setRootTag(root);
		// listeners
		mClickListener1 = new ClickListener(this, 1);
		mClickListener2 = new ClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 2;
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (7 == variableId) {
			setViewModel((StartChildViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(StartChildViewModel ViewModel) {
		// The model is stored in the inherited field viewModel2, which both onClick and
		// executeBindings read.
		this.viewModel2 = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				// viewModel
				StartChildViewModel viewModel = viewModel2;
				// viewModel != null
				boolean viewModelJavaLangObjectNull;

				// A tap with no view model set is ignored.
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.onConfirm();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// viewModel
				StartChildViewModel viewModel = viewModel2;
				// viewModel != null
				boolean viewModelJavaLangObjectNull;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.onCancel();
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ChildProfile viewModelChildProfile = null;
		java.lang.String viewModelChildProfileGetChildFirstNameViewSubtitleTextResourcesGetString = null;
		java.lang.String viewModelChildProfileGetChildFirstNameViewSubtitleTextResourcesGetStringViewSubtitleTextResourcesGetString = null;
		java.lang.String viewModelChildProfileGetChildLastName = null;
		java.lang.String viewModelChildProfileGetChildProfileImageUrl = null;
		java.lang.String viewModelChildProfileGetChildFirstName = null;
		StartChildViewModel viewModel = viewModel2;

		// With no view model or no profile, every value stays null, so the title is cleared and
		// loadAvatar receives a null URL.
		if ((dirtyFlags & 0x3L) != 0) {
				if (viewModel != null) {
					// read viewModel.childProfile
					viewModelChildProfile = viewModel.getChildProfile();
				}

				if (viewModelChildProfile != null) {
					// read viewModel.childProfile.childProfileImageUrl
					viewModelChildProfileGetChildProfileImageUrl = viewModelChildProfile.getChildProfileImageUrl();
					// read viewModel.childProfile.childFirstName
					viewModelChildProfileGetChildFirstName = viewModelChildProfile.getChildFirstName();
					// read viewModel.childProfile.childLastName
					viewModelChildProfileGetChildLastName = viewModelChildProfile.getChildLastName();
				}

				// The name is built only when the first name is not null: first name, then the
				// space resource, then the last name. Example: first name A and last name B give
				// A, the space string, then B. A null last name leaves the first name followed by
				// the space, and a null first name leaves the title null whatever the last name
				// is.
				if (viewModelChildProfileGetChildFirstName != null) {
					// read viewModel.childProfile.childFirstName + space
					viewModelChildProfileGetChildFirstNameViewSubtitleTextResourcesGetString = viewModelChildProfileGetChildFirstName.concat(this.titleText2.getResources().getString(R.string.space));
				}

				if (viewModelChildProfileGetChildFirstNameViewSubtitleTextResourcesGetString != null) {
					// read viewModel.childProfile.childFirstName + space + viewModel.childProfile.childLastName
					viewModelChildProfileGetChildFirstNameViewSubtitleTextResourcesGetStringViewSubtitleTextResourcesGetString = viewModelChildProfileGetChildLastName != null ? viewModelChildProfileGetChildFirstNameViewSubtitleTextResourcesGetString.concat(viewModelChildProfileGetChildLastName) : viewModelChildProfileGetChildFirstNameViewSubtitleTextResourcesGetString;
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.titleText2, viewModelChildProfileGetChildFirstNameViewSubtitleTextResourcesGetStringViewSubtitleTextResourcesGetString);
			ViewBindings.loadAvatar(this.iconImage, viewModelChildProfileGetChildProfileImageUrl);
		}
		// Taps on subtitleText cancel and taps on descriptionText confirm; both listeners are
		// attached only on a full rebind.
		if ((dirtyFlags & 0x2L) != 0) {
			this.subtitleText.setOnClickListener(mClickListener2);
			this.descriptionText.setOnClickListener(mClickListener1);
		}
	}
}
