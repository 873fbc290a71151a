/*
 * Supplies the fixed adjustment names to list rows, placing each in the tvDynamicForAdapter text
 * view of adapter_layout.
 */
package com.ralvitix.photo.sketch.app.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ralvitix.photo.sketch.app.R;

/**
 * The adjustments, each opening its slider.
 */
public class EffectsAdapter extends ArrayAdapter<String> {
    public EffectsAdapter(Context context) {
        // Positions run from 0 for Hue to 4 for Contrast.
        super(context, R.layout.adapter_layout, R.id.tvDynamicForAdapter,
                new String[] {"Hue", "Sharpness", "Saturation", "Brightness", "Contrast"});
    }
}
