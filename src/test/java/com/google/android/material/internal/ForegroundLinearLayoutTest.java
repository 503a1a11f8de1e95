/*
 * Robolectric tests of ForegroundLinearLayout. Each layout is built from an attribute set with
 * 10px padding on every side, laid out at 100x50 and drawn, and then the foreground's bounds are
 * compared. The tests also check that the pressed state reaches the foreground and that a partial
 * gravity is completed.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.StateSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.milevik.earthcase.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForegroundLinearLayoutTest {

    /** Built as a layout builds it: the foreground, its gravity and insidePadding from XML. */
    private static ForegroundLinearLayout fromXml(String gravity, String insidePadding) {
        // "@drawable/chosen" is resolved from the app's resources, and padding sets all four sides
        // to 10px.
        return new ForegroundLinearLayout(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.foreground, "@drawable/chosen")
                .addAttribute(android.R.attr.foregroundGravity, gravity)
                .addAttribute(R.attr.foregroundInsidePadding, insidePadding)
                .addAttribute(android.R.attr.padding, "10px")
                .build());
    }

    /** Lays the layout out in 100x50, draws it and gives the foreground's bounds. */
    private static Rect drawn(ForegroundLinearLayout layout) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 50);
        // The bounds are read only after draw, so the test covers the bounds as the layout's draw
        // pass leaves them.
        layout.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        return layout.getForeground().getBounds();
    }

    @Test
    public void drawsTheForegroundWhereTheAttributesSay() {
        assertEquals(new Rect(0, 0, 100, 50), drawn(fromXml("fill", "true")));
        // Without insidePadding, the foreground stays inside the 10px padding: 10 to 90 across and
        // 10 to 40 down.
        assertEquals(new Rect(10, 10, 90, 40), drawn(fromXml("fill", "false")));

        ForegroundLinearLayout centered = fromXml("center", "true");
        GradientDrawable icon = new GradientDrawable();
        icon.setSize(24, 24);
        centered.setForeground(icon);
        // A centered 24x24 icon in 100x50: left is (100-24)/2 = 38 and top is (50-24)/2 = 13,
        // giving right 62 and bottom 37.
        assertEquals(new Rect(38, 13, 62, 37), drawn(centered));

        centered.setForeground(null);
        assertNull(centered.getForeground());
        // With no foreground and nothing else to draw, the layout reports willNotDraw.
        assertTrue(centered.willNotDraw());
    }

    @Test
    public void aStatefulForegroundFollowsThePressedState() {
        ForegroundLinearLayout layout = fromXml("fill", "true");
        layout.setPressed(true);
        // Pressing the layout passes state_pressed into the drawable's state.
        assertTrue(StateSet.stateSetMatches(new int[]{android.R.attr.state_pressed}, layout.getForeground().getState()));
    }

    @Test
    public void setForegroundGravityFillsInAMissingPart() {
        ForegroundLinearLayout layout = fromXml("fill", "true");
        layout.setForegroundGravity(0x10);
        // 0x10 is Gravity.CENTER_VERTICAL with no horizontal part, so START (0x800003) is added:
        // 0x800003 | 0x10 = 0x800013.
        assertEquals(0x800013, layout.getForegroundGravity());
    }
}
