/*
 * Binds the child activity report screen: it maps the layout's views into the base binding,
 * watches the view model's selectedIndex observable, and styles a day/average toggle from it. A
 * change arrives through setViewModel, onFieldChange or invalidateAll, and each of these ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and applies only the view updates they call for. Four ClickListener callbacks route
 * taps on the two toggle labels and the two header buttons back into onClick, which forwards them
 * to whatever view model is current.
 */
package co.welvanix.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.R;
import co.welvanix.generated.callback.ClickListener;
import co.welvanix.ui.childActivity.ChildActivityReportViewModel;

import com.airbnb.lottie.LottieAnimationView;

public class ChildActivityReportBinding3 extends ChildActivityReportBinding2 implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 through 41 of the bindings array; slots 0 to 5 are filled from
     * views tagged in the layout, which is why the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final TextView averageText;
    private final TextView dayText;
    /**
     * Bit 1 means the selectedIndex field changed, bit 2 means a new view model, and bit 4 means a
     * full rebind; reads and writes go through synchronized(this) so flagging and the snapshot in
     * executeBindings do not interleave.
     */
    private long mDirtyFlags;
    /**
     * Each callback wraps this binding with a fixed source id (1 for the day label, 2 for the
     * average label, 3 for the share button, 4 for the print button), and onClick switches on that
     * id.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.tv_page_title, 7);
        sViewsWithIds.put(R.id.iv_profile, 8);
        sViewsWithIds.put(R.id.btn_status, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.layout_day, 11);
        sViewsWithIds.put(R.id.layout_average, 12);
        sViewsWithIds.put(R.id.week_date_text, 13);
        sViewsWithIds.put(R.id.vi, 14);
        sViewsWithIds.put(R.id.img_icon, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.layout_mes, 18);
        sViewsWithIds.put(R.id.tv_message, 19);
        sViewsWithIds.put(R.id.tv_disclaimer, 20);
        sViewsWithIds.put(R.id.mb_button, 21);
        sViewsWithIds.put(R.id.layout_screen_time, 22);
        sViewsWithIds.put(R.id.tv_screen_time, 23);
        sViewsWithIds.put(R.id.screenTimeInfo, 24);
        sViewsWithIds.put(R.id.viewPager, 25);
        sViewsWithIds.put(R.id.layout_f2s, 26);
        sViewsWithIds.put(R.id.tv_f2s, 27);
        sViewsWithIds.put(R.id.f2sInfo, 28);
        sViewsWithIds.put(R.id.viewPager_f2s, 29);
        sViewsWithIds.put(R.id.layout_eye_break, 30);
        sViewsWithIds.put(R.id.tv_eye_break, 31);
        sViewsWithIds.put(R.id.eyeBreak, 32);
        sViewsWithIds.put(R.id.viewPager_eye_break, 33);
        sViewsWithIds.put(R.id.layout_posture, 34);
        sViewsWithIds.put(R.id.tv_posture, 35);
        sViewsWithIds.put(R.id.postureInfo, 36);
        sViewsWithIds.put(R.id.viewPager_posture, 37);
        sViewsWithIds.put(R.id.layout_spectacle, 38);
        sViewsWithIds.put(R.id.tv_spectacle, 39);
        sViewsWithIds.put(R.id.spectacle, 40);
        sViewsWithIds.put(R.id.viewPager_spectacle, 41);
    }

    public ChildActivityReportBinding3(DataBindingComponent bindingComponent, View view) {
        // Asks for 42 slots, which covers every index used by sViewsWithIds and the tagged views,
        // and hands the filled array to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 42, sIncludes, sViewsWithIds));
    }

    private ChildActivityReportBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, the selectedIndex field that
        // executeBindings registers as local id 0; each cast must match the layout's view type or
        // construction fails with a ClassCastException.
        super(bindingComponent, view, 1, (TextView) bindings[9], (TextView) bindings[32], (TextView) bindings[28], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[6], (LottieAnimationView) bindings[15], (ImageView) bindings[8], (CardView) bindings[5], (LinearLayout) bindings[12], (LinearLayout) bindings[11], (CardView) bindings[30], (CardView) bindings[26], (RelativeLayout) bindings[18], (CardView) bindings[34], (CardView) bindings[22], (CardView) bindings[38], (TextView) bindings[21], (TextView) bindings[36], (TextView) bindings[24], (TextView) bindings[40], (TextView) bindings[20], (TextView) bindings[31], (TextView) bindings[27], (TextView) bindings[19], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[35], (TextView) bindings[23], (TextView) bindings[39], (TextView) bindings[17], (TextView) bindings[16], (Guideline) bindings[14], (ViewPager2) bindings[25], (ViewPager2) bindings[33], (ViewPager2) bindings[29], (ViewPager2) bindings[37], (ViewPager2) bindings[41], (TextView) bindings[13]);
        // Setting -1 turns on every bit, but invalidateAll at the end overwrites it with 4, so the
        // first pending bind is a full one.
        this.mDirtyFlags = -1;
        // Tagged views have their layout tag cleared once mapped, and setRootTag then gives the
        // root view this binding as its tag.
        this.ivShareButton.setTag((Object) null);
        this.ivPrintButton.setTag((Object) null);
        this.reportCard.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        TextView dayView = (TextView) bindings[1];
        this.dayText = dayView;
        dayView.setTag((Object) null);
        TextView averageView = (TextView) bindings[2];
        this.averageText = averageView;
        averageView.setTag((Object) null);
        setRootTag(view);
        // The callbacks are built before invalidateAll so that the first executeBindings has
        // listeners to attach.
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 4 forces every branch of executeBindings, because
            // each check there tests 4 directly or through the mask 7.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, that is, between a change and the executeBindings
            // pass that clears it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the selectedIndex field, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeStatus((ObservableField) object, fieldId);
    }

    private boolean onChangeStatus(ObservableField<Integer> field, int fieldId) {
        // Only fieldId 0 marks the field dirty; a change reported under any other id returns false
        // and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 7 is accepted; other ids return false so the caller knows this binding
        // has no such variable.
        if (7 != variableId) {
            return false;
        }
        setViewModel((ChildActivityReportViewModel) variable);
        return true;
    }

    public void setViewModel(ChildActivityReportViewModel childActivityReportViewModel) {
        // The model is stored before the flag is set so that a bind triggered by requestRebind
        // reads the new model.
        this.viewModel = childActivityReportViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int visibility;
        Drawable averageBackground;
        int dayTextColor;
        Drawable dayBackground;
        int averageTextColor;
        long dirtyFlags;
        long extraFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so bits set by a change arriving
            // during this pass survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChildActivityReportViewModel childActivityReportViewModel = this.viewModel;
        // Any of bits 1, 2 or 4 means selectedIndex must be read again and the toggle restyled.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<Integer> selectedIndex = childActivityReportViewModel != null ? childActivityReportViewModel.getSelectedIndex() : null;
            // Registering on every pass makes the observed field follow the current model, so
            // after a model swap the new model's selectedIndex drives onFieldChange.
            updateRegistration(0, selectedIndex);
            // safeUnbox turns a null Integer into 0, so a missing model or an empty field selects
            // the average side.
            int index = ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.get() : null);
            // Example: index 1 selects day, index 0 selects average, and any other value, such as
            // 2, leaves both unselected.
            boolean daySelected = index == 1;
            boolean averageSelected = index == 0;
            if ((dirtyFlags & 7) != 0) {
                if (daySelected) {
                    extraFlags = dirtyFlags | 16 | 4096;
                } else {
                    extraFlags = dirtyFlags | 8 | 2048;
                }
                dirtyFlags = extraFlags;
            }
            if ((dirtyFlags & 7) != 0) {
                if (averageSelected) {
                    dirtyFlags = dirtyFlags | 64 | 256;
                    extraFlags = 1024;
                } else {
                    dirtyFlags = dirtyFlags | 32 | 128;
                    extraFlags = 512;
                }
                dirtyFlags |= extraFlags;
            }
            // A selected label gets the purple background with white text and an unselected one
            // the transparent background with black text; for index 1, day is purple and white
            // while average is transparent and black.
            Context context = this.dayText.getContext();
            if (daySelected) {
                dayBackground = AppCompatResources.getDrawable(context, R.drawable.bg_purple_rectangle);
            } else {
                dayBackground = AppCompatResources.getDrawable(context, R.drawable.bg_trans_background);
            }
            if (daySelected) {
                dayTextColor = ViewDataBinding.getColorFromResource(this.dayText, R.color.white);
            } else {
                dayTextColor = ViewDataBinding.getColorFromResource(this.dayText, R.color.black);
            }
            if (averageSelected) {
                averageTextColor = ViewDataBinding.getColorFromResource(this.averageText, R.color.white);
            } else {
                averageTextColor = ViewDataBinding.getColorFromResource(this.averageText, R.color.black);
            }
            if (averageSelected) {
                averageBackground = AppCompatResources.getDrawable(this.averageText.getContext(), R.drawable.bg_purple_rectangle);
            } else {
                averageBackground = AppCompatResources.getDrawable(this.averageText.getContext(), R.drawable.bg_trans_background);
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the report card is hidden only while
            // average is selected; index 1 or 2 both show it.
            if (averageSelected) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        } else {
            // These values are placeholders only: with none of bits 1, 2 or 4 set, the final block
            // that would use them is skipped.
            averageBackground = null;
            dayBackground = null;
            dayTextColor = 0;
            averageTextColor = 0;
            visibility = 0;
        }
        // Listeners are attached only on a full rebind, which is enough because onClick reads
        // this.viewModel at tap time, so a model set later is still reached.
        if ((4 & dirtyFlags) != 0) {
            this.ivShareButton.setOnClickListener(this.mCallback3);
            this.ivPrintButton.setOnClickListener(this.mCallback4);
            this.dayText.setOnClickListener(this.mCallback1);
            this.averageText.setOnClickListener(this.mCallback2);
        }
        // This uses the same mask as the computation above, so these views are updated exactly
        // when their values were computed.
        if ((dirtyFlags & 7) != 0) {
            this.reportCard.setVisibility(visibility);
            ViewBindingAdapter.setBackground(this.dayText, dayBackground);
            this.dayText.setTextColor(dayTextColor);
            ViewBindingAdapter.setBackground(this.averageText, averageBackground);
            this.averageText.setTextColor(averageTextColor);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean dayViewModelMissing;
        boolean averageViewModelMissing = true;
        // In this nested chain each test falls through to the next id, so id 1 for the day label
        // is handled last, at the bottom.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        ChildActivityReportViewModel childActivityReportViewModel = this.viewModel;
                        if (childActivityReportViewModel != null) {
                            childActivityReportViewModel.openDashboard();
                            return;
                        }
                        return;
                    }
                    return;
                }
                ChildActivityReportViewModel childActivityReportViewModel = this.viewModel;
                if (childActivityReportViewModel != null) {
                    childActivityReportViewModel.openHelp();
                    return;
                }
                return;
            }
            ChildActivityReportViewModel childActivityReportViewModel = this.viewModel;
            if (childActivityReportViewModel != null) {
                averageViewModelMissing = false;
            }
            if (!averageViewModelMissing) {
                childActivityReportViewModel.openTab(0);
                return;
            }
            return;
        }
        ChildActivityReportViewModel childActivityReportViewModel = this.viewModel;
        if (childActivityReportViewModel != null) {
            dayViewModelMissing = false;
        } else {
            dayViewModelMissing = true;
        }
        if (!dayViewModelMissing) {
            childActivityReportViewModel.openTab(1);
        }
    }
}
