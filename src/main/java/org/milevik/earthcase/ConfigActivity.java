/*
 * Runs the settings screen by keeping one Config and a layout binding in step. Every control's
 * click goes through change(), which runs one Config setter and then redraws every control and the
 * preview from Config in showConfig(). Between onResume and onPause the activity listens on the
 * Wearable data layer. onDataChanged hands the buffer to Config and redraws only when Config
 * returns a non-empty result. showConfig indexes viewModeImages, so onCreate builds that array
 * before its first showConfig call.
 */
package org.milevik.earthcase;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.Wearable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.milevik.earthcase.config.Config;
import org.milevik.earthcase.config.ViewMode;
import org.milevik.earthcase.databinding.ActivityConfigBinding;

/**
 * The settings screen: each control changes one Config setting, which is saved and synced to the
 * watch; changes from the watch are shown while the screen is in front.
 */
public class ConfigActivity extends Activity implements DataClient.OnDataChangedListener {

    /**
     * Created once in onCreate and read back by showConfig. Each setter also gets this activity as
     * its second argument.
     */
    private Config config;

    private ActivityConfigBinding binding;

    /** The viewpoint images, in ViewMode order. */
    private ImageView[] viewModeImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.config = Config.createInstance(this);
        this.binding = ActivityConfigBinding.inflate(getLayoutInflater());
        // Hands this activity to the layout's binding variable.
        this.binding.setActivity(this);
        setContentView(this.binding.getRoot());

        ActivityConfigBinding b = this.binding;
        // A switch has already toggled when its click listener runs, so isChecked() passes the new
        // state.
        b.swVisibleDials.setOnClickListener(v -> change(() -> this.config.setWithSyncVisibleDials(b.swVisibleDials.isChecked(), this)));
        b.swVisibleTime.setOnClickListener(v -> change(() -> this.config.setWithSyncVisibleTime(b.swVisibleTime.isChecked(), this)));
        b.swVisibleDate.setOnClickListener(v -> change(() -> this.config.setWithSyncVisibleDate(b.swVisibleDate.isChecked(), this)));
        b.chDateAsEnglish.setOnClickListener(v -> change(() -> this.config.setWithSyncDateAsEnglish(b.chDateAsEnglish.isChecked(), this)));
        // Each radio pair stands for one boolean, so its buttons pass fixed values: 12-hour gives
        // true and 24-hour gives false.
        b.rdoTimeMode12.setOnClickListener(v -> change(() -> this.config.setWithSync12Mode(true, this)));
        b.rdoTimeMode24.setOnClickListener(v -> change(() -> this.config.setWithSync12Mode(false, this)));
        b.rdoMoveEarth.setOnClickListener(v -> change(() -> this.config.setWithSyncMoveEarth(true, this)));
        b.rdoMoveClockHours.setOnClickListener(v -> change(() -> this.config.setWithSyncMoveEarth(false, this)));
        b.swSwitchByTap.setOnClickListener(v -> change(() -> this.config.setWithSyncClickable(b.swSwitchByTap.isChecked(), this)));
        // The order must follow ViewMode's ordinals, because both loops index this array by
        // ordinal(). A ViewMode with ordinal 4 or higher would run past the four images.
        this.viewModeImages = new ImageView[]{
                b.imgNorthernHemisphere, b.imgNorthernWhole, b.imgSouthernHemisphere, b.imgSouthernWhole};
        for (ViewMode mode : ViewMode.values())
            this.viewModeImages[mode.ordinal()].setOnClickListener(v -> change(() -> this.config.setWithSyncViewMode(mode.getId(), this)));
        // Fills the controls from the stored settings before the screen first shows.
        showConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added on resume and removed on pause, so changes that arrive while the screen is in the
        // background cause no redraw.
        Wearable.getDataClient(this).addListener(this);
    }

    @Override
    protected void onPause() {
        Wearable.getDataClient(this).removeListener(this);
        super.onPause();
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        // A put at a path Config ignores gives an empty result and leaves the screen as it was.
        if (!this.config.setDataEventBuffer(dataEvents).isEmpty())
            showConfig();
    }

    /**
     * Redrawing after every setter resets all controls from Config, including the other button of
     * a radio pair, even if the setter changed nothing.
     */
    private void change(Runnable setting) {
        setting.run();
        showConfig();
    }

    /** Shows the current settings on every control and in the preview. */
    private void showConfig() {
        ActivityConfigBinding b = this.binding;
        Config c = this.config;
        b.swVisibleDials.setChecked(c.isVisibleDials());
        b.swVisibleTime.setChecked(c.isVisibleTime());
        b.swVisibleDate.setChecked(c.isVisibleDate());
        b.chDateAsEnglish.setChecked(c.isDateAsEnglish());
        b.rdoTimeMode.check(c.is12mode() ? R.id.rdoTimeMode12 : R.id.rdoTimeMode24);
        b.rdoMove.check(c.isMoveEarth() ? R.id.rdoMoveEarth : R.id.rdoMoveClockHours);
        b.swSwitchByTap.setChecked(c.isClickable());

        ViewMode viewMode = c.getViewMode();
        // view_modes is indexed by the mode's id, not its ordinal. Given the order the tests show,
        // id 2 shows "South".
        b.txtViewport.setText(getResources().getStringArray(R.array.view_modes)[viewMode.getId()]);
        for (ViewMode mode : ViewMode.values())
            this.viewModeImages[mode.ordinal()].setSelected(mode == viewMode);

        b.viewVisibleDials.setVisibility(visibleIf(c.isVisibleDials()));
        b.txtVisibleTime.setVisibility(visibleIf(c.isVisibleTime()));
        // The PM marker needs both the time shown and 12-hour mode.
        b.txtVisibleTimePm.setVisibility(visibleIf(c.isVisibleTime() && c.is12mode()));
        b.txtVisibleDate.setVisibility(visibleIf(c.isVisibleDate()));
        // Uses English when chosen, otherwise the device locale. The text is today's full weekday
        // name, day number and full month name, built again on each redraw.
        Locale locale = c.isDateAsEnglish() ? Locale.ENGLISH : Locale.getDefault();
        b.txtVisibleDate.setText(new SimpleDateFormat("EEEE d MMMM", locale).format(new Date()));
        // Exactly one of the Earth image and the dial image is visible.
        b.imgEarth.setVisibility(visibleIf(c.isMoveEarth()));
        b.imgDials.setVisibility(visibleIf(!c.isMoveEarth()));
    }

    private static int visibleIf(boolean visible) {
        // GONE rather than INVISIBLE, so hidden preview parts take no space.
        return visible ? View.VISIBLE : View.GONE;
    }
}
