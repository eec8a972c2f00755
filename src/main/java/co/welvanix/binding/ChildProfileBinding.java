/*
 * Binds one child-profile card to a ChildProfileViewModel and to this card's position, and sends
 * taps on the right icon to setSelectedPosition. Setters and observable changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads only the
 * inputs they touch, and then writes the title, the left icon and the right icon. Three
 * ObservableField<Integer> values of the view model (child mode status, settings status and
 * selected position) are registered as local fields 0 to 2. A change to any of them reaches
 * onFieldChange and marks its own bit.
 */
package co.welvanix.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.welvanix.ChildProfile;
import co.welvanix.R;
import co.welvanix.ViewBindings;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel;

public class ChildProfileBinding extends ChildProfilesBinding implements ClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	private final View.OnClickListener mClickListener;

	/**
	 * Low bits: 0x1 child mode status changed, 0x2 settings status changed, 0x4 selected position
	 * changed, 0x8 position set, 0x10 view model set, 0x20 full rebind. Higher bits are set only
	 * locally in executeBindings, to record which branch was taken.
	 */
	private long mDirtyFlags = -1;

	public ChildProfileBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
			mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ChildProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 3 matches the three observables that executeBindings registers.
		super(bindingComponent, root, 3
			, (TextView) bindings[3]
			, (ConstraintLayout) bindings[0]
			, (ImageView) bindings[2]
			, (ImageView) bindings[1]
		);
		this.titleView.setTag(null);
		this.cardLayout.setTag(null);
		this.leftIcon.setTag(null);
		this.rightIcon.setTag(null);
		setRootTag(root);
		// listeners
		mClickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x20 alone is enough, because every mask in executeBindings includes it, so every
			// output is recomputed.
			mDirtyFlags = 32;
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
		if (2 == variableId) {
			setPosition((java.lang.Integer) variable);
		} else if (7 == variableId) {
			setViewModel((ChildProfileViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setPosition(Integer Position) {
		// The position feeds both the selection checks and getChildProfile(position), so bit 0x8
		// lies in the title, avatar, left-icon and alpha masks.
		this.position = Position;
		synchronized(this) {
			mDirtyFlags |= 8;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	public void setViewModel(ChildProfileViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 16;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the index used in updateRegistration: 0 is child mode status, 1 is
		// settings status and 2 is selected position.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelChildModeStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 1 :
				return onChangeViewModelSettingsStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 2 :
				return onChangeViewModelSelectedPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelChildModeStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChildModeStatus, int fieldId) {
		// Only fieldId 0 counts as a change; it sets 0x1, and returning true lets the base class
		// schedule a rebind.
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 1;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeViewModelSettingsStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSettingsStatus, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 2;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeViewModelSelectedPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedPosition, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 4;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		// position
		Integer position = this.position;
		// viewModel
		ChildProfileViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull;

		// The position and the view model are read when the tap happens, and the tap makes this
		// card's position the selected one. With no view model set, the tap is ignored.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.setSelectedPosition(position);
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Integer position = this.position;
		ChildProfileViewModel viewModel = this.viewModel;
		Drawable leftIconDrawable = null;
		boolean childModeSelected;
		int titleVisibility;
		boolean active;
		String statusText;
		Drawable statusBackground;
		String imageUrl;
		int leftIconVisibility;
		boolean notSelected;

		// 0x3f covers every input bit. When none is set, the else branch leaves placeholder
		// values, and no apply block below writes them.
		if ((dirtyFlags & 0x3fL) != 0) {
			// 0x3b leaves out 0x4 because child mode status is compared with this card's position,
			// not with the selected position.
			long childModeFlags = dirtyFlags & 0x3bL;
			if (childModeFlags != 0) {
				ObservableField<Integer> viewModelChildModeStatus;
				if (viewModel != null) {
					// read viewModel.childModeStatus
					viewModelChildModeStatus = viewModel.getChildModeStatus();
				} else {
					viewModelChildModeStatus = null;
				}
				// Registering index 0, or unregistering it with null, keeps the observer on the
				// current view model's field, so swapping view models moves the observer.
				updateRegistration(0, viewModelChildModeStatus);
				// Objects.equals treats two nulls as equal, so with no view model and a null
				// position the card counts as child-mode selected.
				childModeSelected = java.util.Objects.equals(viewModelChildModeStatus != null ? viewModelChildModeStatus.get() : null, position);
				if (childModeFlags != 0) {
					if (childModeSelected) {
						// 0x8000 or 0x4000 records the outcome; 0x4000 later decides whether the
						// settings status is read at all.
						dirtyFlags |= 0x8000L;
					} else {
						dirtyFlags |= 0x4000L;
					}
				}
			} else {
				childModeSelected = false;
			}
			// 0x3c means the selected position, the position, the view model or a full rebind
			// changed; these inputs decide the title visibility, the status text and the left
			// icon.
			long selectionFlags = dirtyFlags & 0x3cL;
			if (selectionFlags != 0) {
				ChildProfile viewModelChildProfile;
				ObservableField<Integer> viewModelSelectedPosition;
				if (viewModel != null) {
					// read viewModel.selectedPosition
					viewModelSelectedPosition = viewModel.getSelectedPosition();
					// read viewModel.getChildProfile(position)
					viewModelChildProfile = viewModel.getChildProfile(position);
				} else {
					viewModelSelectedPosition = null;
					viewModelChildProfile = null;
				}
				updateRegistration(2, viewModelSelectedPosition);
				Integer viewModelSelectedPositionGet;
				if (viewModelSelectedPosition != null) {
					viewModelSelectedPositionGet = viewModelSelectedPosition.get();
				} else {
					viewModelSelectedPositionGet = null;
				}
				// A missing profile gives a null isActive, and safeUnbox turns that into 0, so the
				// card shows as inactive.
				Integer viewModelChildProfileGetIsActive = viewModelChildProfile != null ? viewModelChildProfile.isActive() : null;
				notSelected = !java.util.Objects.equals(viewModelSelectedPositionGet, position);
				boolean selected = java.util.Objects.equals(viewModelSelectedPositionGet, position);
				int isActiveValue = safeUnbox(viewModelChildProfileGetIsActive);
				if (selectionFlags != 0) {
					dirtyFlags |= notSelected ? 0x800L : 0x400L;
				}
				if ((dirtyFlags & 0x3cL) != 0) {
					dirtyFlags |= selected ? 0x20000L : 0x10000L;
				}
				// Example: position 2 with selected position 2 makes selected true, so the title
				// is VISIBLE and the left icon is GONE. With selected position 5 it is the other
				// way round.
				titleVisibility = View.GONE;
				leftIconVisibility = notSelected ? View.VISIBLE : View.GONE;
				if (selected) {
					titleVisibility = View.VISIBLE;
				}
				active = isActiveValue != 0;
				if ((dirtyFlags & 0x3cL) != 0) {
					dirtyFlags |= active ? 0x200000L : 0x100000L;
				}
				// 0x38 leaves out 0x4 because the status text, the background and the avatar
				// depend only on the profile at this position, not on which card is selected.
				long profileFlags = dirtyFlags & 0x38L;
				if (profileFlags != 0) {
					boolean inactive = isActiveValue == 0;
					if (profileFlags != 0) {
						if (inactive) {
							dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
						} else {
							dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
						}
					}
					// An isActive of 0 picks the inactive string on the red error background; any
					// other value picks the active string on the dark green background.
					statusText = this.titleView.getResources().getString(inactive ? R.string.title_inactive : R.string.title_active);
					Context titleViewContext = this.titleView.getContext();
					statusBackground = inactive ? AppCompatResources.getDrawable(titleViewContext, R.drawable.bg_rectangle_red_error)
							: AppCompatResources.getDrawable(titleViewContext, R.drawable.bg_green_rectangle_dark);
				} else {
					statusText = null;
					statusBackground = null;
				}
				// read viewModel.getChildProfile(position).childProfileImageUrl
				imageUrl = (dirtyFlags & 0x38L) != 0 && viewModelChildProfile != null ? viewModelChildProfile.getChildProfileImageUrl() : null;
			} else {
				statusText = null;
				statusBackground = null;
				imageUrl = null;
				active = false;
				titleVisibility = 0;
				notSelected = false;
				leftIconVisibility = 0;
			}
		} else {
			statusText = null;
			statusBackground = null;
			imageUrl = null;
			active = false;
			childModeSelected = false;
			titleVisibility = 0;
			notSelected = false;
			leftIconVisibility = 0;
		}
		boolean settingsSelected;
		// The settings status is read only when child mode did not match (0x4000). The right icon
		// is dimmed if either status equals the position, and the second lookup is skipped when
		// the first one already matched.
		if ((dirtyFlags & 0x4000L) != 0) {
			ObservableField<Integer> viewModelSettingsStatus;
			if (viewModel != null) {
				// read viewModel.settingsStatus
				viewModelSettingsStatus = viewModel.getSettingsStatus();
			} else {
				viewModelSettingsStatus = null;
			}
			updateRegistration(1, viewModelSettingsStatus);
			settingsSelected = java.util.Objects.equals(viewModelSettingsStatus != null ? viewModelSettingsStatus.get() : null, position);
		} else {
			settingsSelected = false;
		}
		long leftIconFlags = dirtyFlags & 0x3cL;
		if (leftIconFlags != 0) {
			// The visibility above already used the raw notSelected. Here it narrows to
			// notSelected and active, so a card that is not selected gets a green icon when active
			// and a red one when inactive. A selected card gets red, although its icon is GONE.
			if (!active) {
				notSelected = false;
			}
			if (leftIconFlags != 0) {
				dirtyFlags |= notSelected ? 0x200L : 0x100L;
			}
			leftIconDrawable = notSelected ? AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.bg_green_rectangle_dark)
					: AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.bg_rectangle_red_error);
		}
		long alphaFlags = dirtyFlags & 0x3bL;
		float rightIconAlpha;
		if (alphaFlags != 0) {
			if (childModeSelected) {
				settingsSelected = true;
			}
			if (alphaFlags != 0) {
				dirtyFlags |= settingsSelected ? 0x80000L : 0x40000L;
			}
			// Example: child mode status 3 with position 3 gives alpha 0.5. If neither status is
			// 3, the icon stays fully opaque at 1.0.
			rightIconAlpha = settingsSelected ? 0.5F : 1.0F;
		} else {
			rightIconAlpha = 0.0F;
		}
		// Each apply block uses the same mask as its compute block, so values left at placeholders
		// in a skipped branch are never written.
		if ((dirtyFlags & 0x38L) != 0) {
			ViewBindingAdapter.setBackground(this.titleView, statusBackground);
			TextViewBindingAdapter.setText(this.titleView, statusText);
			ViewBindings.loadAvatar(this.rightIcon, imageUrl);
		}
		if ((dirtyFlags & 0x3cL) != 0) {
			this.titleView.setVisibility(titleVisibility);
			ImageViewBindingAdapter.setImageDrawable(this.leftIcon, leftIconDrawable);
			this.leftIcon.setVisibility(leftIconVisibility);
		}
		// View.setAlpha exists only from API 11, so the call is guarded by the SDK check.
		if ((dirtyFlags & 0x3bL) != 0 && getBuildSdkInt() >= 11) {
			this.rightIcon.setAlpha(rightIconAlpha);
		}
		// The click listener is final and never changes, so it is attached only on a full rebind.
		if ((dirtyFlags & 0x20L) != 0) {
			this.rightIcon.setOnClickListener(mClickListener);
		}
	}
}
