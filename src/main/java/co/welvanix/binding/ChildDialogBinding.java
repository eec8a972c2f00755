/*
 * Abstract base for a dialog binding that accepts thirteen views from a subclass but keeps only
 * two: mTitle receives the btnCancel argument and mSubtitle receives the title argument.
 * Subclasses implement setDialogModel to supply a DialogCallback for the protected mDialogModel
 * slot.
 */
package co.welvanix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.welvanix.dialogs.DialogCallback;

public abstract class ChildDialogBinding extends ViewDataBinding {
	protected DialogCallback mDialogModel;

	public final TextView mTitle;
	public final TextView mSubtitle;
	protected ChildDialogBinding(Object bindingComponent, View root, int localFieldCount
			, TextView btnCancel
			, TextView comfirmGroup
			, ImageView tvInfoCircleImage
			, TextView tvInfoDescription
			, ImageView ivInfoImage
			, TextView tvInfoTitle
			, ImageView ivCancel
			, LinearLayout llInfoContainer
			, ImageView imageView
			, ImageView icInfoView
			, TextView okButton
			, TextView title
			, TextView tv_
	) {
		super(bindingComponent, root, localFieldCount);
		this.mTitle = btnCancel;
		this.mSubtitle = title;
	}

	public abstract void setDialogModel(DialogCallback DialogModel);
}
