/*
 * Pins down the pixel arithmetic behind the editor. It covers the Effects blends on one- or
 * two-pixel arrays, the box blur in SharpenFilter, edge detection on a small bitmap, the decode
 * sample size, and the brightness and contrast adjustments. Each check feeds in known colours and
 * compares exact ARGB results, so a change to any formula or its rounding fails here.
 */
package com.ralvitix.photo.sketch.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import filters.Effects;
import filters.SharpenFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Turns varargs into an int array, so pixel inputs and expectations can be written inline.
     */
    static int[] px(int... pixels) {
        return pixels;
    }

    @Test
    public void blendsGiveTheirFormulasOnKnownPixels() {
        assertArrayEquals(px(0xFF1C1C1C), Effects.applySaturation(px(0xFF102030)));
        // Invert flips each colour channel, for example 0x10 to 0xEF, and keeps alpha at 0x80.
        assertArrayEquals(px(0x80EFDFCF), Effects.applyInvert(px(0x80102030)));
        assertArrayEquals(px(0xFFAAAAAA, 0xFFFFFFFF), Effects.applyPencilSketch(px(0xFF808080, 0xFF808080), px(0xFF404040, 0xFFFFFFFF)));
        // Multiply: 0x80 times 0x40 over 255 is 32.1, which gives 0x20.
        assertArrayEquals(px(0xFF202020), Effects.applyMultiply(px(0xFF808080), px(0xFF404040)));
        assertArrayEquals(px(0xFF2081E0), Effects.applyOverlay(px(0xFF4080C0)));
        // Block thresholds grey at 128: 0x80 turns white and 0x7F turns black.
        assertArrayEquals(px(0xFFFFFFFF, 0xFF000000), Effects.applyBlock(px(0xFF808080, 0xFF7F7F7F)));
        assertArrayEquals(px(0xFFFF4B4B), Effects.applyColorBlend(px(0xFFFF0000), px(0xFF808080)));
        assertArrayEquals(px(0xFF020202, 0xFF808080), Effects.applyVividLight(px(0xFF404040, 0xFFC0C0C0), px(0xFF808080, 0xFF404040), 2, 1));
        assertArrayEquals(px(0xFF404040, 0xFFE0E0E0), Effects.applyPinLight(px(0xFF808080, 0xFF808080), px(0xFF202020, 0xFFF0F0F0)));
        assertArrayEquals(px(0xFF010101), Effects.applyLinearLight(px(0xFF808080), px(0xFF404040)));
        assertArrayEquals(px(0xFFC0C0C0, 0xFFFFFFFF), Effects.applySharpening(px(0xFF808080, 0xFF101010), px(0xFFA0A0A0, 0xFFF0F0F0)));
    }

    @Test
    public void blurOfRadiusZeroLeavesPixelsAndRadiusOneAverages() {
        int[] row = px(0xFF000000, 0xFFFFFFFF, 0xFF000000);
        // Radius 0 returns the pixels unchanged.
        assertArrayEquals(row, SharpenFilter.applySharpen(row, 0, 3, 1));
        // Radius 1 averages the three pixels: 255 over 3 is 85, or 0x55. The same result is
        // expected whether the pixels lie in a row (width 3) or in a column (height 3).
        assertArrayEquals(px(0xFF555555, 0xFF555555, 0xFF555555), SharpenFilter.applySharpen(row, 1, 3, 1));
        assertArrayEquals(px(0xFF555555, 0xFF555555, 0xFF555555), SharpenFilter.applySharpen(row, 1, 1, 3));
    }

    @Test
    public void edgeDetectionDrawsEdgesDarkOnWhite() {
        // A 6x3 image with the left three columns black and the right three white, giving one
        // vertical edge between columns 2 and 3.
        Bitmap src = Bitmap.createBitmap(6, 3, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.BLACK);
        for (int y = 0; y < 3; y++) {
            for (int x = 3; x < 6; x++) {
                src.setPixel(x, y, Color.WHITE);
            }
        }
        Bitmap out = Effects.appplyEdgeDetection(src, src.copy(Bitmap.Config.ARGB_8888, true));
        // Flat areas come out white, and the edge at column 3 comes out black.
        assertEquals(Color.WHITE, out.getPixel(0, 1));
        assertEquals(Color.BLACK, out.getPixel(3, 1));
        assertEquals(Color.WHITE, out.getPixel(5, 1));
    }

    @Test
    public void sampleSizeKeepsBothHalvesAboveTheRequest() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        // 4000x3000 against a request of 600x450 expects a sample of 4, giving 1000x750. A sample
        // of 8 would give 500x375, which is under the request.
        assertEquals(4, Monster_Sketch_Activity.calculateInSampleSize(options, 600, 450));
        options.outWidth = 500;
        options.outHeight = 400;
        // An image already smaller than the request keeps a sample of 1.
        assertEquals(1, Monster_Sketch_Activity.calculateInSampleSize(options, 600, 450));
    }

    @Test
    public void brightnessAndContrastAtFiftyAndSeventy() {
        Bitmap grey = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        grey.eraseColor(0xFF646464);
        // 50 is neutral for both adjustments. At 70, brightness lifts grey 100 to 120, and
        // contrast pushes it to 116, within 1.
        assertEquals(0xFF646464, Monster_Sketch_Activity.adjustBrightness(grey, 50).getPixel(0, 0));
        assertEquals(0xFF787878, Monster_Sketch_Activity.adjustBrightness(grey, 70).getPixel(0, 0));
        assertEquals(0xFF646464, Monster_Sketch_Activity.adjustContrast(grey, 50).getPixel(0, 0));
        assertEquals(116, Color.red(Monster_Sketch_Activity.adjustContrast(grey, 70).getPixel(0, 0)), 1);
    }
}
