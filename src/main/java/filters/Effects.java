package filters;

import android.graphics.Bitmap;

/**
 * Per-pixel blends on ARGB arrays. Each method returns a new array, keeps the alpha of its first
 * input and clamps every channel to 0..255.
 */
public class Effects {

    static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }

    static int argb(int alpha, int r, int g, int b) {
        return (alpha & 0xff000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    static int red(int c) {
        return (c >> 16) & 0xff;
    }

    static int green(int c) {
        return (c >> 8) & 0xff;
    }

    static int blue(int c) {
        return c & 0xff;
    }

    static int luminance(int c) {
        return (red(c) * 30 + green(c) * 59 + blue(c) * 11) / 100;
    }

    /** One channel of a blend of base with layer; mode as in blend(). */
    static int channel(int mode, int base, int layer) {
        switch (mode) {
            case 0: // colour dodge
                return layer == 255 ? 255 : base * 255 / (255 - layer);
            case 1: // multiply
                return base * layer / 255;
            case 2: // overlay
                return base < 128 ? 2 * base * layer / 255 : 255 - 2 * (255 - base) * (255 - layer) / 255;
            case 3: // vivid light: colour burn below the middle, colour dodge above it
                if (layer < 128) {
                    return layer == 0 ? 0 : 255 - (255 - base) * 255 / (2 * layer);
                }
                return channel(0, base, 2 * (layer - 128));
            case 4: // pin light
                return layer < 128 ? Math.min(base, 2 * layer) : Math.max(base, 2 * (layer - 128));
            case 5: // linear light
                return base + 2 * layer - 255;
            default: // unsharp mask: base is the original, layer the blurred image
                return base + (base - layer);
        }
    }

    static int[] blend(int mode, int[] base, int[] layer) {
        int[] out = new int[base.length];
        for (int i = 0; i < base.length; i++) {
            int b = base[i];
            int l = layer[i];
            out[i] = argb(b, channel(mode, red(b), red(l)), channel(mode, green(b), green(l)), channel(mode, blue(b), blue(l)));
        }
        return out;
    }

    /** Grey: each pixel's channels set to its luminance. */
    public static int[] applySaturation(int[] pixels) {
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int l = luminance(pixels[i]);
            out[i] = argb(pixels[i], l, l, l);
        }
        return out;
    }

    public static int[] applyInvert(int[] pixels) {
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            out[i] = (pixels[i] & 0xff000000) | (~pixels[i] & 0x00ffffff);
        }
        return out;
    }

    /** Colour dodge of base by layer: base * 255 / (255 - layer). */
    public static int[] applyPencilSketch(int[] base, int[] layer) {
        return blend(0, base, layer);
    }

    public static int[] applyMultiply(int[] a, int[] b) {
        return blend(1, a, b);
    }

    /** Overlay of the image on itself. */
    public static int[] applyOverlay(int[] pixels) {
        return blend(2, pixels, pixels);
    }

    /** Black or white by luminance. */
    public static int[] applyBlock(int[] pixels) {
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int v = luminance(pixels[i]) < 128 ? 0 : 255;
            out[i] = argb(pixels[i], v, v, v);
        }
        return out;
    }

    /** Hue and saturation of color with the luminance of grey. */
    public static int[] applyColorBlend(int[] color, int[] grey) {
        int[] out = new int[color.length];
        for (int i = 0; i < color.length; i++) {
            int c = color[i];
            int d = luminance(grey[i]) - luminance(c);
            int r = red(c) + d, g = green(c) + d, b = blue(c) + d;
            int l = (r * 30 + g * 59 + b * 11) / 100;
            int min = Math.min(r, Math.min(g, b));
            int max = Math.max(r, Math.max(g, b));
            // Brings the channels back into range while keeping the luminance and hue.
            if (min < 0) {
                r = l + (r - l) * l / (l - min);
                g = l + (g - l) * l / (l - min);
                b = l + (b - l) * l / (l - min);
            } else if (max > 255) {
                r = l + (r - l) * (255 - l) / (max - l);
                g = l + (g - l) * (255 - l) / (max - l);
                b = l + (b - l) * (255 - l) / (max - l);
            }
            out[i] = argb(c, r, g, b);
        }
        return out;
    }

    public static int[] applyVividLight(int[] blend, int[] base, int width, int height) {
        return blend(3, base, blend);
    }

    public static int[] applyPinLight(int[] base, int[] blend) {
        return blend(4, base, blend);
    }

    public static int[] applyLinearLight(int[] base, int[] blend) {
        return blend(5, base, blend);
    }

    /** Unsharp mask: original + (original - blurred). */
    public static int[] applySharpening(int[] blurred, int[] original) {
        return blend(6, original, blurred);
    }

    /** Sobel edges of src, drawn dark on white into out, which is returned. */
    public static Bitmap appplyEdgeDetection(Bitmap src, Bitmap out) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] result = new int[w * h];
        int[] l = new int[9];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                for (int k = 0; k < 9; k++) {
                    int sx = Math.min(w - 1, Math.max(0, x + k % 3 - 1));
                    int sy = Math.min(h - 1, Math.max(0, y + k / 3 - 1));
                    l[k] = luminance(pixels[sy * w + sx]);
                }
                int gx = l[2] + 2 * l[5] + l[8] - l[0] - 2 * l[3] - l[6];
                int gy = l[6] + 2 * l[7] + l[8] - l[0] - 2 * l[1] - l[2];
                int v = 255 - clamp((int) Math.sqrt(gx * gx + gy * gy));
                result[y * w + x] = argb(pixels[y * w + x], v, v, v);
            }
        }
        out.setPixels(result, 0, w, 0, 0, w, h);
        return out;
    }
}
