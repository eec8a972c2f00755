/*
 * Binds the eye check summary layout to a ProgressViewModel. Three of the model's observable
 * fields, leftEyeSelected, pageCount and selectedPage, are watched in slots 0, 1 and 2. A change
 * to one of them, a new model, or invalidateAll sets a bit in mDirtyFlags. executeBindings then
 * turns those bits into background, text colour, enabled and visibility updates on the affected
 * views only. Ten click callbacks go through onClick to model methods and are attached only on a
 * full rebind.
 */
package co.welvanix.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.eyeCheckSummary.ProgressViewModel;

import com.github.mikephil.charting.charts.BarChart;
import com.kyleduo.switchbutton.SwitchButton;

public class EyeCheckSummaryBinding3 extends EyeCheckSummaryBaseBinding
        implements ClickListener.ClickHandler {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout IDs of views found by ID to slots 16 to 49; slots 0 to 15 are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is leftEyeSelected, bit 2 pageCount, bit 4 selectedPage, bit 8 a new view model and
     * bit 16 a full rebind; every access is guarded by the lock on this.
     */
    private long mDirtyFlags;
    /**
     * Each mCallbackN carries id N back to onClick as sourceId; executeBindings decides which view
     * gets which callback.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 16);
        sViewsWithIds.put(R.id.iv_line, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.warning_layout, 19);
        sViewsWithIds.put(R.id.warning_img, 20);
        sViewsWithIds.put(R.id.warning_text, 21);
        sViewsWithIds.put(R.id.eye_health_summery_layout, 22);
        sViewsWithIds.put(R.id.eye_health_expand_layout, 23);
        sViewsWithIds.put(R.id.title_text, 24);
        sViewsWithIds.put(R.id.left_view, 25);

        sViewsWithIds.put(R.id.left_eye, 26);
        sViewsWithIds.put(R.id.right_view, 27);
        sViewsWithIds.put(R.id.right_eye, 28);
        sViewsWithIds.put(R.id.chart1, 29);
        sViewsWithIds.put(R.id.text, 30);
        sViewsWithIds.put(R.id.health_chart, 31);
        sViewsWithIds.put(R.id.degree_text, 32);
        sViewsWithIds.put(R.id.switch_btn, 33);
        sViewsWithIds.put(R.id.last_eye_check_text, 34);
        sViewsWithIds.put(R.id.tv_time, 35);
        sViewsWithIds.put(R.id.layout_header, 36);
        sViewsWithIds.put(R.id.eye_record_layout, 37);
        sViewsWithIds.put(R.id.degree_text_eye_record, 38);
        sViewsWithIds.put(R.id.switch_btn_eye_record, 39);
        sViewsWithIds.put(R.id.layout_add_record, 40);
        sViewsWithIds.put(R.id.btn_add, 41);
        sViewsWithIds.put(R.id.iv_addChild, 42);
        sViewsWithIds.put(R.id.add_record_btn, 43);
        sViewsWithIds.put(R.id.add_layout, 44);
        sViewsWithIds.put(R.id.eye_check_date_title, 45);
        sViewsWithIds.put(R.id.eye_check_left_title, 46);
        sViewsWithIds.put(R.id.eye_check_right_title, 47);
        sViewsWithIds.put(R.id.recyclerview, 48);
        sViewsWithIds.put(R.id.tv_error_message, 49);
    }

    public EyeCheckSummaryBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 50-slot array covering indices 0 to 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private EyeCheckSummaryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 3 matches slots 0 to 2 used with updateRegistration. The arguments
        // are positional, and many neighbours share a type such as TextView or ConstraintLayout,
        // so a wrong index still compiles and binds the wrong view.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[44]
                , (TextView) bindings[43]
                , (ConstraintLayout) bindings[41]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[29]
                , (TextView) bindings[32]
                , (TextView) bindings[38]
                , (TextView) bindings[12]
                , (TextView) bindings[45]
                , (TextView) bindings[13]
                , (TextView) bindings[46]
                , (TextView) bindings[14]
                , (TextView) bindings[47]
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[22]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[37]
                , (TextView) bindings[11]
                , (BarChart) bindings[31]
                , (ImageView) bindings[42]
                , (ImageView) bindings[17]
                , (TextView) bindings[34]
                , (ConstraintLayout) bindings[40]
                , (ConstraintLayout) bindings[36]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[16]
                , (TextView) bindings[26]
                , (View) bindings[25]
                , (Space) bindings[2]
                , (Space) bindings[3]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[48]
                , (TextView) bindings[28]
                , (View) bindings[27]
                , (SwitchButton) bindings[33]
                , (SwitchButton) bindings[39]
                , (TextView) bindings[30]
                , (TextView) bindings[24]
                , (TextView) bindings[8]
                , (TextView) bindings[49]
                , (TextView) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[35]
                , (View) bindings[9]
                , (View) bindings[7]
                , (AppCompatImageView) bindings[20]
                , (ConstraintLayout) bindings[19]
                , (TextView) bindings[21]
        );
        // -1 marks everything dirty until invalidateAll narrows it to bit 16.
        this.mDirtyFlags = -1L;
        // Clears the lookup tags of the sixteen views found by tag, freeing those tags for app
        // code; the root's tag is replaced by setRootTag below.
        this.actionText.setTag(null);
        this.reloadText.setTag(null);
        this.filterLayout.setTag(null);
        this.minusLeftButton.setTag(null);
        this.minusRightButton.setTag(null);
        this.cancelText.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.saveText.setTag(null);
        this.chartLayout.setTag(null);
        this.chartText.setTag(null);
        this.emptyStateText.setTag(null);
        this.resetText.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.view2.setTag(null);
        this.view4.setTag(null);

        setRootTag(root);
        mCallback8 = new ClickListener(this, 8);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback9 = new ClickListener(this, 9);
        mCallback1 = new ClickListener(this, 1);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 10);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        // Runs last so the first pass sees every callback already assigned.
        invalidateAll();
    }

    /**
     * Serves slot 0, which executeBindings registers to leftEyeSelected. fieldId 0 means the whole
     * value changed; that case sets bit 1 and returns true so the library schedules a rebind.
     */
    private boolean onChangeViewModelFlag(ObservableField<Boolean> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 2, which executeBindings registers to selectedPage, and sets bit 4.
     */
    private boolean onChangeViewModelCounter(ObservableField<Integer> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 1, which executeBindings registers to pageCount, and sets bit 2.
     */
    private boolean onChangeViewModelIndex(ObservableField<Integer> field, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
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
            // Assigns rather than ORs, dropping any pending bits. Bit 16 falls under every mask in
            // executeBindings (0x19, 0x1a, 0x1c and 0x10), so all three values and all listeners
            // are refreshed.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts follow the slot numbers used in the updateRegistration calls; renumbering a
        // slot there needs the same change here.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlag((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIndex((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelCounter((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is this binding's id for the view model, matching notifyPropertyChanged in
        // setViewModel. false tells the caller the id names no variable here.
        if (7 == variableId) {
            setViewModel((ProgressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies viewModel into a local so the null check and the call use the same
        // reference; with no model the click is dropped. Ids map 1 resetText, 2 reloadText, 3
        // cancelText, 4 cancelButton, 5 saveButton, 6 saveText, 7 filterLayout, 8 minusLeftButton,
        // 9 minusRightButton and 10 actionText.
        int localVariableId = 0;
        switch (sourceId) {
            case 1: {
                // viewModel.resetState()
                ProgressViewModel viewModel = this.viewModel;
                localVariableId = (viewModel != null) ? 1 : 0;
                if (localVariableId != 0) {
                    viewModel.resetState();
                }
                return;
            }
            case 2: {
                // viewModel.reloadChart()
                ProgressViewModel viewModel = this.viewModel;
                localVariableId = (viewModel != null) ? 1 : 0;
                if (localVariableId != 0) {
                    viewModel.reloadChart();
                }
                return;
            }
            case 3: {
                // viewModel.cancelEdit()
                ProgressViewModel viewModel = this.viewModel;
                localVariableId = (viewModel != null) ? 1 : 0;
                if (localVariableId != 0) {
                    viewModel.cancelEdit();
                }
                return;
            }
            // Ids 3 and 4 both call cancelEdit, and 5 and 6 both call save, so cancelText and
            // cancelButton act alike, as do saveText and saveButton.
            case 4: {
                // viewModel.cancelEdit()
                ProgressViewModel viewModel = this.viewModel;
                localVariableId = (viewModel != null) ? 1 : 0;
                if (localVariableId != 0) {
                    viewModel.cancelEdit();
                }
                return;
            }
            case 5: {
                // viewModel.save()
                ProgressViewModel viewModel = this.viewModel;
                localVariableId = (viewModel != null) ? 1 : 0;
                if (localVariableId != 0) {
                    viewModel.save();
                }
                return;
            }
            case 6: {
                // viewModel.save()
                ProgressViewModel viewModel = this.viewModel;
                localVariableId = (viewModel != null) ? 1 : 0;
                if (localVariableId != 0) {
                    viewModel.save();
                }
                return;
            }
            case 7: {
                // viewModel.applyFilter(1, 0)
                ProgressViewModel viewModel = this.viewModel;
                localVariableId = (viewModel != null) ? 1 : 0;
                if (localVariableId != 0) {
                    viewModel.applyFilter(1, 0);
                }
                return;
            }
            // Ids 8 and 9 differ only in the first argument: 1 for minusLeftButton and 2 for
            // minusRightButton, both passing -1.
            case 8: {
                // viewModel.updateRange(1, -1)
                ProgressViewModel viewModel = this.viewModel;
                localVariableId = (viewModel != null) ? 1 : 0;
                if (localVariableId != 0) {
                    viewModel.updateRange(1, -1);
                }
                return;
            }
            case 9: {
                // viewModel.updateRange(2, -1)
                ProgressViewModel viewModel = this.viewModel;
                localVariableId = (viewModel != null) ? 1 : 0;
                if (localVariableId != 0) {
                    viewModel.updateRange(2, -1);
                }
                return;
            }
            case 10: {
                // viewModel.refresh()
                ProgressViewModel viewModel = this.viewModel;
                localVariableId = (viewModel != null) ? 1 : 0;
                if (localVariableId != 0) {
                    viewModel.refresh();
                }
                return;
            }
        }
    }

    /**
     * Bit 8 is inside all three masks 0x19, 0x1a and 0x1c. A new model therefore makes the next
     * pass re-read all three fields and move the observers onto them, while listeners, which need
     * bit 16, are left as they are.
     */
    public void setViewModel(@Nullable ProgressViewModel variable) {
        this.viewModel = variable;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean disable;
        int emptyVisibility;
        int chartVisibility;
        int eyeRecordLayoutVisibility;
        int loginTextColor;
        int switchBtn;
        Drawable ivLeftEyeSelectImageView;
        long dirtyFlagsCopy;
        // The flags are copied and cleared under the lock; bits set while this pass runs lead to
        // another pass.
        synchronized (this) {
            dirtyFlagsCopy = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProgressViewModel viewModel = this.viewModel;
        // 0x1f matches any dirty bit. With none set, every local gets a default and no apply block
        // below runs.
        if ((dirtyFlagsCopy & 0x1fL) != 0L) {
            // 0x19 is bits 1, 8 and 16: leftEyeSelected changed, a new model was set, or a full
            // rebind.
            long dirtyFlagPageCount = dirtyFlagsCopy & 0x19L;
            if (dirtyFlagPageCount != 0L) {
                ObservableField<Boolean> leftEyeSelected = null;
                // viewModel.leftEyeSelected
                if (viewModel != null) {
                    leftEyeSelected = viewModel.getLeftEyeSelected();
                }
                // Points slot 0 at the current field, or at nothing, which drops the observer on a
                // previous model's field.
                updateRegistration(0, leftEyeSelected);
                // safeUnbox turns null into false, so a missing model or an unset value counts as
                // not selected.
                disable = ViewDataBinding.safeUnbox(leftEyeSelected != null ? leftEyeSelected.get() : null);
                if (dirtyFlagPageCount != 0L) {
                    if (disable) {
                        dirtyFlagsCopy = dirtyFlagsCopy | 0x400L | 0x1000L;
                    } else {
                        dirtyFlagsCopy = dirtyFlagsCopy | 0x200L | 0x800L;
                    }
                }

                // Example: leftEyeSelected true gives the purple background, white text and an
                // enabled actionText; false or null gives the dark grey background, disable_text
                // colour and a disabled view.
                ivLeftEyeSelectImageView = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionText.getContext(),
                        disable ? R.drawable.bg_purple_rectangle : R.drawable.bg_dark_grey_rectangle);
                // viewModel.leftEyeSelected ? @color/white : @color/disable_text
                loginTextColor = getColorFromResource(actionText, disable ? R.color.white : R.color.disable_text);
            } else {
                // These defaults only satisfy definite assignment; the apply block uses the same
                // 0x19 mask, so they never reach a view.
                disable = false;
                ivLeftEyeSelectImageView = null;
                loginTextColor = 0;
            }

            // 0x1a is bits 2, 8 and 16.
            long flagsCounter = dirtyFlagsCopy & 0x1aL;
            if (flagsCounter != 0L) {
                ObservableField<Integer> pageCount = null;
                // viewModel.pageCount
                if (viewModel != null) {
                    pageCount = viewModel.getPageCount();
                }
                updateRegistration(1, pageCount);
                // Null unboxes to 0, so the flag is true only when the count is exactly 1.
                // Example: pageCount 1 shows emptyStateLayout and emptyStateText and hides
                // saveButton and view2; 0, 2 or null does the reverse.
                boolean enableFlag = ViewDataBinding.safeUnbox((pageCount != null ? pageCount.get() : null)) == 1;
                if (flagsCounter != 0L) {
                    if (enableFlag) {
                        dirtyFlagsCopy = dirtyFlagsCopy | 0x40L | 0x10000L;
                    } else {
                        dirtyFlagsCopy = dirtyFlagsCopy | 0x20L | 0x8000L;
                    }
                }
                if (enableFlag) {
                    emptyVisibility = View.VISIBLE;
                } else {
                    emptyVisibility = View.GONE;
                }
                if (enableFlag) {
                    eyeRecordLayoutVisibility = View.GONE;
                } else {
                    eyeRecordLayoutVisibility = View.VISIBLE;
                }
            } else {
                // These defaults are never applied, because the apply block uses the same 0x1a
                // mask.
                eyeRecordLayoutVisibility = 0;
                emptyVisibility = 0;
            }

            // 0x1c is bits 4, 8 and 16.
            long flagsSelectedPage = dirtyFlagsCopy & 0x1cL;
            if (flagsSelectedPage != 0L) {
                // selectedPage == 0 ? visible : gone
                ObservableField<Integer> selectedPage = null;
                // viewModel.selectedPage
                if (viewModel != null) {
                    selectedPage = viewModel.getSelectedPage();
                }
                updateRegistration(2, selectedPage);
                // Null unboxes to 0, so an unset selectedPage counts as page 0. Example: 0 or null
                // shows chartLayout and chartText and hides cancelButton and view4; 1 does the
                // reverse.
                boolean selectedPageValue = ViewDataBinding.safeUnbox((selectedPage != null ? selectedPage.get() : null)) == 0;
                if (flagsSelectedPage != 0L) {
                    if (selectedPageValue) {
                        dirtyFlagsCopy = dirtyFlagsCopy | 0x100L | 0x4000L;
                    } else {
                        dirtyFlagsCopy = dirtyFlagsCopy | 0x80L | 0x2000L;
                    }
                }
                chartVisibility = selectedPageValue ? View.VISIBLE : View.GONE;
                switchBtn = selectedPageValue ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never applied, because the apply block uses the same 0x1c
                // mask.
                chartVisibility = 0;
                switchBtn = 0;
            }
        } else {
            // Every apply mask below lies inside 0x1f, so none of these values is used on this
            // path.
            loginTextColor = 0;
            chartVisibility = 0;
            switchBtn = 0;
            eyeRecordLayoutVisibility = 0;
            emptyVisibility = 0;
            ivLeftEyeSelectImageView = null;
            disable = false;
        }

        // Uses the same mask as the computation, so only freshly computed values are written.
        if ((0x19L & dirtyFlagsCopy) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(actionText, ivLeftEyeSelectImageView);
            actionText.setEnabled(disable);
            actionText.setTextColor(loginTextColor);
        }
        // Only a full rebind attaches listeners. A new model needs no new listeners, because
        // onClick reads this.viewModel at click time.
        if ((0x10L & dirtyFlagsCopy) != 0L) {
            actionText.setOnClickListener(mCallback10);
            reloadText.setOnClickListener(mCallback2);
            filterLayout.setOnClickListener(mCallback7);
            minusLeftButton.setOnClickListener(mCallback8);
            minusRightButton.setOnClickListener(mCallback9);
            cancelText.setOnClickListener(mCallback3);
            saveText.setOnClickListener(mCallback6);
            resetText.setOnClickListener(mCallback1);
            saveButton.setOnClickListener(mCallback5);
            cancelButton.setOnClickListener(mCallback4);
        }
        // The two visibilities are always opposite, so exactly one of the two view groups is
        // shown.
        if ((0x1aL & dirtyFlagsCopy) != 0L) {
            emptyStateLayout.setVisibility(emptyVisibility);
            emptyStateText.setVisibility(emptyVisibility);
            saveButton.setVisibility(eyeRecordLayoutVisibility);
            view2.setVisibility(eyeRecordLayoutVisibility);
        }
        // As above, chart views and cancel views are shown in turn, never together.
        if ((0x1cL & dirtyFlagsCopy) != 0L) {
            chartLayout.setVisibility(chartVisibility);
            chartText.setVisibility(chartVisibility);
            cancelButton.setVisibility(switchBtn);
            view4.setVisibility(switchBtn);
        }
    }
}
