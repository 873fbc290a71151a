package com.ralvitix.photo.sketch.app.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ralvitix.photo.sketch.app.R;

/**
 * The sketch tools: positions 0-7 and 9-12 are FilterTask's filters, 8 the colour sketch, and the
 * last item opens the effects list.
 */
public class ToolsAdapter extends ArrayAdapter<String> {
    public ToolsAdapter(Context context) {
        super(context, R.layout.adapter_layout, R.id.tvDynamicForAdapter, new String[] {
                "Block", "Pencil", "Bold", "Colour 1", "Colour 2", "Colour 3", "Colour 4", "Edges",
                "Colour Pencil", "Texture", "Pin Light", "Charcoal", "Cross",
                context.getString(R.string.effect_text)});
    }
}
