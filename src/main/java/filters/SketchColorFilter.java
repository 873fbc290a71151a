package filters;

/**
 * The colour pencil sketch: the grey sketch chain, coloured with the original colours.
 */
public class SketchColorFilter {

    public static int[] apply(int[] pixels, int width, int height) {
        int[] grey = Effects.applySaturation(pixels);
        int[] blurred = SharpenFilter.applySharpen(Effects.applyInvert(grey), 4, width, height);
        return Effects.applyColorBlend(pixels, Effects.applyPencilSketch(grey, blurred));
    }
}
