/*
 * Gives typed access to every widget of the activity_config layout, plus the ConfigActivity
 * variable that layout declares. The static inflate and bind factories hand the work to
 * DataBindingUtil, which builds the concrete binding and returns it cast to this type. The
 * subclass finds the widgets in the view tree and passes them up through the constructor, which
 * only stores them. The activity is stored through the abstract setActivity and read back through
 * getActivity.
 */
package org.milevik.earthcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.milevik.earthcase.ConfigActivity;
import org.milevik.earthcase.R;

public abstract class ActivityConfigBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox chDateAsEnglish;
    @NonNull
    public final ImageView dateTimePreview;
    @NonNull
    public final ImageView imgDials;
    @NonNull
    public final ImageView imgEarth;
    @NonNull
    public final ImageView imgNorthernHemisphere;
    @NonNull
    public final ImageView imgNorthernWhole;
    @NonNull
    public final ImageView imgSouthernHemisphere;
    @NonNull
    public final ImageView imgSouthernWhole;
    @NonNull
    public final TextView lblMove;
    @NonNull
    public final TextView lblShow;
    @NonNull
    public final TextView lblViewport;
    @NonNull
    public final FrameLayout moveLabel;
    @NonNull
    public final FrameLayout parentVisibleDials;
    @NonNull
    public final RadioGroup rdoMove;
    @NonNull
    public final RadioButton rdoMoveClockHours;
    @NonNull
    public final RadioButton rdoMoveEarth;
    @NonNull
    public final RadioGroup rdoTimeMode;
    @NonNull
    public final RadioButton rdoTimeMode12;
    @NonNull
    public final RadioButton rdoTimeMode24;
    @NonNull
    public final CheckBox swSwitchByTap;
    @NonNull
    public final CheckBox swVisibleDate;
    @NonNull
    public final CheckBox swVisibleDials;
    @NonNull
    public final CheckBox swVisibleTime;
    @NonNull
    public final TextView txtViewport;
    @NonNull
    public final TextView txtVisibleDate;
    @NonNull
    public final TextView txtVisibleTime;
    @NonNull
    public final TextView txtVisibleTimePm;
    @NonNull
    public final ImageView viewVisibleDials;
    /**
     * Protected so the subclass setter can write it; stays null until setActivity is called with a
     * value.
     */
    protected ConfigActivity mActivity;

    /**
     * Widgets arrive in a fixed parameter order, and the subclass must pass each one in the
     * matching slot. Two CheckBoxes or two ImageViews swapped would still compile, but they would
     * be wired to the wrong fields. _localFieldCount tells ViewDataBinding how many observable
     * fields to track.
     */
    protected ActivityConfigBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CheckBox chDateAsEnglish, ImageView dateTimePreview, ImageView imgDials,
        ImageView imgEarth, ImageView imgNorthernHemisphere, ImageView imgNorthernWhole,
        ImageView imgSouthernHemisphere, ImageView imgSouthernWhole, TextView lblMove,
        TextView lblShow, TextView lblViewport, FrameLayout moveLabel,
        FrameLayout parentVisibleDials, RadioGroup rdoMove, RadioButton rdoMoveClockHours,
        RadioButton rdoMoveEarth, RadioGroup rdoTimeMode, RadioButton rdoTimeMode12,
        RadioButton rdoTimeMode24, CheckBox swSwitchByTap, CheckBox swVisibleDate,
        CheckBox swVisibleDials, CheckBox swVisibleTime, TextView txtViewport,
        TextView txtVisibleDate, TextView txtVisibleTime, TextView txtVisibleTimePm,
        ImageView viewVisibleDials) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chDateAsEnglish = chDateAsEnglish;
        this.dateTimePreview = dateTimePreview;
        this.imgDials = imgDials;
        this.imgEarth = imgEarth;
        this.imgNorthernHemisphere = imgNorthernHemisphere;
        this.imgNorthernWhole = imgNorthernWhole;
        this.imgSouthernHemisphere = imgSouthernHemisphere;
        this.imgSouthernWhole = imgSouthernWhole;
        this.lblMove = lblMove;
        this.lblShow = lblShow;
        this.lblViewport = lblViewport;
        this.moveLabel = moveLabel;
        this.parentVisibleDials = parentVisibleDials;
        this.rdoMove = rdoMove;
        this.rdoMoveClockHours = rdoMoveClockHours;
        this.rdoMoveEarth = rdoMoveEarth;
        this.rdoTimeMode = rdoTimeMode;
        this.rdoTimeMode12 = rdoTimeMode12;
        this.rdoTimeMode24 = rdoTimeMode24;
        this.swSwitchByTap = swSwitchByTap;
        this.swVisibleDate = swVisibleDate;
        this.swVisibleDials = swVisibleDials;
        this.swVisibleTime = swVisibleTime;
        this.txtViewport = txtViewport;
        this.txtVisibleDate = txtVisibleDate;
        this.txtVisibleTime = txtVisibleTime;
        this.txtVisibleTimePm = txtVisibleTimePm;
        this.viewVisibleDials = viewVisibleDials;
    }

    /**
     * The subclass puts the value into mActivity, so getActivity returns whatever was last passed
     * here, including null.
     */
    public abstract void setActivity(@Nullable ConfigActivity activity);

    @Nullable
    public ConfigActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one; the
        // four-argument form does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The cast holds only because R.layout.activity_config maps to a binding of this type. A
        // layout whose binding class differs would throw ClassCastException here.
        return (ActivityConfigBinding)DataBindingUtil.inflate(inflater, R.layout.activity_config, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form with the default component, so it also inflates with
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not applied
        // against any container. The caller must add the returned root view to a hierarchy itself.
        return (ActivityConfigBinding)DataBindingUtil.inflate(inflater, R.layout.activity_config, null, false, component);
    }

    public static ActivityConfigBinding bind(@NonNull View view) {
        // For a view that is already inflated from activity_config, such as one set as an
        // activity's content; it uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConfigBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // ViewDataBinding.bind builds the binding for the given layout id over this view. The view
        // must come from activity_config, or the cast fails.
        return (ActivityConfigBinding)bind(component, view, R.layout.activity_config);
    }
}
